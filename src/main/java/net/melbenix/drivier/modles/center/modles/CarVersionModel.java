/*
 * Carries a version's id and name, and parcels them so that CarBrandModel can write and rebuild
 * its versionList with writeTypedList and createTypedArrayList.
 */
package net.melbenix.drivier.modles.center.modles;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One version (model) of a car brand.
 */
public class CarVersionModel implements Parcelable {

    private int id;
    private String name;

    public CarVersionModel() {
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
        dest.writeInt(this.id);
        dest.writeString(this.name);
    }

    /**
     * Reads the int before the string, matching writeToParcel.
     */
    protected CarVersionModel(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    /**
     * CarBrandModel passes this CREATOR to createTypedArrayList to rebuild each version.
     */
    public static final Parcelable.Creator<CarVersionModel> CREATOR = new Parcelable.Creator<CarVersionModel>() {
        @Override
        public CarVersionModel createFromParcel(Parcel source) {
            return new CarVersionModel(source);
        }

        @Override
        public CarVersionModel[] newArray(int size) {
            return new CarVersionModel[size];
        }
    };
}
