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

    public static class OrderMsgBean {
        private int unreadNum;
        private LastMsgBean lastMsg;

        public int getUnreadNum() {
            return unreadNum;
        }

        public void setUnreadNum(int unreadNum) {
            this.unreadNum = unreadNum;
        }

        public LastMsgBean getLastMsg() {
            return lastMsg;
        }

        public void setLastMsg(LastMsgBean lastMsg) {
            this.lastMsg = lastMsg;
        }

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

    public static class NoticeMsgBean {
        private int unreadNum;
        private LastMsgBeanX lastMsg;

        public int getUnreadNum() {
            return unreadNum;
        }

        public void setUnreadNum(int unreadNum) {
            this.unreadNum = unreadNum;
        }

        public LastMsgBeanX getLastMsg() {
            return lastMsg;
        }

        public void setLastMsg(LastMsgBeanX lastMsg) {
            this.lastMsg = lastMsg;
        }

        public static class LastMsgBeanX {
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

    public static class ActivityMsgBean {
        private int unreadNum;
        private LastMsgBeanXX lastMsg;

        public int getUnreadNum() {
            return unreadNum;
        }

        public void setUnreadNum(int unreadNum) {
            this.unreadNum = unreadNum;
        }

        public LastMsgBeanXX getLastMsg() {
            return lastMsg;
        }

        public void setLastMsg(LastMsgBeanXX lastMsg) {
            this.lastMsg = lastMsg;
        }

        public static class LastMsgBeanXX {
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
}
