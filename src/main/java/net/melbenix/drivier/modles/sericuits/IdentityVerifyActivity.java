/*
 * Verifies the user's identity with an SMS code before letting them continue to another screen. On
 * creation it disables Next, shows the masked phone, requests a code for the stored user name and
 * area code, wires the input and buttons, and records the purpose from the "type" extra. Next
 * becomes enabled only while the input is non-empty. Tapping it sends the code to the server, and
 * on success the purpose picks the follow-up: forget and set store the code in
 * Constants.mobileCode and open ResetPayPassActivity with 5, while exchange passes the code to
 * ExchangePhoneActivity. Every Rx subscription is added to mSubscription.
 */
package net.melbenix.drivier.modles.sericuits;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;

import java.util.HashMap;
import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.application.Constants;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityIdentityVerifyBinding;
import net.melbenix.drivier.modles.acount.ExchangePhoneActivity;
import net.melbenix.drivier.modles.api.BaseModelNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.AppUtils;
import net.melbenix.drivier.utils.StringUtil;
import net.melbenix.drivier.utils.UserInfoManager;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

/**
 * 身份认证
 */

public class IdentityVerifyActivity extends BaseActivity<ActivityIdentityVerifyBinding> {
    /**
     * Stays 0 when the extra is missing or unrecognised. In that case a successful verification
     * matches no case and nothing opens.
     */
    public int type;
    public static final int FORGET_DRAWPWD = 1;
    public static final int EXCHANGE_PHONE = 2;
    public static final int SET_DRAWPWD = 3;
    /**
     * Read by resetVerifyBg: false gives the resend button its enabled background and state, true
     * its disabled ones.
     */
    private boolean isSended = false;
    private final int count = 60;
    private String phone;

    /**
     * type should be one of the three constants above; other values leave type at 0.
     */
    public static void launch(Activity mActivity, int type) {
        mActivity.startActivity(new Intent(mActivity, IdentityVerifyActivity.class).putExtra("type", type));
    }

    @Override
    public void create(Bundle savedInstanceState) {
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity_verify;
    }

    private void init() {
        setTitle(R.string.title_identity_verify);
        // toActivity runs after the first code request. This ordering is harmless because type is
        // only read in verifyMobileCode's success callback, which needs a tap on Next.
        initData();
        verifyCodeSend();
        editClick();
        toActivity();
    }

    private void initData() {
        binding.btnNext.setEnabled(false);
        phone = StringUtil.getPasswdPhone(UserInfoManager.getDriverInfo().getUserName());
        // Shows the masked phone number, not the raw user name used in the requests.
        binding.tvPhoneVerify.setText("请输入" + phone + "收到的短信验证码");
    }

    //接收要干什么事
    private void toActivity() {
        Intent intent = getIntent();
        if (intent != null) {
            int data = intent.getIntExtra("type", 0);
            switch (data) {
                case FORGET_DRAWPWD:
                    type = FORGET_DRAWPWD;
                    break;
                case EXCHANGE_PHONE:
                    type = EXCHANGE_PHONE;
                    break;
                case SET_DRAWPWD:
                    type = SET_DRAWPWD;
                    break;
            }
        }
    }

    private void editClick() {
        // Re-evaluated after every edit. Clearing the field disables Next again and swaps in the
        // disabled background.
        mSubscription.add(RxTextView.afterTextChangeEvents(binding.editVerifyCode)
                .subscribe((TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) -> {
                    if (TextUtils.isEmpty(textViewAfterTextChangeEvent.editable())) {
                        binding.btnNext.setEnabled(false);
                        binding.btnNext.setBackgroundResource(R.drawable.btn_disable_4dp);
                    } else {
                        binding.btnNext.setEnabled(true);
                        binding.btnNext.setBackgroundResource(R.drawable.selector_btn_4dp);
                    }
                }));
        mSubscription.add(RxView.clicks(binding.btnVerifyCode)
                .subscribe(view -> {
                    // A new code is requested only while the button is enabled.
                    if (binding.btnVerifyCode.isEnabled()) {
                        verifyCodeSend();
                    }
                }));
        mSubscription.add(RxView.clicks(binding.btnNext)
                .subscribe(view -> {
                    checkCode();
                }));

    }

    private void resetVerifyBg() {
        if (!isSended) {
            binding.btnVerifyCode.setBackgroundResource(R.drawable.selector_btn_2dp);
            binding.btnVerifyCode.setEnabled(true);
        } else {
            binding.btnVerifyCode.setBackgroundResource(R.drawable.disable_btn_2dp);
            binding.btnVerifyCode.setEnabled(false);
        }
    }

    /**
     * 获取验证码
     */
    private void verifyCodeSend() {
        showLoadingDialog();
        String areaCode = UserInfoManager.getUserAreaCode();
        Map<String, String> map = new HashMap<>();
        map.put("areaCode", areaCode);
        map.put("mobile", UserInfoManager.getDriverInfo().getUserName());
        mSubscription.add(RetrofitUtils.getLoaderServer().getMobileCode(CreateBaseRequest.getCommons("getMobileCode", map))
                .compose(RxTransformerHelper.applySchedulersAndAllFilter(this, (code, desc) -> {
                    mLoadingDialog.dismiss();
                    binding.btnVerifyCode.setText("获取验证码");
                    binding.btnVerifyCode.setEnabled(true);
                    isSended = false;
                    showSimpleWran(desc);
                    resetVerifyBg();
                }))
                .subscribe((BaseModelNew result) -> {
                            mLoadingDialog.dismiss();
                            // Starts a 60-step countdown on the send button. It is kept in
                            // mSubscription like the requests.
                            mSubscription.add(AppUtils.startCodeDown(60, binding.btnVerifyCode));
                        }
                        , throwable -> {
                            showSimpleWran(throwable.getMessage());
                        }));
    }

    /**
     * 验证验证码
     */
    private void checkCode() {
        // Second guard against an empty code, although Next is already disabled while the field is
        // empty.
        if (TextUtils.isEmpty(binding.editVerifyCode.getText().toString())) {
            showSimpleWran("请输入验证码");
        } else {
            verifyMobileCode();
        }
    }

    private void verifyMobileCode() {
        mLoadingDialog.show();
        // The map is built from alternating key and value arguments. The same areaCode and mobile
        // pair sent with the code request is sent again, so the server can match the code.
        Map<String, String> map = getRequestMap("areaCode", UserInfoManager.getUserAreaCode(), "mobile",
                UserInfoManager.getDriverInfo().getUserName(), "mobileCode", binding.editVerifyCode.getText() + "");
        mSubscription.add(RetrofitUtils.getLoaderServer().verifyMobileCode(CreateBaseRequest.getCommons("verifyMobileCode", map))
                .compose(RxTransformerHelper.applySchedulerAndAllFilter(this))
                .subscribe((BaseModelNew result) -> {
                    // The purpose recorded by toActivity picks the follow-up screen.
                    // FORGET_DRAWPWD and SET_DRAWPWD lead to the same call.
                    switch (type) {
                        case FORGET_DRAWPWD:
                            // The verified code is shared through the static Constants.mobileCode
                            // instead of being passed as an intent extra.
                            Constants.mobileCode = binding.editVerifyCode.getText() + "";
                            ResetPayPassActivity.launch(this, 5);
                            break;
                        case EXCHANGE_PHONE:
                            ExchangePhoneActivity.launch(this,binding.editVerifyCode.getText() + "");
                            break;
                        case SET_DRAWPWD:
                            Constants.mobileCode = binding.editVerifyCode.getText() + "";
                            ResetPayPassActivity.launch(this, 5);
                            break;
                    }
                }));
    }
}
