/*
 * Reads and writes a few app flags in the shared preferences file through SPUtils, using the
 * BaseApplication instance as the context.
 */
package net.melbenix.drivier.utils;

import net.melbenix.drivier.application.BaseApplication;

/**
 * 本地小标记：首次进入、区号、服务城市变更、推送目标id
 */
public class SPUtilHelpr {

    private static final String FIRST_IN = "first_in";
    private static final String COUNTRY_CODE = "country_code";
    private static final String CHANGE_CITY = "change_city";
    private static final String TARGET_ID = "target_id";

    /**
     * 保存已经进入过
     */
    public static void SavefirstIn() {
        // Stores false; IsfirstIn defaults to true while the key is absent and reports false from
        // then on.
        SPUtils.put(BaseApplication.getInstance(), FIRST_IN, false);
    }

    /**
     * 是否第一次进入
     */
    public static boolean IsfirstIn() {
        return SPUtils.getBoolean(BaseApplication.getInstance(), FIRST_IN, true);
    }

    /**
     * 保存选择的区号 如 86
     */
    public static void saveCountryCode(String code) {
        SPUtils.put(BaseApplication.getInstance(), COUNTRY_CODE, code);
    }

    /**
     * 获取区号 带 + 号，如 +86
     */
    public static String getCountryCode() {
        // The stored code should have no "+": saving "86" reads back as "+86", and with nothing
        // saved the result is also "+86".
        return "+" + SPUtils.getString(BaseApplication.getInstance(), COUNTRY_CODE, "86");
    }

    /**
     * 服务城市是否修改过
     */
    public static boolean IsChangeCity() {
        // Defaults to false until SetIsChangeCity stores a value.
        return SPUtils.getBoolean(BaseApplication.getInstance(), CHANGE_CITY, false);
    }

    public static void SetIsChangeCity(boolean isChange) {
        SPUtils.put(BaseApplication.getInstance(), CHANGE_CITY, isChange);
    }

    /**
     * 保存推送/聊天目标id
     */
    public static void savtargetId(String targetId) {
        SPUtils.put(BaseApplication.getInstance(), TARGET_ID, targetId);
    }
}
