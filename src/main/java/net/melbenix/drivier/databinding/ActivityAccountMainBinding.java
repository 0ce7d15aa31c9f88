/*
 * Binds activity_account_main, a root LinearLayout holding a DrawerLayout that includes two other
 * layouts: the account detail screen and the drawer panel. Both included bindings are observed.
 * invalidateAll, hasPendingBindings and executeBindings pass on to them in a fixed order, detail
 * first and then drawer. mDirtyFlags uses one bit per included binding plus one bit for a full
 * invalidate, all guarded by synchronized(this). The static inflate and bind methods are the ways
 * in, and bind requires the correct root tag before the constructor runs.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import net.melbenix.drivier.R;

public class ActivityAccountMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Size 4: the root is slot 0 and the DrawerLayout slot 1, and the two layouts included in
        // slot 1 land as bindings in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"activity_account_detail", "layout_account_draw"}, new int[]{2, 3}, new int[]{R.layout.activity_account_detail, R.layout.layout_account_draw});
        // No view is looked up by id here; all four slots come from tags and includes.
        sViewsWithIds = null;
    }

    public final DrawerLayout drawerAccountDetail;
    public final ActivityAccountDetailBinding llAccountDetail;
    public final LayoutAccountDrawBinding llAccountDraw;
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 is for llAccountDetail, 0x2 for llAccountDraw and 0x4 for a full invalidate; -1
     * starts with all of them set.
     */
    private long mDirtyFlags = -1;

    public ActivityAccountMainBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields, llAccountDetail as 0 and llAccountDraw as 1, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.drawerAccountDetail = (DrawerLayout) bindings[1];
        // The tags of the DrawerLayout and the root are both cleared after mapping; a second bind
        // on this root then fails its tag check.
        this.drawerAccountDetail.setTag(null);
        this.llAccountDetail = (ActivityAccountDetailBinding) bindings[2];
        this.llAccountDraw = (LayoutAccountDrawBinding) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow the assignment of both include fields, because invalidateAll calls into each
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 0x4 alone, so per-include bits left from before are dropped.
            mDirtyFlags = 0x4L;
        }
        llAccountDetail.invalidateAll();
        llAccountDraw.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in the same order as in invalidateAll and executeBindings; the first pending
        // binding found ends the check.
        if (llAccountDetail.hasPendingBindings()) {
            return true;
        }
        if (llAccountDraw.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variables: the switch has only default, so the result is always false.
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field id; for instance, a change on local field 1 reaches
        // onChangeLlAccountDra and sets 0x2.
        switch (localFieldId) {
            case 0:
                return onChangeLlAccountDet((ActivityAccountDetailBinding) object, fieldId);
            case 1:
                return onChangeLlAccountDra((LayoutAccountDrawBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlAccountDet(ActivityAccountDetailBinding llAccountDetail, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field id 0 of the detail binding sets 0x1 and returns true to request a
                    // rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeLlAccountDra(LayoutAccountDrawBinding llAccountDraw, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // The drawer follows the same rule but records its change in its own bit, 0x2,
                    // so the two sources stay distinct.
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are swapped to 0 under the lock, so a change that arrives mid-pass sets
            // bits again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // In each pass the detail binding is flushed before the drawer.
        llAccountDetail.executePendingBindings();
        llAccountDraw.executePendingBindings();
    }
    public static ActivityAccountMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAccountMainBinding)DataBindingUtil.<ActivityAccountMainBinding>inflate(inflater, R.layout.activity_account_main, root, attachToRoot, bindingComponent);
    }
    public static ActivityAccountMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_account_main, null, false), bindingComponent);
    }
    public static ActivityAccountMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not tagged layout/activity_account_main_0, including one whose tag this
        // constructor has already cleared.
        if (!"layout/activity_account_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountMainBinding(bindingComponent, view);
    }
}
