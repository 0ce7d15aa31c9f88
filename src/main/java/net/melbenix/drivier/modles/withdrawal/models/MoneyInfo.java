/*
 * Holds account money figures: remain and unsettled as strings, earnest money and total as
 * doubles, each with a getter and setter.
 */
package net.melbenix.drivier.modles.withdrawal.models;

public class MoneyInfo {

    private String remain;
    private String unsettled;
    private double earnestMoney;
    private double allMoney;

    public void setRemain(String remain) {
        this.remain = remain;
    }

    public void setUnsettled(String unsettled) {
        this.unsettled = unsettled;
    }

    public void setEarnestMoney(double earnestMoney) {
        this.earnestMoney = earnestMoney;
    }

    public String getRemain() {
        return remain;
    }

    public String getUnsettled() {
        return unsettled;
    }

    public double getEarnestMoney() {
        return earnestMoney;
    }


    public double getAllMoney() {
        return allMoney;
    }

    /**
     * Accepts an int, so a fractional total must be converted before it is passed; the stored
     * value is widened to double.
     */
    public void setAllMoney(int allMoney) {
        this.allMoney = allMoney;
    }
}
