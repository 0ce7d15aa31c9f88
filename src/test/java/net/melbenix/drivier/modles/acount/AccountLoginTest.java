/*
 * Drives the login screen and the screens it opens against the test server. Drivers are registered
 * either directly or through the screens, fields are filled with the type helper, and SMS codes
 * are read back with server.smsCode. Each expected CommonDialog is closed by its negative button
 * before the next step. The tests cover the login field checks and a server refusal, a
 * registration sent with isChina "0" that is routed to SelectInOutActivity, a full registration
 * with city and SMS code, a password reset, and picking an area code by search.
 */
package net.melbenix.drivier.modles.acount;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import net.melbenix.drivier.AppTestBase;
import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.MainActivity;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.ReceiveOrderCityActivity;
import net.melbenix.drivier.modles.center.modles.DriverInfoModel;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.UserInfoManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs of the login screen: log in (checks, wrong password, unfinished registration), register with
 * domestic/abroad choice, service city and SMS code, forgotten password, area code picker.
 */
public class AccountLoginTest extends AppTestBase {

    @Test
    public void loginChecksFieldsAndShowsServerRefusal() {
        registerDriver("13800000011", "abc123");
        LoginActivity login = start(LoginActivity.class, new Intent());
        // Nothing has been typed yet, so the first check trips on the empty phone field.
        login.findViewById(R.id.btn_login).performClick();
        dialog("请输入您的手机号").findViewById(R.id.commondialog_negative).performClick();
        type(login, R.id.et_phone, "13800000011");
        // A five-character password is refused locally, before any request is sent.
        type(login, R.id.et_passwd, "abc12");
        login.findViewById(R.id.btn_login).performClick();
        dialog("密码最短为6位数").findViewById(R.id.commondialog_negative).performClick();
        type(login, R.id.et_passwd, "abc999");
        // The length is now accepted, so the refusal comes from the server's answer.
        login.findViewById(R.id.btn_login).performClick();
        dialog("密码错误");
        // None of the three attempts started a screen.
        assertNull(shadowOf(login.getApplication()).getNextStartedActivity());
    }

    @Test
    public void loginOfUnfinishedRegistrationAsksDomesticOrAbroadThenMain() {
        // Registers by hand rather than with registerDriver so that isChina can be sent as "0".
        RetrofitUtils.getLoaderServer().getMobileCode(CreateBaseRequest.getCommons("getMobileCode",
                map("areaCode", "86", "mobile", "13800000012"))).blockingFirst();
        RetrofitUtils.getLoaderServer().userRegister(CreateBaseRequest.getUser("userRegister", map("areaCode", "86",
                "mobile", "13800000012", "mobileCode", server.smsCode("13800000012"), "password", "abc123",
                "isChina", "0", "serviceCity", ""))).blockingFirst();
        LoginActivity login = start(LoginActivity.class, new Intent());
        type(login, R.id.et_phone, "13800000012");
        type(login, R.id.et_passwd, "abc123");
        login.findViewById(R.id.btn_login).performClick();
        // A driver registered this way is routed to SelectInOutActivity before the main screen.
        SelectInOutActivity select = follow(SelectInOutActivity.class);
        select.findViewById(R.id.rb_select_out).performClick();
        follow(MainActivity.class);
        // Uses the user saved by the login, so this reads back what the rb_select_out choice
        // stored: isChina 2.
        DriverInfoModel info = RetrofitUtils.getLoaderServer().getDriverInfo(CreateBaseRequest.getUserCenter("getDriverInfo", ""))
                .blockingFirst().getResponseData();
        assertEquals(2, info.getIsChina());
    }

    @Test
    public void registerAbroadWithCityAndSmsCodeThenLogsIn() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        login.findViewById(R.id.tv_regist).performClick();
        follow(SelectInOutActivity.class).findViewById(R.id.rb_select_out).performClick();
        ReceiveOrderCityActivity cities = follow(ReceiveOrderCityActivity.class);
        // The country list fills from a server request, so the test waits for at least one row.
        idleUntil(() -> ((ListView) cities.findViewById(R.id.list_country)).getCount() > 0, 10000);
        clickRow(cities.findViewById(R.id.list_country), 0);
        // The first city of the first country is picked; its name is kept to compare with the
        // saved user's service city.
        View city = clickRow(cities.findViewById(R.id.list_city), 0);
        String cityName = ((TextView) city.findViewById(R.id.txt_city)).getText().toString();
        cities.findViewById(R.id.btn_next).performClick();
        RegisterActivity register = follow(RegisterActivity.class);

        type(register, R.id.edit_phone, "13800000013");
        register.findViewById(R.id.btn_getVerifyCode).performClick();
        // The toast shows the code request was answered before the code is read back from the
        // server.
        idleUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        String code = server.smsCode("13800000013");
        // Enters a wrong code by changing only the first digit, 1 to 2 and anything else to 1,
        // e.g. "123456" becomes "223456".
        keys(register.findViewById(R.id.passview_regicode), (code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
        type(register, R.id.edit_password, "abc123");
        type(register, R.id.edit_inviteCode, "10001");
        register.findViewById(R.id.btn_submitRegister).performClick();
        // The first submit is refused because the agreement box is still unticked.
        dialog("请勾选《示例出行司导协议》").findViewById(R.id.commondialog_negative).performClick();
        register.findViewById(R.id.chb_isAgree).performClick();
        register.findViewById(R.id.btn_submitRegister).performClick();
        // The second submit reaches the server and is refused for the wrong code.
        dialog("验证码错误").findViewById(R.id.commondialog_negative).performClick();
        // Six DEL presses clear up to six entered digits before the right code is typed.
        for (int i = 0; i < 6; i++) {
            register.findViewById(R.id.passview_regicode).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }
        keys(register.findViewById(R.id.passview_regicode), code);
        register.findViewById(R.id.btn_submitRegister).performClick();
        dialog("注册成功").findViewById(R.id.commondialog_negative).performClick();
        follow(MainActivity.class);
        DriverInfoModel user = UserInfoManager.getUserInfo();
        assertEquals("13800000013", user.getUserName());
        assertEquals(2, user.getIsChina());
        assertEquals(cityName, user.getServiceCity().get(0).getCity());
        // Checks that the server stored the invite code typed on the form.
        assertEquals("10001", server.inviteCode("13800000013"));
    }

    @Test
    public void forgottenPasswordIsResetWithSmsCode() {
        registerDriver("13800000014", "abc123");
        LoginActivity login = start(LoginActivity.class, new Intent());
        login.findViewById(R.id.tv_forget_passwd).performClick();
        ForgetPasswordActivity forget = follow(ForgetPasswordActivity.class);
        type(forget, R.id.edit_phone, "13800000014");
        forget.findViewById(R.id.btn_getVerifyCode).performClick();
        idleUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()), 10000);
        type(forget, R.id.edit_verifyCode, server.smsCode("13800000014"));
        type(forget, R.id.edit_newPassword, "xyz789");
        type(forget, R.id.edit_confirmPassword, "yz789");
        // A five-character confirmation keeps the confirm button disabled.
        assertEquals(false, forget.findViewById(R.id.btn_confirmSetting).isEnabled());
        type(forget, R.id.edit_newPassword, "wxyz789");
        // Both fields now have six or more characters but differ, so the button works and the
        // mismatch is reported in a dialog.
        type(forget, R.id.edit_confirmPassword, "xyz789");
        forget.findViewById(R.id.btn_confirmSetting).performClick();
        dialog("两次密码输入不一致,请重新输入").findViewById(R.id.commondialog_negative).performClick();
        type(forget, R.id.edit_newPassword, "xyz789");
        forget.findViewById(R.id.btn_confirmSetting).performClick();
        dialog("密码已重置，请使用新密码登录").findViewById(R.id.commondialog_negative).performClick();
        // After the reset the app returns to the login, where the new password is expected to
        // work.
        LoginActivity again = follow(LoginActivity.class);
        type(again, R.id.et_phone, "13800000014");
        type(again, R.id.et_passwd, "xyz789");
        again.findViewById(R.id.btn_login).performClick();
        follow(MainActivity.class);
    }

    @Test
    public void areaCodePickedBySearchShowsOnLogin() {
        // The controller is kept so the login can be paused and resumed later, after the code is
        // picked.
        ActivityController<LoginActivity> shown = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup();
        LoginActivity login = shown.get();
        assertEquals("+86", ((TextView) login.findViewById(R.id.tv_areacode)).getText().toString());
        login.findViewById(R.id.tv_areacode).performClick();
        CountryCodeActivity codes = follow(CountryCodeActivity.class);
        ListView list = codes.findViewById(R.id.lv_country);
        idleUntil(() -> list.getCount() > 1, 10000);
        type(codes, R.id.edit_country, "rb");
        // The search text "rb" must leave exactly one row.
        assertEquals(1, list.getCount());
        View row = clickRow(list, 0);
        assertEquals("日本", ((TextView) row.findViewById(R.id.txt_city)).getText().toString());
        // Picking a row is expected to finish the code list at once.
        assertEquals(true, codes.isFinishing());
        // The label is checked only after a pause and resume of the login screen.
        shown.pause().resume();
        assertEquals("+81", ((TextView) login.findViewById(R.id.tv_areacode)).getText().toString());
    }

    // ---------------------------------------------------------------- helpers

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        // idle runs any text-change work that was posted to the looper.
        idle();
    }

    private static void keys(View view, String digits) {
        for (char c : digits.toCharArray()) {
            // Maps each digit to its key code, e.g. '7' gives KEYCODE_0 + 7, which is KEYCODE_7.
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + (c - '0')));
        }
    }

    /** Taps a row of a list as a person would and returns the row's view. */
    static View clickRow(ListView list, int position) {
        // Child index is position minus first visible position, e.g. position 5 with first visible
        // 3 is child 2; a row not on screen gives null.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        if (row == null) {
            // A row that is not laid out is built from the adapter without a recycled view, so the
            // returned view is not attached to the list.
            row = list.getAdapter().getView(position, null, list);
        }
        // The adapter's item id is passed as a real tap would report it to the item-click
        // listener.
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
        idle();
        return row;
    }
}
