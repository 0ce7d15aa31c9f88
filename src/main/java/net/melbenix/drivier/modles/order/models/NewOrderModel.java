/*
 * Wraps one new-order count; the int reads 0 until setNewOrderCount is called.
 */
package net.melbenix.drivier.modles.order.models;

public class NewOrderModel {
    private int newOrderCount;

    public int getNewOrderCount() {
        return newOrderCount;
    }

    public void setNewOrderCount(int newOrderCount) {
        this.newOrderCount = newOrderCount;
    }
}
