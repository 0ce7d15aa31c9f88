/*
 * Gives typed access to the reason container and the submit text of the popup_addcar_check layout.
 * The static inflate and bind methods all lead to the constructor, which places the root and the
 * two ids into numbered slots, keeps them in fields, tags the root with this binding and asks for
 * one rebind. With no variables or expressions in the layout, the dirty flag only records whether
 * that first pass has run, and executeBindings just clears it.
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
import android.widget.TextView;

import net.melbenix.drivier.R;

/**
 * Binding for popup_addcar_check, the popup listing why a car was refused (rows added to ll_reason)
 * with the button that starts editing.
 */
public class PopupAddcarCheckBinding extends ViewDataBinding {

    /**
     * No included binding layouts, hence null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because mapBindings puts the root at slot 0.
        sViewsWithIds.put(R.id.ll_reason, 1);
        sViewsWithIds.put(R.id.tv_submit, 2);
    }

    // views
    public final LinearLayout llReason;
    private final FrameLayout mboundView0;
    public final TextView tvSubmit;

    /**
     * All bits set means pending until invalidateAll replaces it with flag 0.
     */
    private long mDirtyFlags = -1L;

    public PopupAddcarCheckBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: root at 0, ll_reason at 1, tv_submit at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llReason = (LinearLayout) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the layout tag that bind looks for, now that the views are mapped.
        this.mboundView0.setTag(null);
        this.tvSubmit = (TextView) bindings[2];
        // Lets the data binding library look up this binding from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the one full-rebind flag under the lock, then requestRebind schedules
            // executeBindings to clear it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so any variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags under the lock ends the pending state; the copy is unused since
            // no expressions exist.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static PopupAddcarCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopupAddcarCheckBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The library inflates the layout under the given parent and returns this binding for it.
        return DataBindingUtil.<PopupAddcarCheckBinding>inflate(inflater, R.layout.popup_addcar_check, root, attachToRoot, bindingComponent);
    }

    public static PopupAddcarCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopupAddcarCheckBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.popup_addcar_check, null, false), bindingComponent);
    }

    public static PopupAddcarCheckBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopupAddcarCheckBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from popup_addcar_check carries this tag; other views throw.
        if (!"layout/popup_addcar_check_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupAddcarCheckBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
