/*
 * Drives the account and security screen end to end in Robolectric against the test server: each
 * test registers a fresh driver, logs in through the API and opens the hub through MainActivity's
 * "我的" tab via openSecurity. From there the tests follow the started activities one by one, fill
 * fields or tap the pay-password keypad, and confirm each outcome through the common dialog's text
 * and buttons. Several tests then check the result directly with the API, for example by logging
 * in again with the new password. SMS codes are read back from the server, and smsAfter waits
 * until the app has actually sent a fresh one.
 */
package net.melbenix.drivier.modles.sericuits;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import net.melbenix.drivier.AppTestBase;
import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.MainActivity;
import net.melbenix.drivier.modles.acount.AlterLoginPasswdActvity;
import net.melbenix.drivier.modles.acount.CountryCodeActivity;
import net.melbenix.drivier.modles.acount.ExchangePhoneActivity;
import net.melbenix.drivier.modles.acount.ForgetPasswordActivity;
import net.melbenix.drivier.modles.acount.LoginActivity;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.drivercertification.DriverAuthOneActivity;
import net.melbenix.drivier.modles.center.modles.DriverInfoModel;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.MD5;
import net.melbenix.drivier.utils.UserInfoManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs of the account and security screen (reached from the "我的" tab): change login password,
 * change phone, set / reset / recover the withdrawal password.
 */
public class AccountSecurityTest extends AppTestBase {

    @Test
    public void changeLoginPasswordChecksRulesAndOffersRecoveryOnWrongOldPassword() {
        // openSecurity registers the driver with password abc123, so that is the correct old
        // password for every fill call below.
        openSecurity("13800000021", false).get().findViewById(R.id.tv_reset_loginpwd).performClick();
        AlterLoginPasswdActvity alter = follow(AlterLoginPasswdActvity.class);
        // The old and new passwords are the same, so the first rule check rejects this before any
        // request is made.
        fill(alter, "abc123", "abc123", "abc123");
        dialog("新旧密码不能一致，请重新输入").findViewById(R.id.commondialog_negative).performClick();
        // The new password and its confirmation differ (abc456 against abc457).
        fill(alter, "abc123", "abc456", "abc457");
        dialog("两次密码输入不一致，请重新输入").findViewById(R.id.commondialog_negative).performClick();
        // The rules pass but the old password is wrong; the dialog's positive button is the way to
        // recovery, which is why it leads to ForgetPasswordActivity.
        fill(alter, "abc999", "abc456", "abc456");
        dialog("原密码输入不正确").findViewById(R.id.commondialog_positive).performClick();
        follow(ForgetPasswordActivity.class);
    }

    @Test
    public void changeLoginPasswordLogsOut() {
        openSecurity("13800000022", false).get().findViewById(R.id.tv_reset_loginpwd).performClick();
        fill(follow(AlterLoginPasswdActvity.class), "abc123", "abc456", "abc456");
        // Dismissing the success dialog ends the session, so the app goes to LoginActivity and the
        // stored user is cleared.
        dialog("修改成功").findViewById(R.id.commondialog_negative).performClick();
        follow(LoginActivity.class);
        assertFalse(UserInfoManager.isLogin());
        // Result code 1000 shows that the server now accepts abc456 for this number.
        assertEquals(1000, RetrofitUtils.getLoaderServer().userLogin(CreateBaseRequest.getUser("userLogin", map("deviceId", "",
                "areaCode", "86", "mobile", "13800000022", "password", "abc456", "isChina", "1"))).blockingFirst().getResultCode());
    }

    @Test
    public void hubShowsNumberAndOpensCertificationOfUncertifiedDriver() {
        AccountSecuritActvity security = openSecurity("13800000027", false).get();
        // The number is masked by keeping its first three and last four digits: 13800000027
        // becomes 138****0027.
        assertEquals("138****0027", text(security, R.id.tv_phone_num));
        assertEquals("未认证", text(security, R.id.tv_driver_certification));
        security.findViewById(R.id.fram_driver_certification).performClick();
        follow(DriverAuthOneActivity.class);
    }

    @Test
    public void changePhoneAfterVerifyingOldNumber() {
        openSecurity("13800000023", false).get().findViewById(R.id.fram_phone_num).performClick();
        // The code the server holds for this number before the verify screen sends one; smsAfter
        // later waits until it differs, so the code typed belongs to the new SMS.
        String sent = server.smsCode("13800000023");
        PhoneNumActivity phone = follow(PhoneNumActivity.class);
        assertEquals("您当前的手机号为13800000023", text(phone, R.id.tv_phone_num));
        phone.findViewById(R.id.btn_exchange_phone).performClick();
        IdentityVerifyActivity verify = follow(IdentityVerifyActivity.class);
        // The verify screen shows the masked number, while PhoneNumActivity above showed it in
        // full.
        assertEquals("请输入138****0023收到的短信验证码", text(verify, R.id.tv_phone_verify));
        type(verify, R.id.edit_verify_code, smsAfter("13800000023", sent));
        verify.findViewById(R.id.btn_next).performClick();
        ExchangePhoneActivity exchange = follow(ExchangePhoneActivity.class);

        exchange.findViewById(R.id.tv_country_code).performClick();
        CountryCodeActivity codes = follow(CountryCodeActivity.class);
        ListView list = codes.findViewById(R.id.lv_country);
        // The country list loads asynchronously, so the test waits for more than one row before
        // filtering.
        idleUntil(() -> list.getCount() > 1, 10000);
        // Filtering by 852 puts the wanted entry at position 0, which the next line clicks.
        type(codes, R.id.edit_country, "852");
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // Robolectric does not pass a finished activity's result back by itself, so the picker's
        // result code and intent are handed to the exchange screen by hand.
        shadowOf(exchange).receiveResult(new Intent(exchange, CountryCodeActivity.class),
                shadowOf(codes).getResultCode(), shadowOf(codes).getResultIntent());
        assertEquals("+852", text(exchange, R.id.tv_country_code));

        type(exchange, R.id.edit_input_spare_phonenum, "61234567");
        exchange.findViewById(R.id.btn_verify_code).performClick();
        // The toast confirms that the SMS request succeeded before its code is read from the
        // server.
        idleUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        type(exchange, R.id.edit_verify_code, server.smsCode("61234567"));
        exchange.findViewById(R.id.btn_complete).performClick();
        dialog("修改成功").findViewById(R.id.commondialog_negative).performClick();
        assertEquals("61234567", UserInfoManager.getDriverInfo().getUserName());
        // Login with the new number needs area code 852, isChina "2" and the unchanged password
        // abc123.
        assertEquals(1000, RetrofitUtils.getLoaderServer().userLogin(CreateBaseRequest.getUser("userLogin", map("deviceId", "",
                "areaCode", "852", "mobile", "61234567", "password", "abc123", "isChina", "2"))).blockingFirst().getResultCode());
    }

    @Test
    public void setWithdrawalPasswordAfterSmsCheck() {
        // The controller is kept so the hub can be paused and resumed later to make it refresh its
        // label.
        ActivityController<AccountSecuritActvity> security = openSecurity("13800000024", false);
        assertEquals("设置提现密码", text(security.get(), R.id.tv_set_reset_drawpwd));
        String sent = server.smsCode("13800000024");
        security.get().findViewById(R.id.tv_set_reset_drawpwd).performClick();
        IdentityVerifyActivity verify = follow(IdentityVerifyActivity.class);
        type(verify, R.id.edit_verify_code, smsAfter("13800000024", sent));
        verify.findViewById(R.id.btn_next).performClick();
        // The first ResetPayPassActivity takes the new password and starts a second one for the
        // confirmation.
        keypad(follow(ResetPayPassActivity.class), "135790");
        ResetPayPassActivity sure = follow(ResetPayPassActivity.class);
        keypad(sure, "135791");
        sure.findViewById(R.id.btn_sure).performClick();
        // 135790 and 135791 differ in the last digit, so the confirmation is refused.
        dialog("两次密码不一致，请重新输入").findViewById(R.id.commondialog_negative).performClick();
        // Deleting the last digit and typing 0 turns the confirmation into 135790, which matches
        // the first entry.
        keypad(sure, "删除");
        keypad(sure, "0");
        sure.findViewById(R.id.btn_sure).performClick();
        dialog("修改成功").findViewById(R.id.commondialog_negative).performClick();
        security.pause().resume();
        assertEquals("重置提现密码", text(security.get(), R.id.tv_set_reset_drawpwd));
    }

    @Test
    public void resetWithdrawalPasswordWithOldOne() {
        // With payPassword true the driver already has withdrawal password 112233, so the hub
        // opens the reset screen instead of SMS verification.
        openSecurity("13800000025", true).get().findViewById(R.id.tv_set_reset_drawpwd).performClick();
        ResetDrawPasswdActivty reset = follow(ResetDrawPasswdActivty.class);
        assertEquals("您正在为138****0025重置提现密码", text(reset, R.id.tv_phone_tag));
        // The first pass uses a wrong old password and must fail, then the loop repeats the whole
        // chain with the correct 112233.
        for (String old : new String[]{"000000", "112233"}) {
            reset.findViewById(R.id.sv_remember_drawpsd).performClick();
            // The chain has three keypad screens: old password, new password, then confirmation.
            keypad(follow(ResetPayPassActivity.class), old);
            keypad(follow(ResetPayPassActivity.class), "445566");
            ResetPayPassActivity sure = follow(ResetPayPassActivity.class);
            keypad(sure, "445566");
            sure.findViewById(R.id.btn_sure).performClick();
            if (old.equals("000000")) {
                dialog("原提现密码错误").findViewById(R.id.commondialog_negative).performClick();
                // Closes the confirmation screen of the failed attempt, so the next pass starts
                // again from the reset screen.
                sure.finish();
            }
        }
        dialog("修改成功").findViewById(R.id.commondialog_negative).performClick();
    }

    @Test
    public void forgottenWithdrawalPasswordIsReplacedAfterSmsCheck() {
        openSecurity("13800000026", true).get().findViewById(R.id.tv_set_reset_drawpwd).performClick();
        String sent = server.smsCode("13800000026");
        follow(ResetDrawPasswdActivty.class).findViewById(R.id.sv_forget_drawpsd).performClick();
        IdentityVerifyActivity verify = follow(IdentityVerifyActivity.class);
        String code = smsAfter("13800000026", sent);
        // Changing only the first digit always gives a wrong code of the same length: "123456"
        // becomes "223456", and any code not starting with 1 gets a leading 1.
        type(verify, R.id.edit_verify_code, (code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
        verify.findViewById(R.id.btn_next).performClick();
        dialog("验证码错误").findViewById(R.id.commondialog_negative).performClick();
        String url = RetrofitUtils.baseUrl;
        // Pointing the client at port 1 on the loopback address makes the next request fail, which
        // the app reports with the load-failure dialog.
        RetrofitUtils.baseUrl = "http://127.0.0.1:1/";
        // Clearing the cached instance makes the next request build its client from the changed
        // baseUrl; the same step after the restore returns to the real server.
        RetrofitUtils.retrofitUtils = null;
        verify.findViewById(R.id.btn_next).performClick();
        dialog("加载失败，请稍后重试").findViewById(R.id.commondialog_negative).performClick();
        RetrofitUtils.baseUrl = url;
        RetrofitUtils.retrofitUtils = null;
        // Verification is retried with the real code on the same screen, after both failures.
        type(verify, R.id.edit_verify_code, code);
        verify.findViewById(R.id.btn_next).performClick();
        keypad(follow(ResetPayPassActivity.class), "778899");
        ResetPayPassActivity sure = follow(ResetPayPassActivity.class);
        keypad(sure, "778899");
        sure.findViewById(R.id.btn_sure).performClick();
        dialog("修改成功").findViewById(R.id.commondialog_negative).performClick();
    }

    // ---------------------------------------------------------------- helpers

    /** A logged-in driver on the "我的" tab taps 账户安全; optionally with a withdrawal password 112233. */
    private static ActivityController<AccountSecuritActvity> openSecurity(String mobile, boolean payPassword) {
        // Each test uses its own mobile number, because the drivers created here stay on the
        // server.
        registerDriver(mobile, "abc123");
        DriverInfoModel user = RetrofitUtils.getLoaderServer().userLogin(CreateBaseRequest.getUser("userLogin", map("deviceId", "",
                "areaCode", "86", "mobile", mobile, "password", "abc123", "isChina", "1"))).blockingFirst().getResponseData();
        UserInfoManager.setUser(user);
        if (payPassword) {
            // The server expects the pay password as upper-case MD5 of the password, the user id
            // and the "paypassword" suffix; AccountMoneyTest builds the same hash.
            RetrofitUtils.getLoaderServer().initPayPassword(CreateBaseRequest.getUserCenter("initPayPassword", map("payPassword",
                    MD5.getMD5(("112233" + user.getUserId() + "paypassword").getBytes()).toUpperCase()))).blockingFirst();
        }
        MainActivity main = start(MainActivity.class, new Intent());
        main.findViewById(R.id.radio_manage).performClick();
        // Opening the tab reloads the driver info, and the test waits for it to match the
        // logged-in user before tapping the entry.
        idleUntil(() -> UserInfoManager.getDriverInfo().getUserId() == user.getUserId(), 10000);
        main.findViewById(R.id.mv_acount_secuit).performClick();
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda hand the captured intent back out, because a lambda
        // cannot assign a local variable.
        idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000);
        // The hub is built from the captured intent with setup(), which runs create, start and
        // resume; the controller is returned so callers can drive later lifecycle steps.
        ActivityController<AccountSecuritActvity> shown = Robolectric.buildActivity(AccountSecuritActvity.class, next[0]).setup();
        idle();
        printScreen(shown.get());
        return shown;
    }

    /** The SMS code the app had sent to this number after the given earlier one. */
    private static String smsAfter(String mobile, String before) {
        // Polls the server until its code for this number changes from the earlier one, then reads
        // the new code.
        idleUntil(() -> !before.equals(server.smsCode(mobile)), 10000);
        return server.smsCode(mobile);
    }

    private static void fill(Activity alter, String old, String pwd, String sure) {
        type(alter, R.id.et_old_login_draw_pwd, old);
        type(alter, R.id.et_new_login_draw_pwd, pwd);
        type(alter, R.id.et_sure_login_draw_pwd, sure);
        // Tapping submit runs the screen's checks on the three fields just typed.
        alter.findViewById(R.id.btn_sure_update).performClick();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        // Idling lets the text change run its listeners on the main looper before the next step.
        idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps keys of the pay-password keypad by their labels: digits one by one, or one whole label. */
    private static void keypad(Activity a, String keys) {
        ViewGroup pad = a.findViewById(R.id.keyboardView);
        // An all-digit string is split into single keys ("135790" becomes "1", "3", "5", "7", "9",
        // "0"); any other string, such as "删除", is tapped as one label.
        for (String key : keys.matches("\\d+") ? keys.split("") : new String[]{keys}) {
            // If a label is not found, key returns null and this call throws a
            // NullPointerException.
            key(pad, key).performClick();
        }
        idle();
    }

    /**
     * A depth-first search through nested view groups that returns the first TextView in child
     * order whose text equals the label, or null.
     */
    private static View key(ViewGroup group, String label) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && label.equals(((TextView) child).getText().toString())) {
                return child;
            }
            View inner = child instanceof ViewGroup ? key((ViewGroup) child, label) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
