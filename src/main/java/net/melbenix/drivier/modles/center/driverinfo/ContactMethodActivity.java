/*
 * Shows a driver's contact details (WeChat, email, spare phone, QQ, Skype, emergency contact name
 * and phone) from the cached driver info, and lets each one be edited on a separate screen.
 * Clicking a row opens SetUpdateContactMethodActivity with the current text, and uses the matching
 * type constant as the request code. onActivityResult compares the returned value with the shown
 * one and, if it differs, saves that single field through upData. upData copies the cached info
 * into an update object, sets the named field by reflection and posts it. On success it runs a
 * callback that writes the cache, then redraws the screen through init.
 */
package net.melbenix.drivier.modles.center.driverinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import java.lang.reflect.Field;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityContactMethodBinding;
import net.melbenix.drivier.interfaces.ErrorVerify;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.driverinfo.models.UpdateDriverInfo;
import net.melbenix.drivier.modles.center.modles.DriverInfoModel;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.UserInfoManager;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

public class ContactMethodActivity extends BaseActivity<ActivityContactMethodBinding> {
    /**
     * Text of the row clicked last, sent as the "info" extra; it keeps that value between clicks.
     */
    public String info;

    /**
     * Each constant is used twice: as the "method" extra and as the request code in onClick. The
     * switch in onActivityResult routes on it, so a constant and its request-code literal must
     * stay equal.
     */
    public static final int WX_NUM = 1; // 1-微信号
    public static final int EMAIL = 2; // 2-邮箱
    public static final int SPARE_PHONE = 3; // 3-备用手机号
    public static final int QQ = 4; // 4-QQ
    public static final int SKYPE = 5; // 5-skype
    public static final int URGENT_PHONE = 6; // 6-紧急联系人手机
    public static final int URGENT_NAME = 7; // 7-紧急联系人姓名

    /**
     * True when the clicked row's text was empty; forwarded as the "dataIsNull" extra so the edit
     * screen knows whether a value already exists.
     */
    public boolean dataIsNull = true;
    public int method;

    @Override
    public void create(Bundle savedInstanceState) {
        // init fills the fields before the click streams are bound, so the first click already
        // reads the cached values.
        init();
        initClicks();
    }

    private void initClicks() {
        int[] viewids = new int[]{R.id.fiv_wx, R.id.fiv_qq, R.id.fiv_skype, R.id.fiv_urgent_contactname,
                R.id.fiv_urgent_contactphone, R.id.fiv_email, R.id.fiv_spare_phonenum};
        for (int id : viewids) {
            // One subscription per row, kept in mSubscription. Each emission looks the view up by
            // id again and routes it into the shared onClick switch.
            mSubscription.add(RxView.clicks(findViewById(id))
                    .subscribe(o -> onClick(findViewById(id))));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_method;
    }

    /**
     * Also runs after every successful upData. By then the success callback has updated the cache,
     * so the fields show the saved value.
     */
    private void init() {
        setTitle(R.string.title_contact_method);
        DriverInfoModel driverInfo = UserInfoManager.getDriverInfo();
        // WeChat and email are cleared when empty, so a stale value is replaced. The other fields
        // keep whatever text they already have when the cached value is empty.
        if (!TextUtils.isEmpty(driverInfo.getWechat())) {
            binding.editWxNum.setText(driverInfo.getWechat());
        } else {
            binding.editWxNum.setText("");
        }
        if (!TextUtils.isEmpty(driverInfo.getEmail())) {
            binding.editEmail.setText(driverInfo.getEmail());
        } else {
            binding.editEmail.setText("");
        }
        // Shown as area code, hyphen, number, e.g. "44-7000". No default area code is used here,
        // so an empty code shows "-7000".
        if (!TextUtils.isEmpty(driverInfo.getPhone2())) {
            binding.editPhoneNum
                    .setText(driverInfo.getAreaCode2() + "-" + driverInfo.getPhone2());
        }
        if (!TextUtils.isEmpty(driverInfo.getQq())) {
            binding.editQq.setText(driverInfo.getQq());
        }
        if (!TextUtils.isEmpty(driverInfo.getSkype())) {
            binding.editSpype.setText(driverInfo.getSkype());
        }
        if (!TextUtils.isEmpty(driverInfo.getUrgentPerson())) {
            binding.cetUrgentContactname.setText(driverInfo.getUrgentPerson());
        }
        if (!TextUtils.isEmpty(driverInfo.getUrgentPhone())) {
            String arecode;
            // The emergency phone falls back to area code "86" when none is cached, e.g. number
            // "7000" shows as "86-7000".
            if (TextUtils.isEmpty(driverInfo.getUrgentAreaCode())) {
                arecode = "86";
            }else {
                arecode = driverInfo.getUrgentAreaCode();
            }
            binding.editUrgentContactphone
                    .setText(arecode + "-" + driverInfo.getUrgentPhone());
        }
    }

    /**
     * Starts the screen with no extras; all data comes from UserInfoManager.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, ContactMethodActivity.class));
    }

    /**
     * Posts one changed field. key must match a declared field name of UpdateDriverInfo. If no
     * such field exists, or it can't be set, the exception is printed, no request is sent and
     * verify never runs.
     */
    private void upData(String key, String value, ErrorVerify verify) {
        // Starts from the full cached driver info, so every other field is sent unchanged
        // alongside the edited one.
        UpdateDriverInfo info = new UpdateDriverInfo().init(UserInfoManager.getDriverInfo());
        try {
            Class aClass = info.getClass();
            // getDeclaredField only finds fields declared directly in UpdateDriverInfo, not
            // inherited ones. setAccessible lets private fields be written.
            Field f = aClass.getDeclaredField(key);
            f.setAccessible(true);
            f.set(info, value);
            BaseRequestNew updateDriverInfo = CreateBaseRequest.getUserCenter("updateDriverInfo", info);
            mSubscription.add(RetrofitUtils.getLoaderServer().updateDriverInfo(updateDriverInfo)
                    .compose(RxTransformerHelper.applySchedulerAndAllFilter(this))
                    .subscribe(data -> {
                        // verify gets code 0 and the server's result message, and only when a
                        // response object arrived. Network errors are only printed.
                        if (null != verify && data != null) {
                            verify.call(0, data.getResultMessage());
                        }
                        // Runs after verify, so a callback that writes the cache is reflected in
                        // the redraw.
                        init();
                    }, Throwable::printStackTrace));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes on the request code given in onClick. Only RESULT_OK with non-null data saves
        // anything; a cancelled edit changes nothing.
        switch (requestCode) {
            case WX_NUM:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String wx = data.getStringExtra("wx_result");
                    // Unchanged values are skipped, so reopening and confirming the same text
                    // sends no request. The WeChat text changes only through init after success.
                    if (!TextUtils.equals(binding.editWxNum.getText().toString(), wx)) {
                        upData("wechat", wx, (code, desc) -> {
                            showSimpleWran(desc);
                            UserInfoManager.setDriverInfo(UserInfoManager.getDriverInfo().setWechat(wx));
                        });
                    }
                }
                break;

            case EMAIL:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String email = data.getStringExtra("email_result");
                    if (!TextUtils.equals(binding.editEmail.getText().toString(), email)) {
                        upData("email", email, (code, desc) -> {
                            showSimpleWran(desc);
                            UserInfoManager.setDriverInfo(UserInfoManager.getDriverInfo().setEmail(email));
                        });
                    }
                }
                break;

            case SPARE_PHONE:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String sparephone = data.getStringExtra("sparephone_result");
                    // Every "+" is removed, not just the leading one: "+44-7000" becomes
                    // "44-7000", matching the hyphen format init displays.
                    if (sparephone.startsWith("+")) {
                        sparephone = sparephone.replace("+", "");
                    }
                    if (!TextUtils.equals(binding.editPhoneNum.getText().toString(), sparephone)) {
                        // The new text is shown before the request, so it stays visible even if
                        // saving fails.
                        binding.editPhoneNum.setText(sparephone);
                        // split("-") on "44-7000" gives ["44", "7000"]. Without a hyphen, the
                        // field shows the new text but no request is sent.
                        if (sparephone.contains("-")) {
                            String[] phone = sparephone.split("-");
                            // The area code is saved first. Only from its success callback is the
                            // number sent, so the two requests never overlap.
                            upData("areaCode2", phone[0], (code, desc) -> {
                                UserInfoManager.setDriverInfo(UserInfoManager.getDriverInfo().setAreaCode2(phone[0]));
                                // The shown message is the one from the area-code response. init
                                // runs after each step, so it briefly shows the new code with the
                                // old number.
                                upData("mobile2", phone[1], (code1, desc1) -> {
                                    showSimpleWran(desc);
                                    UserInfoManager.setDriverInfo(UserInfoManager.getDriverInfo().setPhone2(phone[1]));
                                });
                            });
                        }
                    }
                }
                break;
            case QQ:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String qq = data.getStringExtra("qq_result");
                    if (!TextUtils.equals(binding.editQq.getText().toString(), qq)) {
                        // QQ and Skype set the text before the request, like the spare phone; the
                        // cache is updated only on success.
                        binding.editQq.setText(qq);
                        upData("qq", qq, (code, desc) -> {
                            showSimpleWran(desc);
                            UserInfoManager.setDriverInfo(UserInfoManager.getDriverInfo().setQq(qq));
                        });
                    }
                }
                break;
            case SKYPE:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String skype = data.getStringExtra("skype_result");
                    if (!TextUtils.equals(binding.editSpype.getText().toString(), skype)) {
                        binding.editSpype.setText(skype);
                        upData("skype", skype, (code, desc) -> {
                            showSimpleWran(desc);
                            UserInfoManager.setDriverInfo(UserInfoManager.getDriverInfo().setSkype(skype));
                        });
                    }
                }
                break;

            case URGENT_PHONE:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String urgentPhone = data.getStringExtra("urgentphone_result");
                    // Same handling as the spare phone: "+" removed, hyphen split, urgentAreaCode
                    // saved before urgentPhone.
                    if (urgentPhone.startsWith("+")) {
                        urgentPhone = urgentPhone.replace("+", "");
                    }
                    if (!TextUtils.equals(binding.editUrgentContactphone.getText().toString(), urgentPhone)) {
                        binding.editUrgentContactphone.setText(urgentPhone);
                        if (urgentPhone.contains("-")) {
                            String[] phone = urgentPhone.split("-");
                            upData("urgentAreaCode", phone[0], (code, desc) -> {
                                UserInfoManager.setDriverInfo(UserInfoManager.getDriverInfo().setUrgentAreaCode(phone[0]));
                                upData("urgentPhone", phone[1], (code1, desc1) -> {
                                    showSimpleWran(desc);
                                    UserInfoManager.setDriverInfo(UserInfoManager.getDriverInfo().setUrgentPhone(phone[1]));
                                });
                            });
                        }
                    }
                }
                break;
            case URGENT_NAME:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String urgent_person = data.getStringExtra("urgentperson_result");
                    // For the emergency name, the field text is set only inside the success
                    // callback, so a failed save leaves the old name shown.
                    if (!TextUtils.equals(binding.cetUrgentContactname.getText().toString(), urgent_person)) {
                        upData("urgentPerson", urgent_person, (code, desc) -> {
                            showSimpleWran(desc);
                            binding.cetUrgentContactname.setText(urgent_person);
                            UserInfoManager.setDriverInfo(UserInfoManager.getDriverInfo().setUrgentPerson(urgent_person));
                        });
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Every row builds the same extras (method, dataIsNull, info) from its own field. It stores
     * them in the shared fields first, then starts the edit screen for a result.
     */
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(ContactMethodActivity.this, SetUpdateContactMethodActivity.class);
        switch (view.getId()) {
            case R.id.fiv_wx:    // 微信号点击监听
                // dataIsNull is set from the field's current text, not the cache, so it reflects
                // any value not yet reloaded.
                if (TextUtils.isEmpty(binding.editWxNum.getText().toString())) {
                    dataIsNull = true;
                } else {
                    dataIsNull = false;
                }
                info = binding.editWxNum.getText().toString();
                method = WX_NUM;
                intent.putExtra("method", method);
                intent.putExtra("dataIsNull", dataIsNull);
                intent.putExtra("info", info);
                // Request code 1 equals WX_NUM; the other literals below likewise equal their
                // row's constant.
                startActivityForResult(intent, 1);
                break;
            case R.id.fiv_qq:    // QQ点击监听
                if (TextUtils.isEmpty(binding.editQq.getText().toString())) {
                    dataIsNull = true;
                } else {
                    dataIsNull = false;
                }
                info = binding.editQq.getText().toString();
                method = QQ;
                intent.putExtra("method", method);
                intent.putExtra("dataIsNull", dataIsNull);
                intent.putExtra("info", info);
                startActivityForResult(intent, 4);
                break;
            case R.id.fiv_skype:     // skype点击监听
                if (TextUtils.isEmpty(binding.editSpype.getText().toString())) {
                    dataIsNull = true;
                } else {
                    dataIsNull = false;
                }
                info = binding.editSpype.getText().toString();
                method = SKYPE;
                intent.putExtra("method", method);
                intent.putExtra("dataIsNull", dataIsNull);
                intent.putExtra("info", info);
                startActivityForResult(intent, 5);
                break;
            case R.id.fiv_email:    // email点击监听
                if (TextUtils.isEmpty(binding.editEmail.getText().toString())) {
                    dataIsNull = true;
                } else {
                    dataIsNull = false;
                }
                info = binding.editEmail.getText().toString();
                method = EMAIL;
                intent.putExtra("method", method);
                intent.putExtra("dataIsNull", dataIsNull);
                intent.putExtra("info", info);
                startActivityForResult(intent, 2);
                break;
            case R.id.fiv_spare_phonenum:    // 备用手机号点击监听
                if (TextUtils.isEmpty(binding.editPhoneNum.getText().toString())) {
                    dataIsNull = true;
                } else {
                    dataIsNull = false;
                }
                info = binding.editPhoneNum.getText().toString();
                method = SPARE_PHONE;
                intent.putExtra("method", method);
                intent.putExtra("dataIsNull", dataIsNull);
                intent.putExtra("info", info);
                startActivityForResult(intent, 3);
                break;
            case R.id.fiv_urgent_contactname:   // 紧急联系人姓名
                if (TextUtils.isEmpty(binding.cetUrgentContactname.getText().toString())) {
                    dataIsNull = true;
                } else {
                    dataIsNull = false;
                }
                info = binding.cetUrgentContactname.getText().toString();
                method = URGENT_NAME;
                intent.putExtra("method", method);
                intent.putExtra("dataIsNull", dataIsNull);
                intent.putExtra("info", info);
                startActivityForResult(intent, 7);
                break;
            case R.id.fiv_urgent_contactphone:    // 紧急联系人手机
                if (TextUtils.isEmpty(binding.editUrgentContactphone.getText().toString())) {
                    dataIsNull = true;
                } else {
                    dataIsNull = false;
                }
                info = binding.editUrgentContactphone.getText().toString();
                method = URGENT_PHONE;
                intent.putExtra("method", method);
                intent.putExtra("dataIsNull", dataIsNull);
                intent.putExtra("info", info);
                startActivityForResult(intent, 6);
                break;
            default:
                break;
        }
    }
}
