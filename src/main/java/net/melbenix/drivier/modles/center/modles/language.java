/*
 * Holds one service language as an id and a name, and makes it Parcelable so selections can move
 * between Android components.
 */
package net.melbenix.drivier.modles.center.modles;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A service language (getLanguage item).
 */
public class language implements Parcelable {

    private int id;
    private String name;

    public language() {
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
        // The int id goes first and the name second. The Parcel constructor must read them in the
        // same order, or the name would be read from the id's bytes.
        dest.writeInt(this.id);
        dest.writeString(this.name);
    }

    protected language(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    public static final Parcelable.Creator<language> CREATOR = new Parcelable.Creator<language>() {
        @Override
        public language createFromParcel(Parcel source) {
            return new language(source);
        }

        @Override
        public language[] newArray(int size) {
            return new language[size];
        }
    };
}
