/*
 * Stand-in for the Alibaba OpenIM SDK's YWAPI (com.alibaba.mobileim, IM service not available
 * here): starts the IM SDK with the app key and hands out one IM kit per user and app key.
 */
package com.alibaba.mobileim;

import android.app.Application;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class YWAPI {

    private static final String TAG = "YWAPI";

    private static Application sApplication;
    private static boolean sLogOutput;
    private static final Map<String, YWIMKit> sKits = new HashMap<>();

    public static synchronized void init(Application application, String appKey) {
        sApplication = application;
        log("init, app key " + appKey);
    }

    public static synchronized void aliInit(Application application, String appKey, String domain) {
        sApplication = application;
        log("init, app key " + appKey + ", domain " + domain);
    }

    public static void enableSDKLogOutput(boolean enable) {
        sLogOutput = enable;
    }

    public static synchronized YWIMKit getIMKitInstance(String userId, String appKey) {
        if (sApplication == null) {
            throw new IllegalStateException("YWAPI.init has not been called");
        }
        String key = userId + "/" + appKey;
        YWIMKit kit = sKits.get(key);
        if (kit == null) {
            kit = new YWIMKit(sApplication);
            sKits.put(key, kit);
        }
        return kit;
    }

    static void log(String message) {
        if (sLogOutput) {
            Log.d(TAG, message);
        }
    }
}
