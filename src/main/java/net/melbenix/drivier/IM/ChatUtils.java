/*
 * Static helpers for the chat code: one reads the app key from the application's manifest
 * meta-data, and the other emits named events to JavaScript listeners.
 */
package net.melbenix.drivier.IM;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import javax.annotation.Nullable;

public class ChatUtils {
    public static final String KEY_APP_KEY = "YW_APPKEY";


    /**
     * Returns the YW_APPKEY meta-data value as text. It returns null when the package lookup
     * fails, there is no meta-data, the key is absent, or the value is not an Integer. For
     * example, a numeric android:value of 12345 is stored as an Integer and comes back as "12345".
     */
    public static String getAppKey(Context context) {
        String ret = null;
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = null;
            if (ai != null) {
                bundle = ai.metaData;
            }
            if (bundle != null && bundle.containsKey(KEY_APP_KEY)) {
                Object value = bundle.get(KEY_APP_KEY);
                if (value instanceof Integer) {
                    ret = value.toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static void sendEvent(ReactContext reactContext, String eventName, @Nullable WritableMap params) {
        // Delivers through the device event emitter, so JavaScript listeners subscribed under
        // eventName receive params, which may be null.
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(eventName, params);
    }
}
