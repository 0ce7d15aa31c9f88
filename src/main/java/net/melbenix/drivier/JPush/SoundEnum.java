/*
 * Maps push sound names, the file names sent in notification extras, to bundled raw audio
 * resources; toString gives back the name.
 */
package net.melbenix.drivier.JPush;

import net.melbenix.drivier.R;

public enum SoundEnum {
    /**
     * 订单抢走
     */
    ACCEPT_ORDER("accept_order_sound.mp3", R.raw.accept_order_sound),
    /**
     * 订单取消
     */
    CANCEL_ORDER("cancel_order_sound.mp3", R.raw.cancel_order_sound),
    /**
     * 汽车服务
     */
    CAR_SERVICE("car_service_sound.mp3", R.raw.car_service_sound),
    /**
     * 订单修改
     */
    CHANGE_ORDER("change_order_sound.mp3", R.raw.change_order_sound),
    /**
     * 无语音
     */
    NO("no_sound.mp3", R.raw.no_sound),
    /**
     * 有新订单需要抢
     */
    ROBBING_ORDER("robbing_order_sound.mp3", R.raw.robbing_order_sound),

    ASSIGN_ORDER("assign_order_sound.mp3", R.raw.assign_order_sound);

    private int fullRawFile;
    private String pushString;

    private SoundEnum(String pushString, int fullRawFile) {
        this.fullRawFile = fullRawFile;
        this.pushString = pushString;
    }

    //根据推送字符串获取原文件ID
    public static int getFullRawFile(String pushString) {
        // A linear search over the constants compares each push string. For example,
        // "cancel_order_sound.mp3" gives R.raw.cancel_order_sound. A null or unknown name gives
        // -1, which the receiver treats as nothing to play.
        for (SoundEnum se : values()) {
            if (se.toString().equals(pushString)) {
                return se.fullRawFile;
            }
        }
        return -1;
    }


    @Override
    public String toString() {
        // getFullRawFile matches against this value, so changing it changes which push strings are
        // recognized.
        return this.pushString;
    }

    public int getFullRawFile() {
        return this.fullRawFile;
    }
}
