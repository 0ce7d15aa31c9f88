/*
 * Holds one page of messages as a list of DataListBean entries. Each entry has an id, title, text,
 * send time, optional page URL, read time and image. Every value except the int message log id is
 * a plain string, so dates and the read marker are held as text.
 */
package net.melbenix.drivier.modles.chat.models;

import java.util.List;

/**
 * 消息列表 of getMessageList: one page of messages of one type.
 */
public class MessageListModel {
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One message. readTime "0" means not read yet; h5Url, when set, is the page behind "查看".
     */
    public static class DataListBean {
        /**
         * The only numeric field, so a bean built without it reports 0.
         */
        private int msgLogId;
        private String title;
        private String content;
        private String sentTime;
        private String h5Url;
        /**
         * Kept as a String, so checking for the "0" unread marker must use equals rather than ==.
         */
        private String readTime;
        private String image;

        public int getMsgLogId() {
            return msgLogId;
        }

        public void setMsgLogId(int msgLogId) {
            this.msgLogId = msgLogId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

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

        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public String getReadTime() {
            return readTime;
        }

        public void setReadTime(String readTime) {
            this.readTime = readTime;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
