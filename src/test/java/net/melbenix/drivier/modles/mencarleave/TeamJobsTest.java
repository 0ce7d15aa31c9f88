/*
 * Robolectric tests of the team account's screens for driver and car management and for order
 * assignment. Setup calls the app's Retrofit ApiServer directly: loginTeam logs in before each
 * test and removes the team's listed drivers, and the helpers add drivers and cars, accept orders
 * and read a driver's detail to check what the screens saved. The public helpers seen, texts, row
 * and press are shared with other tests. They lay a screen out on a tall canvas, flatten its
 * visible text, find list rows by text and tap dialog buttons by message, so assertions work on
 * what a user would see.
 */
package net.melbenix.drivier.modles.mencarleave;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

import net.melbenix.drivier.AppTestBase;
import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.MainActivity;
import net.melbenix.drivier.modles.api.ApiServer;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.carmanager.AssignedCarActivity;
import net.melbenix.drivier.modles.center.carmanager.MyCarAddActivity;
import net.melbenix.drivier.modles.center.carmanager.MyCarListActivity;
import net.melbenix.drivier.modles.center.fragments.ManagerFragment;
import net.melbenix.drivier.modles.center.modles.DriverInfoModel;
import net.melbenix.drivier.modles.mencarleave.model.DriverDataListInfo;
import net.melbenix.drivier.modles.order.OrderDetailActivity;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.UserInfoManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Team management jobs of a team account (role 6: the stand-in back end's data.json team account),
 * from the manage tab through driver list, add, detail, order lists, relating and assigning drivers.
 */
public class TeamJobsTest extends AppTestBase {

    @Before
    public void loginTeam() {
        // Runs before each test so every test acts as the team account; the login must finish
        // before the driver-list call, which is made as that user.
        DriverInfoModel me = api().userLogin(CreateBaseRequest.getUser("userLogin",
                map("areaCode", "86", "mobile", "13900009000", "password", "team123"))).blockingFirst().getResponseData();
        UserInfoManager.setUser(me);
        UserInfoManager.setDriverInfo(me);
        // a fresh team each test (drivers with orders in service stay), so new drivers show on page 1
        for (DriverDataListInfo d : drivers()) {
            // Removal results are not checked, so any driver the back end refuses to remove stays,
            // and later counts come from drivers() instead of fixed numbers.
            api().removeDriver(CreateBaseRequest.getDriverteam("removeDriver", map("driverId", "" + d.getDriverId()))).blockingFirst();
        }
    }

    @Test
    public void manageTabOpensTeamHubWithCarAndDriverManagement() {
        MainActivity main = start(MainActivity.class, new Intent());
        main.findViewById(R.id.radio_manage).performClick();
        // Index 4 of the fragment list is cast to ManagerFragment, so a different tab order would
        // throw a ClassCastException here.
        ManagerFragment manage = (ManagerFragment) main.getSupportFragmentManager().getFragments().get(4);
        // The test waits for isCarTeam before clicking, so the click happens only after the
        // fragment has marked this as a team account.
        idleUntil(() -> manage.isCarTeam, 15000);
        shadowOf(main.getApplication()).clearNextStartedActivities();
        main.findViewById(R.id.frlayout_driver_auth).performClick();
        CarTeamManageActivity hub = follow(CarTeamManageActivity.class);
        assertTrue(seen(hub).contains("车队管理"));
        hub.findViewById(R.id.fiv_driver_manage).performClick();
        follow(DriverManageListActivity.class);
        hub.findViewById(R.id.fiv_car_manage).performClick();
        follow(MyCarListActivity.class);
    }

    @Test
    public void driverListShowsDriversOpensDetailAndDeletesAfterConfirm() {
        addDriver("王五", "13700000011");
        DriverManageListActivity list = start(DriverManageListActivity.class, new Intent());
        ListView lv = list.findViewById(R.id.list_driver_manage);
        idleUntil(() -> seen(list).contains("王五"), 15000);
        View row = row(lv, "王五");
        // The row must show the phone and the WeChat id that addDriver builds as wx followed by
        // the phone.
        assertTrue(texts(row).contains("13700000011") && texts(row).contains("wx13700000011"));
        lv.performItemClick(row, lv.getPositionForView(row), 0);
        DriverDetailActivity detail = follow(DriverDetailActivity.class);
        idleUntil(() -> seen(detail).contains("13700000011"), 15000);

        // The row taken before detail opened is still attached to the list, so its delete button
        // is clicked directly; deletion goes through a confirm dialog and then a success dialog.
        row.findViewById(R.id.tv_delete).performClick();
        press("司导下所属车辆将一并删除", R.id.commondialog_positive);
        press("删除成功", R.id.commondialog_negative);
        // The list reloads after deletion, so the test waits for the row to disappear instead of
        // checking at once.
        idleUntil(() -> !seen(list).contains("王五"), 15000);
    }

    @Test
    public void addDriverAsksForMissingFieldsThenSavesDriverWithPickedCar() {
        // A car added with driver id 0 is the one the picker later lists.
        addCar("粤B10001", 0);
        // The controller is kept so the list can be paused and resumed later, which makes it
        // reload after the add screen closes.
        ActivityController<DriverManageListActivity> c = Robolectric.buildActivity(DriverManageListActivity.class).setup();
        c.get().findViewById(R.id.tv_common_right).performClick();
        AddDriverActivity add = follow(AddDriverActivity.class);
        // Saving an empty form must report the first missing field, the name; once name and phone
        // are typed, the next missing field reported is the WeChat id.
        add.findViewById(R.id.tv_common_right).performClick();
        press("请填写司导姓名", R.id.commondialog_negative);
        type(add, R.id.cet_driver_name, "张三");
        type(add, R.id.cet_contact_phone, "13700000021");
        add.findViewById(R.id.tv_common_right).performClick();
        press("请填写司导微信", R.id.commondialog_negative);
        type(add, R.id.cet_wechat_num, "zhangsan");

        add.findViewById(R.id.fl_add_car).performClick();
        AssignedCarActivity pick = follow(AssignedCarActivity.class);
        idleUntil(() -> seen(pick).contains("粤B10001"), 15000);
        // Tapping the car row's lin_out area picks that car, closes the picker and fills the add
        // form with brand, model and plate.
        row(pick.findViewById(R.id.lv_assign_car), "粤B10001").findViewById(R.id.lin_out).performClick();
        idle();
        assertTrue(pick.isFinishing());
        assertEquals("丰田-埃尔法-粤B10001", text(add, R.id.tv_car_info));

        add.findViewById(R.id.tv_common_right).performClick();
        press("添加成功", R.id.commondialog_negative);
        assertTrue(add.isFinishing());
        c.pause().resume();
        idleUntil(() -> seen(c.get()).contains("张三"), 15000);
        // The back end stores the car name in a different form from the screen label: no hyphen
        // between brand and model, and a space before the plate.
        assertEquals("丰田埃尔法 粤B10001", driver("13700000021").getCarInfoName());
    }

    @Test
    public void driverDetailEditsSavesAndCancelRestoresSavedValues() {
        int id = addDriver("赵六", "13700000031");
        DriverDetailActivity d = start(DriverDetailActivity.class, new Intent().putExtra("driverId", id));
        idleUntil(() -> "赵六".equals(text(d, R.id.cet_driver_name)), 15000);
        // Detail opens read-only; the right button first switches to edit mode, and its text
        // changes to the save label.
        assertFalse(d.findViewById(R.id.cet_driver_name).isEnabled());
        d.findViewById(R.id.tv_common_right).performClick();
        assertEquals("保存", text(d, R.id.tv_common_right));
        // An empty name is refused with a dialog, and edit mode stays on until a valid save.
        type(d, R.id.cet_driver_name, "");
        d.findViewById(R.id.tv_common_right).performClick();
        press("司导姓名不能为空", R.id.commondialog_negative);
        type(d, R.id.cet_driver_name, "赵小六");
        d.findViewById(R.id.tv_common_right).performClick();
        press("修改成功", R.id.commondialog_negative);
        assertEquals("修改", text(d, R.id.tv_common_right));
        // The saved name is read from the back end, not from the screen.
        assertEquals("赵小六", driver("13700000031").getContactName());

        d.findViewById(R.id.tv_common_right).performClick();
        type(d, R.id.cet_driver_name, "未保存");
        // Cancel leaves edit mode and must restore the last saved name, not the unsaved text.
        d.findViewById(R.id.tv_cancel).performClick();
        idleUntil(() -> "赵小六".equals(text(d, R.id.cet_driver_name)), 15000);
        assertEquals("修改", text(d, R.id.tv_common_right));
    }

    @Test
    public void orderTileOfDriverDetailListsThatDriversUnfinishedOrder() {
        int id = addDriver("钱七", "13700000041");
        String car = addCar("粤B10004", id);
        // The team accepts the order first; allotDriver then gives it to the new driver and car,
        // making it that driver's only unfinished order.
        accept("100003");
        api().allotDriver(CreateBaseRequest.getDriverteam("allotDriver", map("driverId", "" + id, "carId", car,
                "orderId", "100003"))).blockingFirst();
        DriverDetailActivity d = start(DriverDetailActivity.class, new Intent().putExtra("driverId", id));
        // The tile's count loads asynchronously; the list it opens carries the unfinished-orders
        // title and shows the order in its waiting-for-contact state.
        idleUntil(() -> "1".equals(text(d, R.id.tv_waitcomplete_order)), 15000);
        d.findViewById(R.id.fiv_waitcomplete_order).performClick();
        DriverOrderListActivity orders = follow(DriverOrderListActivity.class);
        assertEquals("待完成订单", text(orders, R.id.tv_common_title));
        idleUntil(() -> seen(orders).contains("待联系"), 15000);
    }

    @Test
    public void orderDetailAssignsTeamDriverAndCar() {
        int id = addDriver("孙八", "13700000051");
        addCar("粤B10005", id);
        accept("100001");
        OrderDetailActivity od = orderDetail("100001");
        // The bottom button offers assignment only after the accepted order's detail has loaded.
        idleUntil(() -> "立即指派".equals(text(od, R.id.btn_bottom_right)), 15000);
        od.findViewById(R.id.btn_bottom_right).performClick();
        AssignDriverActivity assign = follow(AssignDriverActivity.class);
        idleUntil(() -> seen(assign).contains("孙八"), 15000);
        row(assign.findViewById(R.id.list_driver), "孙八").performClick();
        AssignedCarActivity cars = follow(AssignedCarActivity.class);
        assertEquals("孙八 13700000051", text(cars, R.id.tv_name_phone));
        idleUntil(() -> seen(cars).contains("粤B10005"), 15000);
        row(cars.findViewById(R.id.lv_assign_car), "粤B10005").findViewById(R.id.lin_out).performClick();
        cars.findViewById(R.id.tv_submit).performClick();
        press("指派成功", R.id.commondialog_negative);
        // Submitting closes both the car picker and the driver picker but leaves the order detail
        // open.
        assertTrue(cars.isFinishing() && assign.isFinishing() && !od.isFinishing());
        assertEquals(1, driver("13700000051").getAllOrderNumber());
    }

    @Test
    public void serveMyselfAssignsTeamAccountAndReassignGoesToTeamDriver() {
        addCar("粤B10008", 0);
        addDriver("冯十", "13700000081");
        accept("100002");
        // The same intent object is reused later: putExtra adds isReassignment to it, so the
        // second screen gets every first extra plus that flag.
        Intent launch = new Intent().putExtra("maxPassenger", 6).putExtra("maxLuggage", 4).putExtra("orderId", "100002");
        AssignDriverActivity assign = start(AssignDriverActivity.class, launch);
        // Serving the order yourself skips the driver list and opens the car picker for the team
        // account itself, labelled with its manager label and login phone.
        assign.findViewById(R.id.tv_myself_serivce_order).performClick();
        AssignedCarActivity cars = follow(AssignedCarActivity.class);
        assertEquals("车队管理员 13900009000", text(cars, R.id.tv_name_phone));
        idleUntil(() -> seen(cars).contains("粤B10008"), 15000);
        row(cars.findViewById(R.id.lv_assign_car), "粤B10008").findViewById(R.id.lin_out).performClick();
        cars.findViewById(R.id.tv_submit).performClick();
        press("指派成功", R.id.commondialog_negative);

        AssignDriverActivity again = start(AssignDriverActivity.class, launch.putExtra("isReassignment", true));
        idleUntil(() -> seen(again).contains("冯十"), 15000);
        row(again.findViewById(R.id.list_driver), "冯十").performClick();
        AssignedCarActivity cars2 = follow(AssignedCarActivity.class);
        idleUntil(() -> seen(cars2).contains("粤B10008"), 15000);
        row(cars2.findViewById(R.id.lv_assign_car), "粤B10008").findViewById(R.id.lin_out).performClick();
        cars2.findViewById(R.id.tv_submit).performClick();
        // No dialog is pressed here; the test waits for the picker to finish and checks that it
        // returned RESULT_OK.
        idleUntil(cars2::isFinishing, 15000);
        assertEquals(Activity.RESULT_OK, shadowOf(cars2).getResultCode());
        // The result is passed to the driver picker by hand through receiveResult, and that picker
        // must then also finish with RESULT_OK.
        shadowOf(again).receiveResult(new Intent(again, AssignedCarActivity.class), Activity.RESULT_OK, null);
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        // The order counts once for the reassigned driver.
        assertEquals(1, driver("13700000081").getAllOrderNumber());
    }

    @Test
    public void freeTripOrderDetailListsItsDays() {
        // This order's detail lists day rows; the joined texts show each day label followed by its
        // title, separated by '|'.
        OrderDetailActivity od = orderDetail("100004");
        idleUntil(() -> seen(od).contains("Day1"), 15000);
        assertTrue(seen(od).contains("Day1|市区游览|") && seen(od).contains("Day2|东部海滨|"));
    }

    @Test
    public void carFormPicksDriverFromRelateList() {
        addDriver("李九", "13700000061");
        // The form is opened with isSelf 1 and showBind true, and under these extras it has the
        // driver row the test clicks.
        MyCarAddActivity car = start(MyCarAddActivity.class, new Intent().putExtra("isSelf", 1).putExtra("showBind", true));
        car.findViewById(R.id.frayout_carGuide).performClick();
        RelateDriverActivity relate = follow(RelateDriverActivity.class);
        idleUntil(() -> seen(relate).contains("李九"), 15000);
        row(relate.findViewById(R.id.list_releate_driver), "李九").performClick();
        idle();
        assertTrue(relate.isFinishing());
        // Picking a driver closes the relate list, and the car form's guide label then ends with a
        // space and the picked name.
        assertTrue(text(car, R.id.txt_car_guide).endsWith(" 李九"));
    }

    @Test
    public void assignSearchFiltersByNameWhileAnyTextRemains() {
        addDriver("周一", "13700000071");
        addDriver("吴二", "13700000072");
        AssignDriverActivity a = start(AssignDriverActivity.class, new Intent().putExtra("orderId", "100002"));
        idleUntil(() -> seen(a).contains("吴二"), 15000);
        // Typing filters the list by name and hides the serve-yourself entry while any text
        // remains; a name with no match shows the empty message, and clearing the box restores
        // both.
        EditText search = a.findViewById(R.id.cet_search_driver_name);
        search.setText("周一");
        assertFalse(seen(a).contains("吴二") || seen(a).contains("自己服务"));
        // delete(1, 2) removes the second character and leaves one character, which must still
        // filter.
        search.getText().delete(1, 2);
        assertEquals("周", search.getText().toString());
        assertFalse(seen(a).contains("吴二") || seen(a).contains("自己服务"));
        search.setText("郑");
        assertTrue(seen(a).contains("没有找到相关司导"));
        search.setText("");
        assertTrue(seen(a).contains("吴二") && seen(a).contains("自己服务"));
    }

    @Test
    public void pagedDriverListsNeitherLoseNorRepeatRowsOnLoadMore() {
        // Eleven drivers with phones ending 110 to 120 are added (i = 0 gives 13600000110), so the
        // total is more than one page of ten.
        for (int i = 0; i < 11; i++) addDriver("页" + i, "136000001" + (10 + i));
        // n counts every driver the back end holds, including any that setup could not remove.
        int n = drivers().size();

        ActivityController<DriverManageListActivity> c = Robolectric.buildActivity(DriverManageListActivity.class).setup();
        ListView manage = c.get().findViewById(R.id.list_driver_manage);
        // After the second page loads, pause and resume reload the list; the wait ends once the
        // count is no longer n, and the rows that remain must still be distinct.
        loadMore(manage, n);
        c.pause().resume();
        idleUntil(() -> rows(manage) != n, 15000);
        assertEquals(rows(manage), distinctRows(manage));

        RelateDriverActivity relate = start(RelateDriverActivity.class, new Intent());
        loadMore(relate.findViewById(R.id.list_releate_driver), n);

        AssignDriverActivity assign = start(AssignDriverActivity.class, new Intent().putExtra("orderId", "100002"));
        ListView lv = assign.findViewById(R.id.list_driver);
        idleUntil(() -> rows(lv) == 10, 15000);
        ((EditText) assign.findViewById(R.id.cet_search_driver_name)).setText("页");
        ((EditText) assign.findViewById(R.id.cet_search_driver_name)).setText("");
        // Typing and then clearing the search rebuilds the list, and loading more after that must
        // still show every driver exactly once.
        loadMore(lv, n);
    }

    // ---------------------------------------------------------------- helpers

    private static ApiServer api() {
        return RetrofitUtils.getLoaderServer();
    }

    /**
     * Adds a driver with no second phone and no car, using wx plus the phone as the WeChat id,
     * then looks the driver up by phone to return the id; if the phone is used twice, the first
     * match wins.
     */
    private static int addDriver(String name, String phone) {
        api().addDriver(CreateBaseRequest.getDriverteam("addDriver", map("realName", name, "phone", phone,
                "phone2", "", "wechat", "wx" + phone, "carId", ""))).blockingFirst();
        return driver(phone).getDriverId();
    }

    /**
     * Asks for a page size of 100 so one call returns the whole team; a team larger than that
     * would be cut off.
     */
    private static java.util.List<DriverDataListInfo> drivers() {
        return api().driverList(CreateBaseRequest.getDriverteam("driverList", map("pageSize", "100")))
                .blockingFirst().getResponseData().getDataList();
    }

    /** The team driver of this phone, as the back end's detail gives it. */
    private static DriverDataListInfo driver(String phone) {
        // Scans the list for the phone, then fetches that driver's detail by id, which the
        // assertions on car name, contact name and order count read.
        for (DriverDataListInfo d : drivers()) {
            if (phone.equals(d.getPhone())) {
                return api().driverDetail(CreateBaseRequest.getDriverteam("driverDetail", map("driverId", "" + d.getDriverId())))
                        .blockingFirst().getResponseData();
            }
        }
        // If no driver matches, the test fails with the phone in the message.
        throw new AssertionError("no driver " + phone);
    }

    /**
     * Adds a car with fixed brand, seat and colour ids and returns the new car id as a string;
     * driver id 0 is sent as "0".
     */
    private static String addCar(String plate, int driverId) {
        return api().addCar(CreateBaseRequest.getCar("addCar", map("brandVersion", "11", "seatType", "6", "carColorId", "1",
                "carnumber", plate, "driverId", "" + driverId))).blockingFirst().getResponseData().getCarId();
    }

    private static void accept(String orderId) {
        // The accept must return result code 1000; any other code fails the test during setup.
        assertEquals(1000, api().acceptOrder(CreateBaseRequest.getOrderService("acceptOrder", map("orderId", orderId)))
                .blockingFirst().getResultCode());
    }

    private static OrderDetailActivity orderDetail(String orderId) {
        // Opens the detail screen by order number alone, with empty item and subtype extras.
        return start(OrderDetailActivity.class, new Intent().putExtra(OrderDetailActivity.ORDER_ITEM, "")
                .putExtra(OrderDetailActivity.ORDER_NUM, orderId).putExtra(OrderDetailActivity.SUBTYPE, ""));
    }

    /**
     * Setting the text fires the text watchers, and idle lets any work they post run before the
     * next step.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Lays the screen out, tall enough for every list row, and gives its visible texts. */
    public static String seen(Activity a) {
        // idle first lets pending loads finish; the 1080 by 40000 pixel layout then lets lists lay
        // out far more rows than fit a normal screen.
        idle();
        View decor = a.getWindow().getDecorView();
        decor.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(40000, MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 40000);
        return texts(decor);
    }

    /**
     * Walks the views depth-first, skips any subtree that is not VISIBLE, and appends each
     * TextView's text followed by '|', so a row with texts A and B gives A|B|; EditText and Button
     * are TextViews, so their text is included.
     */
    public static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The shown row of a laid-out list that holds the text. */
    public static View row(ListView lv, String text) {
        // Only attached child views are searched, so the list is laid out first; a row below the
        // laid-out height is not found and the call throws AssertionError.
        seen((Activity) lv.getContext());
        for (int i = 0; i < lv.getChildCount(); i++) {
            if (texts(lv.getChildAt(i)).contains(text)) {
                return lv.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static int rows(ListView lv) {
        idle();
        // The adapter count includes header and footer views, such as a load-more footer, so those
        // are subtracted to count data rows only.
        return lv.getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount();
    }

    private static int distinctRows(ListView lv) {
        seen((Activity) lv.getContext());
        Set<String> names = new HashSet<>();
        // Rows are compared by their joined text, so a page appended twice gives fewer distinct
        // texts than rows.
        for (int i = lv.getHeaderViewsCount(); i < lv.getChildCount() - lv.getFooterViewsCount(); i++) {
            names.add(texts(lv.getChildAt(i)));
        }
        return names.size();
    }

    /** Waits for the first page, taps the list's footer and checks all n rows are shown once. */
    private static void loadMore(ListView lv, int n) {
        // Ten rows counts as a full first page; the last adapter position is taken as the footer,
        // whose view is built and clicked to request the next page.
        idleUntil(() -> rows(lv) == 10, 15000);
        ListAdapter adapter = lv.getAdapter();
        adapter.getView(adapter.getCount() - 1, null, lv).performClick();
        // Once the count changes, exactly n rows must be present and all distinct, which fails if
        // the next page drops or repeats drivers.
        idleUntil(() -> rows(lv) != 10, 15000);
        assertEquals(n, rows(lv));
        assertEquals(n, distinctRows(lv));
    }

    /** Presses a button of the shown CommonDialog with this message. */
    public static void press(String message, int button) {
        // A one-element array lets the lambda record the matching dialog, because captured locals
        // must be effectively final.
        Dialog[] shown = new Dialog[1];
        idleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                TextView msg = d.findViewById(R.id.commondialog_msg);
                // Only showing dialogs whose message view matches exactly are taken; if several
                // match, the last one in the shown list wins.
                if (d.isShowing() && msg != null && message.contentEquals(msg.getText())) {
                    shown[0] = d;
                }
            }
            return shown[0] != null;
        }, 15000);
        // The button is looked up inside the matched dialog, and idle runs any work the click
        // posts.
        shown[0].findViewById(button).performClick();
        idle();
    }
}
