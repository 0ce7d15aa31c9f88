/*
 * Registers the chat bridge with React Native: MainApplication lists this package, and it
 * contributes one ChatNativeModule per React context and no view managers.
 */
package net.melbenix.drivier.IM;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ChatNativePackage implements ReactPackage {

    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // A new module is built for each context passed in.
        return Arrays.<NativeModule>asList(new ChatNativeModule(reactContext));
    }

    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
