/*
 * Holds shared keys, codes and mutable static fields that screens read and write directly. The
 * openType values 1 to 5 are distinct ints that can be switched on. The car and alliance sub-type
 * codes are strings, so they must be compared with equals.
 */
package net.melbenix.drivier.application;

public class Constants {
    public static final String MYMANAGER_AD_COUNT = "mymanager_ad_count";
    public static final String CLICKSUM = "  o-clicksum";//广告的点击量
    public static final String OUSERSUM = "o_usersum";//广告的观看次数

    /**
     * These password and code fields are mutable statics, so any screen can overwrite them and
     * they last for the life of the process.
     */
    public static String oldPassWord = "";//旧密码
    public static String newPassWord = "";//新密码
    public static String mobileCode = "";
    public static String MONEY_SYMBOL = "¥";//金额单位
    public static final int openTypePending = 1;
    public static final int openTypeReceived = 2;
    public static final int openTypeFinished = 3;
    public static final int openTypeCanceled = 4;
    public static final int openTypeOnWays = 5;

    public static final String carType5 = "4";//5座车
    public static final String carType7 = "6";//7座车
    public static final String carTypeOther = "999";//其他车
    //联盟子类型
    public static final String subTypeSj = "102";//省际
    public static final String subTypeJj = "101";//市际
    public static final String subTypeBC1 = "103";//包车  按天
    public static final String subTypeBC2 = "106";//包车 按次
    public static final String subTypeBC3 = "107";//包车  往返
    public static final String subTypeJS = "104";  //接送
    public static final String subTypeBC4 = "108";//包车  半日



}
