/*
 * Stand-in for the Alibaba OpenIM SDK's IWxCallback (com.alibaba.mobileim, IM service not
 * available here): the outcome of an IM operation such as login.
 */
package com.alibaba.mobileim.channel.event;

public interface IWxCallback {
    void onSuccess(Object... result);

    void onProgress(int progress);

    void onError(int code, String info);
}
