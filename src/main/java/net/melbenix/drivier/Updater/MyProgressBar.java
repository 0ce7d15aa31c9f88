/*
 * Extends ProgressBar to draw a percentage label centred over the bar. Each setProgress call
 * recomputes the label from the progress and the max. onDraw measures that text with the shared
 * paint and draws it at the view centre.
 */
package net.melbenix.drivier.Updater;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class MyProgressBar extends ProgressBar {

	private Paint mPaint;

	private String text_progress;

	public MyProgressBar(Context context) {
		super(context);
		initPaint();
	}

	public MyProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint();
	}

	public MyProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaint();
	}

	@Override
	public synchronized void setProgress(int progress) {
		super.setProgress(progress);
		setTextProgress(progress);
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		Rect rect = new Rect();
		mPaint.getTextBounds(text_progress, 0, text_progress.length(), rect);
		// Subtracting the centre of the text bounds shifts the baseline, so the visual centre of
		// the text, not its baseline origin, lands at the view centre.
		int x = getWidth() / 2 - rect.centerX();
		int y = getHeight() / 2 - rect.centerY();
		canvas.drawText(text_progress, x, y, mPaint);
	}

	/**
	 * 初始化画笔
	 */
	private void initPaint() {
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setColor(Color.TRANSPARENT);
	}

	/**
	 * 设置文字内容
	 */
	private void setTextProgress(int progress) {
		// The percentage is truncated: progress 333 of max 1000 gives 33.3 and shows 33%. With a
		// max of 0, a positive progress gives infinity, which the int cast turns into
		// Integer.MAX_VALUE, and progress 0 gives NaN, which becomes 0.
		int fraction = (int) (progress * 1F / this.getMax() * 100);
		text_progress = String.valueOf(fraction) + "%";
	}
}
