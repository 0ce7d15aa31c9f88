/*
 * Holds typed references to the password field and the two text buttons of the pop_withdraw_pwd
 * layout, found once when the binding is built. Each static inflate and bind method ends in the
 * constructor, which fills numbered slots through sViewsWithIds, keeps the views, tags the root
 * with this binding and schedules a first pass. The layout declares no variables or expressions,
 * so the dirty-flag methods only track that one pass and executeBindings writes nothing to the
 * views.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;

/**
 * Binding for pop_withdraw_pwd, the withdrawal password popup. WithDrawalPopup inflates it plainly
 * and reads edit_pwd, txt_cancel and txt_confirm by id.
 */
public class PopWithdrawPwdBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives each view id its slot in the array that mapBindings fills; slot 0 is kept for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_pwd, 1);
        sViewsWithIds.put(R.id.txt_cancel, 2);
        sViewsWithIds.put(R.id.txt_confirm, 3);
    }

    // views
    public final EditText editPwd;
    private final FrameLayout mboundView0;
    public final TextView txtCancel;
    public final TextView txtConfirm;

    /**
     * Starts with every bit set, so hasPendingBindings already answers true before invalidateAll
     * narrows it to the single flag.
     */
    private long mDirtyFlags = -1L;

    public PopWithdrawPwdBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root frame at 0 plus the three ids above at 1 to 3; an id missing from
        // the layout leaves its slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.editPwd = (EditText) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the layout tag that bind checks, once the views have been found.
        this.mboundView0.setTag(null);
        this.txtCancel = (TextView) bindings[2];
        this.txtConfirm = (TextView) bindings[3];
        // Stores this binding on the root so the data binding library can find it from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 0 is the only flag and means a full rebind; requestRebind schedules
            // executeBindings, which clears it.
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
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock invalidateAll uses, so hasPendingBindings
            // turns false after this pass; the copy goes unused because nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static PopWithdrawPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopWithdrawPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopWithdrawPwdBinding>inflate(inflater, R.layout.pop_withdraw_pwd, root, attachToRoot, bindingComponent);
    }

    public static PopWithdrawPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopWithdrawPwdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.pop_withdraw_pwd, null, false), bindingComponent);
    }

    public static PopWithdrawPwdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopWithdrawPwdBinding bind(View view, DataBindingComponent bindingComponent) {
        // The data binding library puts this tag on the root of this layout; a view from any other
        // layout throws here.
        if (!"layout/pop_withdraw_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopWithdrawPwdBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
