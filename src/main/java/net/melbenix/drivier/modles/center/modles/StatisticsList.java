/*
 * Holds one month's label and its order count, both as strings, so any number formatting or
 * parsing is left to whoever reads them.
 */
package net.melbenix.drivier.modles.center.modles;

/**
 * Orders of one month.
 */
public class StatisticsList {

    private String count;
    private String month;

    public StatisticsList() {
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
