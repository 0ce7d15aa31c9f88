/*
 * A pair of id and name strings that implements Parcelable, so it can be passed in an Intent or
 * Bundle and rebuilt through CREATOR.
 */
package net.melbenix.drivier.bases;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * id / name 对（拒单原因、城市、证件类型等）
 */
public class IdAndNameModel implements Parcelable {

    private String id;
    private String name;

    public IdAndNameModel() {
    }

    public IdAndNameModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Reads id and then name, the same order writeToParcel writes them. Changing one order without
     * the other would swap the two values.
     */
    protected IdAndNameModel(Parcel in) {
        id = in.readString();
        name = in.readString();
    }

    /**
     * Required by Parcelable. Android finds it by this exact public static name to rebuild
     * instances.
     */
    public static final Creator<IdAndNameModel> CREATOR = new Creator<IdAndNameModel>() {
        @Override
        public IdAndNameModel createFromParcel(Parcel in) {
            return new IdAndNameModel(in);
        }

        @Override
        public IdAndNameModel[] newArray(int size) {
            return new IdAndNameModel[size];
        }
    };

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

    @Override
    public int describeContents() {
        // 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
    }
}
