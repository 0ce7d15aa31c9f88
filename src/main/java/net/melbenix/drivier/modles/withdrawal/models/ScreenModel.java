package net.melbenix.drivier.modles.withdrawal.models;

/**
 * Filter of the account statement. All three values are always sent; an empty date or a 0 order
 * id means no filter.
 */
public class ScreenModel {

    private String addTimeBegin = "";
    private String addTimeEnd = "";
    private int orderId = 0;

    public ScreenModel() {
    }

    public String getAddTimeBegin() {
        return addTimeBegin;
    }

    public void setAddTimeBegin(String addTimeBegin) {
        this.addTimeBegin = addTimeBegin;
    }

    public String getAddTimeEnd() {
        return addTimeEnd;
    }

    public void setAddTimeEnd(String addTimeEnd) {
        this.addTimeEnd = addTimeEnd;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
