/*
 * Holds a city's id, its two names and a client selection flag, and parcels all four so the
 * selection travels with the city.
 */
package net.melbenix.drivier.modles.center.modles;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A city of a country or province group. id is numeric text; selected is kept on the client.
 */
public class ReOrCityModel implements Parcelable {

    /**
     * id is text; compare it with equals, not ==, and parse it for numeric use.
     */
    private String id;
    private String name;
    private String nameEn;
    /**
     * selected is written to the parcel, so a mark made on one screen survives being parcelled.
     */
    private boolean selected;

    public ReOrCityModel() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.nameEn);
        // A boolean goes as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Order matches writeToParcel: three strings, then the byte.
     */
    protected ReOrCityModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.nameEn = in.readString();
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ReOrCityModel> CREATOR = new Parcelable.Creator<ReOrCityModel>() {
        @Override
        public ReOrCityModel createFromParcel(Parcel source) {
            return new ReOrCityModel(source);
        }

        @Override
        public ReOrCityModel[] newArray(int size) {
            return new ReOrCityModel[size];
        }
    };
}
