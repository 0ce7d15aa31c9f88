/*
 * Stand-in for the LoopView wheel picker (com.weigan.loopview, not served by a package registry):
 * a vertical wheel of strings. Dragging or flinging turns it, a tap on a row brings that row to
 * the middle, and when the wheel comes to rest on a row the listener gets that row's index.
 */
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {

    private static final int COLOR_CENTER_TEXT = 0xFF313131;
    private static final int COLOR_OUTER_TEXT = 0xFFAFAFAF;
    private static final int COLOR_LINE = 0xFFD5D5D5;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller mScroller;
    private final GestureDetector mGestureDetector;

    private List<String> mItems = new ArrayList<>();
    private boolean mLoop = true;
    private int mVisibleCount = 5;
    private float mLineSpacingMultiplier = 2.0f;
    /** Turn of the wheel in px: row i is in the middle when it equals i * item height. */
    private float mScrollY;
    private OnItemSelectedListener mListener;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        mLinePaint.setColor(COLOR_LINE);
        mScroller = new OverScroller(context);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mScroller.forceFinished(true);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                mScrollY = clamp(mScrollY + distanceY);
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int min = mLoop ? Integer.MIN_VALUE / 2 : 0;
                int max = mLoop ? Integer.MAX_VALUE / 2 : Math.round(maxScrollY());
                mScroller.fling(0, Math.round(mScrollY), 0, Math.round(-velocityY), 0, 0, min, max);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int rows = Math.round((e.getY() - getHeight() / 2f) / itemHeight());
                float target = clamp((Math.round(mScrollY / itemHeight()) + rows) * itemHeight());
                mScroller.startScroll(0, Math.round(mScrollY), 0, Math.round(target) - Math.round(mScrollY), 200);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        int selected = selectedRow();
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()));
        mScrollY = selected * itemHeight();
        requestLayout();
        invalidate();
    }

    /** Stops the wheel at the first and last item instead of going round. */
    public void setNotLoop() {
        mLoop = false;
        mScrollY = clamp(mScrollY);
        invalidate();
    }

    /** Rows shown; an even count gets one more so that the chosen row sits in the middle. */
    public void setItemsVisibleCount(int visibleCount) {
        mVisibleCount = visibleCount;
        requestLayout();
        invalidate();
    }

    /** Row height as a multiple of the text height. */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        int selected = selectedRow();
        mLineSpacingMultiplier = lineSpacingMultiplier;
        mScrollY = selected * itemHeight();
        requestLayout();
        invalidate();
    }

    public void setItems(List<String> items) {
        mItems = new ArrayList<>(items);
        mScroller.forceFinished(true);
        mScrollY = clamp(mScrollY);
        requestLayout();
        invalidate();
    }

    /** Turns the wheel to the item at position, without calling the listener. */
    public void setCurrentPosition(int position) {
        mScroller.forceFinished(true);
        mScrollY = clamp(position * itemHeight());
        invalidate();
    }

    public void setListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (String item : mItems) {
            widest = Math.max(widest, mTextPaint.measureText(item));
        }
        int width = (int) Math.ceil(widest) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(itemHeight() * rowCount()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mLinePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mLinePaint);
        int count = mItems.size();
        if (count == 0) {
            return;
        }
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        int middle = Math.round(mScrollY / itemHeight);
        int half = rowCount() / 2 + 1;
        for (int row = middle - half; row <= middle + half; row++) {
            if (!mLoop && (row < 0 || row >= count)) {
                continue;
            }
            // Rows are laid out flat, one row height apart, in this stub, unlike LoopView, which
            // bends them as if printed on a turning drum.
            float y = centerY + row * itemHeight - mScrollY;
            mTextPaint.setColor(Math.abs(y - centerY) < itemHeight / 2 ? COLOR_CENTER_TEXT : COLOR_OUTER_TEXT);
            canvas.drawText(mItems.get(wrap(row)), centerX, y - (metrics.ascent + metrics.descent) / 2, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mScroller.isFinished()) {
            settle();
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mScrollY = mScroller.getCurrY();
            if (mScroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
            invalidate();
        }
    }

    /** Turns the wheel onto the nearest row; once it is there, tells the listener. */
    private void settle() {
        float itemHeight = itemHeight();
        int row = Math.round(mScrollY / itemHeight);
        float target = clamp(row * itemHeight);
        if (Math.abs(target - mScrollY) >= 1) {
            mScroller.startScroll(0, Math.round(mScrollY), 0, Math.round(target) - Math.round(mScrollY), 200);
            postInvalidateOnAnimation();
            return;
        }
        mScrollY = target;
        invalidate();
        if (mListener != null && !mItems.isEmpty()) {
            mListener.onItemSelected(selectedRow());
        }
    }

    private int selectedRow() {
        return mItems.isEmpty() ? 0 : wrap(Math.round(mScrollY / itemHeight()));
    }

    private int wrap(int row) {
        int count = mItems.size();
        return ((row % count) + count) % count;
    }

    private float clamp(float scrollY) {
        if (mLoop) {
            return scrollY;
        }
        return Math.max(0, Math.min(scrollY, maxScrollY()));
    }

    private float maxScrollY() {
        return Math.max(0, mItems.size() - 1) * itemHeight();
    }

    private float itemHeight() {
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Text is at least as tall as its size, also where no font metrics are to be had.
        float textHeight = Math.max(metrics.descent - metrics.ascent, mTextPaint.getTextSize());
        return Math.max(1f, textHeight * mLineSpacingMultiplier);
    }

    private int rowCount() {
        int rows = Math.max(1, mVisibleCount);
        return rows % 2 == 0 ? rows + 1 : rows;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }
}
