/*
 * Draws a vertical column of index labels and, while a finger moves over it, maps the touch's y
 * position to one label, highlights it, shows it in an optional TextView and reports it to a
 * listener. Drawing and touch handling share the label list and the selected index, and both split
 * the view height into letters.size() equal slots, so a label added by setSlide shifts every slot.
 * Lifting or cancelling the touch clears the selection and hides the TextView.
 */
package net.melbenix.drivier.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 右侧字母索引条 A-Z、#；setSlide() 后顶部增加 "热"（热门城市）
 */
public class SideBar extends View {

    /**
     * Its order is both the top-to-bottom drawing order and the slot order for touches. It is a
     * mutable list so setSlide can insert at the front.
     */
    private List<String> letters = new ArrayList<>(Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"));
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * Index of the highlighted label, or -1 when no touch is in progress. onDraw compares each
     * index against it.
     */
    private int choose = -1;
    private Paint paint = new Paint();
    private TextView mTextDialog;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 触摸时显示当前字母的 TextView
     */
    public void setmTextDialog(TextView mTextDialog) {
        this.mTextDialog = mTextDialog;
    }

    /**
     * 顶部加入热门城市索引 "热"
     */
    public void setSlide() {
        // The contains check stops repeated calls from inserting a second entry. invalidate then
        // redraws with every slot one step shorter.
        if (!letters.contains("热")) {
            letters.add(0, "热");
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        if (letters.isEmpty() || height == 0) {
            return;
        }
        // This is integer division. With 28 labels on a 700 px view each slot is 25 px, and any
        // remainder is left empty at the bottom.
        int singleHeight = height / letters.size();
        paint.setAntiAlias(true);
        // Text size is 70% of the smaller of slot height and view width. For example, 25 px slots
        // on a 40 px wide view give 17.5 px text.
        paint.setTextSize(Math.min(singleHeight * 0.7f, width * 0.7f));
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == choose ? Color.parseColor("#3399FF") : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == choose);
            float xPos = width / 2f - paint.measureText(letters.get(i)) / 2f;
            // The baseline sits 80% of the way down each slot, so label i lies within roughly
            // singleHeight*i to singleHeight*(i+1).
            float yPos = singleHeight * i + singleHeight * 0.8f;
            canvas.drawText(letters.get(i), xPos, yPos, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        // Uses the same slot mapping as onDraw. For example, y 260 on a 700 px view with 27 labels
        // gives (int)(260/700*27) = 10, the eleventh label. Touches above or below the view give
        // indices outside the list, which the range check below ignores.
        final int c = (int) (y / getHeight() * letters.size());
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            invalidate();
            if (mTextDialog != null) {
                mTextDialog.setVisibility(View.INVISIBLE);
            }
        } else if (choose != c && c >= 0 && c < letters.size()) {
            if (onTouchingLetterChangedListener != null) {
                onTouchingLetterChangedListener.onTouchingLetterChanged(letters.get(c));
            }
            if (mTextDialog != null) {
                mTextDialog.setText(letters.get(c));
                mTextDialog.setVisibility(View.VISIBLE);
            }
            choose = c;
            invalidate();
        }
        // Always consumes the event, so the view keeps receiving the rest of the gesture.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
