/*
 * Gives typed access to the fourteen views of the withdraw_layout screen: eight text views, three
 * image views, two plain views and the root LinearLayout. The static table maps thirteen view ids
 * to slots 1 to 13, while the constructor reads those slots in field-name order. A new view
 * therefore needs a table entry, a field and a matching cast. Factory methods either inflate the
 * layout or take an existing view, and bind rejects any root whose tag does not name this layout.
 * With no variables, executeBindings only clears the dirty flag that invalidateAll sets.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;

public class WithdrawLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers here are what the constructor indexes: for example, R.id.img_txcg maps
        // to 10, so bindings[10] becomes imgTxcg.
        sViewsWithIds.put(R.id.txt_withdrawToAddress, 1);
        sViewsWithIds.put(R.id.txt_time_withdraw, 2);
        sViewsWithIds.put(R.id.txt_remainMoney, 3);
        sViewsWithIds.put(R.id.txt_inOutMoney, 4);
        sViewsWithIds.put(R.id.txt_accountInfo, 5);
        sViewsWithIds.put(R.id.img_txsq, 6);
        sViewsWithIds.put(R.id.view_one, 7);
        sViewsWithIds.put(R.id.img_txcl, 8);
        sViewsWithIds.put(R.id.view_two, 9);
        sViewsWithIds.put(R.id.img_txcg, 10);
        sViewsWithIds.put(R.id.txt_startTime, 11);
        sViewsWithIds.put(R.id.txt_withdraw_yes, 12);
        sViewsWithIds.put(R.id.txt_endTime, 13);
    }

    public final ImageView imgTxcg;
    public final ImageView imgTxcl;
    public final ImageView imgTxsq;
    public final LinearLayout llayoutWithdraw;
    public final TextView txtAccountInfo;
    public final TextView txtEndTime;
    public final TextView txtInOutMoney;
    public final TextView txtRemainMoney;
    public final TextView txtStartTime;
    public final TextView txtTimeWithdraw;
    public final TextView txtWithdrawToAddress;
    public final TextView txtWithdrawYes;
    public final View viewOne;
    public final View viewTwo;
    /**
     * Starts with all bits set so that a binding counts as pending from creation; the only flag
     * set afterwards is 0x1.
     */
    private long mDirtyFlags = -1L;

    public WithdrawLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // 14 is one slot for the root plus the thirteen ids; the largest slot, 13 for txt_endTime,
        // must stay under it or the array is too short.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.imgTxcg = (ImageView) bindings[10];
        this.imgTxcl = (ImageView) bindings[8];
        this.imgTxsq = (ImageView) bindings[6];
        this.llayoutWithdraw = (LinearLayout) bindings[0];
        // The layout tag has served its check in bind and is cleared from the root here.
        this.llayoutWithdraw.setTag(null);
        this.txtAccountInfo = (TextView) bindings[5];
        this.txtEndTime = (TextView) bindings[13];
        this.txtInOutMoney = (TextView) bindings[4];
        this.txtRemainMoney = (TextView) bindings[3];
        this.txtStartTime = (TextView) bindings[11];
        this.txtTimeWithdraw = (TextView) bindings[2];
        this.txtWithdrawToAddress = (TextView) bindings[1];
        this.txtWithdrawYes = (TextView) bindings[12];
        this.viewOne = (View) bindings[7];
        this.viewTwo = (View) bindings[9];
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variables belong to this layout, so every variableId is answered with false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags together under the lock, so a concurrent invalidateAll is
        // either seen here or left pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static WithdrawLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WithdrawLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        return (WithdrawLayoutBinding)DataBindingUtil.<WithdrawLayoutBinding>inflate(inflater, net.melbenix.drivier.R.layout.withdraw_layout, root, attachToRoot,
            bindingComponent);
    }

    public static WithdrawLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WithdrawLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the tag check applies.
        return bind(inflater.inflate(net.melbenix.drivier.R.layout.withdraw_layout, null, false), bindingComponent);
    }

    public static WithdrawLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WithdrawLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // For a tag other than "layout/withdraw_layout_0", null included, a RuntimeException
        // reports the tag it found.
        if (!"layout/withdraw_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
