/*
 * Holds one vehicle row for a car list, with getters and setters over plain fields, and derives a
 * display label from applyStatus in getCarStateStr. Many of its fields and its status mapping
 * match CarDeatilModel. A change to the codes or labels therefore has to be made in both classes
 * for them to agree.
 */
package net.melbenix.drivier.modles.center.modles;

public class CarList {
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;

    /**
     * colorName is a separate field from carColorName further down; neither is ever copied into
     * the other.
     */
    private String colorName;

    public String getColorName() {
        return colorName;
    }

    public void setColorName(String colorName) {
        this.colorName = colorName;
    }

    public String getCarTitle() {
        return carTitle;
    }

    public void setCarTitle(String carTitle) {
        this.carTitle = carTitle;
    }

    private String carTitle;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    private String addTime;

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    private String carTypeName;

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    private String carNumber;

    public String getCarClassName() {
        return carClassName;
    }

    public void setCarClassName(String carClassName) {
        this.carClassName = carClassName;
    }

    private String carClassName;

    /**
     * Holds a single image string, unlike the three image slots of the detail model.
     */
    public String getCarImage() {
        return carImage;
    }

    public void setCarImage(String carImage) {
        this.carImage = carImage;
    }

    private String carImage;

    public String getSeatTypeName() {
        return seatTypeName;
    }

    public void setSeatTypeName(String seatTypeName) {
        this.seatTypeName = seatTypeName;
    }

    private String seatTypeName;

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

    public String getBrandVersionName() {
        return brandVersionName;
    }

    public void setBrandVersionName(String brandVersionName) {
        this.brandVersionName = brandVersionName;
    }

    private String brandVersionName;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    private String brandName;

    /**
     * Spelled carTypeId here but carTypeID in CarDeatilModel, so the two classes expose different
     * property names for the type id.
     */
    public String getCarTypeId() {
        return carTypeId;
    }

    public void setCarTypeId(String carTypeId) {
        this.carTypeId = carTypeId;
    }

    private String carTypeId;

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    /**
     * This int review code is what getCarStateStr maps; it is unrelated to the String status field
     * below.
     */
    private int applyStatus;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Free-form status text that getCarStateStr does not read.
     */
    private String status;


    /**
     * 车辆状态    0- 已提交未审核  1-通过   3-未通过  4-更新中
     */
    public String getCarStateStr(){
        // Any applyStatus without a case, for example 2, leaves this empty string as the result.
        String carStr = "";
        // Example: applyStatus 1 matches case 1 and returns the approved label, and 4 returns the
        // updating label.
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
