/*
 * Holds one extra service of an order, with its text, its price as a BigDecimal and its count as a
 * string, and makes it Parcelable. The write and read methods mirror each other in the order
 * content, amount, number.
 */
package net.melbenix.drivier.modles.order.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

/**
 * 附加服务(儿童座椅、举牌接机等), one entry of OrderDeatilModel.additionalServiceList.
 */
public class AdditionalServiceList implements Parcelable {
    /**
     * content : 儿童座椅
     * amount : 50
     * number : 1
     */

    private String content;
    private BigDecimal amount;
    private String number;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public AdditionalServiceList() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        // BigDecimal has no dedicated Parcel writer, so it goes through Java serialization. This
        // keeps its exact value and scale: 50.00 stays 50.00 instead of becoming a rounded double.
        dest.writeSerializable(this.amount);
        dest.writeString(this.number);
    }

    protected AdditionalServiceList(Parcel in) {
        this.content = in.readString();
        // The cast matches the type written above. readSerializable returns null if null was
        // written.
        this.amount = (BigDecimal) in.readSerializable();
        this.number = in.readString();
    }

    public static final Creator<AdditionalServiceList> CREATOR = new Creator<AdditionalServiceList>() {
        @Override
        public AdditionalServiceList createFromParcel(Parcel source) {
            return new AdditionalServiceList(source);
        }

        @Override
        public AdditionalServiceList[] newArray(int size) {
            return new AdditionalServiceList[size];
        }
    };
}
