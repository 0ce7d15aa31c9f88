/*
 * Holds one coupon: its key, amount, minimum spend, name, product type text, expiry, and a status
 * code with its own text.
 */
package net.melbenix.drivier.modles.center.modles;

import java.math.BigDecimal;

/**
 * One coupon. amount and minConsumption keep the number as the server wrote it, so 100 shows
 * as "100" and 12.5 as "12.5". status 1 is usable.
 */
public class CouponEntity {

    private String key;
    /**
     * Compare amounts with compareTo, since BigDecimal.equals treats 100 and 100.0 as different.
     */
    private BigDecimal amount;
    /**
     * To test an order total, e.g. new BigDecimal("50").compareTo(minConsumption) < 0 means the
     * total is under the minimum.
     */
    private BigDecimal minConsumption;
    private String name;
    private String productTypeDescription;
    /**
     * expireTime is text; this class neither parses nor checks it.
     */
    private String expireTime;
    private String statusDescription;
    /**
     * status is an int code and statusDescription its display text; they are set separately, and
     * an unset status reads as 0.
     */
    private int status;

    public CouponEntity() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getMinConsumption() {
        return minConsumption;
    }

    public void setMinConsumption(BigDecimal minConsumption) {
        this.minConsumption = minConsumption;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductTypeDescription() {
        return productTypeDescription;
    }

    public void setProductTypeDescription(String productTypeDescription) {
        this.productTypeDescription = productTypeDescription;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
