/*
 * Holds a payment result code as a string rather than a number, set and read through its
 * accessors.
 */
package net.melbenix.drivier.modles.order.models;

/**
 * 扫码支付结果 of postPayQuery: payResult "1" means paid.
 */
public class PayResultModel {
    private String payResult;

    public String getPayResult() {
        return payResult;
    }

    public void setPayResult(String payResult) {
        this.payResult = payResult;
    }
}
