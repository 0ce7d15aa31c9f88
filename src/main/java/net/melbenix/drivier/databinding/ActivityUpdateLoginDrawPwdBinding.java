/*
 * Binds a layout with three clearable inputs, a button, two text labels and the shared title bar
 * to typed fields. The constructor maps the inflated tree into an 8-slot array using the static id
 * table, casts each slot into a field and keeps the title bar as a nested binding. No variables
 * are bound, so rebinding means resetting a dirty mask under the object's lock and flushing the
 * title binding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.views.ClearEditText;

public class ActivityUpdateLoginDrawPwdBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the root LinearLayout hosting the common_white_title include, stored
        // in slot 1; the id table fills slots 2 to 7.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(
                0, new String[]{"common_white_title"},
                new int[]{1}, new int[]{R.layout.common_white_title});
        sViewsWithIds = new SparseIntArray();

        // Each id's slot number here is the index the constructor casts from, so reordering one
        // without the other would give a field the wrong view or a ClassCastException.
        sViewsWithIds.put(R.id.tv_update_login_draw_desc, 2);
        sViewsWithIds.put(R.id.et_old_login_draw_pwd, 3);
        sViewsWithIds.put(R.id.et_new_login_draw_pwd, 4);
        sViewsWithIds.put(R.id.et_sure_login_draw_pwd, 5);
        sViewsWithIds.put(R.id.btn_sure_update, 6);
        sViewsWithIds.put(R.id.tv_login_pwd_desc, 7);
    }

    public final Button btnSureUpdate;
    public final ClearEditText etNewLoginDrawPwd;
    public final ClearEditText etOldLoginDrawPwd;
    public final ClearEditText etSureLoginDrawPwd;
    public final CommonWhiteTitleBinding llCommenTitle;
    private final LinearLayout mboundView0;
    public final TextView tvLoginPwdDesc;
    public final TextView tvUpdateLoginDrawDesc;
    /**
     * Every bit set at creation marks the binding pending until the constructor's invalidateAll
     * sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityUpdateLoginDrawPwdBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the title binding, handled by onFieldChange case 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnSureUpdate = (Button) bindings[6];
        this.etNewLoginDrawPwd = (ClearEditText) bindings[4];
        this.etOldLoginDrawPwd = (ClearEditText) bindings[3];
        this.etSureLoginDrawPwd = (ClearEditText) bindings[5];
        this.llCommenTitle = (CommonWhiteTitleBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag string is cleared after mapping; setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.tvLoginPwdDesc = (TextView) bindings[7];
        this.tvUpdateLoginDrawDesc = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means rebind everything; 0x1 is set only from title changes. The include is
            // invalidated too, since it keeps its own flags.
            mDirtyFlags = 0x2L;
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
        // The title's pending work counts as pending for this binding.
        if (llCommenTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLlCommenTitl((CommonWhiteTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlCommenTitl(CommonWhiteTitleBinding llCommenTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Example: starting from 0x2, a field-0 change in the title ORs in 0x1, giving
                    // 0x3; other field ids return false and leave the mask as it is.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset together under the lock, so a flag set during the update is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included title is the only part with binding work to run.
        llCommenTitle.executePendingBindings();
    }

    public static ActivityUpdateLoginDrawPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdateLoginDrawPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates this layout id and creates the matching binding.
        return (ActivityUpdateLoginDrawPwdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_update_login_draw_pwd, root, attachToRoot, bindingComponent);
    }

    public static ActivityUpdateLoginDrawPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdateLoginDrawPwdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, then goes through bind so the tag is checked.
        return bind(inflater.inflate(R.layout.activity_update_login_draw_pwd, null, false), bindingComponent);
    }

    public static ActivityUpdateLoginDrawPwdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdateLoginDrawPwdBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root not tagged for this layout, or with a null tag, is rejected with a
        // RuntimeException showing the tag found.
        if (!"layout/activity_update_login_draw_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdateLoginDrawPwdBinding(bindingComponent, view);
    }
}
