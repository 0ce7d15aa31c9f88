/*
 * Holds typed references to the views of activity_apay_bill and wires the WeChat QR code item's
 * click to the bound ApayActivity. mapBindings fills 15 slots: the root at 0, the QR text at 1,
 * the title include at 2, and ids 3 to 14 from sViewsWithIds. The constructor then casts each slot
 * into its field. setClickActivity sets dirty bit 0x2 and requests a rebind. executeBindings later
 * takes and clears the bits under the lock, and when 0x2 or 0x4 is set it installs a reused
 * listener that forwards to ApayActivity.onClick. The included title binding is invalidated and
 * executed together with this one.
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
import net.melbenix.drivier.modles.order.views.LineTextView;
import net.melbenix.drivier.views.StateView;

/**
 * Binding for activity_apay_bill, the post-paid bill of an order: the fee rows, the pay-way section
 * (divider and frame, shown while the bill is unpaid) whose WeChat QR code item calls
 * clickActivity.onClick, and the empty state. The common_white_title include is a child binding.
 */
public class ActivityApayBillBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 15 is the total number of slots, 0 through 14, that mapBindings returns.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Declares that root view 0 contains one common_white_title include, whose binding is
        // stored in slot 2.
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{2}, new int[]{R.layout.common_white_title});
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot; these views are looked up by id, not by binding tag.
        sViewsWithIds.put(R.id.state_view, 3);
        sViewsWithIds.put(R.id.linear_apay, 4);
        sViewsWithIds.put(R.id.ltv_wait_fee, 5);
        sViewsWithIds.put(R.id.ltv_clear_fee, 6);
        sViewsWithIds.put(R.id.ltv_post_fee, 7);
        sViewsWithIds.put(R.id.ltv_outtime_fee, 8);
        sViewsWithIds.put(R.id.ltv_outmail_fee, 9);
        sViewsWithIds.put(R.id.ltv_bit_fee, 10);
        sViewsWithIds.put(R.id.ltv_other_fee, 11);
        sViewsWithIds.put(R.id.ltv_total, 12);
        sViewsWithIds.put(R.id.div_pay_way, 13);
        sViewsWithIds.put(R.id.fr_pay_way, 14);
    }

    // views
    public final View divPayWay;
    public final FrameLayout frPayWay;
    public final LinearLayout linearApay;
    public final CommonWhiteTitleBinding llCommenTitle;
    public final LineTextView ltvBitFee;
    public final LineTextView ltvClearFee;
    public final LineTextView ltvOtherFee;
    public final LineTextView ltvOutmailFee;
    public final LineTextView ltvOuttimeFee;
    public final LineTextView ltvPostFee;
    public final LineTextView ltvTotal;
    public final LineTextView ltvWaitFee;
    private final LinearLayout mboundView0;
    public final StateView stateView;
    public final TextView tvWxQrcode;
    // variables
    private net.melbenix.drivier.modles.order.ApayActivity mClickActivity;
    // listeners
    private OnClickListenerImpl mClickActivityOnClickAndroidViewViewOnClickListener;

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x4. Bits: 0x1 title
     * include changed, 0x2 clickActivity changed, 0x4 full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityApayBillBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the number of observed local fields: the title include, local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.divPayWay = (View) bindings[13];
        this.frPayWay = (FrameLayout) bindings[14];
        this.linearApay = (LinearLayout) bindings[4];
        this.llCommenTitle = (CommonWhiteTitleBinding) bindings[2];
        this.ltvBitFee = (LineTextView) bindings[10];
        this.ltvClearFee = (LineTextView) bindings[6];
        this.ltvOtherFee = (LineTextView) bindings[11];
        this.ltvOutmailFee = (LineTextView) bindings[9];
        this.ltvOuttimeFee = (LineTextView) bindings[8];
        this.ltvPostFee = (LineTextView) bindings[7];
        this.ltvTotal = (LineTextView) bindings[12];
        this.ltvWaitFee = (LineTextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings finds views 0 and 1 by their layout tags. Those tags are cleared once the
        // views are found.
        this.mboundView0.setTag(null);
        this.stateView = (StateView) bindings[3];
        this.tvWxQrcode = (TextView) bindings[1];
        this.tvWxQrcode.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Schedules the first binding pass, which sets the QR code's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x4 replaces any pending bits, since a full pass covers
            // them all.
            mDirtyFlags = 0x4L;
        }
        // The include rebinds only when this binding's executeBindings calls it, so it is
        // invalidated as well.
        llCommenTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or its include still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llCommenTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 2 is clickActivity's variable id, the same id sent to notifyPropertyChanged. Any
            // other id returns false, meaning this layout has no such variable.
            case 2 :
                setClickActivity((net.melbenix.drivier.modles.order.ApayActivity) variable);
                return true;
        }
        return false;
    }

    public void setClickActivity(net.melbenix.drivier.modles.order.ApayActivity ClickActivity) {
        this.mClickActivity = ClickActivity;
        synchronized(this) {
            // OR keeps any bits already pending.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the variable changed; the rebind request below
        // schedules the view update.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public net.melbenix.drivier.modles.order.ApayActivity getClickActivity() {
        return mClickActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title include, the only field counted in the constructor.
                return onChangeLlCommenTitle((CommonWhiteTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlCommenTitle(CommonWhiteTitleBinding LlCommenTitle, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the include marks this binding dirty; any other id returns
            // false and schedules nothing.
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
            // Bits are read and cleared inside the lock, so a change made during this pass sets
            // fresh bits for the next pass and isn't lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickActivityOnClickAndroidViewViewOnClickListener = null;
        net.melbenix.drivier.modles.order.ApayActivity clickActivity = mClickActivity;

        // 0x6 is 0x2 | 0x4: either the activity changed or everything is being rebound.
        if ((dirtyFlags & 0x6L) != 0) {
            if (clickActivity != null) {
                // read clickActivity::onClick
                clickActivityOnClickAndroidViewViewOnClickListener = (((mClickActivityOnClickAndroidViewViewOnClickListener == null) ? (mClickActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickActivityOnClickAndroidViewViewOnClickListener).setValue(clickActivity));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // When the activity is null the listener stays null, so this call removes the QR code
            // item's click handler.
            this.tvWxQrcode.setOnClickListener(clickActivityOnClickAndroidViewViewOnClickListener);
        }
        // The include's pending bindings run in the same pass as this binding's own.
        llCommenTitle.executePendingBindings();
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private net.melbenix.drivier.modles.order.ApayActivity value;

        public OnClickListenerImpl setValue(net.melbenix.drivier.modles.order.ApayActivity value) {
            this.value = value;
            // Returns null for a null activity, so the result can go straight to
            // setOnClickListener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }

    public static ActivityApayBillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApayBillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it, attaching to root
        // when asked.
        return DataBindingUtil.<ActivityApayBillBinding>inflate(inflater, R.layout.activity_apay_bill, root, attachToRoot, bindingComponent);
    }

    public static ActivityApayBillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApayBillBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the XML root's layout params are not applied; the view is
        // then checked and bound by bind.
        return bind(inflater.inflate(R.layout.activity_apay_bill, null, false), bindingComponent);
    }

    public static ActivityApayBillBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApayBillBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of an inflated activity_apay_bill carries this tag; any other view makes
        // bind throw.
        if (!"layout/activity_apay_bill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApayBillBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): llCommenTitle
        flag 1 (0x2L): clickActivity
        flag 2 (0x4L): null
    flag mapping end*/
}
