/*
 * Gathers app-wide calls to Bugly crash reporting, Umeng analytics and the push service, plus
 * logout. initBugly and UmenStateSet configure the libraries. The Uem methods record sign-in and
 * events. logout clears stored user data, records sign-off and opens the login screen.
 * ServiceCityXGState sends the push service a tag set built from the new service cities.
 */
package net.melbenix.drivier.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.melbenix.drivier.R;
import net.melbenix.drivier.manager.DriverPushManger;
import net.melbenix.drivier.modles.acount.LoginActivity;
import net.melbenix.drivier.modles.center.modles.SelectedCity;

/**
 * 应用管理：异常上报、统计、退出登录、推送标签
 */
public class AppManager {

    public static final String BUGLY_APPID = "YOUR_BUGLY_APPID";

    private static AppManager instance;

    /**
     * Created lazily on the first call, with no locking.
     */
    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 初始化 Bugly 异常检测
     */
    public void initBugly(Application application, boolean isDebug) {
        // The server URL is set before initCrashReport, so it is in place when the library starts.
        CrashReport.setServerUrl(application.getString(R.string.bugly_server_url));
        CrashReport.initCrashReport(application, BUGLY_APPID, isDebug);
    }

    /**
     * 统计设置
     */
    public void UmenStateSet(Context context) {
        // Analytics debug output follows the app's own log switch.
        MobclickAgent.setDebugMode(LogUtil.isLog);
        MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    /**
     * 统计：用户登录
     */
    public void UemProfileSignIn(String userId) {
        MobclickAgent.onProfileSignIn(userId);
    }

    /**
     * 统计：事件
     */
    public void UemOnEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    /**
     * 统计：带参数的事件
     */
    public void UemOnEvent(Context context, String eventId, String key, String value) {
        // The single key/value pair is wrapped in a map because this analytics call takes its
        // attributes as a map.
        Map<String, String> map = new HashMap<>();
        map.put(key, value);
        MobclickAgent.onEvent(context, eventId, map);
    }

    /**
     * 退出登录：清除用户信息，回到登录页
     */
    public static void logout(Activity activity) {
        // User data is cleared and sign-off recorded even when activity is null; only the screen
        // change depends on it.
        UserInfoManager.clearUserInfo();
        MobclickAgent.onProfileSignOff();
        if (activity != null) {
            LoginActivity.launch(activity, false);
            activity.finish();
        }
    }

    /**
     * 服务城市修改后，按新的服务城市设置推送标签 YT_CITY_id
     */
    public static void ServiceCityXGState(Context context, List<SelectedCity> newCities, List<SelectedCity> oldCities) {
        // The tag set comes from the new list alone, and the HashSet drops repeated ids. Cities 3,
        // 7 and 7 give YT_CITY_3 and YT_CITY_7, and a null list sends an empty set.
        Set<String> citySet = new HashSet<>();
        if (newCities != null) {
            for (SelectedCity city : newCities) {
                citySet.add("YT_CITY_" + city.getId());
            }
        }
        DriverPushManger.setTags(context, citySet);
    }
}
