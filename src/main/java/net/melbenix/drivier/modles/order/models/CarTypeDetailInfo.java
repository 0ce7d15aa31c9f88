/*
 * Describes one car type and passes it between components as a Parcelable: its id, image link,
 * name, brand list, luggage text, and passenger and luggage limits. Its seven fields are written
 * and read in one fixed order.
 */
package net.melbenix.drivier.modles.order.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CarTypeDetailInfo implements Parcelable{
    /**
     * carTypeId : 1
     * name : 经济
     * carBrands : 大众途安、大众PASSAT领驭、吉利帝豪EC7、标致308、大众帕萨特、本田雅阁、大众迈腾、丰田凯美瑞、大众CC
     * maxPassenger : 3
     * maxLuggage : 3
     */

    private int carTypeId;
    /**
     * String fields stay null until set; the three int fields default to 0.
     */
    private String imageUrl;
    private String name;
    private String carBrands;
    private String luggageDescription;
    private int maxPassenger;
    private int maxLuggage;

    public int getCarTypeId() {
        return carTypeId;
    }

    public void setCarTypeId(int carTypeId) {
        this.carTypeId = carTypeId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCarBrands() {
        return carBrands;
    }

    public void setCarBrands(String carBrands) {
        this.carBrands = carBrands;
    }


    public String getLuggageDescription() {
        return luggageDescription;
    }

    public void setLuggageDescription(String luggageDescription) {
        this.luggageDescription = luggageDescription;
    }

    public int getMaxPassenger() {
        return maxPassenger;
    }

    public void setMaxPassenger(int maxPassenger) {
        this.maxPassenger = maxPassenger;
    }

    public int getMaxLuggage() {
        return maxLuggage;
    }

    public void setMaxLuggage(int maxLuggage) {
        this.maxLuggage = maxLuggage;
    }


    public CarTypeDetailInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ints and strings are interleaved, so each read in the Parcel constructor must use the
        // same type at the same position. carTypeId is read as an int first, then four strings,
        // then maxPassenger and maxLuggage as ints.
        dest.writeInt(this.carTypeId);
        dest.writeString(this.imageUrl);
        dest.writeString(this.name);
        dest.writeString(this.carBrands);
        dest.writeString(this.luggageDescription);
        dest.writeInt(this.maxPassenger);
        dest.writeInt(this.maxLuggage);
    }

    /**
     * Reversing maxPassenger and maxLuggage here would still run but swap the two limits, so 3
     * passengers and 2 bags would become 2 and 3.
     */
    protected CarTypeDetailInfo(Parcel in) {
        this.carTypeId = in.readInt();
        this.imageUrl = in.readString();
        this.name = in.readString();
        this.carBrands = in.readString();
        this.luggageDescription = in.readString();
        this.maxPassenger = in.readInt();
        this.maxLuggage = in.readInt();
    }

    /**
     * Rebuilds instances through the Parcel constructor; Android finds it by this exact name.
     */
    public static final Creator<CarTypeDetailInfo> CREATOR = new Creator<CarTypeDetailInfo>() {
        @Override
        public CarTypeDetailInfo createFromParcel(Parcel source) {
            return new CarTypeDetailInfo(source);
        }

        @Override
        public CarTypeDetailInfo[] newArray(int size) {
            return new CarTypeDetailInfo[size];
        }
    };
}
