/*
 * Static helpers that each stand alone: system version and app version checks, process name
 * lookup, a device identifier, shortcuts into system settings and an Rx countdown for the
 * verification code button. getDeviceId takes no Context and reads the application instance
 * instead.
 */
package net.melbenix.drivier.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Button;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import net.melbenix.drivier.application.BaseApplication;

/**
 * 应用、设备相关工具
 */
public class AppUtils {

    /**
     * 系统版本是否不低于 api
     */
    public static boolean getAndroidVersion(int api) {
        return Build.VERSION.SDK_INT >= api;
    }

    /**
     * 应用版本名称
     */
    public static String getAppVersionName(Context context) {
        try {
            // Reads versionName of the app's own package. An empty string covers the lookup
            // exception.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 版本号（检查更新时上传）
     */
    public static String getVersion(Context context) {
        return getAppVersionName(context);
    }

    /**
     * 当前进程名
     */
    public static String getCurProcessName(Context context) {
        // Matches this process's pid against the running processes. If that list is missing or has
        // no match, the app's declared process name is returned.
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null && manager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return context.getApplicationInfo().processName;
    }

    /**
     * 设备号：IMEI，取不到时用 ANDROID_ID
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId() {
        Context context = BaseApplication.getInstance();
        String deviceId = null;
        // Reading the IMEI can throw, for instance without the phone permission. Any exception
        // leaves deviceId null so the fallback below runs.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                deviceId = tm.getDeviceId();
            }
        } catch (Exception e) {
            deviceId = null;
        }
        // A null or empty IMEI switches to ANDROID_ID. If that is null too, the result is an empty
        // string, never null.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceId == null ? "" : deviceId;
    }

    /**
     * 打开网络设置
     */
    public static void setNetState(Context context) {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 打开本应用的详情设置（权限）
     */
    public static void startDetailsSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI points the settings page at this app's own details.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * 获取验证码按钮倒计时：count 秒内不可点，结束后恢复
     */
    public static Disposable startCodeDown(int count, Button button) {
        // The button is disabled at once, before the first tick arrives.
        button.setEnabled(false);
        // interval emits 0, 1, 2… and take(count + 1) keeps ticks 0..count, which are mapped to
        // count..0. With count 60 the button counts down from 60 to 1 and is re-enabled at 0 after
        // 60 seconds. Disposing the returned Disposable before then leaves the button disabled.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(aLong -> count - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(left -> {
                    if (left > 0) {
                        button.setText(left + "秒后重新获取");
                    } else {
                        button.setEnabled(true);
                        button.setText("重发验证码");
                    }
                }, Throwable::printStackTrace);
    }
}
