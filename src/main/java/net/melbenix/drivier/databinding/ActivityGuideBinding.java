/*
 * Binds the guide layout to typed fields: a ViewPager, a LinearLayout for the page dots and a skip
 * Button under a FrameLayout root. The layout has no includes, variables or observed fields, so
 * the constructor only maps four slots by id and marks the binding dirty. A binding pass just
 * clears that flag; all view content is set by the calling screen. The factories end either in
 * DataBindingUtil or in the tag check of bind.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.melbenix.drivier.R;

/**
 * Binding for activity_guide, the first-run guide: the page pager, the row of page dots and the skip
 * button.
 */
public class ActivityGuideBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes, so mapBindings relies only on the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three ids take slots 1 to 3; slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.viewpager_guide, 1);
        sViewsWithIds.put(R.id.llayout_dot, 2);
        sViewsWithIds.put(R.id.btn_skip, 3);
    }

    // views
    public final Button btnSkip;
    public final LinearLayout llayoutDot;
    private final FrameLayout mboundView0;
    public final ViewPager viewpagerGuide;

    /**
     * All bits are set until invalidateAll reduces them to the single flag 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityGuideBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, since nothing is observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnSkip = (Button) bindings[3];
        this.llayoutDot = (LinearLayout) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the root's layout tag makes a repeated bind on it throw.
        this.mboundView0.setTag(null);
        this.viewpagerGuide = (ViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag and means everything is invalid.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock; there are no expressions to apply afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGuideBinding>inflate(inflater, R.layout.activity_guide, root, attachToRoot, bindingComponent);
    }

    public static ActivityGuideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGuideBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and sends the detached root to bind.
        return bind(inflater.inflate(R.layout.activity_guide, null, false), bindingComponent);
    }

    public static ActivityGuideBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGuideBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_guide passes; any other view, or one already bound,
        // throws a RuntimeException.
        if (!"layout/activity_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGuideBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
