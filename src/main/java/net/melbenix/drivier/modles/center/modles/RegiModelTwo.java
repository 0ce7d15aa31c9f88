/*
 * Holds a vehicle's registration details and makes them Parcelable on top of BaseModel.
 * writeToParcel writes the parent state and then the fourteen fields in one fixed order. The
 * Parcel constructor reads them back in that same order, and CREATOR calls that constructor to
 * rebuild objects. A field added here must go into both methods at the same position.
 */
package net.melbenix.drivier.modles.center.modles;

import android.os.Parcel;
import android.os.Parcelable;

import net.melbenix.drivier.modles.api.BaseModel;

public class RegiModelTwo extends BaseModel implements Parcelable {

    private String carNumber;// 车牌号

    private String carOwner;//车辆拥有者

    private int brand;//车辆品牌ID

    private String brandName;//车辆品牌名称

    private int brandVersion;//车辆版本ID

    private String brandVersionName;//车辆版本名称

    private int carColorID;//车辆颜色ID

    /**
     * Colour is held as an ID, a name and a value in three separate fields; nothing here keeps
     * them consistent.
     */
    private String carColorName;

    private String carColorValue;//车辆颜色

    private int seatType;//座位数ID

    private String seatTypeName;//座位数名称

    private String drivingLicenseImage;//行照

    private String insuranceImage;//保险

    private String carImage;//车辆照片

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarOwner() {
        return carOwner;
    }

    public void setCarOwner(String carOwner) {
        this.carOwner = carOwner;
    }

    public int getBrand() {
        return brand;
    }

    public void setBrand(int brand) {
        this.brand = brand;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getBrandVersion() {
        return brandVersion;
    }

    public void setBrandVersion(int brandVersion) {
        this.brandVersion = brandVersion;
    }

    public String getBrandVersionName() {
        return brandVersionName;
    }

    public void setBrandVersionName(String brandVersionName) {
        this.brandVersionName = brandVersionName;
    }

    public int getCarColorID() {
        return carColorID;
    }

    public void setCarColorID(int carColorID) {
        this.carColorID = carColorID;
    }

    public String getCarColorName() {
        return carColorName;
    }

    public void setCarColorName(String carColorName) {
        this.carColorName = carColorName;
    }

    public String getCarColorValue() {
        return carColorValue;
    }

    public void setCarColorValue(String carColorValue) {
        this.carColorValue = carColorValue;
    }

    public int getSeatType() {
        return seatType;
    }

    public void setSeatType(int seatType) {
        this.seatType = seatType;
    }

    public String getSeatTypeName() {
        return seatTypeName;
    }

    public void setSeatTypeName(String seatTypeName) {
        this.seatTypeName = seatTypeName;
    }

    public String getDrivingLicenseImage() {
        return drivingLicenseImage;
    }

    public void setDrivingLicenseImage(String drivingLicenseImage) {
        this.drivingLicenseImage = drivingLicenseImage;
    }

    public String getInsuranceImage() {
        return insuranceImage;
    }

    public void setInsuranceImage(String insuranceImage) {
        this.insuranceImage = insuranceImage;
    }

    public String getCarImage() {
        return carImage;
    }

    public void setCarImage(String carImage) {
        this.carImage = carImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the BaseModel state first, so the constructor must call super(in) before reading
        // any field of this class.
        super.writeToParcel(dest, flags);
        // A Parcel is read back strictly in sequence, with no field names. Example: writing brand
        // before carOwner while still reading carOwner first would read the int as a string and
        // shift every later field.
        dest.writeString(this.carNumber);
        dest.writeString(this.carOwner);
        dest.writeInt(this.brand);
        dest.writeString(this.brandName);
        dest.writeInt(this.brandVersion);
        dest.writeString(this.brandVersionName);
        dest.writeInt(this.carColorID);
        dest.writeString(this.carColorName);
        dest.writeString(this.carColorValue);
        dest.writeInt(this.seatType);
        dest.writeString(this.seatTypeName);
        dest.writeString(this.drivingLicenseImage);
        dest.writeString(this.insuranceImage);
        dest.writeString(this.carImage);
    }

    /**
     * Leaves every String null and every int 0; needed because declaring the Parcel constructor
     * removes the implicit default constructor.
     */
    public RegiModelTwo() {
    }

    /**
     * Protected so that only CREATOR, this package and subclasses can build an instance from a
     * Parcel.
     */
    protected RegiModelTwo(Parcel in) {
        // Must run first so the parent consumes its own values before this class starts reading at
        // the right offset.
        super(in);
        this.carNumber = in.readString();
        this.carOwner = in.readString();
        this.brand = in.readInt();
        this.brandName = in.readString();
        this.brandVersion = in.readInt();
        this.brandVersionName = in.readString();
        this.carColorID = in.readInt();
        this.carColorName = in.readString();
        this.carColorValue = in.readString();
        this.seatType = in.readInt();
        this.seatTypeName = in.readString();
        this.drivingLicenseImage = in.readString();
        this.insuranceImage = in.readString();
        this.carImage = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild RegiModelTwo objects
     * from a Parcel.
     */
    public static final Parcelable.Creator<RegiModelTwo> CREATOR = new Parcelable.Creator<RegiModelTwo>() {
        @Override
        public RegiModelTwo createFromParcel(Parcel source) {
            return new RegiModelTwo(source);
        }

        @Override
        public RegiModelTwo[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new RegiModelTwo[size];
        }
    };
}
