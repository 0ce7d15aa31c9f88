/*
 * Gives typed access to the views of the item_list_coupon layout without looking them up by id
 * each time. Every inflate overload ends in either DataBindingUtil.inflate or bind; bind checks
 * the root's layout tag and then runs the constructor. The constructor lets mapBindings fill an
 * array by slot number and casts each slot into a public field. No layout variables exist, so the
 * only state is mDirtyFlags. invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the same lock.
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
import android.widget.TextView;

import net.melbenix.drivier.R;

public class ItemListCouponBinding extends ViewDataBinding {
    /**
     * A null value tells mapBindings that this layout has no include tags to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the bindings array. Slot 0 is kept for the root,
     * which is found by its tag rather than by an id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView fTxtPrice;
    public final LinearLayout linCouponBg;
    private final LinearLayout mboundView0;
    public final TextView txtCouponName;
    public final TextView txtDays;
    public final TextView txtMixPrice;
    public final TextView txtPrice;
    public final TextView txtUseableCity;
    public final TextView txtUseableDate;
    public final TextView txtUseableOrder;
    /**
     * Starts as -1, so every bit is set and the binding counts as pending even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.lin_couponBg, 1);
        sViewsWithIds.put(R.id.f_txt_price, 2);
        sViewsWithIds.put(R.id.txt_price, 3);
        sViewsWithIds.put(R.id.txt_mixPrice, 4);
        sViewsWithIds.put(R.id.txt_coupon_name, 5);
        sViewsWithIds.put(R.id.txt_useable_order, 6);
        sViewsWithIds.put(R.id.txt_useable_city, 7);
        sViewsWithIds.put(R.id.txt_useable_date, 8);
        sViewsWithIds.put(R.id.txt_days, 9);
    }

    public ItemListCouponBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array size is 10: the root slot plus the nine ids registered above. It must stay
        // larger than the highest slot number in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.fTxtPrice = (TextView) bindings[2];
        this.linCouponBg = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag string from the root so it is not mistaken for a layout marker
        // later. setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        this.txtCouponName = (TextView) bindings[5];
        this.txtDays = (TextView) bindings[9];
        this.txtMixPrice = (TextView) bindings[4];
        this.txtPrice = (TextView) bindings[3];
        this.txtUseableCity = (TextView) bindings[7];
        this.txtUseableDate = (TextView) bindings[8];
        this.txtUseableOrder = (TextView) bindings[6];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs at least once.
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // There is only one dirty bit, so 1 means all of it. hasPendingBindings treats any
            // non-zero value as pending.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused. Returning false lets the
        // caller see that nothing was stored.
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Reads and clears the flags in one locked step. No expressions exist, so clearing the
            // flags is all the rebind does.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ItemListCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class by the layout id. The cast relies on
        // item_list_coupon mapping to this class.
        return (ItemListCouponBinding) DataBindingUtil.inflate(inflater, R.layout.item_list_coupon, root, attachToRoot, bindingComponent);
    }

    public static ItemListCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListCouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then passes the tree through bind so the tag
        // check still applies.
        return bind(inflater.inflate(R.layout.item_list_coupon, null, false), bindingComponent);
    }

    public static ItemListCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // The literal is the receiver of equals, so a null tag simply fails the check. A view from
        // any other layout carries a different tag and ends in the exception below.
        if ("layout/item_list_coupon_0".equals(view.getTag())) {
            return new ItemListCouponBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
