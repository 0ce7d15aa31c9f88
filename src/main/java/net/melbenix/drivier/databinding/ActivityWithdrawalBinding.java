/*
 * Wraps the activity_withdrawal layout in an object that holds typed references to its views: a
 * root LinearLayout, an included common_blue_title binding and eight views found by id, such as
 * the money field and the withdrawal button. The static tables tell mapBindings which array slot
 * each view goes into, and the constructor casts those slots into fields. Every inflate and bind
 * factory ends in the constructor after a tag check. The layout declares no variables, so the
 * dirty flag only drives the included title: invalidateAll marks it dirty, and executeBindings
 * clears it and forwards to the include.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.views.ClearEditText;

public class ActivityWithdrawalBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    public final Button btnWithdrawal;
    public final ClearEditText editMoney;
    public final FrameLayout flayoutBg;
    public final ImageView imgBank;
    private final CommonBlueTitleBinding mboundView0;
    private final LinearLayout mboundView01;
    public final TextView txtJe;
    public final TextView txtName;
    public final TextView txtNumber;
    public final TextView txtType;

    static {
        // The 10 is the number of slots mapBindings fills: slot 0 is the root, slot 1 the included
        // title, and slots 2 to 9 the id-mapped views below. The constructor passes the same
        // count.
        sIncludes = new IncludedLayouts(10);
        // The view in slot 0 holds one include named common_blue_title, and that include's binding
        // is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"common_blue_title"}, new int[]{1}, new int[]{R.layout.common_blue_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flayout_bg, 2);
        sViewsWithIds.put(R.id.img_bank, 3);
        sViewsWithIds.put(R.id.txt_name, 4);
        sViewsWithIds.put(R.id.txt_type, 5);
        sViewsWithIds.put(R.id.txt_number, 6);
        sViewsWithIds.put(R.id.txt_je, 7);
        sViewsWithIds.put(R.id.edit_money, 8);
        sViewsWithIds.put(R.id.btn_withdrawal, 9);
    }

    public ActivityWithdrawalBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 registers no observed local fields, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnWithdrawal = (Button) bindings[9];
        this.editMoney = (ClearEditText) bindings[8];
        this.flayoutBg = (FrameLayout) bindings[2];
        this.imgBank = (ImageView) bindings[3];
        this.mboundView0 = (CommonBlueTitleBinding) bindings[1];
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the layout-name tag that bind matched on; setRootTag then records this binding on
        // the root view.
        this.mboundView01.setTag(null);
        this.txtJe = (TextView) bindings[7];
        this.txtName = (TextView) bindings[4];
        this.txtNumber = (TextView) bindings[6];
        this.txtType = (TextView) bindings[5];
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the included title's bindings
        // run without an explicit executePendingBindings call.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This class uses only one flag bit; the value 1 means "rebind everything".
            this.mDirtyFlags = 1;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the same lock the writers hold; a pending change here or in
            // the include counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is reported as not handled.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reading and resetting under the lock means an invalidateAll that runs after this
            // point schedules a new pass instead of being lost.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.mboundView0.executePendingBindings();
    }

    public static ActivityWithdrawalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithdrawalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it when attachToRoot is true,
        // and returns the binding it creates, which is cast here.
        return (ActivityWithdrawalBinding) DataBindingUtil.inflate(inflater, R.layout.activity_withdrawal, root, attachToRoot, bindingComponent);
    }

    public static ActivityWithdrawalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithdrawalBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_withdrawal, null, false), bindingComponent);
    }

    public static ActivityWithdrawalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithdrawalBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view tagged exactly layout/activity_withdrawal_0. A null tag, or a view
        // taken from another layout, falls through to the exception.
        if ("layout/activity_withdrawal_0".equals(view.getTag())) {
            return new ActivityWithdrawalBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
