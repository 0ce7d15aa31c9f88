/*
 * Shows a web page inside a WebView, chosen by the classId extra that one of the two lunch methods
 * puts on the intent. initData maps classId to a URL and a header title, then loads the URL. Two
 * callbacks work together through shared state: onPageStarted records mCurrentUrl, and the chrome
 * client files each page's reported title under that URL in titles. onPageFinished then reads that
 * title back for service-standard pages. Back presses walk the WebView history before closing the
 * screen.
 */
package net.melbenix.drivier.modles.center;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityAboutusBinding;

public class AboutUsAcitivity extends BaseActivity<ActivityAboutusBinding> {
    /**
     * Private request code used only by the URL overload of lunch, so initData knows to read the
     * "url" extra instead of a fixed address.
     */
    private static final int LOADADTA = 101;
    public static final int AGREEMENT = 1;      //司导协议
    public static final int SERVICE = 2;        ///服务协议
    public static final int QUESTION = 5;        ///咨询 QA
    public static final int SERVICE_IN = 15;
    public static final int ABOUTUS = 7;        ///关于我们
    public static final int CHENGJIU = 14;        ///成就
    public static final int GRADS = 8;         ///等级说明
    public static final int YITU8WEB = 9;         ///官网
    public static final int STATERULE = 10;         ///等级规则
    public static final int ILLEGALRULE = 11;         ///违规细则
    public static final int RULEEXPLAIN = 12;         ///规则说明
    /**
     * Set by initData for SERVICE and SERVICE_IN; only when true does onPageFinished replace the
     * header with the page's own title.
     */
    public boolean service_standard = false;      //判断是否是服务规范
    /**
     * URL of the page currently loading, written in onPageStarted and used by onReceivedTitle as
     * the key into titles.
     */
    private String mCurrentUrl;
    /**
     * Page URL to document title, filled as titles arrive; a later title for the same URL
     * overwrites the earlier one.
     */
    private Map<String, String> titles = new HashMap<>();
    private int classId = ABOUTUS;

    public static void lunch(Activity activity, int classId) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, AboutUsAcitivity.class).putExtra("classId", classId));
        }
    }

    /**
     * Opens an arbitrary URL; initData gives it a fixed detail title.
     */
    public static void lunch(Activity activity, String url) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, AboutUsAcitivity.class).putExtra("classId", LOADADTA).putExtra("url", url));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_aboutus;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        initLayout();
    }

    private void initLayout() {
        // Keeps the keyboard hidden on entry and resizes the window rather than covering inputs
        // when it opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setSupportZoom(false); //支持缩放，默认为true。是下面那个的前提。
        binding.webView.getSettings().setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放
        binding.webView.getSettings().setDomStorageEnabled(true); //打开本地缓存提供JS调用
        binding.webView.getSettings().setLoadWithOverviewMode(false);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.setWebChromeClient(new MyWebViewClient1());
        // Returning true after loading the URL in the same view keeps link clicks inside this
        // WebView and its back history.
        binding.webView.setWebViewClient(new WebViewClient() {     //  重写之后当前网页跳转到另一个网页中
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Log.v("start", "start:" + url);
                mCurrentUrl = url;

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.v("finish", "finish:" + url);
                // Relies on onPageStarted having set mCurrentUrl for this URL before the title
                // arrived, so the lookup key matches.
                String title = titles.get(url);
                if (!TextUtils.isEmpty(title) && service_standard)
                    binding.linHelporder.tvCommonTitle.setText(title);
            }
        });
        initData();
    }

    private void initData() {
        // Without an intent nothing is loaded and classId keeps its ABOUTUS default.
        if (getIntent() == null) return;
        // A missing extra yields -1, which matches no case, so url and title stay at their initial
        // values.
        classId = getIntent().getIntExtra("classId", -1);
        String url = "";
        String title = "";
        switch (classId) {
            // SERVICE_IN and SERVICE load the same page and set no title here; the header comes
            // later from the page itself via onPageFinished.
            case SERVICE_IN:
                url = "http://api.driverapp.example/appH5/serviceStandards/index.html";
                service_standard = true;
                break;
            case AGREEMENT: //招聘协议
                url = "http://api.driverapp.example/api/driver/v2.0/h5/agreement.htm";
                title = "司导加盟协议";
                break;
            case SERVICE:   //服务协议
                url = "http://api.driverapp.example/appH5/serviceStandards/index.html";
                service_standard = true;
                break;
            case QUESTION:
                url = "http://api.driverapp.example/api/driver/v2.0/h5/qa.htm";
                title = "问题解答";
                break;
            case CHENGJIU:
                break;
            case ABOUTUS:
                url = "http://www.guidecorp.example/index/app/aboutus";
                title = "关于我们";
                break;

            case GRADS:
                url = "http://api.driverapp.example/api/driver/v2.0/h5/aboutpoints.htm";
                title = "积分说明";
                break;
            case YITU8WEB:
                url = getString(R.string.yitu8web);
                title = "官网";
                break;
            case STATERULE:
                url = "http://api.driverapp.example/api/driver/v2.0/h5/driverclassrule.htm";
                title = "等级规则";
                break;
            case ILLEGALRULE:
                url = "http://api.driverapp.example/api/driver/v2.0/h5/misdeedrule.htm";
                title = "违规细则";
                break;
            case RULEEXPLAIN:
                url = "http://api.driverapp.example/api/driver/v2.0/h5/rating.htm";
                title = "规则说明";
                break;
            case LOADADTA:
                url = getIntent().getStringExtra("url");
                title = "详情";
                break;
        }
        binding.webView.loadUrl(url);
        setTitle(title);

    }

    @Override
    public boolean getBackIsFinish() {
        goBack();
        return false;
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    private void goBack() {
        // The YITU8WEB page always closes on back instead of stepping through its history.
        if (binding.webView.canGoBack() == true && classId != YITU8WEB) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The child views are removed before destroy, and both run after super.onDestroy.
        if (binding.webView != null) {
            binding.webView.removeAllViews();
            binding.webView.destroy();
        }
    }


    private class MyWebViewClient1 extends WebChromeClient {
        @Override
        //该方法可监听，回调当前进度
        public void onProgressChanged(WebView view, int newProgress) {
            binding.pb.setProgress(newProgress);
            // Past 90 percent the bar is hidden, and nothing in this class shows it again, so
            // later pages load without it.
            if (newProgress > 90) {
                binding.pb.setVisibility(View.GONE);
            }
            super.onProgressChanged(view, newProgress);
        }

        //该方法可监听，回调当前标题
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            Log.v("title", "title:" + title);
            // A null or empty title is stored as an empty string, which onPageFinished's isEmpty
            // check then skips.
            title = (TextUtils.isEmpty(title) ? "" : title);
            titles.put(mCurrentUrl, title);
        }
    }
}
