/*
 * Gives typed access to the views of the fragment_manage layout, whose LinearLayout root holds 25
 * mapped views, mostly SettingView rows and TextView labels. A static table assigns each view id a
 * slot. The constructor has mapBindings walk the tree once, copies each slot into a final field,
 * clears the root's layout tag and stores this binding on the root. Every bind and inflate
 * overload ends in the constructor, with bind first checking the layout tag. The layout declares
 * no variables, so invalidateAll, hasPendingBindings and executeBindings only set, read and clear
 * a pending flag.
 */
package net.melbenix.drivier.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.center.views.SettingView;

public class FragmentManageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 25 follow the order of the puts; for example, R.id.img_ad lands in slot 25.
        // Slot 0 is kept for the root, giving the size 26 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_manager_message, 1);
        sViewsWithIds.put(R.id.img_manage_setting, 2);
        sViewsWithIds.put(R.id.img_user_head, 3);
        sViewsWithIds.put(R.id.fram_driver_info, 4);
        sViewsWithIds.put(R.id.tv_username, 5);
        sViewsWithIds.put(R.id.tv_user_id, 6);
        sViewsWithIds.put(R.id.tv_is_auth, 7);
        sViewsWithIds.put(R.id.frlayout_driver_auths, 8);
        sViewsWithIds.put(R.id.tv_driver_states, 9);
        sViewsWithIds.put(R.id.frlayout_driver_auth, 10);
        sViewsWithIds.put(R.id.tv_driver_state, 11);
        sViewsWithIds.put(R.id.tv_stage, 12);
        sViewsWithIds.put(R.id.mv_my_state, 13);
        sViewsWithIds.put(R.id.tv_integral, 14);
        sViewsWithIds.put(R.id.mv_my_integral, 15);
        sViewsWithIds.put(R.id.tv_account_money, 16);
        sViewsWithIds.put(R.id.mv_acount_money, 17);
        sViewsWithIds.put(R.id.mv_acount_secuit, 18);
        sViewsWithIds.put(R.id.mv_withdraw, 19);
        sViewsWithIds.put(R.id.tv_draw_account, 20);
        sViewsWithIds.put(R.id.mv_my_coupon, 21);
        sViewsWithIds.put(R.id.mv_share_friend, 22);
        sViewsWithIds.put(R.id.mv_sever_standard, 23);
        sViewsWithIds.put(R.id.mv_server_question, 24);
        sViewsWithIds.put(R.id.img_ad, 25);
    }

    @NonNull
    public final FrameLayout framDriverInfo;
    @NonNull
    public final SettingView frlayoutDriverAuth;
    @NonNull
    public final SettingView frlayoutDriverAuths;
    @NonNull
    public final ImageView imgAd;
    /**
     * Held as a FrameLayout, like imgManagerMessage; the constructor's cast requires that layout
     * element to be a FrameLayout.
     */
    @NonNull
    public final FrameLayout imgManageSetting;
    @NonNull
    public final FrameLayout imgManagerMessage;
    @NonNull
    public final ImageView imgUserHead;
    /**
     * Pending-rebind bits, read and written only inside synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SettingView mvAcountMoney;
    @NonNull
    public final SettingView mvAcountSecuit;
    @NonNull
    public final SettingView mvMyCoupon;
    @NonNull
    public final SettingView mvMyIntegral;
    @NonNull
    public final SettingView mvMyState;
    @NonNull
    public final SettingView mvServerQuestion;
    @NonNull
    public final SettingView mvSeverStandard;
    @NonNull
    public final SettingView mvShareFriend;
    @NonNull
    public final SettingView mvWithdraw;
    @NonNull
    public final TextView tvAccountMoney;
    @NonNull
    public final TextView tvDrawAccount;
    @NonNull
    public final TextView tvDriverState;
    @NonNull
    public final TextView tvDriverStates;
    @NonNull
    public final TextView tvIntegral;
    @NonNull
    public final TextView tvIsAuth;
    @NonNull
    public final TextView tvStage;
    @NonNull
    public final TextView tvUserId;
    @NonNull
    public final TextView tvUsername;

    public FragmentManageBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {

        // Zero local fields means nothing observable is registered, so onFieldChange never fires
        // for this binding.
        super(bindingComponent, root, 0);
        // Every bit stays set until the constructor's final invalidateAll reduces the flags to
        // 0x1.
        mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 26,
                FragmentManageBinding.sIncludes,
                FragmentManageBinding.sViewsWithIds);
        // Index and type must agree with sViewsWithIds and the layout. fram_driver_info was put at
        // 4, so slot 4 must hold a FrameLayout or this cast throws.
        this.framDriverInfo = (FrameLayout) bindings[4];
        this.frlayoutDriverAuth = (SettingView) bindings[10];
        this.frlayoutDriverAuths = (SettingView) bindings[8];
        this.imgAd = (ImageView) bindings[25];
        this.imgManageSetting = (FrameLayout) bindings[2];
        this.imgManagerMessage = (FrameLayout) bindings[1];
        this.imgUserHead = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];

        // The root loses its layout tag here, so a later bind() on it fails the tag check.
        this.mboundView0.setTag(null);
        this.mvAcountMoney = (SettingView) bindings[17];
        this.mvAcountSecuit = (SettingView) bindings[18];
        this.mvMyCoupon = (SettingView) bindings[21];
        this.mvMyIntegral = (SettingView) bindings[15];
        this.mvMyState = (SettingView) bindings[13];
        this.mvServerQuestion = (SettingView) bindings[24];
        this.mvSeverStandard = (SettingView) bindings[23];
        this.mvShareFriend = (SettingView) bindings[22];
        this.mvWithdraw = (SettingView) bindings[19];
        this.tvAccountMoney = (TextView) bindings[16];
        this.tvDrawAccount = (TextView) bindings[20];
        this.tvDriverState = (TextView) bindings[11];
        this.tvDriverStates = (TextView) bindings[9];
        this.tvIntegral = (TextView) bindings[14];
        this.tvIsAuth = (TextView) bindings[7];
        this.tvStage = (TextView) bindings[12];
        this.tvUserId = (TextView) bindings[6];
        this.tvUsername = (TextView) bindings[5];

        // Attaches this binding to the root so it can be looked up later from the view.
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentManageBinding bind(@NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static FragmentManageBinding bind(@NonNull final View view, @NonNull final android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this exact string throws a RuntimeException that names the tag
        // it found.
        if (!"layout/fragment_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentManageBinding(bindingComponent, view);
    }

    @NonNull
    public static FragmentManageBinding inflate(@NonNull final android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentManageBinding inflate(@NonNull final android.view.LayoutInflater inflater, @NonNull final android.databinding.DataBindingComponent bindingComponent) {
        // Inflating without a parent leaves the root detached, so the caller must add it to a
        // container.
        return bind(inflater.inflate(R.layout.fragment_manage, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentManageBinding inflate(@NonNull final android.view.LayoutInflater inflater, @NonNull final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentManageBinding inflate(@NonNull final android.view.LayoutInflater inflater, @NonNull final ViewGroup root, final boolean attachToRoot, @NonNull final android.databinding.DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true, then returns the binding built for the
        // inflated layout.
        return (FragmentManageBinding) android.databinding.DataBindingUtil.<FragmentManageBinding>inflate(inflater, R.layout.fragment_manage, root, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class sets after construction.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings runs.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist, so nothing is stored and false reports the id as unknown.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reading and zeroing under one lock keeps a concurrent invalidateAll from being lost; the
        // views themselves are left untouched.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Always false, since the constructor registered no observable field.
        return false;
    }
}
