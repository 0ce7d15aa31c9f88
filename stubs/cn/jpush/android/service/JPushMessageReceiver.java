/*
 * Stand-in for the JPush SDK's JPushMessageReceiver (cn.jpush, push service not available here):
 * the receiver the SDK sends its tag and alias operation results to. This stand-in keeps tags and
 * aliases on the device and sends no results, so there is nothing to handle.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
