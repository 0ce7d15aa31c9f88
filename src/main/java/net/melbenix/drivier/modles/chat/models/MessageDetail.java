package net.melbenix.drivier.modles.chat.models;

/**
 * 消息详情 of getMessageDetail: the page to open for a notice, or the order an order message
 * is about.
 */
public class MessageDetail {
    private String h5Url;
    private String orderId;

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
