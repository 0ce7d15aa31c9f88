/*
 * Binds the pop_addprice_coupon layout: three CopyTextView price fields, an XListView with an
 * empty-state block (llEmpty, ivEmpty, tvEmpty), and the btnNoUse and btnSure views, all under a
 * private root FrameLayout. The constructor resolves the 12 view slots once and queues a first
 * pass. With no variables or observed fields, the rebind cycle only sets and clears dirty bit 0x1.
 * Callers create instances through the inflate overloads or bind, which rejects any view not
 * tagged as this layout's root.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.views.CopyTextView;
import net.melbenix.drivier.views.xlistview.XListView;

public class PopAddpriceCouponBinding extends ViewDataBinding {
    /**
     * With no included layouts, every slot holds a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Ids fill slots 1 to 11 and slot 0 is the root, which makes the 12 slots passed to
        // mapBindings. The slot numbers follow this list, not the field order.
        sViewsWithIds.put(net.melbenix.drivier.R.id.tv_price, 1);
        sViewsWithIds.put(net.melbenix.drivier.R.id.rlayout_addPriceCoupon, 2);
        sViewsWithIds.put(net.melbenix.drivier.R.id.tv_price_num, 3);
        sViewsWithIds.put(net.melbenix.drivier.R.id.tv_price_card, 4);
        sViewsWithIds.put(net.melbenix.drivier.R.id.view_line, 5);
        sViewsWithIds.put(net.melbenix.drivier.R.id.btn_no_use, 6);
        sViewsWithIds.put(net.melbenix.drivier.R.id.list_addPriceCoupon, 7);
        sViewsWithIds.put(net.melbenix.drivier.R.id.ll_empty, 8);
        sViewsWithIds.put(net.melbenix.drivier.R.id.iv_empty, 9);
        sViewsWithIds.put(net.melbenix.drivier.R.id.tv_empty, 10);
        sViewsWithIds.put(net.melbenix.drivier.R.id.btn_sure, 11);
    }

    public final Button btnNoUse;
    /**
     * Typed as a TextView even though it is named like a button, so the view at slot 11 must be a
     * TextView or one of its subclasses.
     */
    public final TextView btnSure;
    public final ImageView ivEmpty;
    public final XListView listAddPriceCoupon;
    public final LinearLayout llEmpty;
    public final LinearLayout rlayoutAddPriceCoupon;
    public final TextView tvEmpty;
    /**
     * Each of the three CopyTextView fields is cast directly, so these views must be CopyTextView
     * instances in the layout.
     */
    public final CopyTextView tvPrice;
    public final CopyTextView tvPriceCard;
    public final CopyTextView tvPriceNum;
    public final View viewLine;
    /**
     * Kept private; callers reach the root FrameLayout through getRoot.
     */
    private final FrameLayout rootLayout;
    private long mDirtyFlags = -1L;

    public PopAddpriceCouponBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once and returns 12 entries; a view type that differs from its cast fails
        // with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnNoUse = (Button) bindings[6];
        this.btnSure = (TextView) bindings[11];
        this.ivEmpty = (ImageView) bindings[9];
        this.listAddPriceCoupon = (XListView) bindings[7];
        this.llEmpty = (LinearLayout) bindings[8];
        this.rootLayout = (FrameLayout) bindings[0];
        // The root's tag is cleared once mapping has read it, and setRootTag then binds this
        // instance to the root.
        this.rootLayout.setTag(null);
        this.rlayoutAddPriceCoupon = (LinearLayout) bindings[2];
        this.tvEmpty = (TextView) bindings[10];
        this.tvPrice = (CopyTextView) bindings[1];
        this.tvPriceCard = (CopyTextView) bindings[4];
        this.tvPriceNum = (CopyTextView) bindings[3];
        this.viewLine = (View) bindings[5];
        setRootTag(root);
        // Queues a first pass, so hasPendingBindings is true until that pass runs.
        invalidateAll();
    }

    public static PopAddpriceCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopAddpriceCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passes attachToRoot through, so with true the popup content is added to root as it is
        // inflated.
        return (PopAddpriceCouponBinding) DataBindingUtil.<PopAddpriceCouponBinding>inflate(inflater, net.melbenix.drivier.R.layout.pop_addprice_coupon, root, attachToRoot, bindingComponent);
    }

    public static PopAddpriceCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopAddpriceCouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind's tag test.
        return bind(inflater.inflate(net.melbenix.drivier.R.layout.pop_addprice_coupon, null, false), bindingComponent);
    }

    public static PopAddpriceCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopAddpriceCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with a different tag or no tag throws a RuntimeException instead of being bound.
        if (!"layout/pop_addprice_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopAddpriceCouponBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the single bit 0x1, whatever the earlier value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notice returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags is the whole pass, because none of these views is set
            // from an expression.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
