/*
 * Holds typed references to the views of activity_assigned_car. There are no variables, so
 * setVariable accepts none, and executeBindings only runs the included title binding. mapBindings
 * fills 8 slots: the root at 0, the title include at 1, and ids 2 to 7 from sViewsWithIds. The
 * constructor then casts each slot into its field. invalidateAll and the include's change callback
 * set the dirty bits that hasPendingBindings and executeBindings read: 0x1 when the include
 * changed, 0x2 for a full rebind.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.views.OrderSortView;
import net.melbenix.drivier.views.StateView;
import net.melbenix.drivier.views.xlistview.XListView;

/**
 * Binding for activity_assigned_car, the car list of a driver, used to assign or bind a car: the
 * header naming the driver (ll_appoint_car), the sort bar, the pulled car list with its empty state
 * and the submit button. The common_white_title include carries the title.
 */
public class ActivityAssignedCarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 8 is the total slot count, 0 through 7, returned by mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Root view 0 holds one common_white_title include, stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{1}, new int[]{R.layout.common_white_title});
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to the slot its reference is read from in the constructor.
        sViewsWithIds.put(R.id.ll_appoint_car, 2);
        sViewsWithIds.put(R.id.tv_name_phone, 3);
        sViewsWithIds.put(R.id.order_sort_view, 4);
        sViewsWithIds.put(R.id.lv_assign_car, 5);
        sViewsWithIds.put(R.id.state_view, 6);
        sViewsWithIds.put(R.id.tv_submit, 7);
    }

    // views
    public final LinearLayout llAppointCar;
    public final XListView lvAssignCar;
    private final LinearLayout mboundView0;
    /**
     * Private, so outside code can't reach the title binding through this class.
     */
    private final CommonWhiteTitleBinding mboundView1;
    public final OrderSortView orderSortView;
    public final StateView stateView;
    public final TextView tvNamePhone;
    public final TextView tvSubmit;

    /**
     * All bits start set; the constructor's invalidateAll then leaves exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityAssignedCarBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the number of observed local fields: the title include, local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llAppointCar = (LinearLayout) bindings[2];
        this.lvAssignCar = (XListView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CommonWhiteTitleBinding) bindings[1];
        this.orderSortView = (OrderSortView) bindings[4];
        this.stateView = (StateView) bindings[6];
        this.tvNamePhone = (TextView) bindings[3];
        this.tvSubmit = (TextView) bindings[7];
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) returns it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-rebind bit, replacing rather than adding to any pending bits.
            mDirtyFlags = 0x2L;
        }
        // The include rebinds only from this binding's executeBindings, so it has to be
        // invalidated as well.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the include has bits left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so any variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title include, the only field this binding observes.
                return onChangeMboundView1((CommonWhiteTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMboundView1(CommonWhiteTitleBinding MboundView1, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the include sets bit 0x1; other ids return false and schedule
            // no rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are swapped out under the lock, so a change during the pass sets new bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The include's pending bindings are the only work in this pass.
        mboundView1.executePendingBindings();
    }

    public static ActivityAssignedCarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAssignedCarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding, attaching to root when
        // asked.
        return DataBindingUtil.<ActivityAssignedCarBinding>inflate(inflater, R.layout.activity_assigned_car, root, attachToRoot, bindingComponent);
    }

    public static ActivityAssignedCarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAssignedCarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the XML root's layout params are not applied before bind
        // checks the view.
        return bind(inflater.inflate(R.layout.activity_assigned_car, null, false), bindingComponent);
    }

    public static ActivityAssignedCarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAssignedCarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of an inflated activity_assigned_car has this tag; any other view makes
        // bind throw.
        if (!"layout/activity_assigned_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAssignedCarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mboundView1
        flag 1 (0x2L): null
    flag mapping end*/
}
