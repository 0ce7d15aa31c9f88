/*
 * Binds the item_driver_info_item layout to typed fields. The layout's root LinearLayout holds a
 * driver name text, a delete text and five FramTextView rows for contact phone, WeChat and three
 * order counts. The bind factories verify the root's tag and then call the constructor, which
 * walks the view tree once and casts each slot to its field. The parent-aware inflate goes through
 * DataBindingUtil. With no variables or observed fields, executeBindings only clears the dirty
 * flags.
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
import net.melbenix.drivier.modles.center.driverinfo.views.FramTextView;

public class ItemDriverInfoItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each view id maps to an index in the mapBindings result; index 0 belongs to the root, so
     * these ids fill 1 through 7.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_driver_idname, 1);
        sViewsWithIds.put(R.id.tv_delete, 2);
        sViewsWithIds.put(R.id.ftv_contact_phone, 3);
        sViewsWithIds.put(R.id.ftv_wechat, 4);
        sViewsWithIds.put(R.id.ftv_total_order, 5);
        sViewsWithIds.put(R.id.ftv_completed_order, 6);
        sViewsWithIds.put(R.id.ftv_pending_order, 7);
    }

    public final FramTextView ftvCompletedOrder;
    public final FramTextView ftvContactPhone;
    public final FramTextView ftvPendingOrder;
    public final FramTextView ftvTotalOrder;
    public final FramTextView ftvWechat;
    /**
     * The root LinearLayout, kept private because it has no id of its own to expose.
     */
    private final LinearLayout mboundView0;
    /**
     * All bits set at creation, which makes hasPendingBindings true before the first pass.
     */
    private long mDirtyFlags = -1;
    public final TextView tvDelete;
    public final TextView tvDriverIdname;

    public ItemDriverInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns an 8-slot array, one for the root and seven for the ids above. A view whose type
        // differs from the cast below makes the constructor throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ftvCompletedOrder = (FramTextView) bindings[6];
        this.ftvContactPhone = (FramTextView) bindings[3];
        this.ftvPendingOrder = (FramTextView) bindings[7];
        this.ftvTotalOrder = (FramTextView) bindings[5];
        this.ftvWechat = (FramTextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag that bind tests for, so a second bind on this root fails the tag
        // check.
        this.mboundView0.setTag(null);
        this.tvDelete = (TextView) bindings[2];
        this.tvDriverIdname = (TextView) bindings[1];
        // Links the root view back to this binding object.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty and schedules executeBindings through requestRebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings sets the flags to 0.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * False for any id because no variables exist in this layout.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags under the same lock that invalidateAll uses; there are no expressions to
     * evaluate.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ItemDriverInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing the parent lets inflation build layout params for the root from its layout_
     * attributes.
     */
    public static ItemDriverInfoItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemDriverInfoItemBinding) DataBindingUtil.inflate(inflater, R.layout.item_driver_info_item, root, attachToRoot, bindingComponent);
    }

    public static ItemDriverInfoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDriverInfoItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent means the root's layout_ attributes yield no layout params here.
        return bind(inflater.inflate(R.layout.item_driver_info_item, null, false), bindingComponent);
    }

    public static ItemDriverInfoItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDriverInfoItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal "layout/item_driver_info_item_0"; otherwise a RuntimeException
        // reports the tag actually found.
        if ("layout/item_driver_info_item_0".equals(view.getTag())) {
            return new ItemDriverInfoItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
