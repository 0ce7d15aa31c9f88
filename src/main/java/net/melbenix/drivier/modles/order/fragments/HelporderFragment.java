/*
 * Shows a server-supplied web page in a WebView and picks the page by the device's current
 * location. create configures the WebView, builds an AMap location client and starts it. On newer
 * Android versions it first requests any missing location permissions, and in that case the start
 * moves to onRequestPermissionsResult. The first location callback, whether a fix or an error,
 * sends the longitude and latitude in the getDriverTakeUrl request and stops the client. The
 * returned URL is stored in webUrl and loaded, and onDestroy releases the WebView and the location
 * client.
 */
package net.melbenix.drivier.modles.order.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.List;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.LazyFragment;
import net.melbenix.drivier.databinding.ActivityAboutusBinding;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.AppUtils;
import net.melbenix.drivier.utils.LogUtil;
import net.melbenix.drivier.utils.MyWebViewClient;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

public class HelporderFragment extends LazyFragment<ActivityAboutusBinding> {
    /**
     * 记录访问过的Url
     */
    private  ArrayList<String> loadHistoryUrls = new ArrayList<String>();

    /**
     * Created in initLocation, started once permissions allow, stopped after the first callback,
     * then released and nulled in onDestroy; every use checks for null.
     */
    protected AMapLocationClient locationClient = null;
    /**
     * Last URL received from the server and loaded into the WebView; it stays empty until a
     * request succeeds.
     */
    public String webUrl="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_aboutus;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        initLayout();
        initLocation(getAMapLocationListener());
        startLocation();
        // This runs after initLayout, so ADJUST_PAN replaces the ADJUST_RESIZE | STATE_HIDDEN mode
        // set there.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    protected void startLocation() {
        // When AppUtils.getAndroidVersion(23) holds, permissions are checked first and location
        // may start only after the user answers; otherwise it starts right away.
        if (AppUtils.getAndroidVersion(23)){
            checkPermissions(needLocationPermissions);
        }else{
            if (locationClient!=null){
                locationClient.startLocation();
            }
        }

    }

    /**
     * 初始化定位
     *
     * @param locationListener
     */
    protected void initLocation(AMapLocationListener locationListener) {
        //初始化client
        locationClient = new AMapLocationClient(mActivity.getApplicationContext());
        //设置定位参数
        locationClient.setLocationOption(getDefaultOption());
        // 设置定位监听
        locationClient.setLocationListener(locationListener);



    }

    /**
     * 默认的定位参数
     *
     * @return
     */
    private AMapLocationClientOption getDefaultOption(){
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setInterval(2000);//可选，设置定位间隔。默认为2秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
        mOption.setOnceLocation(false);//可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        // This setter is static, so the protocol applies to the location client class as a whole
        // and not only to mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTPPS。默认为HTTP
        mOption.setLocationCacheEnable(false); //可选，设置是否使用缓存定位，默认为true
        return mOption;
    }
    /**
     * Both location permissions are checked together; if either needs requesting, the start waits
     * for onRequestPermissionsResult.
     */
    protected String[] needLocationPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    /**
     * Loading is driven by create and the location callback, so the lazy-load hooks do nothing
     * here.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onInvisible() {

    }


    /**
     * 检测权限
     */
    private void checkPermissions(String... permissions) {
        List<String> needRequestPermissonList = findDeniedPermissions(permissions);
        if (null != needRequestPermissonList && needRequestPermissonList.size() > 0) {
            // When any permission is requested, location starts from onRequestPermissionsResult.
            requestPermissions(
                    needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]),
                    0);
        }else{
            if (locationClient!=null){
                locationClient.startLocation();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 0 matches the call in checkPermissions; only the first result is tested, so
        // location starts when that permission is granted even if the other is denied.
        if (requestCode == 0 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && locationClient != null) {
            locationClient.startLocation();
        }
    }

    /**
     * 获取权限集中需要申请权限的列表
     *
     * @param permissions
     * @return
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<>();
        for (String perm : permissions) {
            // A permission is also requested again when the system would show a rationale for it,
            // so a previously denied permission leads to a new request and not to a direct start.
            if (ContextCompat.checkSelfPermission(mActivity, perm) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.shouldShowRequestPermissionRationale(mActivity,perm)) {
                needRequestPermissonList.add(perm);
            }
        }
        return needRequestPermissonList;
    }


    /**
     * 定位监听
     * @return
     */
    protected AMapLocationListener getAMapLocationListener(){
        // A null location or a nonzero error code sends "0" for both coordinates; otherwise the
        // numbers become strings, such as "121.47" and "31.23". After the URL request the client
        // is stopped, so the continuous 2-second updates set in getDefaultOption end after this
        // callback.
        AMapLocationListener mAMapLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                String longitude = "0";
                String latitude = "0";
                if(null != aMapLocation){
                    if (aMapLocation.getErrorCode() == 0) {
                        longitude =aMapLocation.getLongitude()+"";
                        latitude =aMapLocation.getLatitude()+"";
                    }else {
                        longitude = "0";
                        latitude = "0";
                    }
                }
                getDriverTakeUrl(longitude,latitude);
                stopLocation();
            }
        };
        return mAMapLocationListener;
    }


    /**
     * 停止定位
     */
    protected void stopLocation(){
        if (null != locationClient) {
            locationClient.stopLocation();
        }
    }


    private void initLayout() {
        // The included help-order bar is hidden, leaving the page area to the WebView.
        binding.linHelporder.linHelporder.setVisibility(View.GONE);
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        binding.webView.getSettings().setJavaScriptEnabled(true); // 设置支持javascript脚本
        binding.webView.getSettings().setSupportZoom(false); // 不支持缩放
        binding.webView.getSettings().setBuiltInZoomControls(false); // 不显示缩放控件
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setLoadWithOverviewMode(false);
        binding.webView.getSettings().setUseWideViewPort(true);
        /**自动加载图片*/
        binding.webView.getSettings().setLoadsImagesAutomatically(true);

        binding.webView.setWebChromeClient(new MyWebViewClient1());
        // setWebViewClient keeps only the last client set, so the anonymous client below replaces
        // MyWebViewClient and its URL handling is the one in effect.
        binding.webView.setWebViewClient(new MyWebViewClient());
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);// 使用当前WebView处理跳转
                loadHistoryUrls.add(url);//把当前url,加入到曾经访问过的url中(便于页面返回)
                return true;// true表示此事件在此处被处理，不需要再广播
            }
        });
    }


    private class MyWebViewClient1 extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar hides only once progress reaches 100 and shows again for any lower value, so
            // a new navigation brings it back.
            if(newProgress>=100){
                binding.pb.setVisibility(View.GONE);
                LogUtil.E("newProgress" + newProgress);
            }else{
                binding.pb.setVisibility(View.VISIBLE);
            }
            binding.pb.setProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }
    }



    @Override
    public void onDestroy() {
        // The WebView is cleared and destroyed before super.onDestroy; the location client is
        // destroyed and nulled, so the null checks elsewhere skip it afterwards.
        if (binding.webView != null) {
            binding.webView.clearHistory();
            binding.webView.clearFormData();
            binding.webView.destroy();
        }
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }


    //getDriverTakeUrl  获取接单页面地址
    private void getDriverTakeUrl(String longitude,String latitude) {
        // The coordinates go to the server as strings, "0" when no fix was obtained; the response
        // carries the page URL to show.
        BaseRequestNew baseRequestNew = CreateBaseRequest.getOrder(
                "getDriverTakeUrl",
                getRequestMap(
                        "longitude", longitude,
                        "latitude", latitude));
        mSubscription.add(
                RetrofitUtils.getLoaderServer().getDriverTakeUrl(baseRequestNew)
                        .compose(RxTransformerHelper.applySchedulerResult(getContext()))
                        .subscribe(data -> {
                                    webUrl=data.getUrl();
                            binding.webView.loadUrl(webUrl);
                                }
                                , throwable -> {
                                    throwable.printStackTrace();
                                }));
    }


}
