/*
 * Package-private contract for chat account handling: init with a config and callback, login with
 * user data, and logout.
 */
package net.melbenix.drivier.IM.interfaces;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

interface IUser {
    @ReactMethod
    void init(ReadableMap config, Callback callback);

    @ReactMethod
    void login(ReadableMap user);

    @ReactMethod
    void logout();
}
