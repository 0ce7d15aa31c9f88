/*
 * Carries a brand's id, name, version list and client-set index letters, and moves them through a
 * Parcel together with the nested CarVersionModel entries.
 */
package net.melbenix.drivier.modles.center.modles;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A car brand with its versions. sortLetters is not sent by the server: the client fills it
 * from the brand name for the letter index.
 */
public class CarBrandModel implements Parcelable {

    private int id;
    private String name;
    private List<CarVersionModel> versionList;
    /**
     * sortLetters is written to the parcel too, so letters filled on the client survive being
     * parcelled.
     */
    private String sortLetters;

    public CarBrandModel() {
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

    public List<CarVersionModel> getVersionList() {
        return versionList;
    }

    public void setVersionList(List<CarVersionModel> versionList) {
        this.versionList = versionList;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        // writeTypedList stores a count and then each version through its own writeToParcel; a
        // null list is written as a count of -1.
        dest.writeTypedList(this.versionList);
        dest.writeString(this.sortLetters);
    }

    /**
     * Reads in exactly the order writeToParcel writes (int, string, version list, string); any
     * mismatch shifts every later field.
     */
    protected CarBrandModel(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        // createTypedArrayList turns the -1 count back into null, so an absent version list stays
        // absent.
        this.versionList = in.createTypedArrayList(CarVersionModel.CREATOR);
        this.sortLetters = in.readString();
    }

    /**
     * Android looks up CREATOR by name to rebuild the object, so it must stay public static final.
     */
    public static final Parcelable.Creator<CarBrandModel> CREATOR = new Parcelable.Creator<CarBrandModel>() {
        @Override
        public CarBrandModel createFromParcel(Parcel source) {
            return new CarBrandModel(source);
        }

        @Override
        public CarBrandModel[] newArray(int size) {
            return new CarBrandModel[size];
        }
    };
}
