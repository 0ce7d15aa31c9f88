/*
 * Exercises the withdrawal-account screens under Robolectric by clicking real views and reading
 * what they show. accounts() prepares a driver through the app's own API: it sets the withdrawal
 * password and can also add one WeChat account. It then logs in through the UI and opens
 * AccountListActivity from the withdraw entry. The tests add, list and delete accounts, answering
 * the password popup with password(). They read rows through row(), which builds each row fresh
 * from the adapter. Each test registers a different mobile number, and the last test skips
 * accounts() so that no password is ever set.
 */
package net.melbenix.drivier.modles.center.account;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.MainActivity;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.drivercertification.CenterTestBase;
import net.melbenix.drivier.modles.sericuits.IdentityVerifyActivity;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.MD5;
import net.melbenix.drivier.utils.UserInfoManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** "提现账户": add accounts of each kind of form, list them, delete with the withdrawal password. */
public class PayoutJobsTest extends CenterTestBase {

    /**
     * A driver with withdrawal password 123456 (set as the app sets it) and, if asked, a WeChat
     * account added through the app's API, on the account list.
     */
    static AccountListActivity accounts(String mobile, boolean wechat) {
        // manager() registers and logs in through LoginActivity, and the user id used in the
        // password hash below is read after that login.
        MainActivity main = manager(mobile);
        int id = UserInfoManager.getDriverInfo().getUserId();
        // The password is sent as the upper-case MD5 of password, user id and "paypassword"
        // joined. For id 7 that is the MD5 of "1234567paypassword". blockingFirst() waits for the
        // reply before the next call.
        RetrofitUtils.getLoaderServer().initPayPassword(CreateBaseRequest.getUserCenter("initPayPassword",
                map("payPassword", MD5.getMD5(("123456" + id + "paypassword").getBytes()).toUpperCase()))).blockingFirst();
        if (wechat) {
            // A type "2" account with an empty bank. Its paySum comes from
            // AddAccountActivity.getPaySum over the same name, number, user id and password
            // "123456".
            RetrofitUtils.getLoaderServer().addAccount(CreateBaseRequest.getFinance("addAccount", map("type", "2",
                    "name", "张三", "number", "wx_zhang", "bank", "",
                    "paySum", AddAccountActivity.getPaySum("addAccount", "张三", "wx_zhang", id, "123456")))).blockingFirst();
        }
        // A second UI login after the API setup. The withdraw entry is clicked on this new
        // MainActivity, not on the one manager() returned.
        main = login(mobile);
        main.findViewById(R.id.mv_withdraw).performClick();
        return follow(AccountListActivity.class);
    }

    /**
     * The password popup must already be opening: popup() waits until a showing PopupWindow holds
     * the field before typing into it.
     */
    static void password(String pwd) {
        ((TextView) popup(R.id.edit_pwd)).setText(pwd);
        popup(R.id.txt_confirm).performClick();
    }

    /**
     * getView with a null convertView inflates a new row from the adapter's current data, so the
     * text is read without depending on what the ListView has laid out.
     */
    static String row(ListView list, int pos, int id) {
        return text(list.getAdapter().getView(pos, null, list), id);
    }

    @Test
    public void driverAddsAnAlipayAccountAndABankCard() {
        AccountListActivity list = accounts("13900000021", false);
        ListView rows = list.findViewById(R.id.list_account);
        // With no accounts the list shows its empty view, and tapping it starts the add flow.
        until(() -> rows.getEmptyView() != null && rows.getEmptyView().getVisibility() == View.VISIBLE);
        rows.getEmptyView().performClick();
        AddAccountTypeActivity types = follow(AddAccountTypeActivity.class);
        types.findViewById(R.id.flayout_zfb).performClick();
        AddAccountActivity zfb = follow(AddAccountActivity.class);
        assertEquals("添加支付宝", text(zfb, R.id.tv_common_title));
        type(zfb, R.id.edit_row1_content, "张三");
        // With only the name filled, the complete button stays disabled. It is clicked only after
        // the second field is typed.
        assertTrue(!zfb.findViewById(R.id.btn_complete).isEnabled());
        type(zfb, R.id.edit_row2_content, "zhangsan@example.com");
        zfb.findViewById(R.id.btn_complete).performClick();
        password("123456");
        until(() -> "添加成功".equals(dialogMsg()));
        dialogTap(R.id.commondialog_negative);
        // Dismissing the success dialog closes both the form and the type chooser, returning to
        // the list.
        assertTrue(zfb.isFinishing() && types.isFinishing());
        // One account gives two rows. Position 1 then opens the type chooser again, so the row
        // after the accounts is the add entry.
        until(() -> rows.getAdapter().getCount() == 2);
        // The name is masked: "张三" shows as "*三".
        assertEquals("*三", row(rows, 0, R.id.txt_accountName));

        rows.getAdapter().getView(1, null, rows).performClick();
        follow(AddAccountTypeActivity.class).findViewById(R.id.flayout_bankCard).performClick();
        AddAccountActivity card = follow(AddAccountActivity.class);
        assertEquals("银行", text(card, R.id.txt_row2_title));
        type(card, R.id.edit_row1_content, "张三");
        card.findViewById(R.id.edit_row2_content).performClick();
        // Confirming the bank popup without scrolling takes its default entry, which fills "中国银行".
        popup(R.id.tv_sure).performClick();
        assertEquals("中国银行", text(card, R.id.edit_row2_content));
        type(card, R.id.edit_bankCardNum, "6222021234567890");
        card.findViewById(R.id.btn_complete).performClick();
        password("123456");
        until(() -> "添加成功".equals(dialogMsg()));
        dialogTap(R.id.commondialog_negative);
        until(() -> rows.getAdapter().getCount() == 3);
        assertEquals("中国银行", row(rows, 1, R.id.txt_accountName));
        // Only the last four digits stay visible: "6222021234567890" becomes "**** **** ****
        // 7890".
        assertEquals("**** **** **** 7890", row(rows, 1, R.id.txt_accountNumber));
    }

    @Test
    public void deletingAnAccountAsksTheWithdrawalPassword() {
        // The WeChat account from accounts() gives one account row plus the add row.
        AccountListActivity list = accounts("13900000022", true);
        ListView rows = list.findViewById(R.id.list_account);
        until(() -> rows.getAdapter().getCount() == 2);
        assertEquals("wx_zhang", row(rows, 0, R.id.txt_accountNumber));
        // The right title button switches the list into delete mode, and its label turns to "完成".
        list.findViewById(R.id.tv_common_right).performClick();
        assertEquals("完成", text(list, R.id.tv_common_right));
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.lin_delete1).performClick();
        // A wrong password is tried first: 654321 against the 123456 set in accounts().
        password("654321");
        until(() -> "提现密码错误".equals(dialogMsg()));
        dialogTap(R.id.commondialog_negative);
        password("123456");
        until(() -> "删除成功".equals(dialogMsg()));
        dialogTap(R.id.commondialog_negative);
        // Once its only account is gone, the list falls back to its empty view.
        until(() -> rows.getEmptyView() != null && rows.getEmptyView().getVisibility() == View.VISIBLE);
    }

    @Test
    public void withoutWithdrawalPasswordAddingLeadsToSettingOne() {
        // manager() only registers and logs in, so this driver has no withdrawal password.
        MainActivity main = manager("13900000023");
        main.findViewById(R.id.mv_withdraw).performClick();
        AccountListActivity list = follow(AccountListActivity.class);
        ListView rows = list.findViewById(R.id.list_account);
        until(() -> rows.getEmptyView() != null && rows.getEmptyView().getVisibility() == View.VISIBLE);
        rows.getEmptyView().performClick();
        assertEquals("您尚未设置提现密码，请前往账户安全中设置", dialogMsg());
        // The positive button of the warning opens IdentityVerifyActivity and closes the account
        // list.
        dialogTap(R.id.commondialog_positive);
        follow(IdentityVerifyActivity.class);
        assertTrue(list.isFinishing());
    }
}
