/*
 * Holds one cancellation price as a BigDecimal, in fen per its field comment; it is null until
 * set.
 */
package net.melbenix.drivier.modles.order.models;

import java.math.BigDecimal;

public class CancelOrderModel {

    /**
     * cancelPrice : 单位分
     *
     */

    private BigDecimal cancelPrice;

    public BigDecimal getCancelPrice() {
        return cancelPrice;
    }

    public void setCancelPrice(BigDecimal cancelPrice) {
        this.cancelPrice = cancelPrice;
    }
}
