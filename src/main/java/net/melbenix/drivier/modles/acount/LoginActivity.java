/*
 * Login screen for the driver app. It checks the phone and password fields, sends a login request
 * with the device id and area code, stores the returned driver info, then opens the main screen or
 * the registration flow depending on the returned isChina value. A checkbox switches the password
 * between masked and plain text. When LogUtil.isLog is on, a long press on the login button offers
 * a switch between test and production. Launching this screen and leaving it with Back both post
 * the "Activityfinish" event on the default EventBus.
 */
package net.melbenix.drivier.modles.acount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;

import java.util.HashMap;
import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityLoginBinding;
import net.melbenix.drivier.modles.MainActivity;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.modles.DriverInfoModel;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.AppManager;
import net.melbenix.drivier.utils.AppUtils;
import net.melbenix.drivier.utils.LogUtil;
import net.melbenix.drivier.utils.SPUtilHelpr;
import net.melbenix.drivier.utils.StringUtil;
import net.melbenix.drivier.utils.UserInfoManager;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

import org.simple.eventbus.EventBus;

/**
 * 作用-登录
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    /**
     * Posts the "Activityfinish" event before starting this activity, and passes isErrorLogin
     * under the extra key "data".
     */
    public static void launch(Context pContext, boolean isErrorLogin) {
        EventBus.getDefault().post(true, "Activityfinish");
        pContext.startActivity(new Intent(pContext, LoginActivity.class)
                .putExtra("data", isErrorLogin));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        binding.setClickActivity(this);
        //显示隐藏密码
        mSubscription.add(RxCompoundButton.checkedChanges(binding.chkShow)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        binding.etPasswd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    } else {
                        binding.etPasswd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // Changing the transformation method can move the caret, so it is put back at
                    // the end of the text; this is skipped when the field is empty.
                    if (StringUtil.getLength(binding.etPasswd.getText().toString()) > 0) {
                        binding.etPasswd.setSelection(binding.etPasswd.getText().toString().length());
                    }
                })
        );
        // The environment chooser is wired up only if logging is on when the screen is created;
        // picking "线上" later turns logging off but leaves the subscription in place.
        if (LogUtil.isLog) {
            // The ()->true handler makes the long click count as handled.
            mSubscription.add(RxView.longClicks(binding.btnLogin,()->true)
                    .subscribe(v -> {
                        new AlertDialog.Builder(this).setMessage("选择测试和线上环境")
                                .setNegativeButton("测试", (di, i) -> {
                                    LogUtil.isLog = true;
                                    // Both choices set the static Retrofit holder to null as well
                                    // as setting the log flag.
                                    RetrofitUtils.retrofitUtils = null;
                                })
                                .setPositiveButton("线上", (di, i) -> {
                                    LogUtil.isLog = false;
                                    RetrofitUtils.retrofitUtils = null;
                                }).show();
                    }));
        }

    }

    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_regist://注册
                SelectInOutActivity.launch(this, 11);
                break;
            case R.id.tv_forget_passwd:
                intent.setClass(this, ForgetPasswordActivity.class);
                this.startActivity(intent);
                break;
            case R.id.btn_login://登录
                login();
                break;
            case R.id.tv_areacode:
                CountryCodeActivity.launch(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back to this screen always shows the box unchecked and
        // the password masked.
        binding.chkShow.setChecked(false);
        binding.etPasswd.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (binding.tvAreacode != null) {
            // Read again on each resume, so an area code picked in CountryCodeActivity shows here
            // on return.
            binding.tvAreacode.setText(SPUtilHelpr.getCountryCode());
        }
    }

    /***
     *  登录
     */
    private void login() {
        Map<String, String> map = new HashMap<>();
        String mobile = binding.etPhone.getText().toString();
        String passwd = binding.etPasswd.getText().toString();
        // Checks run in order: empty phone, then empty password, then length. For example, the
        // password "12345" (5 chars) gets the 6-character warning and sends no request.
        if (StringUtil.isEmpty(mobile)) {
            showSimpleWran("请输入您的手机号");
        } else if (StringUtil.isEmpty(passwd)) {
            showSimpleWran("请输入密码");
        } else if (!StringUtil.isEmpty(passwd) && passwd.length() < 6) {
            showSimpleWran("密码最短为6位数");
        } else {
            showLoadingDialog();
            // isChina is "1" only when the derived code equals "86" exactly; any other value,
            // including an empty one, gives "2".
            String areaCode = StringUtil.subStringEnd(binding.tvAreacode.getText().toString(), 1);
            map = getRequestMap("deviceId", AppUtils.getDeviceId(),
                    "areaCode", areaCode,
                    "mobile", mobile,
                    "password", passwd,
                    "isChina", (areaCode.equals("86") ? "1" : "2"));
            // The map goes through CreateBaseRequest.getUser with the method name "userLogin". On
            // failure the error is only printed and the screen stays open.
            mSubscription.add(RetrofitUtils.getLoaderServer().userLogin(CreateBaseRequest.getUser("userLogin", map))
                    .compose(RxTransformerHelper.applySchedulerResult(this))
                    .subscribe(
                            (DriverInfoModel data) -> {
                                UserInfoManager.setUser(data);
                                AppManager.getInstance().UemProfileSignIn("" + data.getUserId());
                                // The server's isChina value, not the one sent in the request,
                                // decides where the user goes next.
                                isChina(String.valueOf(data.getIsChina()));
                                // This screen closes after the next screen is started, whatever
                                // isChina was.
                                finish();
                            },
                            throwable -> {
                                throwable.printStackTrace();
                            })
            );
        }
    }

    /**
     * "1" and "2" open the main screen, and "0" opens SelectInOutActivity with 10 (the register
     * link uses 11). Any other value opens nothing.
     */
    private void isChina(String isChina) {
        switch (isChina) {
            case "1"://国内司机
            case "2"://国外司机
                MainActivity.lunch(mContext);
                break;
            case "0"://未完成注册
                SelectInOutActivity.launch(mContext, 10);
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back posts "Activityfinish", finishes this screen and consumes the key. If the screen is
        // already finishing, the default handling runs instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isFinishing()) {
                EventBus.getDefault().post(true, "Activityfinish");
                this.finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
