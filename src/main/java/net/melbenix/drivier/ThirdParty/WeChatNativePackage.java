/*
 * Registers a single native module with React Native. createNativeModules wraps a new
 * WeChatNativeModule for the given context, and createViewManagers contributes no views.
 */
package net.melbenix.drivier.ThirdParty;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class WeChatNativePackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {

        // A fresh module instance is built on each call, tied to that call's context.
        return Arrays.<NativeModule>asList(new WeChatNativeModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
