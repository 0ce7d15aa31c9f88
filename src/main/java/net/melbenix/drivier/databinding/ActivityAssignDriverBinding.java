/*
 * Holds typed references to the views of activity_assign_driver. The layout has no variables:
 * setVariable accepts none, and executeBindings only runs the included title binding. mapBindings
 * fills 6 slots: the root at 0, the title include at 1, and ids 2 to 5 from sViewsWithIds. The
 * dirty bits track only an include change (0x1) and a full rebind (0x2).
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
import net.melbenix.drivier.views.ClearEditText;
import net.melbenix.drivier.views.xlistview.XListView;

/**
 * Binding for activity_assign_driver: the driver search field, the "serve it myself" item, the
 * no-result hint and the pulled list of the team's drivers. The common_white_title include carries
 * the title.
 */
public class ActivityAssignDriverBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 6 is the total slot count, 0 through 5, that mapBindings returns.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Root view 0 holds one common_white_title include, stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{1}, new int[]{R.layout.common_white_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cet_search_driver_name, 2);
        sViewsWithIds.put(R.id.tv_myself_serivce_order, 3);
        sViewsWithIds.put(R.id.tv_no_result, 4);
        sViewsWithIds.put(R.id.list_driver, 5);
    }

    // views
    public final ClearEditText cetSearchDriverName;
    public final XListView listDriver;
    private final LinearLayout mboundView0;
    /**
     * Private, so the title binding can't be reached through this class from outside.
     */
    private final CommonWhiteTitleBinding mboundView1;
    public final TextView tvMyselfSerivceOrder;
    public final TextView tvNoResult;

    /**
     * All bits start set; the constructor's invalidateAll then sets it to exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityAssignDriverBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the number of observed local fields: the title include.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cetSearchDriverName = (ClearEditText) bindings[2];
        this.listDriver = (XListView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag, used by mapBindings, is cleared once the view is found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CommonWhiteTitleBinding) bindings[1];
        this.tvMyselfSerivceOrder = (TextView) bindings[3];
        this.tvNoResult = (TextView) bindings[4];
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full pass and replaces any pending bits.
            mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, because it rebinds only from this binding's
        // executeBindings.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or the include still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title include, the one field counted in the constructor.
                return onChangeMboundView1((CommonWhiteTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMboundView1(CommonWhiteTitleBinding MboundView1, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the include marks this binding dirty.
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
            // Clearing mDirtyFlags under the lock is what lets hasPendingBindings report false
            // after the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work in this layout is the include's.
        mboundView1.executePendingBindings();
    }

    public static ActivityAssignDriverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAssignDriverBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAssignDriverBinding>inflate(inflater, R.layout.activity_assign_driver, root, attachToRoot, bindingComponent);
    }

    public static ActivityAssignDriverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAssignDriverBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the XML root's layout params are not applied before bind
        // checks the view.
        return bind(inflater.inflate(R.layout.activity_assign_driver, null, false), bindingComponent);
    }

    public static ActivityAssignDriverBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAssignDriverBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of an inflated activity_assign_driver has this tag; any other view makes
        // bind throw.
        if (!"layout/activity_assign_driver_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAssignDriverBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mboundView1
        flag 1 (0x2L): null
    flag mapping end*/
}
