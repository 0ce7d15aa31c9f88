/*
 * Binds the add-driver screen: an outer LinearLayout holding two included layouts, a title bar and
 * a driver-info section, each with its own nested binding. It accepts no variables. Its work is to
 * keep the two nested bindings in step: invalidation, pending-work checks and binding passes are
 * all passed down to both. A change reported by either include sets its own bit in mDirtyFlags and
 * schedules a rebind.
 */
package net.melbenix.drivier.databinding;

import android.view.View;

public class ActivityAddDriverBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three view slots in all: index 0 holds both includes, and they land in slots 1 (title)
        // and 2 (driver info) of the array mapBindings returns.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"common_white_title", "include_add_driver_info"},
            new int[] {1, 2},
            new int[] {net.melbenix.drivier.R.layout.common_white_title, net.melbenix.drivier.R.layout.include_add_driver_info});
        // No view is looked up by id alone; every public view field comes from an include.
        sViewsWithIds = null;
    }
    // views
    public final net.melbenix.drivier.databinding.IncludeAddDriverInfoBinding llAddDriverInfo;
    public final net.melbenix.drivier.databinding.CommonWhiteTitleBinding llCommenTitle;
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddDriverBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 declares two locally observed fields, matching localFieldId 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llAddDriverInfo = (net.melbenix.drivier.databinding.IncludeAddDriverInfoBinding) bindings[2];
        this.llCommenTitle = (net.melbenix.drivier.databinding.CommonWhiteTitleBinding) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The outer layout's lookup tag is cleared once the view has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags and requests the first binding pass,
        // which also runs both includes' pending bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; 0x1 belongs to the driver-info include and 0x2
                // to the title include.
                mDirtyFlags = 0x4L;
        }
        llCommenTitle.invalidateAll();
        llAddDriverInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either include also counts as pending here, even when this layout's
            // own flags are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llCommenTitle.hasPendingBindings()) {
            return true;
        }
        if (llAddDriverInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false: this layout declares no variables, so any id is rejected.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the driver-info include and 1 is the title include, the two
                // observed fields declared in the constructor.
                return onChangeLlAddDriverI((net.melbenix.drivier.databinding.IncludeAddDriverInfoBinding) object, fieldId);
            case 1 :
                return onChangeLlCommenTitl((net.melbenix.drivier.databinding.CommonWhiteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlAddDriverI(net.melbenix.drivier.databinding.IncludeAddDriverInfoBinding LlAddDriverInfo, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the include dirty and returns true; any other id returns false
            // and triggers no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLlCommenTitl(net.melbenix.drivier.databinding.CommonWhiteTitleBinding LlCommenTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Flags are read and cleared under the lock, so a change arriving during a pass sets
            // bits for the next pass instead of being lost; both includes are executed on every
            // pass whatever bits were set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        llCommenTitle.executePendingBindings();
        llAddDriverInfo.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public static ActivityAddDriverBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddDriverBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAddDriverBinding>inflate(inflater, net.melbenix.drivier.R.layout.activity_add_driver, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddDriverBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddDriverBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
        // parent, then goes through the tag check in bind.
        return bind(inflater.inflate(net.melbenix.drivier.R.layout.activity_add_driver, null, false), bindingComponent);
    }
    public static ActivityAddDriverBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddDriverBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout's root tag, including a view with no tag, is
        // rejected with a RuntimeException.
        if (!"layout/activity_add_driver_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddDriverBinding(bindingComponent, view);
    }
}
