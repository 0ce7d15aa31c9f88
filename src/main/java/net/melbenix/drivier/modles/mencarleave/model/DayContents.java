/*
 * Describes one day of a trip plan and makes it Parcelable, nesting a Parcelable TouristsBean for
 * each stop. Fields not used by a day's charter type are left null, and the parcel code copies
 * those nulls through as they are. The outer and inner writeToParcel methods each mirror their own
 * Parcel constructor field by field. The outer class reaches the inner one through writeTypedList
 * and TouristsBean.CREATOR.
 */
package net.melbenix.drivier.modles.mencarleave.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 行程安排, one day of OrderDeatilModel.schedule. content is the day's text of a free charter (108);
 * cityName and tourists are the day's city and stops of a line charter (107). content is a public
 * field because ItemDayContent2Binding reads it directly.
 */
public class DayContents implements Parcelable {

    private String day;
    /**
     * Public while the other fields are private, so it has no getter or setter. Renaming it means
     * changing every direct read of the field as well.
     */
    public String content;
    private String cityName;
    private List<TouristsBean> tourists;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public List<TouristsBean> getTourists() {
        return tourists;
    }

    public void setTourists(List<TouristsBean> tourists) {
        this.tourists = tourists;
    }

    public DayContents() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.day);
        dest.writeString(this.content);
        dest.writeString(this.cityName);
        // Each stop is flattened through TouristsBean.writeToParcel. A null list goes in as a null
        // marker and comes back null.
        dest.writeTypedList(this.tourists);
    }

    protected DayContents(Parcel in) {
        this.day = in.readString();
        this.content = in.readString();
        this.cityName = in.readString();
        // Must stay the fourth read and use TouristsBean.CREATOR, to match the writeTypedList call
        // above.
        this.tourists = in.createTypedArrayList(TouristsBean.CREATOR);
    }

    public static final Creator<DayContents> CREATOR = new Creator<DayContents>() {
        @Override
        public DayContents createFromParcel(Parcel source) {
            return new DayContents(source);
        }

        @Override
        public DayContents[] newArray(int size) {
            return new DayContents[size];
        }
    };

    /**
     * 景点: name and planned visit time in minutes.
     */
    public static class TouristsBean implements Parcelable {
        private String touristName;
        /**
         * The minutes are kept as text, so a value such as "90" must be parsed before it can be
         * added to other durations.
         */
        private String visitMinutes;

        public String getTouristName() {
            return touristName;
        }

        public void setTouristName(String touristName) {
            this.touristName = touristName;
        }

        public String getVisitMinutes() {
            return visitMinutes;
        }

        public void setVisitMinutes(String visitMinutes) {
            this.visitMinutes = visitMinutes;
        }

        public TouristsBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.touristName);
            dest.writeString(this.visitMinutes);
        }

        protected TouristsBean(Parcel in) {
            this.touristName = in.readString();
            this.visitMinutes = in.readString();
        }

        public static final Creator<TouristsBean> CREATOR = new Creator<TouristsBean>() {
            @Override
            public TouristsBean createFromParcel(Parcel source) {
                return new TouristsBean(source);
            }

            @Override
            public TouristsBean[] newArray(int size) {
                return new TouristsBean[size];
            }
        };
    }
}
