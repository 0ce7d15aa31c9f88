/*
 * Holds only the three order counters for a driver (all, finished, not finished), the same trio
 * DriverDataListInfo carries, as plain ints that default to 0 and are not checked against each
 * other.
 */
package net.melbenix.drivier.modles.mencarleave.model;

public class DriverOrderStateInfo {
    private int allOrderNumber;
    private int finishedOrderNumber;
    private int noFinishedOrderNumber;

    public int getAllOrderNumber() {
        return allOrderNumber;
    }

    public void setAllOrderNumber(int allOrderNumber) {
        this.allOrderNumber = allOrderNumber;
    }

    public int getFinishedOrderNumber() {
        return finishedOrderNumber;
    }

    public void setFinishedOrderNumber(int finishedOrderNumber) {
        this.finishedOrderNumber = finishedOrderNumber;
    }

    public int getNoFinishedOrderNumber() {
        return noFinishedOrderNumber;
    }

    public void setNoFinishedOrderNumber(int noFinishedOrderNumber) {
        this.noFinishedOrderNumber = noFinishedOrderNumber;
    }
}
