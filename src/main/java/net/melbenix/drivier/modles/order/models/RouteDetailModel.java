/*
 * Keeps distance, takeTime and three over-cost values as strings and makes them Parcelable so they
 * can be passed between Android components. The Parcel constructor reads the fields in the same
 * order writeToParcel writes them, which is also their declaration order.
 */
package net.melbenix.drivier.modles.order.models;

import android.os.Parcel;
import android.os.Parcelable;

public class RouteDetailModel implements Parcelable {

    /**
     * Kept as strings, so units and number formatting are whatever the source supplied; no
     * conversion happens in this class.
     */
    private String distance;
    private String takeTime;
    private String overDistanceCost;
    private String overWaitTimeCost;
    private String overTimeCost;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getTakeTime() {
        return takeTime;
    }

    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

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

    public String getOverTimeCost() {
        return overTimeCost;
    }

    public void setOverTimeCost(String overTimeCost) {
        this.overTimeCost = overTimeCost;
    }

    public RouteDetailModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes five strings in declaration order; null values are allowed and come back as null.
        dest.writeString(this.distance);
        dest.writeString(this.takeTime);
        dest.writeString(this.overDistanceCost);
        dest.writeString(this.overWaitTimeCost);
        dest.writeString(this.overTimeCost);
    }

    protected RouteDetailModel(Parcel in) {
        // Reads by position only, so this list must stay in step with writeToParcel. Reordering
        // one side alone would, for example, put overTimeCost into overWaitTimeCost.
        this.distance = in.readString();
        this.takeTime = in.readString();
        this.overDistanceCost = in.readString();
        this.overWaitTimeCost = in.readString();
        this.overTimeCost = in.readString();
    }

    public static final Creator<RouteDetailModel> CREATOR = new Creator<RouteDetailModel>() {
        @Override
        public RouteDetailModel createFromParcel(Parcel source) {
            return new RouteDetailModel(source);
        }

        @Override
        public RouteDetailModel[] newArray(int size) {
            return new RouteDetailModel[size];
        }
    };
}
