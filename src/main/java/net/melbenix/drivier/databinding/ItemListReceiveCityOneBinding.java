/*
 * Wraps the item_list_receive_city_one layout: a root LinearLayout with four text views and one
 * inner LinearLayout, each reachable as a field. Callers get an instance from an inflate overload
 * or from bind. Both paths reach the constructor only after the root's tag matches this layout.
 * mapBindings places the views in a six-slot array by the numbers in sViewsWithIds, and the
 * constructor casts them into fields. The binding has no variables or observables, so the
 * dirty-flag methods only track and clear a pending state.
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

public class ItemListReceiveCityOneBinding extends ViewDataBinding {
    /**
     * No included layouts are present, hence null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the registration order, not the field order. txt_cata takes slot 1 and
     * llayout_select_city takes slot 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout llayoutSelectCity;
    private final LinearLayout mboundView0;
    /**
     * All bits start set, so a binding is pending until its first executeBindings.
     */
    private long mDirtyFlags = -1;
    public final TextView txtCata;
    public final TextView txtCity;
    public final TextView txtCityEng;
    public final TextView txtDivLine;

    static {
        sViewsWithIds.put(R.id.txt_cata, 1);
        sViewsWithIds.put(R.id.llayout_select_city, 2);
        sViewsWithIds.put(R.id.txt_city, 3);
        sViewsWithIds.put(R.id.txt_city_eng, 4);
        sViewsWithIds.put(R.id.txt_div_line, 5);
    }

    public ItemListReceiveCityOneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 is the root slot plus five id slots.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llayoutSelectCity = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag on the root is cleared before setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        this.txtCata = (TextView) bindings[1];
        this.txtCity = (TextView) bindings[3];
        this.txtCityEng = (TextView) bindings[4];
        this.txtDivLine = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override // android.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // One bit stands for the whole layout, since there are no variables to track
            // separately.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // android.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // android.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false, because this layout declares no variable that could accept a
        // value.
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // android.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared while the lock is held, so a concurrent invalidateAll either
            // comes before this step or sets the flag again after it.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ItemListReceiveCityOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListReceiveCityOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemListReceiveCityOneBinding) DataBindingUtil.inflate(inflater, R.layout.item_list_receive_city_one, root, attachToRoot, bindingComponent);
    }

    public static ItemListReceiveCityOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListReceiveCityOneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.item_list_receive_city_one, null, false), bindingComponent);
    }

    public static ItemListReceiveCityOneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListReceiveCityOneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes. For example, a view inflated from
        // item_list_mycar has another tag and triggers the exception.
        if ("layout/item_list_receive_city_one_0".equals(view.getTag())) {
            return new ItemListReceiveCityOneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
