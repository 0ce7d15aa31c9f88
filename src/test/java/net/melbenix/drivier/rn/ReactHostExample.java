/*
 * Exercises the app's React Native packages on a Robolectric application with no JS runtime. The
 * modules are gathered into one map keyed by module name, and then a few are driven the way JS
 * would call them. The map module runs twice, before and after a map package is registered with
 * the shadow package manager, and each started Intent is read back from the shadow application.
 * The analytics module's page calls are checked through ShadowLog tags.
 */
package net.melbenix.drivier.rn;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.melbenix.drivier.IM.ChatNativePackage;
import net.melbenix.drivier.Map.CustomMapNativeModule;
import net.melbenix.drivier.Map.CustomMapReactPackage;
import net.melbenix.drivier.ThirdParty.WeChatNativePackage;
import net.melbenix.drivier.Umeng.UmengNativeModule;
import net.melbenix.drivier.Umeng.UmengReactPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The React Native host's part, without JS or native libraries: a ReactApplicationContext made
 * from the application, the app's own packages asked for their modules, the modules called as JS
 * would call them. Not in the normal suite (no "Test" suffix); run it with
 * mvn -B test -Dtest=ReactHostExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class ReactHostExample {

    @Test
    public void hostGetsModulesFromEachPackageAndCallsThem() {
        Application app = RuntimeEnvironment.getApplication();
        ReactApplicationContext context = new ReactApplicationContext(app);
        // Resuming the host gives the context a current Activity before any package creates its
        // modules.
        context.onHostResume(Robolectric.buildActivity(Activity.class).setup().get());

        // A LinkedHashMap keeps insertion order, so the key check below also checks package order.
        // A repeated module name would overwrite the earlier module.
        Map<String, NativeModule> modules = new LinkedHashMap<>();
        for (ReactPackage p : new ReactPackage[]{new CustomMapReactPackage(), new UmengReactPackage(),
                new ChatNativePackage(), new WeChatNativePackage()}) {
            // None of these packages contributes a view manager.
            assertTrue(p.createViewManagers(context).isEmpty());
            for (NativeModule m : p.createNativeModules(context)) {
                List<String> methods = new ArrayList<>();
                // getDeclaredMethods sees only methods declared on the module class itself.
                // Reflection order is unspecified, so the names are sorted to keep the printed
                // line stable.
                for (Method method : m.getClass().getDeclaredMethods()) {
                    if (method.isAnnotationPresent(ReactMethod.class)) methods.add(method.getName());
                }
                Collections.sort(methods);
                System.out.println("[rn] " + p.getClass().getSimpleName() + " -> " + m.getName() + " " + methods);
                modules.put(m.getName(), m);
            }
        }
        assertEquals(Arrays.asList("CustomMapNativeModule", "UMAnalyticsModule", "ChatNativeModule", "WeChatNativeModule"),
                new ArrayList<>(modules.keySet()));

        CustomMapNativeModule map = (CustomMapNativeModule) modules.get("CustomMapNativeModule");
        List<Object> errors = new ArrayList<>();
        JavaOnlyMap place = JavaOnlyMap.of("lat", 22.5431, "lng", 114.0579);
        // With no map app installed, installedMap is an empty list. startMapApp then opens a web
        // map URL built from lat and lng, with both joined by a comma in the q parameter.
        assertEquals(Collections.emptyList(), map.getConstants().get("installedMap"));
        map.startMapApp(place, args -> errors.add(args[0]));
        Intent web = shadowOf(app).getNextStartedActivity();
        System.out.println("[rn] installedMap [], startMapApp opens " + web.getDataString());
        assertEquals("http://ditu.google.cn/maps?hl=zh&mrt=loc&q=22.5431,114.0579", web.getDataString());

        // A second getConstants call after the install reflects the new package, so the constant
        // is read on each call.
        PackageInfo google = new PackageInfo();
        google.packageName = "com.google.android.apps.maps";
        shadowOf(app.getPackageManager()).installPackage(google);
        Object installed = map.getConstants().get("installedMap");
        map.startMapApp(place, args -> errors.add(args[0]));
        // This time the started Intent carries the geo: intent inside EXTRA_INTENT instead of
        // being the geo intent itself.
        Intent geo = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        System.out.println("[rn] installedMap " + installed + ", startMapApp offers " + geo.getDataString());
        assertEquals(Collections.singletonList("com.google.android.apps.maps"), installed);
        assertTrue(geo.getDataString().startsWith("geo:22.5"));
        // Neither startMapApp call reported through the error callback.
        assertEquals(Collections.emptyList(), errors);

        UmengNativeModule umeng = (UmengNativeModule) modules.get("UMAnalyticsModule");
        // The page begin and end calls are checked through the log tags they write. The onEvent
        // call is made but its effect is not asserted.
        umeng.onResume();
        umeng.onPageBegin("OrderList");
        umeng.onEvent("o_usersum");
        umeng.onPageEnd("OrderList");
        umeng.onPause();
        assertEquals("OrderList", ShadowLog.getLogsForTag("UMengPageStart").get(0).msg);
        assertEquals("OrderList", ShadowLog.getLogsForTag("UMengPageEnd").get(0).msg);
        System.out.println("[rn] UMAnalyticsModule: page OrderList begun and ended, event o_usersum sent");
    }
}
