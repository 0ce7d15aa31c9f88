/*
 * Binds the activity_select_map layout to typed fields: a root LinearLayout, a plain View exposed
 * as emptyView, and four TextViews, three for map choices and one for cancel. All five child views
 * are found by id in a six-slot array, and there are no included layouts or variables. The dirty
 * flag is still tracked so hasPendingBindings reports correctly, but executeBindings has no
 * expressions to apply. Click handling and text are left to whoever holds the binding. Instances
 * come from the static inflate methods or from bind, which checks the root's tag.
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

public class ActivitySelectMapBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final View emptyView;
    public final TextView tvBaiduMap;
    public final TextView tvCancel;
    public final TextView tvGaodeMap;
    public final TextView tvGoogleMap;
    /**
     * Every bit starts set, so the binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        // No layouts are included, so mapBindings receives null here.
        sIncludes = null;
        // Each child view is placed by id into slots 1 to 5. Slot 0 is the root, so the array size
        // 6 passed in the constructor covers slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.tv_gaode_map, 2);
        sViewsWithIds.put(R.id.tv_baidu_map, 3);
        sViewsWithIds.put(R.id.tv_google_map, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
    }

    public ActivitySelectMapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.emptyView = (View) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root has its tag cleared. The id views are exposed as they were found.
        this.mboundView0.setTag(null);
        this.tvBaiduMap = (TextView) bindings[3];
        this.tvCancel = (TextView) bindings[5];
        this.tvGaodeMap = (TextView) bindings[2];
        this.tvGoogleMap = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit is enough because nothing in this layout depends on a variable.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending only while this binding's own flags are non-zero. There is no child binding to
        // ask.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resetting the flags to 0 is the whole effect, and afterwards hasPendingBindings
            // returns false.
            this.mDirtyFlags = 0;
            return;
        }
    }

    public static ActivitySelectMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySelectMapBinding) DataBindingUtil.inflate(inflater, R.layout.activity_select_map, root, attachToRoot, bindingComponent);
    }

    public static ActivitySelectMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectMapBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent routes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.activity_select_map, null, false), bindingComponent);
    }

    public static ActivitySelectMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySelectMapBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views whose tag does not match this layout's root tag throw instead of being bound.
        if ("layout/activity_select_map_0".equals(view.getTag())) {
            return new ActivitySelectMapBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
