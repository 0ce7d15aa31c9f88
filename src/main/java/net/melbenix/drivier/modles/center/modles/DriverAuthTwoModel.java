/*
 * Holds driver licence data, a licence id, expiry and issue times and the image strings
 * licenseImage_new and licenseImage_back, and makes it Parcelable. writeToParcel writes the five
 * Strings in a fixed order. The Parcel constructor, reached through CREATOR, reads them back in
 * the same order.
 */
package net.melbenix.drivier.modles.center.modles;

import android.os.Parcel;
import android.os.Parcelable;

public class DriverAuthTwoModel implements Parcelable {
    /**
     * licenseId : 驾驶证号
     * expireTime : 到期时间
     * getTime : 领证时间
     * licenseImage_new : 驾驶证图片
     */

    private String licenseId;
    private String expireTime;
    private String getTime;
    private String licenseImage_new;
    /**
     * licenseImage_back is not listed in the Javadoc above, but it is parcelled like the other
     * fields.
     */
    private String licenseImage_back;

    public String getLicenseId() {
        return licenseId;
    }

    public void setLicenseId(String licenseId) {
        this.licenseId = licenseId;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getGetTime() {
        return getTime;
    }

    public void setGetTime(String getTime) {
        this.getTime = getTime;
    }

    public String getLicenseImage_new() {
        return licenseImage_new;
    }

    public void setLicenseImage_new(String licenseImage_new) {
        this.licenseImage_new = licenseImage_new;
    }

    public String getLicenseImage_back() {
        return licenseImage_back;
    }

    public void setLicenseImage_back(String licenseImage_back) {
        this.licenseImage_back = licenseImage_back;
    }

    public DriverAuthTwoModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is licenseId, expireTime, getTime, licenseImage_new, licenseImage_back.
        // Because all five are Strings, a swapped read would not fail; it would put values in the
        // wrong fields without any error.
        dest.writeString(this.licenseId);
        dest.writeString(this.expireTime);
        dest.writeString(this.getTime);
        dest.writeString(this.licenseImage_new);
        dest.writeString(this.licenseImage_back);
    }

    protected DriverAuthTwoModel(Parcel in) {
        // A String written as null above is read back as null.
        this.licenseId = in.readString();
        this.expireTime = in.readString();
        this.getTime = in.readString();
        this.licenseImage_new = in.readString();
        this.licenseImage_back = in.readString();
    }

    public static final Parcelable.Creator<DriverAuthTwoModel> CREATOR = new Parcelable.Creator<DriverAuthTwoModel>() {
        @Override
        public DriverAuthTwoModel createFromParcel(Parcel source) {
            return new DriverAuthTwoModel(source);
        }

        @Override
        public DriverAuthTwoModel[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Creator contract needs.
            return new DriverAuthTwoModel[size];
        }
    };
}
