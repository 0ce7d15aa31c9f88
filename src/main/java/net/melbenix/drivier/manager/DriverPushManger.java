/*
 * Wraps JPush calls for the driver app. setAlias binds or clears the device alias from a user id,
 * and setTags registers tags and logs failed results. onPushReceived, called by JPushReceiver when
 * a notification is opened, turns the notification's JSON extras into a jump to
 * OrderDetailActivity for the pushed order.
 */
package net.melbenix.drivier.manager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

import net.melbenix.drivier.modles.order.OrderDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Desc:极光推送代理
 */
public class DriverPushManger {
	
    /**
     * 设置别名（存储用户id）
     * @param context
     * @param id 用户ID
     */
    public static void setAlias(Context context,String id) {
        // A null or empty id removes the alias instead of setting it, so the device stops being
        // reachable by a previous alias.
        if(TextUtils.isEmpty(id)){
            JPushInterface.deleteAlias(context,2);
        }else{
            JPushInterface.setAlias(context,2,id);
        }
    }
     
    /**
     * 设置标签
     * @param context
     * @param tags 多个标签 Set集合形式
     */
    public static void setTags(Context context,Set<String> tags){
        JPushInterface.setTags(context, tags, new TagAliasCallback(){
            @Override
            public void gotResult(int code, String alias,
                    Set<String> tags) {
                String logs;
                // Result codes 0 and 6002 pass silently; any other code is written to the error
                // log.
                switch(code){
                case 0:
                case 6002:
                    break;
                default:
                    logs = "Failed with errorCode = " +code;
                    Log.e("DriverPushManger", logs);
                } 
            }
        
        });
    }
    
    /**
     * 收到推送时的操作事件（跳转到制定页面）
     * @param context
     * @param buddles
     */
    public static void onPushReceived(Context context,String buddles) {
        if(buddles != null){
            try {
                JSONObject object =new JSONObject(buddles);
                String order_id =object.optString("orderId");   //推送的订单id
                // optString returns "" for a missing key, so {"orderId":"A1"} opens order A1 while
                // {} does nothing.
                if(!TextUtils.isEmpty(order_id)){
                    Intent intent = new Intent(context, OrderDetailActivity.class).putExtra("order_item", "wait_order").putExtra("order_num",order_id).putExtra("subtype","");
                    // NEW_TASK is required because the context may be a receiver context rather
                    // than an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    

}
