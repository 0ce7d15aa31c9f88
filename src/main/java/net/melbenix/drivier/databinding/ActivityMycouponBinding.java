/*
 * Binds the activity_mycoupon layout: the root LinearLayout, the included common_white_title kept
 * privately as mboundView0, and a TabLayout and ViewPager exposed for the caller to fill. The
 * layout has no variables and no observed fields, so the only dirty state is the full-invalidation
 * bit set when the binding is built. Each binding pass only runs the title's pending bindings.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import net.melbenix.drivier.R;

public class ActivityMycouponBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Of the four slots, the root is slot 0, the included title is slot 1, and the tab layout
        // and view pager, found by id, are slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{1}, new int[]{R.layout.common_white_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coupon_tablayout, 2);
        sViewsWithIds.put(R.id.coupon_viewpager, 3);
    }

    public final TabLayout couponTablayout;
    public final ViewPager couponViewpager;
    /**
     * Despite its name, this field holds the included title binding, and the root view is
     * mboundView01.
     */
    private final CommonWhiteTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    private long mDirtyFlags = -1L;

    public ActivityMycouponBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange never has a field to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.couponTablayout = (TabLayout) bindings[2];
        this.couponViewpager = (ViewPager) bindings[3];
        this.mboundView0 = (CommonWhiteTitleBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses; it means everything must be rebound.
            mDirtyFlags = 1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no variables, the only other source of pending work is the included title.
        if (mboundView0.hasPendingBindings()) {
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
        // Nothing is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock makes an invalidation during the pass schedule
            // another pass.
            mDirtyFlags = 0;
        }
        mboundView0.executePendingBindings();
    }

    public static ActivityMycouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMycouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMycouponBinding) DataBindingUtil.<ActivityMycouponBinding>inflate(inflater, R.layout.activity_mycoupon, root, attachToRoot, bindingComponent);
    }

    public static ActivityMycouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMycouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mycoupon, null, false), bindingComponent);
    }

    public static ActivityMycouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMycouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not "layout/activity_mycoupon_0", including one with a null tag,
        // throws before a binding is created.
        if (!"layout/activity_mycoupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMycouponBinding(bindingComponent, view);
    }

}
