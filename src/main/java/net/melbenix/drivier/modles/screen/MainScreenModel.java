/*
 * Holds the main-screen filter choices and passes them between Android components as a Parcelable.
 * The choices are subtype ids, the chosen cities both as objects and as ids, a start and end value
 * kept as strings, car type ids and an open type. writeToParcel and the Parcel constructor must
 * keep the same field order, and that order differs from the declaration order.
 */
package net.melbenix.drivier.modles.screen;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import net.melbenix.drivier.bases.IdAndNameModel;

public class MainScreenModel implements Parcelable {

    private List<String>  SubTypeIds;
    private List<IdAndNameModel> ScreenCitys;
    private List<String>  ScreenCityIds;
    private String ScreenDataStart;
    private String ScreenDataEnd;
    /**
     * Left at 0 when never set, and 0 is what is written to the parcel in that case.
     */
    private int OpenType;

    private List<String> carTypeIds;

    public List<String> getSubTypeIds() {
        return SubTypeIds;
    }

    public void setSubTypeIds(List<String> subTypeIds) {
        SubTypeIds = subTypeIds;
    }

    public List<IdAndNameModel> getScreenCitys() {
        return ScreenCitys;
    }

    public void setScreenCitys(List<IdAndNameModel> screenCitys) {
        ScreenCitys = screenCitys;
    }

    public List<String> getScreenCityIds() {
        return ScreenCityIds;
    }

    public void setScreenCityIds(List<String> screenCityIds) {
        ScreenCityIds = screenCityIds;
    }

    public String getScreenDataStart() {
        return ScreenDataStart;
    }

    public void setScreenDataStart(String screenDataStart) {
        ScreenDataStart = screenDataStart;
    }

    public String getScreenDataEnd() {
        return ScreenDataEnd;
    }

    public void setScreenDataEnd(String screenDataEnd) {
        ScreenDataEnd = screenDataEnd;
    }

    public int getOpenType() {
        return OpenType;
    }

    public void setOpenType(int openType) {
        OpenType = openType;
    }

    public List<String> getCarTypeIds() {
        return carTypeIds;
    }

    public void setCarTypeIds(List<String> carTypeIds) {
        this.carTypeIds = carTypeIds;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is three lists, two strings, carTypeIds, then OpenType last. If either
        // side is reordered, or a field is added to only one side, every later read gets the wrong
        // value.
        dest.writeStringList(this.SubTypeIds);
        // Each city is flattened by IdAndNameModel's own writeToParcel and rebuilt through
        // IdAndNameModel.CREATOR in the constructor below.
        dest.writeTypedList(this.ScreenCitys);
        dest.writeStringList(this.ScreenCityIds);
        dest.writeString(this.ScreenDataStart);
        dest.writeString(this.ScreenDataEnd);
        dest.writeStringList(this.carTypeIds);
        dest.writeInt(this.OpenType);
    }

    public MainScreenModel() {
    }

    /**
     * Reads back in the written order. A list that was null when written with writeStringList or
     * writeTypedList comes back null, not empty.
     */
    protected MainScreenModel(Parcel in) {
        this.SubTypeIds = in.createStringArrayList();
        this.ScreenCitys = in.createTypedArrayList(IdAndNameModel.CREATOR);
        this.ScreenCityIds = in.createStringArrayList();
        this.ScreenDataStart = in.readString();
        this.ScreenDataEnd = in.readString();
        // This read comes before OpenType because writeToParcel puts carTypeIds there, even though
        // it is declared later.
        this.carTypeIds = in.createStringArrayList();
        this.OpenType = in.readInt();
    }

    /**
     * Android uses this static CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<MainScreenModel> CREATOR = new Parcelable.Creator<MainScreenModel>() {
        @Override
        public MainScreenModel createFromParcel(Parcel source) {
            return new MainScreenModel(source);
        }

        @Override
        public MainScreenModel[] newArray(int size) {
            return new MainScreenModel[size];
        }
    };
}
