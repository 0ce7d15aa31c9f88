/*
 * Carries a colour's id, display name and colour text, and parcels the three in a fixed order: the
 * int first, then the two strings.
 */
package net.melbenix.drivier.modles.center.modles;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A body colour. value is the colour text read by Color.parseColor, e.g. "#ffffff".
 */
public class CarColorModel implements Parcelable {

    private int id;
    private String name;
    /**
     * Color.parseColor throws IllegalArgumentException on text it cannot read, e.g. "ffffff"
     * without the leading '#'.
     */
    private String value;

    public CarColorModel() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.value);
    }

    /**
     * Mirrors writeToParcel's order; name and value come back null if they were null when written.
     */
    protected CarColorModel(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.value = in.readString();
    }

    /**
     * Android looks up CREATOR by name when it rebuilds a CarColorModel from a Parcel.
     */
    public static final Parcelable.Creator<CarColorModel> CREATOR = new Parcelable.Creator<CarColorModel>() {
        @Override
        public CarColorModel createFromParcel(Parcel source) {
            return new CarColorModel(source);
        }

        @Override
        public CarColorModel[] newArray(int size) {
            return new CarColorModel[size];
        }
    };
}
