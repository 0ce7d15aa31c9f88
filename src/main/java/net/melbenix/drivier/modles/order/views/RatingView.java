package net.melbenix.drivier.modles.order.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 星级评分: a row of five stars; the first getRating() of them are filled. A tap sets the rating
 * to the star under the finger and tells the RatingChoiceListener. Without a listener the view
 * only shows a rating (lists of evaluations), and taps are ignored.
 */
public class RatingView extends View {

    private static final int STAR_COUNT = 5;
    private static final int COLOR_ON = Color.parseColor("#FFB400");
    private static final int COLOR_OFF = Color.parseColor("#DDDDDD");

    private int rating = 0;
    private Paint mPaint;
    private Path mStar = new Path();
    private RatingChoiceListener ratingChoiceListener;

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = Math.max(0, Math.min(STAR_COUNT, rating));
        invalidate();
    }

    public void setRatingChoiceListener(RatingChoiceListener ratingChoiceListener) {
        this.ratingChoiceListener = ratingChoiceListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content: stars of 24dp with a 6dp gap.
        float density = getResources().getDisplayMetrics().density;
        int star = (int) (24 * density);
        int gap = (int) (6 * density);
        int w = getPaddingLeft() + getPaddingRight() + STAR_COUNT * star + (STAR_COUNT - 1) * gap;
        int h = getPaddingTop() + getPaddingBottom() + star;
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    /**
     * Width of one star cell; each cell holds one star and its share of the gaps.
     */
    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STAR_COUNT;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellWidth();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(cell * 0.8f, height) / 2f;
        float cy = getPaddingTop() + height / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            buildStar(cx, cy, radius);
            mPaint.setColor(i < rating ? COLOR_ON : COLOR_OFF);
            canvas.drawPath(mStar, mPaint);
        }
    }

    /**
     * Five-pointed star around (cx, cy), first point straight up; inner radius 0.4 of the outer.
     */
    private void buildStar(float cx, float cy, float radius) {
        mStar.reset();
        float inner = radius * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = (i % 2 == 0) ? radius : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                mStar.moveTo(x, y);
            } else {
                mStar.lineTo(x, y);
            }
        }
        mStar.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (ratingChoiceListener == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float cell = cellWidth();
            int star = (int) ((event.getX() - getPaddingLeft()) / cell) + 1;
            setRating(star);
            ratingChoiceListener.onRatingChoice();
            performClick();
        }
        return true;
    }

    public interface RatingChoiceListener {
        void onRatingChoice();
    }
}
