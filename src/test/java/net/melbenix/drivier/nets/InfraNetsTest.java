/*
 * Tests how RxTransformerHelper.applySchedulersResult routes a reply by its result code, and how a
 * stale session sends the driver back to LoginActivity. Two helpers set up the cases. login makes
 * a blocking userLogin call, and latestDialogWith polls until the app's common dialog shows the
 * expected message. Both tests read and change the static UserInfoManager session, so each one
 * stores the user it needs before any call.
 */
package net.melbenix.drivier.nets;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import net.melbenix.drivier.AppTestBase;
import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.acount.LoginActivity;
import net.melbenix.drivier.modles.api.BaseModelNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.ServerScoreActivity;
import net.melbenix.drivier.modles.center.modles.DriverInfoModel;
import net.melbenix.drivier.utils.UserInfoManager;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The response pipeline's routing of result codes and the forced re-login it leads to. */
public class InfraNetsTest extends AppTestBase {

    /**
     * Blocks on the first reply so that the session exists on the server before the next step
     * runs. It returns only the response data, not the envelope.
     */
    private static DriverInfoModel login(String mobile) {
        return RetrofitUtils.getLoaderServer().userLogin(CreateBaseRequest.getUser("userLogin",
                map("areaCode", "86", "mobile", mobile, "password", "abc123", "isChina", "1")))
                .blockingFirst().getResponseData();
    }

    private static Dialog latestDialogWith(String text) {
        // The dialog appears after asynchronous work, so the condition is polled for up to 15000
        // ms. The cast assumes the latest dialog has the common layout's commondialog_msg
        // TextView.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.commondialog_msg)).getText().toString().contains(text), 15000);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void loginOnAnotherDeviceClearsSessionAndReopensLogin() {
        registerDriver("13800000301", "abc123");
        // This device stores the first login's model as its session. The second login on the next
        // line makes that session stale.
        UserInfoManager.setUser(login("13800000301"));
        login("13800000301"); // the same driver logs in elsewhere: this device's token is old now
        // The screen's requests run with the stored token, and their reply leads to the dialog
        // awaited on the next line.
        ServerScoreActivity score = start(ServerScoreActivity.class, new Intent());
        Dialog dialog = latestDialogWith("其他设备登录");
        // The session is cleared before the user answers the dialog: isLogin turns false and the
        // user id falls to 0.
        assertFalse(UserInfoManager.isLogin());
        assertEquals(0, UserInfoManager.getUserInfo().getUserId());
        // Confirming the dialog starts LoginActivity and finishes the screen that hit the stale
        // token.
        dialog.findViewById(R.id.commondialog_positive).performClick();
        Intent next = shadowOf(score).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(score.isFinishing());
    }

    /**
     * Builds the reply envelope that the pipeline unwraps, so each result code can be fed in
     * without a network call.
     */
    private static <T> BaseModelNew<T> reply(int code, String msg, T data) {
        BaseModelNew<T> m = new BaseModelNew<>();
        m.setResultCode(code);
        m.setResultMessage(msg);
        m.setResponseData(data);
        return m;
    }

    @Test
    public void resultCodesGoToDataErrorVerifyOrRelogin() {
        LoginActivity host = Robolectric.buildActivity(LoginActivity.class).setup().get();
        List<String> verified = new ArrayList<>();
        DriverInfoModel me = new DriverInfoModel();
        me.setUserId(5);
        UserInfoManager.setUser(me);

        // Code 1000 passes the response data on: ok receives "data" and the verify callback is not
        // called.
        TestObserver<String> ok = Observable.just(reply(1000, "", "data"))
                .compose(RxTransformerHelper.applySchedulersResult(host, (c, m) -> verified.add(c + m))).test();
        // Code 1001 calls the verify callback with the code and message joined, giving "1001" plus
        // the message. The chain then completes without emitting.
        TestObserver<String> failed = Observable.just(reply(1001, "参数错误", "x"))
                .compose(RxTransformerHelper.applySchedulersResult(host, (c, m) -> verified.add(c + m))).test();
        // Code 1012 emits nothing and skips the callback. It shows the expired-login dialog and
        // clears the session stored above.
        TestObserver<String> expired = Observable.just(reply(1012, "登录已失效", "x"))
                .compose(RxTransformerHelper.applySchedulersResult(host, (c, m) -> verified.add(c + m))).test();
        // The transformer moves work across schedulers, so the test idles until all three
        // observers have terminated.
        idleUntil(() -> ok.isTerminated() && failed.isTerminated() && expired.isTerminated(), 5000);
        ok.assertValue("data");
        failed.assertNoValues().assertComplete();
        expired.assertNoValues().assertComplete();
        assertEquals("[1001参数错误]", verified.toString());
        latestDialogWith("登录已失效");
        assertFalse(UserInfoManager.isLogin());

        // a failed request is reported once and the chain ends without an error for the screen
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // With no active network, an IOException reaches the callback as code -1 with the no_net
        // string. The observer completes instead of erroring.
        TestObserver<String> offline = Observable.<BaseModelNew<String>>error(new IOException("down"))
                .compose(RxTransformerHelper.applySchedulersResult(host, (c, m) -> verified.add(c + m))).test();
        idleUntil(offline::isTerminated, 5000);
        offline.assertNoErrors().assertComplete();
        // The list holds two entries after this, in call order.
        assertEquals("[1001参数错误, -1" + host.getString(R.string.no_net) + "]", verified.toString());
    }
}
