/*
 * Binds activity_account_money: a root LinearLayout that includes common_white_title, with four
 * TextViews and a Button reached by id. The constructor maps seven slots from the inflated tree
 * once and casts them into final fields. After that, the binding only tracks whether the included
 * title needs a rebind. mDirtyFlags is shared by the change callback, invalidateAll and
 * executeBindings, and is touched only under synchronized(this). Callers get an instance from the
 * static inflate or bind methods, and bind insists on the layout's root tag.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;

public class ActivityAccountMoneyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root is 0, the included title 1, and the five id-mapped views fill 2
        // through 6 in the order listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{1}, new int[]{R.layout.common_white_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_sumMoney, 2);
        sViewsWithIds.put(R.id.txt_yesWithdraw, 3);
        sViewsWithIds.put(R.id.btn_withDrawal, 4);
        sViewsWithIds.put(R.id.txt_noSettlement, 5);
        sViewsWithIds.put(R.id.txt_margin_call, 6);
    }

    public final Button btnWithDrawal;
    public final CommonWhiteTitleBinding llCommenTitle;
    private final LinearLayout mboundView0;
    public final TextView txtMarginCall;
    public final TextView txtNoSettlement;
    public final TextView txtSumMoney;
    public final TextView txtYesWithdraw;
    /**
     * 0x1 flags a change on llCommenTitle and 0x2 a full invalidate; -1 marks everything dirty
     * until the first pass.
     */
    private long mDirtyFlags = -1;

    public ActivityAccountMoneyBinding(DataBindingComponent bindingComponent, View root) {
        // The single observed local field is llCommenTitle, with id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Each slot is cast to the type the layout must supply; if a view in a slot had another
        // type, the cast here would throw ClassCastException.
        this.btnWithDrawal = (Button) bindings[4];
        this.llCommenTitle = (CommonWhiteTitleBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root tag after mapping makes any later bind of this view throw.
        this.mboundView0.setTag(null);
        this.txtMarginCall = (TextView) bindings[6];
        this.txtNoSettlement = (TextView) bindings[5];
        this.txtSumMoney = (TextView) bindings[2];
        this.txtYesWithdraw = (TextView) bindings[3];
        setRootTag(root);
        // Runs after all fields are assigned, because it touches llCommenTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: any earlier 0x1 bit is replaced by the full-invalidate bit.
            mDirtyFlags = 0x2L;
        }
        llCommenTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are clear, but the included title can still be pending.
        if (llCommenTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variables are declared for this layout, so every id returns false.
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 is registered; any other id returns false.
                return onChangeLlCommenTitl((CommonWhiteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlCommenTitl(CommonWhiteTitleBinding llCommenTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Marks bit 0x1 and returns true, which makes the base class request a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset in one locked step, so updates made during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included title's pending work; this binding writes no values into its own
        // views.
        llCommenTitle.executePendingBindings();
    }
    public static ActivityAccountMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAccountMoneyBinding)DataBindingUtil.<ActivityAccountMoneyBinding>inflate(inflater, R.layout.activity_account_money, root, attachToRoot, bindingComponent);
    }
    public static ActivityAccountMoneyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountMoneyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so bind's tag check always runs on this path.
        return bind(inflater.inflate(R.layout.activity_account_money, null, false), bindingComponent);
    }
    public static ActivityAccountMoneyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountMoneyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged layout/activity_account_money_0 passes; any other tag, including
        // null, throws a RuntimeException with the tag in its message.
        if (!"layout/activity_account_money_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountMoneyBinding(bindingComponent, view);
    }
}
