/*
 * Binds the driver-list layout to typed fields: the shared white title include, exposed publicly
 * as llCommenTitle, and the XListView that shows the drivers. Construction fills a three-slot
 * array from the include and id tables, stores the pieces and marks the binding dirty. With no
 * layout variables, rebinding only invalidates or flushes the included title binding, which is
 * observed as local field 0. Factories either go through DataBindingUtil or inflate a detached
 * view and pass it to the tag check in bind.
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

import net.melbenix.drivier.R;
import net.melbenix.drivier.views.xlistview.XListView;

/**
 * Binding for activity_driver_manage_list, the pulled list of the team's drivers. The
 * common_white_title include carries the title and the "new" action.
 */
public class ActivityDriverManageListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are three slots in all: the root at 0, the common_white_title binding at 1
        // (included in slot 0's view), and the list at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{1}, new int[]{R.layout.common_white_title});
        sViewsWithIds = new SparseIntArray();
        // The list is found by its id rather than by a binding tag.
        sViewsWithIds.put(R.id.list_driver_manage, 2);
    }

    // views
    public final XListView listDriverManage;
    /**
     * The included title's own binding, taken from slot 1; the title's views are reached through
     * it.
     */
    public final CommonWhiteTitleBinding llCommenTitle;
    private final LinearLayout mboundView0;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2, the
     * invalidate-all flag.
     */
    private long mDirtyFlags = -1L;

    public ActivityDriverManageListBinding(DataBindingComponent bindingComponent, View root) {
        // One local field is reserved, and the included title uses it.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.listDriverManage = (XListView) bindings[2];
        this.llCommenTitle = (CommonWhiteTitleBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind relies on, so a later bind on this root throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The invalidation cascades to the include, so both rebind on the next pass.
        llCommenTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true while the include still has work, even when this binding's flags are clear.
        if (llCommenTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the title include; any other id yields false.
                return onChangeLlCommenTitle((CommonWhiteTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlCommenTitle(CommonWhiteTitleBinding LlCommenTitle, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets flag 0x1. Returning true tells the base class to schedule a
            // rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock keeps changes that arrive mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is the only binding work: flush the include synchronously.
        llCommenTitle.executePendingBindings();
    }

    public static ActivityDriverManageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverManageListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDriverManageListBinding>inflate(inflater, R.layout.activity_driver_manage_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityDriverManageListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverManageListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attach; bind then checks the detached root.
        return bind(inflater.inflate(R.layout.activity_driver_manage_list, null, false), bindingComponent);
    }

    public static ActivityDriverManageListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverManageListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException when the view's tag is not this layout's marker, for example
        // on a foreign view or on a root that is already bound.
        if (!"layout/activity_driver_manage_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDriverManageListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): llCommenTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
