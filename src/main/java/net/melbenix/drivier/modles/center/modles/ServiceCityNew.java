/*
 * Plain holder for one service city: the city id kept as text, plus its local and English names,
 * each read and written only through its getter and setter. It implements neither Parcelable nor
 * Serializable, so it cannot be put into a Bundle as is.
 */
package net.melbenix.drivier.modles.center.modles;

/**
 * A service city of the step-1 certification data. cityId is numeric text.
 */
public class ServiceCityNew {

    private String cityId;
    private String cityName;
    private String cityNameEn;

    public ServiceCityNew() {
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityNameEn() {
        return cityNameEn;
    }

    public void setCityNameEn(String cityNameEn) {
        this.cityNameEn = cityNameEn;
    }
}
