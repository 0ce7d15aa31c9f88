/*
 * Wraps include_line_detail, whose root LinearLayout and one ListView become fields. mapBindings
 * returns a two-slot array: slot 0 is the root and slot 1 is lv_line_car, as sViewsWithIds maps
 * it. Nothing is data-bound, so rebinding only sets and clears one flag.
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
import android.widget.ListView;

import net.melbenix.drivier.R;

/**
 * Binding for include_line_detail, the day-by-day list of a line order. The root keeps the id of the
 * include that hosts it (include_line_line).
 */
public class IncludeLineDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The single mapped id; with the root in slot 0, mapBindings needs 2 slots.
        sViewsWithIds.put(R.id.lv_line_car, 1);
    }

    // views
    public final LinearLayout includeLineLine;
    public final ListView lvLineCar;

    /**
     * Starts fully set, and the constructor's invalidateAll brings it down to 0x1.
     */
    private long mDirtyFlags = -1L;

    public IncludeLineDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Both casts below assume the layout still has a LinearLayout root and a ListView with
        // this id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.includeLineLine = (LinearLayout) bindings[0];
        // The root is exposed as includeLineLine; clearing the tag removes the marker that bind
        // matched.
        this.includeLineLine.setTag(null);
        this.lvLineCar = (ListView) bindings[1];
        // Lets the library look the binding up again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used; requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is attached, so no change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flag is taken and reset under the lock shared with invalidateAll; no views are
            // touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static IncludeLineDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeLineDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated view to root; false only uses root for layout
        // params.
        return DataBindingUtil.<IncludeLineDetailBinding>inflate(inflater, R.layout.include_line_detail, root, attachToRoot, bindingComponent);
    }

    public static IncludeLineDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeLineDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Parentless inflate followed by validation in bind.
        return bind(inflater.inflate(R.layout.include_line_detail, null, false), bindingComponent);
    }

    public static IncludeLineDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeLineDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a view with a missing or different layout tag, such as a root from
        // include_free_detail.
        if (!"layout/include_line_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeLineDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
