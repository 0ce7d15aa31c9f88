/*
 * Shared Robolectric setup for the app's tests. A StubServer runs on a port chosen at start for
 * each test class. Before each test, the app's Retrofit base URL is pointed at that server, both
 * event buses are reset, leftover activities are destroyed and the saved user is cleared. Because
 * the main looper is paused, tests move the app forward with idle and idleUntil. start builds an
 * activity through its full lifecycle; follow takes the next intent the app started, checks its
 * target class and starts it. This lets a test walk screen to screen the way the app routes,
 * printing each screen's visible texts.
 */
package net.melbenix.drivier;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.ActivityUtil;
import net.melbenix.drivier.utils.RxBus;
import net.melbenix.drivier.utils.UserInfoManager;
import org.simple.eventbus.EventBus;
import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stand-in back end started on a free local port.
 * Helpers print each screen reached (activity and visible texts) and follow the app's own starts.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {

    /**
     * Shared by every test of a subclass; registerDriver and the tests read SMS codes back from
     * it.
     */
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; getPort later reports the one chosen.
        server = new StubServer(0);
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Screens left open by earlier tests keep their requests and write the saved login: close them,
     * and clear the saved driver, before and after each test.
     */
    @Before
    @After
    public void closeLeftScreens() {
        // Iterates a copy, so any change to the list made during onDestroy cannot break the loop.
        for (Activity a : new ArrayList<>(ActivityUtil.getActivityList())) {
            try {
                // Calls onDestroy directly, as no controller is kept for activities from earlier
                // tests.
                new Instrumentation().callActivityOnDestroy(a);
            } catch (RuntimeException e) {
                // When onDestroy throws, the activity is still taken off the default EventBus so
                // it receives no further events.
                EventBus.getDefault().unregister(a);
            }
        }
        ActivityUtil.getActivityList().clear();
        UserInfoManager.clearUserInfo();
        // Runs main-looper work posted while the screens were destroyed.
        idle();
    }

    @Before
    public void pointAppAtServer() throws Exception {
        // Screens of earlier tests stay subscribed to the app's buses: start each test with new ones.
        for (Field bus : new Field[]{EventBus.class.getDeclaredField("sDefault"), RxBus.class.getDeclaredField("mDefaultInstance")}) {
            // The fields are private statics, so setAccessible is required and null is passed as
            // the target object.
            bus.setAccessible(true);
            bus.set(null, null);
        }
        // The port differs per test class, so the URL is set again before every test.
        RetrofitUtils.baseUrl = "http://127.0.0.1:" + server.getPort() + "/";
        // Nulled together with the base URL so that a client cached by an earlier test is not
        // reused.
        RetrofitUtils.retrofitUtils = null;
        // Granting these for every test keeps screens from stopping at a permission request;
        // AppStartTest denies two of them again.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void idleUntil(BooleanSupplier condition, long timeoutMillis) {
        // The deadline is wall-clock time, and the condition is checked after every idle, so it
        // gets at least one check even with a zero timeout.
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            // With the looper paused, callbacks that network threads post to the main thread run
            // only here.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The timeout is tested after the condition, so a condition met right at the deadline
            // still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // The short sleep gives background threads time to finish between looper runs.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts an activity the way the system would, and prints its screen. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup takes the activity through create, start, resume and visible; idle then runs work
        // those steps posted.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        printScreen(activity);
        return activity;
    }

    /** Waits for the app to start its next activity, checks its class and starts it. */
    protected static <T extends Activity> T follow(Class<T> expected) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each follow consumes exactly
        // one start; on timeout idleUntil throws before the class check is reached.
        idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 15000);
        assertTrue("expected " + expected.getSimpleName() + " but got " + next[0].getComponent(),
                expected.getName().equals(next[0].getComponent().getClassName()));
        // The new activity is built from the captured intent, so its extras reach the screen under
        // test.
        return start(expected, next[0]);
    }

    protected static void printScreen(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("[screen] " + activity.getClass().getSimpleName() + ": " + texts);
    }

    private static void collectTexts(View view, StringBuilder out) {
        // A hidden or gone group also skips all of its children, even visible ones.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped and others are joined in depth-first order, e.g. a title then a
        // button label gives "Title | OK".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(out.length() > 0 ? " | " : "").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    protected static Map<String, String> map(String... kv) {
        Map<String, String> m = new HashMap<>();
        // Reads key-value pairs; an odd last key is dropped, so map("a","1","b") gives {a=1}, and
        // a repeated key keeps its later value.
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put(kv[i], kv[i + 1]);
        }
        return m;
    }

    /** Registers a driver on the stand-in back end through the app's own API calls. */
    protected static void registerDriver(String mobile, String password) {
        // The code is requested first so that the server holds one for smsCode to return.
        RetrofitUtils.getLoaderServer().getMobileCode(CreateBaseRequest.getCommons("getMobileCode",
                map("areaCode", "86", "mobile", mobile))).blockingFirst();
        // blockingFirst waits on the calling thread, so the driver exists on the server when this
        // method returns.
        RetrofitUtils.getLoaderServer().userRegister(CreateBaseRequest.getUser("userRegister",
                map("areaCode", "86", "mobile", mobile, "mobileCode", server.smsCode(mobile),
                        "password", password, "isChina", "1", "serviceCity", ""))).blockingFirst();
    }

    /** Waits for a shown CommonDialog with this message and returns it. */
    protected static Dialog dialog(String message) {
        // A one-element array carries the match out of the lambda.
        Dialog[] found = new Dialog[1];
        try {
            idleUntil(() -> {
                for (Dialog d : ShadowDialog.getShownDialogs()) {
                    TextView msg = d.findViewById(R.id.commondialog_msg);
                    // Matches only dialogs still showing whose message view exists and equals the
                    // text exactly.
                    if (d.isShowing() && msg != null && message.equals(msg.getText().toString())) {
                        found[0] = d;
                        return true;
                    }
                }
                return false;
            }, 15000);
        } catch (AssertionError e) {
            // On timeout, the error lists the messages of all showing dialogs, e.g. "showing:
            // [A][B]", to show what appeared instead.
            StringBuilder shown = new StringBuilder();
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                TextView msg = d.findViewById(R.id.commondialog_msg);
                shown.append(d.isShowing() && msg != null ? "[" + msg.getText() + "]" : "");
            }
            throw new AssertionError("no dialog \"" + message + "\"; showing: " + shown);
        }
        return found[0];
    }
}
