/*
 * Binds the item_list_choice_car_model_three layout to fields. A LinearLayout root holds a
 * RelativeLayout with a CircleColorView swatch, a color name text and a selection image, followed
 * by a divider text. The bind factories verify the root's tag before calling the constructor,
 * which casts each mapped view once; the parent-aware inflate uses DataBindingUtil. Nothing here
 * sets the swatch color or the selection state, because the layout declares no variables, so a
 * rebind only clears the dirty flags.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.views.CircleColorView;

public class ItemListChoiceCarModelThreeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id a slot in the mapBindings array, from 1 to 5, with 0 reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlayout_select_color, 1);
        sViewsWithIds.put(R.id.img_car_color, 2);
        sViewsWithIds.put(R.id.tv_car_color, 3);
        sViewsWithIds.put(R.id.img_select, 4);
        sViewsWithIds.put(R.id.div_three, 5);
    }

    public final TextView divThree;
    public final CircleColorView imgCarColor;
    public final ImageView imgSelect;
    /**
     * Private root, exposed through no field because it has no id.
     */
    private final LinearLayout mboundView0;
    /**
     * Begins with every bit set so a binding pass is pending.
     */
    private long mDirtyFlags = -1;
    public final RelativeLayout rlayoutSelectColor;
    public final TextView tvCarColor;

    public ItemListChoiceCarModelThreeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 6 slots, the root plus five ids. The swatch at slot 2 must be a CircleColorView
        // in the layout, or the cast throws.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.divThree = (TextView) bindings[5];
        this.imgCarColor = (CircleColorView) bindings[2];
        this.imgSelect = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag, so a later bind on this same view fails the tag check.
        this.mboundView0.setTag(null);
        this.rlayoutSelectColor = (RelativeLayout) bindings[1];
        this.tvCarColor = (TextView) bindings[3];
        // Ties this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags and schedules a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reports pending work until executeBindings clears the flags.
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
     * Returns false for any id because this layout defines no variables.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags under the lock; no bound values need applying.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ItemListChoiceCarModelThreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListChoiceCarModelThreeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passing the parent lets the root's layout_ attributes turn into layout params.
        return (ItemListChoiceCarModelThreeBinding) DataBindingUtil.inflate(inflater, R.layout.item_list_choice_car_model_three, root, attachToRoot, bindingComponent);
    }

    public static ItemListChoiceCarModelThreeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListChoiceCarModelThreeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, those layout_ attributes are not applied.
        return bind(inflater.inflate(R.layout.item_list_choice_car_model_three, null, false), bindingComponent);
    }

    public static ItemListChoiceCarModelThreeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListChoiceCarModelThreeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A tag other than "layout/item_list_choice_car_model_three_0" triggers a RuntimeException
        // naming that tag.
        if ("layout/item_list_choice_car_model_three_0".equals(view.getTag())) {
            return new ItemListChoiceCarModelThreeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
