/*
 * Binds the activity_add_accounttype layout, whose four FrameLayout rows all forward clicks to one
 * AddAccountTypeActivity handler, with an included common_blue_title binding. setClickActivity and
 * invalidateAll mark bits in mDirtyFlags and schedule a rebind. executeBindings consumes those
 * bits to attach or clear one cached listener on the rows, then runs the include's own pending
 * bindings.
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

import net.melbenix.drivier.R;

public class ActivityAddAccounttypeBinding extends ViewDataBinding {

    private final LinearLayout mboundView0;

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    public final CommonBlueTitleBinding flCommenBlue;

    public final FrameLayout flayoutBankCard;

    public final FrameLayout flayoutPaypal;

    public final FrameLayout flayoutZfb;

    public final FrameLayout rlayoutWx;

    static {
        // Six slots: root at 0, the four rows at 1–4 and the blue title include at 5. Every view
        // is reached by tag, so no id table is needed and sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"common_blue_title"}, new int[]{5}, new int[]{R.layout.common_blue_title});
        sViewsWithIds = null;
    }

    public ActivityAddAccounttypeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.flCommenBlue = (CommonBlueTitleBinding) bindings[5];
        this.flayoutBankCard = (FrameLayout) bindings[4];
        this.flayoutBankCard.setTag(null);
        this.flayoutPaypal = (FrameLayout) bindings[3];
        this.flayoutPaypal.setTag(null);
        this.flayoutZfb = (FrameLayout) bindings[1];
        this.flayoutZfb.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlayoutWx = (FrameLayout) bindings[2];
        this.rlayoutWx.setTag(null);
        setRootTag(root);
        // This first invalidation sets bit 0x4, so the first executeBindings pass wires the row
        // listeners even if no handler has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        // The include tracks its own dirty state and must be invalidated separately from this
        // binding's flags.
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
        // Pending work in the nested title also counts, so callers see a single answer for both
        // bindings.
        if (flCommenBlue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setClickActivity((net.melbenix.drivier.modles.center.account.AddAccountTypeActivity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the handler, raises bit 0x2, notifies property 2 and requests a rebind. Views change
     * only in the next executeBindings, where a null handler clears all four listeners.
     */
    public void setClickActivity(net.melbenix.drivier.modles.center.account.AddAccountTypeActivity ClickActivity) {
        this.mClickActivity = ClickActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public net.melbenix.drivier.modles.center.account.AddAccountTypeActivity getClickActivity() {
        return mClickActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the blue title include; any other slot reports no change.
                return onChangeFlCommenBlue((net.melbenix.drivier.databinding.CommonBlueTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlCommenBlue(net.melbenix.drivier.databinding.CommonBlueTitleBinding FlCommenBlue, int fieldId) {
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
        // Taking the flags and zeroing them in one locked step keeps changes made during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener androidViewViewOnCli = null;
        net.melbenix.drivier.modles.center.account.AddAccountTypeActivity clickActivity = mClickActivity;

        // The test passes for bit 0x2 or 0x4 but not for 0x1. For example, flags 0x3 give 0x3 &
        // 0x6 = 2, so the listeners are refreshed even though the title bit is also set.
        if ((dirtyFlags & 0x6L) != 0) {
                // The OnClickListenerImpl is created once and repointed on later passes. With a
                // null handler, androidViewViewOnCli stays null.
                if (clickActivity != null) {
                        // read clickActivity::onClick
                    androidViewViewOnCli = (((mAndroidViewViewOnCl == null) ? (mAndroidViewViewOnCl = new OnClickListenerImpl()) : mAndroidViewViewOnCl).setValue(clickActivity));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same listener, or null, goes to all four rows in one step, so they are always
            // enabled or disabled together.
            this.flayoutBankCard.setOnClickListener(androidViewViewOnCli);
            this.flayoutPaypal.setOnClickListener(androidViewViewOnCli);
            this.flayoutZfb.setOnClickListener(androidViewViewOnCli);
            this.rlayoutWx.setOnClickListener(androidViewViewOnCli);
        }
        // Called on every pass, whatever bits were set, so changes in the title are flushed along
        // with this binding.
        flCommenBlue.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private net.melbenix.drivier.modles.center.account.AddAccountTypeActivity value;
        public OnClickListenerImpl setValue(net.melbenix.drivier.modles.center.account.AddAccountTypeActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged. executeBindings attaches this object only after
            // setValue got a non-null handler.
            this.value.onClick(arg0);
        }
    }
    private OnClickListenerImpl mAndroidViewViewOnCl;
    private long mDirtyFlags = -1L;
    private net.melbenix.drivier.modles.center.account.AddAccountTypeActivity mClickActivity;
    public static ActivityAddAccounttypeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddAccounttypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAddAccounttypeBinding>inflate(inflater,
            net.melbenix.drivier.R.layout.activity_add_accounttype, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddAccounttypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater,  DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddAccounttypeBinding inflate(LayoutInflater inflater,
        DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then goes through bind so the layout tag check still
        // applies.
        return bind(inflater.inflate(net.melbenix.drivier.R.layout.activity_add_accounttype, null, false), bindingComponent);
    }
    public static ActivityAddAccounttypeBinding bind(android.view.View view) {
        return bind(view,  DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddAccounttypeBinding bind(android.view.View view,
            DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, including an untagged view, with a
        // RuntimeException.
        if (!"layout/activity_add_accounttype_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddAccounttypeBinding(bindingComponent, view);
    }

}
