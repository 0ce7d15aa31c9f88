/*
 * Holds the driver profile fields sent as an update, filled in one pass from a DriverInfoModel by
 * init and read back through the getters. init copies the plain text fields as they are. It turns
 * the language and service city object lists into comma-separated id strings through two private
 * helpers that share one joining rule. countryId and provinceId are not touched by init, so they
 * keep whatever a setter put there, or 0.
 */
package net.melbenix.drivier.modles.center.driverinfo.models;

import java.util.List;

import net.melbenix.drivier.modles.center.modles.DriverInfoModel;
import net.melbenix.drivier.modles.center.modles.SelectedCity;
import net.melbenix.drivier.modles.center.modles.language;
import net.melbenix.drivier.utils.StringUtil;

public class UpdateDriverInfo {

    /**
     * areaCode2 : string
     * mobile2 : string
     * wechat : string
     * email : string
     * serviceCity : string
     * language : string
     * countryId : 0
     * provinceId : 0
     * cityId : 0
     * lifeYear : string
     * education : string
     * job : string
     * realName : string
     * teamName : string
     * qq : string
     * skype : string
     * urgentPerson : string
     * urgentPhone : string
     * guideCard : string
     */
    private String areaCode2;
    private String mobile2;
    private String wechat;
    private String email;
    private String serviceCity;
    private String language;
    /**
     * countryId and provinceId default to 0 and change only through their setters.
     */
    private int countryId;
    private int provinceId;
    /**
     * Held as text because init builds it from the model's city id by string concatenation.
     */
    private String cityId;
    private String lifeYear;
    private String education;
    private String guideCard;
    private String job;
    private String realName;
    private String teamName;
    private String qq;
    private String skype;
    private String urgentPerson;
    private String urgentPhone;
    private String urgentAreaCode;
    public String getUrgentAreaCode() {
        return urgentAreaCode;
    }

    public void setUrgentAreaCode(String urgentAreaCode) {
        this.urgentAreaCode = urgentAreaCode;
    }


    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getGuideCard() {
        return guideCard;
    }

    public void setGuideCard(String guideCard) {
        this.guideCard = guideCard;
    }


    /**
     * Overwrites every field except countryId and provinceId with the model's values and returns
     * this, so it can follow construction directly, e.g. new UpdateDriverInfo().init(model).
     */
    public UpdateDriverInfo init(DriverInfoModel model) {
        areaCode2 = model.getAreaCode2();
        // mobile2 is read from the model's getPhone2.
        mobile2 = model.getPhone2();
        wechat = model.getWechat();
        email = model.getEmail();
        lifeYear = model.getLifeYear();
        guideCard = model.getGuideCard();
        education = model.getEducation();
        job = model.getJob();
        // Both lists become id strings such as "3,7"; a null or empty list gives an empty string.
        language = getServiceLanguageId(model.getLanguage());
        serviceCity = getServiceCityId(model.getServiceCity());

        // Concatenating with "" turns the model's city id into text, e.g. 12 becomes "12".
        cityId = model.getCityId()+"";
        realName = model.getRealName();
        teamName = model.getTeamName();
        qq = model.getQq();
        skype = model.getSkype();
        urgentAreaCode = model.getUrgentAreaCode();
        urgentPerson = model.getUrgentPerson();
        urgentPhone = model.getUrgentPhone();
        return this;
    }

    /**
     * Appends "id," for each non-null language and then cuts the last character; for languages
     * with ids 3 and 7 the buffer holds "3,7," and the result is "3,7".
     */
    private String getServiceLanguageId(List<language> LanguageData) {
        StringBuffer lanString = new StringBuffer();
        if (LanguageData != null && LanguageData.size() != 0) {
            for (language l : LanguageData) {
                // A null entry is skipped entirely, so it leaves no empty slot between commas.
                if (l != null)
                lanString.append(l.getId() + ",");
            }
            // The end index length - 1 drops the trailing comma added after the last id.
            return StringUtil.subString(lanString.toString(), 0, lanString.toString().length() - 1);
        } else {
            // Reached for a null or empty list; the buffer is still empty, so the result is an
            // empty string, not null.
            return lanString.toString();
        }
    }

    /**
     * Applies the same joining rule as getServiceLanguageId to city ids, e.g. cities with ids 5
     * and 9 give "5,9".
     */
    private String getServiceCityId(List<SelectedCity> cities) {
        StringBuffer cityString = new StringBuffer();
        if (cities != null && cities.size() != 0) {
            for (SelectedCity c : cities) {
                if (c != null)
                cityString.append(c.getId() + ",");
            }
            return StringUtil.subString(cityString.toString(), 0, cityString.toString().length() - 1);
        } else {
            return cityString.toString();
        }
    }

    public String getAreaCode2() {
        return areaCode2;
    }

    public void setAreaCode2(String areaCode2) {
        this.areaCode2 = areaCode2;
    }

    public String getMobile2() {
        return mobile2;
    }

    public void setMobile2(String mobile2) {
        this.mobile2 = mobile2;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getServiceCity() {
        return serviceCity;
    }

    public void setServiceCity(String serviceCity) {
        this.serviceCity = serviceCity;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getLifeYear() {
        return lifeYear;
    }

    public void setLifeYear(String lifeYear) {
        this.lifeYear = lifeYear;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getSkype() {
        return skype;
    }

    public void setSkype(String skype) {
        this.skype = skype;
    }

    public String getUrgentPerson() {
        return urgentPerson;
    }

    public void setUrgentPerson(String urgentPerson) {
        this.urgentPerson = urgentPerson;
    }

    public String getUrgentPhone() {
        return urgentPhone;
    }

    public void setUrgentPhone(String urgentPhone) {
        this.urgentPhone = urgentPhone;
    }
}
