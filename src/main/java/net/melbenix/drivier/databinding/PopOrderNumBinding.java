/*
 * Holds typed references to the views of the pop_order_num layout and tracks whether a rebind is
 * pending. A static table maps each view id to a slot in the array that mapBindings fills from the
 * inflated tree, and the constructor copies each slot into a field. Every static inflate and bind
 * path ends in the constructor, after bind has checked the root's layout tag. The layout binds no
 * variables or observable fields, so setVariable, onFieldChange and executeBindings change no
 * views.
 */
package net.melbenix.drivier.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import net.melbenix.drivier.R;

public class PopOrderNumBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are R.id values and values are slots in the bindings array. Slot 0 is kept for the
        // root, so numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dis_view, 1);
        sViewsWithIds.put(R.id.ll_order_car, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.ll_usecar, 4);
        sViewsWithIds.put(R.id.rlayout_use_car, 5);
        sViewsWithIds.put(R.id.txt_use_car, 6);
        sViewsWithIds.put(R.id.lin_coupon, 7);
        sViewsWithIds.put(R.id.rlayout_addPriceCoup, 8);
        sViewsWithIds.put(R.id.tv_price_card, 9);
        sViewsWithIds.put(R.id.line_blank, 10);
        sViewsWithIds.put(R.id.btn_sure, 11);
    }
    // views
    public final android.widget.TextView btnSure;
    public final android.view.View disView;
    public final android.widget.LinearLayout linCoupon;
    public final android.widget.TextView lineBlank;
    public final android.widget.LinearLayout llOrderCar;
    public final android.widget.LinearLayout llUsecar;
    private final android.widget.FrameLayout mboundView0;
    public final android.widget.TextView rlayoutAddPriceCoup;
    public final android.widget.TextView rlayoutUseCar;
    public final net.melbenix.drivier.views.CopyTextView tvPrice;
    public final android.widget.TextView tvPriceCard;
    public final android.widget.TextView txtUseCar;

    public PopOrderNumBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observable fields this binding watches. With none, onFieldChange
        // has no cases to handle.
        super(bindingComponent, root, 0);
        // The length 12 is the root in slot 0 plus the 11 ids in slots 1 to 11. A cast below
        // throws ClassCastException if the view at an id has another type.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnSure = (android.widget.TextView) bindings[11];
        this.disView = (android.view.View) bindings[1];
        this.linCoupon = (android.widget.LinearLayout) bindings[7];
        this.lineBlank = (android.widget.TextView) bindings[10];
        this.llOrderCar = (android.widget.LinearLayout) bindings[2];
        this.llUsecar = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout marker tag on the root. setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        this.rlayoutAddPriceCoup = (android.widget.TextView) bindings[8];
        this.rlayoutUseCar = (android.widget.TextView) bindings[5];
        this.tvPrice = (net.melbenix.drivier.views.CopyTextView) bindings[3];
        this.tvPriceCard = (android.widget.TextView) bindings[9];
        this.txtUseCar = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // This runs after the field initializers, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x1 and a rebind is scheduled.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings stays true from here until executeBindings resets the flags
                // to 0.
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
        // Reading and clearing under one lock means a concurrent invalidateAll is either consumed
        // by this pass or kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static PopOrderNumBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopOrderNumBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<PopOrderNumBinding>inflate(inflater, net.melbenix.drivier.R.layout.pop_order_num, root, attachToRoot, bindingComponent);
    }
    public static PopOrderNumBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopOrderNumBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so bind is what checks that the result is the
        // expected layout.
        return bind(inflater.inflate(net.melbenix.drivier.R.layout.pop_order_num, null, false), bindingComponent);
    }
    public static PopOrderNumBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PopOrderNumBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view with any other tag, including a null tag, throws with the tag in the message, for
        // example "view tag isn't correct on view:null".
        if (!"layout/pop_order_num_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopOrderNumBinding(bindingComponent, view);
    }
}
