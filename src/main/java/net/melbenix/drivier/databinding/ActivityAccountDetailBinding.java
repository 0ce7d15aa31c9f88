/*
 * Binds the activity_account_detail layout: a root LinearLayout that includes common_blue_title,
 * plus a ListView and a StateView found by id. The constructor fills a four-slot array from the
 * view tree and casts each slot into a final field. Lifecycle calls then pass from this object
 * into the included flCommenBlue binding. Dirty state lives in mDirtyFlags, which is read and
 * written only inside synchronized(this). The static inflate methods create the tree, and bind
 * checks its root tag before construction.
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
import android.widget.ListView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.views.StateView;

public class ActivityAccountDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root and slot 1 the included title binding; the ListView and StateView ids
        // map to slots 2 and 3, which gives the size of 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_blue_title"}, new int[]{1}, new int[]{R.layout.common_blue_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_accountDetail, 2);
        sViewsWithIds.put(R.id.stateView, 3);
    }

    public final CommonBlueTitleBinding flCommenBlue;
    public final ListView listAccountDetail;
    public final LinearLayout llAccountDetail;
    public final StateView stateView;
    /**
     * 0x1 records a change from flCommenBlue and 0x2 means rebind everything; -1 sets all bits, so
     * the binding starts out pending.
     */
    private long mDirtyFlags = -1;

    public ActivityAccountDetailBinding(DataBindingComponent bindingComponent, View root) {
        // There is one observed local field, flCommenBlue, which onFieldChange receives as id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.flCommenBlue = (CommonBlueTitleBinding) bindings[1];
        this.listAccountDetail = (ListView) bindings[2];
        this.llAccountDetail = (LinearLayout) bindings[0];
        // The root tag is cleared once mapping has used it, so calling bind on this same view
        // later fails the tag check.
        this.llAccountDetail.setTag(null);
        this.stateView = (StateView) bindings[3];
        setRootTag(root);
        // Called only after every field is set, because it reaches into flCommenBlue.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so an earlier 0x1 mark collapses into the single
            // full-invalidate bit.
            mDirtyFlags = 0x2L;
        }
        flCommenBlue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with its own flags at 0, this binding is still pending if the included title has
        // work queued.
        if (flCommenBlue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The layout declares no variables, so every id is rejected with false.
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 exists; any other id returns false and triggers no rebind.
                return onChangeFlCommenBlue((CommonBlueTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlCommenBlue(CommonBlueTitleBinding flCommenBlue, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Sets bit 0x1; returning true asks the base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step keeps a change made at the same
            // moment from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flushes the included title so that its pending work runs in the same pass as this one.
        flCommenBlue.executePendingBindings();
    }
    public static ActivityAccountDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAccountDetailBinding)DataBindingUtil.<ActivityAccountDetailBinding>inflate(inflater, R.layout.activity_account_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityAccountDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_account_detail, null, false), bindingComponent);
    }
    public static ActivityAccountDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // For example, a root tagged layout/activity_account_main_0 fails here with a
        // RuntimeException that names that tag.
        if (!"layout/activity_account_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountDetailBinding(bindingComponent, view);
    }
}
