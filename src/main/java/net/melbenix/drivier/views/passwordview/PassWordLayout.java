/*
 * Shows six equal-width bordered boxes in a row and keeps the typed characters in a StringBuilder.
 * Each add or remove updates which boxes show a dot and then notifies the listener. The listener
 * gets onNull when the value is empty; otherwise it gets onChange, followed by onFinished once six
 * characters are held. Input arrives as strings from outside, so this layout has no keyboard of
 * its own.
 */
package net.melbenix.drivier.views.passwordview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;

/**
 * 6 位支付密码框：addPwd 逐位输入，removePwd 删除最后一位，输满 6 位回调 onFinished
 */
public class PassWordLayout extends LinearLayout {

    private static final int MAX_LENGTH = 6;

    private StringBuilder mPassword = new StringBuilder();
    private TextView[] mBoxes = new TextView[MAX_LENGTH];
    private pwdChangeListener mListener;

    public PassWordLayout(Context context) {
        this(context, null);
    }

    public PassWordLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PassWordLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        // The border is one dp, but never less than 1 px, so the lines still draw on low-density
        // screens.
        int stroke = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        for (int i = 0; i < MAX_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(getResources().getColor(R.color.passwordlayout_text));
            GradientDrawable border = new GradientDrawable();
            border.setColor(0xFFFFFFFF);
            border.setStroke(stroke, getResources().getColor(R.color.passwordlayout_border));
            box.setBackground(border);
            // Zero width with weight 1 splits the row evenly among the six boxes.
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            if (i > 0) {
                // The negative margin overlaps neighbouring borders, so each shared edge is drawn
                // once instead of twice.
                lp.leftMargin = -stroke;
            }
            addView(box, lp);
            mBoxes[i] = box;
        }
    }

    /**
     * 输入一位
     */
    public void addPwd(String value) {
        // Input is ignored once the box is full. Null input is dropped without a refresh.
        if (value == null || mPassword.length() >= MAX_LENGTH) {
            return;
        }
        mPassword.append(value);
        // A multi-character value can overshoot and is cut back to six. For example, "12345"
        // followed by "67" keeps "123456".
        if (mPassword.length() > MAX_LENGTH) {
            mPassword.setLength(MAX_LENGTH);
        }
        refresh();
    }

    /**
     * 删除最后一位
     */
    public void removePwd() {
        if (mPassword.length() > 0) {
            mPassword.deleteCharAt(mPassword.length() - 1);
        }
        // Refresh runs even when nothing was removed, so removing from an empty value reports
        // onNull again.
        refresh();
    }

    public String getValue() {
        return mPassword.toString();
    }

    public void setPwdChangeListener(pwdChangeListener listener) {
        this.mListener = listener;
    }

    private void refresh() {
        for (int i = 0; i < MAX_LENGTH; i++) {
            // Boxes fill from the left, one dot for each held character.
            mBoxes[i].setText(i < mPassword.length() ? "●" : "");
        }
        if (mListener == null) {
            return;
        }
        String pwd = mPassword.toString();
        if (pwd.length() == 0) {
            mListener.onNull();
        } else {
            mListener.onChange(pwd);
            // This runs after onChange, so the sixth character triggers both callbacks.
            if (pwd.length() == MAX_LENGTH) {
                mListener.onFinished(pwd);
            }
        }
    }

    public interface pwdChangeListener {
        void onChange(String pwd);

        void onNull();

        void onFinished(String pwd);
    }
}
