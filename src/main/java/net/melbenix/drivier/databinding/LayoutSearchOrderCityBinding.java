/*
 * Binds the search results panel: a ListView for matches and a FrameLayout for the empty state,
 * inside a root that is public because it carries an id. Construction maps three slots, keeps all
 * three views as fields, clears the root's layout tag and marks the single dirty flag. Callers
 * switch between the list and the empty frame themselves, because executeBindings writes nothing
 * to the views.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import net.melbenix.drivier.R;

/**
 * Binding for layout_search_order_city, the search results over a city or country list: the result
 * list and the frame shown when nothing matches. The root keeps the id of the include that hosts it
 * (linear_search).
 */
public class LayoutSearchOrderCityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list goes to slot 1 and the empty-result frame to slot 2. The root, linear_search,
        // is slot 0 and is not in this table.
        sViewsWithIds.put(R.id.list_search_list, 1);
        sViewsWithIds.put(R.id.frame_search_null, 2);
    }

    // views
    public final FrameLayout frameSearchNull;
    public final LinearLayout linearSearch;
    public final ListView listSearchList;

    /**
     * -1L sets all bits, so hasPendingBindings is true until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutSearchOrderCityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root in 0, the list in 1 and the empty frame in 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.frameSearchNull = (FrameLayout) bindings[2];
        // Unlike the other rows, the root is exposed as a public field because it has its own id.
        this.linearSearch = (LinearLayout) bindings[0];
        // Clears the plain tag on the root that mapBindings and bind rely on, once it has been
        // read.
        this.linearSearch.setTag(null);
        this.listSearchList = (ListView) bindings[1];
        // The binding is attached to the same view that is kept in linearSearch.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Writes 0x1 under the lock, then the rebind is requested outside it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for the initial -1L and after any invalidateAll, and false only once
            // executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id with false, since no variable feeds the list or the empty
        // frame.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, matching the 0 passed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags atomically with respect to invalidateAll. No view state
            // changes here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static LayoutSearchOrderCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchOrderCityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout resource and the binding type must match, or the cast of the result fails.
        return DataBindingUtil.<LayoutSearchOrderCityBinding>inflate(inflater, R.layout.layout_search_order_city, root, attachToRoot, bindingComponent);
    }

    public static LayoutSearchOrderCityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchOrderCityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and sends the root through bind's tag check.
        return bind(inflater.inflate(R.layout.layout_search_order_city, null, false), bindingComponent);
    }

    public static LayoutSearchOrderCityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchOrderCityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's marker, including one with a null tag, throws here.
        if (!"layout/layout_search_order_city_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSearchOrderCityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
