/*
 * A custom View that collects a fixed number of digits from the soft keyboard and draws them in a
 * row of equal-width boxes. Clicking the view gives it focus and shows the input method, which
 * onCreateInputConnection asks to be numeric. MyKeyListener turns digit and delete key events into
 * additions to and removals from the shared txts list, then invalidates the view. onDraw reads
 * that list to centre each digit in its box, and getText joins it into a string.
 */
package net.melbenix.drivier.views.passwordview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

import net.melbenix.drivier.R;
import net.melbenix.drivier.utils.DensityUtil;

public class RegiPassWordView extends View {


    private Paint mPaint;
    private int mTxtColorID;
    private int mLineColorID;
    /**
     * Top edge of the boxes; only ever set to 0 here.
     */
    private float startY;
    /**
     * Digits entered so far, in order, each 0 to 9; the key listener never grows it past
     * maxLength.
     */
    private List<Integer> txts;
    /**
     * Held as a float so that width / maxLength keeps its fraction, e.g. 380 px over 6 boxes gives
     * boxes about 63.33 px wide.
     */
    private float maxLength;
    private Context mContext;

    public RegiPassWordView(Context context) {
        this(context, null);
    }

    public RegiPassWordView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public RegiPassWordView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RegiPassWordViewStyle);
        // The cell count defaults to 6 when the attribute is unset.
        maxLength = typedArray.getInt(2, 6);
        mLineColorID = typedArray.getResourceId(0, R.color.regi_line_color);
        mTxtColorID = typedArray.getResourceId(1, R.color.c_000000);
        // The TypedArray must not be read after recycle, so every attribute is copied into a field
        // first.
        typedArray.recycle();
        mContext = context;
        startY = 0;
        txts = new ArrayList<>();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(40);
        mPaint.setStrokeWidth(3);
        // Focus must be enabled and requested before showSoftInput, since the input method
        // attaches to the focused view; the flag 1 equals SHOW_IMPLICIT.
        RegiPassWordView.this.setOnClickListener((v) -> {
            //启动键盘
            setFocusable(true);
            setFocusableInTouchMode(true);
            requestFocus();
            InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(RegiPassWordView.this, 1);
        });
        //设置自定义输入键盘
        this.setOnKeyListener(new MyKeyListener());
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecModle = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecModle = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int width, height;
        // EXACTLY takes the given size; otherwise the default of 380dp by 40dp is used, shrunk to
        // the limit under AT_MOST and left as is under UNSPECIFIED.
        if (widthSpecModle == MeasureSpec.EXACTLY) {
            width = widthSpecSize;
        } else {
            width = DensityUtil.dip2px(mContext, 380);
            if (widthSpecModle == MeasureSpec.AT_MOST) {
                width = Math.min(width, widthSpecSize);
            }
        }

        if (heightSpecModle == MeasureSpec.EXACTLY) {
            height = heightSpecSize;
        } else {
            height = DensityUtil.dip2px(mContext, 40);
            if (heightSpecModle == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSpecSize);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setColor(getResources().getColor(mLineColorID));
        canvas.drawLine(0, startY, getMeasuredWidth(), startY, mPaint);
        canvas.drawLine(0, getMeasuredHeight(), getMeasuredWidth(), getMeasuredHeight(), mPaint);

        float IntervalWidth = getMeasuredWidth() / maxLength;
        // Runs maxLength + 1 times so that both outer borders are drawn, e.g. 7 vertical lines for
        // 6 boxes; digits are drawn only for filled cells.
        for (int i = 0; i < maxLength + 1; i++) {
            mPaint.setColor(getResources().getColor(mLineColorID));
            canvas.drawLine(IntervalWidth * i, startY, IntervalWidth * i, getMeasuredHeight(), mPaint);
            if (i < txts.size() && i < maxLength) {
                // Centres the text vertically, since ascent is negative; e.g. height 40, ascent
                // -30, descent 8 gives 20 - (-22)/2 = 31.
                float baseLineY = (getMeasuredHeight() + startY) / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
                float textWid = mPaint.measureText(String.valueOf(txts.get(i)));
                mPaint.setColor(getResources().getColor(mTxtColorID));
                // The x position is the cell start plus half a cell minus half the text width,
                // which centres the digit horizontally.
                canvas.drawText(String.valueOf(txts.get(i)), i * IntervalWidth + IntervalWidth / 2 - textWid / 2, baseLineY, mPaint);

            }
        }
    }


    /**
     * 获取输入的文本
     */
    public String getText() {
        // An empty list yields "".
        String txt = "";
        if (txts != null && txts.size() != 0) {
            StringBuffer txtBuffer = new StringBuffer();
            for (Integer integer : txts) {
                txtBuffer.append(integer);
            }
            txt = txtBuffer.toString();
        }
        return txt;
    }

    class MyKeyListener implements OnKeyListener {

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            boolean flag = false;
            // Only key-down events without shift are handled; key-up events return false.
            if ((event.getAction() == KeyEvent.ACTION_DOWN)
                    && (event.isShiftPressed() == false)) {
                if (keyCode >= KeyEvent.KEYCODE_0
                        && keyCode <= KeyEvent.KEYCODE_9) {
                    // When every box is full, extra digits are consumed but ignored.
                    if (txts.size() >= maxLength) {
                        flag = true;
                    } else {
                        // KEYCODE_0 to KEYCODE_9 are consecutive, so the subtraction gives the
                        // digit value.
                        txts.add(keyCode - KeyEvent.KEYCODE_0);
                        invalidate();
                        flag = true;
                    }
                } else if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (txts.isEmpty()) {
                        flag = true;
                    } else {
                        txts.remove(txts.size() - 1);
                        invalidate();
                        flag = true;
                    }
                } else {
                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Any other key, such as the Done action, hides the keyboard and is consumed.
                    imm.hideSoftInputFromWindow(RegiPassWordView.this.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    flag = true;
                }
            }
            return flag;
        }
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Returning true lets the input method treat this plain View as a text editor.
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        //限制输入法  类型和按钮显示
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;
        // 限制输入法按钮显示
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        // Passing false makes this a connection without a full editable buffer; the view keeps its
        // own digits in txts.
        return new ZanyInputConnection(this, false);
    }

    private class ZanyInputConnection extends BaseInputConnection {

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            return super.commitText(text, newCursorPosition);
        }

        public ZanyInputConnection(View targetView, boolean fullEditor) {
            super(targetView, fullEditor);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // 处理删除按键事件
            if (beforeLength == 1 && afterLength == 0) {
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)) && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }
            return super.deleteSurroundingText(beforeLength, afterLength);

        }
    }
}
