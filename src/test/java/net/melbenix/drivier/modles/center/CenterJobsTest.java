/*
 * Drives each personal-centre job through its screens under Robolectric, usually after login() has
 * registered and signed in a fresh driver. The tests check view texts, the intents a screen
 * starts, the dialogs it shows, and what the back end returns afterwards. The helpers follow one
 * pattern: act on a view, idle the main looper so posted work lands, then read the view tree or
 * pop the next recorded start. drainStarts empties the queue of recorded starts, so a later
 * nextStart returns only what the clicks under test launched.
 */
package net.melbenix.drivier.modles.center;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import net.melbenix.drivier.AppTestBase;
import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.MainActivity;
import net.melbenix.drivier.modles.acount.LoginActivity;
import net.melbenix.drivier.modles.acount.RegisterActivity;
import net.melbenix.drivier.modles.acount.SelectInOutActivity;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.adapters.ReceiveCityOneListAdapter;
import net.melbenix.drivier.modles.center.carmanager.MyCarAddActivity;
import net.melbenix.drivier.modles.center.driverinfo.DriverInfoActivity;
import net.melbenix.drivier.modles.center.modles.DriverInfoModel;
import net.melbenix.drivier.modles.center.modles.ReOrCountryModel;
import net.melbenix.drivier.modles.center.modles.SelectedCity;
import net.melbenix.drivier.modles.center.modles.ServiceCarType;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.UserInfoManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The jobs of the personal centre (modles/center): each started from the screen the app reaches it
 * from (mostly ManagerFragment inside MainActivity after a login; the pickers from the screens that
 * ask for them), against the stand-in back end. Then the rules they rest on.
 */
public class CenterJobsTest extends AppTestBase {

    /**
     * Static, so it keeps counting across every test in the run and each login gets its own mobile
     * number.
     */
    private static int seq;
    /**
     * Set by each login() call; tests compare the screens against its user id.
     */
    protected DriverInfoModel me;

    /** Registers and logs in a new driver as LoginActivity does. */
    protected void login() {
        // The first call gives 1390000 plus 0001, which is 13900000001. %04d only sets a minimum
        // width, so a count past 9999 makes the number longer.
        String mobile = String.format("1390000%04d", ++seq);
        registerDriver(mobile, "abc123");
        // blockingFirst waits for the login reply on the test thread, so me is filled in before
        // any screen starts.
        me = RetrofitUtils.getLoaderServer().userLogin(CreateBaseRequest.getUser("userLogin",
                map("areaCode", "86", "mobile", mobile, "password", "abc123", "isChina", "1"))).blockingFirst().getResponseData();
        // Storing the user makes every later CreateBaseRequest envelope carry this driver's id and
        // token.
        UserInfoManager.setUser(me);
    }

    /** The driver's profile as the stand-in back end now holds it. */
    protected static DriverInfoModel serverInfo() {
        // Goes through the API rather than the UserInfoManager cache, so assertions on it check
        // what was actually saved.
        return RetrofitUtils.getLoaderServer().getDriverInfo(CreateBaseRequest.getUserCenter("getDriverInfo", ""))
                .blockingFirst().getResponseData();
    }

    /** Logs in a new driver, opens Main and its centre tab. */
    protected MainActivity centre() {
        login();
        MainActivity main = start(MainActivity.class, new Intent());
        main.findViewById(R.id.radio_manage).performClick();
        // The id line reads "UID" only once the tab has loaded the profile, so this wait keeps the
        // caller from reading half-filled views.
        idleUntil(() -> text(main, R.id.tv_user_id).startsWith("UID"), 10000);
        // Whatever MainActivity launched on its own is discarded, so the test's own clicks are the
        // next starts it sees.
        drainStarts();
        return main;
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Visible texts under a view, joined by " | ". */
    protected static String texts(View v) {
        // The check recurses, so a GONE or INVISIBLE view hides its whole subtree. A visible
        // layout holding TextViews A and B yields "A | B | ", with a separator after every text.
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder b = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + " | " : "");
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    protected static String screen(Activity a) {
        // Idling first lets pending posts and text updates land before the tree is read.
        idle();
        return texts(a.getWindow().getDecorView());
    }

    protected static void drainStarts() {
        idle();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
    }

    protected static Intent nextStart() {
        // A one-element array lets the lambda keep the intent it popped. Each poll consumes at
        // most one start, so the first start recorded after a drain is the one returned.
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000);
        return next[0];
    }

    /** The CommonDialog on screen, once it shows the given text. */
    protected static Dialog dialogWith(String content) {
        // Waiting on the text as well as a showing dialog means an earlier dialog with other
        // content cannot satisfy the wait.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(content), 10000);
        return ShadowDialog.getLatestDialog();
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // The idle lets the click's listeners, posts and requests run before the caller asserts.
        idle();
    }

    /** Binds row pos of a list the way the list would and clicks it as a person does. */
    protected static View clickRow(AdapterView<?> list, int pos) {
        // A null convertView makes the adapter inflate and bind a fresh row, as the list would for
        // a new row.
        View row = list.getAdapter().getView(pos, null, list);
        // The adapter's own item id is passed, so a listener that reads the id gets the real one.
        list.performItemClick(row, pos, list.getAdapter().getItemId(pos));
        idle();
        return row;
    }

    protected static int rowOf(AdapterView<?> list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Both sides are wrapped in " | ", so only a whole text segment matches. A row reading
            // 深圳 | becomes " | 深圳 | " and matches 深圳 but not 深 alone. The first matching row wins.
            if ((" | " + texts(list.getAdapter().getView(i, null, list))).contains(" | " + name + " | ")) return i;
        }
        // Fails the test, naming what was looked for, when no row matches.
        throw new AssertionError(name + " not listed");
    }

    /** The visible TextView showing exactly this text. */
    protected static TextView withText(View root, String text) {
        // Depth-first in child order, skipping invisible subtrees; returns the first exact match
        // or null.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Hands the picker's result back to the screen that asked for it. */
    protected static void returnResult(Activity caller, Activity picker) {
        // A finishing picker has set its result. The caller then gets the picker's start intent,
        // result code and data, as if the picker had returned.
        assertTrue(picker.isFinishing());
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    @Test
    public void centreTabShowsTheNewDriverAndRoutesAnUncertifiedOneToCertification() {
        // A fresh driver shows as uncertified, one-star, with zero points and 0.00 balance, and is
        // cached with userRoleNew 1.
        MainActivity main = centre();
        assertEquals("UID：" + me.getUserId(), text(main, R.id.tv_user_id));
        assertEquals("未认证", text(main, R.id.tv_driver_states));
        assertEquals("一星司导", text(main, R.id.tv_stage));
        assertEquals("0", text(main, R.id.tv_integral));
        assertEquals("0.00", text(main, R.id.tv_account_money));
        assertEquals(1, UserInfoManager.getDriverInfo().getUserRoleNew());

        // For this uncertified driver the profile tile leads to certification, and so does the
        // certification tile after its dialog.
        click(main, R.id.fram_driver_info);
        assertEquals(".modles.center.drivercertification.DriverAuthOneActivity", nextStart().getComponent().getShortClassName());
        click(main, R.id.frlayout_driver_auth);
        dialogWith("您尚未进行司导认证,是否认证?").findViewById(R.id.commondialog_negative).performClick();
        assertEquals(".modles.center.drivercertification.DriverAuthOneActivity", nextStart().getComponent().getShortClassName());
    }

    @Test
    public void centreTabLogsOutWhenTheAccountStoppedBeingATeam() {
        login();
        // Replaces the cached profile with one holding role 6 before MainActivity starts, so the
        // centre tab reads that role.
        DriverInfoModel cached = new DriverInfoModel();
        cached.setUserId(1);
        cached.setUserRoleNew(6);
        UserInfoManager.setDriverInfo(cached);
        MainActivity main = start(MainActivity.class, new Intent());
        main.findViewById(R.id.radio_manage).performClick();
        // Opening the tab with that role ends on LoginActivity with the login cleared.
        follow(LoginActivity.class);
        assertFalse(UserInfoManager.isLogin());
    }

    @Test
    public void settingsSwitchesPushSoundOffAndLogsOut() {
        MainActivity main = centre();
        click(main, R.id.img_manage_setting);
        SettingActivity setting = follow(SettingActivity.class);
        // The version line starts with "V ", and the push-id line stays hidden.
        assertTrue(screen(setting).contains("V "));
        assertEquals(View.GONE, setting.findViewById(R.id.tv_targetId).getVisibility());

        // Turning the switch off stores push sound as off and opens the system sound settings.
        click(setting, R.id.cb_switch_select);
        assertFalse(UserInfoManager.showPushSound());
        assertEquals(Settings.ACTION_SOUND_SETTINGS, nextStart().getAction());

        // Logging out takes a confirmation through the positive button, then returns to
        // LoginActivity.
        click(setting, R.id.tv_exit_login);
        dialogWith("确定退出登录?").findViewById(R.id.commondialog_positive).performClick();
        follow(LoginActivity.class);
        assertFalse(UserInfoManager.isLogin());
    }

    @Test
    public void feedbackIsSentAndThePhoneLinkDials() {
        MainActivity main = centre();
        click(main, R.id.img_manage_setting);
        SettingActivity setting = follow(SettingActivity.class);
        click(setting, R.id.st_help);
        PreviewBackActvity preview = follow(PreviewBackActvity.class);

        // Submitting with an empty box only prompts for content; the screen stays open.
        click(preview, R.id.tv_submit_idea);
        dialogWith("请您输入反馈内容").findViewById(R.id.commondialog_negative).performClick();
        ((EditText) preview.findViewById(R.id.et_idea)).setText("希望增加夜间模式");
        click(preview, R.id.tv_submit_idea);
        // After text is entered the submission succeeds, and dismissing the success dialog closes
        // the screen.
        dialogWith("提交成功，感谢您的反馈").findViewById(R.id.commondialog_negative).performClick();
        assertTrue(preview.isFinishing());

        // The CALL_PHONE permission is granted before the screen starts, so confirming the number
        // leads straight to a call intent.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        preview = start(PreviewBackActvity.class, new Intent());
        click(preview, R.id.tv_tel_china);
        dialogWith("400-0000-000").findViewById(R.id.commondialog_positive).performClick();
        Intent call = nextStart();
        assertEquals("android.intent.action.CALL", call.getAction());
        // The dialed URI holds the number's digits without the dashes shown in the dialog.
        assertEquals("tel:4000000000", call.getDataString());
    }

    @Test
    public void webPagesOpenFromCentreAndSettings() {
        // Two centre tiles and one settings entry each open AboutUsAcitivity, each with its own
        // title and page.
        MainActivity main = centre();
        click(main, R.id.mv_server_question);
        AboutUsAcitivity qa = follow(AboutUsAcitivity.class);
        assertEquals("问题解答", text(qa, R.id.tv_common_title));
        assertEquals("http://api.driverapp.example/api/driver/v2.0/h5/qa.htm",
                shadowOf((WebView) qa.findViewById(R.id.webView)).getLastLoadedUrl());
        click(main, R.id.mv_sever_standard);
        AboutUsAcitivity standard = follow(AboutUsAcitivity.class);
        // Only the service-standard page sets this flag.
        assertTrue(standard.service_standard);
        assertEquals("http://api.driverapp.example/appH5/serviceStandards/index.html",
                shadowOf((WebView) standard.findViewById(R.id.webView)).getLastLoadedUrl());

        click(main, R.id.img_manage_setting);
        click(follow(SettingActivity.class), R.id.st_about);
        AboutUsAcitivity about = follow(AboutUsAcitivity.class);
        assertEquals("关于我们", text(about, R.id.tv_common_title));
        assertEquals("http://www.guidecorp.example/index/app/aboutus",
                shadowOf((WebView) about.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void customerEvaluationsShowTheEmptyState() {
        MainActivity main = centre();
        click(main, R.id.img_manage_setting);
        click(follow(SettingActivity.class), R.id.st_user_evlu);
        CustomerEvaluationActivity eval = follow(CustomerEvaluationActivity.class);
        // With no evaluations the list shows the empty text and both scores read 5.0.
        idleUntil(() -> screen(eval).contains("暂无乘客评价"), 10000);
        assertEquals("5.0", text(eval, R.id.txt_carEvalate));
        assertEquals("5.0", text(eval, R.id.txt_serviceEvalate));
    }

    @Test
    public void pointsShowTotalAndOpenTheirExplanation() {
        MainActivity main = centre();
        click(main, R.id.mv_my_integral);
        MyGradesActivity grades = follow(MyGradesActivity.class);
        // The points total is 0, and the title-bar link opens the points explanation page.
        idleUntil(() -> screen(grades).contains("暂无积分明细"), 10000);
        assertEquals("0", text(grades, R.id.txt_currentGrades));
        click(grades, R.id.tv_common_right);
        assertEquals("积分说明", text(follow(AboutUsAcitivity.class), R.id.tv_common_title));
    }

    @Test
    public void couponsAreCountedPerTab() {
        MainActivity main = centre();
        click(main, R.id.mv_my_coupon);
        MyCouponActivity coupons = follow(MyCouponActivity.class);
        TabLayout tabs = coupons.findViewById(R.id.coupon_tablayout);
        // Each tab title carries its count, and the first tab shows 2 once the coupons have
        // loaded.
        idleUntil(() -> "未使用(2)".equals(String.valueOf(tabs.getTabAt(0).getText())), 10000);
        assertEquals("已使用(0)", tabs.getTabAt(1).getText());
        assertEquals("已过期(0)", tabs.getTabAt(2).getText());
        ListView list = coupons.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.coupon_listview);
        // The ListView wraps its adapter in a HeaderViewListAdapter. Unwrapping it counts only
        // data rows, leaving headers and footers out.
        ListAdapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        assertEquals(2, rows.getCount());
        assertTrue(texts(rows.getView(0, null, list)).contains("满100可用"));
    }

    @Test
    public void levelPagesFollowTheLevelSelector() {
        MainActivity main = centre();
        click(main, R.id.mv_my_state);
        MyStateActivity state = follow(MyStateActivity.class);
        // Five level pages; a one-star driver opens on index 0 and sees the gap to two-star.
        idleUntil(() -> text(state, R.id.tv_driver_state_desc).equals("当前等级：一星司导"), 10000);
        ViewPager pager = state.findViewById(R.id.vp_vipstate_explain);
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertTrue(screen(state).contains("距离下一个等级：二星司导"));
        // The third selector moves the pager to index 2.
        click(state, R.id.cb_v3);
        assertEquals(2, pager.getCurrentItem());
        click(state, R.id.tv_common_right);
        assertEquals("等级规则", text(follow(AboutUsAcitivity.class), R.id.tv_common_title));
    }

    @Test
    public void inviteShowsTheCodeAndSharesItToWeChat() {
        MainActivity main = centre();
        click(main, R.id.mv_share_friend);
        InvonetiveActivity invite = follow(InvonetiveActivity.class);
        // The invite code shown is the driver's user id.
        assertEquals(String.valueOf(me.getUserId()), text(invite, R.id.tv_invent_code));
        click(invite, R.id.iv_ercode);
        assertTrue(invite.qrCodePopup.isShowing());
        invite.qrCodePopup.dismiss();

        // Registering a resolvable target for a plain-text send to that package lets the share
        // button find it.
        ResolveInfo weChat = new ResolveInfo();
        weChat.activityInfo = new ActivityInfo();
        weChat.activityInfo.packageName = "com.tencent.mm";
        weChat.activityInfo.name = "com.tencent.mm.ShareImgUI";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.tencent.mm"), weChat);
        click(invite, R.id.tv_share);
        ShareActivity share = follow(ShareActivity.class);
        click(share, R.id.lin_wxShare);
        Intent sent = nextStart();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        // The shared text ends with the invite code.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("邀请码：" + me.getUserId()));
        // Cancelling finishes the share screen.
        click(share, R.id.fram_cancel);
        assertTrue(share.isFinishing());
    }

    @Test
    public void serviceCitiesArePickedFromTheWaitingTabAndSaved() {
        login();
        MainActivity main = start(MainActivity.class, new Intent());
        // Waits for the orders tab to offer adding a city, then clears the starts MainActivity
        // made on its own.
        idleUntil(() -> screen(main).contains("添加接单城市"), 10000);
        drainStarts();
        withText(main.getWindow().getDecorView(), "添加接单城市").performClick();
        ReceiveOrderCityActivity picker = follow(ReceiveOrderCityActivity.class);
        ListView groups = picker.findViewById(R.id.list_country), cities = picker.findViewById(R.id.list_city);
        GridView chosen = picker.findViewById(R.id.grid_receive_city);
        // Five groups load on the left; picking 广东 fills the right list with its two cities.
        idleUntil(() -> groups.getAdapter().getCount() == 5, 10000);
        clickRow(groups, rowOf(groups, "广东"));
        assertEquals(2, cities.getAdapter().getCount());
        clickRow(cities, rowOf(cities, "深圳"));
        // Picking 深圳 puts it first in the grid of chosen cities.
        assertEquals("深圳 | ", texts(chosen.getAdapter().getView(0, null, chosen)));

        EditText search = picker.findViewById(R.id.edit_search);
        // Searching "gz" gives one hit, and clicking it binds the row for 广州 and adds it.
        search.setText("gz");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView found = picker.findViewById(R.id.list_search_list);
        idleUntil(() -> found.isShown() && found.getAdapter().getCount() == 1, 10000);
        assertTrue(texts(clickRow(found, 0)).startsWith("广州 | "));
        // Clearing the search brings the city list back, and the grid now holds both picks.
        click(picker, R.id.flayout_del);
        assertTrue(cities.isShown());
        assertEquals(2, chosen.getAdapter().getCount());

        // Saving finishes the picker. The back end then holds two cities in picking order, 深圳
        // first.
        click(picker, R.id.tv_common_right);
        assertTrue(picker.isFinishing());
        idleUntil(() -> serverInfo().getServiceCity().size() == 2, 10000);
        assertEquals("深圳", serverInfo().getServiceCity().get(0).getCity());
    }

    @Test
    public void newAbroadDriverMustPickACityBeforeRegistering() {
        // Chooses working abroad during registration, which opens the city picker in registration
        // mode with its save button hidden.
        LoginActivity login = start(LoginActivity.class, new Intent());
        drainStarts();
        click(login, R.id.tv_regist);
        click(follow(SelectInOutActivity.class), R.id.rb_select_out);
        ReceiveOrderCityActivity picker = follow(ReceiveOrderCityActivity.class);
        ListView groups = picker.findViewById(R.id.list_country), cities = picker.findViewById(R.id.list_city);
        idleUntil(() -> groups.getAdapter().getCount() == 5, 10000);
        assertEquals(View.GONE, picker.findViewById(R.id.tv_common_right).getVisibility());
        // Next with nothing chosen only prompts for a city.
        click(picker, R.id.btn_next);
        dialogWith("请选择服务城市").findViewById(R.id.commondialog_negative).performClick();

        // The city is picked from the 热门城市 group. RegisterActivity then gets type 2 and the chosen
        // city, id 101, as a parcelable list.
        clickRow(groups, rowOf(groups, "热门城市"));
        clickRow(cities, rowOf(cities, "东京"));
        click(picker, R.id.btn_next);
        Intent register = follow(RegisterActivity.class).getIntent();
        assertEquals(2, register.getIntExtra("type", 0));
        ArrayList<SelectedCity> picked = register.getParcelableArrayListExtra("data");
        assertEquals(101, picked.get(0).getId());
        assertEquals("Tokyo", picked.get(0).getNameEn());
    }

    @Test
    public void seatTypeIsPickedForANewCar() {
        login();
        // Opens the add-car screen directly, with isSelf 1 and both returnInfo and showBind false.
        Activity addCar = start(MyCarAddActivity.class, new Intent()
                .putExtra("isSelf", 1).putExtra("returnInfo", false).putExtra("showBind", false));
        drainStarts();
        click(addCar, R.id.frayout_serviceModel);
        ServiceCarModelActivity picker = follow(ServiceCarModelActivity.class);
        ListView types = picker.findViewById(R.id.list_cartype);
        idleUntil(() -> types.getAdapter().getCount() == 3, 10000);
        clickRow(types, rowOf(types, "7座"));
        // The 7座 row returns the seat type with id 6 in the picker's result.
        assertEquals(6, ((ServiceCarType) shadowOf(picker).getResultIntent().getParcelableExtra("ServiceCarType")).getId());
        // Handing that result back shows the label on the car form.
        returnResult(addCar, picker);
        assertEquals("7座", text(addCar, R.id.txt_service_type));
    }

    @Test
    public void serviceLanguagesArePickedSavedAndShownCheckedNextTime() {
        login();
        // The profile is cached from the back end before DriverInfoActivity starts.
        UserInfoManager.setDriverInfo(serverInfo());
        Activity info = start(DriverInfoActivity.class,
                new Intent().putExtra("isChina", 1).putExtra("userRoleNew", 2));
        drainStarts();
        click(info, R.id.fram_service_language);
        ServiceLanguageActivity picker = follow(ServiceLanguageActivity.class);
        GridView grid = picker.findViewById(R.id.grid_language);
        idleUntil(() -> grid.getAdapter().getCount() == 6, 10000);
        // Checks only the second of six languages, then saves.
        grid.getAdapter().getView(1, null, grid).findViewById(R.id.chk_service_language).performClick();
        click(picker, R.id.tv_common_right);
        returnResult(info, picker);
        // After the result is handed back, the back end holds one language, 英语.
        idleUntil(() -> serverInfo().getLanguage().size() == 1, 10000);
        assertEquals("英语", serverInfo().getLanguage().get(0).getName());

        click(info, R.id.fram_service_language);
        ServiceLanguageActivity again = follow(ServiceLanguageActivity.class);
        GridView grid2 = again.findViewById(R.id.grid_language);
        idleUntil(() -> grid2.getAdapter().getCount() == 6, 10000);
        // Reopening the picker shows index 1 checked and index 0 unchecked, read from what was
        // saved.
        assertTrue(((CheckBox) grid2.getAdapter().getView(1, null, grid2).findViewById(R.id.chk_service_language)).isChecked());
        assertFalse(((CheckBox) grid2.getAdapter().getView(0, null, grid2).findViewById(R.id.chk_service_language)).isChecked());
    }

    @Test
    public void avatarPictureIsPickedAndSavedSquareForTheProfile() throws Exception {
        login();
        UserInfoManager.setDriverInfo(serverInfo());
        Activity info = start(DriverInfoActivity.class,
                new Intent().putExtra("isChina", 1).putExtra("userRoleNew", 2));
        drainStarts();
        click(info, R.id.fram_head_icon);
        ImageSelectActivity select = follow(ImageSelectActivity.class);
        // The avatar tile starts ImageSelectActivity, which in turn starts a chooser; that chooser
        // is the start popped here.
        Intent chooser = nextStart();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        File photo = new File(select.getCacheDir(), "camera.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 20 PNG in the cache dir stands for the picked photo and is returned as the
            // chooser's data.
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(select).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // The extra holds the saved file's path. It decodes to 20 by 20, a square whose side
        // matches the shorter edge.
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(select).getResultIntent().getStringExtra("yitu8driver"));
        assertEquals(20, saved.getWidth());
        assertEquals(20, saved.getHeight());
    }

    @Test
    public void platformNoticeIsListedAndMarkedRead() {
        login();
        MainActivity main = start(MainActivity.class, new Intent());
        // Opens the chat tab and drops its starts, so the notice entry's start is next.
        click(main, R.id.radio_chat);
        drainStarts();
        click(main, R.id.itv_platfrom_info);
        NoticeActivity notices = follow(NoticeActivity.class);
        ListView list = notices.findViewById(R.id.lv_notices);
        // The list is read once it has more than two rows; row 1 carries the welcome notice.
        idleUntil(() -> list.getAdapter().getCount() > 2, 10000);
        View row = list.getAdapter().getView(1, null, list);
        assertTrue(texts(row).contains("欢迎加入"));
        row.findViewById(R.id.tv_look).performClick();
        // Opening the notice marks it read, so the unread count from the API falls to 0.
        idleUntil(() -> RetrofitUtils.getLoaderServer().getMessageIndex(CreateBaseRequest.getMessage("getMessageIndex", ""))
                .blockingFirst().getResponseData().getNoticeMsg().getUnreadNum() == 0, 10000);
    }

    @Test
    public void serviceScoreShowsScoreAndRank() {
        login();
        ServerScoreActivity score = start(ServerScoreActivity.class, new Intent());
        // The total score reads 5.0, and the rank has the form 第N名.
        idleUntil(() -> text(score, R.id.tv_total_score).equals("您的服务保障评分：5.0分"), 10000);
        assertTrue(text(score, R.id.tv_ranking).matches("第\\d+名"));
        click(score, R.id.tv_common_right);
        assertEquals("规则说明", text(follow(AboutUsAcitivity.class), R.id.tv_common_title));
    }

    @Test
    public void couponsAskedForAnOrderAmountListOnlyTheUsableOnes() {
        login();
        // With an order amount of 150, the unused tab counts 1 instead of the 2 shown without an
        // amount.
        MyCouponActivity coupons = start(MyCouponActivity.class, new Intent().putExtra("productType", "").putExtra("amount", "150"));
        TabLayout tabs = coupons.findViewById(R.id.coupon_tablayout);
        idleUntil(() -> "未使用(1)".equals(String.valueOf(tabs.getTabAt(0).getText())), 10000);
    }

    @Test
    public void lowerCaseInitialGetsItsLetterHeader() {
        ReOrCountryModel japan = new ReOrCountryModel();
        japan.setName("日本");
        japan.setNameEn("Japan");
        // The initial is stored in lower case.
        japan.setFirstChar("r");
        ReceiveCityOneListAdapter adapter = new ReceiveCityOneListAdapter(new ArrayList<>(Collections.singletonList(japan)),
                RuntimeEnvironment.getApplication());
        // A null parent is passed because no list exists here.
        View row = adapter.getView(0, null, null);
        assertEquals(View.VISIBLE, row.findViewById(R.id.txt_cata).getVisibility());
        // The lower-case r still gets a header, and section R maps to row 0, so the adapter treats
        // letter case alike.
        assertEquals(0, adapter.getPositionForSection('R'));
    }
}
