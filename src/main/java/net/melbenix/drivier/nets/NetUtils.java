/*
 * Answers whether the device has a connected active network. The connectivity service is reached
 * through the application instance, so callers need no Context.
 */
package net.melbenix.drivier.nets;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import net.melbenix.drivier.application.BaseApplication;

/**
 * 网络状态工具
 */
public class NetUtils {

    /**
     * 是否有网络连接
     */
    public static boolean isNetworkConnected() {
        Context context = BaseApplication.getInstance();
        // With no application instance the answer is offline rather than a crash.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one that is not yet connected, both count as offline.
        return info != null && info.isConnected();
    }
}
