/*
 * Holds one entry of the driver's car list as private fields, each with a setter and a getter, and
 * has no other behavior. Each field is set on its own, and nothing checks the values.
 */
package net.melbenix.drivier.modles.center.modles;

/**
 * 我的车辆
 */

public class CarListModel {
    /**
     * The id is numeric here, whereas CarList keeps its id as a String, so an id moving between
     * the two needs a conversion.
     */
    private int id;
    /**
     * This is a plain int state; unlike the applyStatus handling in CarList, this class maps it to
     * no label.
     */
    private int state;
    private String carNumber;//	是	String	车牌号
    private String brandName;//	是	String	品牌
    private String brandVersionName;//	是	String	型号
    private String carColorName;//	是	String	车身颜色
    /**
     * The color value is kept as an opaque String next to the color name; its format is not
     * checked here.
     */
    private String carColorValue;//	是	String	车身颜色值
    private String seatTypeName;//	是	String	座位数
    private String carClassName;//	是	String	型号 车类别
    private String carImage;//	是	String	车图片


    public void setId(int id) {
        this.id = id;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBrandVersionName(String brandVersionName) {
        this.brandVersionName = brandVersionName;
    }

    public void setCarColorName(String carColorName) {
        this.carColorName = carColorName;
    }

    public void setCarColorValue(String carColorValue) {
        this.carColorValue = carColorValue;
    }

    public void setSeatTypeName(String seatTypeName) {
        this.seatTypeName = seatTypeName;
    }

    public void setCarClassName(String carClassName) {
        this.carClassName = carClassName;
    }

    public void setCarImage(String carImage) {
        this.carImage = carImage;
    }

    /**
     * Returns 0 until setId is called, since int fields default to zero.
     */
    public int getId() {

        return id;
    }

    public int getState() {
        return state;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBrandVersionName() {
        return brandVersionName;
    }

    public String getCarColorName() {
        return carColorName;
    }

    public String getCarColorValue() {
        return carColorValue;
    }

    public String getSeatTypeName() {
        return seatTypeName;
    }

    public String getCarClassName() {
        return carClassName;
    }

    public String getCarImage() {
        return carImage;
    }


}
