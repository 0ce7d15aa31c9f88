/*
 * Carries one driver's row for a driver list: id, number, contact name, phone, WeChat, two mobile
 * fields, the assigned car's id and display name, and three order counts. It implements
 * Serializable, and every field is a String or an int, so the whole row can go through Java
 * serialization.
 */
package net.melbenix.drivier.modles.mencarleave.model;

import java.io.Serializable;

/**
 * 司机信息列表
 */
public class DriverDataListInfo implements Serializable{
    private int driverId;
    private String driverNumber;
    private String contactName;
    private String phone;
    private String wechat;
    private String carInfoName;
    /**
     * The car id is an int here, while CarAndConponInfo keeps its car id as a String, so code
     * moving values between the two must convert.
     */
    private int carId;
    /**
     * The three counts are stored independently and never checked against each other. For example,
     * an all-order count of 5 with 3 finished and 1 unfinished is accepted as given.
     */
    private int allOrderNumber;
    private int finishedOrderNumber;
    private int noFinishedOrderNumber;
    private String mobile;
    private String mobile2;

    public int getDriverId() {
        return driverId;
    }

    /**
     * Unlike the other setters, this one returns the same object. A new row can therefore be
     * started in one expression, as in new DriverDataListInfo().setDriverId(7).
     */
    public DriverDataListInfo setDriverId(int driverId) {
        this.driverId = driverId;
        return this;
    }

    public String getDriverNumber() {
        return driverNumber;
    }

    public void setDriverNumber(String driverNumber) {
        this.driverNumber = driverNumber;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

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

    public String getMobile2() {
        return mobile2;
    }

    public void setMobile2(String mobile2) {
        this.mobile2 = mobile2;
    }

    public String getCarInfoName() {
        return carInfoName;
    }

    public void setCarInfoName(String carInfoName) {
        this.carInfoName = carInfoName;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
