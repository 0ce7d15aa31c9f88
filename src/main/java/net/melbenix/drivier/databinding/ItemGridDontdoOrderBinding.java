/*
 * Binds an inflated item_grid_dontdo_order cell, a FrameLayout root around the check box
 * chkReason. Both inflate and bind run the constructor, which finds the check box through
 * mapBindings and schedules a rebind. No data is bound, so the rebind only clears mDirtyFlags, and
 * the check box is read and set through the field.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import net.melbenix.drivier.R;

/**
 * Binding for item_grid_dontdo_order, one reason for refusing an order.
 */
public class ItemGridDontdoOrderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // chk_reason takes slot 1 in the mapBindings result; the root holds slot 0.
        sViewsWithIds.put(R.id.chk_reason, 1);
    }

    // views
    public final CheckBox chkReason;
    private final FrameLayout mboundView0;

    /**
     * All bits stay set until invalidateAll in the constructor narrows them to bit 0.
     */
    private long mDirtyFlags = -1L;

    public ItemGridDontdoOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Count 2 matches the root plus the one mapped id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.chkReason = (CheckBox) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // With the layout tag removed, passing this root to bind again fails the tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so the three agree on the
        // flag value.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout has no variables, so false is the answer for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step; nothing is rendered from them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemGridDontdoOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, the inflater can build matching layout params; the row is added to the parent
     * only if attachToRoot is true.
     */
    public static ItemGridDontdoOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGridDontdoOrderBinding>inflate(inflater, R.layout.item_grid_dontdo_order, root, attachToRoot, bindingComponent);
    }

    public static ItemGridDontdoOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGridDontdoOrderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_grid_dontdo_order, null, false), bindingComponent);
    }

    public static ItemGridDontdoOrderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any tag other than "layout/item_grid_dontdo_order_0", null included, ends in a
     * RuntimeException that names it.
     */
    public static ItemGridDontdoOrderBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_grid_dontdo_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGridDontdoOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
