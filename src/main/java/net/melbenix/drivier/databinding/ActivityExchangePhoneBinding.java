/*
 * Holds the views of the phone-change layout: a country code label, the spare phone and
 * verification code inputs, and the verify and complete buttons. It also holds the included title
 * binding. With no variables, mDirtyFlags only tracks a full invalidation (0x2) and changes to
 * field 0 of the include (0x1). executeBindings clears the bits and runs the include's pending
 * bindings.
 */
package net.melbenix.drivier.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityExchangePhoneBinding extends ViewDataBinding {
    /**
     * Eight slots. The root in slot 0 includes the white title layout into slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"common_white_title"},
            new int[] {1},
            new int[] {net.melbenix.drivier.R.layout.common_white_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 are reached by view id; only the root's tag is cleared in the constructor.
        sViewsWithIds.put(net.melbenix.drivier.R.id.tv_country_code, 2);
        sViewsWithIds.put(net.melbenix.drivier.R.id.view, 3);
        sViewsWithIds.put(net.melbenix.drivier.R.id.edit_input_spare_phonenum, 4);
        sViewsWithIds.put(net.melbenix.drivier.R.id.edit_verify_code, 5);
        sViewsWithIds.put(net.melbenix.drivier.R.id.btn_verify_code, 6);
        sViewsWithIds.put(net.melbenix.drivier.R.id.btn_complete, 7);
    }
    // views
    public final android.widget.Button btnComplete;
    public final android.widget.Button btnVerifyCode;
    public final net.melbenix.drivier.views.ClearEditText editInputSparePhonenum;
    public final net.melbenix.drivier.views.ClearEditText editVerifyCode;
    /**
     * Included title binding in slot 1, watched as local field 0 so its changes reach
     * onFieldChange.
     */
    public final net.melbenix.drivier.databinding.CommonWhiteTitleBinding llCommenTitle;
    private final android.widget.LinearLayout mboundView01;
    public final android.widget.TextView tvCountryCode;
    public final android.view.View view;

    private long mDirtyFlags = -1L;
    public ActivityExchangePhoneBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed field, the include, registered under localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnComplete = (android.widget.Button) bindings[7];
        this.btnVerifyCode = (android.widget.Button) bindings[6];
        this.editInputSparePhonenum = (net.melbenix.drivier.views.ClearEditText) bindings[4];
        this.editVerifyCode = (net.melbenix.drivier.views.ClearEditText) bindings[5];
        this.llCommenTitle = (net.melbenix.drivier.databinding.CommonWhiteTitleBinding) bindings[1];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvCountryCode = (android.widget.TextView) bindings[2];
        this.view = (android.view.View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2 before invalidating the include and requesting a
                // rebind.
                mDirtyFlags = 0x2L;
        }
        llCommenTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist here, so any id returns false and nothing is stored.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only localFieldId 0 exists. Any other id returns false.
                return onChangeLlCommenTitl((net.melbenix.drivier.databinding.CommonWhiteTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlCommenTitl(net.melbenix.drivier.databinding.CommonWhiteTitleBinding LlCommenTitle, int fieldId) {
        switch (fieldId) {
            // A change to fieldId 0 of the include sets 0x1 and is reported as handled. Other ids
            // leave the bits unchanged and return false.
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
        // The snapshot and clear happen under one lock. The pass then only forwards to the
        // include.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        llCommenTitle.executePendingBindings();
    }
    public static ActivityExchangePhoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityExchangePhoneBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityExchangePhoneBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, net.melbenix.drivier.R.layout.activity_exchange_phone, root, attachToRoot, bindingComponent);
    }
    public static ActivityExchangePhoneBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityExchangePhoneBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(net.melbenix.drivier.R.layout.activity_exchange_phone, null, false), bindingComponent);
    }
    public static ActivityExchangePhoneBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityExchangePhoneBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag. A different or missing tag throws a
        // RuntimeException that shows it.
        if (!"layout/activity_exchange_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExchangePhoneBinding(bindingComponent, view);
    }
}
