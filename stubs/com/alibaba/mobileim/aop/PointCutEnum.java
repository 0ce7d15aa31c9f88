/*
 * Stand-in for the Alibaba OpenIM SDK's PointCutEnum (com.alibaba.mobileim, IM service not
 * available here): the IM screens an app may customise.
 */
package com.alibaba.mobileim.aop;

public enum PointCutEnum {
    CONVERSATION_FRAGMENT_UI_POINTCUT
}
