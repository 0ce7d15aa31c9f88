/*
 * Exposes the search EditText of an inflated common_search tree as a field. Each static factory
 * ends in the constructor, which resolves the field once through mapBindings and marks the binding
 * dirty. No variables are declared, so setVariable and onFieldChange always return false.
 * executeBindings only resets the dirty flag.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import net.melbenix.drivier.R;

/**
 * Binding for common_search, the search field above the country list.
 */
public class CommonSearchBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // edit_country occupies slot 1; slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.edit_country, 1);
    }

    // views
    public final EditText editCountry;
    private final LinearLayout mboundView0;

    /**
     * Initialised with all bits set, so hasPendingBindings is true even before the first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public CommonSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 2 is the root plus the one EditText with an id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.editCountry = (EditText) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag bind() looks for prevents the same root from being bound a second time.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings later, not to run it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so false is returned for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are bound, so changes are never acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting inside the lock pairs with invalidateAll, so a set and a clear cannot
            // interleave.
            mDirtyFlags = 0;
        }
    }

    public static CommonSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommonSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent and picks this class from the root's
        // tag.
        return DataBindingUtil.<CommonSearchBinding>inflate(inflater, R.layout.common_search, root, attachToRoot, bindingComponent);
    }

    public static CommonSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommonSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with a null parent, so the root is unattached; bind() then validates it.
        return bind(inflater.inflate(R.layout.common_search, null, false), bindingComponent);
    }

    public static CommonSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommonSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view lacking this exact tag, such as an already bound root or one from
        // another layout, by throwing with the tag found.
        if (!"layout/common_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonSearchBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
