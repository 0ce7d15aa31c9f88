/*
 * Turns off swiping: both touch hooks return false, so user drags never change pages and the
 * current page has to be set from code.
 */
package net.melbenix.drivier.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不能左右滑动的 ViewPager，只由底部栏切换
 */
public class mViewpager extends ViewPager {

    public mViewpager(Context context) {
        super(context);
    }

    public mViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepts, which leaves touches to the views inside the pages.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
