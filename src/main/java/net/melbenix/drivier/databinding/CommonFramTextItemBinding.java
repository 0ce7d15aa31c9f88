/*
 * Resolves the title and content TextViews of an inflated common_fram_text_item row into public
 * fields. Every factory method funnels into the constructor. The constructor runs mapBindings
 * once, with the ids in sViewsWithIds, and ends by marking the binding dirty. The row has no
 * variables, so executeBindings just resets the dirty flag and leaves the views untouched.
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
 * Binding for common_fram_text_item, the title and content row that FramTextView inflates and reads
 * by id.
 */
public class CommonFramTextItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_group_title, 1);
        // Title goes in slot 1 and content in slot 2; the constructor casts by these same indices.
        sViewsWithIds.put(R.id.tv_group_info, 2);
    }

    // views
    private final LinearLayout mboundView0;
    public final TextView tvGroupInfo;
    public final TextView tvGroupTitle;

    /**
     * -1L makes every bit dirty at construction, so the binding reports pending bindings
     * immediately.
     */
    private long mDirtyFlags = -1L;

    public CommonFramTextItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root LinearLayout at 0 and the two TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // bind() matches on this tag, so clearing it means the same root cannot be bound twice.
        this.mboundView0.setTag(null);
        this.tvGroupInfo = (TextView) bindings[2];
        this.tvGroupTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind defers the work to executeBindings instead of doing it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables in this layout, so the answer is false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of any observable is bound, so changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock matches invalidateAll's lock, so the flag is never left
            // half-updated.
            mDirtyFlags = 0;
        }
    }

    public static CommonFramTextItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommonFramTextItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates under the given parent; DataBindingUtil reads the root's tag to construct this
        // class.
        return DataBindingUtil.<CommonFramTextItemBinding>inflate(inflater, R.layout.common_fram_text_item, root, attachToRoot, bindingComponent);
    }

    public static CommonFramTextItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommonFramTextItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The root is inflated without a parent and then validated by bind().
        return bind(inflater.inflate(R.layout.common_fram_text_item, null, false), bindingComponent);
    }

    public static CommonFramTextItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommonFramTextItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only an unbound root from common_fram_text_item passes. Other layouts, or roots whose
        // tag was already cleared, throw here.
        if (!"layout/common_fram_text_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonFramTextItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
