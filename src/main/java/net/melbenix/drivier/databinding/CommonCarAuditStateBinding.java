/*
 * Binds the common_car_audit_state layout, whose root LinearLayout contains an included
 * common_prompt_layout held as a nested CommonPromptLayoutBinding. Besides the child binding,
 * typed fields reach the text, switch image, frames and two split views. Every lifecycle call is
 * forwarded to the child: invalidateAll, hasPendingBindings and executeBindings each act on
 * mboundView0 as well as this binding's own dirty flag. The factories inflate or tag-check the
 * root and then construct the binding, which maps the tree once and marks itself dirty.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.melbenix.drivier.R;

public class CommonCarAuditStateBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight entries, one for each slot in the bindings array. setIncludes(0, ...) says the
        // view in slot 0, the root, directly contains the include, and its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"common_prompt_layout"},
            new int[] {1},
            new int[] {net.melbenix.drivier.R.layout.common_prompt_layout});
        // The plain views take slots 2 to 7, after the root (0) and the included binding (1).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_split_top, 2);
        sViewsWithIds.put(R.id.frlayout_carModel, 3);
        sViewsWithIds.put(R.id.txt_carState, 4);
        sViewsWithIds.put(R.id.view_split_left, 5);
        sViewsWithIds.put(R.id.fra_switch, 6);
        sViewsWithIds.put(R.id.cb_switch_select, 7);
    }
    // views
    public final android.widget.ImageView cbSwitchSelect;
    public final android.widget.FrameLayout fraSwitch;
    public final android.widget.FrameLayout frlayoutCarModel;
    public final android.widget.LinearLayout inlCarState;
    /**
     * Private because the include has no id of its own; it is reachable only through this
     * binding's forwarding calls.
     */
    private final net.melbenix.drivier.databinding.CommonPromptLayoutBinding mboundView0;
    public final android.widget.TextView txtCarState;
    public final View viewSplitLeft;
    public final View viewSplitTop;

    private long mDirtyFlags = -1L;


    public CommonCarAuditStateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 8 must match the size given to IncludedLayouts so that slot 7
        // (cb_switch_select) fits.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cbSwitchSelect = (android.widget.ImageView) bindings[7];
        this.fraSwitch = (android.widget.FrameLayout) bindings[6];
        this.frlayoutCarModel = (android.widget.FrameLayout) bindings[3];
        this.inlCarState = (android.widget.LinearLayout) bindings[0];
        this.inlCarState.setTag(null);
        // Slot 1 holds a binding object rather than a View, because mapBindings binds the included
        // layout and places that binding there.
        this.mboundView0 = (net.melbenix.drivier.databinding.CommonPromptLayoutBinding) bindings[1];
        this.txtCarState = (android.widget.TextView) bindings[4];
        this.viewSplitLeft = (android.view.View) bindings[5];
        this.viewSplitTop = (android.view.View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated first so that its views are also refreshed when this binding's
        // scheduled pass runs.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if either this flag or the included binding has work left;
        // otherwise executePendingBindings could skip the child.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id is refused with false and none reaches the child.
        switch(variableId) {
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // This binding has no values to set, so it only clears its bits before delegating.
            mDirtyFlags = 0;
        }
        // Runs the child's pending pass synchronously, so both levels are current when this method
        // returns.
        mboundView0.executePendingBindings();
    }

    public static CommonCarAuditStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CommonCarAuditStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CommonCarAuditStateBinding>inflate(inflater, net.melbenix.drivier.R.layout.common_car_audit_state, root, attachToRoot, bindingComponent);
    }
    public static CommonCarAuditStateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CommonCarAuditStateBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Detached inflation followed by bind, which validates the common_car_audit_state tag.
        return bind(inflater.inflate(net.melbenix.drivier.R.layout.common_car_audit_state, null, false), bindingComponent);
    }
    public static CommonCarAuditStateBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommonCarAuditStateBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view lacking this exact tag string, including one with a null tag, makes bind throw
        // instead of building the binding.
        if (!"layout/common_car_audit_state_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonCarAuditStateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
