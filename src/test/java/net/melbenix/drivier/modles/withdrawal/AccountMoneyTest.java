/*
 * Tests the balance screen end to end. openBalance builds a certified driver through the API:
 * registration, both certification steps, a car, and an accepted order moved through statuses 1
 * and 3. Depending on setUp it also sets withdrawal password 112233 and adds two accounts, then
 * opens the balance screen from the "我的" tab. Tests then withdraw through the popup password
 * entry, follow the account and statement screens, and check results with the API. ok asserts
 * result code 1000 on every setup call, so a setup failure stops the test with the server's
 * message. md5 makes the upper-case sums the server expects for the password hash and for signed
 * account and withdrawal requests.
 */
package net.melbenix.drivier.modles.withdrawal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

import io.reactivex.Observable;

import net.melbenix.drivier.AppTestBase;
import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.MainActivity;
import net.melbenix.drivier.modles.api.ApiServer;
import net.melbenix.drivier.modles.api.BaseModelNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.account.AccountListActivity;
import net.melbenix.drivier.modles.center.modles.DriverInfoModel;
import net.melbenix.drivier.modles.sericuits.IdentityVerifyActivity;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.MD5;
import net.melbenix.drivier.utils.UserInfoManager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs of the balance screen (reached from "账户余额" on the "我的" tab): balance, withdraw to a
 * chosen account with the withdrawal password, statements with filter and record details.
 */
public class AccountMoneyTest extends AppTestBase {

    @Test
    public void withdrawToChosenAccountWithPassword() {
        AccountMoneyActivity money = openBalance("13800000031", "100001", 2);
        // The withdrawable amount comes from the order that openBalance finished for this driver.
        assertEquals("180.00", text(money, R.id.txt_yesWithdraw));
        money.findViewById(R.id.btn_withDrawal).performClick();
        WithDrawalActivity draw = follow(WithDrawalActivity.class);
        // The first account added by openBalance is preselected.
        assertEquals("支付宝", text(draw, R.id.txt_type));
        assertEquals("最多可提现180.00人民币", ((EditText) draw.findViewById(R.id.edit_money)).getHint().toString());
        draw.findViewById(R.id.flayout_bg).performClick();
        SelectWithDrawalAccountActivity select = follow(SelectWithDrawalAccountActivity.class);
        ListView accounts = select.findViewById(R.id.list_withdraw_account);
        // Position 1 is the second account added, and choosing it ends the picker with a result.
        accounts.performItemClick(accounts.getAdapter().getView(1, null, accounts), 1, 1);
        shadowOf(draw).receiveResult(new Intent(draw, SelectWithDrawalAccountActivity.class),
                shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("微信", text(draw, R.id.txt_type));
        // The account holder's name is shown with every character but the last masked.
        assertEquals("*明", text(draw, R.id.txt_name));
        withdraw(draw, "100", "112233");
        dialog("提现申请已提交").findViewById(R.id.commondialog_negative).performClick();
        // The withdrawal screen closes once the success dialog is dismissed.
        assertEquals(true, draw.isFinishing());
        // A withdrawal of 100 from 180.00 leaves a remainder of 80.00 on the server.
        assertEquals("80.00", RetrofitUtils.getLoaderServer().getMoneyInfo(CreateBaseRequest.getFinance("getMoneyInfo", map()))
                .blockingFirst().getResponseData().getRemain());
    }

    @Test
    public void withdrawRefusesTooMuchTooLittleAndWrongPassword() {
        AccountMoneyActivity money = openBalance("13800000032", "100003", 2);
        money.findViewById(R.id.btn_withDrawal).performClick();
        WithDrawalActivity draw = follow(WithDrawalActivity.class);
        // 0.5 is under the minimum of 1, so this is refused before the password popup appears.
        type(draw, R.id.edit_money, "0.5");
        draw.findViewById(R.id.btn_withdrawal).performClick();
        dialog("可提现金额不能小于1").findViewById(R.id.commondialog_negative).performClick();
        withdraw(draw, "200", "112233");
        dialog("余额不足").findViewById(R.id.commondialog_negative).performClick();
        withdraw(draw, "100", "654321");
        dialog("提现密码错误").findViewById(R.id.commondialog_negative).performClick();
    }

    @Test
    public void withdrawWithoutPasswordOrAccountLeadsToSettingThem() {
        // setUp 0 leaves the driver without a withdrawal password; the dialog's positive button
        // starts SMS verification for setting one.
        openBalance("13800000033", "100002", 0).findViewById(R.id.btn_withDrawal).performClick();
        dialog("您尚未设置提现密码，请前往账户安全中设置").findViewById(R.id.commondialog_positive).performClick();
        follow(IdentityVerifyActivity.class);
        // setUp 1 sets the password but adds no accounts, so withdrawing leads to the account list
        // instead.
        openBalance("13800000035", "100005", 1).findViewById(R.id.btn_withDrawal).performClick();
        dialog("您还没有添加任何账户").findViewById(R.id.commondialog_negative).performClick();
        follow(AccountListActivity.class);
    }

    @Test
    public void statementsListFilterAndDetails() {
        AccountMoneyActivity money = openBalance("13800000034", "100004", 2);
        String id = "" + UserInfoManager.getUserInfo().getUserId();
        // The first account in the list is the one added with type "1", which the withdrawal goes
        // to.
        String account = RetrofitUtils.getLoaderServer().getAccountList(CreateBaseRequest.getFinance("getAccountList", map()))
                .blockingFirst().getResponseData().getAccountList().get(0).getId();
        // This withdrawal goes through the API with paySum as the upper-case MD5 of the method
        // name, account id, amount, user id and password hash, followed by a fixed suffix.
        ok(RetrofitUtils.getLoaderServer().drawMoney(CreateBaseRequest.getFinance("drawMoney", map("amount", "600",
                "accountId", account, "paySum", md5("drawMoney" + account + "600" + id + md5("112233" + id + "paypassword") + "payapp.example")))));
        money.findViewById(R.id.tv_common_right).performClick();
        AccountDetailActivity detail = follow(AccountDetailActivity.class);
        ListView list = detail.findViewById(R.id.list_accountDetail);
        // The order income and the 600 withdrawal give two rows, with the withdrawal first.
        idleUntil(() -> list.getCount() == 2, 10000);
        assertEquals("提现 -600.00", row(list, 0));
        assertEquals("订单收入 +1600.00", row(list, 1));

        detail.findViewById(R.id.tv_common_right).performClick();
        type(detail, R.id.edit_orderid, "999");
        detail.findViewById(R.id.btn_complete).performClick();
        // No record matches order id 999, and the empty result hides the list.
        idleUntil(() -> list.getVisibility() == View.GONE, 10000);
        detail.findViewById(R.id.tv_common_right).performClick();
        type(detail, R.id.edit_orderid, "100004");
        detail.findViewById(R.id.btn_complete).performClick();
        idleUntil(() -> list.getCount() == 1, 10000);
        // The filter for the finished order id brings the list back with only its income row.
        assertEquals(View.VISIBLE, list.getVisibility());

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        InOutDetailActivity income = follow(InOutDetailActivity.class);
        idleUntil(() -> "+1600.00".equals(text(income, R.id.txt_inOrOutAnswer)), 10000);
        assertEquals("收入:", text(income, R.id.txt_inOrOut));
        assertEquals(View.GONE, income.findViewById(R.id.flayout_product_type).getVisibility());
        // Resetting and confirming clears the filter, so both rows load again and row 0 is the
        // withdrawal.
        detail.findViewById(R.id.btn_reset).performClick();
        detail.findViewById(R.id.btn_complete).performClick();
        idleUntil(() -> list.getCount() == 2, 10000);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        InOutDetailActivity out = follow(InOutDetailActivity.class);
        idleUntil(() -> "-600.00".equals(text(out, R.id.txt_inOutMoney)), 10000);
        // The withdrawal detail shows the type of the chosen account, the holder's name and the
        // account number.
        assertEquals("支付宝-账号：张明 zm@example.com", text(out, R.id.txt_accountInfo));
    }

    // ---------------------------------------------------------------- helpers

    /**
     * A certified driver who finished an order (its price is the balance), with setUp 1 or 2 also
     * withdrawal password 112233, with 2 also two accounts (支付宝, 微信), taps 账户余额 on the "我的" tab.
     */
    private static AccountMoneyActivity openBalance(String mobile, String orderId, int setUp) {
        registerDriver(mobile, "abc123");
        ApiServer api = RetrofitUtils.getLoaderServer();
        DriverInfoModel user = ok(api.userLogin(CreateBaseRequest.getUser("userLogin", map("deviceId", "",
                "areaCode", "86", "mobile", mobile, "password", "abc123", "isChina", "1")))).getResponseData();
        UserInfoManager.setUser(user);
        ok(api.driverApplyStep2V2(CreateBaseRequest.getAuthentication("driverApplyStep2V2", map("name", "张明",
                "idCard", "44030119900101" + mobile.substring(7), "cardTypeId", "1", "cityId", "1", "serviceCity", "1"))));
        String carId = ok(api.addCar(CreateBaseRequest.getCar("addCar", map("brandVersion", "21", "seatType", "6",
                "carColorId", "1", "carnumber", "粤B" + mobile.substring(6))))).getResponseData().getCarId();
        ok(api.driverApplyStep3V2(CreateBaseRequest.getAuthentication("driverApplyStep3V2", map("licenseId", "L" + mobile,
                "licenseImage_new", "http://127.0.0.1/l1.jpg", "licenseImage_back", "http://127.0.0.1/l2.jpg"))));
        ok(api.acceptOrder(CreateBaseRequest.getOrderService("acceptOrder", map("orderId", orderId, "carId", carId))));
        // Status 1 and then 3 bring the accepted order to the state in which its price counts
        // toward the balance.
        for (String step : new String[]{"1", "3"}) {
            ok(api.setOrderStatus(CreateBaseRequest.getOrderService("setOrderStatus", map("orderId", orderId, "type", step))));
        }
        // The same hash is used to set the password and to sign the account requests, so both
        // depend on the one user id.
        String hash = md5("112233" + user.getUserId() + "paypassword");
        if (setUp > 0) {
            ok(api.initPayPassword(CreateBaseRequest.getUserCenter("initPayPassword", map("payPassword", hash))));
        }
        if (setUp > 1) {
            String[][] accounts = {{"1", "zm@example.com"}, {"2", "zhangming_wx"}};
            for (String[] a : accounts) {
                // Each account request is signed with the upper-case MD5 of the method name, the
                // holder's name, the number, the user id and the password hash, followed by a
                // fixed suffix.
                ok(api.addAccount(CreateBaseRequest.getFinance("addAccount", map("type", a[0], "name", "张明", "number", a[1],
                        "paySum", md5("addAccount张明" + a[1] + user.getUserId() + hash + "sign-host.example")))));
            }
        }
        MainActivity main = start(MainActivity.class, new Intent());
        main.findViewById(R.id.radio_manage).performClick();
        // Opening the tab reloads the driver info, and the test waits for it to match the
        // logged-in user before tapping the balance entry.
        idleUntil(() -> UserInfoManager.getDriverInfo().getUserId() == user.getUserId(), 10000);
        main.findViewById(R.id.mv_acount_money).performClick();
        AccountMoneyActivity money = follow(AccountMoneyActivity.class);
        // The balance loads asynchronously, so the screen is returned only after the withdrawable
        // amount is filled in.
        idleUntil(() -> !text(money, R.id.txt_yesWithdraw).isEmpty(), 10000);
        return money;
    }

    private static <T extends BaseModelNew<?>> T ok(Observable<T> call) {
        T answer = call.blockingFirst();
        // The server's message is the failure text, so a failed setup call shows its reason.
        assertEquals(answer.getResultMessage(), 1000, answer.getResultCode());
        return answer;
    }

    private static String md5(String text) {
        // UTF-8 bytes are needed because the signed text includes Chinese characters; the server
        // expects the hex in upper case.
        return MD5.getMD5(text.getBytes(StandardCharsets.UTF_8)).toUpperCase();
    }

    /** Types the amount, taps 提现 and enters the password in the popup. */
    private static void withdraw(Activity draw, String amount, String password) {
        type(draw, R.id.edit_money, amount);
        draw.findViewById(R.id.btn_withdrawal).performClick();
        idle();
        // The password popup is not part of the activity's views, so it is taken from the
        // application as the latest popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.edit_pwd)).setText(password);
        popup.getContentView().findViewById(R.id.txt_confirm).performClick();
    }

    private static String row(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        // A row reads as its type label, a space and the signed amount, for example "提现 -600.00".
        return ((TextView) row.findViewById(R.id.txt_type)).getText() + " "
                + ((TextView) row.findViewById(R.id.txt_in_or_out)).getText();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        // Idling lets the text change run its listeners on the main looper before the next step.
        idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
