/*
 * Binds the login layout to typed fields and routes clicks from four of its views to the bound
 * LoginActivity. Setting the clickActivity variable (id 2) sets flag 0x1 and schedules a pass. In
 * executeBindings, one shared OnClickListenerImpl is pointed at that activity and installed on the
 * login button, area-code, register and forgotten-password texts. Clearing the variable to null
 * installs null listeners instead. The phone, password and show-password views are only exposed
 * for the screen to use.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;

/**
 * Binding for activity_login: phone with its area code, password with the show-password switch, and
 * the login, register and forgotten-password actions, whose clicks go to clickActivity.onClick.
 */
public class ActivityLoginBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only three views come through the id table. The four clickable views in slots 1 to 4 are
        // located through binding tags instead, because they carry click expressions.
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.et_passwd, 6);
        sViewsWithIds.put(R.id.chk_show, 7);
    }

    // views
    public final Button btnLogin;
    public final CheckBox chkShow;
    public final EditText etPasswd;
    public final EditText etPhone;
    private final LinearLayout mboundView0;
    public final TextView tvAreacode;
    public final TextView tvForgetPasswd;
    public final TextView tvRegist;
    // variables
    private net.melbenix.drivier.modles.acount.LoginActivity mClickActivity;
    // listeners
    private OnClickListenerImpl mClickActivityOnClickAndroidViewViewOnClickListener;

    /**
     * Bit 0x1 is clickActivity and bit 0x2 is invalidate-all; both start set until the constructor
     * resets them to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, because the variable is a plain object and is not observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnLogin = (Button) bindings[2];
        // Views located by binding tags have the tag cleared once they are mapped; root and each
        // clickable view are handled alike.
        this.btnLogin.setTag(null);
        this.chkShow = (CheckBox) bindings[7];
        this.etPasswd = (EditText) bindings[6];
        this.etPhone = (EditText) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAreacode = (TextView) bindings[1];
        this.tvAreacode.setTag(null);
        this.tvForgetPasswd = (TextView) bindings[4];
        this.tvForgetPasswd.setTag(null);
        this.tvRegist = (TextView) bindings[3];
        this.tvRegist.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x2 alone is enough, because executeBindings tests the combined mask 0x3.
            mDirtyFlags = 0x2L;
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
        // Id 2 is clickActivity; a value of another type fails the cast with ClassCastException,
        // and other ids return false.
        switch (variableId) {
            case 2 :
                setClickActivity((net.melbenix.drivier.modles.acount.LoginActivity) variable);
                return true;
        }
        return false;
    }

    /**
     * Accepts null; the next pass then removes the click listeners from all four views.
     */
    public void setClickActivity(net.melbenix.drivier.modles.acount.LoginActivity ClickActivity) {
        this.mClickActivity = ClickActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2 before scheduling the rebind, so the listeners update
        // on the next pass, not immediately.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public net.melbenix.drivier.modles.acount.LoginActivity getClickActivity() {
        return mClickActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickActivityOnClickAndroidViewViewOnClickListener = null;
        net.melbenix.drivier.modles.acount.LoginActivity clickActivity = mClickActivity;

        // Mask 0x3 runs the block when either flag is set. For example, the first pass after
        // construction has flags 0x2, and 0x2 & 0x3 = 2, so the listeners are set; a later
        // setClickActivity leaves 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            // The listener object is created on first use and reused, with setValue rebinding it
            // to the current activity. With no activity, the local stays null.
            if (clickActivity != null) {
                // read clickActivity::onClick
                clickActivityOnClickAndroidViewViewOnClickListener = (((mClickActivityOnClickAndroidViewViewOnClickListener == null) ? (mClickActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickActivityOnClickAndroidViewViewOnClickListener).setValue(clickActivity));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener serves all four views; LoginActivity.onClick receives the clicked view
            // and tells them apart.
            this.btnLogin.setOnClickListener(clickActivityOnClickAndroidViewViewOnClickListener);
            this.tvAreacode.setOnClickListener(clickActivityOnClickAndroidViewViewOnClickListener);
            this.tvForgetPasswd.setOnClickListener(clickActivityOnClickAndroidViewViewOnClickListener);
            this.tvRegist.setOnClickListener(clickActivityOnClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * This is the activity that receives clicks; setValue replaces it on each pass that has an
         * activity.
         */
        private net.melbenix.drivier.modles.acount.LoginActivity value;

        /**
         * Returns null for a null activity, so callers get no listener rather than one that would
         * forward to null.
         */
        public OnClickListenerImpl setValue(net.melbenix.drivier.modles.acount.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with its view, to the bound activity.
            this.value.onClick(arg0);
        }
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated detached with a null parent and then passed through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_login carries this tag. Any other view, or an already
        // bound root, throws a RuntimeException.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): clickActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
