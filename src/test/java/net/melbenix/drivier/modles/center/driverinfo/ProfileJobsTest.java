/*
 * Robolectric tests that drive the driver-profile screens through their UI, then log in again and
 * check that each change reached the back end. profile opens the profile screen from the main
 * screen's row, and info reads the value label inside one framed row. edit runs one contact-method
 * edit and leaves the edit screen it used in a shared static field, so a test can inspect that
 * screen after the call. Each click that starts a screen is followed by follow with that screen's
 * class before the test touches the new screen.
 */
package net.melbenix.drivier.modles.center.driverinfo;

import android.text.InputType;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import org.junit.Test;

import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.MainActivity;
import net.melbenix.drivier.modles.center.drivercertification.CenterTestBase;
import net.melbenix.drivier.modles.center.drivercertification.LiveCitySelectActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Driver profile from "我的": its own fields, contact methods, profession, team name. */
public class ProfileJobsTest extends CenterTestBase {

    /**
     * Clicking the driver-info row starts the profile screen, and follow takes it as the started
     * activity, so the main screen passed in must show that row.
     */
    static DriverInfoActivity profile(MainActivity main) {
        main.findViewById(R.id.fram_driver_info).performClick();
        return follow(DriverInfoActivity.class);
    }

    /**
     * The framed rows reuse one label id, so the search for the value runs only inside the row
     * with the given id.
     */
    static String info(DriverInfoActivity a, int framId) {
        return text(a.findViewById(framId), R.id.tv_group_info);
    }

    /**
     * Holds the edit screen from the latest edit call, or the one a test opened directly, so
     * assertions can read its field after the call; each use overwrites it.
     */
    static SetUpdateContactMethodActivity edit;

    /** Opens a contact row, enters the value and saves; returns what the edit screen warned, if anything. */
    static String edit(ContactMethodActivity contact, int row, String value) {
        contact.findViewById(row).performClick();
        edit = follow(SetUpdateContactMethodActivity.class);
        type(edit, R.id.cet_info, value);
        edit.findViewById(R.id.tv_common_right).performClick();
        // If the screen is still open after save, validation failed and a dialog explains why;
        // that message is returned and the edit screen is left open.
        if (!edit.isFinishing()) {
            return dialogMsg();
        }
        // On success the edit screen has finished, so the test returns to the contact screen,
        // waits for the success dialog and dismisses it; the empty string signals success to the
        // assertions.
        back(contact, edit);
        until(() -> "修改成功".equals(dialogMsg()));
        dialogTap(R.id.commondialog_negative);
        return "";
    }

    @Test
    public void certifiedDriverEditsHisProfile() {
        // Changes live city, years lived, education, profession, a radio choice and the head
        // photo, then closes the screen; a fresh login must show every value again, which proves
        // each change was stored on the back end and not only shown.
        DriverInfoActivity info = profile(certified("13900000031"));
        assertEquals("张三", text(info, R.id.cet_name));
        assertEquals("男", info(info, R.id.ftv_sex));
        assertEquals("个人司导", info(info, R.id.ftv_driver_type));
        assertEquals("深圳,北京", text(info, R.id.edit_service_city));
        assertEquals("广州", text(info, R.id.edit_live_city));
        info.findViewById(R.id.fram_live_city).performClick();
        LiveCitySelectActivity live = follow(LiveCitySelectActivity.class);
        ListView provinces = live.findViewById(R.id.list_country);
        // The province list fills asynchronously, so a tap made before it has rows would find no
        // matching row.
        until(() -> provinces.getAdapter().getCount() > 0);
        tapRow(provinces, "上海");
        tapRow(live.findViewById(R.id.list_city), "上海");
        back(info, live);
        until(() -> text(info, R.id.edit_live_city).equals("上海"));
        info.findViewById(R.id.fram_live_year).performClick();
        // The popup is confirmed at once, so the wait expects the value the popup offers by
        // default.
        popup(R.id.tv_sure).performClick();
        until(() -> text(info, R.id.edit_live_year).equals("1年以下"));
        info.findViewById(R.id.fram_education).performClick();
        popup(R.id.tv_sure).performClick();
        until(() -> text(info, R.id.edit_education).equals("初中"));
        info.findViewById(R.id.fram_profession).performClick();
        SelectProfessionActivity jobs = follow(SelectProfessionActivity.class);
        ListView jobList = jobs.findViewById(R.id.list_profession);
        // The profession list must hold exactly five rows before the tap, so a partial or changed
        // list fails here.
        until(() -> jobList.getAdapter().getCount() == 5);
        tapRow(jobList, "导游");
        back(info, jobs);
        until(() -> text(info, R.id.edit_profession).equals("导游"));
        info.findViewById(R.id.rb_have).performClick();
        settle();
        photo(info, info.findViewById(R.id.img_head_icon));
        until(() -> "头像上传成功".equals(dialogMsg()));
        dialogTap(R.id.commondialog_negative);
        info.findViewById(R.id.fl_common_back).performClick();
        assertTrue(info.isFinishing());

        DriverInfoActivity again = profile(login("13900000031"));
        assertEquals("上海", text(again, R.id.edit_live_city));
        assertEquals("1年以下", text(again, R.id.edit_live_year));
        assertEquals("初中", text(again, R.id.edit_education));
        assertEquals("导游", text(again, R.id.edit_profession));
        assertTrue(((RadioButton) again.findViewById(R.id.rb_have)).isChecked());
        assertEquals(SQUARE, shown(again.findViewById(R.id.img_head_icon)));
    }

    @Test
    public void driverSetsHisContactMethods() {
        profile(certified("13900000032")).findViewById(R.id.fiv_concact_method).performClick();
        ContactMethodActivity contact = follow(ContactMethodActivity.class);
        assertEquals("zhang_san1", text(contact, R.id.edit_wx_num));
        // Two characters fail the WeChat-id check, so edit returns the app's own warning text from
        // its resources.
        assertEquals(contact.getString(R.string.please_fillin_wxchat_wrong), edit(contact, R.id.fiv_wx, "ab"));
        assertEquals("", edit(contact, R.id.fiv_wx, "zhang_wx2"));
        assertEquals("请输入正确的邮箱地址", edit(contact, R.id.fiv_email, "zhang@"));
        // The static field still holds the screen that refused the bad e-mail; masking with
        // TYPE_MASK_CLASS drops variation flags, so only the input class is compared against plain
        // text.
        EditText field = edit.findViewById(R.id.cet_info);
        assertEquals(InputType.TYPE_CLASS_TEXT, field.getInputType() & InputType.TYPE_MASK_CLASS);
        assertEquals("", edit(contact, R.id.fiv_email, "zhang@example.com"));
        assertEquals("", edit(contact, R.id.fiv_spare_phonenum, "13812345678"));
        assertEquals("", edit(contact, R.id.fiv_urgent_contactname, "李四"));

        profile(login("13900000032")).findViewById(R.id.fiv_concact_method).performClick();
        ContactMethodActivity again = follow(ContactMethodActivity.class);
        assertEquals("zhang_wx2", text(again, R.id.edit_wx_num));
        assertEquals("zhang@example.com", text(again, R.id.edit_email));
        // The backup phone is shown as the area code 86, a hyphen, then the typed number.
        assertEquals("86-13812345678", text(again, R.id.edit_phone_num));
        assertEquals("李四", text(again, R.id.cet_urgent_contactname));
    }

    @Test
    public void teamAccountRenamesItsTeam() {
        // This account is a team account, so its profile shows the team-name row.
        DriverInfoActivity info = profile(login("13900009000", "team123"));
        assertEquals("车队司导", info(info, R.id.ftv_driver_type));
        assertEquals("示例车队", text(info, R.id.cet_carteam_name));
        info.findViewById(R.id.fiv_carteam_name).performClick();
        edit = follow(SetUpdateContactMethodActivity.class);
        // These 21 characters are one more than the 20-character limit in the dialog, so the save
        // is refused and the screen stays open for a second try.
        type(edit, R.id.cet_info, "一二三四五六七八九十一二三四五六七八九十一");
        edit.findViewById(R.id.tv_common_right).performClick();
        assertEquals("车队名称最多20个字符，请重新输入", dialogMsg());
        type(edit, R.id.cet_info, "飞驰车队");
        edit.findViewById(R.id.tv_common_right).performClick();
        back(info, edit);
        until(() -> "飞驰车队".equals(text(info, R.id.cet_carteam_name)));
        // A fresh login must read the new team name back from the back end.
        assertEquals("飞驰车队", text(profile(login("13900009000", "team123")), R.id.cet_carteam_name));
    }
}
