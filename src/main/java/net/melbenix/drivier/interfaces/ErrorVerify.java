/*
 * Callback contract that receives an error code together with its message text.
 */
package net.melbenix.drivier.interfaces;

/** 功能描述  统一返回错误处理接口*/
public interface ErrorVerify {

    public void call(int errorCode, String error);
}
