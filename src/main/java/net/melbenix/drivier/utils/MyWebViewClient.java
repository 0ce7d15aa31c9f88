/*
 * Keeps every navigation inside the same WebView by loading the URL itself and returning true,
 * which marks the request as handled.
 */
package net.melbenix.drivier.utils;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 在当前 WebView 内打开链接
 */
public class MyWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
