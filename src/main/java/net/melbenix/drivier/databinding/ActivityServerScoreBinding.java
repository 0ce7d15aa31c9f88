/*
 * Wraps the inflated server score layout, giving typed access to its ranking and total score text
 * views, three LocalProgressView widgets and an included common_white_title binding. Static tables
 * tell mapBindings where each view lands in a 7-slot array, which the constructor reads once
 * before requesting a first bind. mDirtyFlags, guarded by this object's lock, is shared by
 * invalidateAll, the change callback and executeBindings. The layout has no variables, so a bind
 * pass only forwards to the included title. Instances come from the static inflate and bind
 * methods, which check the root's layout tag.
 */
package net.melbenix.drivier.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.center.views.LocalProgressView;

public class ActivityServerScoreBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 the included title, and slots 2 to 6 the id-mapped views
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{1}, new int[]{R.layout.common_white_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ranking, 2);
        sViewsWithIds.put(R.id.tv_total_score, 3);
        sViewsWithIds.put(R.id.lpg_advanced_contact, 4);
        sViewsWithIds.put(R.id.lpg_advanced_depart, 5);
        sViewsWithIds.put(R.id.lpg_advanced_arrive, 6);
    }

    public final CommonWhiteTitleBinding llCommenTitle;
    public final LocalProgressView lpgAdvancedArrive;
    public final LocalProgressView lpgAdvancedContact;
    public final LocalProgressView lpgAdvancedDepart;
    public final TextView tvRanking;
    public final TextView tvTotalScore;
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a change reported by the included title and 0x2 a full rebind; -1 sets every
     * bit, so work is pending before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityServerScoreBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves the single observed slot, which onFieldChange sees as localFieldId 0 for
        // the included title.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llCommenTitle = (CommonWhiteTitleBinding) bindings[1];
        this.lpgAdvancedArrive = (LocalProgressView) bindings[6];
        this.lpgAdvancedContact = (LocalProgressView) bindings[4];
        this.lpgAdvancedDepart = (LocalProgressView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRanking = (TextView) bindings[2];
        this.tvTotalScore = (TextView) bindings[3];
        setRootTag(root);
        // Runs only after all fields are set, since invalidateAll uses llCommenTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so a pending 0x1 is replaced by 0x2; the included
            // binding is invalidated as well.
            mDirtyFlags = 0x2L;
        }
        llCommenTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llCommenTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLlCommenTitl((CommonWhiteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlCommenTitl(CommonWhiteTitleBinding llCommenTitle, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 queues work, so flags of 0x2 become 0x3; any other id returns false.
            case 0:
        {
            synchronized (this) {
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
        synchronized (this) {
            // Reading and clearing under one lock means a change arriving during the pass sets
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        llCommenTitle.executePendingBindings();
    }
    public static ActivityServerScoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityServerScoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityServerScoreBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_server_score, root, attachToRoot, bindingComponent);
    }
    public static ActivityServerScoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityServerScoreBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_server_score, null, false), bindingComponent);
    }
    public static ActivityServerScoreBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityServerScoreBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag the constructor already cleared, fails here
        // with its tag in the message.
        if (!"layout/activity_server_score_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityServerScoreBinding(bindingComponent, view);
    }
}
