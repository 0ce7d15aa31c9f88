/*
 * Carries five nullable string fields and moves them between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in one shared sequence, and
 * CREATOR is how the platform rebuilds an instance from that stream.
 */
package net.melbenix.drivier.modles.order.models;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderScanModel implements Parcelable {

    private String paySubject;
    private String codeURL;
    private String payId;
    private String fullCodeURL;
    private String prepayId;

    public String getPaySubject() {
        return paySubject;
    }

    public void setPaySubject(String paySubject) {
        this.paySubject = paySubject;
    }

    public String getCodeURL() {
        return codeURL;
    }

    public void setCodeURL(String codeURL) {
        this.codeURL = codeURL;
    }

    public String getFullCodeURL() {
        return fullCodeURL;
    }

    public void setFullCodeURL(String fullCodeURL) {
        this.fullCodeURL = fullCodeURL;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }
    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }
    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors that would need a
        // flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is paySubject, payId, prepayId, codeURL, fullCodeURL, which differs from the
        // declaration order. The Parcel constructor reads in this exact sequence, and swapping any
        // two lines on one side alone would put values into the wrong fields.
        dest.writeString(this.paySubject);
        dest.writeString(this.payId);
        dest.writeString(this.prepayId);
        dest.writeString(this.codeURL);
        dest.writeString(this.fullCodeURL);

    }

    public OrderScanModel() {
    }

    protected OrderScanModel(Parcel in) {
        this.paySubject = in.readString();
        this.payId = in.readString();
        this.prepayId = in.readString();
        this.codeURL = in.readString();
        this.fullCodeURL = in.readString();

    }

    public static final Parcelable.Creator<OrderScanModel> CREATOR = new Parcelable.Creator<OrderScanModel>() {
        @Override
        public OrderScanModel createFromParcel(Parcel source) {
            return new OrderScanModel(source);
        }

        @Override
        public OrderScanModel[] newArray(int size) {
            return new OrderScanModel[size];
        }
    };
}
