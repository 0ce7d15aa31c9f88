package net.melbenix.drivier.ThirdParty;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * React Native module registered to JS as "WeChatNativeModule" by WeChatNativePackage.
 */
public class WeChatNativeModule extends ReactContextBaseJavaModule {

    public WeChatNativeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "WeChatNativeModule";
    }
}
