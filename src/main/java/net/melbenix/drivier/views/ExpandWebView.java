/*
 * A WebView measured with an almost unbounded AT_MOST height, so it grows to its content inside a
 * scrolling parent.
 */
package net.melbenix.drivier.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 按内容撑开高度的 WebView（放在滚动布局中）
 */
public class ExpandWebView extends WebView {

    public ExpandWebView(Context context) {
        super(context);
    }

    public ExpandWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size must fit in the 30 bits that MeasureSpec leaves beside the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
