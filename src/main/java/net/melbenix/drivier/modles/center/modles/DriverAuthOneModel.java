/*
 * Holds the identity fields of the first certification step: name, ID number and type, birthday,
 * contact, gender and residence codes, city, three ID images and the service cities. All values
 * are plain fields with getters and setters, and the int codes read as 0 when unset.
 */
package net.melbenix.drivier.modles.center.modles;

import java.util.List;

/**
 * Step-1 certification data (driverApplyStep1V2). female: 0 male, 1 female; isChina: 1 domestic,
 * 2 abroad. The three images are URLs.
 */
public class DriverAuthOneModel {

    private String name;
    private String idCard;
    /**
     * birthday is text; no date check is done here.
     */
    private String birthday;
    private String wechat;
    /**
     * An unset female reads as 0, the same as male, so a missing value cannot be told apart from
     * male.
     */
    private int female;
    /**
     * An unset isChina reads as 0, which is neither of its two codes.
     */
    private int isChina;
    private String idCardName;
    /**
     * cardTypeId and cityId are text even when the value is numeric; compare them with equals or
     * parse them first.
     */
    private String cardTypeId;
    private String cityId;
    private String city;
    private String idCardImage;
    /**
     * The underscores are part of the field names, so a JSON mapper using field names reads the
     * keys idCardImage_back and idCardImage_facade as written.
     */
    private String idCardImage_back;
    private String idCardImage_facade;
    /**
     * serviceCity is null until set, so check it before iterating.
     */
    private List<ServiceCityNew> serviceCity;

    public DriverAuthOneModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public int getFemale() {
        return female;
    }

    public void setFemale(int female) {
        this.female = female;
    }

    public int getIsChina() {
        return isChina;
    }

    public void setIsChina(int isChina) {
        this.isChina = isChina;
    }

    public String getIdCardName() {
        return idCardName;
    }

    public void setIdCardName(String idCardName) {
        this.idCardName = idCardName;
    }

    public String getCardTypeId() {
        return cardTypeId;
    }

    public void setCardTypeId(String cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getIdCardImage() {
        return idCardImage;
    }

    public void setIdCardImage(String idCardImage) {
        this.idCardImage = idCardImage;
    }

    public String getIdCardImage_back() {
        return idCardImage_back;
    }

    public void setIdCardImage_back(String idCardImage_back) {
        this.idCardImage_back = idCardImage_back;
    }

    public String getIdCardImage_facade() {
        return idCardImage_facade;
    }

    public void setIdCardImage_facade(String idCardImage_facade) {
        this.idCardImage_facade = idCardImage_facade;
    }

    public List<ServiceCityNew> getServiceCity() {
        return serviceCity;
    }

    public void setServiceCity(List<ServiceCityNew> serviceCity) {
        this.serviceCity = serviceCity;
    }
}
