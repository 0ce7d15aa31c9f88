/*
 * Holds one car's id and plate text together with a coupon's key, display title and amount, all as
 * strings, plus an int change flag that starts at 0 and is altered only through setChange.
 */
package net.melbenix.drivier.modles.mencarleave.model;

/**
 * 车辆信息和优惠券
 */
public class CarAndConponInfo {
    //车辆ID
    private String carId;
    //车牌号
    private String carTitle;
    //优惠券标识
    private String couponKey;
    //优惠券文字显示标题
    private String couponTitle;
    //优惠券金额
    private String couponAmount;
    //是否有更新
    private int change=0;

    /**
     * Returns 0 until setChange is called. Nothing in this class raises the flag itself, so
     * callers must set it when they alter the car or coupon fields.
     */
    public int getChange() {
        return change;
    }

    public void setChange(int change) {
        this.change = change;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarTitle() {
        return carTitle;
    }

    public void setCarTitle(String carTitle) {
        this.carTitle = carTitle;
    }

    public String getCouponKey() {
        return couponKey;
    }

    public void setCouponKey(String couponKey) {
        this.couponKey = couponKey;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }
}
