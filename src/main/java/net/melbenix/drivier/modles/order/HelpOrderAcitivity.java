/*
 * Hosts a WebView page chosen by the integer classId extra. For ORDERFORCUSTOMER it starts a
 * location request, and the location listener later loads the order page with a query that
 * getCookie builds from the user ID, token, device ID and the reported place. Any other value
 * loads the achievement page at once and hides the right-hand header button. initLayout configures
 * the WebView before create picks a branch, so JavaScript and DOM storage are already on for the
 * first load. Back presses step through the WebView history first and finish the activity only
 * when there is none.
 */
package net.melbenix.drivier.modles.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseLocationActivity;
import net.melbenix.drivier.databinding.ActivityAboutusBinding;
import net.melbenix.drivier.utils.AppUtils;
import net.melbenix.drivier.utils.LogUtil;
import net.melbenix.drivier.utils.MyWebViewClient;
import net.melbenix.drivier.utils.UserInfoManager;

public class HelpOrderAcitivity extends BaseLocationActivity {
    /**
     * 帮客人下单
     */
    public final static int ORDERFORCUSTOMER = 6;
    /**
     * Any classId other than ORDERFORCUSTOMER, this one included, selects the achievement branch
     * in create; the header button relaunches this activity with it.
     */
    public final static int CHENGJIU = 14;

    /**
     * Does nothing when activity is null. create reads classId with -1 as the default, so a launch
     * without it falls into the achievement branch.
     */
    public static void lunch(Activity activity, int classId) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, HelpOrderAcitivity.class)
                    .putExtra("classId", classId)
            );
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aboutus;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        initLayout();
        int classid = getIntent().getIntExtra("classId", -1);
        if (classid == ORDERFORCUSTOMER) {
            // No URL is loaded in this branch, so the WebView stays empty until the location
            // listener or the negative listener loads the order page.
            startLocation();
            setTitle("帮客人下单");
            binding.linHelporder.tvCommonRight.setVisibility(View.VISIBLE);
            binding.linHelporder.tvCommonRight.setText("成就");
        } else {
            setTitle("成就");
            binding.linHelporder.tvCommonRight.setVisibility(View.GONE);
            // The achievement page takes no user query, so it loads straight away.
            binding.webView.loadUrl("https://test.h5.example/index.php/forcustomerorder/order/achievement");
        }
    }

    private void initLayout() {
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so form fields inside the page
        // stay reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setSupportZoom(false);
        binding.webView.getSettings().setBuiltInZoomControls(false);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setLoadWithOverviewMode(false);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.setWebChromeClient(new ProgressWebChromeClient());
        binding.webView.setWebViewClient(new MyWebViewClient());
        // Because it is set last, this client is the one in effect. Loading the URL here and
        // returning true keeps every link inside this WebView.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        binding.linHelporder.tvCommonRight.setOnClickListener(v -> {
            // Starts a new instance on top of this one, so going back from the achievement page
            // returns to the order page.
            lunch(this, CHENGJIU);
        });
        binding.linHelporder.tvExit.setOnClickListener(v -> {
            finish();
        });

    }

    @Override
    public boolean getBackIsFinish() {
        // Sends the base class's back handling through goBack, which decides for itself whether to
        // finish.
        goBack();
        return false;
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * 返回
     */
    private void goBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
            // After any in-page back step the exit control is shown, so the user can leave without
            // walking the rest of the history.
            binding.linHelporder.tvExit.setVisibility(View.VISIBLE);
        } else {
            finish();
        }
    }

    //进度条
    private class ProgressWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress runs from 0 to 100. The bar hides at 100 and shows for any lower value, so
            // each new navigation brings it back.
            if (newProgress >= 100) {
                binding.pb.setVisibility(View.GONE);//加载完网页进度条消失
                LogUtil.E("newProgress" + newProgress);
            } else {   //开始加载
                binding.pb.setVisibility(View.VISIBLE);//开始加载网页时显示进度条
            }
            binding.pb.setProgress(newProgress);//设置进度值
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public OnNegativeListener getNegativeListener() {
        // Loads the order page with "0" for city, latitude, longitude and the international flag,
        // which is the same query the location listener sends when it has no usable fix.
        return () -> {
            String baseUrl = "https://test.h5.example/index.php/forcustomerorder/index/init?";
            String url = baseUrl + getCookie("0", "0","0","0");
            // the query carries the user token, so only the base address is logged
            logE("helporder__" + baseUrl);
            binding.webView.loadUrl(url);

        };

    }

    @Override
    protected AMapLocationListener getAMapLocationListener() {
        // Builds the order page query from one location result, loads it, and then calls
        // stopLocation.
        return aMapLocation -> {
            String baseUrl = "https://test.h5.example/index.php/forcustomerorder/index/init?";
            String url = baseUrl;
            if (aMapLocation != null) {
                //可在其中解析amapLocation获取相应内容。
                if (aMapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    if (getIntent() == null) {
                        return;
                    }
                    String inter;
                    // inter is "1" when the country is 中国 and "2" for any other country, including
                    // null. A failed or null fix sends "0" instead.
                    if ("中国".equals(aMapLocation.getCountry())) {
                        inter = "1";
                    } else {
                        inter = "2";
                    }
                    // The place name falls back from city to province to "0", while the
                    // coordinates always come from the fix. For example, an empty city with a
                    // province set sends that province as cityName.
                    if (!TextUtils.isEmpty(aMapLocation.getCity())) {
                        url += getCookie(aMapLocation.getCity(), aMapLocation.getLatitude() + "", aMapLocation.getLongitude() + "", inter);
                    } else if (!TextUtils.isEmpty(aMapLocation.getProvince()))
                        url += getCookie(aMapLocation.getProvince(), aMapLocation.getLatitude() + "", aMapLocation.getLongitude() + "", inter);
                    else
                        url += getCookie("0", aMapLocation.getLatitude() + "", aMapLocation.getLongitude() + "", inter);
                } else {
                    url += getCookie("0", "0","0","0");
                }
            } else {
                url += getCookie("0", "0","0","0");
            }
            // the query carries the user token, so only the base address is logged
            LogUtil.E("帮客人下单" + baseUrl);
            logE("helporder__" + baseUrl);
            binding.webView.loadUrl(url);
            stopLocation();
        };
    }

    @Override
    protected void onDestroy() {
        if (binding.webView != null) {
            // The WebView is cleared and destroyed before super.onDestroy, while the binding is
            // still in place.
            binding.webView.clearHistory();
            binding.webView.clearFormData();
            binding.webView.destroy();
        }
        super.onDestroy();
    }
    public String getCookie(String cityName,String latitude, String longitude,String inter) {
        // Joins the arguments into the query exactly as given. For example, "0" for every argument
        // ends in &cityName=0&latitude=0&longitude=0&international=0. osType is always 3.
        String s = "userID=" + UserInfoManager.getUserId() +
                "&token=" + UserInfoManager.getUserToken() +
                "&osType=3&deviceID=" + AppUtils.getDeviceId() + "&cityName=" + cityName + "&latitude=" + latitude +
                "&longitude=" + longitude + "&international="+inter;
        return s;
    }

}
