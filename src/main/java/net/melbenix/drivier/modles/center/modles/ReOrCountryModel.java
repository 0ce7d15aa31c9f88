/*
 * Holds one region with its English name, index letter and city list, and makes it Parcelable so
 * it can cross Android components. writeToParcel and the Parcel constructor must walk the same
 * four fields in the same order, because a Parcel stores no field names. CREATOR is what the
 * platform calls to rebuild an object from a Parcel.
 */
package net.melbenix.drivier.modles.center.modles;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * A country (abroad) or province (domestic) with its cities. firstChar is the index letter.
 */
public class ReOrCountryModel implements Parcelable {

    private String name;
    private String nameEn;
    private String firstChar;
    private List<ReOrCityModel> cityList;

    public ReOrCountryModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public String getFirstChar() {
        return firstChar;
    }

    public void setFirstChar(String firstChar) {
        this.firstChar = firstChar;
    }

    public List<ReOrCityModel> getCityList() {
        return cityList;
    }

    public void setCityList(List<ReOrCityModel> cityList) {
        this.cityList = cityList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.nameEn);
        dest.writeString(this.firstChar);
        // writeTypedList makes each ReOrCityModel flatten itself. A null list is written as a null
        // marker and comes back null, not empty.
        dest.writeTypedList(this.cityList);
    }

    protected ReOrCountryModel(Parcel in) {
        this.name = in.readString();
        this.nameEn = in.readString();
        this.firstChar = in.readString();
        // Reads the list back through ReOrCityModel.CREATOR, matching the writeTypedList call
        // above. Changing only one side misreads the parcel.
        this.cityList = in.createTypedArrayList(ReOrCityModel.CREATOR);
    }

    public static final Parcelable.Creator<ReOrCountryModel> CREATOR = new Parcelable.Creator<ReOrCountryModel>() {
        @Override
        public ReOrCountryModel createFromParcel(Parcel source) {
            return new ReOrCountryModel(source);
        }

        @Override
        public ReOrCountryModel[] newArray(int size) {
            return new ReOrCountryModel[size];
        }
    };
}
