/*
 * Persists the signed-in user's state through SPUtils against the application instance: a login
 * flag, a push-sound flag, and two Gson-serialized DriverInfoModel records, one under USER_INFO
 * and one under DRIVER_INFO. setUser writes the user record and sets the login flag, setDriverInfo
 * writes the driver record, and clearUserInfo removes both and clears the flag. Every accessor
 * deserializes the stored JSON again on each call, so it sees the latest saved value and hands
 * back a new object. The hash helpers combine user input with the stored id or token and return
 * uppercase MD5 hex strings.
 */
package net.melbenix.drivier.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.Date;

import net.melbenix.drivier.application.BaseApplication;
import net.melbenix.drivier.modles.center.modles.DriverInfoModel;

public class UserInfoManager {

    private static final String USER_ISLOGIN = "user_islogin";  //持久化本地是否已经登录

    private static final String SHOW_PUSHSOUND = "show_pushsound";
    private static final String USER_INFO = "userInfo";    //持久化本地用户信息
    private static final String DRIVER_INFO = "driverInfo";    //持久化本地用户信息

    /**
     * Defaults to true when the flag was never saved, so push sound stays on until
     * savePushSound(false) is called.
     */
    public static boolean showPushSound() {
       return SPUtils.getBoolean(BaseApplication.getInstance(), SHOW_PUSHSOUND,true);
    }

    public static void savePushSound(boolean show){
        SPUtils.put(BaseApplication.getInstance(), SHOW_PUSHSOUND,show);
    }

    /**
     * Defaults to false; setUser turns it on and clearUserInfo turns it off.
     */
    public static boolean isLogin() {
        return SPUtils.getBoolean(BaseApplication.getInstance(), USER_ISLOGIN, false);
    }


    public static void saveLoginState(boolean islogin) {
        SPUtils.put(BaseApplication.getInstance(), USER_ISLOGIN, islogin);
    }

    /**
     * 获取用户的id
     */
    public static int getUserId() {
        // The id is read from the record saved by setUser, not from the driver record.
        return getDriverInfo() == null ? 0 : getUserInfo().getUserId();
    }

    /**
     * 设置用户的头像
     */
    public static void setUserLogo(String logo) {
        DriverInfoModel model = getDriverInfo();
        // The value returned by setUserFace is what gets saved, so the edited model replaces the
        // whole stored driver JSON.
        setDriverInfo(model.setUserFace(logo));
    }

    /**
     * 获取用户的头像
     */
    public static String getUserLogo() {
        return getDriverInfo() == null ? "" : getDriverInfo().getUserFace();
    }

    /**
     * 获取用户的token
     */
    public static String getUserToken() {
        return getDriverInfo() == null ? "" : getUserInfo().getToken();
    }

    /**
     * 获取用户的区号
     */
    public static String getUserAreaCode() {
        return getDriverInfo() == null ? "" : getDriverInfo().getAreaCode();
    }

    /**
     * 清除存储的用户信息
     */
    public static void clearUserInfo() {
        // The target id kept through SPUtilHelpr is reset to "0" together with the login flag and
        // both stored records.
        SPUtilHelpr.savtargetId("0");
        saveLoginState(false);
        SPUtils.remove(BaseApplication.getInstance(), USER_INFO);
        SPUtils.remove(BaseApplication.getInstance(), DRIVER_INFO);
    }

    /**
     * 保存登录的用户信息
     */
    public static void setUser(DriverInfoModel user) {
        if (user != null) {
            saveLoginState(true);
            Gson gson = new Gson();
            String infoJson = gson.toJson(user);
            SPUtils.put(BaseApplication.getInstance(), USER_INFO, infoJson);
        }
    }

    /**
     * 获取用户数据
     */
    public static DriverInfoModel getUser() {
        Gson gson = new Gson();
        String infoJson = SPUtils.getString(BaseApplication.getInstance(), USER_INFO, "");
        // With no stored JSON a blank DriverInfoModel is returned instead of null, so callers can
        // read its fields straight away.
        return TextUtils.isEmpty(infoJson) ? new DriverInfoModel() : gson.fromJson(infoJson, DriverInfoModel.class);
    }


    /**
     * 保存司机信息
     */
    public static void setDriverInfo(DriverInfoModel info) {
        if (info != null) {
            Gson gson = new Gson();
            String infoJson = gson.toJson(info);
            SPUtils.put(BaseApplication.getInstance(), DRIVER_INFO, infoJson);
        }
    }

    /**
     * 获取司机数据
     */
    public static DriverInfoModel getDriverInfo() {
        Gson gson = new Gson();
        String infoJson = SPUtils.getString(BaseApplication.getInstance(), DRIVER_INFO, "");
        return TextUtils.isEmpty(infoJson) ? new DriverInfoModel() : gson.fromJson(infoJson, DriverInfoModel.class);
    }

    /**
     * 判断用户角色是否为6
     */

    public static boolean isTeam() {
        // Returns true if either stored record, driver or user, carries role 6.
        return getDriverInfo().getUserRoleNew() == 6 || getUserInfo().getUserRoleNew() == 6;
    }


    /**
     * 获取用户数据
     */
    public static DriverInfoModel getUserInfo() {
        Gson gson = new Gson();
        String infoJson = SPUtils.getString(BaseApplication.getInstance(), USER_INFO, "");
        return TextUtils.isEmpty(infoJson) ? new DriverInfoModel() : gson.fromJson(infoJson, DriverInfoModel.class);
    }

    /**
     * 秘密答案,按照 MD5(userAnswer+userId+”secretanswer”)
     */
    public static String getSumAnswer(String answer) {
        StringBuffer ch = new StringBuffer();
        // For answer "abc" and user id 42 the hashed text is "abc42secretanswer"; getBytes encodes
        // it with the platform default charset.
        ch.append(answer).append(UserInfoManager.getUserId()).append("secretanswer");
        return MD5.getMD5(ch.toString().getBytes()).toUpperCase();
    }

    /**
     * SumAnswer的验证模式为MD5(sumanswer1,sumanswer2,sumanswer3,userToken,vdate)
     */
    public static String getVerifyNum(String answer1, String answer2, String answer3) {
        StringBuffer value = new StringBuffer();
        value.append(getSumAnswer(answer1)).append(getSumAnswer(answer2)).append(getSumAnswer(answer3))
                .append(UserInfoManager.getUserToken()).append(DateUtil.format(new Date(),"yyyy-MM-dd"));
        return MD5.getMD5(value.toString().getBytes()).toUpperCase();
    }

    /**
     * 支付密码是MD5(passwd+userId+”paypassword”)
     */
    public static String getSumPasswd(String passwd) {
        StringBuffer ch = new StringBuffer();
        // Same scheme as getSumAnswer with a different suffix: password "1234" and user id 42 hash
        // the text "123442paypassword".
        ch.append(passwd).append(UserInfoManager.getUserId()).append("paypassword");
        return MD5.getMD5(ch.toString().getBytes()).toUpperCase();
    }

}
