/*
 * Wraps an inflated item_assigned_car row and exposes its four id'd views as fields. The static
 * inflate and bind methods build the binding, and the constructor finds each view once through
 * mapBindings, using sViewsWithIds to put every id in a fixed array slot, then marks the binding
 * dirty. The layout has no variables or observed fields, so executeBindings only clears the flags
 * and callers set text and listeners on the fields directly.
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

/**
 * Binding for item_assigned_car, one car in the assign list: the selectable frame (lin_out) with
 * the car's name, class and seats.
 */
public class ItemAssignedCarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, so lin_out lands in bindings[1] and tv_customer_specifiation in
        // bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_out, 1);
        sViewsWithIds.put(R.id.tv_car_name, 2);
        sViewsWithIds.put(R.id.tv_car_stage, 3);
        sViewsWithIds.put(R.id.tv_customer_specifiation, 4);
    }

    // views
    public final LinearLayout linOut;
    private final LinearLayout mboundView0;
    public final TextView tvCarName;
    public final TextView tvCarStage;
    public final TextView tvCustomerSpecifiation;

    /**
     * All bits are set at first; invalidateAll narrows this to bit 0 and executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemAssignedCarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root plus the four ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.linOut = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the root's plain tag cleared, a later call to bind on this same view fails its tag
        // check.
        this.mboundView0.setTag(null);
        this.tvCarName = (TextView) bindings[2];
        this.tvCarStage = (TextView) bindings[3];
        this.tvCustomerSpecifiation = (TextView) bindings[4];
        setRootTag(root);
        // Leaves hasPendingBindings true until the scheduled executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * No variables are declared, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swaps the flags to 0 under the lock; nothing is bound, so no view changes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemAssignedCarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAssignedCarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemAssignedCarBinding>inflate(inflater, R.layout.item_assigned_car, root, attachToRoot, bindingComponent);
    }

    public static ItemAssignedCarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is passed, so the root's layout_ attributes yield no layout params; the view is
     * then checked and bound directly.
     */
    public static ItemAssignedCarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_assigned_car, null, false), bindingComponent);
    }

    public static ItemAssignedCarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any other tag, null included, throws with the tag it found.
     */
    public static ItemAssignedCarBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_assigned_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAssignedCarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
