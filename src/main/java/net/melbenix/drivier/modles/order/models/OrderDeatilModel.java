/*
 * Holds one order's details as flat fields with getters and setters, plus a nested bean for the
 * driver take-order rule, and lets Android pass the order between components as a Parcel.
 * writeToParcel writes 104 values in a fixed sequence, and the Parcel constructor reads them back
 * in exactly that sequence. CREATOR is the entry point Android calls to rebuild an instance.
 * Nested objects go through their own Parcelable code: DriverTakeDetailBean and CarTypeDetailInfo
 * as single parcelables, the passenger and extra-service lists as typed lists, and the schedule as
 * a generic list. Setters do no checking, so whatever is set, null included, is stored and later
 * parceled as given.
 */
package net.melbenix.drivier.modles.order.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

import net.melbenix.drivier.modles.api.BaseModelNew;
import net.melbenix.drivier.modles.mencarleave.model.DayContents;

/**
 * Instances are built either with the no-argument constructor and then filled through setters, or
 * rebuilt from a Parcel through CREATOR. A field that was never set keeps null (objects) or 0
 * (numbers), and those defaults travel through the parcel like real values.
 */
public class OrderDeatilModel extends BaseModelNew implements Parcelable {

    /**
     * 等待分配超时的时间
     */
    private int waitAllotTime;

    public int getWaitAllotTime() {
        return waitAllotTime;
    }

    public void setWaitAllotTime(int waitAllotTime) {
        this.waitAllotTime = waitAllotTime;
    }

    /**
     * Plain text with no format enforced here. In the parcel it sits between postPayFinished and
     * orderSetPrice, near the end of the sequence.
     */
    private String orderSet;

    public String getOrderSet() {
        return orderSet;
    }

    public void setOrderSet(String orderSet) {
        this.orderSet = orderSet;
    }

    /**
     * Kept as a String rather than a number, so a caller that sums or compares prices must parse
     * it first. It is the last value both written and read in the parcel sequence.
     */
    private String orderSetPrice;

    public String getOrderSetPrice() {
        return orderSetPrice;
    }

    public void setOrderSetPrice(String orderSetPrice) {
        this.orderSetPrice = orderSetPrice;
    }

    /**
     * 是否通知过财务推送司机收款
     * 1-没有；2-通知过
     */
    private String postPayFinished;

    /**
     * Returns the raw code text, so checks must compare against the strings "1" and "2" rather
     * than ints. Null means the value was never set.
     */
    public String getPostPayFinished() {
        return postPayFinished;
    }

    public void setPostPayFinished(String postPayFinished) {
        this.postPayFinished = postPayFinished;
    }

    /**
     * 车型详情
     */
    private CarTypeDetailInfo carTypeDetail;

    /**
     * 乘车人信息
     */
    private List<PassengerInfo> passengerInfo;

    /**
     * 额外服务
     */
    private List<AdditionalServiceList> additionalServiceList;

    /**
     * Returns the same CarTypeDetailInfo reference this model holds, so changes made through it
     * are seen by every holder of this order.
     */
    public CarTypeDetailInfo getCarTypeDetail() {
        return carTypeDetail;
    }

    public void setCarTypeDetail(CarTypeDetailInfo carTypeDetail) {
        this.carTypeDetail = carTypeDetail;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries changes what
     * writeToParcel later writes. The result is null when no list was set, or when a null list was
     * parceled.
     */
    public List<PassengerInfo> getPassengerInfo() {
        return passengerInfo;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list also
     * show up in this model.
     */
    public void setPassengerInfo(List<PassengerInfo> passengerInfo) {
        this.passengerInfo = passengerInfo;
    }

    /**
     * Same rules as the passenger list: the live list is returned, and null is possible when
     * nothing was set.
     */
    public List<AdditionalServiceList> getAdditionalServiceList() {
        return additionalServiceList;
    }

    public void setAdditionalServiceList(List<AdditionalServiceList> additionalServiceList) {
        this.additionalServiceList = additionalServiceList;
    }

    /**
     * 订单id
     */
    private String orderId;

    /**
     * 乘客id
     */
    private String userId;

    /**
     * 订单编号
     */
    private String orderSid;

    /**
     * 订单状态
     * 10=待付款
     * 20=等待应答
     * 30=待服务
     * 40=进行中
     * 50=已完成
     * 60=付款中
     */
    private int orderStatus;

    /**
     * 订单状态文字
     */
    private String orderStatusStr;

    /**
     * 10-待确认 20-待付款 30-待服务 40-服务中 50-已完成 60-已取消
     */
    private int status;

    /**
     * 出行方式 10-接机 20-送机 30-包车 40-定制
     */
    private int secondType;

    /**
     * 出行类型名称
     */
    private String secondTypeName;

    /**
     * 行程类型 10-单程 20-往返
     */
    private int routeType;

    /**
     * 用车时间
     */
    private String useTime;
    /**
     * 添加时间
     */
    private String addTime;
    /**
     * 预计上车时间
     */
    private String orderTime;
    /**
     * 用车时长
     */
    private String useDuration;
    /**
     * 乘车人数
     */
    private int staffNum;
    /**
     * 行李
     */
    private int luggage;
    /**
     * 从中心城市id
     */
    private int fromCityId;
    /**
     * 上车点简称名称
     */
    private String fromAddressName;
    /**
     * 上车点详细名称
     */
    private String fromAddress;
    /**
     * 上车点经度
     */
    private String fromLongitude;
    /**
     * 上车点纬度
     */
    private String fromLatitude;
    /**
     * 用车车型
     */
    private int carId;
    /**
     * 成人数
     */
    private int adults;
    /**
     * 儿童数
     */
    private int children;
    /**
     * 儿童信息
     */
    private String childrenInfo;
    /**
     * 到中心城市id
     */
    private int toCityId;
    /**
     * 目的地简称名称
     */
    private String toAddressName;
    /**
     * 目的地地址
     */
    private String toAddress;
    /**
     * 目的地经度
     */
    private String toLongitude;
    /**
     * 下车点纬度
     */
    private String toLatitude;
    /**
     * 航班号
     */
    private String flightNum;
    /**
     * 机场三字码
     */
    private String airportCode;
    /**
     * 接机人
     */
    private String pickupCardName;
    /**
     * 零碎需求留言
     */
    private String remark;
    /**
     * 免费公里数
     */
    private int freeDistance;
    /**
     * 免费用车时长
     */
    private int freeTime;
    /**
     * 免费等待时长(分钟)
     */
    private int freeWaitTime;
    /**
     * 点评状态
     * 10:未评论
     * 20:已评论
     * 30:不需要评论
     */
    private String commentStatus;
    /**
     * 行程天数
     */
    private int buyCount;
    /**
     * 产品名称
     */
    private String productName;
    /**
     * 是否需要后台签字
     * 10=不需要
     * 20=需要后台签字
     * 30=已推送财物
     * 40=司机已签字
     * 50=后台已签字
     */
    private int postalPayStatus;
    /**
     * Text identifier parceled right after postalPayStatus. Unlike addUserId below, which is an
     * int, it cannot be compared to an int without conversion.
     */
    private String partnerUserId;
    /**
     * Name of the applied coupon; null when none was set.
     */
    private String couponName;
    /**
     * Coupon value kept as text and never parsed by this class, so numeric use needs parsing by
     * the caller and must allow for null.
     */
    private String couponAmount;
    /**
     * Amount kept as text, like the other money strings in this class. The parcel carries it
     * between couponAmount and addUserId.
     */
    private String compensateAmount;
    /**
     * Whole-number id that reads as 0 when unset, so 0 cannot be told apart from "no value".
     */
    private int addUserId;
    private String cancelReason;
    /**
     * Refund amount as text; null until set.
     */
    private String refundAmount;
    /**
     * Payment type code kept as a String; its meanings are not defined in this class.
     */
    private String payType;
    /**
     * Count of child seats; 0 when unset.
     */
    private int childrenSeats;

    /**
     * 超过用车时长价格
     */
    private int feeOverHour;
    /**
     * 超过等待时长费价格
     */
    private int feeOverWaitHour;
    /**
     * 基础费用
     */
    private String setAmount;
    /**
     * 总价
     */
    private String totalAmount;
    /**
     * Text amount written between totalAmount and estimatedDistance in the parcel.
     */
    private String nightPrice;
    /**
     * 预计行程里程
     */
    private BigDecimal estimatedDistance;
    /**
     * 超过里程费/公里
     */
    private int overDistance;
    /**
     * 超过里程费
     */
    private String overDistanceAmount;
    /**
     * 预计用车时长
     */
    private int estimatedTime;
    /**
     * 超过用车时长费/小时
     */
    private int overTime;
    /**
     * 超过用车时长费
     */
    private String overTimeAmount;
    /**
     * 超过等待时长费/小时
     */
    private int overWaitTime;
    /**
     * 超过等待时长费
     */
    private String overWaitTimeCost;

    /**
     * 司机实际到账费用
     */
    private String driverAmount;
    /**
     * 抵扣司机补贴
     */
    private String couponAmountDriver;

    /**
     * Returns the driver's amount as text; null until set or parceled in.
     */
    public String getDriverAmount() {
        return driverAmount;
    }

    public void setDriverAmount(String driverAmount) {
        this.driverAmount = driverAmount;
    }

    public String getCouponAmountDriver() {
        return couponAmountDriver;
    }

    public void setCouponAmountDriver(String couponAmountDriver) {
        this.couponAmountDriver = couponAmountDriver;
    }

    /**
     * 司机抢单规则
     */
    private DriverTakeDetailBean driverTakeDetail;

    /**
     * Static nested bean for the take-order rule, parceled through its own CREATOR. The outer
     * writeToParcel embeds it with writeParcelable, so a null rule comes back as null.
     */
    public static class DriverTakeDetailBean implements Parcelable {
        /**
         * price, coupon and point are ints, so they cannot hold fractional amounts; each reads 0
         * when unset.
         */
        private int price;
        private int coupon;
        private int point;
        /**
         * Raw int code whose meanings are not defined in this bean.
         */
        private int type;
        /**
         * Free text, and the bean's only object field, so it is the only one here that can be
         * null.
         */
        private String orderInfoSring;

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getCoupon() {
            return coupon;
        }

        public void setCoupon(int coupon) {
            this.coupon = coupon;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getOrderInfoSring() {
            return orderInfoSring;
        }

        public void setOrderInfoSring(String orderInfoSring) {
            this.orderInfoSring = orderInfoSring;
        }

        /**
         * Returns 0 because the bean holds no file descriptors, which is the only thing this bit
         * mask reports.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the four ints and then the string. A Parcel stores bare values without field
         * names, so the constructor below must read in this same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Example: price 30, coupon 5, point 2 and type 1 go out as four consecutive ints
            // followed by the text. They land back in the same fields only because the reader uses
            // the same order.
            dest.writeInt(this.price);
            dest.writeInt(this.coupon);
            dest.writeInt(this.point);
            dest.writeInt(this.type);
            dest.writeString(this.orderInfoSring);
        }

        /**
         * Lets code create an empty bean and fill it through setters, alongside the Parcel
         * constructor.
         */
        public DriverTakeDetailBean() {
        }

        /**
         * Reached through CREATOR, and reads the values in writeToParcel's order. Reading one
         * value more, fewer or of another type would shift every later field.
         */
        protected DriverTakeDetailBean(Parcel in) {
            this.price = in.readInt();
            this.coupon = in.readInt();
            this.point = in.readInt();
            this.type = in.readInt();
            this.orderInfoSring = in.readString();
        }

        /**
         * Android looks up this public static field named CREATOR by reflection when
         * readParcelable rebuilds the bean, so it must keep this name and visibility.
         */
        public static final Parcelable.Creator<DriverTakeDetailBean> CREATOR = new Parcelable.Creator<DriverTakeDetailBean>() {
            @Override
            public DriverTakeDetailBean createFromParcel(Parcel source) {
                return new DriverTakeDetailBean(source);
            }

            @Override
            public DriverTakeDetailBean[] newArray(int size) {
                return new DriverTakeDetailBean[size];
            }
        };
    }

    /**
     * Whole-number driver id that reads as 0 when unset.
     */
    private int driverId;
    /**
     * 司机头像
     */
    private String driverFace;
    /**
     * 司机信息
     */
    private String driverInfo;

    /**
     * Int flag whose values are not defined here; 0 when unset.
     */
    private int canCancel;
    /**
     * 合作商登录用户系统类型
     * 1-代理商;2-合作商
     */
    private int partnerType;

    /**
     * Int flag parceled between partnerType and canEditUser; 0 when unset.
     */
    private int ifCallBack;
    /**
     * 是否可以修改乘车人信息（是/否）
     */
    private int canEditUser;
    /**
     * 车辆名称
     */
    private String carTitle;
    /**
     * 车牌号
     */
    private String carNumber;
    /**
     * 车辆颜色
     */
    private String carColor;
    /**
     * 车型id
     */
    private int brandVersionId;
    /**
     * 车型
     */
    private String brandVersionName;
    /**
     * 品牌名称
     */
    private String brandName;
    /**
     * Brand id as an int, written after brandName in the parcel.
     */
    private int brandId;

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

    /**
     * Declared after its accessors. Where a field sits in the class has no effect on parcel
     * layout, which follows writeToParcel alone.
     */
    private String carTypeName;
    /**
     * Car count as an int; 0 when unset.
     */
    private int carCount;
    /**
     * 联系乘客时间
     */
    private String contactTime;
    /**
     * 应出发时间
     */
    private String setOutTime;
    /**
     * 应到达时间
     */
    private String arriveTime;
    /**
     * 应接乘客时间
     */
    private String getOnTime;
    /**
     * 应该到达城市时间
     */
    private String reachTime;

    public String getAcceptContent() {
        return acceptContent;
    }

    public void setAcceptContent(String acceptContent) {
        this.acceptContent = acceptContent;
    }

    /**
     * Text parceled right after reachTime and before cancelOrderRule.
     */
    private String acceptContent;
    /**
     * 取消订单规则
     */
    private String cancelOrderRule;
    /**
     * 服务时间
     */
    private String serviceTime;
    /**
     * 用车时长（单位：小时）
     */
    private int limitTime;
    /**
     * 费用包含
     */
    private String feeInclude;
    /**
     * 费用不包含
     */
    private String feeExclusive;
    /**
     * 预订须知
     */
    private String bookingInfo;
    /**
     * 使用时间--时分
     */
    private String useTimeSH;

    /**
     * Returns the product type as text; its values are not defined in this class.
     */
    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    /*
    订单类型
     */
    private String productType;

    public BigDecimal getDriverPrice() {
        return driverPrice;
    }

    public void setDriverPrice(BigDecimal driverPrice) {
        this.driverPrice = driverPrice;
    }

    /**
     * Exact decimal, unlike the String and int amounts elsewhere. It crosses the parcel through
     * writeSerializable, so it uses Java serialization and may be null.
     */
    private BigDecimal driverPrice;

    public int getCarTypeId() {
        return carTypeId;
    }

    public void setCarTypeId(int carTypeId) {
        this.carTypeId = carTypeId;
    }

    /**
     * Int kept independent of carId, brandVersionId and carTypeDetail; this class never checks
     * that these agree.
     */
    private int carTypeId;

    public String getUseTimeSH() {
        return useTimeSH;
    }

    public void setUseTimeSH(String useTimeSH) {
        this.useTimeSH = useTimeSH;
    }

    public String getBookingInfo() {
        return bookingInfo;
    }

    public void setBookingInfo(String bookingInfo) {
        this.bookingInfo = bookingInfo;
    }

    public String getFeeExclusive() {
        return feeExclusive;
    }

    public void setFeeExclusive(String feeExclusive) {
        this.feeExclusive = feeExclusive;
    }

    public String getFeeInclude() {
        return feeInclude;
    }

    public void setFeeInclude(String feeInclude) {
        this.feeInclude = feeInclude;
    }

    /**
     * Returns the stored int as is; the class does not relate it to useDuration, which is held
     * separately as text.
     */
    public int getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(int limitTime) {
        this.limitTime = limitTime;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public String getCancelOrderRule() {
        return cancelOrderRule;
    }

    public void setCancelOrderRule(String cancelOrderRule) {
        this.cancelOrderRule = cancelOrderRule;
    }

    public String getReachTime() {
        return reachTime;
    }

    public void setReachTime(String reachTime) {
        this.reachTime = reachTime;
    }

    public String getGetOnTime() {
        return getOnTime;
    }

    public void setGetOnTime(String getOnTime) {
        this.getOnTime = getOnTime;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public String getSetOutTime() {
        return setOutTime;
    }

    public void setSetOutTime(String setOutTime) {
        this.setOutTime = setOutTime;
    }

    public String getContactTime() {
        return contactTime;
    }

    public void setContactTime(String contactTime) {
        this.contactTime = contactTime;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandVersionName() {
        return brandVersionName;
    }

    public void setBrandVersionName(String brandVersionName) {
        this.brandVersionName = brandVersionName;
    }

    public int getBrandVersionId() {
        return brandVersionId;
    }

    public void setBrandVersionId(int brandVersionId) {
        this.brandVersionId = brandVersionId;
    }

    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarTitle() {
        return carTitle;
    }

    public void setCarTitle(String carTitle) {
        this.carTitle = carTitle;
    }

    public int getCanEditUser() {
        return canEditUser;
    }

    public void setCanEditUser(int canEditUser) {
        this.canEditUser = canEditUser;
    }

    public int getIfCallBack() {
        return ifCallBack;
    }

    public void setIfCallBack(int ifCallBack) {
        this.ifCallBack = ifCallBack;
    }

    public int getPartnerType() {
        return partnerType;
    }

    public void setPartnerType(int partnerType) {
        this.partnerType = partnerType;
    }

    public int getCanCancel() {
        return canCancel;
    }

    public void setCanCancel(int canCancel) {
        this.canCancel = canCancel;
    }

    public String getDriverInfo() {
        return driverInfo;
    }

    public void setDriverInfo(String driverInfo) {
        this.driverInfo = driverInfo;
    }

    public String getDriverFace() {
        return driverFace;
    }

    public void setDriverFace(String driverFace) {
        this.driverFace = driverFace;
    }

    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    public DriverTakeDetailBean getDriverTakeDetail() {
        return driverTakeDetail;
    }

    public void setDriverTakeDetail(DriverTakeDetailBean driverTakeDetail) {
        this.driverTakeDetail = driverTakeDetail;
    }

    public String getOverWaitTimeCost() {
        return overWaitTimeCost;
    }

    public void setOverWaitTimeCost(String overWaitTimeCost) {
        this.overWaitTimeCost = overWaitTimeCost;
    }

    public int getOverWaitTime() {
        return overWaitTime;
    }

    public void setOverWaitTime(int overWaitTime) {
        this.overWaitTime = overWaitTime;
    }

    public String getOverTimeAmount() {
        return overTimeAmount;
    }

    public void setOverTimeAmount(String overTimeAmount) {
        this.overTimeAmount = overTimeAmount;
    }

    public int getOverTime() {
        return overTime;
    }

    public void setOverTime(int overTime) {
        this.overTime = overTime;
    }

    public int getEstimatedTime() {
        return estimatedTime;
    }

    public void setEstimatedTime(int estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public String getOverDistanceAmount() {
        return overDistanceAmount;
    }

    public void setOverDistanceAmount(String overDistanceAmount) {
        this.overDistanceAmount = overDistanceAmount;
    }

    public int getOverDistance() {
        return overDistance;
    }

    public void setOverDistance(int overDistance) {
        this.overDistance = overDistance;
    }

    /**
     * Returns the BigDecimal as stored, keeping its exact decimal digits, or null when never set.
     */
    public BigDecimal getEstimatedDistance() {
        return estimatedDistance;
    }

    public void setEstimatedDistance(BigDecimal estimatedDistance) {
        this.estimatedDistance = estimatedDistance;
    }

    public String getNightPrice() {
        return nightPrice;
    }

    public void setNightPrice(String nightPrice) {
        this.nightPrice = nightPrice;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getSetAmount() {
        return setAmount;
    }

    public void setSetAmount(String setAmount) {
        this.setAmount = setAmount;
    }

    public int getFeeOverWaitHour() {
        return feeOverWaitHour;
    }

    public void setFeeOverWaitHour(int feeOverWaitHour) {
        this.feeOverWaitHour = feeOverWaitHour;
    }

    public int getFeeOverHour() {
        return feeOverHour;
    }

    public void setFeeOverHour(int feeOverHour) {
        this.feeOverHour = feeOverHour;
    }

    public int getChildrenSeats() {
        return childrenSeats;
    }

    public void setChildrenSeats(int childrenSeats) {
        this.childrenSeats = childrenSeats;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(String refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public int getAddUserId() {
        return addUserId;
    }

    public void setAddUserId(int addUserId) {
        this.addUserId = addUserId;
    }

    public String getCompensateAmount() {
        return compensateAmount;
    }

    public void setCompensateAmount(String compensateAmount) {
        this.compensateAmount = compensateAmount;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getPartnerUserId() {
        return partnerUserId;
    }

    public void setPartnerUserId(String partnerUserId) {
        this.partnerUserId = partnerUserId;
    }

    /**
     * Returns the raw int code. An unset value reads as 0, which is outside the listed codes.
     */
    public int getPostalPayStatus() {
        return postalPayStatus;
    }

    public void setPostalPayStatus(int postalPayStatus) {
        this.postalPayStatus = postalPayStatus;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    /**
     * Held as a String even though its codes are numeric, so compare it with "20" rather than 20.
     * Null means it was never set.
     */
    public String getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    /**
     * Whole minutes per the field comment; 0 when unset.
     */
    public int getFreeWaitTime() {
        return freeWaitTime;
    }

    public void setFreeWaitTime(int freeWaitTime) {
        this.freeWaitTime = freeWaitTime;
    }

    public int getFreeTime() {
        return freeTime;
    }

    public void setFreeTime(int freeTime) {
        this.freeTime = freeTime;
    }

    public int getFreeDistance() {
        return freeDistance;
    }

    public void setFreeDistance(int freeDistance) {
        this.freeDistance = freeDistance;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPickupCardName() {
        return pickupCardName;
    }

    public void setPickupCardName(String pickupCardName) {
        this.pickupCardName = pickupCardName;
    }

    public String getAirportCode() {
        return airportCode;
    }

    public void setAirportCode(String airportCode) {
        this.airportCode = airportCode;
    }

    public String getFlightNum() {
        return flightNum;
    }

    public void setFlightNum(String flightNum) {
        this.flightNum = flightNum;
    }

    /**
     * Coordinates are kept as text, so map or distance code must parse them and handle null.
     */
    public String getToLatitude() {
        return toLatitude;
    }

    public void setToLatitude(String toLatitude) {
        this.toLatitude = toLatitude;
    }

    public String getToLongitude() {
        return toLongitude;
    }

    public void setToLongitude(String toLongitude) {
        this.toLongitude = toLongitude;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public String getToAddressName() {
        return toAddressName;
    }

    public void setToAddressName(String toAddressName) {
        this.toAddressName = toAddressName;
    }

    public int getToCityId() {
        return toCityId;
    }

    public void setToCityId(int toCityId) {
        this.toCityId = toCityId;
    }

    public String getChildrenInfo() {
        return childrenInfo;
    }

    public void setChildrenInfo(String childrenInfo) {
        this.childrenInfo = childrenInfo;
    }

    public int getChildren() {
        return children;
    }

    public void setChildren(int children) {
        this.children = children;
    }

    public int getAdults() {
        return adults;
    }

    public void setAdults(int adults) {
        this.adults = adults;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    /**
     * Same as the destination coordinates: text that must be parsed before use.
     */
    public String getFromLatitude() {
        return fromLatitude;
    }

    public void setFromLatitude(String fromLatitude) {
        this.fromLatitude = fromLatitude;
    }

    public String getFromLongitude() {
        return fromLongitude;
    }

    public void setFromLongitude(String fromLongitude) {
        this.fromLongitude = fromLongitude;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public String getFromAddressName() {
        return fromAddressName;
    }

    public void setFromAddressName(String fromAddressName) {
        this.fromAddressName = fromAddressName;
    }

    public int getFromCityId() {
        return fromCityId;
    }

    public void setFromCityId(int fromCityId) {
        this.fromCityId = fromCityId;
    }

    public int getLuggage() {
        return luggage;
    }

    public void setLuggage(int luggage) {
        this.luggage = luggage;
    }

    public int getStaffNum() {
        return staffNum;
    }

    public void setStaffNum(int staffNum) {
        this.staffNum = staffNum;
    }

    public String getUseDuration() {
        return useDuration;
    }

    public void setUseDuration(String useDuration) {
        this.useDuration = useDuration;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    /**
     * Returns the raw route code; 0 means it was never set.
     */
    public int getRouteType() {
        return routeType;
    }

    public void setRouteType(int routeType) {
        this.routeType = routeType;
    }

    public String getSecondTypeName() {
        return secondTypeName;
    }

    public void setSecondTypeName(String secondTypeName) {
        this.secondTypeName = secondTypeName;
    }

    /**
     * Returns the raw travel-mode code, while secondTypeName carries a separate text label. The
     * two are set independently.
     */
    public int getSecondType() {
        return secondType;
    }

    public void setSecondType(int secondType) {
        this.secondType = secondType;
    }

    /**
     * A second status code with its own list of values, separate from orderStatus. The class never
     * keeps the two in step.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public void setOrderStatusStr(String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    /**
     * Returns the numeric order status, while orderStatusStr holds separate display text that this
     * class does not derive from it.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderSid() {
        return orderSid;
    }

    public void setOrderSid(String orderSid) {
        this.orderSid = orderSid;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Untyped on the wire. writeList writes each element through writeValue, so every DayContents
     * element must be a type writeValue accepts, such as a Parcelable or a Serializable.
     */
    private List<DayContents> schedule;

    /**
     * Returns the live list, or null when none was set or parceled.
     */
    public List<DayContents> getSchedule() {
        return schedule;
    }

    public void setSchedule(List<DayContents> schedule) {
        this.schedule = schedule;
    }

    /**
     * Returns 0 because no file descriptors are written by writeToParcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 104 values in a fixed sequence that the Parcel constructor mirrors line for line. To
     * add a field, write it here and read it at the same position in the constructor, pairing
     * writeInt with readInt and writeString with readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: orderId "A1", userId "U9", orderSid "S3" and orderStatus 50 go out as three
        // strings and then an int. Swapping two of these writes without swapping the reads would
        // put "U9" into orderId.
        dest.writeString(this.orderId);
        dest.writeString(this.userId);
        dest.writeString(this.orderSid);
        dest.writeInt(this.orderStatus);
        dest.writeString(this.orderStatusStr);
        dest.writeInt(this.status);
        dest.writeInt(this.secondType);
        dest.writeString(this.secondTypeName);
        dest.writeInt(this.routeType);
        dest.writeString(this.useTime);
        dest.writeString(this.addTime);
        dest.writeString(this.orderTime);
        dest.writeString(this.useDuration);
        dest.writeInt(this.staffNum);
        dest.writeInt(this.luggage);
        dest.writeInt(this.fromCityId);
        dest.writeString(this.fromAddressName);
        dest.writeString(this.fromAddress);
        dest.writeString(this.fromLongitude);
        dest.writeString(this.fromLatitude);
        dest.writeInt(this.carId);
        dest.writeInt(this.adults);
        dest.writeInt(this.children);
        dest.writeString(this.childrenInfo);
        dest.writeInt(this.toCityId);
        dest.writeString(this.toAddressName);
        dest.writeString(this.toAddress);
        dest.writeString(this.toLongitude);
        dest.writeString(this.toLatitude);
        dest.writeString(this.flightNum);
        dest.writeString(this.airportCode);
        dest.writeString(this.pickupCardName);
        dest.writeString(this.remark);
        dest.writeInt(this.freeDistance);
        dest.writeInt(this.freeTime);
        dest.writeInt(this.freeWaitTime);
        // Written as a string because the field is a String, so the reader must use readString at
        // the matching spot.
        dest.writeString(this.commentStatus);
        dest.writeInt(this.buyCount);
        dest.writeString(this.productName);
        dest.writeInt(this.postalPayStatus);
        dest.writeString(this.partnerUserId);
        dest.writeString(this.couponName);
        dest.writeString(this.couponAmount);
        dest.writeString(this.compensateAmount);
        dest.writeInt(this.addUserId);
        dest.writeString(this.cancelReason);
        dest.writeString(this.refundAmount);
        dest.writeString(this.payType);
        dest.writeInt(this.childrenSeats);
        dest.writeInt(this.feeOverHour);
        dest.writeInt(this.feeOverWaitHour);
        dest.writeString(this.setAmount);
        dest.writeString(this.totalAmount);
        dest.writeString(this.nightPrice);
        // BigDecimal is Serializable, so it goes through Java serialization. A null value is
        // written as null and read back as null.
        dest.writeSerializable(this.estimatedDistance);
        dest.writeInt(this.overDistance);
        dest.writeString(this.overDistanceAmount);
        dest.writeInt(this.estimatedTime);
        dest.writeInt(this.overTime);
        dest.writeString(this.overTimeAmount);
        dest.writeInt(this.overWaitTime);
        dest.writeString(this.overWaitTimeCost);
        dest.writeString(this.driverAmount);
        dest.writeString(this.couponAmountDriver);
        // writeParcelable records the class name and then the bean's own data. The reader
        // therefore needs a class loader that can find DriverTakeDetailBean.
        dest.writeParcelable(this.driverTakeDetail, flags);
        // writeTypedList writes the size and then each element's data, without class names, so the
        // reader must supply PassengerInfo.CREATOR. A null list is written as -1 and comes back
        // null.
        dest.writeTypedList(this.passengerInfo);
        // Same typed-list format, read back with AdditionalServiceList.CREATOR.
        dest.writeTypedList(this.additionalServiceList);
        // Class name plus data, as with driverTakeDetail; null is preserved.
        dest.writeParcelable(this.carTypeDetail, flags);
        dest.writeInt(this.driverId);
        dest.writeString(this.driverFace);
        dest.writeString(this.driverInfo);
        dest.writeInt(this.canCancel);
        dest.writeInt(this.partnerType);
        dest.writeInt(this.ifCallBack);
        dest.writeInt(this.canEditUser);
        dest.writeString(this.carTitle);
        dest.writeString(this.carNumber);
        dest.writeString(this.carColor);
        dest.writeInt(this.brandVersionId);
        dest.writeString(this.brandVersionName);
        dest.writeString(this.brandName);
        dest.writeInt(this.brandId);
        dest.writeString(this.contactTime);
        dest.writeString(this.setOutTime);
        dest.writeString(this.arriveTime);
        dest.writeString(this.getOnTime);
        dest.writeString(this.reachTime);
        dest.writeString(this.acceptContent);
        dest.writeString(this.cancelOrderRule);
        dest.writeString(this.serviceTime);
        dest.writeInt(this.limitTime);
        dest.writeString(this.feeInclude);
        dest.writeString(this.feeExclusive);
        dest.writeString(this.bookingInfo);
        dest.writeString(this.useTimeSH);
        dest.writeString(this.productType);
        // Second BigDecimal, also sent through Java serialization.
        dest.writeSerializable(this.driverPrice);
        dest.writeInt(this.carTypeId);
        dest.writeString(this.carTypeName);
        dest.writeInt(this.carCount);
        // Generic list format, with each element tagged by type, read back by readArrayList below.
        dest.writeList(this.schedule);
        // These three values are last in both write and read order; new fields can be appended
        // after them in both places.
        dest.writeString(this.postPayFinished);
        dest.writeString(this.orderSet);
        dest.writeString(this.orderSetPrice);
    }

    /**
     * Empty constructor for building an order through setters.
     */
    public OrderDeatilModel() {
    }

    /**
     * Rebuilds the order from the Parcel. It is protected, so outside code goes through CREATOR.
     * Each read takes the next value, so this order must match writeToParcel exactly.
     */
    protected OrderDeatilModel(Parcel in) {
        this.orderId = in.readString();
        this.userId = in.readString();
        this.orderSid = in.readString();
        this.orderStatus = in.readInt();
        this.orderStatusStr = in.readString();
        this.status = in.readInt();
        this.secondType = in.readInt();
        this.secondTypeName = in.readString();
        this.routeType = in.readInt();
        this.useTime = in.readString();
        this.addTime = in.readString();
        this.orderTime = in.readString();
        this.useDuration = in.readString();
        this.staffNum = in.readInt();
        this.luggage = in.readInt();
        this.fromCityId = in.readInt();
        this.fromAddressName = in.readString();
        this.fromAddress = in.readString();
        this.fromLongitude = in.readString();
        this.fromLatitude = in.readString();
        this.carId = in.readInt();
        this.adults = in.readInt();
        this.children = in.readInt();
        this.childrenInfo = in.readString();
        this.toCityId = in.readInt();
        this.toAddressName = in.readString();
        this.toAddress = in.readString();
        this.toLongitude = in.readString();
        this.toLatitude = in.readString();
        this.flightNum = in.readString();
        this.airportCode = in.readString();
        this.pickupCardName = in.readString();
        this.remark = in.readString();
        this.freeDistance = in.readInt();
        this.freeTime = in.readInt();
        this.freeWaitTime = in.readInt();
        this.commentStatus = in.readString();
        this.buyCount = in.readInt();
        this.productName = in.readString();
        this.postalPayStatus = in.readInt();
        this.partnerUserId = in.readString();
        this.couponName = in.readString();
        this.couponAmount = in.readString();
        this.compensateAmount = in.readString();
        this.addUserId = in.readInt();
        this.cancelReason = in.readString();
        this.refundAmount = in.readString();
        this.payType = in.readString();
        this.childrenSeats = in.readInt();
        this.feeOverHour = in.readInt();
        this.feeOverWaitHour = in.readInt();
        this.setAmount = in.readString();
        this.totalAmount = in.readString();
        this.nightPrice = in.readString();
        // readSerializable returns Object, so the cast is needed. It throws ClassCastException if
        // this position does not hold a BigDecimal, which happens once the read order drifts from
        // the write order.
        this.estimatedDistance = (BigDecimal) in.readSerializable();
        this.overDistance = in.readInt();
        this.overDistanceAmount = in.readString();
        this.estimatedTime = in.readInt();
        this.overTime = in.readInt();
        this.overTimeAmount = in.readString();
        this.overWaitTime = in.readInt();
        this.overWaitTimeCost = in.readString();
        this.driverAmount = in.readString();
        this.couponAmountDriver = in.readString();
        // The class loader resolves the class name that writeParcelable stored; null comes back
        // when null was written.
        this.driverTakeDetail = in.readParcelable(DriverTakeDetailBean.class.getClassLoader());
        // createTypedArrayList builds a new ArrayList with PassengerInfo.CREATOR. The rebuilt
        // model therefore holds its own list, not the sender's, or null when a null list was sent.
        this.passengerInfo = in.createTypedArrayList(PassengerInfo.CREATOR);
        // Same as the passenger list, using AdditionalServiceList.CREATOR.
        this.additionalServiceList = in.createTypedArrayList(AdditionalServiceList.CREATOR);
        // The class loader lets Parcel find CarTypeDetailInfo from the stored class name.
        this.carTypeDetail = in.readParcelable(CarTypeDetailInfo.class.getClassLoader());
        this.driverId = in.readInt();
        this.driverFace = in.readString();
        this.driverInfo = in.readString();
        this.canCancel = in.readInt();
        this.partnerType = in.readInt();
        this.ifCallBack = in.readInt();
        this.canEditUser = in.readInt();
        this.carTitle = in.readString();
        this.carNumber = in.readString();
        this.carColor = in.readString();
        this.brandVersionId = in.readInt();
        this.brandVersionName = in.readString();
        this.brandName = in.readString();
        this.brandId = in.readInt();
        this.contactTime = in.readString();
        this.setOutTime = in.readString();
        this.arriveTime = in.readString();
        this.getOnTime = in.readString();
        this.reachTime = in.readString();
        this.acceptContent = in.readString();
        this.cancelOrderRule = in.readString();
        this.serviceTime = in.readString();
        this.limitTime = in.readInt();
        this.feeInclude = in.readString();
        this.feeExclusive = in.readString();
        this.bookingInfo = in.readString();
        this.useTimeSH = in.readString();
        this.productType = in.readString();
        // Cast back from the serialized form, in the same slot where writeToParcel wrote
        // driverPrice.
        this.driverPrice = (BigDecimal) in.readSerializable();
        this.carTypeId = in.readInt();
        this.carTypeName = in.readString();
        this.carCount = in.readInt();
        // readArrayList returns a raw ArrayList assigned without a type check. The class loader
        // lets Parcel rebuild each DayContents element.
        this.schedule = in.readArrayList(DayContents.class.getClassLoader());
        this.postPayFinished = in.readString();
        this.orderSet = in.readString();
        // Last read, matching the last write; anything appended must follow it.
        this.orderSetPrice = in.readString();
    }

    /**
     * Android uses this public static CREATOR when it rebuilds an order from a Parcel, for example
     * from Intent extras. createFromParcel just delegates to the protected constructor.
     */
    public static final Parcelable.Creator<OrderDeatilModel> CREATOR = new Parcelable.Creator<OrderDeatilModel>() {
        @Override
        public OrderDeatilModel createFromParcel(Parcel source) {
            return new OrderDeatilModel(source);
        }

        @Override
        public OrderDeatilModel[] newArray(int size) {
            // Builds an array of the requested size with every slot null, for Parcel's typed-array
            // reads.
            return new OrderDeatilModel[size];
        }
    };
}
