/*
 * Exposes a React Native module that reports which of the known map apps are installed and opens a
 * coordinate in a map app. getConstants and startMapApp both filter the installed package list
 * against NavigationType.GetMapList. getConstants hands the JavaScript side that installed subset
 * as the constant installedMap. startMapApp sends a geo: view intent through a chooser when at
 * least one listed app is present. Otherwise it falls back to openWebGoogleNavi, which opens a
 * Google Maps web page. Failures report a message string through the callback.
 */
package net.melbenix.drivier.Map;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

public class CustomMapNativeModule extends ReactContextBaseJavaModule {
    private ReactApplicationContext mContext;


    public CustomMapNativeModule(ReactApplicationContext reactContext) {
        super(reactContext);
        mContext = reactContext;
    }

    @Nullable
    @Override
    public Map<String, Object> getConstants() {
        // The list is taken at the moment the bridge reads constants; startMapApp queries the
        // installed packages again on every call.
        Map<String, Object> map =new HashMap<>();
        map.put("installedMap",isAviliableMapPackages(NavigationType.GetMapList()));
        return map;
    }

    /**
     * 判断地图是否安装
     * */
    private List<String> isAviliableMapPackages(List<String> naviTypeList){
        // Walks every installed package and keeps those whose name is in naviTypeList, in the
        // installed-list order. The result is an empty list when nothing matches or the package
        // list is null.
        PackageManager packageManager = mContext.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> names = new ArrayList<String>();
        if(pinfo != null){
            for(int i = 0; i < pinfo.size(); i++){
                String pn = pinfo.get(i).packageName;
                if(naviTypeList.contains(pn))
                    names.add(pn);
            }
        }
        return names;
    }

    @ReactMethod
    public void startMapApp(ReadableMap obj, Callback callback){
        try{
            Activity activity = getCurrentActivity();
            // When there is no current activity or either coordinate key is missing, the method
            // does nothing and never invokes the callback.
            if(activity!=null&&obj.hasKey("lat")&&obj.hasKey("lng")){
                    if(isAviliableMapPackages(NavigationType.GetMapList()).size()>0){
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Locale.US keeps a dot as the decimal separator, and %f prints six decimals:
                    // lat 37.5 and lng 127.0 give geo:37.500000,127.000000.
                    intent.setData(Uri.parse(String.format(Locale.US,"geo:%f,%f",
                            obj.getDouble("lat"),obj.getDouble("lng"))));
                    // The chooser lists every app that handles the geo URI, not only the packages
                    // detected above.
                    activity.startActivity(Intent.createChooser(intent, "请选择以下的应用"));
                }else{
                        openWebGoogleNavi(obj.getDouble("lat"),obj.getDouble("lng"),callback);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            // Any exception here, such as getDouble on a non-numeric value, is reported once
            // through the callback with a failure message.
            callback.invoke("地图启动失败");
        }

    }
    @ReactMethod
    private void openWebGoogleNavi(double latitude,double longitude,Callback callback) {
        try {
            // Coordinates are appended with Double's default string form, so 37.5 stays 37.5
            // rather than getting six decimals as in the geo URI.
            StringBuffer stringBuffer = new StringBuffer("http://ditu.google.cn/maps?hl=zh&mrt=loc&q=")
                    .append(latitude)
                    .append(",")
                    .append(longitude);
            Activity activity = getCurrentActivity();
            if(activity!=null)
                activity.startActivity(new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString())));
        } catch (Exception e) {
            e.printStackTrace();
            callback.invoke("谷歌Web地图启动失败");
        }
    }


    @Override
    public String getName() {
        return "CustomMapNativeModule";
    }
}
