/*
 * Tests the app-update flow in Robolectric. setUp starts a small HTTP server on a free loopback
 * port that serves a fixed byte array as /app.apk, and logs in a driver. Tests either fill the
 * version record that MainActivity's version check reads, or call UpdateAppTools directly with a
 * check URL. They then find dialog buttons by their visible text and tap them. A successful run is
 * checked by ApkLoaderUtil.checkApk against the MD5 of the served bytes and by the install intent
 * the app starts. The helper md5 gives the lowercase hex sum that both the server record and
 * checkApk are compared with.
 */
package net.melbenix.drivier.modles.updata;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.security.MessageDigest;

import net.melbenix.drivier.AppTestBase;
import net.melbenix.drivier.Updater.UpdateAppTools;
import net.melbenix.drivier.modles.MainActivity;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.UserInfoManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * App update: MainActivity asks getVersion; a newer release on the server is offered, downloaded
 * (from a local stand-in for the download host), checked against its MD5 and handed to the installer.
 */
public class AppUpdateTest extends AppTestBase {

    /**
     * The bytes served as the download; their MD5 is the sum the tests offer and check against.
     */
    private final byte[] apk = new byte[300_000];
    private HttpServer cdn;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port; tests read it back through
        // cdn.getAddress().getPort().
        cdn = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        cdn.createContext("/app.apk", ex -> {
            ex.sendResponseHeaders(200, apk.length);
            ex.getResponseBody().write(apk);
            ex.close();
        });
        cdn.start();
        registerDriver("13900000008", "abc123");
        UserInfoManager.setUser(RetrofitUtils.getLoaderServer().userLogin(CreateBaseRequest.getUser("userLogin",
                map("areaCode", "86", "mobile", "13900000008", "password", "abc123", "isChina", "1")))
                .blockingFirst().getResponseData());
    }

    @After
    public void tearDown() {
        // Stops the server with no delay so the next test can start its own.
        cdn.stop(0);
    }

    @Test
    public void md5CheckPassesOnlyForTheDownloadedFileWithTheServersSum() throws Exception {
        String md5 = md5(apk);
        // Before anything is written to getFilePath, the check fails for the correct sum too.
        assertFalse(ApkLoaderUtil.checkApk(app, md5));                 // nothing downloaded yet
        try (FileOutputStream out = new FileOutputStream(ApkLoaderUtil.getFilePath(app))) {
            out.write(apk);
        }
        // The upper-case sum passes as well, so the comparison does not depend on the case of the
        // hex digits.
        assertTrue(ApkLoaderUtil.checkApk(app, md5.toUpperCase()));
        assertFalse(ApkLoaderUtil.checkApk(app, md5(new byte[1])));
        // An empty sum never matches the written file.
        assertFalse(ApkLoaderUtil.checkApk(app, ""));
    }

    @Test
    public void newerReleaseIsOfferedDownloadedAndInstalledThenOfferedForInstallOnly() throws Exception {
        offer("http://127.0.0.1:" + cdn.getAddress().getPort() + "/app.apk", md5(apk));
        start(MainActivity.class, new Intent());
        idleUntil(() -> shown("发现新版本！") != null && shown("修复已知问题") != null, 10000);
        shown("立刻更新").performClick();
        assertInstallerOpened();
        // After the download the file at getFilePath carries the offered sum.
        assertTrue(ApkLoaderUtil.checkApk(app, md5(apk)));

        // The file from the first run is still present, so the second start offers installing it
        // and no download button is shown.
        start(MainActivity.class, new Intent());    // next start: the file is there, no download
        idleUntil(() -> shown("新版本已经下载完成,立刻去安装,立刻安装") != null, 10000);
        assertNull(shown("立刻更新"));
        shown("确定").performClick();
        assertInstallerOpened();
    }

    @Test
    public void failedDownloadEndsInDownloadFailedAndNoInstall() throws Exception {
        // The download URL points at a path on the main test server that this test expects to
        // fail.
        offer("http://127.0.0.1:" + server.getPort() + "/missing.apk", md5(apk));
        start(MainActivity.class, new Intent());
        idleUntil(() -> shown("立刻更新") != null, 10000);
        shown("立刻更新").performClick();
        idleUntil(() -> shown("下载失败") != null, 10000);
        assertNotNull(shown("请前往应用商店自行更新或更换网络后再次尝试"));
        // A failed download must not start the installer or any other activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void forcedUpdateDialogOffersItsButtonAgainAfterAFailedDownload() {
        // A check answer with isforce 2 makes UpdateAppTools show its forced-update dialog with
        // the 立即升级 button.
        String check = "{\"data\":{\"isforce\":2,\"url\":\"http://127.0.0.1:" + server.getPort() + "/missing.apk\"}}";
        cdn.createContext("/check", ex -> {
            ex.sendResponseHeaders(200, check.length());
            ex.getResponseBody().write(check.getBytes());
            ex.close();
        });
        new UpdateAppTools(app).download("http://127.0.0.1:" + cdn.getAddress().getPort() + "/check",
                Robolectric.setupActivity(Activity.class));
        idleUntil(() -> shown("立即升级") != null, 10000);
        shown("立即升级").performClick();
        // The button is hidden while the download runs, and the test expects it back once the
        // download has failed.
        assertNull(shown("立即升级"));
        idleUntil(() -> shown("立即升级") != null, 10000);
    }

    /**
     * Sets version 9.0.0, the download URL, its MD5, isForce 0 and the release note on the version
     * record the server answers with, so MainActivity sees a newer release.
     */
    private void offer(String url, String md5) {
        JsonObject v = server.appVersion();
        v.addProperty("version", "9.0.0");
        v.addProperty("url", url);
        v.addProperty("md5Number", md5);
        v.addProperty("isForce", 0);
        v.addProperty("about", "修复已知问题");
    }

    private void assertInstallerOpened() {
        Intent[] next = new Intent[1];
        // The download and hand-off can take longer than the dialogs, so this wait allows 15
        // seconds.
        idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 15000);
        assertEquals(Intent.ACTION_VIEW, next[0].getAction());
        // The installer is opened with an ACTION_VIEW intent that has the APK MIME type and a
        // content URI, not a file URI.
        assertEquals("application/vnd.android.package-archive", next[0].getType());
        assertEquals("content", next[0].getData().getScheme());
    }

    /** The shown text view (in a dialog) with this text, or null. */
    private static TextView shown(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing are searched; dismissed dialogs stay in Robolectric's
            // shown list.
            TextView t = d.isShowing() ? find(d.getWindow().getDecorView(), text) : null;
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    private static TextView find(View v, String text) {
        // Only visible views count, so a button hidden while a download runs is not found.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    private static String md5(byte[] bytes) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            // Masking with 0xff turns the signed byte into 0 to 255, so a byte of -1 is written as
            // "ff" and not as a negative value.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
