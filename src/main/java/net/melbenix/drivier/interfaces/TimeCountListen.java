package net.melbenix.drivier.interfaces;

/**  功能描述  自定义定时器回调*/
public interface TimeCountListen {

    /**手动停止时被回调*/
    void onCancle();

    /**
     * 回调 millisUntilFinished, 每隔countDownInterval 毫秒会回调一次onTicked() 方法
     */
    void onTick(long millisUntilFinished);

    /**
     * 当倒计时结束时被回调
     */
    void finish();
}
