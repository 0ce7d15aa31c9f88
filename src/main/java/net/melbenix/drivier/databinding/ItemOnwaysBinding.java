/*
 * Binds the twenty views with ids in the item_onways layout to typed fields, alongside the root
 * LinearLayout. The inflate overloads either delegate to DataBindingUtil.inflate or inflate the
 * layout and pass the result to bind, which checks the root's tag before construction. The
 * constructor asks mapBindings for a 21-slot array keyed by sViewsWithIds and casts each slot to
 * its declared view class. No variables or observable fields exist. mDirtyFlags, locked on this
 * object, is the only state that invalidateAll, hasPendingBindings and executeBindings share, and
 * executeBindings does nothing beyond clearing it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;

public class ItemOnwaysBinding extends ViewDataBinding {
    /**
     * Nothing is included from other layouts, so this is null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps twenty view ids to slots 1 to 20, in the order they are registered below. Slot 0 stays
     * for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Although it is named like a checkbox, this field is typed TextView. The cast at construction
     * accepts any view that is a TextView or a subclass of it.
     */
    public final TextView cbSelect;
    public final FrameLayout fraDeleteOrder;
    public final ImageView imgDeleteOrder;
    public final ImageView imgOrderFrom;
    public final ImageView imgOrderShang;
    public final ImageView imgOrderTime;
    public final ImageView imgOrderType;
    public final ImageView imgOrderXin;
    public final LinearLayout llInfos;
    private final LinearLayout mboundView0;
    /**
     * -1 has every bit set, so the binding reports pending work from the moment it is created.
     */
    private long mDirtyFlags = -1;
    public final RelativeLayout rlItem;
    public final TextView tvMile;
    public final TextView tvOrderStatus;
    public final TextView tvStartTime;
    public final TextView txtGetAddress;
    public final TextView txtJourney;
    public final TextView txtOrderCarInfo;
    public final TextView txtOrderFlight;
    public final TextView txtOrderPrice;
    public final TextView txtOrderTime;
    /**
     * Typed as a plain View, so the view_1 element may be of any view class.
     */
    public final View view1;

    static {
        sViewsWithIds.put(R.id.cb_select, 1);
        sViewsWithIds.put(R.id.rl_item, 2);
        sViewsWithIds.put(R.id.img_orderType, 3);
        sViewsWithIds.put(R.id.txt_orderCarInfo, 4);
        sViewsWithIds.put(R.id.tv_order_status, 5);
        sViewsWithIds.put(R.id.img_order_xin, 6);
        sViewsWithIds.put(R.id.img_order_shang, 7);
        sViewsWithIds.put(R.id.view_1, 8);
        sViewsWithIds.put(R.id.img_order_time, 9);
        sViewsWithIds.put(R.id.txt_orderTime, 10);
        sViewsWithIds.put(R.id.fra_deleteOrder, 11);
        sViewsWithIds.put(R.id.img_deleteOrder, 12);
        sViewsWithIds.put(R.id.img_order_from, 13);
        sViewsWithIds.put(R.id.txt_orderFlight, 14);
        sViewsWithIds.put(R.id.txt_getAddress, 15);
        sViewsWithIds.put(R.id.ll_infos, 16);
        sViewsWithIds.put(R.id.txt_journey, 17);
        sViewsWithIds.put(R.id.tv_mile, 18);
        sViewsWithIds.put(R.id.txt_orderPrice, 19);
        sViewsWithIds.put(R.id.tv_start_time, 20);
    }

    public ItemOnwaysBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 21 slots: the root at 0 plus the twenty ids. A new id at slot 21 would need this size
        // raised to 22.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        // Each cast follows the slot number from the static block. For example, cb_select was
        // registered at 1, so it is read from bindings[1].
        this.cbSelect = (TextView) bindings[1];
        this.fraDeleteOrder = (FrameLayout) bindings[11];
        this.imgDeleteOrder = (ImageView) bindings[12];
        this.imgOrderFrom = (ImageView) bindings[13];
        this.imgOrderShang = (ImageView) bindings[7];
        this.imgOrderTime = (ImageView) bindings[9];
        this.imgOrderType = (ImageView) bindings[3];
        this.imgOrderXin = (ImageView) bindings[6];
        this.llInfos = (LinearLayout) bindings[16];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout marker tag. setRootTag afterwards stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        this.rlItem = (RelativeLayout) bindings[2];
        this.tvMile = (TextView) bindings[18];
        this.tvOrderStatus = (TextView) bindings[5];
        this.tvStartTime = (TextView) bindings[20];
        this.txtGetAddress = (TextView) bindings[15];
        this.txtJourney = (TextView) bindings[17];
        this.txtOrderCarInfo = (TextView) bindings[4];
        this.txtOrderFlight = (TextView) bindings[14];
        this.txtOrderPrice = (TextView) bindings[19];
        this.txtOrderTime = (TextView) bindings[10];
        this.view1 = (View) bindings[8];
        setRootTag(root);
        // Invalidating in the constructor schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 and then calling requestRebind makes hasPendingBindings return
            // true until the pass runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a pass is still owed; both -1 and 1 count as pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so any variableId is declined with false.
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is registered, so no field id ever needs a rebind.
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing happen under one lock. The read value is never used, since there
            // are no expressions to evaluate.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ItemOnwaysBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOnwaysBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Works only if the layout id resolves to this binding class, because the result is cast
        // directly.
        return (ItemOnwaysBinding) DataBindingUtil.inflate(inflater, R.layout.item_onways, root, attachToRoot, bindingComponent);
    }

    public static ItemOnwaysBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOnwaysBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent with attach set to false inflates a detached tree. bind then checks its
        // tag.
        return bind(inflater.inflate(R.layout.item_onways, null, false), bindingComponent);
    }

    public static ItemOnwaysBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOnwaysBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout name plus _0 must be on the root. A missing tag fails the check without a
        // NullPointerException, because the string literal calls equals.
        if ("layout/item_onways_0".equals(view.getTag())) {
            return new ItemOnwaysBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
