/*
 * Binds the activity_reset_drawpwd layout to typed fields: the root LinearLayout, an included
 * common_white_title layout with its own binding, one TextView and two SericuitsView rows. The
 * constructor maps the view tree once into a five-slot array and keeps the views it needs. It then
 * marks everything dirty. This layout has no variables of its own, so rebinding only forwards work
 * to the title binding. The static inflate and bind methods all end in the tag-checking bind path
 * or in DataBindingUtil.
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
import net.melbenix.drivier.modles.sericuits.views.SericuitsView;

public class ActivityResetDrawpwdBinding extends ViewDataBinding {
    /**
     * Slot 0, the root, includes common_white_title, and that include's binding object is placed
     * in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot, 2 to 4. The array size 5 passed to mapBindings must cover the
     * highest slot.
     */
    private static final SparseIntArray sViewsWithIds;
    public final SericuitsView svForgetDrawpsd;
    public final SericuitsView svRememberDrawpsd;
    public final TextView tvPhoneTag;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     * The invalidateAll call in the constructor narrows it to 1.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView01;
    private final CommonWhiteTitleBinding mboundView0;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{1}, new int[]{R.layout.common_white_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone_tag, 2);
        sViewsWithIds.put(R.id.sv_remember_drawpsd, 3);
        sViewsWithIds.put(R.id.sv_forget_drawpsd, 4);
    }

    public ActivityResetDrawpwdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot indices read below match the static tables: 0 is the root, 1 is the title
        // binding and 2 to 4 are the id views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (CommonWhiteTitleBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the binding tag from the root layout once the tree has been mapped.
        this.mboundView01.setTag(null);
        this.svForgetDrawpsd = (SericuitsView) bindings[4];
        this.svRememberDrawpsd = (SericuitsView) bindings[3];
        this.tvPhoneTag = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Invalidates the included title as well, so a full rebind also refreshes it.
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
        // Reports pending when either this binding's own flags or the included title's bindings
        // are dirty.
        return this.mboundView0.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is rejected with false.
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
            // The flags are read and reset under the same lock. A change made after the reset is
            // kept for the next pass.
            this.mDirtyFlags = 0;
        }
        // The only work here is flushing the included title's pending bindings.
        this.mboundView0.executePendingBindings();
    }

    public static ActivityResetDrawpwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResetDrawpwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityResetDrawpwdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_reset_drawpwd, root, attachToRoot, bindingComponent);
    }

    public static ActivityResetDrawpwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResetDrawpwdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root's tag is checked.
        return bind(inflater.inflate(R.layout.activity_reset_drawpwd, null, false), bindingComponent);
    }

    public static ActivityResetDrawpwdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityResetDrawpwdBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view, for example the root of a
        // different layout, reaches the exception below.
        if ("layout/activity_reset_drawpwd_0".equals(view.getTag())) {
            return new ActivityResetDrawpwdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
