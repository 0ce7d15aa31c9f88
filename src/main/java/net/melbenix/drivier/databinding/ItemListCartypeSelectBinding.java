/*
 * Exposes the car-type name text and the selection image of one item_list_cartype_select row as
 * typed fields. The inflate overloads create the row from the layout, and the bind overloads adopt
 * an existing view after checking its layout tag. Both paths end in the constructor, which maps
 * the views by slot, stores them in fields and sets the dirty flag. Because the layout binds no
 * variables, a rebind changes no view, so showing or hiding the selection image is left to the
 * caller.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;

/**
 * Binding for item_list_cartype_select, one service car type with the mark shown while it is chosen.
 */
public class ItemListCartypeSelectBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // txt_cartype maps to slot 1 and img_color_select to slot 2. The root fills slot 0, so the
        // array has 3 slots.
        sViewsWithIds.put(R.id.txt_cartype, 1);
        sViewsWithIds.put(R.id.img_color_select, 2);
    }

    // views
    public final ImageView imgColorSelect;
    private final LinearLayout mboundView0;
    public final TextView txtCartype;

    /**
     * Every bit is set at first, so the binding counts as pending until executeBindings zeroes it.
     */
    private long mDirtyFlags = -1L;

    public ItemListCartypeSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The image view comes from slot 2, as the table above assigns. Its id is shared with the
        // colour row layout, but each binding looks it up only within its own root.
        this.imgColorSelect = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag that marks an unbound layout. mapBindings has already used it.
        this.mboundView0.setTag(null);
        this.txtCartype = (TextView) bindings[1];
        // Links the binding to its root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind only schedules executeBindings. The flag is set first, so the scheduled
        // run and hasPendingBindings both see the binding as dirty.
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
        // Every variable id is refused because this layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the dirty flag under the lock. Nothing else is done, since no view value depends
        // on a variable.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemListCartypeSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListCartypeSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemListCartypeSelectBinding>inflate(inflater, R.layout.item_list_cartype_select, root, attachToRoot, bindingComponent);
    }

    public static ItemListCartypeSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListCartypeSelectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // This path inflates without a parent and relies on bind to verify the layout tag.
        return bind(inflater.inflate(R.layout.item_list_cartype_select, null, false), bindingComponent);
    }

    public static ItemListCartypeSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListCartypeSelectBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag and is rejected here with a
        // RuntimeException.
        if (!"layout/item_list_cartype_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListCartypeSelectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
