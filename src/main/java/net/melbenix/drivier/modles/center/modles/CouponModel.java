/*
 * Holds a list of CouponEntity items and a separate int allCount; nothing here ties allCount to
 * the size of the list.
 */
package net.melbenix.drivier.modles.center.modles;

import java.util.List;

public class CouponModel {
    private List<CouponEntity> couponKeyList;

    public List<CouponEntity> getCouponKeyList() {
        return couponKeyList;
    }

    public void setCouponKeyList(List<CouponEntity> couponKeyList) {
        this.couponKeyList = couponKeyList;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    /**
     * Defaults to 0 until set.
     */
    private int allCount;

}
