/*
 * Wraps include_free_detail, whose root LinearLayout and single ListView become fields.
 * mapBindings fills a two-slot array: the root at 0 and lv_free_car at 1, as sViewsWithIds maps
 * it. No data is bound, so the invalidate and execute pair only sets and clears one flag.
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
 * Binding for include_free_detail, the day-by-day list of a free-travel order. The root keeps the
 * id of the include that hosts it (include_free_line).
 */
public class IncludeFreeDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The only child with a mapped id. Slot 1 plus the root at slot 0 gives the count of 2
        // used below.
        sViewsWithIds.put(R.id.lv_free_car, 1);
    }

    // views
    public final LinearLayout includeFreeLine;
    public final ListView lvFreeCar;

    /**
     * Every bit is set at first, and the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public IncludeFreeDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // If the layout's root or list changes type, the casts below fail with a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.includeFreeLine = (LinearLayout) bindings[0];
        // Unlike most bindings here, the root is public, so callers reach it through
        // includeFreeLine; its marker tag is cleared once matched.
        this.includeFreeLine.setTag(null);
        this.lvFreeCar = (ListView) bindings[1];
        // Registers this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the single flag and then calling requestRebind leads to executeBindings,
            // which only resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset in one locked step; there is nothing to apply to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static IncludeFreeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeFreeDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passes the layout id so the library inflates include_free_detail into or beside root.
        return DataBindingUtil.<IncludeFreeDetailBinding>inflate(inflater, R.layout.include_free_detail, root, attachToRoot, bindingComponent);
    }

    public static IncludeFreeDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeFreeDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.include_free_detail, null, false), bindingComponent);
    }

    public static IncludeFreeDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeFreeDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag throws, so only an include_free_detail root reaches the
        // constructor.
        if (!"layout/include_free_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeFreeDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
