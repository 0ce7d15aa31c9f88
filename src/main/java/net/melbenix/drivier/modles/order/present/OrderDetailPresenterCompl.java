/*
 * Presenter for an order detail screen: it loads one order from the server, keeps it in
 * orderDeatilModelData, and turns the view's taps into status changes, popups, other screens,
 * phone calls and chat. The order number, the CompositeDisposable and the passenger and luggage
 * limits come in through setters. initPopWindow must run before initPopListener, because the
 * listeners attach to the popups it builds, and most click handlers read the loaded model, so
 * requestData must have delivered it first. Popups report choices through listeners that update
 * shared fields such as carID, couponKey and the page counters, and most server calls finish by
 * calling requestData to redraw.
 */
package net.melbenix.drivier.modles.order.present;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;

import io.reactivex.disposables.CompositeDisposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.manager.OrderDetailManager;
import net.melbenix.drivier.modles.MainActivity;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.modles.CarList;
import net.melbenix.drivier.modles.center.modles.CarModel;
import net.melbenix.drivier.modles.center.modles.CouponEntity;
import net.melbenix.drivier.modles.mencarleave.AssignDriverActivity;
import net.melbenix.drivier.modles.mencarleave.model.CarAndConponInfo;
import net.melbenix.drivier.modles.order.ApayActivity;
import net.melbenix.drivier.modles.order.EulvGuestorActivity;
import net.melbenix.drivier.modles.order.OrderFlowActivity;
import net.melbenix.drivier.modles.order.RouteDeatilsActivity;
import net.melbenix.drivier.modles.order.SelectMapActivity;
import net.melbenix.drivier.modles.order.ServiceSecurityRatingActivity;
import net.melbenix.drivier.modles.order.models.OrderDeatilModel;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.nets.SimpleErrorVerify;
import net.melbenix.drivier.utils.AppUtils;
import net.melbenix.drivier.utils.ToastUtil;
import net.melbenix.drivier.utils.UserInfoManager;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.dialog.CommonDialog;
import net.melbenix.drivier.views.dialog.LoadingDialog;
import net.melbenix.drivier.views.popup.AddPriceCouponPop;
import net.melbenix.drivier.views.popup.InputKiloPop;
import net.melbenix.drivier.views.popup.InputReasonPop;
import net.melbenix.drivier.views.popup.OrderNumPop;
import net.melbenix.drivier.views.popup.OrderServicePop;

/**
 * 详细信息管理类
 */

public class OrderDetailPresenterCompl implements IOrderDetailPresenter.IOrderDetailPre {
    /**
     * View that receives results and also supplies loading dialogs, warnings and the key/value
     * request maps.
     */
    private IOrderDetailPresenter.IOrderDetailView iView;

    /**
     * Cast to Activity in many methods, so it must be an Activity instance.
     */
    private Context mContext;

    /**
     * Last order detail returned by getOrderDetail; null until the first successful requestData
     * and replaced on each reload.
     */
    private OrderDeatilModel orderDeatilModelData;

    /**
     * Location and address sent with the contact-finished and boarding reports, turned into
     * strings by concatenation.
     */
    private Double latitude, longitude;

    /**
     * maxPassenger and maxLuggage hold integer text that is parsed with Integer.parseInt;
     * couponKey is set to an empty string when the driver chooses no coupon.
     */
    private String address, beginKilo, endKilo, maxPassenger, maxLuggage, carID, couponKey, reason;

    private CompositeDisposable mSubscription;

    /**
     * pageID and car_pageID are 1-based page counters for the coupon and car lists;
     * mPermissionType is 1 for location and 2 for phone, and picks the dialog text and whether
     * checkPermissions acts.
     */
    private int pageID = 1, state = 1, car_pageID = 1, mPermissionType;

    private OrderServicePop orderServicePop;

    private OrderNumPop orderNumPop;

    /**
     * Same popup class in two modes: type 1 lists cars and type 2 lists add-price coupons.
     */
    private AddPriceCouponPop useCarPop, addPriceCouponPop;

    private InputKiloPop inputKiloPop;

    private InputReasonPop inputReasonPop;

    /**
     * When true, a car picked in useCarPop changes the car on the order at once; when false, the
     * pick fills the order-taking popup.
     */
    private boolean isShowChangeCar;

    private LoadingDialog mLoading;

    /**
     * Sent as the applyStatus filter of the car list request.
     */
    private String applyState = "1";

    /**
     * Sent as the status filter of the car list request.
     */
    private String carState = "1";

    /**
     * Penalty returned by the cancel pre-check and shown in the confirm dialog.
     */
    private BigDecimal cancelPrice;

    /**
     * phone holds the dial string built by clickCallPhoneBtn, with a leading plus, and startPhone
     * reads it later.
     */
    private String mOrderNum, phone;

    /**
     * Location permission set; no method in this class passes it to checkPermissions.
     */
    protected String[] needLocationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Checked by clickCallPhoneBtn before placing a call on newer Android versions.
     */
    protected String[] needCallPhonePermissions = new String[]{
            Manifest.permission.CALL_PHONE
    };


    public OrderDetailPresenterCompl(IOrderDetailPresenter.IOrderDetailView iView, Context mContext) {
        this.iView = iView;
        this.mContext = mContext;
    }

    @Override
    public void initPopWindow() {
        // Each popup is bound to the hosting Activity, so this must run before any listener setup
        // or show call.
        orderNumPop = new OrderNumPop((Activity) mContext);
        useCarPop = new AddPriceCouponPop((Activity) mContext, 1);
        orderServicePop = new OrderServicePop((Activity) mContext);
        addPriceCouponPop = new AddPriceCouponPop((Activity) mContext, 2);
        inputKiloPop = new InputKiloPop((Activity) mContext);
        inputReasonPop = new InputReasonPop((Activity) mContext);
    }

    @Override
    public void initPopListener() {
        orderNumPop.setCrashOrderListener(() -> {
            // Drivers with role 6 may take the order without a car; catchOrder gets flag 1 for
            // them and 0 for everyone else.
            if (carID == null && UserInfoManager.getDriverInfo().getUserRoleNew() != 6) {//角色6无需选择车辆
                ToastUtil.show(mContext, mContext.getString(R.string.no_select_car));
            } else {
                // Both limits are parsed here, so setMaxLuggageAndPassage must have stored integer
                // text. On success the order is reloaded and the popup closed.
                OrderDetailManager.getInstance(mContext, iView, mSubscription)
                        .catchOrder(orderNumPop, mOrderNum, couponKey, carID, Integer.parseInt(maxPassenger), Integer.parseInt(maxLuggage), 1, UserInfoManager.getDriverInfo().getUserRoleNew() == 6 ? 1 : 0, () -> {
                            requestData();
                            orderNumPop.dismiss();
                        });
            }
        });
        // The assignment resets the coupon page to 1, and its value 1 is then passed on as the
        // refresh mode.
        orderNumPop.setRequestAddPriceListListener((() -> getdrivercouponkeylist(pageID = 1)));
        // Opening the car list from the order-taking popup clears change-car mode, so the chosen
        // car returns to that popup and does not trigger changecar.
        orderNumPop.setListListener(() -> {
            isShowChangeCar = false;
            car_pageID = 1;
            getcarlist(1);
        });
        useCarPop.setChoiceCarListListener(new AddPriceCouponPop.ChoiceCarListListener() {
            @Override
            public void choiceData(CarList model) {
                useCarPop.dismiss();
                // A null model means the driver chose no car: the popup shows no car, but carID
                // keeps any earlier value.
                if (model != null) {
                    if (isShowChangeCar) {
                        changecar(model);
                    } else {
                        carID = model.getId();
                        orderNumPop.setSelectCarData(model);
                        orderNumPop.showPopupWindow();
                    }
                } else {
                    //无则设置为null
                    orderNumPop.setSelectCarData(null);
                    orderNumPop.showPopupWindow();
                }
            }

            @Override
            public void back() {
                useCarPop.dismiss();
                // In change-car mode back only closes the list; otherwise the order-taking popup
                // is shown again.
                if (!isShowChangeCar) {
                    orderNumPop.showPopupWindow();
                }
            }

            @Override
            public void requestCarListData(int freshWay) {
                // Mode 1 refreshes from page 1 and mode 2 loads the next page; any other value
                // keeps the page. getcarlist rolls the counter back if a next page fails or comes
                // back empty.
                if (freshWay == 1) {
                    car_pageID = 1;
                } else if (freshWay == 2) {
                    car_pageID++;
                }
                getcarlist(freshWay);
            }
        });
        addPriceCouponPop.setChoiceCouponListListener(new AddPriceCouponPop.ChoiceCouponListListener() {
            @Override
            public void choiceData(CouponEntity entity) {
                // With a null entity nothing is stored, and the order-taking popup simply reopens.
                if (entity != null) {
                    couponKey = entity.getKey();
                    CarAndConponInfo info = new CarAndConponInfo();
                    info.setCouponAmount(entity.getAmount().toString());
                    info.setCouponKey(entity.getKey());
                    info.setCouponTitle(entity.getName());
                    info.setChange(2);
                    orderNumPop.setAddPriceCoupon(info);
                }
                addPriceCouponPop.dismiss();
                orderNumPop.showPopupWindow();
            }

            @Override
            public void back() {
                addPriceCouponPop.dismiss();
                orderNumPop.showPopupWindow();
            }

            @Override
            public void noUse() {
                // The empty key marks the no-coupon choice for the later catchOrder call.
                couponKey = "";
                orderNumPop.clearAddPriceCouponData();
                addPriceCouponPop.dismiss();
                orderNumPop.showPopupWindow();
            }

            @Override
            public void requestCouponListData(int way) {
                if (way == 1) {
                    pageID = 1;
                } else if (way == 2) {
                    pageID++;
                }
                // One handler serves both popup modes: type 2 pages coupons and any other type
                // pages cars.
                if (addPriceCouponPop.getType() == 2) {
                    getdrivercouponkeylist(way);
                } else {
                    getcarlist(way);
                }
            }
        });
        inputReasonPop.setSetCancelOrderReasonListener(rea -> {
            reason = rea;
            // An empty reason sends nothing, so the order stays uncancelled until a reason is
            // typed.
            if (!reason.equals("")) {
                OrderDetailManager.getInstance(mContext, iView, mSubscription)
                        .cancelOrderConfirm(mOrderNum, reason);
            }
        });
    }

    @Override
    public void setOrderNum(String orderNum) {
        mOrderNum = orderNum;
    }

    @Override
    public void setSubScription(CompositeDisposable subscription) {
        mSubscription = subscription;
    }

    @Override
    public List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<>();
        for (String perm : permissions) {
            // A permission is listed if it is not granted, or if the system says a rationale
            // should be shown for it.
            if (ContextCompat.checkSelfPermission(mContext, perm) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, perm)) {
                needRequestPermissonList.add(perm);
            }
        }
        return needRequestPermissonList;
    }

    @Override
    public void startPhone() {
        // ACTION_CALL dials directly and needs the CALL_PHONE permission; phone must already be
        // set by clickCallPhoneBtn.
        mContext.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }

    /**
     * 根据不同状态执行不同动作
     */
    @Override
    public void clickRightBtn() {
        // Status 6 sends action 1, status 7 sends 2 or, for team accounts, 3, statuses 8 and 9
        // send 3, and status 30 opens driver assignment; other statuses do nothing. Each update
        // reloads the order on success.
        switch (orderDeatilModelData.getStatus()) {
            case 6:
                OrderDetailManager.getInstance(mContext, iView, mSubscription)
                        .setOrderStatus(mOrderNum, 1, () -> requestData());
                break;
            case 7:
                OrderDetailManager.getInstance(mContext, iView, mSubscription)
                        .setOrderStatus(mOrderNum, !UserInfoManager.isTeam() ? 2 : 3, ()->requestData());
                break;
            case 8:
            case 9:
                OrderDetailManager.getInstance(mContext, iView, mSubscription)
                        .setOrderStatus(mOrderNum, 3, ()->requestData());
                break;
            case 30:
                appointTo();
                break;
        }
    }

    @Override
    public void contactUserFinished() {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", mOrderNum);
        map.put("longitude", longitude + "");
        map.put("latitude", latitude + "");
        map.put("address", address);
        BaseRequestNew baseRequest = CreateBaseRequest.getOrderService("contactUserFinished", map);
        // On a server error the loading dialog is closed and the error text shown; on success the
        // result message is shown and dismissing it reloads the order.
        mSubscription.add(RetrofitUtils.getLoaderServer()
                .contactUserFinished(baseRequest)
                .compose(RxTransformerHelper.applySchedulersAndAllFilter(mContext, (code, desc) -> {
                    iView.disLoadingDialog();
                    iView.showSimpleWran(desc);
                }))
                .subscribe(data -> {
                    iView.disLoadingDialog();
                    if (data != null) {
                        iView.showSimpleWran(data.getResultMessage(), view ->
                                requestData()
                        );
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    public void toOrderFlow() {
        // Only orders with a status above 5 open the flow screen.
        if (orderDeatilModelData.getStatus() > 5) {
            OrderFlowActivity.launch((Activity) mContext, mOrderNum);
        }
    }

    @Override
    public void checkPermissions(String... permissions) {
        List<String> needRequestPermissonList = findDeniedPermissions(permissions);
        // Only the phone type acts: with no missing permission the call starts at once, otherwise
        // a request with code 1 goes out and the Activity handles the answer.
        if (mPermissionType == 2) {
            if (null != needRequestPermissonList
                    && needRequestPermissonList.size() > 0) {
                ActivityCompat.requestPermissions((Activity) mContext, needRequestPermissonList.toArray(
                        new String[needRequestPermissonList.size()]),
                        1);
            } else {
                startPhone();
            }
        }
    }

    @Override
    public void clickCrashOrderBtn() {
        // Only role 2 may take orders. listener2 copies the coupon key and car ID the popup
        // reports, keeping earlier values when a reported one is empty.
        if (UserInfoManager.getDriverInfo().getUserRole() == 2) {
            orderNumPop.setPopData(orderDeatilModelData);
            orderNumPop.setListener2(entity -> {
                if (entity != null) {
                    if (!TextUtils.isEmpty(entity.getCouponKey())) {
                        couponKey = entity.getCouponKey();
                    }
                    if (!TextUtils.isEmpty(entity.getCarId())) {
                        carID = entity.getCarId();
                    }
                }
            });
            orderNumPop.showPopupWindow();
        } else {
            ToastUtil.show(mContext, "未通过司导认证，无法进行接单");
        }
    }

    @Override
    public void clickOnlineContacts() {
        // Only the first passenger entry is used for contact.
        if (orderDeatilModelData.getPassengerInfo() != null && orderDeatilModelData.getPassengerInfo().size() > 0) {
            String userId = orderDeatilModelData.getPassengerInfo().get(0).getuserId();
            if (userId != null && !userId.equals("")) {
                Map<String, String> map = new HashMap<>();
                map.put("userId", userId);
                BaseRequestNew getiminfo = CreateBaseRequest.getCommons("getiminfo", map);
                mSubscription.add(RetrofitUtils.getLoaderServer()
                        .getiminfo(getiminfo)
                        .compose(RxTransformerHelper.applySchedulerResult(mContext))
                        .subscribe(data -> {
                            // The chat screen opens for the IM user ID that getiminfo returns,
                            // logged in as the current user's IM ID.
                            YWIMKit mIMKit = YWAPI.getIMKitInstance(UserInfoManager.getUser().getImUserId(), "YOUR_IM_APP_KEY");
                            Intent intent = mIMKit.getChattingActivityIntent(data.getUserId(), "YOUR_IM_APP_KEY");
                            mContext.startActivity(intent);
                        }, Throwable::printStackTrace));

            } else {
                ToastUtil.show(mContext, "暂无联系方式");
            }
        } else {
            ToastUtil.show(mContext, "对不起,无法获取该乘客信息");
        }
    }



    @Override
    public void clickOrderService() {
        // Ignored until an order has been loaded.
        if (orderDeatilModelData != null) {
            orderServicePop.showPopStatus(orderDeatilModelData);
            orderServicePop.setOutSideEnable(true);
            orderServicePop.setBackPressEnable(true);
            orderServicePop.showPopupWindow();
        }
    }

    @Override
    public void clickServiceSecurityBtn() {
        ServiceSecurityRatingActivity.lunch((Activity) mContext, orderDeatilModelData.getOrderId());
    }

    @Override
    public void clickApayBtn() {
        // Text "0" opens the route details screen with mode 1, "1" opens the payment screen, and
        // any other value, null included, shows a no-fee toast.
        if ("0".equals(orderDeatilModelData.getPostPayFinished())) {
            RouteDeatilsActivity.lunch((Activity) mContext, orderDeatilModelData, 1);
        } else if ("1".equals(orderDeatilModelData.getPostPayFinished())) {
            ApayActivity.lunch((Activity) mContext, orderDeatilModelData);
        } else {
            ToastUtil.show(mContext, "暂无后附费用");
        }
    }

    @Override
    public void cancelorder() {
        // Cancelling takes two steps: this request fetches the penalty, the confirm dialog opens
        // the reason popup, and that popup's listener sends cancelOrderConfirm.
        iView.showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", mOrderNum);
        BaseRequestNew baseRequest = CreateBaseRequest.getOrderService("cancelOrder", map);
        mSubscription.add(RetrofitUtils.getLoaderServer()
                .cancelOrderd(baseRequest)
                .compose(RxTransformerHelper.applySchedulerResult(mContext))
                .subscribe(data -> {
                    iView.disLoadingDialog();
                    if (data != null) {
                        cancelPrice = data.getCancelPrice();
                        String price = "取消订单违约金额: " + cancelPrice + "元";
                        showCancelOrder(price, view -> inputReasonPop.showPopupWindow());
                    }
                }, Throwable::printStackTrace));
    }

    protected void showCancelOrder(String str, CommonDialog.OnPositiveListener onPositive) {
        // The dialog is skipped while the Activity is finishing, since a window cannot be shown
        // for a closing Activity.
        if (!iView.isFinishing()) {
            CommonDialog commonDialog = new CommonDialog(mContext).builder()
                    .setTitle("确定取消此订单?")
                    .setContentMsg(str)
                    .setPositiveBtn("确定取消", onPositive)
                    .setNegativeBtn("放弃", null, true);
            commonDialog.show();
        }
    }

    @Override
    public void clickEvaluateBtn() {
        EulvGuestorActivity.lunch((Activity) mContext, orderDeatilModelData.getOrderId());
    }

    @Override
    public void setShowChangeCar(boolean showChangeCar) {
        isShowChangeCar = showChangeCar;
    }

    @Override
    public void clickCallPhoneBtn() {
        if (orderDeatilModelData.getPassengerInfo() != null && orderDeatilModelData.getPassengerInfo().size() > 0) {
            // Area code and number are joined, for example 86 and 13800000000 give 8613800000000,
            // which becomes +8613800000000.
            phone = orderDeatilModelData.getPassengerInfo().get(0).getAreaCode() +
                    orderDeatilModelData.getPassengerInfo().get(0).getPhone();
            if (!phone.equals("")) {
                phone = "+" + phone;
                // From API 23 on the permission is checked at runtime; mPermissionType is set
                // first so checkPermissions acts and the missing-permission dialog shows the phone
                // text.
                if (AppUtils.getAndroidVersion(23)) {
                    mPermissionType = 2;
                    checkPermissions(needCallPhonePermissions);
                } else {
                    mContext.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
                }
            } else {
                ToastUtil.show(mContext, "暂无联系方式");
            }
        } else {
            ToastUtil.show(mContext, "对不起,无法获取该乘客信息");
        }
    }

    /**
     * 司导点指派的回调方法
     */
    @Override
    public void appointTo() {
        // Opens the assignment screen with request code 100 and false; changeAppointTo passes
        // true. Both parse the stored limits.
        AssignDriverActivity.launch((Activity) mContext, Integer.parseInt(maxPassenger), Integer.parseInt(maxLuggage), mOrderNum, false, 100);
    }

    /**
     * 司导点改派的回调方法
     */
    @Override
    public void changeAppointTo() {
        AssignDriverActivity.launch((Activity) mContext, Integer.parseInt(maxPassenger), Integer.parseInt(maxLuggage), mOrderNum, true, 100);
    }

    @Override
    public void requestData() {
        // The loading dialog is shown only while the Activity is still active.
        if (!iView.isFinishing()) {
            iView.showLoadingDialog();
        }
        Map<String, String> map = new HashMap<>();
        map.put("orderId", mOrderNum);
        BaseRequestNew baseRequest = CreateBaseRequest.getOrderList("getOrderDetail", map);
        mSubscription.add(RetrofitUtils.getLoaderServer()
                .getOrderDetail(baseRequest)
                .compose(RxTransformerHelper.applySchedulersResult(mContext, (code, desc) -> {
                    // When the detail cannot be loaded, the error is shown and dismissing it
                    // returns to the main screen.
                    iView.showSimpleWran(desc, view -> MainActivity.lunch((Activity) mContext));
                }))
                .subscribe(data -> {
                    if (data == null) {
                        iView.noData();
                    } else {
                        //从待定订单列表跳过来的 状态变为待定
                        String orderState = ((Activity) mContext).getIntent().getStringExtra("order_item");
                        if (!TextUtils.isEmpty(orderState) && orderState.equals("wait_order")) {
                            data.setStatus(5);
                        }
                        orderDeatilModelData = data;
                        // The service popup is refreshed on each load as well, so initPopWindow
                        // must have run.
                        orderServicePop.showPopStatus(orderDeatilModelData);
                        iView.showOrderDetailLayout(orderDeatilModelData);
                        iView.setOrderDetailContent(true);
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * 司导点加价方法
     */
    private void getdrivercouponkeylist(int way) {
        iView.showLoadingDialog();
        // getRequestMaps takes alternating keys and values; the current pageID is sent, and the
        // order's driver price is sent as amount.
        Map<String, String> map = iView.getRequestMaps(
                "page", pageID + "",
                "productType", orderDeatilModelData.getProductType(),
                "amount", orderDeatilModelData.getDriverPrice().toString(),
                "Status", state + ""
        );
        BaseRequestNew baseRequest = CreateBaseRequest.getUserCenter("getDriverCouponKeyList", map);
        mSubscription.add(RetrofitUtils.getLoaderServer()
                .getDriverCouponKeyList(baseRequest)
                .compose(RxTransformerHelper.applySchedulersResult(mContext, (code, desc) -> {
                    new SimpleErrorVerify(mContext).call(code, desc);
                    // A failed next page rolls the counter back, for example page 3 fails and
                    // pageID returns to 2.
                    if (way == 2) pageID--;
                }))
                .subscribe(data -> {
                    iView.disLoadingDialog();
                    // An empty next page rolls the counter back and shows a toast, leaving the
                    // list already in the popup untouched.
                    if (way == 2 && data.getCouponKeyList().size() == 0) {
                        pageID--;
                        ToastUtil.show(mContext, "没有更多了");
                    } else {
                        addPriceCouponPop.setAddPriceCoupon(data, orderDeatilModelData.getDriverPrice().toString(), way);
                        addPriceCouponPop.showPopupWindow();
                    }
                }, Throwable::printStackTrace));
    }

    /**
     * 司导点上车的回调方法
     */
    private void getOnFinished() {
        // Boarding report carrying the start mileage and position; on success the result message
        // is shown and the order reloaded.
        BaseRequestNew baseRequest = CreateBaseRequest.getOrderService("getOnFinished",
                iView.getRequestMaps(
                        "orderId", mOrderNum,
                        "longitude", longitude + "",
                        "latitude", latitude + "",
                        "address", address,
                        "beginKilo", beginKilo
                ));
        mSubscription.add(RetrofitUtils.getLoaderServer()
                .getOnFinished(baseRequest)
                .compose(RxTransformerHelper.applySchedulersAndAllFilter(mContext, (code, desc) -> {
                    iView.disLoadingDialog();
                    iView.showSimpleWran(desc);
                }))
                .subscribe(data -> {
                    iView.disLoadingDialog();
                    if (data != null) {
                        iView.showSimpleWran(data.getResultMessage());
                        requestData();
                    }
                }, Throwable::printStackTrace));
    }

    private void changecar(CarList model) {
        // carID and the car label change only after the server confirms the change.
        iView.showLoadingDialog();
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", mOrderNum);
        hashMap.put("carId", model.getId());
        BaseRequestNew baseRequest = CreateBaseRequest.getOrderService("changeCar", hashMap);
        mSubscription.add(RetrofitUtils
                .getLoaderServer()
                .changeCar(baseRequest)
                .compose(RxTransformerHelper.applySchedulerAndAllFilter(mContext))
                .subscribe(data -> {
                    iView.disLoadingDialog();
                    if (data != null) {
                        iView.showSimpleWran(data.getResultMessage());
                        carID = model.getId();
                        iView.setReciveCarText(model.getCarTitle());
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    public void showMissingPermissionDialog() {
        // Type 1 shows the location text, type 2 the phone text, and any other type an empty
        // message. Cancel closes the Activity, and the other button opens the app's settings page.
        String contentMsg = "";
        if (mPermissionType == 1) {
            contentMsg = "未取得您的位置信息使用权限，此功能无法使用。请前往应用权限设置打开权限。";
        } else if (mPermissionType == 2) {
            contentMsg = "未取得您的电话使用权限，此功能无法使用。请前往应用权限设置打开权限。";
        }
        new CommonDialog(mContext).builder()
                .setTitle("系统提示")
                .setContentMsg(contentMsg)
                .setPositiveBtn("去打开", v -> AppUtils.startDetailsSetting((Activity) mContext)
                ).setNegativeBtn("取消", v ->
                ((Activity) mContext).finish(), false).show();
    }

    /**
     * 获取可用车辆列表
     */
    @Override
    public void getcarlist(int way) {
        // Requests the page in car_pageID with the stored passenger and luggage limits and both
        // status filters.
        iView.showLoadingDialog();
        BaseRequestNew baseRequest = CreateBaseRequest.getCar("getCarList",
                iView.getRequestMaps(
                        "page", car_pageID + "",
                        "maxPassenger", maxPassenger,
                        "maxLuggage", maxLuggage,
                        "applyStatus", applyState,
                        "status", carState
                ));
        mSubscription.add(RetrofitUtils
                .getLoaderServer()
                .getCarListNew(baseRequest)
                .compose(RxTransformerHelper.applySchedulersResult(mContext, (code, desc) -> {
                    new SimpleErrorVerify(mContext).call(code, desc);
                    if (way == 2) car_pageID--;
                }))
                .map(data -> {
                    // Only cars whose status is text "1" are kept, so a page can come out empty
                    // after filtering even when the server sent cars.
                    CarModel carModel = new CarModel();
                    List<CarList> carList = new ArrayList<>();
                    for (CarList car : data.getCarList()) {
                        if (car.getStatus().equals("1")) {
                            carList.add(car);
                        }
                    }
                    carModel.setCarList(carList);
                    return carModel;
                })
                .subscribe(data -> {
                    iView.disLoadingDialog();
                    if (data != null) {
                        // An empty next page rolls car_pageID back and shows a toast instead of
                        // replacing the list.
                        if (way == 2 && data.getCarList().size() == 0) {
                            car_pageID--;
                            ToastUtil.show(mContext, "没有更多了");
                        } else {
                            useCarPop.setMyCarListData(data, orderDeatilModelData.getDriverPrice().toString(), way);
                            useCarPop.showPopupWindow();
                        }
                    }
                }, Throwable::printStackTrace));
    }

    @Override
    public void jumpSelectMapOff() {
        // Opens the map at the order's drop-off point; jumpSelectMapStart uses the pickup point.
        SelectMapActivity.lunch((Activity) mContext, orderDeatilModelData.getToLatitude(), orderDeatilModelData.getToLongitude());
    }

    @Override
    public void jumpSelectMapStart() {
        SelectMapActivity.lunch((Activity) mContext, orderDeatilModelData.getFromLatitude(), orderDeatilModelData.getFromLongitude());
    }

    @Override
    public void destoryPop() {
        // Each popup is closed and its field cleared; later listener or requestData calls use
        // these fields, so this belongs to screen teardown.
        if (orderNumPop != null) {
            orderNumPop.dismiss();
            orderNumPop = null;
        }
        if (useCarPop != null) {
            useCarPop.dismiss();
            useCarPop = null;
        }
        if (orderServicePop != null) {
            orderServicePop.dismiss();
            orderServicePop = null;
        }
        if (addPriceCouponPop != null) {
            addPriceCouponPop.dismiss();
            addPriceCouponPop = null;
        }
        if (inputKiloPop != null) {
            inputKiloPop.dismiss();
            inputKiloPop = null;
        }
        if (inputReasonPop != null) {
            inputReasonPop.dismiss();
            inputReasonPop = null;
        }
    }

    @Override
    public void setMaxLuggageAndPassage(String maxLuggage, String passagers) {
        // Stored as text and parsed only when an order is taken or assigned, so both values must
        // be integer strings.
        this.maxLuggage = maxLuggage;
        this.maxPassenger = passagers;
    }

}
