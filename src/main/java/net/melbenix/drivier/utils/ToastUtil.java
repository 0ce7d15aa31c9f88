/*
 * Shows a short toast and silently skips a null context or message.
 */
package net.melbenix.drivier.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 工具
 */
public class ToastUtil {

    public static void show(Context context, String msg) {
        if (context == null || msg == null) {
            return;
        }
        // Using the application context keeps the toast from holding a reference to an Activity.
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
