/*
 * Holds one order: ids, trip type, car type, addresses, times, prices, status and comment state,
 * nearly all as strings, plus three ints for star rating, reward flag and car count. It is a
 * Parcelable so an order can travel between components. writeToParcel writes all 32 fields and the
 * Parcel constructor reads them back in the same sequence, which is the one rule this class must
 * keep. Amounts are kept as text, and no arithmetic or validation happens here.
 */
package net.melbenix.drivier.modles.order.models;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderModel implements Parcelable {
    /**
     * Declared first but written near the end of the parcel, after commentStatus; the parcel
     * order, not the declaration order, is what must match.
     */
    private String completeTime;//完成时间


    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    //日期
    private String days;

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    //星级
    private int orderStar;

    public int getOrderStar() {
        return orderStar;
    }

    public void setOrderStar(int orderStar) {
        this.orderStar = orderStar;
    }

    //是否支持奖励
    private int isReward;

    public int getIsReward() {
        return isReward;
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }


    private String orderId;//订单Id
    private String orderSId;//显示ID
    private String subType;//预约类型:立即用车或者预约用车
    private String subTypeName;//预约类型名称
    private String carTypeName;//车类型
    /**
     * The only int among these fields. It is parcelled between carTypeName and driverPrice, so its
     * readInt must stay at that spot.
     */
    private int carCount;
    /**
     * Money values such as this, buyAmount, couponAmount and realAmount are plain strings; nothing
     * here adds them up or checks their format.
     */
    private String driverPrice;//司机打车金额
    private String useTime;//用车时间
    private String fromAddress;//开始
    private String toAddress;//到达
    private String estimatedDistance;//行程里程
    /**
     * A count held as a string, so callers must parse it themselves; it is null when never set.
     */
    private String noRead;//未读数
    private String userClassName;//用户类型
    private String orderStatusStr;//订单状态
    /**
     * Separate from orderStatusStr. Both are strings, parcelled one after the other with
     * orderStatusStr first.
     */
    private String oderStatus;//订单状态status
    /**
     * A string here, unlike the int carTypeId of CarTypeDetailInfo, so matching the two needs a
     * conversion.
     */
    private String carTypeId;//细车种类类型Id
    private String buyAmount;//用户打车金额
    private String couponAmount;//优惠券金额
    private String realAmount;//用户实际支付金额
    private String partnerOrderId;//第三方订单ID
    private String orderTime;//预约时间/下单
    /**
     * toAddressName and fromAddressName are independent of toAddress and fromAddress; all four are
     * separate strings parcelled at different positions.
     */
    private String toAddressName;
    private String userClassId;
    private String fromCityName;
    private String secondType;
    private String fromAddressName;
    private String commentStatus;

    //到达时间
    private String nearTime;

    public String getNearTime() {
        return nearTime;
    }

    public void setNearTime(String nearTime) {
        this.nearTime = nearTime;
    }

    public String getFromCityName() {
        return fromCityName;
    }

    public void setFromCityName(String fromCityName) {
        this.fromCityName = fromCityName;
    }

    public String getSecondType() {
        return secondType;
    }

    public void setSecondType(String secondType) {
        this.secondType = secondType;
    }

    public String getFromAddressName() {
        return fromAddressName;
    }

    public void setFromAddressName(String fromAddressName) {
        this.fromAddressName = fromAddressName;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    /**
     * Leaves every string null and every int 0 until set.
     */
    public OrderModel() {
    }


    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getSubTypeName() {
        return subTypeName;
    }

    public void setSubTypeName(String subTypeName) {
        this.subTypeName = subTypeName;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public int getCarCount() {
        return carCount;
    }

    public void setCarCount(int carCount) {
        this.carCount = carCount;
    }

    public String getDriverPrice() {
        return driverPrice;
    }

    public void setDriverPrice(String driverPrice) {
        this.driverPrice = driverPrice;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public String getEstimatedDistance() {
        return estimatedDistance;
    }

    public void setEstimatedDistance(String estimatedDistance) {
        this.estimatedDistance = estimatedDistance;
    }

    public String getNoRead() {
        return noRead;
    }

    public void setNoRead(String noRead) {
        this.noRead = noRead;
    }

    public String getUserClassName() {
        return userClassName;
    }

    public void setUserClassName(String userClassName) {
        this.userClassName = userClassName;
    }

    @Override
    public int describeContents() {
        // Zero since no file descriptors go into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order: the fields from orderId to oderStatus in declaration order (carCount as an
        // int), then orderStar and isReward as ints, then carTypeId through commentStatus, with
        // completeTime, days and nearTime last. Any new field must go at the same place in both
        // this method and the Parcel constructor.
        dest.writeString(this.orderId);
        dest.writeString(this.orderSId);
        dest.writeString(this.subType);
        dest.writeString(this.subTypeName);
        dest.writeString(this.carTypeName);
        dest.writeInt(this.carCount);
        dest.writeString(this.driverPrice);
        dest.writeString(this.useTime);
        dest.writeString(this.fromAddress);
        dest.writeString(this.toAddress);
        dest.writeString(this.estimatedDistance);
        dest.writeString(this.noRead);
        dest.writeString(this.userClassName);
        dest.writeString(this.orderStatusStr);
        dest.writeString(this.oderStatus);
        dest.writeInt(this.orderStar);
        dest.writeInt(this.isReward);
        dest.writeString(this.carTypeId);
        dest.writeString(this.buyAmount);
        dest.writeString(this.couponAmount);
        dest.writeString(this.realAmount);
        dest.writeString(this.partnerOrderId);
        dest.writeString(this.orderTime);
        dest.writeString(this.toAddressName);
        dest.writeString(this.userClassId);
        dest.writeString(this.fromCityName);
        dest.writeString(this.secondType);
        dest.writeString(this.fromAddressName);
        dest.writeString(this.commentStatus);
        dest.writeString(this.completeTime);
        dest.writeString(this.days);
        dest.writeString(this.nearTime);
    }

    /**
     * Reads positionally in the write order. After the fifteenth value (oderStatus), the next two
     * reads must be readInt for orderStar and isReward; a readString there would misalign every
     * later field.
     */
    protected OrderModel(Parcel in) {
        this.orderId = in.readString();
        this.orderSId = in.readString();
        this.subType = in.readString();
        this.subTypeName = in.readString();
        this.carTypeName = in.readString();
        this.carCount = in.readInt();
        this.driverPrice = in.readString();
        this.useTime = in.readString();
        this.fromAddress = in.readString();
        this.toAddress = in.readString();
        this.estimatedDistance = in.readString();
        this.noRead = in.readString();
        this.userClassName = in.readString();
        this.orderStatusStr = in.readString();
        this.oderStatus = in.readString();
        this.orderStar = in.readInt();
        this.isReward = in.readInt();
        this.carTypeId = in.readString();
        this.buyAmount = in.readString();
        this.couponAmount = in.readString();
        this.realAmount = in.readString();
        this.partnerOrderId = in.readString();
        this.orderTime = in.readString();
        this.toAddressName = in.readString();
        this.userClassId = in.readString();
        this.fromCityName = in.readString();
        this.secondType = in.readString();
        this.fromAddressName = in.readString();
        this.commentStatus = in.readString();
        this.completeTime = in.readString();
        this.days = in.readString();
        this.nearTime = in.readString();
    }

    /**
     * Android locates this field by name to rebuild orders, and arrays of orders, from a parcel.
     */
    public static final Parcelable.Creator<OrderModel> CREATOR = new Parcelable.Creator<OrderModel>() {
        @Override
        public OrderModel createFromParcel(Parcel source) {
            return new OrderModel(source);
        }

        @Override
        public OrderModel[] newArray(int size) {
            return new OrderModel[size];
        }
    };

    /**
     * The accessors keep the field's spelling oderStatus, so their names differ from those of
     * orderStatusStr.
     */
    public void setOderStatus(String oderStatus) {
        this.oderStatus = oderStatus;
    }

    public String getOrderSId() {
        return orderSId;
    }

    public void setOrderSId(String orderSId) {
        this.orderSId = orderSId;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public void setOrderStatusStr(String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    public String getOderStatus() {
        return oderStatus;
    }

    public String getCarTypeId() {
        return carTypeId;
    }

    public void setCarTypeId(String carTypeId) {
        this.carTypeId = carTypeId;
    }

    public String getBuyAmount() {
        return buyAmount;
    }

    public void setBuyAmount(String buyAmount) {
        this.buyAmount = buyAmount;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public String getPartnerOrderId() {
        return partnerOrderId;
    }

    public void setPartnerOrderId(String partnerOrderId) {
        this.partnerOrderId = partnerOrderId;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getToAddressName() {
        return toAddressName;
    }

    public void setToAddressName(String toAddressName) {
        this.toAddressName = toAddressName;
    }

    public String getUserClassId() {
        return userClassId;
    }

    public void setUserClassId(String userClassId) {
        this.userClassId = userClassId;
    }
}
