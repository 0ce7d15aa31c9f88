/*
 * Exposes the five views of fragment_onway as fields: the root LinearLayout, two TextViews, a
 * TabLayout and a ViewPager. Construction runs mapBindings once over the inflated tree and casts
 * each array slot, fixed by sViewsWithIds, into its field. No data is bound, so executeBindings
 * only clears the pending flag that invalidateAll sets.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;

/**
 * Binding for fragment_onway, the "my orders" tab: the bar with the filter and batch actions, the
 * order-type tabs and their pager.
 */
public class FragmentOnwayBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to array slots 1 to 4. Slot 0 is the root, hence the count of 5 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.tv_left, 1);
        sViewsWithIds.put(R.id.tv_right, 2);
        sViewsWithIds.put(R.id.tl_type, 3);
        sViewsWithIds.put(R.id.vp_content, 4);
    }

    // views
    private final LinearLayout mboundView0;
    public final TabLayout tlType;
    public final TextView tvLeft;
    public final TextView tvRight;
    public final ViewPager vpContent;

    /**
     * All bits set until invalidateAll in the constructor replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentOnwayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // For example, the view with id tv_left lands in bindings[1] and is read into tvLeft
        // below. An id absent from the inflated tree leaves its slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag from the root once it has served to identify the layout.
        this.mboundView0.setTag(null);
        this.tlType = (TabLayout) bindings[3];
        this.tvLeft = (TextView) bindings[1];
        this.tvRight = (TextView) bindings[2];
        this.vpContent = (ViewPager) bindings[4];
        // Stores this binding on the root so it can later be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the one flag as dirty before requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables; false for every id means the value was ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so this never triggers work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flag under the same lock keeps it consistent with
            // invalidateAll; no view is changed afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentOnwayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOnwayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentOnwayBinding>inflate(inflater, R.layout.fragment_onway, root, attachToRoot, bindingComponent);
    }

    public static FragmentOnwayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOnwayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A parentless inflate, followed by the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_onway, null, false), bindingComponent);
    }

    public static FragmentOnwayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOnwayBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from fragment_onway before the constructor casts its
        // children.
        if (!"layout/fragment_onway_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOnwayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
