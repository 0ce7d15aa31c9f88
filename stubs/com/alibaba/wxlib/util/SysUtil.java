/*
 * Stand-in for the Alibaba OpenIM SDK's SysUtil (com.alibaba.wxlib, IM service not available
 * here): the process checks the app makes before starting the IM SDK.
 */
package com.alibaba.wxlib.util;

import android.app.Application;
import android.content.Context;

public class SysUtil {

    /** The stand-in SDK needs no context before YWAPI.init, which gets the application itself. */
    public static void setApplication(Application application) {
    }

    /** The stand-in starts no IM service process, so no process of the app is one. */
    public static boolean isTCMSServiceProcess(Context context) {
        return false;
    }
}
