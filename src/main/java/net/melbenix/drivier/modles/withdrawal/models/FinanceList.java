/*
 * Carries one finance record for a list row. Amounts are kept as strings such as "0.00", and the
 * list adapter compares in and out as text instead of parsing them. Identifier, action and
 * completion fields are ints. Action name, remain, content and add time are the strings the
 * adapter shows as they are.
 */
package net.melbenix.drivier.modles.withdrawal.models;

public class FinanceList {

    private int actionId;
    private int finished;
    private String content;
    private int financeId;
    private String showMoney;
    private String actionName;
    private String addTime;
    private String remain;
    /**
     * Incoming amount as text; the list adapter treats exactly "0.00" as zero and otherwise shows
     * it with a "+" prefix.
     */
    private String in;
    /**
     * Outgoing amount as text, shown with a "-" prefix when it is nonzero and in is "0.00".
     */
    private String out;

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }

    public void setIn(String in) {
        this.in = in;
    }

    public void setOut(String out) {
        this.out = out;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getActionName() {
        return actionName;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getRemain() {
        return remain;
    }

    public String getIn() {
        return in;
    }

    public String getOut() {
        return out;
    }

    public int getFinanceId() {
        return financeId;
    }

    public void setFinanceId(int financeId) {
        this.financeId = financeId;
    }

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public int getFinished() {
        return finished;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }

    public String getContent() {
        return content;
    }

    public String getShowMoney() {
        return showMoney;
    }

    public void setShowMoney(String showMoney) {
        this.showMoney = showMoney;
    }
}
