/*
 * Package-private contract for opening the chat screen with a configuration map and a result
 * callback.
 */
package net.melbenix.drivier.IM.interfaces;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

interface INavigator {
    @ReactMethod
    void jumpToIM(ReadableMap config, Callback callback);
}
