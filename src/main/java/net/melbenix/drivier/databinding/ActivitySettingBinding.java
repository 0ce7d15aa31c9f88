/*
 * Binds the settings screen layout to typed view fields. A static table gives each view id an
 * array slot, and the constructor fills that array from the inflated tree and casts each slot into
 * a field. The shared title bar is kept as its own nested binding. No variables are bound, so
 * refresh work is only a dirty mask kept under the object's lock, with invalidation and execution
 * passed down to the title binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.center.views.SettingView;

public class ActivitySettingBinding extends ViewDataBinding {

    /**
     * Declares one include inside slot 0, the root LinearLayout: the common_white_title layout,
     * whose binding is stored in slot 1 of the 13-slot array.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(
                0, new String[]{"common_white_title"},
                new int[]{1}, new int[]{R.layout.common_white_title});
        sViewsWithIds = new SparseIntArray();

        // View ids mapped to slots 2 through 12; each slot number here is the index the
        // constructor reads back, so the table and the casts must change together.
        sViewsWithIds.put(R.id.st_msg_notice, 2);
        sViewsWithIds.put(R.id.tv_yesno_notice, 3);
        sViewsWithIds.put(R.id.st_msg_sound, 4);
        sViewsWithIds.put(R.id.cb_switch_select, 5);
        sViewsWithIds.put(R.id.st_user_evlu, 6);
        sViewsWithIds.put(R.id.st_help, 7);
        sViewsWithIds.put(R.id.st_about, 8);
        sViewsWithIds.put(R.id.txt_vesion, 9);
        sViewsWithIds.put(R.id.tv_exit_login, 10);
        sViewsWithIds.put(R.id.edit_targetId, 11);
        sViewsWithIds.put(R.id.tv_targetId, 12);
    }

    public final ImageView cbSwitchSelect;
    public final EditText editTargetId;
    public final CommonWhiteTitleBinding llCommenTitle;
    private final LinearLayout mboundView0;
    public final SettingView stAbout;
    public final SettingView stHelp;
    public final SettingView stMsgNotice;
    public final SettingView stMsgSound;
    public final SettingView stUserEvlu;
    public final TextView tvExitLogin;
    public final TextView tvTargetId;
    public final TextView tvYesnoNotice;
    public final TextView txtVesion;
    /**
     * Starts with every bit set, so the binding counts as pending from creation; the constructor's
     * invalidateAll then sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; local field 0 is the title binding, which
        // onFieldChange routes.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.cbSwitchSelect = (ImageView) bindings[5];
        this.editTargetId = (EditText) bindings[11];
        this.llCommenTitle = (CommonWhiteTitleBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag string on the root once mapping is done; setRootTag then links
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.stAbout = (SettingView) bindings[8];
        this.stHelp = (SettingView) bindings[7];
        this.stMsgNotice = (SettingView) bindings[2];
        this.stMsgSound = (SettingView) bindings[4];
        this.stUserEvlu = (SettingView) bindings[6];
        this.tvExitLogin = (TextView) bindings[10];
        this.tvTargetId = (TextView) bindings[12];
        this.tvYesnoNotice = (TextView) bindings[3];
        this.txtVesion = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; 0x1 is set only when the title binding reports a change.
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
        if (llCommenTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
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
                    // Example: after construction the mask is 0x2; a field-0 change in the title
                    // ORs in 0x1, giving 0x3, until executeBindings clears it.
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
            // Reading and resetting happen in one locked step, so a change flagged during the
            // update sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        llCommenTitle.executePendingBindings();
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which creates the binding for
        // this layout id.
        return (ActivitySettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent the view is inflated detached and handed to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    public static ActivitySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with a null tag, is
        // rejected with a RuntimeException naming the tag found.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
