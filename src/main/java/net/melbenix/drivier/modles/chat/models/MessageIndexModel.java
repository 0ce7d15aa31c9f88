/*
 * Groups three message categories, each a MsgBean subclass that carries an unread count and a
 * newest message. MsgBean holds the shared fields once through the type parameter L. Each subclass
 * fixes L to its own last-message class, so the three categories keep separate types while sharing
 * one shape.
 */
package net.melbenix.drivier.modles.chat.models;

/**
 * 消息首页 of getMessageIndex: for order messages, platform notices and activity news, the count
 * of unread messages and the newest message.
 */
public class MessageIndexModel {
    private OrderMsgBean orderMsg;
    private NoticeMsgBean noticeMsg;
    private ActivityMsgBean activityMsg;

    public OrderMsgBean getOrderMsg() {
        return orderMsg;
    }

    public void setOrderMsg(OrderMsgBean orderMsg) {
        this.orderMsg = orderMsg;
    }

    public NoticeMsgBean getNoticeMsg() {
        return noticeMsg;
    }

    public void setNoticeMsg(NoticeMsgBean noticeMsg) {
        this.noticeMsg = noticeMsg;
    }

    public ActivityMsgBean getActivityMsg() {
        return activityMsg;
    }

    public void setActivityMsg(ActivityMsgBean activityMsg) {
        this.activityMsg = activityMsg;
    }

    /**
     * One kind of message: its unread count and its newest message.
     */
    public static class MsgBean<L> {
        /**
         * An int, so a new bean reports 0 unread until setUnreadNum is called.
         */
        private int unreadNum;
        private L lastMsg;

        public int getUnreadNum() {
            return unreadNum;
        }

        public void setUnreadNum(int unreadNum) {
            this.unreadNum = unreadNum;
        }

        public L getLastMsg() {
            return lastMsg;
        }

        public void setLastMsg(L lastMsg) {
            this.lastMsg = lastMsg;
        }
    }

    /**
     * Binds L to LastMsgBean, so getOrderMsg().getLastMsg() returns an object with content and
     * sentTime.
     */
    public static class OrderMsgBean extends MsgBean<OrderMsgBean.LastMsgBean> {

        public static class LastMsgBean {
            private String content;
            private String sentTime;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getSentTime() {
                return sentTime;
            }

            public void setSentTime(String sentTime) {
                this.sentTime = sentTime;
            }
        }
    }

    public static class NoticeMsgBean extends MsgBean<NoticeMsgBean.LastMsgBeanX> {

        /**
         * Adds no fields: a notice's newest message has the same content and sentTime as an order
         * message, only under its own class name.
         */
        public static class LastMsgBeanX extends OrderMsgBean.LastMsgBean {
        }
    }

    public static class ActivityMsgBean extends MsgBean<ActivityMsgBean.LastMsgBeanXX> {

        /**
         * Same as LastMsgBeanX, but for activity news.
         */
        public static class LastMsgBeanXX extends OrderMsgBean.LastMsgBean {
        }
    }
}
