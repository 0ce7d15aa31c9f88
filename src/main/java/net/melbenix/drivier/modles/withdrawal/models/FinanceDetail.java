/*
 * Plain holder for one statement record, filled through its setters and read through its getters.
 * Amounts and times stay in their text form, and nothing here parses or checks them.
 */
package net.melbenix.drivier.modles.withdrawal.models;

/**
 * One statement record in detail. in and out are money texts ("0.00" means none). finished is
 * the withdrawal state: 1 done, 0 or 2 not yet.
 */
public class FinanceDetail {

    private String actionName;
    /**
     * This is text, so comparing it with "0.00" is a string comparison and not a numeric one.
     */
    private String in;
    private String out;
    private String addTime;
    private String remain;
    private String content;
    private String orderSId;
    private String accountName;
    private String accountTypeName;
    /**
     * Being an int, it reads 0 (not yet) whenever it was never set.
     */
    private int finished;

    /**
     * Every String field starts null, so a value that was never set reads back as null and not as
     * an empty text.
     */
    public FinanceDetail() {
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getIn() {
        return in;
    }

    public void setIn(String in) {
        this.in = in;
    }

    public String getOut() {
        return out;
    }

    public void setOut(String out) {
        this.out = out;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getRemain() {
        return remain;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOrderSId() {
        return orderSId;
    }

    public void setOrderSId(String orderSId) {
        this.orderSId = orderSId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountTypeName() {
        return accountTypeName;
    }

    public void setAccountTypeName(String accountTypeName) {
        this.accountTypeName = accountTypeName;
    }

    public int getFinished() {
        return finished;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }
}
