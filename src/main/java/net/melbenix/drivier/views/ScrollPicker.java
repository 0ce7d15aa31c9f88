/*
 * A wheel picker drawn directly on the canvas, with five rows filling the height and the selected
 * item at the center. Dragging shifts the rows by an offset and moves the selection each time the
 * offset passes half a row. Releasing snaps the rows back and reports the selection to the
 * listener.
 */
package net.melbenix.drivier.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 上下拖动选择的滚轮，中间一项为选中项
 */
public class ScrollPicker extends View {

    private static final int VISIBLE_COUNT = 5;

    private List<String> mData = new ArrayList<>();
    private int mSelected = 0;
    /**
     * Pixel shift of the rows from their rest position during a drag; positive values move them
     * down.
     */
    private float mMoveOffset = 0;
    private float mLastY;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSelectedListener mListener;

    public ScrollPicker(Context context) {
        this(context, null);
    }

    public ScrollPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> data) {
        // The list is kept as passed rather than copied, so the caller's later changes show on the
        // next draw.
        mData = data == null ? new ArrayList<>() : data;
        if (mSelected >= mData.size()) {
            mSelected = Math.max(0, mData.size() - 1);
        }
        mMoveOffset = 0;
        invalidate();
    }

    public List<String> getData() {
        return mData;
    }

    public String getSelectedItem() {
        return mData.isEmpty() ? "" : mData.get(mSelected);
    }

    public int getSelectedPosition() {
        return mSelected;
    }

    public void setSelectedPosition(int position) {
        if (position >= 0 && position < mData.size()) {
            mSelected = position;
            invalidate();
        }
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        mListener = listener;
    }

    private float itemHeight() {
        // A 250px tall view gives 50px rows.
        return getHeight() / (float) VISIBLE_COUNT;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData.isEmpty() || getHeight() == 0) {
            return;
        }
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        // 5 / 2 is 2, so i runs from -3 to 3: one extra row on each side shows rows that are
        // partly scrolled into view.
        for (int i = -VISIBLE_COUNT / 2 - 1; i <= VISIBLE_COUNT / 2 + 1; i++) {
            int index = mSelected + i;
            if (index < 0 || index >= mData.size()) {
                continue;
            }
            float y = centerY + i * itemHeight + mMoveOffset;
            // scale is 1 at the center and 0 at half the view height away; with 50px rows, text
            // shrinks from 27.5px at the center to 17.5px at the edge.
            float scale = 1 - Math.min(1f, Math.abs(y - centerY) / (getHeight() / 2f));
            mPaint.setTextSize(itemHeight * (0.35f + 0.2f * scale));
            // Only the center row is drawn dark, and only while the drag is shorter than half a
            // row.
            mPaint.setColor(i == 0 && Math.abs(mMoveOffset) < itemHeight / 2 ? Color.parseColor("#333333") : Color.parseColor("#999999"));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Subtracting half of ascent plus descent centers the glyphs vertically on y.
            canvas.drawText(mData.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) {
            // Returning true even on empty data keeps the gesture, so later events still arrive
            // here.
            return true;
        }
        float itemHeight = itemHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // With 50px rows, a 30px drag down makes the offset 30, which is above 25, so the
                // previous item is selected and the offset becomes -20.
                mMoveOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // 拖过半项时切换选中项
                while (mMoveOffset > itemHeight / 2 && mSelected > 0) {
                    mSelected--;
                    mMoveOffset -= itemHeight;
                }
                // At the first or last item both loops stop and the offset keeps growing, which
                // only moves the drawing until release.
                while (mMoveOffset < -itemHeight / 2 && mSelected < mData.size() - 1) {
                    mSelected++;
                    mMoveOffset += itemHeight;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release or cancel snaps back to rest and always calls the listener, even when
                // the selection did not change.
                mMoveOffset = 0;
                invalidate();
                if (mListener != null) {
                    mListener.onSelected(mData, mSelected);
                }
                break;
        }
        return true;
    }

    public interface OnSelectedListener {
        void onSelected(List<String> data, int position);
    }
}
