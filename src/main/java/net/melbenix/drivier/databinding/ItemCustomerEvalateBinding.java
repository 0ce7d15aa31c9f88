/*
 * Gives typed access to the views of the item_customer_evalate layout: an ImageView, two
 * RatingView views and three TextView views under a private LinearLayout root. The constructor
 * casts each from the slot sViewsWithIds assigns to its id. With no variables or expressions, the
 * binding only tracks and clears its dirty flag. The static factories check the root tag before
 * constructing.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.melbenix.drivier.R;

public class ItemCustomerEvalateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 follow the order of this table, and the constructor relies on it, for instance
     * reading ratingBarCar from slot 4 and ratingBarService from slot 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_evalate_icon, 1);
        sViewsWithIds.put(R.id.txt_phone_num, 2);
        sViewsWithIds.put(R.id.txt_time, 3);
        sViewsWithIds.put(R.id.ratingBar_car, 4);
        sViewsWithIds.put(R.id.ratingBar_service, 5);
        sViewsWithIds.put(R.id.txt_evalate, 6);
    }
    // views
    public final android.widget.ImageView imgEvalateIcon;
    public final net.melbenix.drivier.modles.order.views.RatingView ratingBarCar;
    public final net.melbenix.drivier.modles.order.views.RatingView ratingBarService;
    /**
     * Private root; outside code gets it through getRoot.
     */
    private final android.widget.LinearLayout mboundView0;

    /**
     * Nonzero from construction, so a pending pass is reported until executeBindings first runs.
     */
    private long mDirtyFlags = -1;

    public ItemCustomerEvalateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 and the six ids above at 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imgEvalateIcon = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout marker on the root is dropped here, so a second bind on this view fails the
        // tag check.
        this.mboundView0.setTag(null);
        this.ratingBarCar = (net.melbenix.drivier.modles.order.views.RatingView) bindings[4];
        this.ratingBarService = (net.melbenix.drivier.modles.order.views.RatingView) bindings[5];
        this.txtEvalate = (android.widget.TextView) bindings[6];
        this.txtPhoneNum = (android.widget.TextView) bindings[2];
        this.txtTime = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the lone dirty bit under the lock, then asks for a rebind so
                // executeBindings will clear it.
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
        // Nothing can be set, because the layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step; nothing follows, since no view has
        // an expression to update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public final android.widget.TextView txtEvalate;
    /**
     * txtEvalate, txtPhoneNum and txtTime come from slots 6, 2 and 3.
     */
    public final android.widget.TextView txtPhoneNum;
    public final android.widget.TextView txtTime;
    public static ItemCustomerEvalateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCustomerEvalateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemCustomerEvalateBinding)DataBindingUtil.<ItemCustomerEvalateBinding>inflate(inflater, net.melbenix.drivier.R.layout.item_customer_evalate, root, attachToRoot, bindingComponent);
    }
    public static ItemCustomerEvalateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCustomerEvalateBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The parentless inflate routes through bind, so the tag check covers this path too.
        return bind(inflater.inflate(net.melbenix.drivier.R.layout.item_customer_evalate, null, false), bindingComponent);
    }
    public static ItemCustomerEvalateBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCustomerEvalateBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the view is not a fresh root of item_customer_evalate, reporting the tag it
        // found.
        if (!"layout/item_customer_evalate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCustomerEvalateBinding(bindingComponent, view);
    }
}
