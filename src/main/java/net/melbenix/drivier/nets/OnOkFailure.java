/*
 * Logs the user out after a server reply that requires it and sends them to the login screen.
 * Stored user info is cleared first. With no context, login opens from the application at once and
 * a toast shows the message. Otherwise a dialog the user cannot cancel shows the message and opens
 * login when confirmed.
 */
package net.melbenix.drivier.nets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import net.melbenix.drivier.application.BaseApplication;
import net.melbenix.drivier.modles.MainActivity;
import net.melbenix.drivier.modles.acount.LoginActivity;
import net.melbenix.drivier.utils.ToastUtil;
import net.melbenix.drivier.utils.UserInfoManager;
import net.melbenix.drivier.views.dialog.CommonDialog;

public class OnOkFailure {
	public static void StartDoFailure(Context context,String strMsg){
		UserInfoManager.clearUserInfo();

		// Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK, because
		// there is no calling task.
		if(context==null){
			Intent intent = new Intent(BaseApplication.getInstance(), LoginActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("data", false);
			BaseApplication.getInstance().startActivity(intent);
			ToastUtil.show(BaseApplication.getInstance(), strMsg);
		}else{
			CommonDialog dialog=new CommonDialog(context)
			.builder()
			.setPositiveBtn("确定", new CommonDialog.OnPositiveListener() {
				@Override
				public void onPositive(View view) {
					try {
						// A context that is not an Activity throws here and falls to the catch,
						// which launches login with false.
						Activity activity = (Activity) context;
						if(activity instanceof MainActivity){
							LoginActivity.launch(context, false);
						} else {
							LoginActivity.launch(context, true);
						}
						activity.finish();
					} catch (Exception e){
						LoginActivity.launch(context, false);
					}
				}
			})

			.setTitle("提示").setContentMsgText(strMsg);
			// The user cannot dismiss the dialog without pressing the button, so every path
			// through it ends at login.
			dialog.setCancelable(false);
			dialog.show();
		}
	}
}
