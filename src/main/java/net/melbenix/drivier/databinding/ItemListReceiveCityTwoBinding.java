/*
 * Provides typed fields for the two city-name texts and the check box of one
 * item_list_receive_city_two row. The inflate overloads inflate that layout, and the bind
 * overloads wrap a view that already exists after confirming its layout tag. The constructor maps
 * the root and the three views into a four-slot array, stores each view, and requests the first
 * rebind. No variables are declared, so rebinding only clears the dirty flag, and the check box
 * state and the texts are set by the caller through the fields.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;

/**
 * Binding for item_list_receive_city_two, one city of the chosen country with its English name and
 * check box. The list handles the click, so the check box takes none.
 */
public class ItemListReceiveCityTwoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // txt_city, txt_city_eng and chk_city_select become slots 1, 2 and 3, and slot 0 is the
        // root. That is why the array holds 4 entries.
        sViewsWithIds.put(R.id.txt_city, 1);
        sViewsWithIds.put(R.id.txt_city_eng, 2);
        sViewsWithIds.put(R.id.chk_city_select, 3);
    }

    // views
    public final CheckBox chkCitySelect;
    private final LinearLayout mboundView0;
    public final TextView txtCity;
    public final TextView txtCityEng;

    /**
     * Every bit is set at first, so the binding reports pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemListReceiveCityTwoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 4 matches the root plus three ids. Adding a view to the table needs a
        // matching count and cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The check box comes from slot 3. A view that is not a CheckBox under that id would make
        // this cast throw a ClassCastException.
        this.chkCitySelect = (CheckBox) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag from the root once it has served mapping and bind.
        this.mboundView0.setTag(null);
        this.txtCity = (TextView) bindings[1];
        this.txtCityEng = (TextView) bindings[2];
        setRootTag(root);
        // Sets the flag to 0x1 and asks for a rebind, so the first executeBindings happens after
        // the constructor returns.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so any id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is watched, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the lock. Nothing is drawn from them, because the
        // layout binds no expressions.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemListReceiveCityTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListReceiveCityTwoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout into root and returns the binding. attachToRoot
        // controls whether the row is added to root.
        return DataBindingUtil.<ItemListReceiveCityTwoBinding>inflate(inflater, R.layout.item_list_receive_city_two, root, attachToRoot, bindingComponent);
    }

    public static ItemListReceiveCityTwoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListReceiveCityTwoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent and then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_list_receive_city_two, null, false), bindingComponent);
    }

    public static ItemListReceiveCityTwoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListReceiveCityTwoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal this layout's name with the suffix _0. Otherwise a RuntimeException
        // names the tag found, so a row from another layout is not cast into this binding.
        if (!"layout/item_list_receive_city_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListReceiveCityTwoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
