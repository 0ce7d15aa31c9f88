package net.melbenix.drivier.modles.center.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import net.melbenix.drivier.R;

/**
 * Horizontal score bar: a rounded grey track filled in blue by currentCount / maxCount. The fill
 * is clamped to the track, so a count at or above the maximum (also a maximum of 0) shows a full
 * bar.
 */
public class SpringProgressView extends View {

    private float maxCount = 5F;
    private float currentCount = 0F;
    private Paint mPaint;
    private RectF mRect = new RectF();

    public SpringProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
        invalidate();
    }

    public void setCurrentCount(float currentCount) {
        this.currentCount = currentCount;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float round = height / 2;

        mPaint.setColor(getResources().getColor(R.color.color_commonbg));
        mRect.set(0, 0, width, height);
        canvas.drawRoundRect(mRect, round, round, mPaint);

        float section = maxCount > 0 ? currentCount / maxCount : 1;
        section = Math.max(0, Math.min(1, section));
        if (section > 0) {
            mPaint.setColor(getResources().getColor(R.color.color_common_blue));
            mRect.set(0, 0, width * section, height);
            canvas.drawRoundRect(mRect, round, round, mPaint);
        }
    }
}
