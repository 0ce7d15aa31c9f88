/*
 * Robolectric tests of the message tab and the notice lists it opens. The app's own Retrofit
 * service sets up state and reads unread counts back from the back end. loginWithOrderMessage logs
 * in the team account and accepts an order, so an unread order message exists. index fetches the
 * per-type message summary, which shows whether opening a message marked it read. Screen texts and
 * list rows are read with seen and row from TeamJobsTest, which lay the screen out before reading
 * it.
 */
package net.melbenix.drivier.modles.chat;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.mobileim.ChattingActivity;

import org.junit.Test;

import net.melbenix.drivier.AppTestBase;
import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.MainActivity;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.NoticeActivity;
import net.melbenix.drivier.modles.center.modles.DriverInfoModel;
import net.melbenix.drivier.modles.chat.models.MessageIndexModel;
import net.melbenix.drivier.modles.order.OrderDetailActivity;
import net.melbenix.drivier.modles.order.OrderJobsTest;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.UserInfoManager;

import static net.melbenix.drivier.modles.mencarleave.TeamJobsTest.row;
import static net.melbenix.drivier.modles.mencarleave.TeamJobsTest.seen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The message tab (three summary rows from the back end, the IM conversation list and customer
 * service of the IM stand-in) and the message lists it opens, with detail and read marks.
 */
public class ChatJobsTest extends AppTestBase {

    /** Logs in; the team account takes an order, which brings it an order message. */
    private static void loginWithOrderMessage(String orderId) {
        // blockingFirst waits for the login response, so the user is stored before any screen
        // starts; the user store and the driver-info store are both filled from this one result.
        DriverInfoModel me = RetrofitUtils.getLoaderServer().userLogin(CreateBaseRequest.getUser("userLogin",
                map("areaCode", "86", "mobile", "13900009000", "password", "team123"))).blockingFirst().getResponseData();
        UserInfoManager.setUser(me);
        UserInfoManager.setDriverInfo(me);
        // Accepting the order produces the unread order message the tests look for; the accept
        // result is not checked here.
        RetrofitUtils.getLoaderServer().acceptOrder(CreateBaseRequest.getOrderService("acceptOrder",
                map("orderId", orderId))).blockingFirst();
    }

    private static MessageIndexModel index() {
        return RetrofitUtils.getLoaderServer().getMessageIndex(CreateBaseRequest.getMessage("getMessageIndex", ""))
                .blockingFirst().getResponseData();
    }

    @Test
    public void messageTabShowsSummariesConversationsAndOpensListsAndService() {
        loginWithOrderMessage("100004");
        MainActivity main = start(MainActivity.class, new Intent());
        main.findViewById(R.id.radio_chat).performClick();
        // After the tab click, the fragment at index 3 of the fragment manager is taken as the
        // chat tab's fragment.
        View chat = main.getSupportFragmentManager().getFragments().get(3).getView();
        View order = chat.findViewById(R.id.itv_order_info);
        // Summaries load asynchronously, so the test waits up to 15 seconds for the order row to
        // mention the accepted order before checking its title and unread dot.
        idleUntil(() -> ((TextView) order.findViewById(R.id.tv_info_desc)).getText().toString().contains("已接单"), 15000);
        assertEquals("订单消息", ((TextView) order.findViewById(R.id.tv_info_typename)).getText().toString());
        assertEquals(View.VISIBLE, order.findViewById(R.id.iv_no_read).getVisibility());
        View notice = chat.findViewById(R.id.itv_platfrom_info);
        assertEquals("平台通知", ((TextView) notice.findViewById(R.id.tv_info_typename)).getText().toString());
        assertEquals("暂无消息", ((TextView) notice.findViewById(R.id.tv_info_desc)).getText().toString());
        assertTrue(seen(main).contains("暂无会话"));

        // Activities started earlier are cleared, so the next started activity is the one this
        // click launches.
        org.robolectric.Shadows.shadowOf(main.getApplication()).clearNextStartedActivities();
        order.performClick();
        NoticeActivity list = follow(NoticeActivity.class);
        // Opening the list hides this row's unread dot at once, but the dot on the tab stays
        // visible until the back end count reaches zero.
        assertEquals(View.GONE, order.findViewById(R.id.iv_no_read).getVisibility());
        assertTrue(seen(list).contains("订单消息"));
        View dot = ((View) main.findViewById(R.id.radio_chat).getParent()).findViewById(R.id.iv_no_read);
        idleUntil(() -> seen(list).contains("订单S100004"), 15000);
        assertEquals(View.VISIBLE, dot.getVisibility());
        row(list.findViewById(R.id.lv_notices), "订单S100004").findViewById(R.id.lin_look).performClick();
        follow(OrderDetailActivity.class);
        // Opening the order detail marks the message read on the back end; the test polls until
        // the order count is zero, then returns to the main screen to see the tab dot hidden.
        idleUntil(() -> index().getOrderMsg().getUnreadNum() == 0, 15000);
        OrderJobsTest.comeBackTo(main);
        idleUntil(() -> dot.getVisibility() == View.GONE, 15000);
        chat.findViewById(R.id.tv_kefu).performClick();
        assertTrue(seen(follow(ChattingActivity.class)).contains("示例客服"));
    }

    @Test
    public void orderMessageOpensItsOrderAndIsMarkedRead() {
        loginWithOrderMessage("100002");
        int unread = index().getOrderMsg().getUnreadNum();
        // msgType 3 opens the list that holds this order's message directly, without going through
        // the tab.
        NoticeActivity list = start(NoticeActivity.class, new Intent().putExtra("msgType", 3));
        idleUntil(() -> seen(list).contains("订单S100002"), 15000);
        View row = row(list.findViewById(R.id.lv_notices), "订单S100002");
        // Index 2 of getCompoundDrawables is the right-hand drawable; an unread row has one and a
        // read row has none.
        assertNotNull(((TextView) row.findViewById(R.id.tv_title)).getCompoundDrawables()[2]);
        row.findViewById(R.id.lin_look).performClick();
        follow(OrderDetailActivity.class);
        // The row is looked up again on each poll, because the list may rebuild its row views
        // after the read mark.
        idleUntil(() -> ((TextView) row(list.findViewById(R.id.lv_notices), "订单S100002")
                .findViewById(R.id.tv_title)).getCompoundDrawables()[2] == null, 15000);
        // Exactly one unread message must be used up, compared with the count taken before the
        // list was opened.
        assertEquals(unread - 1, index().getOrderMsg().getUnreadNum());
    }

    @Test
    public void platformNoticeWithoutPageIsMarkedReadOnlyAndEmptyListSaysSo() {
        // A newly registered driver receives a welcome notice that links to no page.
        registerDriver("13800000301", "abc123");
        DriverInfoModel me = RetrofitUtils.getLoaderServer().userLogin(CreateBaseRequest.getUser("userLogin",
                map("areaCode", "86", "mobile", "13800000301", "password", "abc123"))).blockingFirst().getResponseData();
        UserInfoManager.setUser(me);
        NoticeActivity list = start(NoticeActivity.class, new Intent().putExtra("msgType", 1));
        idleUntil(() -> seen(list).contains("欢迎加入"), 15000);
        ListView lv = list.findViewById(R.id.lv_notices);
        // Because the notice links nowhere, its look area is hidden.
        assertEquals(View.GONE, row(lv, "欢迎加入").findViewById(R.id.ll_look).getVisibility());
        org.robolectric.Shadows.shadowOf(list.getApplication()).clearNextStartedActivities();
        // Tapping the row must only mark it read: the unread count drops to zero and, after a
        // final idle, no activity has been started.
        row(lv, "欢迎加入").findViewById(R.id.lin_look).performClick();
        idleUntil(() -> index().getNoticeMsg().getUnreadNum() == 0, 15000);
        idle();
        assertNull(org.robolectric.Shadows.shadowOf(list.getApplication()).getNextStartedActivity());

        // msgType 2 opens a list that has no messages for this driver, so it must show its empty
        // text.
        NoticeActivity activities = start(NoticeActivity.class, new Intent().putExtra("msgType", 2));
        idleUntil(() -> seen(activities).contains("暂无活动推荐消息"), 15000);
    }
}
