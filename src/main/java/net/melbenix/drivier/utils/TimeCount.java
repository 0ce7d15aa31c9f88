/*
 * Wraps Android's CountDownTimer and forwards its ticks, its finish and a manual cancel to one
 * optional TimeCountListen listener.
 */
package net.melbenix.drivier.utils;

import android.os.CountDownTimer;

import net.melbenix.drivier.interfaces.TimeCountListen;

/**
 * 倒计时
 */
public class TimeCount extends CountDownTimer {

    private TimeCountListen timeCountListen;

    public TimeCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void setTimeCountListen(TimeCountListen timeCountListen) {
        this.timeCountListen = timeCountListen;
    }

    public void startTime() {
        start();
    }

    public void cancle() {
        // CountDownTimer.cancel does not call onFinish, so onCancle is the only notice a listener
        // gets of a manual stop.
        cancel();
        if (timeCountListen != null) {
            timeCountListen.onCancle();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // millisUntilFinished counts down from millisInFuture in steps of about countDownInterval.
        if (timeCountListen != null) {
            timeCountListen.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (timeCountListen != null) {
            timeCountListen.finish();
        }
    }
}
