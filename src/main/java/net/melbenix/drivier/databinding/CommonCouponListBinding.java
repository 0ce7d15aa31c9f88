/*
 * Gives typed access to the two views of an inflated common_coupon_list tree: the coupon XListView
 * and the StateView shown for empty or offline states. The static inflate and bind methods all end
 * in the constructor. The constructor resolves the views once with mapBindings and then flags the
 * binding dirty. Nothing in the layout is bound to data. executeBindings therefore only clears the
 * flag, and setVariable and onFieldChange always return false.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.melbenix.drivier.R;
import net.melbenix.drivier.views.StateView;
import net.melbenix.drivier.views.xlistview.XListView;

/**
 * Binding for common_coupon_list, one coupon tab: the pulled coupon list and its empty or offline
 * state.
 */
public class CommonCouponListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coupon_listview, 1);
        // The slot numbers are the indices used in the constructor: 1 for the list and 2 for the
        // state view.
        sViewsWithIds.put(R.id.stv_no_data, 2);
    }

    // views
    public final XListView couponListview;
    private final FrameLayout mboundView0;
    public final StateView stvNoData;

    /**
     * All bits start set, so the binding is pending from creation; the constructor's invalidateAll
     * then narrows this to bit 0.
     */
    private long mDirtyFlags = -1L;

    public CommonCouponListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root FrameLayout at 0, the list at 1 and the state view at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.couponListview = (XListView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Once the root's tag is cleared, a repeated bind() on this root no longer matches and
        // throws.
        this.mboundView0.setTag(null);
        this.stvNoData = (StateView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class; until it runs, hasPendingBindings
        // stays true.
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
        // The layout has no variables, so any variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The swap happens under the lock, so a concurrent invalidateAll either lands before
            // it and is cleared, or lands after it and stays pending.
            mDirtyFlags = 0;
        }
    }

    public static CommonCouponListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommonCouponListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this class from the root's layout tag after inflating into the
        // given parent.
        return DataBindingUtil.<CommonCouponListBinding>inflate(inflater, R.layout.common_coupon_list, root, attachToRoot, bindingComponent);
    }

    public static CommonCouponListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommonCouponListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent; bind() then checks that the result really came from
        // common_coupon_list.
        return bind(inflater.inflate(R.layout.common_coupon_list, null, false), bindingComponent);
    }

    public static CommonCouponListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommonCouponListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or a tag from any other layout fails this check and throws, with the tag it
        // found in the message.
        if (!"layout/common_coupon_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonCouponListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
