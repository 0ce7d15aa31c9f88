/*
 * Stand-in for the Alibaba OpenIM SDK's IMConversationListUI (com.alibaba.mobileim, IM service not
 * available here): base of an app's customisation of the conversation list, bound with
 * AdviceBinder.bindAdvice(PointCutEnum.CONVERSATION_FRAGMENT_UI_POINTCUT, ...).
 */
package com.alibaba.mobileim.aop.custom;

import com.alibaba.mobileim.aop.Pointcut;

public abstract class IMConversationListUI {

    protected final Pointcut pointcut;

    public IMConversationListUI(Pointcut pointcut) {
        this.pointcut = pointcut;
    }
}
