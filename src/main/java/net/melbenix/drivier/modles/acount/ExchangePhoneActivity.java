/*
 * Screen for replacing the driver's phone number. The user types a new number, picks a country
 * code from CountryCodeActivity, requests an SMS code, then submits. create wires text-change and
 * click subscriptions into mSubscription: text changes toggle the verify-code and complete
 * buttons, the code button calls mobileCode, and the complete button calls changePhone.
 * changePhone sends the new number with two uppercase MD5 check values, one for the old number
 * built from oldCode and one for the new number built from the entered code. On success it updates
 * the cached driver info and closes the screens above MainActivity.
 */
package net.melbenix.drivier.modles.acount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityExchangePhoneBinding;
import net.melbenix.drivier.modles.MainActivity;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.modles.DriverInfoModel;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.ActivityUtil;
import net.melbenix.drivier.utils.AppUtils;
import net.melbenix.drivier.utils.FastClickUtil;
import net.melbenix.drivier.utils.MD5;
import net.melbenix.drivier.utils.StringUtil;
import net.melbenix.drivier.utils.ToastUtil;
import net.melbenix.drivier.utils.UserInfoManager;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

import org.simple.eventbus.EventBus;

/**
 * 修改手机号码
 */

public class ExchangePhoneActivity extends BaseActivity<ActivityExchangePhoneBinding> {
    /**
     * Code from the earlier check of the old number, read from the "oldCode" extra in init; the
     * one-argument launch sets no extra, so it stays null there.
     */
    public String oldCode;
    public int type;
    /**
     * Request code for CountryCodeActivity; onActivityResult matches it to know the result carries
     * an area code.
     */
    private final int RESULT_NEW_PHONE = 0;
    /**
     * Start value handed to AppUtils.startCodeDown each time a code is sent successfully.
     */
    private int count = 60;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_phone;
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, ExchangePhoneActivity.class));
    }

    public static void launch(Activity activity, String oldCode) {
        activity.startActivity(new Intent(activity, ExchangePhoneActivity.class).putExtra("oldCode", oldCode));
    }

    @Override
    public void create(Bundle savedInstanceState) {
        init();
        isNull();
    }

    private void init() {
        setTitle(R.string.title_exchange_phone);
        Intent intent = getIntent();
        if (intent != null) {
            oldCode = getIntent().getStringExtra("oldCode");
            // The code button starts disabled and is only enabled by the phone-number text
            // listener once a number has been typed.
            binding.btnVerifyCode.setEnabled(false);
        }
    }

    private void isNull() {
        // Complete starts disabled; btnIsClick re-enables it only when both the number and the
        // code fields hold text.
        binding.btnComplete.setEnabled(false);
        /**
         * 输入新手机号
         */
        mSubscription.add(RxTextView.textChangeEvents(binding.editInputSparePhonenum)
                .subscribe(textViewTextChangeEvent -> {
                    if (TextUtils.isEmpty(binding.editInputSparePhonenum.getText().toString())) {
                        binding.btnVerifyCode.setEnabled(false);
                        binding.btnVerifyCode.setClickable(false);
                    } else {
                        // Re-enables the code button only when its label is the initial text or
                        // the resend text; any other label leaves the button state unchanged.
                        if (binding.btnVerifyCode.getText().equals("重发验证码") || binding.btnVerifyCode.getText().equals(getString(R.string.btn_getVerifyCode))) {
                            binding.btnVerifyCode.setEnabled(true);
                            binding.btnVerifyCode.setClickable(true);
                        }
                    }
                    // Called on every number change so clearing the number also disables complete,
                    // even when a code is already filled in.
                    btnIsClick(binding.editInputSparePhonenum.getText().toString(), binding.editVerifyCode.getText().toString());
                }));
        /**
         * 验证码
         */
        mSubscription.add(RxTextView.textChangeEvents(binding.editVerifyCode)
                .subscribe(textViewTextChangeEvent -> {
                    btnIsClick(binding.editInputSparePhonenum.getText().toString(), binding.editVerifyCode.getText().toString());
                }));
        /**
         * 选择国际化码
         */
        mSubscription.add(RxView.clicks(binding.tvCountryCode)
                .subscribe(v -> {
                    // FastClickUtil debounces repeated taps so only one country picker opens at a
                    // time.
                    if (!FastClickUtil.isFastClick()) {
                        Intent intent = new Intent(ExchangePhoneActivity.this, CountryCodeActivity.class);
                        // Tells the picker not to store the chosen code itself; the choice comes
                        // back only through onActivityResult.
                        intent.putExtra("isNeedSpSave", false);
                        startActivityForResult(intent, RESULT_NEW_PHONE);
                    }
                }));
        /**
         * 获取验证码
         */
        mSubscription.add(RxView.clicks(binding.btnVerifyCode)
                .subscribe(v -> {
                    // Requests a code only while the button is enabled, which needs a non-empty
                    // number.
                    if (binding.btnVerifyCode.isEnabled()) {
                        mobileCode();
                    }
                }));
        /**
         * 确认
         */
        mSubscription.add(RxView.clicks(binding.btnComplete)
                .subscribe(v -> {
                    changePhone();
                }));
    }

    /**
     * 完成按钮是否可点击
     */
    private boolean btnIsClick(String phoneNum, String verifyCode) {
        boolean isComplete = false;
        if (!TextUtils.isEmpty(phoneNum)
                && !TextUtils.isEmpty(verifyCode)) {
            isComplete = true;
            binding.btnComplete.setEnabled(true);
            binding.btnComplete.setBackgroundResource(R.drawable.selector_btn_4dp);
        } else {
            isComplete = false;
            binding.btnComplete.setEnabled(false);
            binding.btnComplete.setBackgroundResource(R.drawable.btn_disable_4dp);
        }
        return isComplete;
    }

    /**
     * 校验值：验证码 + 区号 + 手机号 + userId 的大写 MD5
     */
    public String getPaySum(String mobilecode, String AreaCode, String Mobile, int userId) {
        return MD5.getMD5((mobilecode + AreaCode + Mobile + userId).getBytes()).toUpperCase();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 国际化号码
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case RESULT_NEW_PHONE:
                    String countryCode = data.getStringExtra("areaCode");
                    // The plus sign is added here for display; mobileCode and changePhone cut the
                    // first character off again before sending.
                    binding.tvCountryCode.setText("+" + countryCode);
                    break;
            }
        }
    }

    /**
     * 获取验证码
     */
    public void mobileCode() {
        String mobile = binding.editInputSparePhonenum.getText().toString();
        String areaCode = binding.tvCountryCode.getText().toString();//+86
        if (StringUtil.isEmpty(mobile)) {
            showSimpleWran("请输入手机号");
        } else {
            mLoadingDialog.show();
            Map<String, String> params = new HashMap<>();
            areaCode = StringUtil.subStringEnd(areaCode, 1);//       86
            params.put("areaCode", areaCode);
            params.put("mobile", mobile);
            BaseRequestNew request = CreateBaseRequest.getCommons("getMobileCode", params);
            mSubscription.add(RetrofitUtils.getLoaderServer().getMobileCode(request)
                    .compose(RxTransformerHelper.applySchedulerAndAllFilter(ExchangePhoneActivity.this))
                    .subscribe(result -> {
                                ToastUtil.show(ExchangePhoneActivity.this, "发送成功");
                                // The countdown subscription joins mSubscription alongside the
                                // screen's other subscriptions.
                                mSubscription.add(AppUtils.startCodeDown(count, binding.btnVerifyCode));
                            }, throwable -> {
                                // Failures are only printed here; nothing resets the button or the
                                // fields.
                                throwable.printStackTrace();
                            }
                    )
            );
        }
    }


    /**
     * 判空后计算旧号码和新号码的校验值，提交修改手机号
     */
    private void changePhone() {
        //新手机
        String newMobile = "" + binding.editInputSparePhonenum.getText();
        if (StringUtil.isEmpty(newMobile)) {
            showSimpleWran("请填写手机号");
        } else if (StringUtil.isEmpty("" + binding.editVerifyCode.getText())) {
            showSimpleWran("请填写验证码");
        } else {
            mLoadingDialog.showDialog();
            // The old check value uses the stored area code and user name as the old number,
            // together with oldCode and the same user id used for the new value.
            String oldPaySum = getPaySum(oldCode, UserInfoManager.getDriverInfo().getAreaCode(), UserInfoManager.getDriverInfo().getUserName(), UserInfoManager.getDriverInfo().getUserId());
            // Same first-character cut as in mobileCode, so the new check value hashes the area
            // code without the plus sign.
            String newAreaCode = StringUtil.subStringEnd(binding.tvCountryCode.getText().toString(), 1);
            String newPaySum = getPaySum("" + binding.editVerifyCode.getText(), newAreaCode, "" + binding.editInputSparePhonenum.getText(), UserInfoManager.getDriverInfo().getUserId());
            mSubscription.add(RetrofitUtils.getLoaderServer()
                    .changeMobile(CreateBaseRequest.getUserCenter("changeMobile", getRequestMap("oldPaySum", oldPaySum,
                            "newAreaCode", newAreaCode,
                            "newMobile", newMobile,
                            "newPaySum", newPaySum)))
                    .compose(RxTransformerHelper.applySchedulerAndAllFilter(ExchangePhoneActivity.this))
                    .subscribe(v -> {
                        // The activity list is read when the request succeeds, before the dialog
                        // is shown, and that same list is used on confirm.
                        LinkedList<Activity> activitys = ActivityUtil.getActivityList();
                        // Only after the user confirms: post updateCenter, store the new number as
                        // the cached user name, then close screens.
                        showWarnListen("修改成功", onClickListener -> {
                            EventBus.getDefault().post(1, "updateCenter");
                            DriverInfoModel model = UserInfoManager.getDriverInfo();
                            model.setUserName(newMobile);
                            UserInfoManager.setDriverInfo(model);
                            // Walks from the top of the list down and stops at the first
                            // MainActivity. Example: [MainActivity, Settings, ExchangePhone]
                            // finishes ExchangePhone, then Settings, then stops. With no
                            // MainActivity in the list, every activity is finished.
                            for (int i = activitys.size() - 1; i >= 0; i--) {
                                if (activitys.get(i) instanceof MainActivity) {
                                    break;
                                }
                                activitys.get(i).finish();
                            }
                        });
                    }, throwable -> {
                        throwable.printStackTrace();
                    }));
        }
    }
}
