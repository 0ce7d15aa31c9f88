/*
 * Button whose isDoubleClick, called from a click handler, returns true within 1000 ms of the last
 * accepted click; only accepted clicks reset the timer, so taps at t, t+500 and t+1200 give false,
 * true, false.
 */
package net.melbenix.drivier.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import java.util.Calendar;

/**
 * 防止重复点击
 */
public class NoDoubleButton extends Button {

    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    public NoDoubleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isDoubleClick(){
        long currentTime = Calendar.getInstance().getTimeInMillis();
        boolean flag;
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            flag = false;
            lastClickTime = currentTime;
        } else {
            flag = true;
        }
        return flag;
    }
}
