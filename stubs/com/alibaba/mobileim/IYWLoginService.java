/*
 * Stand-in for the Alibaba OpenIM SDK's IYWLoginService (com.alibaba.mobileim, IM service not
 * available here): logs an IM kit's user in.
 */
package com.alibaba.mobileim;

import com.alibaba.mobileim.channel.event.IWxCallback;

public interface IYWLoginService {
    void login(YWLoginParam param, IWxCallback callback);
}
