/*
 * Holds one driver's account and profile values as plain fields, each read and written through its
 * own getter and setter with no checks, so any mix of values can be stored. Most setters return
 * nothing, but a subset returns this so calls on them can be chained. getRefuseReason is the only
 * accessor that changes what it hands back, turning null into an empty string. The three list
 * fields keep and return the caller's list reference as given, so the caller and this object share
 * one list.
 */
package net.melbenix.drivier.modles.center.modles;

import java.util.List;

public class DriverInfoModel {

    private String token;
    private String rongCloudToken;
    /**
     * Stored as an int rather than a boolean, and nothing here limits it to particular values; it
     * reads as 0 until setHasSecret is called.
     */
    private int hasSecret;
    private int userId;
    private String areaCode;
    private String userName;
    private int userRole;
    /**
     * Like hasSecret, an unchecked int that stays 0 until set, so an unset value and an explicit 0
     * cannot be told apart.
     */
    private int hasPayPassword;
    private String userFace;
    private int accountCount;
    /**
     * Kept as text, unlike the int counts around it, so any numeric parsing or formatting is left
     * to whoever reads it.
     */
    private String accountRemain;
    private int orderCount;
    private String driverClassName;
    /**
     * An int here, while PointModel keeps a field of the same name as a String, so moving the
     * value between the two classes needs a conversion.
     */
    private int driverPoints;
    private int legalizeComplete;
    private String idCard;
    private String cardTypeId;
    private String cardTypeName;
    private int cityId;
    private String cityName;
    private String signMergeOrder;

    /**
     * Reads the status field declared further down; Java resolves fields regardless of declaration
     * order, so its position here changes nothing.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Stored and returned exactly as set, with no encoding or masking in this class.
     */
    private String imUserId;
    private String imPassword;

    private String teamName;
    private String qq;
    private String skype;
    private String urgentPerson;
    private String urgentPhone;
    private String urgentAreaCode;
    /**
     * Defaults to 0 until setStatus is called; no range is enforced.
     */
    private int status;

    public String getImUserId() {
        return imUserId;
    }

    public void setImUserId(String imUserId) {
        this.imUserId = imUserId;
    }

    public String getImPassword() {
        return imPassword;
    }

    public void setImPassword(String imPassword) {
        this.imPassword = imPassword;
    }

    public String getUrgentAreaCode() {
        return urgentAreaCode;
    }

    /**
     * Returns this, so it can be chained with the other setters that return this, such as setQq
     * and setSkype; void setters such as setTeamName cannot take part in a chain.
     */
    public DriverInfoModel setUrgentAreaCode(String urgentAreaCode) {
        this.urgentAreaCode = urgentAreaCode;
        return this;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getQq() {
        return qq;
    }

    public DriverInfoModel setQq(String qq) {
        this.qq = qq;
        return this;
    }

    public String getSkype() {
        return skype;
    }

    public DriverInfoModel setSkype(String skype) {
        this.skype = skype;
        return this;
    }

    public String getUrgentPerson() {
        return urgentPerson;
    }

    public DriverInfoModel setUrgentPerson(String urgentPerson) {
        this.urgentPerson = urgentPerson;
        return this;
    }

    public String getUrgentPhone() {
        return urgentPhone;
    }

    public DriverInfoModel setUrgentPhone(String urgentPhone) {
        this.urgentPhone = urgentPhone;
        return this;
    }


    public String getSignMergeOrder() {
        return signMergeOrder;
    }

    public void setSignMergeOrder(String signMergeOrder) {
        this.signMergeOrder = signMergeOrder;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRongCloudToken() {
        return rongCloudToken;
    }

    public void setRongCloudToken(String rongCloudToken) {
        this.rongCloudToken = rongCloudToken;
    }

    public int getHasSecret() {
        return hasSecret;
    }

    public void setHasSecret(int hasSecret) {
        this.hasSecret = hasSecret;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getCardTypeId() {
        return cardTypeId;
    }

    public void setCardTypeId(String cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    private String wechat;

    public String getWechat() {
        return wechat;
    }

    public DriverInfoModel setWechat(String wechat) {
        this.wechat = wechat;
        return this;
    }

    private String email;

    public String getEmail() {
        return email;
    }

    public DriverInfoModel setEmail(String email) {
        this.email = email;
        return this;
    }

    private String refuseReason;

    public String getRefuseReason() {
        // Returns an empty string instead of null when no reason is stored, so callers can use the
        // result without a null check; the field itself still holds null, and
        // setRefuseReason(null) brings that case back.
        return refuseReason == null ? "" : refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }


    //引导卡号
    private String guideCard;
    //真实姓名
    private String realName;
    /**
     * Second phone number, paired with areaCode2; both setters return this, and nothing ties
     * either to phone fields elsewhere in the class.
     */
    private String phone2;
    private String areaCode2;
    /**
     * Kept apart from userRole; no code here keeps the two in step, so each has to be set on its
     * own.
     */
    private int userRoleNew;
    //出生日期
    private String birthday;
    private String education;
    //生活年限
    private String lifeYear;
    /**
     * An unchecked int that defaults to 0; its setter returns this, unlike setFemale and setJob
     * nearby.
     */
    private int isChina;
    private String job;
    //女性
    private int female;
    //语言
    private List<language> language;
    /**
     * Defaults to 0.0f until set; float precision applies to any value stored.
     */
    private float serviceScore;
    //活动参与状态
    private int activitystatus;
    //活动广告
    private List<ManagerAd> pagelist;
    private String contactName;
    /**
     * Kept as a String, so no time parsing or time-zone handling happens in this class.
     */
    private String lastLoginTime;
    private int authClass;
    private List<SelectedCity> serviceCity;
    /**
     * A single count, whereas MisdeedModel keeps separate normal and serious counts; nothing here
     * derives one from the other.
     */
    private int misdeedTimes;

    public String getAreaCode2() {
        return areaCode2;
    }

    public DriverInfoModel setAreaCode2(String areaCode2) {
        this.areaCode2 = areaCode2;
        return this;
    }

    public String getPhone2() {
        return phone2;
    }

    public DriverInfoModel setPhone2(String phone2) {
        this.phone2 = phone2;
        return this;
    }

    public int getUserRoleNew() {
        return userRoleNew;
    }

    public void setUserRoleNew(int userRoleNew) {
        this.userRoleNew = userRoleNew;
    }

    public int getIsChina() {
        return isChina;
    }

    public DriverInfoModel setIsChina(int isChina) {
        this.isChina = isChina;
        return this;
    }

    /**
     * Returns the stored list itself, not a copy: it is null until setLanguage is called, and
     * changes made through the returned list show up in this object.
     */
    public List<language> getLanguage() {
        return language;
    }

    public void setLanguage(List<language> language) {
        this.language = language;
    }

    public int getFemale() {
        return female;
    }

    public void setFemale(int female) {
        this.female = female;
    }

    public String getLifeYear() {
        return lifeYear;
    }

    public void setLifeYear(String lifeYear) {
        this.lifeYear = lifeYear;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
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

    public String getGuideCard() {
        return guideCard;
    }

    public DriverInfoModel setGuideCard(String guideCard) {
        this.guideCard = guideCard;
        return this;
    }

    public String getRealName() {
        return realName;
    }

    public DriverInfoModel setRealName(String realName) {
        this.realName = realName;
        return this;
    }

    public int getActivitystatus() {
        return activitystatus;
    }

    public void setActivitystatus(int activitystatus) {
        this.activitystatus = activitystatus;
    }

    /**
     * Same sharing rule as getLanguage: it returns the stored list reference, or null if none was
     * set.
     */
    public List<ManagerAd> getPagelist() {
        return pagelist;
    }

    public void setPagelist(List<ManagerAd> pagelist) {
        this.pagelist = pagelist;
    }

    public int getMisdeedTimes() {
        return misdeedTimes;
    }

    public void setMisdeedTimes(int misdeedTimes) {
        this.misdeedTimes = misdeedTimes;
    }

    public float getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(float serviceScore) {
        this.serviceScore = serviceScore;
    }

    public int getAuthClass() {
        return authClass;
    }

    public void setAuthClass(int authClass) {
        this.authClass = authClass;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public int getHasPayPassword() {
        return hasPayPassword;
    }

    public void setHasPayPassword(int hasPayPassword) {
        this.hasPayPassword = hasPayPassword;
    }

    public String getUserFace() {
        return userFace;
    }

    /**
     * Returns this for chaining, like the other fluent setters.
     */
    public DriverInfoModel setUserFace(String userFace) {

        this.userFace = userFace;

        return this;
    }

    /**
     * Returns the stored list reference directly, or null if setServiceCity was never called.
     */
    public List<SelectedCity> getServiceCity() {
        return serviceCity;
    }

    public void setServiceCity(List<SelectedCity> serviceCity) {
        this.serviceCity = serviceCity;
    }

    public int getAccountCount() {
        return accountCount;
    }

    public void setAccountCount(int accountCount) {
        this.accountCount = accountCount;
    }

    public String getAccountRemain() {
        return accountRemain;
    }

    public void setAccountRemain(String accountRemain) {
        this.accountRemain = accountRemain;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public String getDriverClassName() {
        return driverClassName;
    }

    public void setDriverClassName(String driverClassName) {
        this.driverClassName = driverClassName;
    }

    public int getDriverPoints() {
        return driverPoints;
    }

    public void setDriverPoints(int driverPoints) {
        this.driverPoints = driverPoints;
    }

    public int getLegalizeComplete() {
        return legalizeComplete;
    }

    public void setLegalizeComplete(int legalizeComplete) {
        this.legalizeComplete = legalizeComplete;
    }


}
