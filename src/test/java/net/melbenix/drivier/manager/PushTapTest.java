/*
 * Hands JPushReceiver notification-opened intents directly, as a tap on a push would, while a
 * driver is logged in. A push with only a type starts nothing. A push with an orderId starts
 * OrderDetailActivity with that id in its ORDER_NUM extra, and the screen then loads that order
 * from the test server.
 */
package net.melbenix.drivier.manager;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

import net.melbenix.drivier.AppTestBase;
import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.order.OrderDetailActivity;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.UserInfoManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Tapping an order push (manager/JPushReceiver, NOTIFICATION_OPENED) opens that order's details.
 */
public class PushTapTest extends AppTestBase {

    @Test
    public void tapOnOrderPushOpensThatOrderAndOtherPushesOpenNothing() {
        registerDriver("13900000009", "abc123");
        UserInfoManager.setUser(RetrofitUtils.getLoaderServer().userLogin(CreateBaseRequest.getUser("userLogin",
                map("areaCode", "86", "mobile", "13900000009", "password", "abc123", "isChina", "1")))
                .blockingFirst().getResponseData());

        tap("{\"type\":\"notice\"}");
        // Checked right after onReceive, so the receiver must not have started an activity
        // synchronously.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        tap("{\"orderId\":\"100001\"}");
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        assertEquals("100001", detail.getIntent().getStringExtra(OrderDetailActivity.ORDER_NUM));
        // The place text arrives only after the detail screen's request to the server is answered,
        // hence the wait.
        idleUntil(() -> text(detail, R.id.txt_go_on_place).startsWith("深圳宝安国际机场"), 10000);
        printScreen(detail);
    }

    private static void tap(String extras) {
        // Calls the receiver directly with the application context, putting the JSON string under
        // EXTRA_EXTRA as the JPush SDK does.
        new JPushReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, extras));
    }

    private static String text(OrderDetailActivity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }
}
