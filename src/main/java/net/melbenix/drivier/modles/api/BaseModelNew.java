/*
 * Generic wrapper of one response: a result code, a message and a payload of type T, filled
 * through the no-argument constructor and setters.
 */
package net.melbenix.drivier.modles.api;

/**
 * 接口统一返回实体 {resultCode, resultMessage, responseData}
 */
public class BaseModelNew<T> {

    private int resultCode;
    private String resultMessage;
    /**
     * The payload's type is fixed by the caller's T; it stays null until set.
     */
    private T responseData;

    public BaseModelNew() {
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public T getResponseData() {
        return responseData;
    }

    public void setResponseData(T responseData) {
        this.responseData = responseData;
    }
}
