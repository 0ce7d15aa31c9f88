/*
 * Holds the detail of one vehicle as plain fields with getters and setters: ids, type, brand,
 * color, seat, class, dates, document and photo image strings, owner and review state. Apart from
 * the accessors, the only logic is getCarStateStr, which turns the numeric applyStatus into a
 * display label. The class extends BaseModel and declares no constructor, so its strings start as
 * null and applyStatus as 0 until they are assigned.
 */
package net.melbenix.drivier.modles.center.modles;

import net.melbenix.drivier.modles.api.BaseModel;

public class CarDeatilModel extends BaseModel {
    public String getCarDrivingLicenseTime() {
        return carDrivingLicenseTime;
    }

    public void setCarDrivingLicenseTime(String carDrivingLicenseTime) {
        this.carDrivingLicenseTime = carDrivingLicenseTime;
    }

    private String carDrivingLicenseTime;
    public String getCarInspectexpImage() {
        return carInspectexpImage;
    }

    public void setCarInspectexpImage(String carInspectexpImage) {
        this.carInspectexpImage = carInspectexpImage;
    }

    private String carInspectexpImage;
    public String getCarTitle() {
        return carTitle;
    }

    public void setCarTitle(String carTitle) {
        this.carTitle = carTitle;
    }

    private String carTitle;

    /**
     * carID is a String here, while CarListModel keeps its id as an int.
     */
    public String getCarID() {
        return carID;
    }

    public void setCarID(String carID) {
        this.carID = carID;
    }

    private String carID;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    private String addTime;

    /**
     * This accessor is named for applyState but reads and writes the field applyStatus, so code
     * that works on field names sees applyStatus rather than applyState.
     */
    public int getApplyState() {
        return applyStatus;
    }

    public void setApplyState(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    /**
     * This is the numeric review code that getCarStateStr switches on. Only 0, 1, 3 and 4 map to a
     * label, so the default 0 gives the same label as a submitted, unreviewed car.
     */
    private int applyStatus;

    public String getApplyStateName() {
        return applyStateName;
    }

    public void setApplyStateName(String applyStateName) {
        this.applyStateName = applyStateName;
    }

    /**
     * This is a separate text name for the state; nothing in this class derives it from
     * applyStatus or keeps the two in step.
     */
    private String applyStateName;

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    private String refuseReason;

    /**
     * Reads the String field status, which is distinct from the int applyStatus that
     * getCarStateStr uses.
     */
    public String getState() {
        return status;
    }

    public void setState(String state) {
        this.status = state;
    }

    private String status;

    public String getCarTypeID() {
        return carTypeID;
    }

    public void setCarTypeID(String carTypeID) {
        this.carTypeID = carTypeID;
    }

    private String carTypeID;

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    private String carTypeName;

    public String getRegTime() {
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    private String regTime;

    /**
     * Dates like this one are kept as Strings, so this class does no parsing or validation.
     */
    public String getInspectExpireTime() {
        return inspectExpireTime;
    }

    public void setInspectExpireTime(String inspectExpireTime) {
        this.inspectExpireTime = inspectExpireTime;
    }

    private String inspectExpireTime;

    public String getInsuranceExpireTime() {
        return insuranceExpireTime;
    }

    public void setInsuranceExpireTime(String insuranceExpireTime) {
        this.insuranceExpireTime = insuranceExpireTime;
    }

    private String insuranceExpireTime;

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    private String carNumber;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    private String brandName;

    public String getBrandVersionName() {
        return brandVersionName;
    }

    public void setBrandVersionName(String brandVersionName) {
        this.brandVersionName = brandVersionName;
    }

    private String brandVersionName;

    public String getCarColorName() {
        return carColorName;
    }

    public void setCarColorName(String carColorName) {
        this.carColorName = carColorName;
    }

    private String carColorName;

    public String getCarColorValue() {
        return carColorValue;
    }

    public void setCarColorValue(String carColorValue) {
        this.carColorValue = carColorValue;
    }

    private String carColorValue;

    public String getCarColorID() {
        return carColorID;
    }

    public void setCarColorID(String carColorID) {
        this.carColorID = carColorID;
    }

    private String carColorID;

    public String getSeatTypeName() {
        return seatTypeName;
    }

    public void setSeatTypeName(String seatTypeName) {
        this.seatTypeName = seatTypeName;
    }

    private String seatTypeName;

    public String getCarClassName() {
        return carClassName;
    }

    public void setCarClassName(String carClassName) {
        this.carClassName = carClassName;
    }

    private String carClassName;

    /**
     * There are three separate image slots rather than a list; each getter returns only its own
     * field, and any of them may be null.
     */
    public String getCarImage1() {
        return carImage1;
    }

    public void setCarImage1(String carImage1) {
        this.carImage1 = carImage1;
    }

    private String carImage1;

    public String getCarImage2() {
        return carImage2;
    }

    public void setCarImage2(String carImage2) {
        this.carImage2 = carImage2;
    }

    private String carImage2;

    public String getCarImage3() {
        return carImage3;
    }

    public void setCarImage3(String carImage3) {
        this.carImage3 = carImage3;
    }

    private String carImage3;

    public String getDrivingLicenseImage() {
        return drivingLicenseImage;
    }

    public void setDrivingLicenseImage(String drivingLicenseImage) {
        this.drivingLicenseImage = drivingLicenseImage;
    }

    private String drivingLicenseImage;

    public String getInsuranceImage() {
        return insuranceImage;
    }

    public void setInsuranceImage(String insuranceImage) {
        this.insuranceImage = insuranceImage;
    }

    private String insuranceImage;

    public String getSeatType() {
        return seatType;
    }

    public void setSeatType(String seatType) {
        this.seatType = seatType;
    }

    private String seatType;

    /**
     * Exposed as ownerName but stored in the field carOwner.
     */
    public String getOwnerName() {
        return carOwner;
    }

    public void setOwnerName(String ownerName) {
        this.carOwner = ownerName;
    }

    private String carOwner;


    /**
     * 车辆状态    0- 已提交未审核  1-通过   3-未通过  4-更新中
     */
    public String getCarStateStr(){
        // Starts empty, so an applyStatus with no case, such as 2 or -1, returns an empty string
        // rather than null.
        String carStr = "";
        // Example: applyStatus 3 jumps to case 3, sets the third label and breaks, so that label
        // is returned. Each case needs its break, or it would fall through and be overwritten by
        // the next label.
        switch (applyStatus){
            case 0:
                carStr = "已提交未审核";
                break;
            case 1:
                carStr = "审核通过";
                break;
            case 3:
                carStr = "审核不通过";
                break;
            case 4:
                carStr = "更新中";
                break;
        }
        return carStr;
    }
}
