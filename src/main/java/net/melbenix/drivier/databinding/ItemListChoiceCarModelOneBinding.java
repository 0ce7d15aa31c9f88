/*
 * Binds the item_list_choice_car_model_one layout, a LinearLayout of five TextViews, to fields.
 * Three divider texts alternate with a category text and a car name text. The bind factories check
 * the root's tag and then call the constructor, which maps the views in one pass; the parent-aware
 * inflate goes through DataBindingUtil. With no variables or observed fields, each rebind only
 * clears the dirty flags.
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

public class ItemListChoiceCarModelOneBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for mapBindings; slot 0 is the root, and the five ids take 1 to 5 in layout
     * order, dividers at 1, 3 and 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.div_one, 1);
        sViewsWithIds.put(R.id.txt_cata, 2);
        sViewsWithIds.put(R.id.div_two, 3);
        sViewsWithIds.put(R.id.txt_car_name, 4);
        sViewsWithIds.put(R.id.div_three, 5);
    }

    public final TextView divOne;
    public final TextView divThree;
    public final TextView divTwo;
    /**
     * Root container, private since it carries no id.
     */
    private final LinearLayout mboundView0;
    /**
     * All bits set, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1;
    public final TextView txtCarName;
    public final TextView txtCata;

    public ItemListChoiceCarModelOneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Builds a 6-slot array, the root plus five ids. A view whose type does not match its cast
        // below throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.divOne = (TextView) bindings[1];
        this.divThree = (TextView) bindings[5];
        this.divTwo = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag bind tests for, so a second bind on this root throws.
        this.mboundView0.setTag(null);
        this.txtCarName = (TextView) bindings[4];
        this.txtCata = (TextView) bindings[2];
        // Registers this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True until executeBindings zeroes the flags.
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
     * No variables exist, so every id is refused.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock; there is nothing else to evaluate.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ItemListChoiceCarModelOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListChoiceCarModelOneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent given, the root's layout_ attributes resolve into layout params.
        return (ItemListChoiceCarModelOneBinding) DataBindingUtil.inflate(inflater, R.layout.item_list_choice_car_model_one, root, attachToRoot, bindingComponent);
    }

    public static ItemListChoiceCarModelOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListChoiceCarModelOneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Null parent: the root's layout_ attributes produce no layout params.
        return bind(inflater.inflate(R.layout.item_list_choice_car_model_one, null, false), bindingComponent);
    }

    public static ItemListChoiceCarModelOneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListChoiceCarModelOneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Requires the tag "layout/item_list_choice_car_model_one_0"; any other value, null
        // included, throws a RuntimeException with that value.
        if ("layout/item_list_choice_car_model_one_0".equals(view.getTag())) {
            return new ItemListChoiceCarModelOneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
