/*
 * Gives direct access to the back frame, title and right-hand text of an inflated
 * common_white_title bar. The inflate overloads and bind(View) all end in the constructor. It
 * resolves the three views in one mapBindings pass, driven by sViewsWithIds, and then flags the
 * binding dirty. The bar has no variables, so setVariable and onFieldChange refuse everything.
 * executeBindings does nothing beyond clearing the dirty flag.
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
import android.widget.TextView;

import net.melbenix.drivier.R;

/**
 * Binding for common_white_title, the white title bar included by most screens: back frame
 * (fl_common_back, wired by BaseActivity), title (tv_common_title) and the right-hand action
 * (tv_common_right, hidden until a screen shows it). It declares no variables.
 */
public class CommonWhiteTitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_common_back, 1);
        sViewsWithIds.put(R.id.tv_common_title, 2);
        // The ids and slot numbers match common_blue_title's: 1 back frame, 2 title and 3
        // right-hand text. The constructor casts by these slots.
        sViewsWithIds.put(R.id.tv_common_right, 3);
    }

    // views
    public final FrameLayout flCommonBack;
    private final FrameLayout mboundView0;
    public final TextView tvCommonRight;
    public final TextView tvCommonTitle;

    /**
     * Starting at -1L sets every bit, so the binding is pending from the moment it is created.
     */
    private long mDirtyFlags = -1L;

    public CommonWhiteTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root FrameLayout at 0 and the three views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.flCommonBack = (FrameLayout) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's layout tag is what bind() checks, so clearing it makes a repeat bind of this
        // root throw.
        this.mboundView0.setTag(null);
        this.tvCommonRight = (TextView) bindings[3];
        this.tvCommonTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Scheduling goes through the base class, which later calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is nonzero only between invalidateAll and the following executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, since there are no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flag under the lock keeps hasPendingBindings accurate if
            // invalidateAll runs at the same moment.
            mDirtyFlags = 0;
        }
    }

    public static CommonWhiteTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommonWhiteTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the parent and chooses this class by the root's layout
        // tag.
        return DataBindingUtil.<CommonWhiteTitleBinding>inflate(inflater, R.layout.common_white_title, root, attachToRoot, bindingComponent);
    }

    public static CommonWhiteTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommonWhiteTitleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The root is inflated without a parent, so the caller attaches it; bind() verifies the
        // tag first.
        return bind(inflater.inflate(R.layout.common_white_title, null, false), bindingComponent);
    }

    public static CommonWhiteTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommonWhiteTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must be exactly this one. A common_blue_title root has the same ids but a
        // different tag, so it throws here, as does an already bound root.
        if (!"layout/common_white_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonWhiteTitleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
