package net.melbenix.drivier.modles.order.models;

/**
 * 订单流程, one step of getOrderFlow: what happened and when.
 */
public class OrderFlowModel {
    private String msg;
    private String time;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
