/*
 * Holds the fields of one request envelope: routing text (module, controller, action), app and
 * user identity, the action time, a checksum and a payload. Every field is text except
 * requestData, which takes any object, so one envelope type serves every call.
 */
package net.melbenix.drivier.modles.api;

/**
 * 接口统一请求实体，由 CreateBaseRequest 创建，Gson 序列化为 POST 请求体
 */
public class BaseRequestNew {

    private String module;
    private String controller;
    private String action;
    private String appId;
    /**
     * actionTime is kept as text, not a number, so whatever format the sender sets is written
     * unchanged.
     */
    private String actionTime;
    /**
     * Typed as Object so each call can put its own data here; Gson writes it by the runtime class
     * of the value set.
     */
    private Object requestData;
    private String userId;
    private String token;
    /**
     * Stored and sent as given; nothing in this class computes or checks it.
     */
    private String checkSum;

    public BaseRequestNew() {
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getController() {
        return controller;
    }

    public void setController(String controller) {
        this.controller = controller;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getActionTime() {
        return actionTime;
    }

    public void setActionTime(String actionTime) {
        this.actionTime = actionTime;
    }

    public Object getRequestData() {
        return requestData;
    }

    public void setRequestData(Object requestData) {
        this.requestData = requestData;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCheckSum() {
        return checkSum;
    }

    public void setCheckSum(String checkSum) {
        this.checkSum = checkSum;
    }
}
