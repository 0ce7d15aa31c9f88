/*
 * Maps the activity_pay_scan layout onto typed view fields using the Android data binding library,
 * with a nested binding for the included common_blue_title layout. The static bind and inflate
 * methods either check an existing root view's tag or inflate the layout, and then construct the
 * binding. The constructor resolves the view tree into an index-addressed array and assigns each
 * field from its slot. mDirtyFlags records pending work: invalidateAll and title changes set bits,
 * and executeBindings clears them and forwards pending bindings to the title binding.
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
import net.melbenix.drivier.modles.order.PayScanActivity;
import net.melbenix.drivier.views.StateView;

public class ActivityPayScanBinding extends ViewDataBinding {
    /**
     * Declares one include under root index 0: tag "common_blue_title" fills slot 1 with a binding
     * for R.layout.common_blue_title. The size 7 must equal the slot count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without expressions are found by id and placed in slots 2–6, which the constructor
     * then casts to their field types.
     */
    private static final SparseIntArray sViewsWithIds;
    public final CommonBlueTitleBinding flCommenBlue;
    public final ImageView ivQr;
    public final LinearLayout linearPayScan;
    public final StateView stateView;
    public final TextView txtMoney;
    public final TextView txtPayWay;
    /**
     * Starts at -1 (every bit set), so the binding counts as pending before the constructor's
     * invalidateAll runs. Bit 0x1 marks a title-binding change and bit 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"common_blue_title"}, new int[]{1}, new int[]{R.layout.common_blue_title});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_pay_scan, 2);
        sViewsWithIds.put(R.id.txt_pay_way, 3);
        sViewsWithIds.put(R.id.txt_money, 4);
        sViewsWithIds.put(R.id.iv_qr, 5);
        sViewsWithIds.put(R.id.state_view, 6);
    }

    public ActivityPayScanBinding(DataBindingComponent bindingComponent, View root) {
        // The count 1 reserves one observed local field, id 0, which onFieldChange routes to the
        // included title binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.flCommenBlue = (CommonBlueTitleBinding) bindings[1];
        this.ivQr = (ImageView) bindings[5];
        this.linearPayScan = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateView = (StateView) bindings[6];
        this.txtMoney = (TextView) bindings[4];
        this.txtPayWay = (TextView) bindings[3];
        // Clears the layout marker from the root after mapping has used it; setRootTag then
        // associates this binding with the root view.
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityPayScanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayScanBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged exactly "layout/activity_pay_scan_0"; a null or different tag
        // throws, with the tag in the message.
        if (!"layout/activity_pay_scan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayScanBinding(bindingComponent, view);
    }

    public static ActivityPayScanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayScanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_pay_scan, null, false), bindingComponent);
    }

    public static ActivityPayScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPayScanBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay_scan, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced, but any nonzero value
            // still counts as pending.
            mDirtyFlags = 0x4L;
        }
        flCommenBlue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested title binding also makes this binding report pending.
        if (flCommenBlue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                // clickActivity is accepted but not used by this layout
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClickActivity(PayScanActivity ClickActivity) {
    }

    public PayScanActivity getClickActivity() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFlCommenBlue((CommonBlueTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFlCommenBlue(CommonBlueTitleBinding FlCommenBlue, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true; any other field id is ignored and
            // returns false.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // Copying and zeroing under the lock means changes that arrive during execution set
            // fresh bits for another pass. The copied value is not consulted afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs on every pass regardless of which bits were set, so the title binding always gets
        // to flush its own work.
        flCommenBlue.executePendingBindings();
    }
}
