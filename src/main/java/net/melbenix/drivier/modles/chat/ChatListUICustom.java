package net.melbenix.drivier.modles.chat;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMConversationListUI;

/**
 * 自定义的会话列表. BaseApplication binds it to the IM SDK's conversation-list point cut; the
 * SDK creates it for the conversation list that ChatFragment shows.
 */
public class ChatListUICustom extends IMConversationListUI {

    public ChatListUICustom(Pointcut pointcut) {
        super(pointcut);
    }
}
