/*
 * Forwards analytics calls from JavaScript to MobclickAgent under the module name
 * UMAnalyticsModule. onEvent, onPause and onResume pass the application context held in mContext.
 * The page calls pass only the page name, and they also write it to the debug log.
 */
package net.melbenix.drivier.Umeng;

import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.umeng.analytics.MobclickAgent;

public class UmengNativeModule extends ReactContextBaseJavaModule {
    private ReactApplicationContext mContext;


    public UmengNativeModule(ReactApplicationContext reactContext) {
        super(reactContext);
        mContext = reactContext;
    }

    @ReactMethod
    public void onEvent(String eventId) {
        MobclickAgent.onEvent(mContext, eventId);
    }

    @ReactMethod
    public void onPause() {
        MobclickAgent.onPause(mContext);
    }

    @ReactMethod
    public void onResume() {
        MobclickAgent.onResume(mContext);
    }

    @ReactMethod
    public void onPageBegin(String pageName) {
        Log.d("UMengPageStart", pageName);
        MobclickAgent.onPageStart(pageName);
    }

    @ReactMethod
    public void onPageEnd(String pageName) {
        Log.d("UMengPageEnd", pageName);
        MobclickAgent.onPageEnd(pageName);
    }


    @Override
    public String getName() {
        // JavaScript finds the module by this name, not by the Java class name.
        return "UMAnalyticsModule";
    }
}
