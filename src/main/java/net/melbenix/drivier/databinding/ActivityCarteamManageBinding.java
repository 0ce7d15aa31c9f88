/*
 * Binds the fleet-menu layout to typed view fields: the shared white title include and two image
 * entries. The constructor fills a four-slot array from the include and id tables built in the
 * static block, stores each piece and marks the binding dirty. The layout declares no variables,
 * so a rebind only forwards work to the included title binding, which is observed as local field
 * 0. Callers get instances from the inflate or bind factories, which end either in DataBindingUtil
 * or in the tag check of bind.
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
import net.melbenix.drivier.modles.center.driverinfo.views.FramImgView;

/**
 * Binding for activity_carteam_manage, the fleet menu with its two entries: car management and
 * driver management. The common_white_title include carries the title.
 */
public class ActivityCarteamManageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 4 matches the slot count passed to mapBindings. setIncludes records that the
        // view in slot 0 contains common_white_title, and that its binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{1}, new int[]{R.layout.common_white_title});
        // These views are found by their ids rather than by binding tags; the two entries take
        // slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fiv_car_manage, 2);
        sViewsWithIds.put(R.id.fiv_driver_manage, 3);
    }

    // views
    public final FramImgView fivCarManage;
    public final FramImgView fivDriverManage;
    private final LinearLayout mboundView0;
    private final CommonWhiteTitleBinding mboundView1;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityCarteamManageBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, which the included title binding uses (see
        // onFieldChange).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.fivCarManage = (FramImgView) bindings[2];
        this.fivDriverManage = (FramImgView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checks, so calling bind again on this same root view
        // throws.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CommonWhiteTitleBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty flags, so it is invalidated as well; requestRebind then
        // schedules executeBindings.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too, even when this binding's own
        // flags are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included title. A change with field id 0 sets flag 0x1 and
                // returns true to request a rebind; other field ids are ignored.
                return onChangeMboundView1((CommonWhiteTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMboundView1(CommonWhiteTitleBinding MboundView1, int fieldId) {
        switch (fieldId) {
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
        // Flags are taken and reset under the lock, so a change made during this pass marks the
        // binding dirty again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings synchronously inside this pass.
        mboundView1.executePendingBindings();
    }

    public static ActivityCarteamManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCarteamManageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the given parent and attach choice, then builds the
        // binding from the result.
        return DataBindingUtil.<ActivityCarteamManageBinding>inflate(inflater, R.layout.activity_carteam_manage, root, attachToRoot, bindingComponent);
    }

    public static ActivityCarteamManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCarteamManageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent leaves the root's layout params unresolved against any
        // container; the detached root then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_carteam_manage, null, false), bindingComponent);
    }

    public static ActivityCarteamManageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCarteamManageBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. A view from another layout, or a root that is
        // already bound (its tag cleared), fails here with a RuntimeException that names the tag
        // found.
        if (!"layout/activity_carteam_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarteamManageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mboundView1
        flag 1 (0x2L): null
    flag mapping end*/
}
