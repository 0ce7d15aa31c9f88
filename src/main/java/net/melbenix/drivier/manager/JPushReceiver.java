/*
 * Handles JPush broadcasts by action. Registration and custom messages are only logged, and a
 * received notification may play a sound and logs its title, alert and extras. An opened
 * notification passes its extras to DriverPushManger.onPushReceived to open the order page, and
 * any other action is logged as unhandled.
 */
package net.melbenix.drivier.manager;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import net.melbenix.drivier.R;
import net.melbenix.drivier.utils.UserInfoManager;

/**
 * Desc:推送广播接收
 */
public class JPushReceiver extends BroadcastReceiver {
	private static final String TAG = "JPushReceiver";
	/**
	 * Fetched on the first broadcast and kept for later broadcasts delivered to the same receiver
	 * instance.
	 */
	private NotificationManager nm;
	@Override
	public void onReceive(Context context, Intent intent) {
		if (null == nm) {
		nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		}
		Bundle bundle = intent.getExtras();
		if(JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
			Log.d(TAG,"JPush register succeed");
		}else if(JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())){
			Log.d(TAG,"receive a message");
		}else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
			receivingNotification(context,intent.getExtras());
			
	    } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
	    	
	    	// The JSON attached to the notification; onPushReceived accepts a null value and then
	    	// does nothing.
	    	String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
			DriverPushManger.onPushReceived(context, extras);
	        
	    } else {
	        Log.d(TAG, "Unhandled intent - " + intent.getAction());
	    }
	}

	private void receivingNotification(Context context,Bundle bundle){
		//声音
		if(UserInfoManager.showPushSound()){
			MediaPlayer mp = MediaPlayer.create(context, R.raw.melbenix001);
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer player) {
					player.release();
				}
			});
			mp.start();
		}
		
		String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
	    Log.i(TAG, " title : " + title);
	    String message = bundle.getString(JPushInterface.EXTRA_ALERT);
	    Log.i(TAG, "message : " + message);
	    String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
	    Log.i(TAG, "extras : " + extras);		
	}

}
