/*
 * Declares the app's HTTP endpoints for Retrofit. Each method sends a BaseRequestNew as the body
 * of a POST to a relative path under "driver/", and returns an RxJava Observable of BaseModelNew
 * whose type argument names the payload class the response is parsed into. The bodies are built by
 * CreateBaseRequest, and every controller segment used in these paths has a matching helper there,
 * such as user, usercenter, commons, finance, car and driverteam. The exception is
 * driverapplystep3, which posts the older BaseRequest to "driver/entry.php" and returns a plain
 * Retrofit Call of BaseModel. The Retrofit instance that creates this interface needs an RxJava
 * call adapter and a body converter registered, or these method signatures cannot be served.
 */
package net.melbenix.drivier.modles.api;

import io.reactivex.Observable;

import java.util.List;

import net.melbenix.drivier.modles.acount.modles.CountryCode;
import net.melbenix.drivier.modles.center.account.models.AccountListModel;
import net.melbenix.drivier.modles.center.account.models.BankListModel;
import net.melbenix.drivier.modles.center.modles.CarBrandColor;
import net.melbenix.drivier.modles.center.modles.CarDeatilModel;
import net.melbenix.drivier.modles.center.modles.CarList;
import net.melbenix.drivier.modles.center.modles.CarModel;
import net.melbenix.drivier.modles.center.modles.CarTypeModel;
import net.melbenix.drivier.modles.center.modles.CityModel;
import net.melbenix.drivier.modles.center.modles.CommentListModel;
import net.melbenix.drivier.modles.center.modles.CouponModel;
import net.melbenix.drivier.modles.center.modles.DirverServerScoreModel;
import net.melbenix.drivier.modles.center.modles.DriverAuthOneModel;
import net.melbenix.drivier.modles.center.modles.DriverAuthTwoModel;
import net.melbenix.drivier.modles.center.modles.DriverInfoModel;
import net.melbenix.drivier.modles.center.modles.DriverNoticeModel;
import net.melbenix.drivier.modles.center.modles.DriverStateModel;
import net.melbenix.drivier.modles.center.modles.GetCarTypeModel;
import net.melbenix.drivier.modles.center.modles.GetlanguageModel;
import net.melbenix.drivier.modles.center.modles.IdCardTypeList;
import net.melbenix.drivier.modles.center.modles.JobModel;
import net.melbenix.drivier.modles.center.modles.MisdeedModel;
import net.melbenix.drivier.modles.center.modles.PointModel;
import net.melbenix.drivier.modles.center.modles.StatisticsListModel;
import net.melbenix.drivier.modles.center.modles.getADLink;
import net.melbenix.drivier.modles.center.modles.getColorModel;
import net.melbenix.drivier.modles.center.modles.userLogo;
import net.melbenix.drivier.modles.chat.models.ImModel;
import net.melbenix.drivier.modles.chat.models.MessageDetail;
import net.melbenix.drivier.modles.chat.models.MessageIndexModel;
import net.melbenix.drivier.modles.chat.models.MessageListModel;
import net.melbenix.drivier.modles.mencarleave.model.AddCarResponseInfo;
import net.melbenix.drivier.modles.mencarleave.model.AddDriverReturnModel;
import net.melbenix.drivier.modles.mencarleave.model.CarAndConponInfo;
import net.melbenix.drivier.modles.mencarleave.model.DriverDataListInfo;
import net.melbenix.drivier.modles.mencarleave.model.DriverListInfo;
import net.melbenix.drivier.modles.mencarleave.model.DriverOrderStateInfo;
import net.melbenix.drivier.modles.mencarleave.model.OrderStatusInfo;
import net.melbenix.drivier.modles.order.models.APayModel;
import net.melbenix.drivier.modles.order.models.CancelOrderModel;
import net.melbenix.drivier.modles.order.models.DriverTaskUrl;
import net.melbenix.drivier.modles.order.models.NewOrderModel;
import net.melbenix.drivier.modles.order.models.OrderDeatilModel;
import net.melbenix.drivier.modles.order.models.OrderDriveridModel;
import net.melbenix.drivier.modles.order.models.OrderFlowModel;
import net.melbenix.drivier.modles.order.models.OrderScanModel;
import net.melbenix.drivier.modles.order.models.OrderServiceScoreModel;
import net.melbenix.drivier.modles.order.models.PayResultModel;
import net.melbenix.drivier.modles.order.models.RefuseReasonListModel;
import net.melbenix.drivier.modles.order.models.RouteDetailModel;
import net.melbenix.drivier.modles.order.models.TagListModel;
import net.melbenix.drivier.modles.order.models.getOrderListModel;
import net.melbenix.drivier.modles.updata.VersionInfo;
import net.melbenix.drivier.modles.withdrawal.models.FinanceDetailModel;
import net.melbenix.drivier.modles.withdrawal.models.FinanceListModel;
import net.melbenix.drivier.modles.withdrawal.models.MoneyInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit.create generates the implementation at runtime, and the interface holds no state. None
 * of the paths starts with a slash, so Retrofit resolves each one against the base URL and keeps
 * that URL's own path prefix.
 */
public interface ApiServer {


    /**
     * Login returns DriverInfoModel, the same payload type as getDriverInfo. CreateBaseRequest
     * later reads the current user as a DriverInfoModel through UserInfoManager to fill userId and
     * token and to sign requests.
     */
    @POST("driver/user/userLogin")
    Observable<BaseModelNew<DriverInfoModel>> userLogin(@Body BaseRequestNew baseRequest );

    /**
     * A raw BaseModelNew declares no payload class, so callers only see the response envelope.
     * Register and most of the write-style calls below use this form.
     */
    @POST("driver/user/userRegister")
    Observable<BaseModelNew> userRegister(@Body BaseRequestNew baseRequest );

    /**
     * The SMS code pair, getMobileCode and verifyMobileCode, lives under the commons controller
     * rather than user, so their bodies come from CreateBaseRequest.getCommons.
     */
    @POST("driver/commons/getMobileCode")
    Observable<BaseModelNew> getMobileCode(@Body BaseRequestNew baseRequest );

    @POST("driver/user/userForgetPassword")
    Observable<BaseModelNew> userForgetPassword(@Body BaseRequestNew baseRequest );

    @POST("driver/commons/verifyMobileCode")
    Observable<BaseModelNew> verifyMobileCode(@Body BaseRequestNew baseRequest );

    /**
     * Logout goes through the user controller like login. Its body is still signed with the
     * current token, because CreateBaseRequest includes the token whenever UserInfoManager reports
     * a login.
     */
    @POST("driver/user/userLogout")
    Observable<BaseModelNew> userLogout(@Body BaseRequestNew baseRequest );

    /**
     * Notices are read here and removed by deleteDriverNotice. They are marked read through
     * driverNoticeSetRead and driverNoticeSetAllRead further down.
     */
    @POST("driver/usercenter/getDriverNotice")
    Observable<BaseModelNew<DriverNoticeModel>> getDriverNotice(@Body BaseRequestNew baseRequest );

    @POST("driver/usercenter/deleteDriverNotice")
    Observable<BaseModelNew> deleteDriverNotice(@Body BaseRequestNew baseRequest );

    @POST("driver/usercenter/getOrderStatistics")
    Observable<BaseModelNew<StatisticsListModel>> getOrderStatistics(@Body BaseRequestNew baseRequest );

    @POST("driver/usercenter/contactUsForDriver")
    Observable<BaseModelNew> contactUsForDriver(@Body BaseRequestNew baseRequest );

    @POST("driver/usercenter/getDriverInfo")
    Observable<BaseModelNew<DriverInfoModel>> getDriverInfo(@Body BaseRequestNew baseRequest );

    @POST("driver/usercenter/changeMobile")
    Observable<BaseModelNew> changeMobile(@Body BaseRequestNew baseRequest );

    /**
     * cardTypeList supplies the ID document types that the authentication steps below work with.
     */
    @POST("driver/authentication/cardTypeList")
    Observable<BaseModelNew<IdCardTypeList>> cardTypeList(@Body BaseRequestNew baseRequest );

    /**
     * Application steps 1 and 2 return typed payloads (DriverAuthOneModel, DriverAuthTwoModel).
     * Step 3 returns only the envelope.
     */
    @POST("driver/authentication/driverApplyStep1V2")
    Observable<BaseModelNew<DriverAuthOneModel>> driverApplyStep1V2(@Body BaseRequestNew baseRequest );

    @POST("driver/authentication/driverApplyStep2V2")
    Observable<BaseModelNew<DriverAuthTwoModel>> driverApplyStep2V2(@Body BaseRequestNew baseRequest );

    /**
     * This is the V2 third step on the authentication controller. It is separate from
     * driverapplystep3, which posts a different request class to entry.php.
     */
    @POST("driver/authentication/driverApplyStep3V2")
    Observable<BaseModelNew> driverApplyStep3V2(@Body BaseRequestNew baseRequest );

    @POST("driver/usercenter/getDriverClass")
    Observable<BaseModelNew<DriverStateModel>> getDriverClass(@Body BaseRequestNew baseRequest );

    @POST("driver/usercenter/getMisdeedList")
    Observable<BaseModelNew<MisdeedModel>> getMisdeedList(@Body BaseRequestNew baseRequest );

    @POST("driver/usercenter/getDriverPoints")
    Observable<BaseModelNew<PointModel>> getDriverPoints(@Body BaseRequestNew baseRequest );

    @POST("driver/usercenter/getDriverCouponKeyList")
    Observable<BaseModelNew<CouponModel>> getDriverCouponKeyList(@Body BaseRequestNew baseRequest );

    /**
     * Withdrawal accounts are added and removed here and listed by getAccountList. getBankList
     * provides the bank choices.
     */
    @POST("driver/finance/addAccount")
    Observable<BaseModelNew> addAccount(@Body BaseRequestNew baseRequest );

    @POST("driver/finance/deleteAccount")
    Observable<BaseModelNew> deleteAccount(@Body BaseRequestNew baseRequest );

    @POST("driver/commons/getCountryAndCityAbroad")
    Observable<BaseModelNew<CityModel>> getCountryAndCityAbroad(@Body BaseRequestNew baseRequest );

    @POST("driver/finance/getBankList")
    Observable<BaseModelNew<BankListModel>> getBankList(@Body BaseRequestNew baseRequest );

    @POST("driver/finance/getAccountList")
    Observable<BaseModelNew<AccountListModel>> getAccountList(@Body BaseRequestNew baseRequest );

    /**
     * getFinanceWater pages the money records and getFinanceWaterDetail fetches a single one.
     * getMoneyInfo and drawMoney handle balance and withdrawal.
     */
    @POST("driver/finance/getFinanceWater")
    Observable<BaseModelNew<FinanceListModel>> getFinanceWater(@Body BaseRequestNew baseRequest );

    @POST("driver/finance/getFinanceWaterDetail")
    Observable<BaseModelNew<FinanceDetailModel>> getFinanceWaterDetail(@Body BaseRequestNew baseRequest );

    @POST("driver/finance/getMoneyInfo")
    Observable<BaseModelNew<MoneyInfo>> getMoneyInfo(@Body BaseRequestNew baseRequest );

    @POST("driver/finance/drawMoney")
    Observable<BaseModelNew> drawMoney(@Body BaseRequestNew baseRequest );

    /**
     * These four order lists, for pending, canceled, received and finished orders, all parse into
     * getOrderListModel. So do driverOrderList and driverOrderList2 further down.
     */
    @POST("driver/orderlist/getPendingOrder")
    Observable<BaseModelNew<getOrderListModel>> getPendingOrder(@Body BaseRequestNew baseRequest );

    @POST("driver/orderlist/getCanceledOrder")
    Observable<BaseModelNew<getOrderListModel>> getCanceledOrder(@Body BaseRequestNew baseRequest );

    @POST("driver/orderlist/getReceivedOrder")
    Observable<BaseModelNew<getOrderListModel>> getReceivedOrder(@Body BaseRequestNew baseRequest );

    @POST("driver/orderlist/getFinishedOrder")
    Observable<BaseModelNew<getOrderListModel>> getFinishedOrder(@Body BaseRequestNew baseRequest );

    /**
     * getNewPendingOrder uses its own payload, NewOrderModel, rather than the list model shared by
     * the four calls above.
     */
    @POST("driver/orderlist/getNewPendingOrder")
    Observable<BaseModelNew<NewOrderModel>> getNewPendingOrder(@Body BaseRequestNew baseRequest );

    @POST("driver/orderlist/getOrderDetail")
    Observable<BaseModelNew<OrderDeatilModel>> getOrderDetail(@Body BaseRequestNew baseRequest );

    /**
     * The payload is a List, so the response's data must be a JSON array for the converter to
     * parse it.
     */
    @POST("driver/orderlist/getOrderFlow")
    Observable<BaseModelNew<List<OrderFlowModel>>> getOrderFlow(@Body BaseRequestNew baseRequest );

    @POST("driver/orderlist/getOrderDriverId")
    Observable<BaseModelNew<OrderDriveridModel>> getOrderDriverId(@Body BaseRequestNew baseRequest );

    @POST("driver/orderlist/getRefuseReason")
    Observable<BaseModelNew<RefuseReasonListModel>> getRefuseReason(@Body BaseRequestNew baseRequest );

    /**
     * refuseOrder declares the same payload type as getRefuseReason, so its response is parsed as
     * a reason list.
     */
    @POST("driver/orderlist/refuseOrder")
    Observable<BaseModelNew<RefuseReasonListModel>> refuseOrder(@Body BaseRequestNew baseRequest );

    /**
     * Order actions (accept, cancel, confirm, progress steps) are under the orderservice
     * controller, so their bodies come from getOrderService.
     */
    @POST("driver/orderservice/acceptOrder")
    Observable<BaseModelNew> acceptOrder(@Body BaseRequestNew baseRequest );

    /**
     * The Java method is cancelOrderd while the path ends in cancelOrder. Callers use the method
     * name, and the server sees the path.
     */
    @POST("driver/orderservice/cancelOrder")
    Observable<BaseModelNew<CancelOrderModel>> cancelOrderd(@Body BaseRequestNew baseRequest );

    @POST("driver/orderservice/orderServicesCore")
    Observable<BaseModelNew<OrderServiceScoreModel>> orderServicesCore(@Body BaseRequestNew baseRequest );

    @POST("driver/orderservice/cancelOrderConfirm")
    Observable<BaseModelNew> cancelOrderConfirm(@Body BaseRequestNew baseRequest );

    /**
     * reachFinished is the progress step that returns a typed payload, RouteDetailModel. The other
     * finished-style steps, such as contactUserFinished, getOnFinished, arriveFinished and
     * setOutFinished, return only the envelope.
     */
    @POST("driver/orderservice/reachFinished")
    Observable<BaseModelNew<RouteDetailModel>> reachFinished(@Body BaseRequestNew baseRequest );

    @POST("driver/orderservice/contactUserFinished")
    Observable<BaseModelNew> contactUserFinished(@Body BaseRequestNew baseRequest );

    /**
     * This path uses the order controller rather than orderservice, so its body comes from
     * CreateBaseRequest.getOrder.
     */
    @POST("driver/order/getDriverTakeUrl")
    Observable<BaseModelNew<DriverTaskUrl>> getDriverTakeUrl(@Body BaseRequestNew baseRequest );

    @POST("driver/orderservice/getCarAndCoupon")
    Observable<BaseModelNew<CarAndConponInfo>> getCarAndCoupon(@Body BaseRequestNew baseRequest );

    /**
     * Customer tags are fetched first and then sent along with the rating through
     * addCommentForCustomer.
     */
    @POST("driver/orderservice/getTagsForCustomer")
    Observable<BaseModelNew<TagListModel>> getTagsForCustomer(@Body BaseRequestNew baseRequest );

    @POST("driver/orderservice/addCommentForCustomer")
    Observable<BaseModelNew> addCommentForCustomer(@Body BaseRequestNew baseRequest );

    /**
     * Post-pay has three parts: getPostPayItems and updatePostPay on orderservice, then
     * orderPostPay and postPayQuery on finance. The finance calls return a scan model and a pay
     * result.
     */
    @POST("driver/orderservice/getPostPayItems")
    Observable<BaseModelNew<APayModel>> getPostPayItems(@Body BaseRequestNew baseRequest );

    @POST("driver/orderservice/updatePostPay")
    Observable<BaseModelNew> updatePostPay(@Body BaseRequestNew baseRequest );

    @POST("driver/finance/orderPostPay")
    Observable<BaseModelNew<OrderScanModel>> orderPostPay(@Body BaseRequestNew baseRequest );

    @POST("driver/finance/postPayQuery")
    Observable<BaseModelNew<PayResultModel>> postPayQuery(@Body BaseRequestNew baseRequest );

    /**
     * The Java method is applynewbrand while the path uses applyNewBrand, and the response is
     * parsed as CarTypeModel.
     */
    @POST("driver/car/applyNewBrand")
    Observable<BaseModelNew<CarTypeModel>> applynewbrand(@Body BaseRequestNew baseRequest );

    @POST("driver/car/addCar")
    Observable<BaseModelNew<AddCarResponseInfo>> addCar(@Body BaseRequestNew baseRequest );

    @POST("driver/car/getCarDetail")
    Observable<BaseModelNew<CarDeatilModel>> getCarDetail(@Body BaseRequestNew baseRequest );

    /**
     * The Java name getCarListNew maps to the path getCarList. It is separate from
     * driverteam/carList, which returns a List of CarList.
     */
    @POST("driver/car/getCarList")
    Observable<BaseModelNew<CarModel>> getCarListNew(@Body BaseRequestNew baseRequest );

    @POST("driver/car/getBrandColorList")
    Observable<BaseModelNew<CarBrandColor>> getBrandColorList(@Body BaseRequestNew baseRequest );

    @POST("driver/car/getColorList")
    Observable<BaseModelNew<getColorModel>> getColorList(@Body BaseRequestNew baseRequest );

    /**
     * The Java name getCarTypeModel maps to the path getSeatType, and getlanguageModel maps to
     * getLanguage.
     */
    @POST("driver/car/getSeatType")
    Observable<BaseModelNew<GetCarTypeModel>> getCarTypeModel(@Body BaseRequestNew baseRequest );

    @POST("driver/car/getLanguage")
    Observable<BaseModelNew<GetlanguageModel>> getlanguageModel(@Body BaseRequestNew baseRequest );

    @POST("driver/car/updateCar")
    Observable<BaseModelNew> updateCar(@Body BaseRequestNew baseRequest );

    @POST("driver/car/updateCarStatus")
    Observable<BaseModelNew> updateCarStatus(@Body BaseRequestNew baseRequest );

    @POST("driver/car/deleteCar")
    Observable<BaseModelNew> deleteCar(@Body BaseRequestNew baseRequest );

    /**
     * getiminfo returns the chat setup as ImModel. It sits under commons with getVersion and
     * getAreaCode.
     */
    @POST("driver/commons/getiminfo")
    Observable<BaseModelNew<ImModel>> getiminfo(@Body BaseRequestNew baseRequest );

    @POST("driver/commons/getVersion")
    Observable<BaseModelNew<VersionInfo>> getVersion(@Body BaseRequestNew baseRequest );

    @POST("driver/commons/getAreaCode")
    Observable<BaseModelNew<CountryCode>> getAreaCode(@Body BaseRequestNew baseRequest );

    /**
     * This is the only method using the older BaseRequest and BaseModel types and returning a
     * Retrofit Call. It runs only through execute or enqueue, not by subscribing.
     */
    @POST("driver/entry.php")
    Call<BaseModel> driverapplystep3(@Body BaseRequest baseRequest );

    /**
     * setOrderStatus updates one order and returns OrderStatusInfo. batchSetOrderStatus below
     * covers several orders and returns only the envelope.
     */
    @POST("driver/orderservice/setOrderStatus")
    Observable<BaseModelNew<OrderStatusInfo>> setOrderStatus(@Body BaseRequestNew baseModelNew );

    /**
     * Recovering the pay password is done through the usercenter controller. setPayPassword and
     * initPayPassword are declared further down.
     */
    @POST("driver/usercenter/forGetPayPasswordDriver")
    Observable<BaseModelNew> forGetPayPasswordDriver(@Body BaseRequestNew requestmodel);

    /**
     * The message controller offers an index, a list, a detail view and a read marker. Bodies come
     * from CreateBaseRequest.getMessage.
     */
    @POST("driver/message/getMessageIndex")
    Observable<BaseModelNew<MessageIndexModel>> getMessageIndex(@Body BaseRequestNew baseModelNew);

    @POST("driver/message/getMessageList")
    Observable<BaseModelNew<MessageListModel>> getMessageList(@Body BaseRequestNew baseModelNew);

    @POST("driver/message/getMessageDetail")
    Observable<BaseModelNew<MessageDetail>> getMessageDetail(@Body BaseRequestNew baseModelNew);

    @POST("driver/message/setMessageRead")
    Observable<BaseModelNew> setMessageRead(@Body BaseRequestNew baseModelNew);

    @POST("driver/orderservice/getOnFinished")
    Observable<BaseModelNew> getOnFinished(@Body BaseRequestNew baseModelNew);

    @POST("driver/orderservice/arriveFinished")
    Observable<BaseModelNew> arriveFinished(@Body BaseRequestNew baseModelNew);

    /**
     * The payload is a List of JobModel, so data must arrive as a JSON array.
     */
    @POST("driver/usercenter/getDictionaryValueByKey")
    Observable<BaseModelNew<List<JobModel>>> getDictionaryValueByKey(@Body BaseRequestNew baseModelNew);

    @POST("driver/usercenter/getcommentfordriver")
    Observable<BaseModelNew<CommentListModel>> getcommentfordriver(@Body BaseRequestNew baseModelNew);

    /**
     * updateDriverFace returns a userLogo payload, while updateDriverInfo returns only the
     * envelope.
     */
    @POST("driver/usercenter/updateDriverFace")
    Observable<BaseModelNew<userLogo>> updateDriverFace(@Body BaseRequestNew baseModelNew);

    @POST("driver/usercenter/updateDriverInfo")
    Observable<BaseModelNew> updateDriverInfo(@Body BaseRequestNew baseModelNew);

    @POST("driver/usercenter/setLoginPassword")
    Observable<BaseModelNew> setLoginPassword(@Body BaseRequestNew baseModelNew);

    /**
     * The driverteam controller covers managing drivers, linking drivers to cars and assigning
     * orders. Bodies come from CreateBaseRequest.getDriverteam.
     */
    @POST("driver/driverteam/addDriver")
    Observable<BaseModelNew<AddDriverReturnModel>> addDriver(@Body BaseRequestNew baseModelNew);

    @POST("driver/driverteam/addRelationDriverAndCar")
    Observable<BaseModelNew> addRelationDriverAndCar(@Body BaseRequestNew baseModelNew);

    @POST("driver/driverteam/updateDriver")
    Observable<BaseModelNew> updateDriver(@Body BaseRequestNew baseModelNew);

    @POST("driver/driverteam/driverDetail")
    Observable<BaseModelNew<DriverDataListInfo>> driverDetail(@Body BaseRequestNew baseModelNew);

    @POST("driver/driverteam/removeDriver")
    Observable<BaseModelNew> removeDriver(@Body BaseRequestNew baseModelNew);

    /**
     * The Java name driverOrderList2 maps to driverteam/driverOrderList. The later driverOrderList
     * maps to orderlist/driverOrderList. Both parse into getOrderListModel.
     */
    @POST("driver/driverteam/driverOrderList")
    Observable<BaseModelNew<getOrderListModel>> driverOrderList2(@Body BaseRequestNew baseModelNew);

    @POST("driver/driverteam/driverOrderStat")
    Observable<BaseModelNew<DriverOrderStateInfo>> driverOrderStat(@Body BaseRequestNew baseModelNew);

    @POST("driver/driverteam/driverList")
    Observable<BaseModelNew<DriverListInfo>> driverList(@Body BaseRequestNew baseModelNew);

    /**
     * The payload is a List of CarList, so data must be a JSON array.
     */
    @POST("driver/driverteam/carList")
    Observable<BaseModelNew<List<CarList>>> carList(@Body BaseRequestNew baseModelNew);

    /**
     * allotDriver assigns one driver and batchAllotDriver assigns several. changeOrderDriver
     * reassigns the driver on an order.
     */
    @POST("driver/driverteam/allotDriver")
    Observable<BaseModelNew> allotDriver(@Body BaseRequestNew baseModelNew);

    @POST("driver/driverteam/batchAllotDriver")
    Observable<BaseModelNew> batchAllotDriver(@Body BaseRequestNew baseModelNew);

    @POST("driver/driverteam/changeOrderDriver")
    Observable<BaseModelNew> changeOrderDriver(@Body BaseRequestNew baseModelNew);

    @POST("driver/orderservice/changeCar")
    Observable<BaseModelNew> changeCar(@Body BaseRequestNew baseModelNew);

    @POST("driver/orderservice/batchSetOrderStatus")
    Observable<BaseModelNew> batchSetOrderStatus(@Body BaseRequestNew baseModelNew);

    /**
     * The payload type argument is BaseModelNew itself, so data is parsed as a second envelope.
     */
    @POST("driver/usercenter/changeDriverArea")
    Observable<BaseModelNew<BaseModelNew>> changeDriverArea(@Body BaseRequestNew baseModelNew);

    @POST("driver/usercenter/driverNoticeSetRead")
    Observable<BaseModelNew> driverNoticeSetRead(@Body BaseRequestNew baseModelNew);

    @POST("driver/usercenter/driverNoticeSetAllRead")
    Observable<BaseModelNew> driverNoticeSetAllRead(@Body BaseRequestNew baseModelNew);

    /**
     * The service score is read through usercenter here. orderServicesCore on orderservice returns
     * a separate score model.
     */
    @POST("driver/usercenter/driverServiceScore")
    Observable<BaseModelNew<DirverServerScoreModel>> driverServiceScore(@Body BaseRequestNew baseModelNew);

    @POST("driver/usercenter/setPayPassword")
    Observable<BaseModelNew> setPayPassword(@Body BaseRequestNew baseModelNew);

    @POST("driver/usercenter/updateServiceCity")
    Observable<BaseModelNew> updateServiceCity(@Body BaseRequestNew baseModelNew);

    @POST("driver/usercenter/initPayPassword")
    Observable<BaseModelNew> initPayPassword(@Body BaseRequestNew baseModelNew);

    @POST("driver/orderlist/driverOrderList")
    Observable<BaseModelNew<getOrderListModel>> driverOrderList(@Body BaseRequestNew baseModelNew);

    @POST("driver/orderservice/setOutFinished")
    Observable<BaseModelNew> setOutFinished(@Body BaseRequestNew baseModelNew);

    /**
     * activityLink returns the getADLink payload and is the last usercenter call declared.
     */
    @POST("driver/usercenter/activityLink")
    Observable<BaseModelNew<getADLink>> activityLink(@Body BaseRequestNew baseModelNew);
}
