/*
 * Stand-in for the JPush SDK's JPushInterface (cn.jpush, push service not available here): the
 * broadcast actions and extras the app's push receiver reads, and init, alias and tags, which this
 * stand-in keeps in the process instead of sending them to a push server.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

    private static final String TAG = "JPushInterface";

    private static boolean sDebug;
    private static String sAlias;
    private static Set<String> sTags = Collections.emptySet();

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    public static void init(Context context) {
        log("init " + context.getPackageName());
    }

    public static synchronized void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
        log("alias #" + sequence + " = " + alias);
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        sAlias = null;
        log("alias #" + sequence + " deleted");
    }

    /** Replaces the device's tags and reports the result to callback. */
    public static void setTags(Context context, Set<String> tags, TagAliasCallback callback) {
        String alias;
        Set<String> kept;
        synchronized (JPushInterface.class) {
            sTags = tags == null ? Collections.<String>emptySet()
                    : Collections.unmodifiableSet(new LinkedHashSet<>(tags));
            alias = sAlias;
            kept = sTags;
        }
        log("tags = " + kept);
        if (callback != null) {
            callback.gotResult(0, alias, kept);
        }
    }

    private static void log(String message) {
        if (sDebug) {
            Log.d(TAG, message);
        }
    }
}
