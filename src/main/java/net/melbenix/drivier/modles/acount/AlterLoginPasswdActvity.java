/*
 * Screen for changing the login password with three input fields: old password, new password and
 * confirmation. Text-change subscriptions recheck all three fields on every edit and toggle the
 * confirm button. A click on the enabled button runs local checks, then sends the change request
 * through the loader service. On success it clears stored user info and returns to login. All Rx
 * subscriptions are added to the inherited mSubscription container.
 */
package net.melbenix.drivier.modles.acount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityUpdateLoginDrawPwdBinding;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.StringUtil;
import net.melbenix.drivier.utils.UserInfoManager;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.dialog.CommonDialog;

/**
 * 类描述：修改登录密码
 */

public class AlterLoginPasswdActvity extends BaseActivity<ActivityUpdateLoginDrawPwdBinding> {

    /**
     * Starts this screen from the given activity with no extras.
     */
    public static void launch(Activity context){
        Intent intent = new Intent(context,AlterLoginPasswdActvity.class);
        context.startActivity(intent);
    }
    @Override
    public void create(Bundle savedInstanceState) {
        init();
    }

    private void init() {
        binding.btnSureUpdate.setEnabled(false);
        binding.tvUpdateLoginDrawDesc.setText(R.string.desc_alter_loginpwd);
        binding.etOldLoginDrawPwd.setHint(R.string.hint_alter_old_loginpwd);
        binding.etNewLoginDrawPwd.setHint(R.string.hint_alter_new_loginpwd);
        binding.etSureLoginDrawPwd.setHint(R.string.hint_alter_sure_loginpwd);
        setTitle(R.string.title_alter_loginpasswd);

        // The enabled check keeps the request from running unless btnIsClick last found all three
        // fields long enough.
        mSubscription.add(RxView.clicks(binding.btnSureUpdate).subscribe(aVoid -> {
            if (binding.btnSureUpdate.isEnabled()) {
                updateLoginPwd();
            }
        }));
        // RxTextView.textChangeEvents emits the current text on subscribe, so the button state is
        // set once right away as well as on each edit.
        isNull();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_login_draw_pwd;
    }

    private void isNull() {
        // Each field's listener reads all three fields, so editing any one of them re-evaluates
        // the whole form.
        mSubscription.add(RxTextView.textChangeEvents(binding.etOldLoginDrawPwd).subscribe(textViewTextChangeEvent ->
                btnIsClick(binding.etOldLoginDrawPwd.getText().toString(),
                        binding.etNewLoginDrawPwd.getText().toString(),
                        binding.etSureLoginDrawPwd.getText().toString())));
        mSubscription.add(RxTextView.textChangeEvents(binding.etNewLoginDrawPwd).subscribe(textViewTextChangeEvent ->
                btnIsClick(binding.etOldLoginDrawPwd.getText().toString(),
                        binding.etNewLoginDrawPwd.getText().toString(),
                        binding.etSureLoginDrawPwd.getText().toString())));
        mSubscription.add(RxTextView.textChangeEvents(binding.etSureLoginDrawPwd).subscribe(textViewTextChangeEvent ->
                btnIsClick(binding.etOldLoginDrawPwd.getText().toString(),
                        binding.etNewLoginDrawPwd.getText().toString(),
                        binding.etSureLoginDrawPwd.getText().toString())));
    }

    /**
     * Holds the most recent wrong-old-password dialog; a new one replaces it on each such error.
     */
    CommonDialog commonDialog;


    /**
     * 按钮是否可点击
     */
    private boolean btnIsClick(String oldPwd, String newPwd, String sureNewPwd) {

        // Every field needs a length of at least 6 as StringUtil.getLength measures it; with old
        // "123456", new "abcdef" and confirm "abcde" the confirm field is 5, so the button stays
        // disabled and greyed.
        if (StringUtil.getLength(oldPwd) >= 6 && StringUtil.getLength(newPwd) >= 6 && StringUtil.getLength(sureNewPwd) >= 6) {
            binding.btnSureUpdate.setEnabled(true);
            binding.btnSureUpdate.setClickable(true);
            binding.btnSureUpdate.setBackgroundResource(R.drawable.selector_btn_4dp);
            return true;
        }
        binding.btnSureUpdate.setEnabled(false);
        binding.btnSureUpdate.setClickable(false);
        binding.btnSureUpdate.setBackgroundResource(R.drawable.btn_disable_4dp);
        return false;
    }

    /**
     * 修改登录密码
     */
    private void updateLoginPwd() {
        // With no network the method returns without validating or sending anything.
        if (!isNetworkConnected()) {
            return;
        }
        String oldPwd = binding.etOldLoginDrawPwd.getText().toString();
        String newPwd = binding.etNewLoginDrawPwd.getText().toString();
        String sureNewPwd = binding.etSureLoginDrawPwd.getText().toString();
        // Checks run in a fixed order and stop at the first failure: new format, confirm format,
        // new equal to old, confirm differs from new; for example old "abc123" and new "abc123"
        // both pass format and then hit the equality warning.
        if (!StringUtil.isPswCurrent(newPwd)) {
            showSimpleWran("新密码输入格式不正确，请重新输入");
            return;
        }

        if (!StringUtil.isPswCurrent(sureNewPwd)) {
            showSimpleWran("确认密码输入格式不正确，请重新输入");
            return;
        }

        if (newPwd.equals(oldPwd)) {
            showSimpleWran("新旧密码不能一致，请重新输入");
            return;
        }

        if (!sureNewPwd.equals(newPwd)) {
            showSimpleWran("两次密码输入不一致，请重新输入");
            return;
        }
        mLoadingDialog.showDialog();
        // Builds a user-center request for "setLoginPassword" carrying oldPassword and newPassword
        // as request map entries.
        BaseRequestNew map = CreateBaseRequest.getUserCenter("setLoginPassword", getRequestMap("oldPassword", oldPwd
                , "newPassword", newPwd));
        mSubscription.add(RetrofitUtils.getLoaderServer().setLoginPassword(map)
                .compose(RxTransformerHelper.applySchedulersAndAllFilter(this, (code, desc) -> {
                    // Error code 1004 or the matching wrong-old-password message gets a dialog
                    // offering a route to ForgetPasswordActivity; any other error shows its
                    // description as a plain warning.
                    if (code == 1004 || "原密码输入不正确".equals(desc)) {
                        commonDialog = new CommonDialog(this).builder().setTitle("提示")
                                .setContentMsg("原密码输入不正确")
                                .setPositiveBtn("忘记密码", v -> startActivity(new Intent(this, ForgetPasswordActivity.class)))
                                .setNegativeBtn("确定", null, false);
                        commonDialog.show();
                    } else {
                        showSimpleWran(desc);
                    }
                }))
                .subscribe(baseEntityNull -> {
                    // The stored user is cleared and login reopened only after the success
                    // warning's listener fires, then this screen finishes.
                    showWarnListen("修改成功", v -> {
                        UserInfoManager.clearUserInfo();
                        LoginActivity.launch(this,false);
                        this.finish();
                    });
                }, Throwable::printStackTrace));
    }
}
