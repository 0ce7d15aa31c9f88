/*
 * Binds the driver-level layout to typed fields: the shared white title include (public as
 * llCommenTitle), head image, name and level text, the DriverStateView and a ViewPager.
 * Construction fills a seven-slot array from the include and id tables, stores each view and
 * invalidates everything. The layout has no variables, so the binding itself sets no view values;
 * screen code fills the public views, and rebinding only cascades to the included title, which is
 * observed as local field 0. Instances come from the inflate and bind factories, which end in
 * DataBindingUtil or the tag check of bind.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.center.views.DriverStateView;

/**
 * Binding for activity_driver_state, the driver's level: head image, name and current level, the
 * level bar (dsv_state) and the pager of level explanations. The common_white_title include carries
 * the title and the explanation action.
 */
public class ActivityDriverStateBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are seven slots: the root at 0, the common_white_title binding at 1 (inside slot
        // 0's view), and five views found by id at 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{1}, new int[]{R.layout.common_white_title});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; the constructor casts each slot to the
        // matching view type.
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_driver_state_desc, 4);
        sViewsWithIds.put(R.id.dsv_state, 5);
        sViewsWithIds.put(R.id.vp_vipstate_explain, 6);
    }

    // views
    public final DriverStateView dsvState;
    public final ImageView ivHead;
    public final CommonWhiteTitleBinding llCommenTitle;
    private final LinearLayout mboundView0;
    public final TextView tvDriverStateDesc;
    public final TextView tvUserName;
    public final ViewPager vpVipstateExplain;

    /**
     * Starts with all bits set until the constructor's invalidateAll writes 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityDriverStateBinding(DataBindingComponent bindingComponent, View root) {
        // One local field is reserved, and the title include observes through it.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.dsvState = (DriverStateView) bindings[5];
        this.ivHead = (ImageView) bindings[2];
        this.llCommenTitle = (CommonWhiteTitleBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag after mapping, so a second bind call on this root fails its check.
        this.mboundView0.setTag(null);
        this.tvDriverStateDesc = (TextView) bindings[4];
        this.tvUserName = (TextView) bindings[3];
        this.vpVipstateExplain = (ViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The include's own flags are reset too, so its views refresh on the scheduled pass.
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
        // The include's pending work also counts as pending here.
        if (llCommenTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no declared variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title include, is handled.
                return onChangeLlCommenTitle((CommonWhiteTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlCommenTitle(CommonWhiteTitleBinding LlCommenTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets flag 0x1 and returns true, which schedules a rebind; other ids
            // change nothing.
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
            // The flags are swapped out atomically, so a concurrent change is not lost but waits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flushing the include is the whole of this pass.
        llCommenTitle.executePendingBindings();
    }

    public static ActivityDriverStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverStateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDriverStateBinding>inflate(inflater, R.layout.activity_driver_state, root, attachToRoot, bindingComponent);
    }

    public static ActivityDriverStateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverStateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The root is inflated detached (null parent) and then handed to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_driver_state, null, false), bindingComponent);
    }

    public static ActivityDriverStateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverStateBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag identifies a root inflated from this layout; a mismatch, including a root that
        // is already bound and whose tag was cleared, throws.
        if (!"layout/activity_driver_state_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDriverStateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): llCommenTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
