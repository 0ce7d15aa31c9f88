/*
 * Builds a 4 by 3 grid of key TextViews from the KEYS table and routes each click by its index.
 * Indexes 9 and 11 go to the two function callbacks, and every other index sends the key's text to
 * onKeyValue. Keys are placed row by row with a 1 dp gap, and the container background shows
 * through those gaps as grid lines. Clicks do nothing while no listener is set.
 */
package net.melbenix.drivier.views.passwordview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;

/**
 * 数字键盘：1-9、0，左下角键回调 onKeyBackLeft，右下角删除键回调 onKeyBackRight
 */
public class VirtualKeyboardView extends LinearLayout {

    private static final String KEY_LEFT = "";
    private static final String KEY_RIGHT = "删除";
    /**
     * A key's position in this array is its place in the grid, index = row * 3 + col. onKey and
     * the styling rely on 9 and 11 being the two bottom corners.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", KEY_LEFT, "0", KEY_RIGHT};

    private OnPasswordKeyDownListener mListener;

    public VirtualKeyboardView(Context context) {
        this(context, null);
    }

    public VirtualKeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VirtualKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.virtualkeyboard_bg));
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        int keyHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, getResources().getDisplayMetrics());
        // Top padding equal to the gap draws a line above the first row.
        setPadding(0, gap, 0, 0);
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (int col = 0; col < 3; col++) {
                // For example, row 3, col 2 gives index 11, the bottom-right delete key.
                final int index = row * 3 + col;
                TextView key = new TextView(context);
                key.setText(KEYS[index]);
                key.setGravity(Gravity.CENTER);
                key.setTextSize(TypedValue.COMPLEX_UNIT_SP, index == 11 ? 16 : 22);
                key.setTextColor(getResources().getColor(R.color.virtualkeyboard_text));
                // Both bottom corner keys share the function-key color.
                key.setBackgroundColor(getResources().getColor(index == 9 || index == 11 ? R.color.virtualkeyboard_key_fn : R.color.virtualkeyboard_key));
                // index is captured separately for each key, so each listener routes its own
                // position.
                key.setOnClickListener(v -> onKey(index));
                LayoutParams lp = new LayoutParams(0, keyHeight, 1);
                // Every key except the first in a row gets a left gap, and every key gets a bottom
                // gap, so gaps appear between keys and below each row.
                lp.setMargins(col == 0 ? 0 : gap, 0, 0, gap);
                line.addView(key, lp);
            }
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void onKey(int index) {
        if (mListener == null) {
            return;
        }
        if (index == 9) {
            mListener.onKeyBackLeft();
        } else if (index == 11) {
            mListener.onKeyBackRight();
        } else {
            mListener.onKeyValue(KEYS[index]);
        }
    }

    public void setPasswordKeyDownListener(OnPasswordKeyDownListener listener) {
        this.mListener = listener;
    }

    public interface OnPasswordKeyDownListener {
        void onKeyValue(String value);

        void onKeyBackLeft();

        void onKeyBackRight();
    }
}
