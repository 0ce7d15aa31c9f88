/*
 * Suppresses repeated taps with one static timestamp shared by every caller.
 */
package net.melbenix.drivier.utils;

/**
 * 防止快速重复点击
 */
public class FastClickUtil {

    private static final int MIN_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * 距上次点击不足 1 秒返回 true
     */
    public static boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        boolean flag = currentClickTime - lastClickTime < MIN_DELAY_TIME;
        // The timestamp is updated on every call, fast or not, so steady taps under one second
        // apart keep returning true. The very first call compares against 0 and returns false.
        lastClickTime = currentClickTime;
        return flag;
    }
}
