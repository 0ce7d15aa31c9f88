/*
 * Checks that the class name the WeChat callback uses under the app package resolves, through an
 * exported manifest entry, to WXEntryActivity, and that this screen finishes as soon as it starts.
 */
package net.melbenix.drivier.modles.center.wxapi;

import android.content.Intent;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import net.melbenix.drivier.AppTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** WeChat returns from a share to <package>.wxapi.WXEntryActivity: it reaches this screen, which closes. */
public class WxEntryJobTest extends AppTestBase {

    @Test
    public void wechatCallbackReachesTheScreenAndItCloses() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent fromWechat = new Intent().setClassName(pkg, pkg + ".wxapi.WXEntryActivity");
        // The resolved entry is an alias, and its targetActivity names the real class it forwards
        // to.
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(fromWechat, 0).activityInfo;
        assertEquals(WXEntryActivity.class.getName(), target.targetActivity);
        assertTrue(target.exported);
        assertTrue(start(WXEntryActivity.class, fromWechat).isFinishing());
    }
}
