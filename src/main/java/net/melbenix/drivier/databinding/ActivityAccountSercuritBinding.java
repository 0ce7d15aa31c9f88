/*
 * Binds the activity_account_sercurit layout and sends clicks on four of its views to one
 * AccountSecuritActvity handler. The constructor takes the root LinearLayout, the included
 * common_white_title binding and eight other views from a single mapped array. Setting the handler
 * or invalidating raises bits in mDirtyFlags and requests a rebind. executeBindings then reads and
 * clears those bits, installs or clears the shared click listener, and flushes the included title
 * binding. The static inflate and bind factories all end in the constructor.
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
import net.melbenix.drivier.modles.sericuits.views.SericuitsView;

public class ActivityAccountSercuritBinding extends ViewDataBinding {

    private final LinearLayout mboundView0;

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    public final FrameLayout framDriverCertification;

    public final FrameLayout framPhoneNum;

    public final CommonWhiteTitleBinding llCommenTitle;

    public final SericuitsView svDriverCertification;

    public final SericuitsView svPhone;

    public final TextView tvDriverCertification;

    public final TextView tvPhoneNum;

    public final TextView tvResetLoginpwd;

    public final TextView tvSetResetDrawpwd;

    static {
        // Ten slots: 0 is the root, 1–4 are the click targets, 5 is the title include and 6–9 are
        // the id-mapped views, so the size is the highest index plus one.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{5}, new int[]{R.layout.common_white_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_phone, 6);
        sViewsWithIds.put(R.id.tv_phone_num, 7);
        sViewsWithIds.put(R.id.sv_driver_certification, 8);
        sViewsWithIds.put(R.id.tv_driver_certification, 9);
    }

    public ActivityAccountSercuritBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, which onFieldChange treats as local field 0, the
        // title include.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.framDriverCertification = (FrameLayout) bindings[2];
        // The root and the views at indexes 1–4 have their tags cleared; the SericuitsView and
        // TextView fields at 6–9 are assigned without touching tags.
        this.framDriverCertification.setTag(null);
        this.framPhoneNum = (FrameLayout) bindings[1];
        this.framPhoneNum.setTag(null);
        this.llCommenTitle = (CommonWhiteTitleBinding) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.svDriverCertification = (SericuitsView) bindings[8];
        this.svPhone = (SericuitsView) bindings[6];
        this.tvDriverCertification = (TextView) bindings[9];
        this.tvPhoneNum = (TextView) bindings[7];
        this.tvResetLoginpwd = (TextView) bindings[3];
        this.tvResetLoginpwd.setTag(null);
        this.tvSetResetDrawpwd = (TextView) bindings[4];
        this.tvSetResetDrawpwd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs: 0x4 is the full-refresh bit, and on its own it
                // passes the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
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
        if (llCommenTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted and forwarded to setClickActvity; any other id leaves state
     * untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 3 :
                setClickActvity((net.melbenix.drivier.modles.sericuits.AccountSecuritActvity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setClickActvity(net.melbenix.drivier.modles.sericuits.AccountSecuritActvity ClickActvity) {
        this.mClickActvity = ClickActvity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public net.melbenix.drivier.modles.sericuits.AccountSecuritActvity getClickActvity() {
        return mClickActvity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlCommenTitl((net.melbenix.drivier.databinding.CommonWhiteTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the include sets bit 0x1 and returns true. Because 0x1 lies outside the
     * 0x6 mask, a title change never rewires the click listeners.
     */
    private boolean onChangeLlCommenTitl(net.melbenix.drivier.databinding.CommonWhiteTitleBinding LlCommenTitl, int fieldId) {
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
        // Copying and clearing under the lock means a setter that runs during this pass raises
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.melbenix.drivier.modles.sericuits.AccountSecuritActvity clickActvity = mClickActvity;
        android.view.View.OnClickListener androidViewViewOnCli = null;

        // Mask 0x6 covers the handler bit 0x2 and the full-refresh bit 0x4. After the constructor
        // the flags are 0x4, and 0x4 & 0x6 = 4, so the listener is built. If only the title
        // changed, the flags are 0x1, 0x1 & 0x6 = 0, and the listeners stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {
                if (clickActvity != null) {
                    // read clickActvity::onClick
                    androidViewViewOnCli = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(clickActvity));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All four targets get the same listener, so the handler's onClick receives the
            // clicked View to tell them apart. A null listener removes click handling from all
            // four.
            this.framDriverCertification.setOnClickListener(androidViewViewOnCli);
            this.framPhoneNum.setOnClickListener(androidViewViewOnCli);
            this.tvResetLoginpwd.setOnClickListener(androidViewViewOnCli);
            this.tvSetResetDrawpwd.setOnClickListener(androidViewViewOnCli);
        }
        llCommenTitle.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private net.melbenix.drivier.modles.sericuits.AccountSecuritActvity value;
        /**
         * Returns this for a non-null handler and null otherwise, so the result can go straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(net.melbenix.drivier.modles.sericuits.AccountSecuritActvity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    private OnClickListenerImpl mAndroidViewViewOnCl;
    /**
     * Dirty bits: 0x1 means the title include changed, 0x2 the handler changed, 0x4 a full
     * refresh. invalidateAll in the constructor replaces the -1 start value with 0x4.
     */
    private long mDirtyFlags = -1L;
    private net.melbenix.drivier.modles.sericuits.AccountSecuritActvity mClickActvity;
    public static ActivityAccountSercuritBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountSercuritBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAccountSercuritBinding>inflate(inflater,
            net.melbenix.drivier.R.layout.activity_account_sercurit, root, attachToRoot, bindingComponent);
    }
    public static ActivityAccountSercuritBinding inflate(LayoutInflater inflater) {
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountSercuritBinding inflate(LayoutInflater inflater,
        DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(net.melbenix.drivier.R.layout.activity_account_sercurit, null, false), bindingComponent);
    }
    public static ActivityAccountSercuritBinding bind(android.view.View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAccountSercuritBinding bind(android.view.View view,
            DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag. Any other tag, or no tag, throws a
        // RuntimeException that names the tag found.
        if (!"layout/activity_account_sercurit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountSercuritBinding(bindingComponent, view);
    }

}
