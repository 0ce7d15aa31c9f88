/*
 * Exposes the views of the pop_refuse_order layout: a grid, four reason checkboxes, an advice text
 * field and cancel and confirm buttons. mapBindings fills a 9-slot array using the static id
 * table, the constructor assigns each slot to a typed field, and then it stores the binding on the
 * root and schedules a rebind. Callers reach it through the inflate or bind factories. The bind
 * factories reject any root whose tag is not this layout's marker. Reading and editing the
 * checkbox and text state is left to callers, since no variables are bound.
 */
package net.melbenix.drivier.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import net.melbenix.drivier.R;

public class PopRefuseOrderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The four checkboxes take the consecutive slots 2 to 5, so chkReason1 through chkReason4
        // line up with R.id.chk_reason1 through chk_reason4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grid_donDo, 1);
        sViewsWithIds.put(R.id.chk_reason1, 2);
        sViewsWithIds.put(R.id.chk_reason2, 3);
        sViewsWithIds.put(R.id.chk_reason3, 4);
        sViewsWithIds.put(R.id.chk_reason4, 5);
        sViewsWithIds.put(R.id.edit_advice, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
    }
    // views
    public final android.widget.Button btnCancel;
    public final android.widget.Button btnConfirm;
    public final android.widget.CheckBox chkReason1;
    public final android.widget.CheckBox chkReason2;
    public final android.widget.CheckBox chkReason3;
    public final android.widget.CheckBox chkReason4;
    public final android.widget.EditText editAdvice;
    public final android.widget.GridView gridDonDo;
    private final android.widget.FrameLayout mboundView0;

    public PopRefuseOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // With zero observed fields, nothing outside invalidateAll can mark this binding dirty.
        super(bindingComponent, root, 0);
        // 9 slots: the FrameLayout root at 0 and the 8 ids above at 1 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnCancel = (android.widget.Button) bindings[7];
        this.btnConfirm = (android.widget.Button) bindings[8];
        this.chkReason1 = (android.widget.CheckBox) bindings[2];
        this.chkReason2 = (android.widget.CheckBox) bindings[3];
        this.chkReason3 = (android.widget.CheckBox) bindings[4];
        this.chkReason4 = (android.widget.CheckBox) bindings[5];
        this.editAdvice = (android.widget.EditText) bindings[6];
        this.gridDonDo = (android.widget.GridView) bindings[1];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's marker tag before setRootTag keeps a later bind call on this same
        // view from passing the tag check again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The flags drop from all ones to 0x1 on the constructor's call, and they return
                // to 0x1 on any later call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable ids exist for this layout, so false is returned for every input.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to 0 under the lock is the only work done, so after this
            // hasPendingBindings reports false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static PopRefuseOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopRefuseOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PopRefuseOrderBinding>inflate(inflater, net.melbenix.drivier.R.layout.pop_refuse_order, root, attachToRoot, bindingComponent);
    }
    public static PopRefuseOrderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopRefuseOrderBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // A detached inflate is used so the fresh root still carries its layout tag for bind to
        // check.
        return bind(inflater.inflate(net.melbenix.drivier.R.layout.pop_refuse_order, null, false), bindingComponent);
    }
    public static PopRefuseOrderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopRefuseOrderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from a different layout fails here with a RuntimeException naming its
        // tag.
        if (!"layout/pop_refuse_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopRefuseOrderBinding(bindingComponent, view);
    }
}
