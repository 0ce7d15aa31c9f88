/*
 * Fixed chat event names; toString returns the event string rather than the constant name, so
 * LOGIN yields IMEventLogin wherever an event name string is expected.
 */
package net.melbenix.drivier.IM;

public enum ChatEventList {

    /**
     * 账号登录
     */
    LOGIN("IMEventLogin"),
    /**
     * 发送消息
     */
    SEND_MSG("IMEventSendMessage"),

    /**
     * 获取消息列表
     */
    GET_MSG_LIST("IMEventList");

    private String _eventName;


    private ChatEventList(String eventName) {
        this._eventName = eventName;
    }

    @Override
    public String toString() {
        return this._eventName;
    }
}
