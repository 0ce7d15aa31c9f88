/*
 * Wraps the activity_driver_detail view tree: the root holds the add driver info and order type
 * includes, a FrameLayout holds the white title include, and tv_cancel is looked up by id. The
 * three included bindings are watched as local observers. A change reported by any of them ORs its
 * own bit into mDirtyFlags, and invalidation, pending checks and execution go to all three in the
 * same order: title, add driver info, order type.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;

public class ActivityDriverDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final IncludeAddDriverInfoBinding llAddDriverInfo;
    public final CommonWhiteTitleBinding llCommenTitle;
    public final IncludeOrderTypeBinding llOrderType;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView1;
    private long mDirtyFlags;
    public final TextView tvCancel;

    static {
        // Six slots: the root (0) holds include_add_driver_info and include_order_type at slots 3
        // and 4, the FrameLayout at slot 1 holds common_white_title at slot 2, and tv_cancel is
        // mapped by id to slot 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"include_add_driver_info", "include_order_type"}, new int[]{3, 4}, new int[]{R.layout.include_add_driver_info, R.layout.include_order_type});
        sIncludes.setIncludes(1, new String[]{"common_white_title"}, new int[]{2}, new int[]{R.layout.common_white_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 5);
    }

    public ActivityDriverDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Three local observers, one per included binding; onFieldChange numbers them 0 for add
        // driver info, 1 for order type and 2 for the title.
        super(bindingComponent, root, 3);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llAddDriverInfo = (IncludeAddDriverInfoBinding) bindings[3];
        this.llCommenTitle = (CommonWhiteTitleBinding) bindings[2];
        this.llOrderType = (IncludeOrderTypeBinding) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        // Both container views have their layout tags cleared; neither is exposed publicly.
        this.mboundView1.setTag(null);
        this.tvCancel = (TextView) bindings[5];
        setRootTag(root);
        // Runs last because invalidateAll uses the three include fields, which must already be
        // set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 is the bit above the 1, 2 and 4 that the three change handlers set, so a full
            // invalidation stays apart from any mix of include changes, which add up to at most 7.
            this.mDirtyFlags = 8;
        }
        this.llCommenTitle.invalidateAll();
        this.llAddDriverInfo.invalidateAll();
        this.llOrderType.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true at the first source found dirty: own flags under the lock, then title, add
     * driver info and order type; false only when all four are clean.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.llCommenTitle.hasPendingBindings()) {
            return true;
        }
        if (this.llAddDriverInfo.hasPendingBindings()) {
            return true;
        }
        if (this.llOrderType.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Routes an observer event by local id to the handler for that include; an unknown id returns
     * false and marks nothing.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLlAddDriverI((IncludeAddDriverInfoBinding) object, fieldId);
            case 1:
                return onChangeLlOrderType((IncludeOrderTypeBinding) object, fieldId);
            case 2:
                return onChangeLlCommenTitl((CommonWhiteTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 dirties the binding, ORing in bit 1; any other field id returns false.
     * Example: flags of 8 after invalidation become 9.
     */
    private boolean onChangeLlAddDriverI(IncludeAddDriverInfoBinding LlAddDriverInfo, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Same rule with bit 2: fieldId 0 turns flags of 8 into 10.
     */
    private boolean onChangeLlOrderType(IncludeOrderTypeBinding LlOrderType, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Same rule with bit 4: fieldId 0 turns flags of 8 into 12.
     */
    private boolean onChangeLlCommenTitl(CommonWhiteTitleBinding LlCommenTitl, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Clears the flags under the lock, then executes the three includes in order; none of this
     * layout's own views gets a value here.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.llCommenTitle.executePendingBindings();
        this.llAddDriverInfo.executePendingBindings();
        this.llOrderType.executePendingBindings();
    }

    public static ActivityDriverDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil with the caller's parent and attach choice and casts the
     * result to this class.
     */
    public static ActivityDriverDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityDriverDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_driver_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityDriverDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_driver_detail, null, false), bindingComponent);
    }

    public static ActivityDriverDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDriverDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view tagged layout/activity_driver_detail_0; any other tag, null
        // included, throws a RuntimeException naming the tag.
        if ("layout/activity_driver_detail_0".equals(view.getTag())) {
            return new ActivityDriverDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
