/*
 * Binds a layout with a phone field, a verification-code field, two password fields and two
 * buttons, plus two copies of a blue title layout, to typed public fields. The static tables tell
 * mapBindings where each view and included title binding sits, and the constructor copies them out
 * of the mapped array by slot. Dirty state is one long guarded by this object's lock:
 * invalidateAll sets it, a change in the first include ORs in its bit, and executeBindings clears
 * it before running both includes.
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

public class ActivityForgetpsdBinding extends ViewDataBinding {
    /**
     * Places the two title includes under slot 0 (the root) at slots 1 and 2 of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, assigned slots 3 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final Button btnConfirmSetting;
    public final Button btnGetVerifyCode;
    public final ClearEditText editConfirmPassword;
    public final ClearEditText editNewPassword;
    public final ClearEditText editPhone;
    public final ClearEditText editVerifyCode;
    public final CommonBlueTitleBinding flCommenBlue;
    /**
     * Bit 1 marks a change reported for flCommenBlue and bit 2 marks a full invalidation; the
     * initial -1 sets every bit until invalidateAll runs.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Second copy of the same title layout; it is invalidated and executed together with
     * flCommenBlue in every pass.
     */
    @Nullable
    private final CommonBlueTitleBinding mboundView01;
    public final TextView txtCounrtyCode;

    static {
        // Sized for the same 10 slots that mapBindings fills in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"common_blue_title", "common_blue_title"}, new int[]{1, 2}, new int[]{R.layout.common_blue_title, R.layout.common_blue_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_counrtyCode, 3);
        sViewsWithIds.put(R.id.edit_phone, 4);
        sViewsWithIds.put(R.id.edit_verifyCode, 5);
        sViewsWithIds.put(R.id.btn_getVerifyCode, 6);
        sViewsWithIds.put(R.id.edit_newPassword, 7);
        sViewsWithIds.put(R.id.edit_confirmPassword, 8);
        sViewsWithIds.put(R.id.btn_confirmSetting, 9);
    }

    public ActivityForgetpsdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields, matching the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Walks the inflated tree once, using the tags and both static tables, to collect the
        // views and include bindings by slot.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnConfirmSetting = (Button) bindings[9];
        this.btnGetVerifyCode = (Button) bindings[6];
        this.editConfirmPassword = (ClearEditText) bindings[8];
        this.editNewPassword = (ClearEditText) bindings[7];
        this.editPhone = (ClearEditText) bindings[4];
        this.editVerifyCode = (ClearEditText) bindings[5];
        this.flCommenBlue = (CommonBlueTitleBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Runs after mapBindings has read the tags, so the root loses the layout tag string that
        // bind checked.
        this.mboundView0.setTag(null);
        this.mboundView01 = (CommonBlueTitleBinding) bindings[2];
        this.txtCounrtyCode = (TextView) bindings[3];
        setRootTag(root);
        // Replaces the -1 with the full-invalidation bit, resets both includes and schedules the
        // first binding pass.
        invalidateAll();
    }

    @NonNull
    public static ActivityForgetpsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetpsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityForgetpsdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_forgetpsd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForgetpsdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetpsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the result goes through the tag check in bind instead of
        // through DataBindingUtil.
        return bind(inflater.inflate(R.layout.activity_forgetpsd, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityForgetpsdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetpsdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's tag string is accepted; any other tag, null
        // included, throws.
        if ("layout/activity_forgetpsd_0".equals(view.getTag())) {
            return new ActivityForgetpsdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Own flags are checked under the lock first; if they are clear, a pending change in either
     * title include still makes the result true.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.flCommenBlue.hasPendingBindings() || this.mboundView01.hasPendingBindings();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.flCommenBlue.invalidateAll();
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * No layout variables exist, so every id is refused with false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Local field 0 is the only observed field; any other id is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFlCommenBlue((CommonBlueTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 of the include sets bit 1 and returns true, which signals that a rebind is
     * needed; other field ids change nothing.
     */
    private boolean onChangeFlCommenBlue(CommonBlueTitleBinding flCommenBlue, int fieldId) {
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
     * Flags are zeroed under the lock before the includes run, so a change flagged during this
     * pass sets its bit again and is picked up by a later pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.flCommenBlue.executePendingBindings();
        this.mboundView01.executePendingBindings();
    }
}
