/*
 * Drives a password reset screen: the user enters a phone number, requests a verification code for
 * it, then submits that code with a new password. RxBinding click and text-change subscriptions,
 * all added to mSubscription, tie the views to the requests. The text watchers enable the get-code
 * button only while the phone is non-empty and its label is the initial or resend text, so a
 * countdown label keeps it disabled. They enable the confirm button only when every field is
 * filled and both passwords reach six characters. onResume refills the country code from
 * SPUtilHelpr and re-applies the get-code rule.
 */
package net.melbenix.drivier.modles.acount;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityForgetpsdBinding;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.AppUtils;
import net.melbenix.drivier.utils.SPUtilHelpr;
import net.melbenix.drivier.utils.StringUtil;
import net.melbenix.drivier.utils.ToastUtil;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

public class ForgetPasswordActivity extends BaseActivity<ActivityForgetpsdBinding> {
    @Override
    public void create(Bundle savedInstanceState) {
        setTitle(R.string.label_forget_password);
        // Text listeners are set first so the confirm button starts disabled before any click can
        // reach findPassword.
        setTextListen();
        initClickListener();

    }

    private void initClickListener() {
        mSubscription.add(RxView.clicks(binding.txtCounrtyCode).subscribe(o -> {
            startActivity(new Intent(this, CountryCodeActivity.class));
        }));

        mSubscription.add(RxView.clicks(binding.btnGetVerifyCode).subscribe (o ->{
            // Requests a code only while the button is enabled, which the phone and label rule in
            // onResume and the phone watcher decides.
            if (binding.btnGetVerifyCode.isEnabled())
                 mobileCode();
        }));

        mSubscription.add(RxView.clicks(binding.btnConfirmSetting).subscribe(o -> {
            findPassword();
        }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgetpsd;
    }

    /**
     * Countdown length handed to AppUtils.startCodeDown after a code is sent.
     */
    private int count = 60;

    public void mobileCode() {
        mLoadingDialog.show();

        // Uses the country code label passed through StringUtil.subStringEnd with 1 as the area
        // code, not the raw label text.
        BaseRequestNew mBaseRequestNew = CreateBaseRequest.getCommons("getMobileCode", getRequestMap("areaCode", StringUtil.subStringEnd(binding.txtCounrtyCode.getText().toString(),1), "mobile", binding.editPhone.getText().toString()));
        mSubscription.add(RetrofitUtils
                .bulid().getApiServer().getMobileCode(mBaseRequestNew)
                .compose(RxTransformerHelper.applySchedulerAndAllFilter(ForgetPasswordActivity.this))
                .subscribe(data -> {
                    ToastUtil.show(this, "发送成功");
                    // The countdown subscription joins mSubscription so it is disposed with the
                    // other subscriptions, and it rewrites the button label that the enable rule
                    // checks.
                    mSubscription.add(AppUtils.startCodeDown(count, binding.btnGetVerifyCode));

                }, throwable -> throwable.printStackTrace()));

    }

    private void findPassword() {
        String password1 = binding.editNewPassword.getText().toString();

        // Only equality is checked here; the six-character minimum is enforced earlier by
        // checkIsNull, which keeps the button disabled until both passwords are long enough.
        if (!TextUtils.equals(binding.editNewPassword.getText().toString(), binding.editConfirmPassword.getText().toString())) {
            showSimpleWran("两次密码输入不一致,请重新输入");

        } else {
            mLoadingDialog.show();


            // Sends area code, phone, SMS code and new password in one request built with
            // CreateBaseRequest.getUser and getLoaderServer, unlike mobileCode's getCommons
            // request.
            BaseRequestNew mBaseRequestNew = CreateBaseRequest.getUser("userForgetPassword", getRequestMap("areaCode", StringUtil.subStringEnd(binding.txtCounrtyCode.getText().toString(),1), "mobile", binding.editPhone.getText().toString(), "mobileCode", binding.editVerifyCode.getText().toString(), "newPassword", password1));
            mSubscription.add(RetrofitUtils
                    .getLoaderServer().userForgetPassword(mBaseRequestNew)
                    .compose(RxTransformerHelper.applySchedulerAndAllFilter(ForgetPasswordActivity.this))
                    .subscribe(data -> {
                        // Shows the server's result message, and opens LoginActivity only from the
                        // dialog's listener, not immediately.
                        showWarnListen(data.getResultMessage(), v -> {
                            LoginActivity.launch(this,false);
                        });


                    }, throwable -> throwable.printStackTrace()));
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checked on every resume because the phone text or button label may have changed while
        // the screen was hidden.
        if (!TextUtils.isEmpty(binding.editPhone.getText().toString()) && (  binding.btnGetVerifyCode.getText().equals(getString(R.string.btn_getVerifyCode))|| binding.btnGetVerifyCode.getText().equals("重发验证码")))
            binding.btnGetVerifyCode.setEnabled(true);
        else binding.btnGetVerifyCode.setEnabled(false);

        // Refreshes the country code label from SPUtilHelpr on each resume.
        if(binding.txtCounrtyCode !=null){
            binding.txtCounrtyCode.setText(SPUtilHelpr.getCountryCode());
        }
    }


    /**
     * 输入框监听，空判断
     */
    private void setTextListen() {
        // Initial disabled look and state until checkIsNull sees valid input.
        binding.btnConfirmSetting.setBackgroundResource(R.drawable.btn_disable_4dp);
        binding.btnConfirmSetting.setEnabled(false);
        mSubscription.add(RxTextView.textChangeEvents(binding.editPhone).subscribe(event -> {
            String value = event.text().toString();

            // Same rule as onResume: for example, phone "138" with the label showing a running
            // countdown keeps the button disabled.
            if (!TextUtils.isEmpty(value) && (  binding.btnGetVerifyCode.getText().equals(getString(R.string.btn_getVerifyCode))|| binding.btnGetVerifyCode.getText().equals("重发验证码")))
                binding.btnGetVerifyCode.setEnabled(true);
            else binding.btnGetVerifyCode.setEnabled(false);
            // Each change in any field re-runs checkIsNull with all four current values, so the
            // confirm button tracks the whole form.
            checkIsNull(binding.editPhone.getText().toString(), binding.editVerifyCode.getText().toString(), binding.editNewPassword.getText().toString(), binding.editConfirmPassword.getText().toString());
        }));

        mSubscription.add(RxTextView.textChangeEvents(binding.editVerifyCode).subscribe(
                event -> checkIsNull(binding.editPhone.getText().toString(), binding.editVerifyCode.getText().toString(), binding.editNewPassword.getText().toString(), binding.editConfirmPassword.getText().toString())));

        mSubscription.add(RxTextView.textChangeEvents(binding.editNewPassword).subscribe(
                event -> checkIsNull(binding.editPhone.getText().toString(), binding.editVerifyCode.getText().toString(), binding.editNewPassword.getText().toString(), binding.editConfirmPassword.getText().toString())));

        mSubscription.add(RxTextView.textChangeEvents(binding.editConfirmPassword).subscribe(
                event -> checkIsNull(binding.editPhone.getText().toString(), binding.editVerifyCode.getText().toString(), binding.editNewPassword.getText().toString(), binding.editConfirmPassword.getText().toString())));
    }

    /**
     * Returns true and disables the confirm button when any requirement fails. For example, phone
     * "123", code "4567" and passwords "abcde" and "abcdef" give a length of 5, below 6, so the
     * result is true.
     */
    private boolean checkIsNull(String phone, String verifyCode, String newPassword, String confirmPassword) {

        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(verifyCode) || StringUtil.getLength(newPassword) < 6 || StringUtil.getLength(confirmPassword) < 6) {
            binding.btnConfirmSetting.setBackgroundResource(R.drawable.btn_disable_4dp);
            binding.btnConfirmSetting.setEnabled(false);
            binding.btnConfirmSetting.setClickable(false);
            return true;

        } else {
            // Every requirement is met, so the button gets the selector background and becomes
            // enabled and clickable.
            binding.btnConfirmSetting.setBackgroundResource(R.drawable.selector_btn_4dp);
            binding.btnConfirmSetting.setEnabled(true);
            binding.btnConfirmSetting.setClickable(true);

            return false;

        }


    }
}
