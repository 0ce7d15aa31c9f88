/*
 * Logs errors and info under one tag, but only while the static isLog flag is on; it is off by
 * default.
 */
package net.melbenix.drivier.utils;

import android.util.Log;

/**
 * 日志工具，isLog 为调试开关
 */
public class LogUtil {

    public static boolean isLog = false;

    private static final String TAG = "drivier";

    public static void E(String msg) {
        if (isLog) {
            // Concatenating with "" turns a null message into the text "null".
            Log.e(TAG, "" + msg);
        }
    }

    public static void I(String msg) {
        if (isLog) {
            Log.i(TAG, "" + msg);
        }
    }
}
