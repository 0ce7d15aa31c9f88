/*
 * Binds the car choice row, which holds two LinearLayouts and three text views. The private root
 * and the public selectable frame, ll_select_item, are different views in different slots. The
 * constructor fills the fields from mapBindings, clears the root's layout tag, records the binding
 * on the root and marks one dirty flag. The rebind only clears that flag, and the static inflate
 * and bind methods lead to the constructor.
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
 * Binding for item_select_car, one of the driver's cars: the selectable frame (ll_select_item) with
 * brand and plate, class and seats.
 */
public class ItemSelectCarBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 4 in this order: the selectable frame, then title, class and seats. The
        // root keeps slot 0.
        sViewsWithIds.put(R.id.ll_select_item, 1);
        sViewsWithIds.put(R.id.tv_car_title, 2);
        sViewsWithIds.put(R.id.tv_car_type, 3);
        sViewsWithIds.put(R.id.tv_car_visitor, 4);
    }

    // views
    public final LinearLayout llSelectItem;
    private final LinearLayout mboundView0;
    public final TextView tvCarTitle;
    public final TextView tvCarType;
    public final TextView tvCarVisitor;

    /**
     * -1L keeps every bit set, so a new binding counts as having pending bindings until
     * executeBindings has run once.
     */
    private long mDirtyFlags = -1L;

    public ItemSelectCarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 5 equals the four mapped ids plus the root in slot 0; bindings[4] is
        // tv_car_visitor.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // ll_select_item is a child frame, not the root: bindings[1], not bindings[0].
        this.llSelectItem = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared here; the tags on the other views are left as they are.
        this.mboundView0.setTag(null);
        this.tvCarTitle = (TextView) bindings[2];
        this.tvCarType = (TextView) bindings[3];
        this.tvCarVisitor = (TextView) bindings[4];
        setRootTag(root);
        // Marks the single flag and requests a rebind so that hasPendingBindings and
        // executeBindings start in step.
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
            // Any nonzero value counts, both the initial -1L and the 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because no variables are declared for this row.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed; the 0 passed to super means no observable
        // fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping under the lock keeps a concurrent invalidateAll from being lost between the
        // read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemSelectCarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelectCarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into the given parent and look up its binding by
        // the layout resource.
        return DataBindingUtil.<ItemSelectCarBinding>inflate(inflater, R.layout.item_select_car, root, attachToRoot, bindingComponent);
    }

    public static ItemSelectCarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelectCarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and then binds, so a wrong tag is caught before the constructor runs.
        return bind(inflater.inflate(R.layout.item_select_car, null, false), bindingComponent);
    }

    public static ItemSelectCarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelectCarBinding bind(View view, DataBindingComponent bindingComponent) {
        // For a view with a null tag, equals returns false, so the method throws and the message
        // ends with null.
        if (!"layout/item_select_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectCarBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
