/*
 * Wraps a single int driver id, which is 0 until it is set.
 */
package net.melbenix.drivier.modles.order.models;

public class OrderDriveridModel {
    private int driverId;

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverID) {
        this.driverId = driverID;
    }
}
