/*
 * A GridView that measures to its full content height. getIs reports whether the view is between a
 * measure pass and the next layout.
 */
package net.melbenix.drivier.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 按内容撑开高度的 GridView；测量期间 getIs() 为 true，Adapter 可据此跳过绑定
 */
public class MyGridView extends GridView {

    private boolean isOnMeasure;

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean getIs() {
        return isOnMeasure;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Set before super.onMeasure, so getView calls made while measuring see true.
        isOnMeasure = true;
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Cleared before super.onLayout, so getView calls made during layout see false.
        isOnMeasure = false;
        super.onLayout(changed, l, t, r, b);
    }
}
