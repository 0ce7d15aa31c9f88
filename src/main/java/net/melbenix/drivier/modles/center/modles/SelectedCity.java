/*
 * Carries one service city (id, local name, English name) together with a client-side check flag,
 * and makes it Parcelable so it can be passed between screens. The write and read methods mirror
 * each other field by field, in the order id, city, nameEn, selected.
 */
package net.melbenix.drivier.modles.center.modles;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A service city chosen by the driver (getDriverInfo serviceCity item, picker result).
 * selected is a client-side flag and is not part of the server's data.
 */
public class SelectedCity implements Parcelable {

    private long id;
    private String city;
    private String nameEn;
    private boolean selected;

    public SelectedCity() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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
        dest.writeLong(this.id);
        dest.writeString(this.city);
        dest.writeString(this.nameEn);
        // The boolean travels as one byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    protected SelectedCity(Parcel in) {
        this.id = in.readLong();
        this.city = in.readString();
        this.nameEn = in.readString();
        // Any non-zero byte reads back as true, so the 1 written above restores true and the 0
        // restores false.
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<SelectedCity> CREATOR = new Parcelable.Creator<SelectedCity>() {
        @Override
        public SelectedCity createFromParcel(Parcel source) {
            return new SelectedCity(source);
        }

        @Override
        public SelectedCity[] newArray(int size) {
            return new SelectedCity[size];
        }
    };
}
