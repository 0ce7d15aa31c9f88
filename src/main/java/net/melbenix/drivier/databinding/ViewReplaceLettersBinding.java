/*
 * Binds the view_replace_letters layout, a LinearLayout root with a single letter TextView. Every
 * inflate and bind overload ends in the constructor, which finds the root and txt_cata by slot,
 * keeps them, tags the root with this binding and schedules one rebind. Since the layout has no
 * variables or expressions, the dirty flag only shows whether that first pass has run.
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

/**
 * Binding for view_replace_letters, the letter header that stays on top of the country list while it
 * scrolls.
 */
public class ViewReplaceLettersBinding extends ViewDataBinding {

    /**
     * Null: no included binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The only id; it takes slot 1 because slot 0 is the root.
        sViewsWithIds.put(R.id.txt_cata, 1);
    }

    // views
    private final LinearLayout mboundView0;
    public final TextView txtCata;

    /**
     * All bits set so the binding reports pending before invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ViewReplaceLettersBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0, txt_cata at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag once the views are found.
        this.mboundView0.setTag(null);
        this.txtCata = (TextView) bindings[1];
        // Stores this binding on the root for later lookup by the library.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single full-rebind flag; requestRebind then schedules executeBindings to
            // clear it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the scheduled pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable is refused because none is declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock ends the pending state; nothing uses the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ViewReplaceLettersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewReplaceLettersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewReplaceLettersBinding>inflate(inflater, R.layout.view_replace_letters, root, attachToRoot, bindingComponent);
    }

    public static ViewReplaceLettersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewReplaceLettersBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.view_replace_letters, null, false), bindingComponent);
    }

    public static ViewReplaceLettersBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewReplaceLettersBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root from view_replace_letters carries this tag; other views throw.
        if (!"layout/view_replace_letters_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewReplaceLettersBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
