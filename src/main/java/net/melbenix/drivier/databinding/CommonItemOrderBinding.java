/*
 * Holds typed references to the views of the common_item_order layout, so a list item's views can
 * be reached without repeated lookups. A static table maps each view id to a slot, and the
 * constructor has mapBindings walk the inflated tree once. It then copies each slot into a typed
 * final field and stores this binding on the root view. Every bind and inflate overload ends in
 * that constructor, and bind first checks the root's layout tag. No variables or observable fields
 * are declared, so the flag methods only track and clear a pending rebind, and no view values are
 * set here.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.melbenix.drivier.R;

public class CommonItemOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // numbering starts at 1 and the size passed below is 19 (18 ids plus the root).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_noread_view, 1);
        sViewsWithIds.put(R.id.img_orderType, 2);
        sViewsWithIds.put(R.id.txt_orderCarInfo, 3);
        sViewsWithIds.put(R.id.tv_order_status, 4);
        sViewsWithIds.put(R.id.img_order_xin, 5);
        sViewsWithIds.put(R.id.img_order_shang, 6);
        sViewsWithIds.put(R.id.view_1, 7);
        sViewsWithIds.put(R.id.img_order_time, 8);
        sViewsWithIds.put(R.id.txt_orderTime, 9);
        sViewsWithIds.put(R.id.fra_deleteOrder, 10);
        sViewsWithIds.put(R.id.img_deleteOrder, 11);
        sViewsWithIds.put(R.id.img_order_from, 12);
        sViewsWithIds.put(R.id.txt_orderFlight, 13);
        sViewsWithIds.put(R.id.txt_getAddress, 14);
        sViewsWithIds.put(R.id.view_2, 15);
        sViewsWithIds.put(R.id.txt_journey, 16);
        sViewsWithIds.put(R.id.tv_mile, 17);
        sViewsWithIds.put(R.id.txt_orderPrice, 18);
    }

    @NonNull
    public final FrameLayout fraDeleteOrder;
    @NonNull
    public final ImageView imgDeleteOrder;
    @NonNull
    public final ImageView imgOrderFrom;
    @NonNull
    public final ImageView imgOrderShang;
    @NonNull
    public final ImageView imgOrderTime;
    @NonNull
    public final ImageView imgOrderType;
    @NonNull
    public final ImageView imgOrderXin;
    /**
     * Bit set of pending rebinds, read and written only inside synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final TextView tvMile;
    @NonNull
    public final TextView tvOrderStatus;
    @NonNull
    public final TextView txtGetAddress;
    @NonNull
    public final TextView txtJourney;
    @NonNull
    public final TextView txtNoreadView;
    @NonNull
    public final TextView txtOrderCarInfo;
    @NonNull
    public final TextView txtOrderFlight;
    @NonNull
    public final TextView txtOrderPrice;
    @NonNull
    public final TextView txtOrderTime;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;

    public CommonItemOrderBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {

        // The 0 tells the base class there are no observable fields to track, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0);
        // All bits set marks everything dirty while the constructor runs; invalidateAll at the end
        // narrows this to the single 0x1 bit.
        mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 19,
                CommonItemOrderBinding.sIncludes,
                CommonItemOrderBinding.sViewsWithIds);
        // Each cast must match the element type in the layout, or a ClassCastException is thrown
        // here. Slot numbers come from sViewsWithIds; for example, R.id.fra_deleteOrder was put at
        // 10.
        this.fraDeleteOrder = (FrameLayout) bindings[10];
        this.imgDeleteOrder = (ImageView) bindings[11];
        this.imgOrderFrom = (ImageView) bindings[12];
        this.imgOrderShang = (ImageView) bindings[6];
        this.imgOrderTime = (ImageView) bindings[8];
        this.imgOrderType = (ImageView) bindings[2];
        this.imgOrderXin = (ImageView) bindings[5];
        this.mboundView0 = (FrameLayout) bindings[0];

        // Clears the layout marker tag on the root. After construction the tag no longer equals
        // the string checked in bind, so binding the same view a second time throws.
        this.mboundView0.setTag(null);
        this.tvMile = (TextView) bindings[17];
        this.tvOrderStatus = (TextView) bindings[4];
        this.txtGetAddress = (TextView) bindings[14];
        this.txtJourney = (TextView) bindings[16];
        this.txtNoreadView = (TextView) bindings[1];
        this.txtOrderCarInfo = (TextView) bindings[3];
        this.txtOrderFlight = (TextView) bindings[13];
        this.txtOrderPrice = (TextView) bindings[18];
        this.txtOrderTime = (TextView) bindings[9];
        this.view1 = (View) bindings[7];
        this.view2 = (View) bindings[15];

        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    public static CommonItemOrderBinding bind(@NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static CommonItemOrderBinding bind(@NonNull final View view, @NonNull final android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from common_item_order carries this exact tag; any other view, or
        // one already bound, fails here.
        if (!"layout/common_item_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonItemOrderBinding(bindingComponent, view);
    }

    @NonNull
    public static CommonItemOrderBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonItemOrderBinding inflate(@NonNull final android.view.LayoutInflater inflater, @NonNull final android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the root's layout params are not resolved
        // against a container and the caller must add the view itself.
        return bind(inflater.inflate(R.layout.common_item_order, null, false), bindingComponent);
    }

    @NonNull
    public static CommonItemOrderBinding inflate(@NonNull final android.view.LayoutInflater inflater, @NonNull final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonItemOrderBinding inflate(@NonNull final android.view.LayoutInflater inflater, @NonNull final ViewGroup root, final boolean attachToRoot, @NonNull final android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when attachToRoot is true,
        // and builds the binding from the resulting view.
        return (CommonItemOrderBinding) android.databinding.DataBindingUtil.<CommonItemOrderBinding>inflate(inflater, R.layout.common_item_order, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the catch-all bit; requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected and false is returned.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Takes and zeroes the flags in one locked step, so a concurrent invalidateAll either
        // lands first and is consumed or lands after and stays pending. No view is updated.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }
}
