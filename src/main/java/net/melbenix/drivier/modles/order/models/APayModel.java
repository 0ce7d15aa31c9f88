/*
 * Carries a set of payment cost items, the amount paid, ride time and distance, all as strings, so
 * they can move between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the ten fields in one fixed order. CREATOR is the entry point Android uses to
 * rebuild an instance or an array. No field is computed or checked here; values pass through
 * exactly as set.
 */
package net.melbenix.drivier.modles.order.models;

import android.os.Parcel;
import android.os.Parcelable;

public class APayModel implements Parcelable {
    //超距费
    private String overDistanceCost;
    //排队费
    private String overWaitTimeCost;
    //清洁费
    private String cleaningCost;
    //额外停留费
    private String extraStopCost;
    //加时费
    private String overTimeCost;
    //趟费
    private String tipCost;
    //其他
    private String otherCost;
    //支付金额
    private String postPayAmount;
    //乘车时间
    private String takeTime;
    //距离
    private String distance;

    public String getOverDistanceCost() {
        return overDistanceCost;
    }

    public void setOverDistanceCost(String overDistanceCost) {
        this.overDistanceCost = overDistanceCost;
    }

    public String getOverWaitTimeCost() {
        return overWaitTimeCost;
    }

    public void setOverWaitTimeCost(String overWaitTimeCost) {
        this.overWaitTimeCost = overWaitTimeCost;
    }

    public String getCleaningCost() {
        return cleaningCost;
    }

    public void setCleaningCost(String cleaningCost) {
        this.cleaningCost = cleaningCost;
    }

    public String getExtraStopCost() {
        return extraStopCost;
    }

    public void setExtraStopCost(String extraStopCost) {
        this.extraStopCost = extraStopCost;
    }

    public String getOverTimeCost() {
        return overTimeCost;
    }

    public void setOverTimeCost(String overTimeCost) {
        this.overTimeCost = overTimeCost;
    }

    public String getTipCost() {
        return tipCost;
    }

    public void setTipCost(String tipCost) {
        this.tipCost = tipCost;
    }

    public String getOtherCost() {
        return otherCost;
    }

    public void setOtherCost(String otherCost) {
        this.otherCost = otherCost;
    }

    public String getPostPayAmount() {
        return postPayAmount;
    }

    public void setPostPayAmount(String postPayAmount) {
        this.postPayAmount = postPayAmount;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     * The empty constructor leaves every field null until the setters fill it.
     */
    public APayModel() {
    }


    //Parcelable
    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels are read by position, not by name, so this order must match the Parcel
        // constructor exactly. A field added here must be added at the same spot there. Null
        // strings are written and read back as null.
        dest.writeString(this.overDistanceCost);
        dest.writeString(this.overWaitTimeCost);
        dest.writeString(this.cleaningCost);
        dest.writeString(this.extraStopCost);
        dest.writeString(this.overTimeCost);
        dest.writeString(this.tipCost);
        dest.writeString(this.otherCost);
        dest.writeString(this.postPayAmount);
        dest.writeString(this.takeTime);
        dest.writeString(this.distance);
    }

    /**
     * Reads the fields back in write order. If, say, cleaningCost and extraStopCost were swapped
     * here, each value would silently land in the other field.
     */
    protected APayModel(Parcel in) {
        this.overDistanceCost = in.readString();
        this.overWaitTimeCost = in.readString();
        this.cleaningCost = in.readString();
        this.extraStopCost = in.readString();
        this.overTimeCost = in.readString();
        this.tipCost = in.readString();
        this.otherCost = in.readString();
        this.postPayAmount = in.readString();
        this.takeTime = in.readString();
        this.distance = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances, so it must stay
     * public static final.
     */
    public static final Parcelable.Creator<APayModel> CREATOR = new Parcelable.Creator<APayModel>() {
        @Override
        public APayModel createFromParcel(Parcel source) {
            return new APayModel(source);
        }

        @Override
        public APayModel[] newArray(int size) {
            return new APayModel[size];
        }
    };
}
