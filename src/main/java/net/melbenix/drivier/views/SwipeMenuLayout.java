/*
 * Lays out its first visible child at full width and any later children in a row to its right. It
 * reveals those trailing children by scrolling the whole group horizontally between 0 and their
 * summed width. A horizontal drag past the touch slop is taken from the children, and the scroll
 * then follows the finger within that range. On release it animates fully open or fully closed,
 * depending on whether more than half the menu is showing. mMenuWidth is recomputed on every
 * measure and limits both dragging and smoothExpand.
 */
package net.melbenix.drivier.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 左滑显示菜单的布局：第一个子 View 为内容，其后的子 View 为右侧菜单
 */
public class SwipeMenuLayout extends ViewGroup {

    private boolean isSwipeEnable = true;
    /**
     * Sum of the measured widths of the visible trailing children. This is the largest scrollX
     * allowed.
     */
    private int mMenuWidth;
    private float mDownX;
    private float mDownY;
    /**
     * Last x seen during a drag. Each MOVE scrolls by the difference from this point, not from the
     * down point.
     */
    private float mLastX;
    private int mTouchSlop;
    private ValueAnimator mAnimator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnable(boolean swipeEnable) {
        isSwipeEnable = swipeEnable;
        if (!swipeEnable) {
            // Jumps straight back without animation, so the content is not left half open while
            // swiping is off.
            scrollTo(0, 0);
        }
    }

    /**
     * 平滑关闭菜单
     */
    public void smoothClose() {
        smoothScrollTo(0);
    }

    public void smoothExpand() {
        smoothScrollTo(mMenuWidth);
    }

    private void smoothScrollTo(int x) {
        // Cancelling first stops a running animation from fighting the new target.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (getScrollX() == x) {
            return;
        }
        // Animates from the current offset. For example, a menu dragged 120 px open settles to 0
        // or to mMenuWidth from there over 200 ms.
        mAnimator = ValueAnimator.ofInt(getScrollX(), x);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(animation -> scrollTo((Integer) animation.getAnimatedValue(), 0));
        mAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = 0;
        int height = 0;
        mMenuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            // The content child is measured first, so its height is known before any menu child
            // that asks for MATCH_PARENT is given that exact height.
            if (i == 0) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                contentWidth = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
            } else {
                // MATCH_PARENT menu items are stretched to the content's height rather than
                // following the parent's spec.
                int childHeightSpec = lp.height == LayoutParams.MATCH_PARENT
                        ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                        : getChildMeasureSpec(heightMeasureSpec, 0, lp.height);
                child.measure(getChildMeasureSpec(widthMeasureSpec, 0, lp.width), childHeightSpec);
                mMenuWidth += child.getMeasuredWidth();
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        // Width comes only from the content. The menu lies outside the measured bounds and is seen
        // only by scrolling.
        setMeasuredDimension(resolveSize(contentWidth, widthMeasureSpec), resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Content takes the full inner width, and each later child follows at its own measured
            // width. For example, with an inner width of 360 and two 80 px items, the items sit at
            // 360 to 440 and 440 to 520, measured from the left padding.
            int width = i == 0 ? getMeasuredWidth() - getPaddingLeft() - getPaddingRight() : child.getMeasuredWidth();
            child.layout(left, getPaddingTop(), left + width, getPaddingTop() + child.getMeasuredHeight());
            left += width;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isSwipeEnable) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                // A drag counts as a swipe only when the horizontal movement exceeds both the slop
                // and the vertical movement, which leaves vertical scrolling to the parent.
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    // Stops the parent from taking the gesture back once the swipe has started.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isSwipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Consuming DOWN is what lets later MOVE events reach this method when no child
                // took the touch.
                mDownX = mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left by 30 px raises scrollX by 30, which pulls the menu
                // further into view.
                int x = (int) (getScrollX() + mLastX - ev.getX());
                // Clamps the scroll so the view never moves right of the content or past the end
                // of the menu.
                scrollTo(Math.max(0, Math.min(mMenuWidth, x)), 0);
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Halfway rule: with a 160 px menu, releasing at scrollX 81 opens fully, while
                // releasing at 80 closes.
                if (getScrollX() > mMenuWidth / 2) {
                    smoothExpand();
                } else {
                    smoothClose();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
