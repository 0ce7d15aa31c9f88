/*
 * Builds the signed BaseRequestNew bodies that ApiServer posts. A single builder fixes the module
 * to "driver" and the app id, stamps the current time, and attaches the payload. When
 * UserInfoManager reports a login, it also fills in the user id, token and device id, then
 * computes an upper-case MD5 checksum over the fields. Each short helper just supplies one
 * controller name and delegates to the builder.
 */
package net.melbenix.drivier.modles.api;

import com.google.gson.Gson;

import java.util.Date;

import net.melbenix.drivier.modles.center.modles.DriverInfoModel;
import net.melbenix.drivier.utils.AppUtils;
import net.melbenix.drivier.utils.DateUtil;
import net.melbenix.drivier.utils.MD5;
import net.melbenix.drivier.utils.UserInfoManager;

public class CreateBaseRequest {


    /**
     * 功能：创建请求实体
     */
    public static BaseRequestNew getBaseRequestNew(String controller, String action, Object object) {
        // Builds a fresh request on every call, so no request object is shared between calls.
        BaseRequestNew baseRequest = new BaseRequestNew();

        baseRequest.setModule("driver");
        baseRequest.setController(controller);
        baseRequest.setAction(action);
        baseRequest.setAppId("1009");

        // The time has second precision and goes both into the body and into the checksum, so both
        // must use the same string.
        String actionTime = DateUtil.format(new Date(),"yyyy-MM-dd HH:mm:ss");
        baseRequest.setActionTime(actionTime);

        baseRequest.setRequestData(object);


        // The user is read before the login check but used only inside it. When logged out, userId
        // stays "0" and token and deviceid stay empty.
        DriverInfoModel user = UserInfoManager.getUserInfo();
        String userId = "0";
        String token = "";
        String deviceid = "";
        if (UserInfoManager.isLogin()) {
            userId = String.valueOf(user.getUserId());
            token = user.getToken();
            // deviceid is used only in the checksum; no setter for it is called on the request
            // here.
            deviceid = AppUtils.getDeviceId();
        }

        baseRequest.setUserId(userId);
        baseRequest.setToken(token);

        // checksum: upper-case MD5 over the concatenated request fields, CRLF removed
        String origData = baseRequest.getModule() + controller + action + actionTime + baseRequest.getAppId() + userId + new Gson().toJson(object) + deviceid+ token;
        // The regex removes only CRLF pairs, not lone newlines. Gson serializes a null object as
        // "null". For a logged-out "user"/"userLogin" call, the input is
        // "driver"+"user"+"userLogin"+time+"1009"+"0"+json.
        String checkCode = MD5.getMD5(origData.replaceAll("\\r\\n", "").getBytes()).toUpperCase();

        baseRequest.setCheckSum(checkCode);

        return baseRequest;
    }




    /**
     * Each helper hardcodes the controller segment matching its ApiServer paths, for example
     * "user" for driver/user/userLogin.
     */
    public static BaseRequestNew getUser(String action, Object object) {
        return getBaseRequestNew("user", action,object);
    }



    public static BaseRequestNew getUserCenter(String action, Object object) {
        return getBaseRequestNew("usercenter", action,object);
    }


    public static BaseRequestNew getAuthentication(String action, Object object) {
        return getBaseRequestNew("authentication", action,object);
    }


    public static BaseRequestNew getCar(String action, Object object) {
        return getBaseRequestNew("car", action,object);
    }

    public static BaseRequestNew getFinance(String action, Object object) {
        return getBaseRequestNew("finance", action,object);
    }


    public static BaseRequestNew getOrderList(String action, Object object) {
        return getBaseRequestNew("orderlist", action,object);
    }

    public static BaseRequestNew getOrderService(String action, Object object) {
        return getBaseRequestNew("orderservice", action,object);
    }

    public static BaseRequestNew getCommons(String action, Object object) {
        return getBaseRequestNew("commons", action,object);
    }

    public static BaseRequestNew getOrder(String action, Object object) {
        return getBaseRequestNew("order", action,object);
    }

    public static BaseRequestNew getMessage(String action, Object object){
        return getBaseRequestNew("message", action, object);
    }

    public static BaseRequestNew getDriverteam(String action, Object object){
        return getBaseRequestNew("driverteam", action, object);
    }
}
