/*
 * Holds a passenger's id, name, two phone numbers each with its own area code, WeChat id and face
 * image URL, and makes it Parcelable. All eight fields are strings. They travel through the parcel
 * in declaration order, which the Parcel constructor must follow exactly.
 */
package net.melbenix.drivier.modles.order.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 乘客信息, one entry of OrderDeatilModel.passengerInfo; also the row FriendDao keeps.
 */
public class PassengerInfo implements Parcelable {

    private String userId;
    private String name;
    private String areaCode;
    private String phone;
    /**
     * A second area code and phone pair, kept apart from areaCode and phone so a passenger can
     * hold two numbers at once.
     */
    private String overSeasAreaCode;
    private String overSeasPhone;
    private String wechat;
    private String userFace;

    /**
     * The getter is spelled getuserId while the setter is setUserId, so callers of the getter must
     * use that exact spelling.
     */
    public String getuserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOverSeasAreaCode() {
        return overSeasAreaCode;
    }

    public void setOverSeasAreaCode(String overSeasAreaCode) {
        this.overSeasAreaCode = overSeasAreaCode;
    }

    public String getOverSeasPhone() {
        return overSeasPhone;
    }

    public void setOverSeasPhone(String overSeasPhone) {
        this.overSeasPhone = overSeasPhone;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getUserFace() {
        return userFace;
    }

    public void setUserFace(String userFace) {
        this.userFace = userFace;
    }

    public PassengerInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field is written with writeString, so a null field is carried as null and comes
        // back null rather than as an empty string.
        dest.writeString(this.userId);
        dest.writeString(this.name);
        dest.writeString(this.areaCode);
        dest.writeString(this.phone);
        dest.writeString(this.overSeasAreaCode);
        dest.writeString(this.overSeasPhone);
        dest.writeString(this.wechat);
        dest.writeString(this.userFace);
    }

    protected PassengerInfo(Parcel in) {
        // Reads the eight strings in exactly the order writeToParcel wrote them. A new field must
        // be added at the same position in both methods.
        this.userId = in.readString();
        this.name = in.readString();
        this.areaCode = in.readString();
        this.phone = in.readString();
        this.overSeasAreaCode = in.readString();
        this.overSeasPhone = in.readString();
        this.wechat = in.readString();
        this.userFace = in.readString();
    }

    public static final Creator<PassengerInfo> CREATOR = new Creator<PassengerInfo>() {
        @Override
        public PassengerInfo createFromParcel(Parcel source) {
            return new PassengerInfo(source);
        }

        @Override
        public PassengerInfo[] newArray(int size) {
            return new PassengerInfo[size];
        }
    };
}
