/*
 * Binds the activity_withdrawal_regi layout: a root LinearLayout, an included common_white_title
 * binding exposed as llCommenTitle, and four info text views. The include is also registered as
 * observed local field 0, so a change it reports through onFieldChange sets a bit on this
 * binding's flags. Flag value 2 means "invalidate all" and value 1 means "include changed".
 * executeBindings clears both and runs the include's pending bindings. Instances come only from
 * the inflate and bind factories, which all pass through the constructor's slot mapping.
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

public class ActivityWithdrawalRegiBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    public final CommonWhiteTitleBinding llCommenTitle;
    private final LinearLayout mboundView0;
    public final TextView tvFourInfo;
    public final TextView tvOneInfo;
    public final TextView tvThreeInfo;
    public final TextView tvTwoInfo;

    static {
        // Six slots: 0 is the root, 1 the included title, and 2 to 5 the four info text views.
        sIncludes = new IncludedLayouts(6);
        // The include sits inside the root view in slot 0, and its binding lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{1}, new int[]{R.layout.common_white_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_one_info, 2);
        sViewsWithIds.put(R.id.tv_two_info, 3);
        sViewsWithIds.put(R.id.tv_three_info, 4);
        sViewsWithIds.put(R.id.tv_four_info, 5);
    }

    public ActivityWithdrawalRegiBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange maps to
        // llCommenTitle.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llCommenTitle = (CommonWhiteTitleBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag checked in bind before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.tvFourInfo = (TextView) bindings[5];
        this.tvOneInfo = (TextView) bindings[2];
        this.tvThreeInfo = (TextView) bindings[4];
        this.tvTwoInfo = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit (2) and leaves bit 1 for include changes. For
            // example, an include change after this gives 2 | 1 = 3.
            this.mDirtyFlags = 2;
        }
        // The include tracks its own flags and must be invalidated on its own.
        this.llCommenTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The include may be dirty even when this binding is clean, so both are checked.
        if (this.llCommenTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered field; any other id returns false, so no rebind is
        // requested for it.
        switch (localFieldId) {
            case 0:
                return onChangeLlCommenTitl((CommonWhiteTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLlCommenTitl(CommonWhiteTitleBinding LlCommenTitl, int fieldId) {
        // Only field id 0 reported by the include marks this binding dirty; other ids return
        // false.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // OR keeps any bit already set, so a pending invalidate-all (2) becomes 3
                    // rather than being overwritten.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // This binding has no expressions of its own; the pass only forwards to the include.
        this.llCommenTitle.executePendingBindings();
    }

    public static ActivityWithdrawalRegiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithdrawalRegiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWithdrawalRegiBinding) DataBindingUtil.inflate(inflater, R.layout.activity_withdrawal_regi, root, attachToRoot, bindingComponent);
    }

    public static ActivityWithdrawalRegiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithdrawalRegiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then requires the same root tag as bind.
        return bind(inflater.inflate(R.layout.activity_withdrawal_regi, null, false), bindingComponent);
    }

    public static ActivityWithdrawalRegiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithdrawalRegiBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the layout/activity_withdrawal_regi_0 tag is accepted. A null or different tag
        // throws, and the message shows the tag that was found.
        if ("layout/activity_withdrawal_regi_0".equals(view.getTag())) {
            return new ActivityWithdrawalRegiBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
