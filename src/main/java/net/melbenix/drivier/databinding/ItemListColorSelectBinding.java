/*
 * Wraps the item_list_color_select row so callers can reach its CircleColorView swatch, the colour
 * name and the selection image as typed fields. The inflate overloads create the layout, and the
 * bind overloads adopt a view that already exists once its tag has been checked against this
 * layout. The constructor, reached by both paths, maps the root and three views into a four-slot
 * array, casts each slot to its field, and flags a rebind. The layout binds no variables, so a
 * rebind only resets the flag, and the swatch, name and mark are set by the caller.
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
import net.melbenix.drivier.views.CircleColorView;

/**
 * Binding for item_list_color_select, one car colour: its swatch, name and the mark shown while it is
 * chosen.
 */
public class ItemListColorSelectBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view_color, txt_color_name and img_color_select take slots 1, 2 and 3 after the root's
        // slot 0. Together they make the 4 slots passed to mapBindings.
        sViewsWithIds.put(R.id.view_color, 1);
        sViewsWithIds.put(R.id.txt_color_name, 2);
        sViewsWithIds.put(R.id.img_color_select, 3);
    }

    // views
    public final ImageView imgColorSelect;
    private final LinearLayout mboundView0;
    public final TextView txtColorName;
    public final CircleColorView viewColor;

    /**
     * The initial value of all ones keeps hasPendingBindings true until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemListColorSelectBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 4 is the highest slot, 3, plus one. It must change together with the table
        // and the casts.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Slot 3 is the selection image. The casts follow the field names, so each index has to
        // match the id's slot in the table.
        this.imgColorSelect = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtColorName = (TextView) bindings[2];
        // Slot 1 is cast to the app's own CircleColorView. If the layout puts a different view
        // type at view_color, this cast throws a ClassCastException.
        this.viewColor = (CircleColorView) bindings[1];
        // Stores this binding on the root view so it can later be fetched from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is set under the lock before the rebind is requested, so a scheduled run sees
        // the binding as dirty.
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
        // Reports every variable as unknown, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags atomically with respect to invalidateAll. With no
        // expressions, that is all a rebind does.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemListColorSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListColorSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemListColorSelectBinding>inflate(inflater, R.layout.item_list_color_select, root, attachToRoot, bindingComponent);
    }

    public static ItemListColorSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListColorSelectBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent view, and bind then checks its tag before wrapping
        // it.
        return bind(inflater.inflate(R.layout.item_list_color_select, null, false), bindingComponent);
    }

    public static ItemListColorSelectBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListColorSelectBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's name plus _0, or that has no tag at all, is
        // rejected with a RuntimeException.
        if (!"layout/item_list_color_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListColorSelectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
