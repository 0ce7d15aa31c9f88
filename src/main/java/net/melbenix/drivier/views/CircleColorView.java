/*
 * Draws a filled circle in a settable color with a light gray 2px outline, centered in the view.
 * The string setter parses the color, falls back to gray and hands off to the int setter, which
 * redraws.
 */
package net.melbenix.drivier.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 显示车辆颜色的圆点（带浅灰描边，白色也能看出）
 */
public class CircleColorView extends View {

    private Paint mPaint;
    private Paint mBorderPaint;

    public CircleColorView(Context context) {
        this(context, null);
    }

    public CircleColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.GRAY);
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2);
        mBorderPaint.setColor(Color.LTGRAY);
    }

    /**
     * @param colorValue 颜色值，如 #FF0000；无法解析时显示灰色
     */
    public void setCircleColor(String colorValue) {
        int color = Color.GRAY;
        if (colorValue != null) {
            try {
                // A missing "#" is added, so "FF0000" parses as red. Text that Color.parseColor
                // rejects, such as "zz", throws IllegalArgumentException and leaves the color
                // gray.
                color = Color.parseColor(colorValue.startsWith("#") ? colorValue : "#" + colorValue);
            } catch (IllegalArgumentException e) {
                color = Color.GRAY;
            }
        }
        setCircleColor(color);
    }

    /**
     * @param color 颜色值
     */
    public void setCircleColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Subtracting 2 keeps the stroke, which straddles the circle's path, inside the view: a
        // 40x30 view gets radius 13 centered at (20, 15).
        float radius = Math.min(getWidth(), getHeight()) / 2f - 2;
        if (radius <= 0) {
            // A view 4px or smaller on its shorter side draws nothing.
            return;
        }
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
        // The outline is drawn after the fill so it stays on top.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mBorderPaint);
    }
}
