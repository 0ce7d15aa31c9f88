/*
 * Binds a layout with a phone text view, a verification-code field and two buttons to typed
 * fields, with one white title layout included under the root. The constructor maps every view
 * into a six-slot array from the static tables and then copies each slot into its field. The
 * rebind cycle forwards only to the included title binding. Dirty bits live in one long under this
 * object's lock: bit 1 for a change reported by the title and bit 2 for a full invalidation.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.views.ClearEditText;

public class ActivityIdentityVerifyBinding extends ViewDataBinding {
    /**
     * One include, the white title, sits under the root at slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views take slots 2 to 5, after the root and the include.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final Button btnNext;
    public final Button btnVerifyCode;
    public final ClearEditText editVerifyCode;
    public final CommonWhiteTitleBinding llCommenTitle;
    /**
     * Starts at -1, with every bit set, and is reset to 2 by invalidateAll before the constructor
     * returns.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    public final TextView tvPhoneVerify;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"common_white_title"}, new int[]{1}, new int[]{R.layout.common_white_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone_verify, 2);
        sViewsWithIds.put(R.id.edit_verify_code, 3);
        sViewsWithIds.put(R.id.btn_verify_code, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
    }

    public ActivityIdentityVerifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the title include, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Six slots: root, title include and the four id-only views.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[5];
        this.btnVerifyCode = (Button) bindings[4];
        this.editVerifyCode = (ClearEditText) bindings[3];
        this.llCommenTitle = (CommonWhiteTitleBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Cleared only after mapBindings has read the tags, so the root no longer carries the tag
        // string that bind accepts.
        this.mboundView0.setTag(null);
        this.tvPhoneVerify = (TextView) bindings[2];
        setRootTag(root);
        // Needed so the first pass runs; without it the title include would never execute its
        // bindings.
        invalidateAll();
    }

    @NonNull
    public static ActivityIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityIdentityVerifyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_identity_verify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and passed to bind, so a layout whose root tag does not match
        // fails there.
        return bind(inflater.inflate(R.layout.activity_identity_verify, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityIdentityVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIdentityVerifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this exact string; a null or different tag throws instead of
        // returning a binding.
        if ("layout/activity_identity_verify_0".equals(view.getTag())) {
            return new ActivityIdentityVerifyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * True while this object's bits are set; otherwise it depends on whether the title include
     * still has work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.llCommenTitle.hasPendingBindings();
    }

    /**
     * Setting 2 discards any pending bit 1, because a full pass covers it; the include is reset
     * too.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.llCommenTitle.invalidateAll();
        requestRebind();
    }

    /**
     * The layout has no variables, so every id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLlCommenTitl((CommonWhiteTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field id 0 ORs in bit 1, so flags of 0 become 1 and hasPendingBindings turns true; other ids
     * return false and leave the flags alone.
     */
    private boolean onChangeLlCommenTitl(CommonWhiteTitleBinding llCommenTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Zeroing the flags under the lock before running the include lets a change arriving mid-pass
     * set bit 1 again for the next pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.llCommenTitle.executePendingBindings();
    }
}
