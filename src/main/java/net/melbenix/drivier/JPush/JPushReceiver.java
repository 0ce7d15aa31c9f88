/*
 * Receives push broadcasts and reacts by action type. Registration and custom messages are logged,
 * an arriving notification may play a bundled sound, and an opened notification has its extra JSON
 * checked for an order id. Each action string is first mapped to a small event number, and a
 * second switch dispatches on that number. Sound playback goes through JPushYiTuModel, which
 * parses the notification extras, and SoundEnum, which maps the sound name to a raw resource.
 */
package net.melbenix.drivier.JPush;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class JPushReceiver extends BroadcastReceiver {
    public static final String FILE_NAME = "share_drivier_data";
    private static final String TAG = "JPushReceiver";
    private static final String SHOW_PUSHSOUND = "show_pushsound";

    private NotificationManager nm;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // The notification service is fetched on the first broadcast and kept for later broadcasts
        // to this receiver instance.
        if (null == nm) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Bundle bundle = intent.getExtras();
        String action = intent.getAction();
        // The value stays -1 for any action not listed, which lands in the default branch and is
        // logged as unhandled.
        int eventI = -1;
        switch (action) {
            case "cn.jpush.android.intent.REGISTRATION":
                eventI = 0;
                break;

            case "cn.jpush.android.intent.MESSAGE_RECEIVED":
                eventI = 1;
                break;

            case "cn.jpush.android.intent.NOTIFICATION_RECEIVED":
                eventI = 2;
                break;

            case "cn.jpush.android.intent.NOTIFICATION_OPENED":
                eventI = 3;//点击
                break;
            default:
                break;
        }
        switch (eventI) {
            case 0: {
                Log.d(TAG, "JPush register succeed");
                break;
            }
            case 1: {
                Log.d(TAG, "receive a message");
                break;
            }
            case 2: {
                Log.d(TAG, "receive a voice");
                // Parses the extras and plays the matching sound before logging the fields.
                receivingNotification(context, bundle);
                //接收通知栏
                break;
            }
            case 3:
                // The extra is a JSON string; it is passed on as is, and a null value makes
                // onPushReceived do nothing.
                String extra = bundle.getString("cn.jpush.android.EXTRA");
                onPushReceived(context, extra);
                break;
            default: {
                Log.d(TAG, "Unhandled intent - " + intent.getAction());
                break;
            }
        }
    }


    /**
     * 接收通条栏
     *
     * @param context
     * @param bundle
     */
    private void receivingNotification(Context context, Bundle bundle) {
        JPushYiTuModel jPushYiTuModel = null;
        try {
            jPushYiTuModel = new JPushYiTuModel(bundle);
            // The EXTRA JSON's ex field is parsed for a sound name such as accept_order_sound.mp3,
            // which SoundEnum maps to its raw resource; an unknown name gives -1 and nothing
            // plays. Missing or unparsable JSON falls back to no_sound.mp3, which still resolves
            // to a resource and is played.
            int soundId = SoundEnum.getFullRawFile(jPushYiTuModel.get_jPushExtraModel().get_exModule().get_sound());
            if (soundId != -1) {
                // MediaPlayer.create returns null when the resource cannot be prepared, hence the
                // check.
                MediaPlayer player = MediaPlayer.create(context, soundId);
                if (player != null) {
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // Releasing on completion frees the player's native resources, since
                            // no reference to it is kept after this method returns.
                            mp.release();
                        }
                    });
                    player.start();
                }
            }
            Log.i(TAG, " title : " + jPushYiTuModel.get_title());
            Log.i(TAG, "message : " + jPushYiTuModel.get_message());
            Log.i(TAG, "extras : " + jPushYiTuModel.get_jPushExtraModel().toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true when the package of the top activity in the most recent task equals this app's
     * package, meaning the app is in front.
     */
    public static boolean isRunningForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.RunningTaskInfo runningTaskInfo = activityManager.getRunningTasks(1).get(0);
        String currentActivityName = runningTaskInfo.topActivity.getPackageName();
        String myActivityname = context.getPackageName();
        if (currentActivityName.equals(myActivityname)) {
            return true;
        }
        return false;
    }

    public static void onPushReceived(Context context, String message) {
        if (message != null) {
            try {
                Log.i("info", "json=" + message);
                JSONObject jsonObject = new JSONObject(message);
                // optString yields an empty string for a missing key, so messages without an order
                // id skip the foreground check.
                String orderId = jsonObject.optString("orderId");
                if (!TextUtils.isEmpty(orderId)) {
                    // Logs whether the app is in the background or the foreground when the
                    // notification is opened.
                    if (!isRunningForeground(context)) {
                        Log.i("info", "后台");
                    } else {
                        Log.i("info", "非后台");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
