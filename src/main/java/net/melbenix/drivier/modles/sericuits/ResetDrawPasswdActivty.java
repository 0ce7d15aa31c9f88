/*
 * Offers two ways to reset the withdrawal password and shows which phone the reset is for. That
 * phone comes from the stored driver's user name, passed through StringUtil.getPasswdPhone. One
 * row opens ResetPayPassActivity with argument 2; the other opens IdentityVerifyActivity with
 * argument 1. Neither click calls finish, so this screen stays on the back stack.
 */
package net.melbenix.drivier.modles.sericuits;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jakewharton.rxbinding2.view.RxView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityResetDrawpwdBinding;
import net.melbenix.drivier.utils.StringUtil;
import net.melbenix.drivier.utils.UserInfoManager;

public class ResetDrawPasswdActivty extends BaseActivity<ActivityResetDrawpwdBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_drawpwd;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        init();
    }

    public static void launch(Activity activity) {
        activity.startActivity(
                new Intent(activity, ResetDrawPasswdActivty.class));
    }

    private void init() {
        setTitle(R.string.title_reset_drawpwd);
        // UserInfoManager.getDriverInfo() must return a driver here, or getUserName throws.
        String phone = StringUtil.getPasswdPhone(UserInfoManager.getDriverInfo().getUserName());
        binding.tvPhoneTag.setText("您正在为" + phone + "重置提现密码");

        mSubscription.add(RxView.clicks(binding.svRememberDrawpsd).subscribe(v -> {
            ResetPayPassActivity.launch(this, 2);
        }));
        mSubscription.add(RxView.clicks(binding.svForgetDrawpsd).subscribe(v -> {
            IdentityVerifyActivity.launch(this,1);
        }));
    }
}
