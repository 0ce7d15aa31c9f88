/*
 * Native chat module exposed to React Native JavaScript under the name ChatNativeModule. It offers
 * the account, message-list and navigation calls declared by IChatNativeModule. ChatNativePackage
 * creates it with the app's React context, which the module keeps. A nested helper builds result
 * maps that carry an error string.
 */
package net.melbenix.drivier.IM;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;

import net.melbenix.drivier.IM.interfaces.IChatNativeModule;

public class ChatNativeModule  extends ReactContextBaseJavaModule implements IChatNativeModule{

    private final ReactApplicationContext mReactContext;

    /**
     * The constructor is package-private, so only classes in this package, such as
     * ChatNativePackage, can create the module.
     */
    ChatNativeModule(ReactApplicationContext reactContext) {
        super(reactContext);
        mReactContext = reactContext;
    }

    @Override
    public String getName() {
        // JavaScript looks the module up by this string, so renaming it breaks every script-side
        // reference.
        return "ChatNativeModule";
    }

    @ReactMethod
    public void init(ReadableMap config, Callback callback) {

    }

    @ReactMethod
    public void login(ReadableMap user) {

    }

    @ReactMethod
    public void logout() {

    }

    @ReactMethod
    public void sendMessage(ReadableMap message) {

    }

    @ReactMethod
    public void deleteBadgeNumber() {
    }

    @ReactMethod
    public void getMessageDic(ReadableMap params, Callback msgCallback) {

    }

    @ReactMethod
    public void getMessageList(ReadableMap params) {

    }

    @ReactMethod
    public void jumpToIM(ReadableMap config, Callback callback) {


    }
    private static class CallbackWriteMap {
        /**
         * Returns a new map whose error key holds the given text; a null argument stores a null
         * value.
         */
        static WritableMap createBaseWritableMap(String errorString) {
            WritableMap resultMap = new WritableNativeMap();
            resultMap.putString("error", errorString);
            return resultMap;
        }
    }
}
