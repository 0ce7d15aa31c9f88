/*
 * Builds a JSON string holding a MAC address and a device identifier. getDeviceInfo prefers the
 * telephony ID when READ_PHONE_STATE is granted, then falls back to the MAC, then to the secure
 * Android ID. getMac chooses between the network-interface route and WifiManager by API level.
 * checkPermission gates both the telephony and the Wi-Fi reads, and it returns false instead of
 * throwing.
 */
package net.melbenix.drivier.Umeng;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Locale;

import org.json.JSONObject;

public class UmengIntergationTest {

    public static String getDeviceInfo(Context context) {
        try {
            JSONObject json = new JSONObject();
            TelephonyManager tm = (TelephonyManager)
                    context.getSystemService(Context.TELEPHONY_SERVICE);
            String device_id = null;
            // Without the permission, device_id stays null and the fallbacks below decide it.
            if (checkPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                // API 26 and later read getImei; older releases read getDeviceId.
                if (Build.VERSION.SDK_INT >= 26) {
                    device_id = tm.getImei();
                } else {
                    device_id = tm.getDeviceId();
                }
            }
            String mac = getMac(context);
            // The MAC is stored under its own key, so it appears even when it also becomes
            // device_id.
            json.put("mac", mac);
            if (TextUtils.isEmpty(device_id)) {
                device_id = mac;
            }
            // Runs only when both the telephony ID and the MAC came back empty.
            if (TextUtils.isEmpty(device_id)) {
                device_id = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
            json.put("device_id", device_id);
            return json.toString();
        } catch (Exception e) {
            // Any failure, for example a null TelephonyManager once the permission is granted,
            // makes the method return null instead of a partial JSON string.
            e.printStackTrace();
        }
        return null;
    }

    public static String getMac(Context context) {
        if (context == null) {
            return "";
        }
        String mac = "";
        // Below API 23 WifiManager is asked directly. From 23 on, the interface list is tried
        // first, and WifiManager only when that yields nothing.
        if (Build.VERSION.SDK_INT < 23) {
            mac = getMacBySystemInterface(context);
        } else {
            mac = getMacByJavaAPI();
            if (TextUtils.isEmpty(mac)) {
                mac = getMacBySystemInterface(context);
            }
        }
        return mac;
    }

    @TargetApi(9)
    private static String getMacByJavaAPI() {
        String macSerial = null;
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface ni = interfaces.nextElement();
                if ("wlan0".equals(ni.getName()) || "eth0".equals(ni.getName())) {
                    byte[] hardwareAddress = ni.getHardwareAddress();
                    // only the first wlan0/eth0 interface is looked at
                    if (hardwareAddress == null || hardwareAddress.length == 0) {
                        break;
                    }
                    StringBuilder buf = new StringBuilder();
                    for (byte b : hardwareAddress) {
                        // Each byte becomes two upper-case hex digits plus a colon, so bytes
                        // 0x0A,0xFF give 0A:FF:. The trailing colon is then removed and the result
                        // lower-cased to 0a:ff.
                        buf.append(String.format("%02X:", b));
                    }
                    if (buf.length() > 0) {
                        buf.deleteCharAt(buf.length() - 1);
                    }
                    macSerial = buf.toString();
                    macSerial = macSerial.toLowerCase(Locale.getDefault());
                    break;
                }
            }
        } catch (Throwable e) {

        }
        // Null when no wlan0 or eth0 interface with a hardware address was found, or when an error
        // interrupted the search. getMac treats null and empty the same through TextUtils.isEmpty.
        return macSerial;
    }

    private static String getMacBySystemInterface(Context context) {
        if (context == null) {
            return "";
        }
        try {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // Without ACCESS_WIFI_STATE, or on any error, the method returns an empty string.
            if (checkPermission(context, android.Manifest.permission.ACCESS_WIFI_STATE)) {
                WifiInfo info = wifi.getConnectionInfo();
                return info.getMacAddress();
            }
        } catch (Throwable e) {

        }
        return "";
    }

    public static boolean checkPermission(Context context, String permission) {
        if (context == null) {
            return false;
        }
        // From API 23 on, Context.checkSelfPermission is called through reflection, and any
        // reflection failure counts as denied.
        if (Build.VERSION.SDK_INT >= 23) {
            try {
                Class<?> contextCompat =
                        Class.forName("android.content.Context");
                Method checkSelfPermission = contextCompat.getMethod("checkSelfPermission",
                        new Class[]{String.class});
                Object invoke = checkSelfPermission.invoke(context, new Object[]{permission});
                int i = (Integer) invoke;
                if (i != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            } catch (Throwable e) {
                return false;
            }
        } else {
            PackageManager localPackageManager = context.getPackageManager();
            if (PackageManager.PERMISSION_GRANTED == localPackageManager.checkPermission(permission,
                    context.getPackageName())) {
                return true;
            } else {
                return false;
            }
        }
        // Reached only from the API 23 branch, after the permission was found granted.
        return true;
    }
}
