/*
 * Runs the account registration screen: the user enters a phone number, an SMS verification code,
 * a password and an optional invite code, then submits them to the user service. The "type" and
 * "data" extras set by launch are sent with the registration as isChina and a comma-joined
 * serviceCity list. After a successful registration, a confirmation dialog leads to login, which
 * signs in with the same phone and password, stores the user, opens MainActivity and closes this
 * screen. Every Rx subscription is collected in mSubscription.
 */
package net.melbenix.drivier.modles.acount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityRegisterBinding;
import net.melbenix.drivier.modles.MainActivity;
import net.melbenix.drivier.modles.api.BaseModelNew;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.AboutUsAcitivity;
import net.melbenix.drivier.modles.center.modles.DriverInfoModel;
import net.melbenix.drivier.modles.center.modles.SelectedCity;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.AppManager;
import net.melbenix.drivier.utils.AppUtils;
import net.melbenix.drivier.utils.SPUtilHelpr;
import net.melbenix.drivier.utils.StringUtil;
import net.melbenix.drivier.utils.ToastUtil;
import net.melbenix.drivier.utils.UserInfoManager;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.dialog.CommonDialog;

/**
 * class function: 注册
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {
    public static final int DEMOSTIC = 1;
    public static final int INTER = 2;
    public boolean isAgree = false;
    /**
     * Stays null when the "data" extra is absent; getServiceCityId returns an empty string in that
     * case.
     */
    private List<SelectedCity> selects;
    /**
     * Read from the "type" extra, or 0 when it is missing, and sent as the isChina string, so 1
     * becomes "1".
     */
    private int type;
    /**
     * Passed to AppUtils.startCodeDown after a code has been sent.
     */
    private final int count = 60;

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList or null; any other List
     * type throws ClassCastException here.
     */
    public static void launch(Activity activity, int type, List<SelectedCity> data) {
        activity.startActivity(new Intent(activity, RegisterActivity.class)
                .putExtra("type", type)
                .putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) data));
    }

    @Override
    public void create(Bundle savedInstanceState) {
        // init runs first so that the layout's click handler and checkbox listeners are bound
        // before the intent data is read and the phone field is watched.
        init();
        getIntentData();
        setTextListen();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    private void init() {
        binding.setActivityClick(this);
        setTitle(R.string.label_register_account);
        // RxBinding's checkedChanges emits the current state on subscribe, so the password mask
        // matches the checkbox from the start.
        mSubscription.add(RxCompoundButton.checkedChanges(binding.chkShow).subscribe(check -> {
            if (check) {
                binding.editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Switching the transformation method can move the cursor, so it is put back at the
            // end of any non-empty text.
            if (StringUtil.getLength(binding.editPassword.getText().toString()) > 0) {
                binding.editPassword.setSelection(binding.editPassword.getText().toString().length());
            }
        }));

        mSubscription.add(RxCompoundButton.checkedChanges(binding.chbIsAgree).subscribe(check -> {
            // isAgree only mirrors the checkbox; userRegister checks chbIsAgree.isChecked()
            // directly.
            isAgree = check;
        }));

    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            type = intent.getIntExtra("type", 0);
            if (getIntent().getParcelableArrayListExtra("data") != null) {
                selects = getIntent().getParcelableArrayListExtra("data");
            }

        }
    }

    private void setTextListen() {
        mSubscription.add(RxTextView.textChangeEvents(binding.editPhone)
                .subscribe(textViewTextChangeEvent -> {
                    String name = textViewTextChangeEvent.text().toString();
                    // Enables the button only when the phone is non-empty and the button shows
                    // either the idle label or the resend literal; any other label keeps it
                    // disabled.
                    if (!TextUtils.isEmpty(name) && (binding.btnGetVerifyCode.getText().equals(getString(R.string.btn_getVerifyCode))
                            || binding.btnGetVerifyCode.getText().equals("重发验证码"))) {
                        binding.btnGetVerifyCode.setEnabled(true);
                    } else {
                        binding.btnGetVerifyCode.setEnabled(false);
                    }
                }));
    }

    public void onClick(View view) {
        // Only the country-code branch uses this Intent.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.fram_back:
                if (getBackIsFinish()) {
                    goBack(true);
                }
                break;
            case R.id.btn_getVerifyCode:
                // Skips the request while the button is disabled.
                if (binding.btnGetVerifyCode.isEnabled()) {
                    getMobileCode();
                }
                break;
            case R.id.txt_counrtyCode:
                intent.setClass(this, CountryCodeActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_submitRegister:
                userRegister();
                break;
            case R.id.textView:
                AboutUsAcitivity.lunch(RegisterActivity.this, 1);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the phone-and-label check from setTextListen, because this screen can resume
        // after CountryCodeActivity without a text change.
        if ((!TextUtils.isEmpty(binding.editPhone.getText().toString()))
                && (binding.btnGetVerifyCode.getText().equals(getString(R.string.btn_getVerifyCode))
                || binding.btnGetVerifyCode.getText().equals("重发验证码"))) {
            binding.btnGetVerifyCode.setEnabled(true);
        } else {
            binding.btnGetVerifyCode.setEnabled(false);
        }
        if (binding.txtCounrtyCode != null) {
            // The country code is re-read from SPUtilHelpr on each resume, so a value saved while
            // this screen was paused shows up when the user returns.
            binding.txtCounrtyCode.setText(SPUtilHelpr.getCountryCode());
        }
    }

    /**
     * 注册
     */
    private void userRegister() {
        String piont = binding.editPhone.getText().toString();
        String vass = binding.passviewRegicode.getText();//验证码
        String pass = binding.editPassword.getText().toString();//密码
        String inviteCode = binding.editInviteCode.getText().toString();//邀请码
        // Checks run in order, and the first one that fails shows its warning and stops
        // submission. Password length must be 6 to 12 inclusive, so a 5-character password is
        // rejected, a 12-character one passes and a 13-character one is rejected; character types
        // are not checked.
        if (TextUtils.isEmpty(piont)) {
            showSimpleWran("请输入您的手机号");
        } else if (StringUtil.isEmpty(vass)) {
            showSimpleWran("请输入验证码");
        } else if (StringUtil.isEmpty(pass)) {
            showSimpleWran("请设置密码");
        } else if (!StringUtil.isEmpty(pass) && (pass.length() < 6 || pass.length() > 12)) {
            showSimpleWran("密码格式不正确,请重新输入（密码为6-12位字母、数字）");
        } else if (!binding.chbIsAgree.isChecked()) {
            showSimpleWran("请勾选《示例出行司导协议》");
        } else {
            mLoadingDialog.showDialog();
            // The area code goes through StringUtil.subStringEnd with 1, the same transformation
            // used in getMobileCode and login.
            Map<String, String> inMap = getRequestMap("areaCode", StringUtil.subStringEnd(binding.txtCounrtyCode.getText()
                    .toString(), 1),
                    "mobile", piont, "mobileCode", vass, "password", pass, "isChina", type + "", "serviceCity", getServiceCityId(selects),
                    "inviteCode", inviteCode);
            BaseRequestNew request = CreateBaseRequest.getUser("userRegister", inMap);
            mSubscription.add(RetrofitUtils.getLoaderServer().userRegister(request)
                    .compose(RxTransformerHelper.applySchedulerAndAllFilter(this))
                    .subscribe(data -> {
                        // Login is not automatic: it starts only when the user presses the
                        // dialog's confirm button.
                        CommonDialog dialog = new CommonDialog(mContext).builder().setTitle("提示").
                                setContentMsg("注册成功").setNegativeBtn("确定", v -> {
                            RegisterActivity.this.login();
                        });
                        dialog.show();

                    }, throwable -> {
                        // Failures are only printed here; nothing else in this method reacts to
                        // them.
                        throwable.printStackTrace();
                    }));
        }
    }

    /*获取ServiceCity*/
    private String getServiceCityId(List<SelectedCity> selects) {
        StringBuffer cityString = new StringBuffer();
        String cityId = "";
        // For cities with ids 3 and 7, this builds "3,7," and then asks StringUtil.subString for
        // the range that ends one character short. Null entries are skipped, and a null or empty
        // list yields "".
        if (null != selects && selects.size() != 0) {
            for (SelectedCity city : selects) {
                if (null != city) {
                    cityString.append(city.getId() + ",");
                }
            }
            cityId = StringUtil.subString(cityString.toString(), 0, cityString.toString().length() - 1);
        } else {
            cityId = cityString.toString();
        }
        return cityId;
    }


    private void getMobileCode() {
        // The same area-code text is used for sending the code and for registering, so changing
        // the country code between the two steps sends different values.
        String areaCode = binding.txtCounrtyCode.getText().toString();
        areaCode = StringUtil.subStringEnd(areaCode, 1);
        String mobile = binding.editPhone.getText().toString();
        mLoadingDialog.showDialog();
        BaseRequestNew request = CreateBaseRequest.getCommons("getMobileCode", getRequestMap("areaCode", areaCode, "mobile", mobile));
        mSubscription.add(RetrofitUtils.bulid().getApiServer().getMobileCode(request)
                .compose(RxTransformerHelper.applySchedulerAndAllFilter(this))
                .subscribe(data -> {
                    ToastUtil.show(this, "发送成功");
                    // The countdown subscription is added to mSubscription next to the request.
                    mSubscription.add(AppUtils.startCodeDown(count, binding.btnGetVerifyCode));
                }, throwable -> {
                    throwable.printStackTrace();
                }));
    }

    /**
     * Logs in with the phone and password still in the form after registration succeeds.
     */
    private void login() {
        Map<String, String> logimap = new HashMap<>();
        String piont = binding.editPhone.getText().toString();
        String pwds = binding.editPassword.getText().toString();//密码

        showLoadingDialog();
        String areaCode = StringUtil.subStringEnd(binding.txtCounrtyCode.getText().toString(), 1);
        Map<String, String> inMap = getRequestMap("deviceId", AppUtils.getDeviceId(), "areaCode", areaCode
                , "mobile", piont, "password", pwds, "isChina", areaCode.equals("86") ? "1" : "2");
        BaseRequestNew requestNew = CreateBaseRequest.getUser("userLogin", inMap);
        mSubscription.add(RetrofitUtils.getLoaderServer().userLogin(requestNew).compose(RxTransformerHelper.applySchedulerResult(this))
                .subscribe(data -> {
                    disMissLoading();
                    // The user is stored before the sign-in call and MainActivity launch, and
                    // finish removes this screen so Back does not return to registration.
                    UserInfoManager.setUser(data);
                    AppManager.getInstance().UemProfileSignIn(data.getUserId() + "");
                    MainActivity.lunch(mContext);
                    finish();
                }, throwable -> {
                    throwable.printStackTrace();
                }));
    }
}
