/*
 * Binds the activity_select_account layout: a root LinearLayout, an included common_white_title
 * whose binding is kept, and a ListView exposed as listWithdrawAccount. The constructor maps the
 * tree into a three-slot array, clears the root's tag and marks the binding dirty. There are no
 * variables or observed fields. Invalidation, pending checks and rebinding therefore combine this
 * binding's single dirty flag with the state of the title binding. Instances come from the static
 * inflate methods or from bind, which rejects a view whose tag does not name this layout.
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

public class ActivitySelectAccountBinding extends ViewDataBinding {
    /**
     * The root in slot 0 includes common_white_title, and its binding goes to slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps only the list's id, to slot 2. The size 3 used in the constructor covers slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ListView listWithdrawAccount;
    /**
     * All bits set means pending until the first executeBindings. invalidateAll then resets the
     * flags to 1.
     */
    private long mDirtyFlags = -1;
    private final CommonWhiteTitleBinding mboundView0;
    private final LinearLayout mboundView01;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{1}, new int[]{R.layout.common_white_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_withdraw_account, 2);
    }

    public ActivitySelectAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots follow the static tables: 2 is the list, 1 is the title binding and 0 is the root.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listWithdrawAccount = (ListView) bindings[2];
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
        // Propagates the invalidation to the included title so both rebind together.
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
        // Dirty if this binding's own flags or the title's bindings are dirty.
        return this.mboundView0.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so any id returns false.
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
            // The read and reset happen under one lock, so a concurrent invalidation after this
            // point triggers another pass.
            this.mDirtyFlags = 0;
        }
        // Nothing in this layout is bound directly. Only the included title is flushed.
        this.mboundView0.executePendingBindings();
    }

    public static ActivitySelectAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySelectAccountBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_account, root, attachToRoot, bindingComponent);
    }

    public static ActivitySelectAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectAccountBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent routes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_select_account, null, false), bindingComponent);
    }

    public static ActivitySelectAccountBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectAccountBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, including null, throws.
        if ("layout/activity_select_account_0".equals(view.getTag())) {
            return new ActivitySelectAccountBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
