/*
 * Wraps the inflated service security rating layout, exposing typed references to its header
 * views, a rating text, a scroll view, time and coordinate texts for each trip stage, three rating
 * bars and a StateView. Without included layouts or observed fields, mapBindings fills a 20-slot
 * array from the id table alone, and the constructor casts each slot once. One dirty bit in
 * mDirtyFlags, guarded by this object's lock, is set by invalidateAll and cleared by
 * executeBindings, which then has nothing else to apply. The static inflate and bind methods
 * create instances and check the root's layout tag first.
 */
package net.melbenix.drivier.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import net.melbenix.drivier.R;

public class ActivityServiceSecurityRatingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings works from the id table alone.
        sIncludes = null;
        // Ids map to slots 1 to 19; slot 0 is the root LinearLayout, which needs no id entry.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the header's back frame, title and right-hand view.
        sViewsWithIds.put(R.id.fl_common_back, 1);
        sViewsWithIds.put(R.id.tv_common_title, 2);
        sViewsWithIds.put(R.id.tv_common_right, 3);
        sViewsWithIds.put(R.id.order_rating, 4);
        sViewsWithIds.put(R.id.scroll_service_security, 5);
        // Each stage gets a time and a coordinate text; only the first three stages also get a
        // rating bar, at slots 8, 11 and 14.
        sViewsWithIds.put(R.id.have_contact_passenger_time, 6);
        sViewsWithIds.put(R.id.have_contact_passenger_coord, 7);
        sViewsWithIds.put(R.id.ratbar_have_contact, 8);
        sViewsWithIds.put(R.id.have_leave_time, 9);
        sViewsWithIds.put(R.id.have_leave_coord, 10);
        sViewsWithIds.put(R.id.ratbar_have_leave, 11);
        sViewsWithIds.put(R.id.arrive_wait_time, 12);
        sViewsWithIds.put(R.id.arrive_wait_coord, 13);
        sViewsWithIds.put(R.id.ratbar_arrive_wait, 14);
        sViewsWithIds.put(R.id.go_on_time, 15);
        sViewsWithIds.put(R.id.go_on_coord, 16);
        sViewsWithIds.put(R.id.arrive_destination_time, 17);
        sViewsWithIds.put(R.id.arrive_destination_coord, 18);
        sViewsWithIds.put(R.id.state_view, 19);
    }

    public final LinearLayout activityServiceSecurityRating;
    public final TextView arriveDestinationCoord;
    public final TextView arriveDestinationTime;
    public final TextView arriveWaitCoord;
    public final TextView arriveWaitTime;
    public final FrameLayout flCommonBack;
    public final TextView goOnCoord;
    public final TextView goOnTime;
    public final TextView haveContactPassengerCoord;
    public final TextView haveContactPassengerTime;
    public final TextView haveLeaveCoord;
    public final TextView haveLeaveTime;
    public final TextView orderRating;
    public final RatingBar ratbarArriveWait;
    public final RatingBar ratbarHaveContact;
    public final RatingBar ratbarHaveLeave;
    public final ScrollView scrollServiceSecurity;
    public final net.melbenix.drivier.views.StateView stateView;
    public final ImageView tvCommonRight;
    public final TextView tvCommonTitle;
    /**
     * Only bit 0x1 is used; -1 makes the first hasPendingBindings call return true.
     */
    private long mDirtyFlags = -1L;

    public ActivityServiceSecurityRatingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so no change callback can ever reach onFieldChange with a valid
        // slot.
        super(bindingComponent, root, 0);
        // The 20 must cover the highest slot, 19, from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.activityServiceSecurityRating = (LinearLayout) bindings[0];
        // Clearing the root's layout tag means bind on this view again fails its tag check.
        this.activityServiceSecurityRating.setTag(null);
        this.arriveDestinationCoord = (TextView) bindings[18];
        this.arriveDestinationTime = (TextView) bindings[17];
        this.arriveWaitCoord = (TextView) bindings[13];
        this.arriveWaitTime = (TextView) bindings[12];
        this.flCommonBack = (FrameLayout) bindings[1];
        this.goOnCoord = (TextView) bindings[16];
        this.goOnTime = (TextView) bindings[15];
        this.haveContactPassengerCoord = (TextView) bindings[7];
        this.haveContactPassengerTime = (TextView) bindings[6];
        this.haveLeaveCoord = (TextView) bindings[10];
        this.haveLeaveTime = (TextView) bindings[9];
        this.orderRating = (TextView) bindings[4];
        this.ratbarArriveWait = (RatingBar) bindings[14];
        this.ratbarHaveContact = (RatingBar) bindings[8];
        this.ratbarHaveLeave = (RatingBar) bindings[11];
        this.scrollServiceSecurity = (ScrollView) bindings[5];
        this.stateView = (net.melbenix.drivier.views.StateView) bindings[19];
        // Slot 3 is cast to ImageView, so the element behind tv_common_right must be an ImageView
        // or this line throws ClassCastException.
        this.tvCommonRight = (ImageView) bindings[3];
        this.tvCommonTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit; requestRebind then schedules a pass that only clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every call returns false and no rebind is requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keep hasPendingBindings consistent, as no views are
        // bound from expressions.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityServiceSecurityRatingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityServiceSecurityRatingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityServiceSecurityRatingBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_service_security_rating, root, attachToRoot, bindingComponent);
    }
    public static ActivityServiceSecurityRatingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityServiceSecurityRatingBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_service_security_rating, null, false), bindingComponent);
    }
    public static ActivityServiceSecurityRatingBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityServiceSecurityRatingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag differs, including a null tag, throws here with that tag in the
        // message.
        if (!"layout/activity_service_security_rating_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityServiceSecurityRatingBinding(bindingComponent, view);
    }
}
