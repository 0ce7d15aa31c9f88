/*
 * Holds one entry with an id, a name, a level, privilege text and two float minimums, and makes it
 * Parcelable. writeToParcel writes the six fields in a fixed sequence, and the Parcel constructor,
 * reached through CREATOR, reads them in that same sequence. A new field has to be added at the
 * same position in both.
 */
package net.melbenix.drivier.modles.center.modles;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassList implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private int id;

    public ClassList() {
    }

    @Override
    public String toString() {
        // Builds a debug string of all six fields; id is printed inside quotes even though it is
        // an int.
        return "ClassList{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", level=" + level +
                ", privilegeDescription='" + privilegeDescription + '\'' +
                ", minServiceScore=" + minServiceScore +
                ", minPoints=" + minPoints +
                '}';
    }

    private String name;
    /**
     * 等级
     */
    private int level;
    /**
     * 特权描述
     */
    private String privilegeDescription;
    /**
     * 服务分
     */
    private float minServiceScore;
    /**
     * 司机宝
     */
    private float minPoints;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getPrivilegeDescription() {
        return privilegeDescription;
    }

    public void setPrivilegeDescription(String privilegeDescription) {
        this.privilegeDescription = privilegeDescription;
    }

    public float getMinServiceScore() {
        return minServiceScore;
    }

    public void setMinServiceScore(float minServiceScore) {
        this.minServiceScore = minServiceScore;
    }

    public float getMinPoints() {
        return minPoints;
    }

    public void setMinPoints(float minPoints) {
        this.minPoints = minPoints;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is id, name, level, privilegeDescription, minServiceScore, minPoints. The
        // constructor below must read the same types in the same order, or later values are
        // misread.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.level);
        dest.writeString(this.privilegeDescription);
        dest.writeFloat(this.minServiceScore);
        dest.writeFloat(this.minPoints);
    }

    protected ClassList(Parcel in) {
        // A String written as null is read back as null.
        this.id = in.readInt();
        this.name = in.readString();
        this.level = in.readInt();
        this.privilegeDescription = in.readString();
        this.minServiceScore = in.readFloat();
        this.minPoints = in.readFloat();
    }

    public static final Creator<ClassList> CREATOR = new Creator<ClassList>() {
        @Override
        public ClassList createFromParcel(Parcel source) {
            // Delegates to the protected constructor so the platform can rebuild instances from a
            // Parcel.
            return new ClassList(source);
        }

        @Override
        public ClassList[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Creator contract needs for
            // typed arrays.
            return new ClassList[size];
        }
    };
}
