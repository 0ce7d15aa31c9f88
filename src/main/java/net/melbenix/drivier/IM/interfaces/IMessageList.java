/*
 * Package-private contract for message calls from JavaScript: clearing the badge count, fetching
 * messages by parameters with or without a callback, and sending a message.
 */
package net.melbenix.drivier.IM.interfaces;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

interface IMessageList {
    @ReactMethod
    void deleteBadgeNumber();

    @ReactMethod
    void getMessageDic(ReadableMap params, Callback msgCallback);
    //根据参数获取消息列表
    @ReactMethod
    void getMessageList(ReadableMap params);

    @ReactMethod
    void sendMessage(ReadableMap message);
}
