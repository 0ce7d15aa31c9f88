/*
 * Holds a seat type's numeric id and display name, and makes it Parcelable so a chosen type can be
 * handed across Android components.
 */
package net.melbenix.drivier.modles.center.modles;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A seat type (getSeatType item).
 */
public class ServiceCarType implements Parcelable {

    private int id;
    private String name;

    public ServiceCarType() {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id is written first and the name second, and the Parcel constructor reads them back
        // in that same order. That order is the only thing that pairs the values, since a Parcel
        // stores no field names.
        dest.writeInt(this.id);
        dest.writeString(this.name);
    }

    protected ServiceCarType(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<ServiceCarType> CREATOR = new Parcelable.Creator<ServiceCarType>() {
        @Override
        public ServiceCarType createFromParcel(Parcel source) {
            return new ServiceCarType(source);
        }

        @Override
        public ServiceCarType[] newArray(int size) {
            return new ServiceCarType[size];
        }
    };
}
