/*
 * Binds the activity_select_profession layout: a root LinearLayout, an included common_white_title
 * with its own binding, and a ListView exposed as listProfession. The constructor fills a
 * three-slot array from the tree, keeps the list and the title binding, clears the root's tag and
 * marks itself dirty. With no variables, every rebind, invalidation and pending check either uses
 * this binding's one flag or defers to the title binding. The static inflate overloads either use
 * DataBindingUtil with a parent or inflate without one and pass through the tag-checking bind.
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

public class ActivitySelectProfessionBinding extends ViewDataBinding {
    /**
     * The root, slot 0, includes common_white_title, and its binding object occupies slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The list's id maps to slot 2. The array size 3 in the constructor must stay above the
     * highest slot.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ListView listProfession;
    /**
     * All bits start set, so a binding is pending before the constructor's invalidateAll narrows
     * the flags to 1.
     */
    private long mDirtyFlags = -1;
    private final CommonWhiteTitleBinding mboundView0;
    private final LinearLayout mboundView01;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{1}, new int[]{R.layout.common_white_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_profession, 2);
    }

    public ActivitySelectProfessionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The indices read below line up with the static tables: 0 is the root, 1 is the title and
        // 2 is the list.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listProfession = (ListView) bindings[2];
        this.mboundView0 = (CommonWhiteTitleBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The included title is invalidated as well, so both parts rebind in the same pass.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Falls through to the title's state when this binding's own flags are clear.
        return this.mboundView0.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so this always reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The read and reset are atomic under the lock, so a later invalidation is not
            // swallowed.
            this.mDirtyFlags = 0;
        }
        // The only effect is flushing the included title binding.
        this.mboundView0.executePendingBindings();
    }

    public static ActivitySelectProfessionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectProfessionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySelectProfessionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_profession, root, attachToRoot, bindingComponent);
    }

    public static ActivitySelectProfessionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectProfessionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the view is inflated and then handed to bind, which verifies its tag.
        return bind(inflater.inflate(R.layout.activity_select_profession, null, false), bindingComponent);
    }

    public static ActivitySelectProfessionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectProfessionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Otherwise a RuntimeException reports the
        // tag that was found.
        if ("layout/activity_select_profession_0".equals(view.getTag())) {
            return new ActivitySelectProfessionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
