/*
 * Robolectric tests that drive the order screens of the driver app against the backend reached
 * through RetrofitUtils. Each test first builds its state through API calls: it registers and logs
 * in a driver, certifies it and adds a car, and publishes orders by posting the help-order form
 * over HTTP. It then starts activities, taps views and polls with idleUntil until lists or texts
 * settle. The helpers at the end find views in three ways: by fragment index in MainActivity's
 * fragment manager, by searching popup windows newest first, or by flattening visible text into
 * one '|'-joined string. UserInfoManager's current user is shared by every API call and screen, so
 * certified or login must run before main(), which waits for a driver id above zero.
 */
package net.melbenix.drivier.modles.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alibaba.mobileim.ChattingActivity;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.melbenix.drivier.AppTestBase;
import net.melbenix.drivier.R;
import net.melbenix.drivier.manager.OrderDetailManager;
import net.melbenix.drivier.modles.MainActivity;
import net.melbenix.drivier.modles.api.ApiServer;
import net.melbenix.drivier.modles.api.BaseModelNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.ReceiveOrderCityActivity;
import net.melbenix.drivier.modles.center.modles.DriverInfoModel;
import net.melbenix.drivier.modles.order.fragments.HelporderFragment;
import net.melbenix.drivier.modles.order.models.OrderDeatilModel;
import net.melbenix.drivier.modles.order.models.OrderScanModel;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.UserInfoManager;
import net.melbenix.drivier.views.ScrollPicker;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs of the order screens, from the main screen's 待接订单 and 我的订单 tabs and the order detail.
 */
public class OrderJobsTest extends AppTestBase {

    @Before
    public void forgetEarlierScreens() throws Exception {
        // Before each test, destroy is called on the shared OrderDetailManager instance, so
        // detail-screen state from one test does not leak into the next.
        OrderDetailManager.getInstance(null, null, null).destroy();
    }

    @Test
    public void pendingListShowsServiceCityOrdersByTab() {
        certified("13811000001", "1", "6");
        MainActivity main = main();
        ListView list = rows(main, 0);
        // List counts include two extra entries (see allFilteredTo's comment), so 4 means two
        // orders, and the order rows are children 1 and 2.
        idleUntil(() -> list.getCount() == 4, 10000);
        frame();
        // texts joins every visible text with '|', so startsWith checks the row's first text field
        // up to its separator.
        assertTrue(texts(list.getChildAt(1)).startsWith("包车.商务7座|"));
        assertTrue(texts(list.getChildAt(2)).startsWith("接机.舒适5座|"));
        pending(main).getView().findViewById(R.id.lin_order_shang).performClick();
        // The 商务 filter leaves one order, so the count drops from 4 to 3.
        idleUntil(() -> list.getCount() == 3, 10000);
        frame();
        assertTrue(texts(list.getChildAt(1)).contains("￥1600"));
        pending(main).getView().findViewById(R.id.lin_order_all).performClick();
        // After 全部 is tapped, only one frame passes before the count is checked, with no polling.
        frame();
        assertEquals(4, list.getCount());
    }

    @Test
    public void grabOrderFromPendingListGoesToMyOrders() throws Exception {
        certified("13811000002", "2", "6");
        // Publishes one order in city 2 with seat type 4, priced 200, 48 hours ahead; it becomes
        // the only row, so the count is 3.
        String id = publish("2", "4", "200", 48);
        MainActivity main = main();
        ListView list = rows(main, 0);
        idleUntil(() -> list.getCount() == 3, 10000);
        frame();
        // Child 1 and position 1 are the first order row; position 0 is taken by the extra leading
        // entry.
        list.performItemClick(list.getChildAt(1), 1, 0);
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        // The detail screen shows the order id with an "S" prefix, and publish returns the id
        // without it.
        idleUntil(() -> ("S" + id).equals(text(detail, R.id.txt_order_num)), 10000);
        // Customer details stay hidden until the order is taken.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_custom_info).getVisibility());
        detail.findViewById(R.id.btn_crash_order).performClick();
        // The grab confirmation is a separate popup window, so its views are found through pop and
        // polled until the coupon has loaded.
        idleUntil(() -> text(pop(R.id.tv_price_card)).equals("加价券-20元"), 10000);
        // certified registered the car with plate "B" plus the mobile's last five digits, so the
        // car line starts with that plate.
        assertTrue(text(pop(R.id.txt_use_car)).startsWith("丰田凯美瑞 B"));
        pop(R.id.btn_sure).performClick();
        dialog("抢单成功").findViewById(R.id.commondialog_negative).performClick();
        assertTrue(detail.isFinishing());
        assertEquals(1, ((ViewPager) main.findViewById(R.id.pager_main)).getCurrentItem());
        // The only order has been taken, so the pending tab shows its empty-list text.
        assertTrue(texts(pending(main).getView()).contains("暂无全部订单"));
        // Robolectric does not resume main when the detail screen finishes, so pause and resume
        // are replayed before 我的订单 is read.
        comeBackTo(main);
        ListView mine = myOrders(main, "待联系");
        idleUntil(() -> mine.getCount() == 3, 10000);
        frame();
        // 220 is the published 200 plus the 20 yuan coupon applied at the grab.
        assertTrue(texts(mine.getChildAt(1)).contains("￥220"));
    }

    @Test
    public void orderTakenMeanwhileIsRefusedAndDropped() throws Exception {
        certified("13811000003", "3", "6");
        // The first driver's profile is kept so that it can accept an order later while the second
        // driver's screen is open.
        DriverInfoModel other = UserInfoManager.getUserInfo();
        certified("13811000004", "3", "6");
        MainActivity main = main();
        ListView list = rows(main, 0);
        idleUntil(() -> list.getCount() == 3, 10000);
        DriverInfoModel me = UserInfoManager.getUserInfo();
        // accept calls the API as whichever user UserInfoManager holds. The user is swapped to the
        // other driver for the call and restored afterwards, so the on-screen driver loses the
        // race.
        UserInfoManager.setUser(other);
        // Order 100002 is the single order already listed for city 3.
        accept("100002");
        UserInfoManager.setUser(me);
        frame();
        // The list has not refreshed and still shows the taken order; tapping it must bring up the
        // refusal and remove the row.
        list.performItemClick(list.getChildAt(1), 1, 0);
        dialog("此订单已被抢接，请查看其它订单");
        // A count of 2 is only the two extra entries, so no order rows are left.
        assertEquals(2, list.getCount());
    }

    @Test
    public void uncertifiedDriverCannotGrab() throws Exception {
        // The driver is registered and logged in but never certified; only the service city is
        // set, to city 4.
        registerDriver("13811000005", "abc123");
        login("13811000005");
        ok(api().updateServiceCity(CreateBaseRequest.getUserCenter("updateServiceCity", map("cities", "4"))).blockingFirst());
        MainActivity main = main();
        ListView list = rows(main, 0);
        idleUntil(() -> list.getCount() == 3, 10000);
        frame();
        list.performItemClick(list.getChildAt(1), 1, 0);
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        // S100003 is the order listed for city 4.
        idleUntil(() -> "S100003".equals(text(detail, R.id.txt_order_num)), 10000);
        detail.findViewById(R.id.btn_crash_order).performClick();
        // The refusal appears as a toast, not a popup or dialog.
        assertEquals("未通过司导认证，无法进行接单", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grabWithoutFittingCarOffersToAddOne() throws Exception {
        // The driver's car has seat type 4, while the order published next needs seat type 6, so
        // no car fits.
        certified("13811000006", "5", "4");
        String id = publish("5", "6", "300", 48);
        OrderDetailActivity detail = detail(OrderDetailActivity.WAIT_ORDER, id);
        assertTrue(text(detail, R.id.txt_usecar_time).endsWith(" 1天"));
        detail.findViewById(R.id.btn_crash_order).performClick();
        // The dialog's positive button leads to the add-car screen.
        dialog("您尚无可接此单车辆，请先添加车辆").findViewById(R.id.commondialog_positive).performClick();
        follow(net.melbenix.drivier.modles.center.carmanager.MyCarAddActivity.class);
    }

    @Test
    public void advanceStatusesFromMyOrdersUntilFinished() throws Exception {
        certified("13811000007", "5", "6");
        String id = publish("5", "4", "200", 10);
        // The order is accepted through the API, so it appears under 我的订单's 待联系 tab.
        accept(id);
        MainActivity main = main();
        main.findViewById(R.id.radio_myOrder).performClick();
        ListView mine = myOrders(main, "待联系");
        idleUntil(() -> mine.getCount() == 3, 10000);
        frame();
        mine.getChildAt(1).performClick();
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        // Each pair holds the right button's label for a step and the confirmation message that
        // tapping it produces, in service order.
        String[][] steps = {{"确认联系乘客", "已确认联系乘客"}, {"到达候客地点", "已到达候客地点"}, {"服务完成", "服务已完成"}};
        for (String[] step : steps) {
            // The button only changes label once the previous status change has come back, so each
            // step waits for its label first.
            idleUntil(() -> step[0].equals(text(detail, R.id.btn_bottom_right)), 10000);
            detail.findViewById(R.id.btn_bottom_right).performClick();
            dialog(step[1]).findViewById(R.id.commondialog_negative).performClick();
        }
        // After the last step the order is 待结算 and the bottom action bar is hidden.
        idleUntil(() -> "待结算".equals(text(detail, R.id.txt_order_status)), 10000);
        assertEquals(View.GONE, detail.findViewById(R.id.rlayout_bottom).getVisibility());
    }

    @Test
    public void cancelOrderShowsPenaltyAndTakesReason() throws Exception {
        certified("13811000008", "5", "6");
        String id = publish("5", "4", "200", 10);
        accept(id);
        OrderDetailActivity detail = detail(OrderDetailActivity.RECEIVED_ORDER, id);
        detail.findViewById(R.id.btn_cancel_order).performClick();
        // The order was published at 200, and the dialog quotes a 40.00 penalty for cancelling it.
        dialog("取消订单违约金额: 40.00元").findViewById(R.id.commondialog_positive).performClick();
        ((TextView) pop(R.id.edit_reason)).setText("乘客改了行程");
        // Confirming with a reason closes the detail screen once the cancel call succeeds.
        pop(R.id.txt_confirm).performClick();
        idleUntil(detail::isFinishing, 10000);
        // The server's status is read back as well, so the check does not rest on the screen
        // alone.
        assertEquals("已取消", api().getOrderDetail(CreateBaseRequest.getOrderList("getOrderDetail", map("orderId", id)))
                .blockingFirst().getResponseData().getOrderStatusStr());
    }

    @Test
    public void orderFlowListsStepsNewestFirst() throws Exception {
        certified("13811000009", "5", "6");
        String id = publish("5", "4", "200", 10);
        accept(id);
        OrderDetailActivity detail = detail(OrderDetailActivity.RECEIVED_ORDER, id);
        detail.findViewById(R.id.tv_toOrderFlow).performClick();
        OrderFlowActivity flow = follow(OrderFlowActivity.class);
        ListView steps = flow.findViewById(R.id.lv_orderFlow);
        // A count of 4 means two flow steps: placed and accepted.
        idleUntil(() -> steps.getCount() == 4, 10000);
        frame();
        // Newest first: the acceptance comes before the placement.
        assertTrue(texts(steps.getChildAt(1)).startsWith("司导张三已接单|"));
        assertTrue(texts(steps.getChildAt(2)).startsWith("乘客已下单，等待司导接单|"));
        // The ListView wraps its adapter because of header and footer entries, so it is unwrapped
        // to call getView directly.
        ListAdapter rows = ((HeaderViewListAdapter) steps.getAdapter()).getWrappedAdapter();
        // Row 0 is built from a recycled row 1 view, the last step, whose bottom line may be
        // hidden. Row 0 must set the line visible again instead of keeping the recycled state.
        View first = rows.getView(0, rows.getView(1, null, steps), steps);
        assertEquals(View.VISIBLE, first.findViewById(R.id.line_bottom).getVisibility());
    }

    @Test
    public void navigationChooserOpensInstalledMapApp() {
        certified("13811000010", "1", "6");
        // Order 100001 is the one listed for city 1.
        OrderDetailActivity detail = detail(OrderDetailActivity.WAIT_ORDER, "100001");
        detail.findViewById(R.id.btn_go_off).performClick();
        SelectMapActivity chooser = follow(SelectMapActivity.class);
        chooser.findViewById(R.id.tv_gaode_map).performClick();
        // Robolectric resolves no app for the AMap intent, so the chooser shows its not-installed
        // toast.
        assertEquals("未安装该地图应用", ShadowToast.getTextOfLatestToast());
        // The resolve info is registered for this exact intent. Its URI must equal the one the
        // chooser builds for order 100001, or no app resolves.
        Intent google = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=22.5336,114.0557"));
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.google.android.apps.maps";
        app.activityInfo.name = "Maps";
        shadowOf(chooser.getPackageManager()).addResolveInfoForIntent(google, app);
        chooser.findViewById(R.id.tv_google_map).performClick();
        // Once an app resolves, the chooser starts the navigation intent and finishes itself.
        assertEquals(google.getData(), shadowOf(chooser).getNextStartedActivity().getData());
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void filterDrawerNarrowsPendingList() {
        certified("13811000011", "1", "6");
        MainActivity main = main();
        ListView list = rows(main, 0);
        idleUntil(() -> list.getCount() == 4, 10000);
        openDrawer(main);
        // The drawer's city grid lists the driver's service city.
        assertTrue(texts(main.findViewById(R.id.grid_serviceCity)).contains("深圳"));
        withText(main.findViewById(R.id.grid_productType), "接机").performClick();
        // A start of today and an end of today's date next year spans both orders. Moving the
        // start to next year later spans none.
        String nextYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1);
        drawerDate(main, R.id.tv_start_screen_data, null);
        drawerDate(main, R.id.tv_end_screen_data, nextYear);
        main.findViewById(R.id.btn_ok).performClick();
        idleUntil(() -> list.getCount() == 3, 10000);
        frame();
        assertTrue(texts(list.getChildAt(1)).startsWith("接机."));
        openDrawer(main);
        drawerDate(main, R.id.tv_start_screen_data, nextYear);
        main.findViewById(R.id.btn_ok).performClick();
        // An empty result hides the list itself rather than leaving it with only its extra
        // entries.
        idleUntil(() -> list.getVisibility() == View.GONE, 10000);
    }

    private static void openDrawer(MainActivity main) {
        pending(main).getView().findViewById(R.id.txt_screen_main).performClick();
        // The DrawerLayout is reached by position: the first child of the first child of the
        // content view.
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // The drawer slides open through its scroller, so each pass advances one frame and calls
        // computeScroll until the END drawer reports open.
        idleUntil(() -> { frame(); drawer.computeScroll(); return drawer.isDrawerOpen(GravityCompat.END); }, 10000);
    }

    /** Picks a drawer date: today, or today's day in the given year. */
    private static void drawerDate(MainActivity main, int field, String year) {
        main.findViewById(field).performClick();
        ScrollPicker years = (ScrollPicker) shown(R.id.sn_year);
        // With no year given, the picker keeps its preselected year and the confirmed date is
        // today.
        if (year != null) years.setSelectedPosition(years.getData().indexOf(year));
        // The date picker is a popup window, so its confirm button is found through pop.
        pop(R.id.iv_sure).performClick();
        idle();
    }

    @Test
    public void myOrdersTabsAndFilterByCity() throws Exception {
        // The driver serves cities 2 and 5; certified uses the first one as its home city.
        certified("13811000012", "2,5", "6");
        String a = publish("2", "4", "200", 30);
        String b = publish("5", "4", "300", 40);
        accept(a);
        accept(b);
        // Status type 1 moves order b out of 待联系, leaving one order in each of the 待联系 and 服务中
        // tabs.
        ok(api().setOrderStatus(CreateBaseRequest.getOrderService("setOrderStatus", map("orderId", b, "type", "1"))).blockingFirst());
        MainActivity main = main();
        main.findViewById(R.id.radio_myOrder).performClick();
        ListView waiting = myOrders(main, "待联系");
        idleUntil(() -> waiting.getCount() == 3, 10000);
        ListView serving = myOrders(main, "服务中");
        idleUntil(() -> serving.getCount() == 3, 10000);
        frame();
        // ￥300 identifies order b.
        assertTrue(texts(serving.getChildAt(1)).contains("￥300"));
        // After filtering to 成都, only b's row at ￥300 remains, so the city shown as 成都 is b's city
        // 5.
        ListView all = allFilteredTo(main, "成都");
        frame();
        assertTrue(texts(all.getChildAt(1)).contains("￥300"));
    }

    @Test
    public void myOrdersFilterHoldsOnTabOpenedLater() throws Exception {
        certified("13811000022", "2,5", "6");
        for (String city : new String[]{"2", "5"}) {
            String id = publish(city, "4", "200", 30);
            accept(id);
            // Both orders end up cancelled, so the 已取消 tab would list two without a filter.
            ok(api().cancelOrderConfirm(CreateBaseRequest.getOrderService("cancelOrderConfirm", map("orderId", id, "reason", "行程有变"))).blockingFirst());
        }
        MainActivity main = main();
        main.findViewById(R.id.radio_myOrder).performClick();
        // The filter is set while the 全部 tab is open, before the 已取消 page has ever been shown.
        allFilteredTo(main, "成都");
        ListView cancelled = myOrders(main, "已取消");
        // The wait stops as soon as more than two entries appear, and the exact check follows. An
        // unfiltered list of 4 therefore fails right away instead of timing out.
        idleUntil(() -> cancelled.getCount() > 2, 10000);
        assertEquals(3, cancelled.getCount());
    }

    /** On 我的订单's 全部 tab (two orders), filters by one service city and waits for one order left. */
    private static ListView allFilteredTo(MainActivity main, String city) {
        ListView all = myOrders(main, "全部");
        idleUntil(() -> all.getCount() == 4, 10000);
        // tv_left opens the filter drawer on 我的订单.
        main.findViewById(R.id.tv_left).performClick();
        idle();
        frame();
        withText(main.findViewById(R.id.grid_serviceCity), city).performClick();
        main.findViewById(R.id.btn_ok).performClick();
        // A count of 3 leaves one order row, the one in the chosen city.
        idleUntil(() -> all.getCount() == 3, 10000);
        return all;
    }

    @Test
    public void helpOrderTabPageTakesOrderThatPendingListAnnounces() throws Exception {
        // The driver serves city 104, the city where the next order is published.
        certified("13811000013", "104", "6");
        MainActivity main = main();
        main.findViewById(R.id.radio_dkxd).performClick();
        // The third fragment belongs to the help-order tab selected by radio_dkxd.
        Fragment tab = main.getSupportFragmentManager().getFragments().get(2);
        // getAMapLocationListener is not public on HelporderFragment, so reflection is used to
        // feed it a location fix.
        Method listener = HelporderFragment.class.getDeclaredMethod("getAMapLocationListener");
        listener.setAccessible(true);
        ((AMapLocationListener) listener.invoke(tab)).onLocationChanged(fix());
        WebView web = tab.getView().findViewById(R.id.webView);
        idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null, 10000);
        // The page URL starts with the help-order path and a t= parameter.
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(RetrofitUtils.baseUrl + "driver/h5/helpOrder?t="));
        publish("104", "4", "260", 30);
        main.findViewById(R.id.radio_waitOrder).performClick();
        // The main looper's clock advances three minutes, so delayed work posted by the pending
        // tab runs and picks up the order published above.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        idleUntil(() -> "新增了1条订单,请下拉刷新".equals(text(main, R.id.txt_prompt)), 10000);
    }

    @Test
    public void helpOrderTabLocatesOnceLocationIsAllowed() throws Exception {
        certified("13811000021", "2", "6");
        String[] where = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        // Location is denied at first, so MainActivity must ask for both permissions when it
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(where);
        MainActivity main = main();
        boolean[] started = {false};
        Field client = HelporderFragment.class.getDeclaredField("locationClient");
        client.setAccessible(true);
        // locationClient on the help-order fragment is replaced with a client that only records
        // whether startLocation was called.
        client.set(main.getSupportFragmentManager().getFragments().get(2), new AMapLocationClient(main) {
            @Override
            public void startLocation() {
                started[0] = true;
            }
        });
        // The permission request made by main at start is read back to reuse its request code.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(where, asked.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(where);
        // The grant is delivered to main, and only reaching startLocation proves it got through to
        // the fragment.
        main.onRequestPermissionsResult(asked.requestCode, where, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(started[0]);
    }

    @Test
    public void helpGuestButtonOpensOrderPageForPlace() {
        certified("13811000015", "2", "6");
        MainActivity main = main();
        pending(main).getView().findViewById(R.id.tv_help_guest).performClick();
        HelpOrderAcitivity help = follow(HelpOrderAcitivity.class);
        // This activity's listener is public, so the fix is fed directly, and the page loads at
        // once.
        help.getAMapLocationListener().onLocationChanged(fix());
        String url = shadowOf((WebView) help.findViewById(R.id.webView)).getLastLoadedUrl();
        // The fix's city, latitude and longitude end the URL, followed by international=1 because
        // the country is 中国.
        assertTrue(url, url.endsWith("&cityName=深圳市&latitude=22.54&longitude=113.95&international=1"));
        assertTrue(url, url.contains("?userID=" + UserInfoManager.getUserId() + "&token=" + UserInfoManager.getUserToken()));
    }

    @Test
    public void billPaidByScanThenPassengerEvaluated() throws Exception {
        certified("13811000014", "5", "6");
        String id = publish("5", "4", "200", 10);
        accept(id);
        // Types 1 and 3 are set in turn to bring the order to the state where its fee can be
        // entered.
        ok(api().setOrderStatus(CreateBaseRequest.getOrderService("setOrderStatus", map("orderId", id, "type", "1"))).blockingFirst());
        ok(api().setOrderStatus(CreateBaseRequest.getOrderService("setOrderStatus", map("orderId", id, "type", "3"))).blockingFirst());
        OrderDeatilModel order = api().getOrderDetail(CreateBaseRequest.getOrderList("getOrderDetail", map("orderId", id)))
                .blockingFirst().getResponseData();
        // The route screen takes the full order model, read from the API, plus SWITCH_FROM 1.
        RouteDeatilsActivity route = start(RouteDeatilsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RouteDeatilsActivity.class).putExtra(RouteDeatilsActivity.ORDER_DETAIL, order).putExtra(RouteDeatilsActivity.SWITCH_FROM, 1));
        // The fee field starts at 0.00 once the route screen has loaded.
        idleUntil(() -> "0.00".equals(text(route, R.id.et_bit_fee)), 10000);
        ((TextView) route.findViewById(R.id.et_bit_fee)).setText("30");
        route.findViewById(R.id.btn_sumbit_eulv).performClick();
        ApayActivity bill = follow(ApayActivity.class);
        // The 30 entered as the extra fee becomes the bill total of 30.00.
        idleUntil(() -> texts(bill.findViewById(R.id.ltv_total)).contains("30.00"), 10000);
        frame();
        bill.findViewById(R.id.tv_wx_qrcode).performClick();
        PayScanActivity scan = follow(PayScanActivity.class);
        idleUntil(() -> texts(scan.getWindow().getDecorView()).contains("微信扫码收款|￥30.00"), 10000);
        // The payment is created through the API with payType 2 to get the code URL the scan
        // screen shows.
        BaseModelNew<OrderScanModel> pay = api().orderPostPay(CreateBaseRequest.getFinance("orderPostPay",
                map("orderId", id, "payType", "2"))).blockingFirst();
        ok(pay);
        String url = pay.getResponseData().getCodeURL();
        // Fetching the code URL over HTTP is the step after which the scan screen moves on to
        // OrderResultActivity.
        read(new URL(url).openStream());
        OrderResultActivity result = follow(OrderResultActivity.class);
        result.findViewById(R.id.btn_eulv_guestor).performClick();
        EulvGuestorActivity eval = follow(EulvGuestorActivity.class);
        // Praise reasons load asynchronously into the grid; the wait ensures submit has data.
        idleUntil(() -> texts(eval.findViewById(R.id.gv_zan_reason)).contains("准时守约"), 10000);
        View stars = eval.findViewById(R.id.ratingBar_eval);
        // A touch released at the bar's right edge picks the highest star count.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, stars.getWidth() - 1, 1, 0));
        eval.findViewById(R.id.btn_sumbit_eulv).performClick();
        dialog("评价成功").findViewById(R.id.commondialog_negative).performClick();
        follow(MainActivity.class);
    }

    @Test
    public void driverWithoutServiceCityAddsOneThenSeesItsOrders() {
        registerDriver("13811000018", "abc123");
        login("13811000018");
        MainActivity main = main();
        View tab = pending(main).getView();
        // texts ends each text with '|', so this pattern matches two adjacent visible texts on the
        // empty-city page.
        idleUntil(() -> texts(tab).contains("|您还没有设置接单城市|添加接单城市|"), 10000);
        withText(tab, "添加接单城市").performClick();
        ReceiveOrderCityActivity cities = follow(ReceiveOrderCityActivity.class);
        idleUntil(() -> ((ListView) cities.findViewById(R.id.list_country)).getCount() > 0, 10000);
        // A country must be tapped first, and it fills list_city, from which the city is tapped.
        tapRow(cities.findViewById(R.id.list_country), "上海");
        tapRow(cities.findViewById(R.id.list_city), "上海");
        // Saving closes the city screen, and the pending list reloads for the new city.
        cities.findViewById(R.id.tv_common_right).performClick();
        assertTrue(cities.isFinishing());
        ListView list = rows(main, 0);
        idleUntil(() -> list.getCount() == 3, 10000);
        frame();
        assertTrue(texts(list.getChildAt(1)).startsWith("单次接送.舒适5座|"));
    }

    @Test
    public void teamGrabsWithoutCarThenGoesToAssign() throws Exception {
        // A team account logs in with its own password and is never certified; it also has no car
        // of its own.
        BaseModelNew<DriverInfoModel> team = api().userLogin(CreateBaseRequest.getUser("userLogin",
                map("areaCode", "86", "mobile", "13900009000", "password", "team123", "isChina", "1"))).blockingFirst();
        UserInfoManager.setUser(team.getResponseData());
        ok(api().updateServiceCity(CreateBaseRequest.getUserCenter("updateServiceCity", map("cities", "105"))).blockingFirst());
        String id = publish("105", "6", "500", 48);
        MainActivity main = main();
        OrderDetailActivity detail = detail(OrderDetailActivity.WAIT_ORDER, id);
        detail.findViewById(R.id.btn_crash_order).performClick();
        // The 500 order carries a 50 yuan coupon, as the 200 orders in other tests carry 20.
        idleUntil(() -> text(pop(R.id.tv_price_card)).equals("加价券-50元"), 10000);
        // The team grab popup hides the car picker, since a driver is assigned later.
        assertEquals(View.GONE, pop(R.id.ll_order_car).getVisibility());
        pop(R.id.btn_sure).performClick();
        dialog("订单已抢到，请尽快为该订单指派司导").findViewById(R.id.commondialog_negative).performClick();
        assertTrue(detail.isFinishing());
        comeBackTo(main);
        ListView assign = myOrders(main, "待指派");
        // The order then waits under 我的订单's 待指派 tab.
        idleUntil(() -> assign.getCount() == 3, 10000);
    }

    @Test
    public void callAndChatWithPassenger() throws Exception {
        certified("13811000019", "5", "6");
        String id = publish("5", "4", "200", 10);
        accept(id);
        OrderDetailActivity detail = detail(OrderDetailActivity.RECEIVED_ORDER, id);
        detail.findViewById(R.id.img_call_phone).performClick();
        String[] call = {Manifest.permission.CALL_PHONE};
        // Tapping call must first ask for CALL_PHONE.
        assertArrayEquals(call, shadowOf(detail).getLastRequestedPermission().requestedPermissions);
        shadowOf(detail.getApplication()).grantPermissions(call);
        // The grant is delivered with request code 1, the code the activity checks for its call
        // request.
        detail.onRequestPermissionsResult(1, call, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        // The dialled number is the passenger phone posted by publish, with the +86 prefix.
        assertEquals("tel:+8613900001111", dial.getDataString());
        // Earlier started intents are cleared, so the next one read is the chat screen.
        shadowOf(detail).clearNextStartedActivities();
        detail.findViewById(R.id.img_online_contact).performClick();
        Intent[] chat = new Intent[1];
        // The chat screen starts asynchronously, so the next started activity is polled and kept
        // in the array for the check below.
        idleUntil(() -> (chat[0] = shadowOf(detail).getNextStartedActivity()) != null, 10000);
        assertEquals(ChattingActivity.class.getName(), chat[0].getComponent().getClassName());
    }

    @Test
    public void serviceSecurityRatingShowsStepScores() throws Exception {
        certified("13811000020", "5", "6");
        String id = publish("5", "4", "200", 10);
        accept(id);
        // Types 1, 2 and 3 are applied in this order to take the order through all service steps.
        for (String type : new String[]{"1", "2", "3"}) {
            ok(api().setOrderStatus(CreateBaseRequest.getOrderService("setOrderStatus", map("orderId", id, "type", type))).blockingFirst());
        }
        ServiceSecurityRatingActivity rating = start(ServiceSecurityRatingActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ServiceSecurityRatingActivity.class).putExtra(ServiceSecurityRatingActivity.TO_SERVICE_SECURITY_RATING, id));
        // All step scores are 5, so the overall rating shows 5.0.
        idleUntil(() -> "5.0".equals(text(rating, R.id.order_rating)), 10000);
        assertEquals(5f, ((RatingBar) rating.findViewById(R.id.ratbar_arrive_wait)).getRating(), 0);
    }

    // ---------------------------------------------------------------- rules the jobs rest on

    @Test
    public void openedOrderTurnsReadNotItsNeighbour() {
        certified("13811000017", "1", "6");
        MainActivity main = main();
        ListView list = rows(main, 0);
        idleUntil(() -> list.getCount() == 4, 10000);
        frame();
        // Opening the first order should mark only that order as read.
        list.performItemClick(list.getChildAt(1), 1, 0);
        follow(OrderDetailActivity.class);
        // Switching to 商务 and back to 全部 rebuilds the rows, so read state must survive a rebuild.
        pending(main).getView().findViewById(R.id.lin_order_shang).performClick();
        idleUntil(() -> list.getCount() == 3, 10000);
        pending(main).getView().findViewById(R.id.lin_order_all).performClick();
        frame();
        // getCreatedFromResId tells which drawable was used for the row's read marker: read for
        // row 1, unread for row 2.
        assertEquals(R.drawable.shape_read_view, shadowOf(list.getChildAt(1).findViewById(R.id.txt_noread_view).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.shape_noread_view, shadowOf(list.getChildAt(2).findViewById(R.id.txt_noread_view).getBackground()).getCreatedFromResId());
    }

    @Test
    public void carListReopensAtItsFirstPage() throws Exception {
        certified("13811000016", "5", "6");
        // These ten cars plus the one added by certified make eleven.
        for (int i = 0; i < 10; i++) {
            ok(api().addCar(CreateBaseRequest.getCar("addCar", map("brandVersion", "11", "seatType", "6", "carColorId", "2",
                    "carnumber", "C1600" + i))).blockingFirst());
        }
        OrderDetailActivity detail = detail(OrderDetailActivity.WAIT_ORDER, publish("5", "4", "200", 48));
        detail.findViewById(R.id.btn_crash_order).performClick();
        idleUntil(() -> text(pop(R.id.txt_use_car)).startsWith("丰田"), 10000);
        pop(R.id.rlayout_use_car).performClick();
        ListView cars = (ListView) shown(R.id.list_addPriceCoupon);
        // The first load shows 12 entries, leaving one car for a second page.
        idleUntil(() -> cars.getCount() == 12, 10000);
        ((View) pop(R.id.xlistview_footer_content).getParent()).performClick();
        // Tapping the footer loads the next page and adds the last car.
        idleUntil(() -> cars.getCount() == 13, 10000);
        pop(R.id.btn_sure).performClick();
        pop(R.id.rlayout_use_car).performClick();
        // Reopening the picker must start again from the first page, back to 12 rather than
        // keeping 13.
        idleUntil(() -> cars.getCount() != 13, 10000);
        assertEquals(12, cars.getCount());
    }

    // ---------------------------------------------------------------- helpers

    static ApiServer api() {
        return RetrofitUtils.getLoaderServer();
    }

    static void ok(BaseModelNew<?> result) {
        // 1000 is the success code; the server's message becomes the failure text.
        assertEquals(result.getResultMessage(), 1000, result.getResultCode());
    }

    /** A driver whom the stand-in certifies at once (identity, car, licence), serving one city, logged in. */
    static void certified(String mobile, String cities, String seat) {
        // Registers, logs in, submits identity and home city, adds a car with the given seat type
        // and submits a licence. It then logs in again, so the stored profile reflects
        // certification instead of the state at first login.
        registerDriver(mobile, "abc123");
        login(mobile);
        String img = "aGVsbG8=";
        ok(api().driverApplyStep2V2(CreateBaseRequest.getAuthentication("driverApplyStep2V2", map("name", "张三",
                "idCard", "4403" + mobile, "cardTypeId", "1", "cityId", cities.split(",")[0], "serviceCity", cities))).blockingFirst());
        ok(api().addCar(CreateBaseRequest.getCar("addCar", map("brandVersion", "12", "seatType", seat, "carColorId", "1",
                "carnumber", "B" + mobile.substring(6)))).blockingFirst());
        ok(api().driverApplyStep3V2(CreateBaseRequest.getAuthentication("driverApplyStep3V2", map("licenseId", "L" + mobile,
                "licenseImage_new", img, "licenseImage_back", img))).blockingFirst());
        login(mobile);
    }

    static void login(String mobile) {
        BaseModelNew<DriverInfoModel> r = api().userLogin(CreateBaseRequest.getUser("userLogin",
                map("areaCode", "86", "mobile", mobile, "password", "abc123", "isChina", "1"))).blockingFirst();
        ok(r);
        UserInfoManager.setUser(r.getResponseData());
        UserInfoManager.setDriverInfo(r.getResponseData());
    }

    /** Places an order for a customer on the stand-in's order page (the 代客下单 form); returns its id. */
    static String publish(String city, String seat, String price, int hoursAhead) throws Exception {
        // The L suffix makes the product long; with int arithmetic, a 48-hour offset of
        // 172,800,000 ms still fits, but anything beyond about 596 hours would overflow.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + hoursAhead * 3600000L));
        // The token goes in t, and the Chinese values and the time are URL-encoded as UTF-8.
        String form = "t=" + UserInfoManager.getUserToken() + "&city=" + city + "&seat=" + seat + "&name=" + enc("周先生")
                + "&phone=13900001111&from=" + enc("机场") + "&to=" + enc("酒店") + "&time=" + enc(time) + "&price=" + price;
        // setDoOutput makes the connection send the form as a POST body.
        HttpURLConnection c = (HttpURLConnection) new URL(RetrofitUtils.baseUrl + "driver/h5/helpOrder").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // The order id is taken from the returned page's "订单号 S…" text and returned without the S.
        Matcher m = Pattern.compile("订单号 S(\\d+)").matcher(read(c.getInputStream()));
        assertTrue(m.find());
        return m.group(1);
    }

    static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    static String read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Copies in 4 KB chunks until read reports end of stream.
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toString("UTF-8");
    }

    /** The order list of a main tab's page (0 待接订单, 1 我的订单 current page). */
    static ListView rows(MainActivity main, int tab) {
        // Tab indexes follow the order of fragments in MainActivity's fragment manager.
        Fragment f = main.getSupportFragmentManager().getFragments().get(tab);
        return f.getView().findViewById(R.id.lv_orders);
    }

    /** Starts the main screen as after login and waits until the driver's profile is loaded. */
    static MainActivity main() {
        MainActivity main = start(MainActivity.class, new Intent());
        // The profile loads asynchronously after start, so this needs a logged-in driver or it
        // times out.
        idleUntil(() -> UserInfoManager.getDriverInfo().getUserId() > 0, 10000);
        return main;
    }

    static Fragment pending(MainActivity main) {
        // The 待接订单 tab is fragment 0.
        return main.getSupportFragmentManager().getFragments().get(0);
    }

    /** The main screen comes back to the front (it resumes) after a screen over it closed. */
    public static void comeBackTo(MainActivity main) {
        // Pause then resume replays the lifecycle a screen returning to the front goes through.
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(main);
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(main);
    }

    /** Picks a tab of 我的订单 as a person taps it and returns that page's list. */
    static ListView myOrders(MainActivity main, String tab) {
        View onWay = main.getSupportFragmentManager().getFragments().get(1).getView();
        // A frame lets the tab strip lay out its labels before one is searched.
        frame();
        ((View) withText(onWay.findViewById(R.id.tl_type), tab).getParent()).performClick();
        idle();
        ViewPager pages = onWay.findViewById(R.id.vp_content);
        // The adapter is asked for the fragment at the pager's current item, and that fragment's
        // list is returned.
        return ((Fragment) pages.getAdapter().instantiateItem(pages, pages.getCurrentItem())).getView().findViewById(R.id.lv_orders);
    }

    /** Opens an order's detail screen as OrderDetailActivity.launch does and waits for its content. */
    static OrderDetailActivity detail(String item, String id) {
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra(OrderDetailActivity.ORDER_ITEM, item).putExtra(OrderDetailActivity.ORDER_NUM, id)
                .putExtra(OrderDetailActivity.SUBTYPE, "104"));
        // The wait ends only when the requested order's number is on screen.
        idleUntil(() -> ("S" + id).equals(text(detail, R.id.txt_order_num)), 10000);
        return detail;
    }

    /** The logged-in driver takes an order through the app's acceptOrder call, with the first car. */
    static void accept(String id) {
        // Uses the first car on page 1 of the driver's car list.
        String car = api().getCarListNew(CreateBaseRequest.getCar("getCarList", map("page", "1"))).blockingFirst()
                .getResponseData().getCarList().get(0).getId();
        ok(api().acceptOrder(CreateBaseRequest.getOrderService("acceptOrder", map("orderId", id, "carId", car))).blockingFirst());
    }

    static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    static String text(View v) {
        // A missing view reads as "", so polling lambdas can compare before the view exists; any
        // view found must be a TextView.
        return v == null ? "" : ((TextView) v).getText().toString();
    }

    /** Scrolls to the row of a list that shows this text and taps it. */
    static void tapRow(ListView list, String text) {
        for (int i = 0; i < list.getCount(); i++) {
            // Each adapter position gets a fresh row view just to test its text, because rows off
            // screen have no child views.
            if (withText(list.getAdapter().getView(i, null, list), text) != null) {
                list.setSelection(i);
                frame();
                // After scrolling, the row's child index is its position minus the first visible
                // position.
                list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, 0);
                idle();
                return;
            }
        }
        // No row shows the text, so the test fails here instead of tapping nothing.
        throw new AssertionError("no row " + text);
    }

    static View shown(int id) {
        // Popups open asynchronously, so this polls until a window holds the id.
        idleUntil(() -> pop(id) != null, 10000);
        return pop(id);
    }

    static View withText(View v, String text) {
        // Depth first in child order, the first view whose whole text equals the given text wins.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A view of the popup shown last (popups are windows of their own). */
    static View pop(int id) {
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(Context.WINDOW_SERVICE))).getViews();
        // Windows are listed in the order they were added, so searching from the end finds the
        // newest popup first.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = windows.get(i).findViewById(id);
            if (v != null) return v;
        }
        return null;
    }

    /** A location fix as the location service reports it. */
    static AMapLocation fix() {
        // Only the fields read by the listeners in these tests are set: position, country and
        // city.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(22.54);
        fix.setLongitude(113.95);
        fix.setCountry("中国");
        fix.setCity("深圳市");
        return fix;
    }

    /** Lets the screen draw a frame (lists lay out their rows). */
    static void frame() {
        // Fifty milliseconds of main-looper time is enough for a layout pass and pending posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    static String texts(View v) {
        StringBuilder out = new StringBuilder();
        collect(v, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        // Invisible or gone views and their whole subtrees are skipped, so hidden text never
        // counts.
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        // Empty texts are skipped and each text ends with '|', so checks can match whole fields by
        // their separators.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
}
