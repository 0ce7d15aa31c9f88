/*
 * Holds the result code and message of an older-style response, and carries both across a Parcel
 * with the int written before the string.
 */
package net.melbenix.drivier.modles.api;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 旧版接口返回实体
 */
public class BaseModel implements Parcelable {

    private int resultCode;
    private String resultMessage;

    public BaseModel() {
    }

    /**
     * Reads in the same order writeToParcel writes; changing one order without the other swaps the
     * values.
     */
    protected BaseModel(Parcel in) {
        resultCode = in.readInt();
        resultMessage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeString(resultMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }
}
