/*
 * Gives typed access to the views of the include_order_type layout: a LinearLayout root, three
 * FramImgView views and three TextView views. The constructor reads each view from the slot that
 * sViewsWithIds assigns to its id. No variables or expressions exist, so the binding never writes
 * to the views. The factories reach the constructor only after the root's tag has been checked.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.melbenix.drivier.R;

public class IncludeOrderTypeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids come in pairs: each FramImgView takes an odd slot and the TextView after it takes the
     * next even slot, which is how the constructor reads them.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fiv_all_order, 1);
        sViewsWithIds.put(R.id.tv_all_order, 2);
        sViewsWithIds.put(R.id.fiv_completed_order, 3);
        sViewsWithIds.put(R.id.tv_completed_order, 4);
        sViewsWithIds.put(R.id.fiv_waitcomplete_order, 5);
        sViewsWithIds.put(R.id.tv_waitcomplete_order, 6);
    }
    // views
    public final net.melbenix.drivier.modles.center.driverinfo.views.FramImgView fivAllOrder;
    public final net.melbenix.drivier.modles.center.driverinfo.views.FramImgView fivCompletedOrder;
    public final net.melbenix.drivier.modles.center.driverinfo.views.FramImgView fivWaitcompleteOrder;
    public final android.widget.LinearLayout llOrderType;

    private long mDirtyFlags = -1;

    public IncludeOrderTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.fivAllOrder = (net.melbenix.drivier.modles.center.driverinfo.views.FramImgView) bindings[1];
        this.fivCompletedOrder = (net.melbenix.drivier.modles.center.driverinfo.views.FramImgView) bindings[3];
        this.fivWaitcompleteOrder = (net.melbenix.drivier.modles.center.driverinfo.views.FramImgView) bindings[5];
        this.llOrderType = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag after mapping means bind rejects this view if it is passed in
        // again.
        this.llOrderType.setTag(null);
        this.tvAllOrder = (android.widget.TextView) bindings[2];
        this.tvCompletedOrder = (android.widget.TextView) bindings[4];
        this.tvWaitcompleteOrder = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit this binding uses; invalidateAll sets it, and
                // requestRebind schedules executeBindings to clear it.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is refused and the caller sees
        // false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock; the layout has no expressions, so the pass ends
        // there and hasPendingBindings then reports false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public final android.widget.TextView tvAllOrder;
    /**
     * Filled from slots 4 and 6 in the constructor, as tvAllOrder is from slot 2, even though
     * these fields are declared after the methods.
     */
    public final android.widget.TextView tvCompletedOrder;
    public final android.widget.TextView tvWaitcompleteOrder;
    public static IncludeOrderTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeOrderTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (IncludeOrderTypeBinding)DataBindingUtil.<IncludeOrderTypeBinding>inflate(inflater, net.melbenix.drivier.R.layout.include_order_type, root, attachToRoot, bindingComponent);
    }
    public static IncludeOrderTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeOrderTypeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the inflated view goes through bind, so it meets the same tag check as a
        // view passed in by a caller.
        return bind(inflater.inflate(net.melbenix.drivier.R.layout.include_order_type, null, false), bindingComponent);
    }
    public static IncludeOrderTypeBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeOrderTypeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/include_order_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeOrderTypeBinding(bindingComponent, view);
    }
}
