/*
 * Stores an overall order score plus location, time and score strings for five named stages
 * (contact, setOut, arrive, getOn, reach), and passes them between Android components as a
 * Parcelable. Every value is a String, so nothing is parsed or validated here, and coordinates and
 * times come back exactly as set. writeToParcel and the Parcel constructor walk the same 19 fields
 * in the same order, and CREATOR rebuilds instances from that stream.
 */
package net.melbenix.drivier.modles.order.models;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderServiceScoreModel implements Parcelable {
    /**
     * Overall score, the first value written to and read from the Parcel.
     */
    private String orderScore;

    /**
     * Contact stage: longitude, latitude, time and score, all kept as strings.
     */
    private String contactLongitude;
    private String contactLatitude;
    private String contactTime;
    private String contactScore;

    /**
     * The setOut stage has the same four-field shape as the contact group.
     */
    private String setOutLongitude;
    private String setOutLatitude;
    private String setOutTime;
    private String setOutScore;

    private String arriveLongitude;
    private String arriveLatitude;
    private String arriveTime;
    private String arriveScore;

    /**
     * The getOn and reach groups have only longitude, latitude and time, with no score. That is
     * why the parcel carries 19 strings: 1 + 4 + 4 + 4 + 3 + 3.
     */
    private String getOnLongitude;
    private String getOnLatitude;
    private String getOnTime;

    private String reachLongitude;
    private String reachLatitude;
    private String reachTime;

    /**
     * The setOut accessors are split, with longitude here and the rest after the contact group.
     * Placement has no effect on behaviour or on parcel order.
     */
    public String getSetOutLongitude() {
        return setOutLongitude;
    }

    public void setSetOutLongitude(String setOutLongitude) {
        this.setOutLongitude = setOutLongitude;
    }

    public String getOrderScore() {
        return orderScore;
    }

    public void setOrderScore(String orderScore) {
        this.orderScore = orderScore;
    }

    public String getContactLongitude() {
        return contactLongitude;
    }

    public void setContactLongitude(String contactLongitude) {
        this.contactLongitude = contactLongitude;
    }

    public String getContactLatitude() {
        return contactLatitude;
    }

    public void setContactLatitude(String contactLatitude) {
        this.contactLatitude = contactLatitude;
    }

    public String getContactTime() {
        return contactTime;
    }

    public void setContactTime(String contactTime) {
        this.contactTime = contactTime;
    }

    public String getContactScore() {
        return contactScore;
    }

    public void setContactScore(String contactScore) {
        this.contactScore = contactScore;
    }

    public String getSetOutLatitude() {
        return setOutLatitude;
    }

    public void setSetOutLatitude(String setOutLatitude) {
        this.setOutLatitude = setOutLatitude;
    }

    public String getSetOutTime() {
        return setOutTime;
    }

    public void setSetOutTime(String setOutTime) {
        this.setOutTime = setOutTime;
    }

    public String getSetOutScore() {
        return setOutScore;
    }

    public void setSetOutScore(String setOutScore) {
        this.setOutScore = setOutScore;
    }

    public String getArriveLongitude() {
        return arriveLongitude;
    }

    public void setArriveLongitude(String arriveLongitude) {
        this.arriveLongitude = arriveLongitude;
    }

    public String getArriveLatitude() {
        return arriveLatitude;
    }

    public void setArriveLatitude(String arriveLatitude) {
        this.arriveLatitude = arriveLatitude;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String getArriveScore() {
        return arriveScore;
    }

    public void setArriveScore(String arriveScore) {
        this.arriveScore = arriveScore;
    }

    /**
     * Accessor names read getGetOn... because the field itself starts with getOn, and the usual
     * get prefix is added to it unchanged.
     */
    public String getGetOnLongitude() {
        return getOnLongitude;
    }

    public void setGetOnLongitude(String getOnLongitude) {
        this.getOnLongitude = getOnLongitude;
    }

    public String getGetOnLatitude() {
        return getOnLatitude;
    }

    public void setGetOnLatitude(String getOnLatitude) {
        this.getOnLatitude = getOnLatitude;
    }

    public String getGetOnTime() {
        return getOnTime;
    }

    public void setGetOnTime(String getOnTime) {
        this.getOnTime = getOnTime;
    }

    public String getReachLongitude() {
        return reachLongitude;
    }

    public void setReachLongitude(String reachLongitude) {
        this.reachLongitude = reachLongitude;
    }

    public String getReachLatitude() {
        return reachLatitude;
    }

    public void setReachLatitude(String reachLatitude) {
        this.reachLatitude = reachLatitude;
    }

    public String getReachTime() {
        return reachTime;
    }

    public void setReachTime(String reachTime) {
        this.reachTime = reachTime;
    }


    /**
     * Leaves every field null. writeString accepts null and readString gives null back, so an
     * empty instance survives a round trip.
     */
    public OrderServiceScoreModel() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing special, such as a file descriptor, is written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in declaration order, group by group, with each stage's coordinates before its
        // time and score. Adding a field means adding it at the same position here and in the
        // Parcel constructor.
        dest.writeString(this.orderScore);
        dest.writeString(this.contactLongitude);
        dest.writeString(this.contactLatitude);
        dest.writeString(this.contactTime);
        dest.writeString(this.contactScore);
        dest.writeString(this.setOutLongitude);
        dest.writeString(this.setOutLatitude);
        dest.writeString(this.setOutTime);
        dest.writeString(this.setOutScore);
        dest.writeString(this.arriveLongitude);
        dest.writeString(this.arriveLatitude);
        dest.writeString(this.arriveTime);
        dest.writeString(this.arriveScore);
        dest.writeString(this.getOnLongitude);
        dest.writeString(this.getOnLatitude);
        dest.writeString(this.getOnTime);
        dest.writeString(this.reachLongitude);
        dest.writeString(this.reachLatitude);
        dest.writeString(this.reachTime);
    }

    protected OrderServiceScoreModel(Parcel in) {
        // Must mirror writeToParcel line for line. Parcel strings carry no names, so the 19 reads
        // map to fields purely by position, and a missing or extra read shifts every later value.
        this.orderScore = in.readString();
        this.contactLongitude = in.readString();
        this.contactLatitude = in.readString();
        this.contactTime = in.readString();
        this.contactScore = in.readString();
        this.setOutLongitude = in.readString();
        this.setOutLatitude = in.readString();
        this.setOutTime = in.readString();
        this.setOutScore = in.readString();
        this.arriveLongitude = in.readString();
        this.arriveLatitude = in.readString();
        this.arriveTime = in.readString();
        this.arriveScore = in.readString();
        this.getOnLongitude = in.readString();
        this.getOnLatitude = in.readString();
        this.getOnTime = in.readString();
        this.reachLongitude = in.readString();
        this.reachLatitude = in.readString();
        this.reachTime = in.readString();
    }

    /**
     * The platform looks this up under the exact name CREATOR. newArray only allocates a
     * null-filled array of the requested size.
     */
    public static final Creator<OrderServiceScoreModel> CREATOR = new Creator<OrderServiceScoreModel>() {
        @Override
        public OrderServiceScoreModel createFromParcel(Parcel source) {
            return new OrderServiceScoreModel(source);
        }

        @Override
        public OrderServiceScoreModel[] newArray(int size) {
            return new OrderServiceScoreModel[size];
        }
    };
}
