/*
 * Shows one order's details to a driver and passes the driver's actions to a presenter. On create
 * it reads the order number and subtype from the launch intent and sets the title from the
 * subtype. It then builds the presenter and subscribes to taps on ten views, which onClick
 * forwards to presenter methods. Every onResume asks the presenter for data, and the presenter
 * answers through the IOrderDetailView callbacks, mainly showOrderDetailLayout. That method fills
 * each section and ends with changeState, which picks the bottom buttons from the order status.
 * The back key and goBack both call MainActivity.lunch, and finish and onDestroy release the
 * presenter popup and the OrderDetailManager instance.
 */
package net.melbenix.drivier.modles.order;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import java.math.BigDecimal;
import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityOrderDetailBinding;
import net.melbenix.drivier.manager.OrderDetailManager;
import net.melbenix.drivier.modles.MainActivity;
import net.melbenix.drivier.modles.mencarleave.adapters.DayContent2Adapter;
import net.melbenix.drivier.modles.mencarleave.adapters.LineDetailAdapter;
import net.melbenix.drivier.modles.order.models.AdditionalServiceList;
import net.melbenix.drivier.modles.order.models.OrderDeatilModel;
import net.melbenix.drivier.modles.order.models.PassengerInfo;
import net.melbenix.drivier.modles.order.present.IOrderDetailPresenter;
import net.melbenix.drivier.modles.order.present.OrderDetailPresenterCompl;
import net.melbenix.drivier.utils.AppManager;
import net.melbenix.drivier.utils.LogUtil;
import net.melbenix.drivier.utils.StringUtil;
import net.melbenix.drivier.utils.UserInfoManager;
import net.melbenix.drivier.views.dialog.CommonDialog;

/**
 * 订单详情界面
 */
public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding> implements ActivityCompat.OnRequestPermissionsResultCallback, IOrderDetailPresenter.IOrderDetailView {

    /**
     * Intent extra key for the order number; launch writes it and getIntentData reads it back into
     * getOrderNum.
     */
    public final static String ORDER_NUM = "order_num";
    public static final String ORDER_ITEM = "order_item";
    public static final String WAIT_ORDER = "wait_order";
    public static final String RECEIVED_ORDER = "received_order";
    /**
     * Extra key for the subtype code, which picks the title and decides whether the flight-number
     * row may show.
     */
    public static final String SUBTYPE = "subtype";
    /**
     * Order number from the intent, handed to the presenter through setOrderNum before any request
     * is made.
     */
    private String getOrderNum;
    /**
     * Subtype code from the intent; showOrderDetailLayout calls equals on it, so it must be
     * non-null by the time details arrive.
     */
    public String getSubtype;
    /**
     * Set only in getIntentData when the intent is non-null; onResume, finish, onClick and the
     * result callbacks all use it without a null check.
     */
    private IOrderDetailPresenter.IOrderDetailPre presenter;
    /**
     * Built on the first line-charter order (secondType 107) and kept for later refreshes, so the
     * list view gets a single adapter whose data is replaced.
     */
    private LineDetailAdapter mLineAdapter;
    /**
     * Built on the first free-charter order (secondType 108) and reused the same way as
     * mLineAdapter.
     */
    private DayContent2Adapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    /**
     * Starts this screen with the item, order number and subtype as extras; the subtype should be
     * one of the codes setTitleName knows, or the generic title is used.
     */
    public static void launch(Context activity, String item, String num, String subType) {
        activity.startActivity(new Intent(activity, OrderDetailActivity.class).putExtra(ORDER_ITEM, item).putExtra(ORDER_NUM, num).putExtra(SUBTYPE, subType));
    }

    @Override
    public void create(Bundle savedInstanceState) {
        // getIntentData runs before initClick, so the presenter already exists when a tap reaches
        // onClick.
        getIntentData();
        initClick();
    }

    /**
     * 添加点击监听
     */
    private void initClick() {
        // Views whose taps go through onClick; each id must exist in activity_order_detail,
        // because the found view is passed straight to RxView.clicks.
        int[] layouts = new int[]{
                R.id.btn_crash_order,
                R.id.tv_toOrderFlow,
                R.id.btn_change_car,
                R.id.btn_cancel_order,
                R.id.img_online_contact,
                R.id.img_call_phone,
                R.id.btn_go_start,
                R.id.btn_go_off,
                R.id.btn_service_security_rating,
                R.id.btn_bottom_right
        };
        for (int layout : layouts) {
            View view = findViewById(layout);
            // Each subscription joins mSubscription, the same container handed to the presenter,
            // so click streams and presenter work share one place to be disposed.
            mSubscription.add(RxView.clicks(view).subscribe(o -> onClick(view)));
        }
    }

    /**
     * 获取上个页面传递的参数
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            getOrderNum = intent.getStringExtra(ORDER_NUM);
            getSubtype = intent.getStringExtra(SUBTYPE);
            // setTitleName switches on this string, so a launch without the SUBTYPE extra would
            // fail here.
            setTitleName(getSubtype);
            // The presenter needs the popup built before setOrderNum and initPopListener, and it
            // gets mSubscription so its own requests are tracked with the click streams.
            presenter = new OrderDetailPresenterCompl(OrderDetailActivity.this, this);
            presenter.setSubScription(mSubscription);
            presenter.initPopWindow();
            presenter.setOrderNum(getOrderNum);
            //初始化popupwindow的监听事件
            presenter.initPopListener();
        }
        // Analytics events are sent on every creation, even when there is no intent.
        AppManager.getInstance().UemOnEvent(this, "o_usersum");
        AppManager.getInstance().UemOnEvent(this, "  o-clicksum", "userId", UserInfoManager.getUserId() + "");
    }

    /**
     * Maps a subtype code to a title, for example "107" gives 线路包车 and "108" gives 自由包车; any code
     * not listed falls to the generic 订单详情.
     */
    private void setTitleName(String sutype) {
        switch (sutype) {
            case "101":
                setTitle("接机");
                break;
            case "102":
                setTitle("送机");
                break;
            case "104":
                setTitle("单次接送");
                break;
            case "103":
                setTitle("市内包车");
                break;
            case "106":
                setTitle("跨城包车");
                break;
            case "107":
                setTitle("线路包车");
                break;
            case "108":
                setTitle("自由包车");
                break;
            default:
                setTitle("订单详情");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Data is fetched on every resume, so the first load after create and any reload after
        // returning from another screen both start here.
        presenter.requestData();
    }

    /**
     * Button的点击监听
     */
    public void onClick(View view) {
        // Dispatches by view id to the matching presenter action; ids outside the list from
        // initClick do nothing.
        switch (view.getId()) {
            //订单流程
            case R.id.tv_toOrderFlow:
                presenter.toOrderFlow();
                break;
            //出发地导航
            case R.id.btn_go_start:
                presenter.jumpSelectMapStart();
                break;
            //目的地导航
            case R.id.btn_go_off:
                presenter.jumpSelectMapOff();
                break;
            //改派给他人
            case R.id.btn_change_car:
                presenter.changeAppointTo();
                break;
            //抢单 撞单
            case R.id.btn_crash_order:
                presenter.clickCrashOrderBtn();
                break;
            //服务安全评价
            case R.id.btn_service_security_rating:
                presenter.clickServiceSecurityBtn();
                break;
            //取消订单
            case R.id.btn_cancel_order:
                presenter.cancelorder();
                break;
            //确认联系乘客 布置到达 确认现身
            case R.id.btn_bottom_right:
                presenter.clickRightBtn();
                break;
            //在线联系乘客
            case R.id.img_online_contact:
                presenter.clickOnlineContacts();
                break;
            //拨打电话
            case R.id.img_call_phone:
                presenter.clickCallPhoneBtn();
                break;
        }
    }

    /**
     * 展示双按钮回调的warndialog
     */
    @Override
    public void showDoubleWarnListens(String showText, CommonDialog.OnPositiveListener onPositiveListener) {
        // Adapts the interface name to the two-button warning of BaseActivity, passing the confirm
        // listener through unchanged.
        showDoubleWarnListen(showText, onPositiveListener);
    }

    /**
     * 没有数据的情况
     */
    @Override
    public void noData() {
        // Hides the content and shows the empty state; its refresh button calls requestData again,
        // so a retry takes the same path as onResume.
        setOrderDetailContent(false);
        binding.stateView.setNoDataState("暂无数据", "点击刷新");
        binding.stateView.setstateViewBtnListener(() -> {//网络请求错误
            presenter.requestData();
        });
    }

    /**
     * 设置车辆的文本信息
     */
    @Override
    public void setReciveCarText(String carText) {
        binding.txtReceiveCar.setText(carText);
    }

    /**
     * 设置订单详情界面显示
     */
    @Override
    public void setOrderDetailContent(boolean show) {
        // The state view and the scroll content always take opposite visibility, so exactly one of
        // them shows.
        binding.stateView.setVisibility(show ? View.GONE : View.VISIBLE);
        binding.scrollOrderDetailContent.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * 隐藏所有底部button
     */
    private void hideBottomBtn() {
        // Runs at the start of changeState so buttons from an earlier status do not stay visible
        // after a refresh.
        binding.rlayoutBottom.setVisibility(View.GONE);
        binding.btnCrashOrder.setVisibility(View.GONE);
        binding.btnServiceSecurityRating.setVisibility(View.GONE);
        binding.rlayoutOrderService.setVisibility(View.GONE);
        binding.btnChangeCar.setVisibility(View.GONE);
    }

    /**
     * 显示左右导航按钮
     */
    private void showNaviButton(boolean left) {
        // Shows or hides both navigation buttons together; callers then hide each one whose
        // coordinates are missing.
        binding.btnGoStart.setVisibility(left ? View.VISIBLE : View.GONE);
        binding.btnGoOff.setVisibility(left ? View.VISIBLE : View.GONE);
    }

    /**
     * A coordinate counts as missing if either part is empty or exactly "0"; "0.0" counts as
     * present, since only the literal "0" matches.
     */
    private boolean isEmptyCoordinate(String lat, String lng) {
        return TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng) || "0".equals(lat) || "0".equals(lng);
    }

    /**
     * 显示订单详情
     */
    @Override
    public void showOrderDetailLayout(OrderDeatilModel orderDeatilModelData) {
        // getDriverPrice must be non-null; the value goes through StringUtil.twoDecimals and gets
        // the 元 suffix.
        binding.cbPrice.setText(StringUtil.twoDecimals(orderDeatilModelData.getDriverPrice().doubleValue()) + "元");
        // Booking notes and the fee-included and fee-excluded texts are rendered as HTML with
        // Html.fromHtml, and null or empty values show 无.
        binding.llDeeYesno.txtAttention.setText(TextUtils.isEmpty(orderDeatilModelData.getBookingInfo()) ? "无" : Html.fromHtml(orderDeatilModelData.getBookingInfo()));
        binding.llDeeYesno.txtFeeYes.setText(TextUtils.isEmpty(orderDeatilModelData.getFeeInclude()) ? "无" : Html.fromHtml(orderDeatilModelData.getFeeInclude())); // 费用说明
        binding.llDeeYesno.txtFeeno.setText(TextUtils.isEmpty(orderDeatilModelData.getFeeExclusive()) ? "无" : Html.fromHtml(orderDeatilModelData.getFeeExclusive()));
        //航班号类型判断
        if (!TextUtils.isEmpty(orderDeatilModelData.getFlightNum()) && (getSubtype.equals("101") || getSubtype.equals("102"))) {
            binding.linFlightNum.setVisibility(View.VISIBLE);
            binding.txtFlightNum.setText(orderDeatilModelData.getFlightNum());
        } else {
            binding.linFlightNum.setVisibility(View.GONE);
        }
        // The service view needs a non-empty extra-service list and a pickup-card name; if either
        // is missing it is hidden.
        if (orderDeatilModelData.getAdditionalServiceList() != null && orderDeatilModelData.getAdditionalServiceList().size() > 0 && !TextUtils.isEmpty(orderDeatilModelData.getPickupCardName())) {
            binding.tvServiceView.setVisibility(View.VISIBLE);
        } else {
            binding.tvServiceView.setVisibility(View.GONE);
        }
        //订单状态
        if (orderDeatilModelData.getOrderStatusStr().equals("待评价")) {
            binding.txtOrderStatus.setText("待结算");
        } else {
            binding.txtOrderStatus.setText(orderDeatilModelData.getOrderStatusStr());
        }
        binding.txtOrderNum.setText(orderDeatilModelData.getOrderSid());
        //多日
        binding.txtUsecarTime.setText(orderDeatilModelData.getUseTime() + " " + orderDeatilModelData.getUseDuration() + "天");

        // Estimated distance is in metres, divided by 1000 for km before StringUtil.twoDecimals,
        // e.g. 12345 gives 12.345. Dividing by 1000 always gives a terminating decimal, so
        // BigDecimal.divide without a scale cannot throw here.
        binding.txtArroundRoute.setText(StringUtil.twoDecimals(orderDeatilModelData.getEstimatedDistance().divide(new BigDecimal(1000)).doubleValue()) + "km");

        // Driver info is shown as is; the row itself is shown or hidden later in changeState, only
        // for team users.
        binding.receiveDriver.setText(orderDeatilModelData.getDriverInfo());

        // For example, 3 passengers and 2 suitcases give 乘客·3人 行李箱·2件.
        binding.txtTakesNum.setText("乘客·" + orderDeatilModelData.getStaffNum() + "人 " + "行李箱·" + orderDeatilModelData.getLuggage() + "件");
        // All three route sections are hidden first, and then exactly one is shown by secondType:
        // 108 shows the day list, 107 shows the line schedule, and anything else shows the plain
        // destination row.
        binding.includeFreeLine.includeFreeLine.setVisibility(View.GONE);
        binding.includeLineLine.includeLineLine.setVisibility(View.GONE);
        binding.llToaddress.setVisibility(View.GONE);
        //第二种订单显示
        if (orderDeatilModelData.getSecondType() == 108) {
            binding.includeFreeLine.includeFreeLine.setVisibility(View.VISIBLE);
            // The adapter is created once; later refreshes only call setAdapterData with the new
            // schedule.
            if (mAdapter == null) {
                mAdapter = new DayContent2Adapter(this, binding.includeFreeLine.lvFreeCar, "查看详情");
                binding.includeFreeLine.lvFreeCar.setAdapter(mAdapter);
            }
            mAdapter.setAdapterData(orderDeatilModelData.getSchedule());
        } else if (orderDeatilModelData.getSecondType() == 107) {
            binding.includeLineLine.includeLineLine.setVisibility(View.VISIBLE);
            if (mLineAdapter == null) {
                mLineAdapter = new LineDetailAdapter(this, binding.includeLineLine.lvLineCar, "查看详情");
                binding.includeLineLine.lvLineCar.setAdapter(mLineAdapter);
            }
            mLineAdapter.setAdapterData(orderDeatilModelData.getSchedule());
        } else {
            binding.llToaddress.setVisibility(View.VISIBLE);
        }
        // Both extra-service rows are reset to hidden before the loop, so rows from an earlier
        // load disappear if the new order lacks them.
        binding.ftvRaiseAirportInfo.setVisibility(View.GONE);
        binding.ftvChildSeatInfo.setVisibility(View.GONE);
        if (orderDeatilModelData.getAdditionalServiceList() != null && orderDeatilModelData.getAdditionalServiceList().size() > 0) {
            // Entries whose content contains 儿童 are summed: amounts into cardPriceBD, counts into
            // num, and one "content·count个" line each into the builder.
            BigDecimal cardPriceBD = BigDecimal.ZERO;
            int num = 0;
            StringBuilder cardCountBuilder = new StringBuilder();
            for (AdditionalServiceList addList : orderDeatilModelData.getAdditionalServiceList()) {
                if (addList.getContent().contains("儿童")) {
                    cardPriceBD = cardPriceBD.add(addList.getAmount());
                    // getNumber must be integer text, or parseInt throws NumberFormatException and
                    // the rest of the layout is not filled.
                    num += Integer.parseInt(addList.getNumber());
                    cardCountBuilder.append(addList.getContent()).append("·").append(addList.getNumber()).append("个\n");
                } else if (addList.getContent().contains("举牌")) {
                    binding.ftvRaiseAirportInfo.setVisibility(View.VISIBLE);
                    binding.ftvRaiseAirportInfo.setInfoContent(addList.getContent() + "·" + addList.getNumber() + "个");
                }
            }
            // Every appended line ends in "\n", and substring removes the final one; for example
            // "A·1个\nB·2个\n" becomes "A·1个\nB·2个". Child-seat entries whose counts add to 0 leave
            // the row hidden.
            if (num > 0) {
                binding.ftvChildSeatInfo.setVisibility(View.VISIBLE);
                binding.ftvChildSeatInfo.setInfoContent(cardCountBuilder.substring(0, cardCountBuilder.length() - 1));//带儿童座椅·1个
            }
        } else {
            // With no extra services the hotel check-in row is hidden as well; this is the only
            // place in this class that touches that row.
            binding.ftvChildSeatInfo.setVisibility(View.GONE);
            binding.ftvHotelCheckinInfo.setVisibility(View.GONE);
        }

        // For example, a car count of 2 gives the car type name followed by ·2辆.
        binding.txtNeedCarModel.setText(orderDeatilModelData.getCarTypeName() + "·" + orderDeatilModelData.getCarCount() + "辆");
        // Place name and full address go on two lines, for both the pickup and the drop-off place.
        binding.txtGoOnPlace.setText(orderDeatilModelData.getFromAddressName() + "\n" + orderDeatilModelData.getFromAddress());
        binding.txtGoOffPlace.setText(orderDeatilModelData.getToAddressName() + "\n" + orderDeatilModelData.getToAddress());

        //乘客备注信息
        if (orderDeatilModelData.getRemark() != null && !orderDeatilModelData.getRemark().equals("")) {
            binding.txtRemark.setText(orderDeatilModelData.getRemark());
        } else {
            binding.txtRemark.setText("无");
        }

        // Each passenger adds one tab-ended entry to each of the four builders, so the fields line
        // up passenger by passenger; each getter used below must return non-null, because equals
        // is called on it.
        if (orderDeatilModelData.getPassengerInfo() != null && orderDeatilModelData.getPassengerInfo().size() > 0) {
            StringBuilder guestName = new StringBuilder();
            StringBuilder contactphone = new StringBuilder();
            StringBuilder sparePhone = new StringBuilder();
            StringBuilder weixin = new StringBuilder();

            for (PassengerInfo p : orderDeatilModelData.getPassengerInfo()) {
                if (p.getName().equals("")) {
                    guestName.append("暂无信息").append("\t");
                } else {
                    guestName.append(p.getName()).append("\t");
                }
                // A phone is shown only when both the area code and the number are present,
                // written as "+" followed by the area code, a space and the number; otherwise the
                // entry is 暂无信息.
                if (p.getAreaCode().equals("") || p.getPhone().equals("")) {
                    contactphone.append("暂无信息").append("\t");
                } else {
                    contactphone.append("+" + p.getAreaCode() + " " + p.getPhone()).append("\t");
                }
                if (p.getOverSeasAreaCode().equals("") || p.getOverSeasPhone().equals("")) {
                    sparePhone.append("暂无信息").append("\t");
                } else {
                    sparePhone.append("+" + p.getOverSeasAreaCode() + " " + p.getOverSeasPhone()).append("\t");
                }
                if (p.getWechat().equals("")) {
                    weixin.append("暂无信息").append("\t");
                } else {
                    weixin.append(p.getWechat()).append("\t");
                }
            }

            binding.guestName.setText(guestName);
            binding.contactPhone.setText(contactphone);
            binding.txtSparePhone.setText(sparePhone);
            binding.txtContactWeixin.setText(weixin);

        } else {
            binding.guestName.setText("暂无信息");
            binding.contactPhone.setText("暂无信息");
            binding.txtSparePhone.setText("暂无信息");
            binding.txtContactWeixin.setText("暂无信息");
        }

        // An empty meal set hides both the meal row and its icon; otherwise the set price is shown
        // as text.
        if (TextUtils.isEmpty(orderDeatilModelData.getOrderSet())) {
            binding.linearOrderMeal.setVisibility(View.GONE);
            binding.ivMeal.setVisibility(View.GONE);
        } else {
            binding.linearOrderMeal.setVisibility(View.VISIBLE);
            binding.txtMealMoney.setText(orderDeatilModelData.getOrderSetPrice());
            binding.ivMeal.setVisibility(View.VISIBLE);
        }
        // The car title only decides whether a car exists; the text shown is brand, version and
        // plate joined by "-", and setReciveCarText can overwrite it later.
        if (orderDeatilModelData.getCarTitle() != null && !orderDeatilModelData.getCarTitle().equals("")) {
            binding.txtReceiveCar.setText(orderDeatilModelData.getBrandName() + "-" + orderDeatilModelData.getBrandVersionName() + "-" + orderDeatilModelData.getCarNumber());
        } else {
            binding.txtReceiveCar.setText("暂无车辆");
        }
        // getCarTypeDetail must be non-null; its limits go to the presenter as strings.
        presenter.setMaxLuggageAndPassage("" + orderDeatilModelData.getCarTypeDetail().getMaxLuggage(), "" + orderDeatilModelData.getCarTypeDetail().getMaxPassenger());

        // Hides a navigation button whose coordinates are missing; changeState repeats this check
        // for status 5 after showNaviButton(true) shows both again.
        if (isEmptyCoordinate(orderDeatilModelData.getFromLatitude(), orderDeatilModelData.getFromLongitude())) {
            binding.btnGoStart.setVisibility(View.GONE);
        }
        if (isEmptyCoordinate(orderDeatilModelData.getToLatitude(), orderDeatilModelData.getToLongitude())) {
            binding.btnGoOff.setVisibility(View.GONE);
        }
        // Runs last, so its status rules override visibility set above, such as the customer-info
        // block and the receiving-car row.
        changeState(orderDeatilModelData);
    }

    /**
     * 根据订单的状态改变事件以及底部导航栏的信息
     */
    private void changeState(OrderDeatilModel orderDeatilModelData) {
        // Starts from all bottom controls hidden and then sets defaults: the timer shows for a
        // status above 5, customer info and the receiving car show, the driver-name row shows only
        // for team users, and the top connect bar is hidden for 5, 10 and 20. Each case below then
        // overrides these; a status with no case keeps the defaults.
        hideBottomBtn();
        int orderState = orderDeatilModelData.getStatus();
        binding.tvTimer.setVisibility(orderState > 5 ? View.VISIBLE : View.GONE);//顶部倒计时文本
        binding.llCustomInfo.setVisibility(View.VISIBLE);// 乘客信息布局显示
        binding.tvTimer.setText("");//清空定时
        binding.linearNoWaitOrder.setVisibility(View.VISIBLE);//接受车辆显示
        binding.llDriverName.setVisibility(UserInfoManager.isTeam() ? View.VISIBLE : View.GONE);
        binding.flTopTitle.llConnect.setVisibility(orderState == 5 || orderState == 10 || orderState == 20 ? View.GONE : View.VISIBLE);////顶部连接
        switch (orderState) {
            case 5:
                // For the grab-order status the grab button is red for roles 2 and 6 and
                // hint-coloured for others; only the colour changes.
                int role = UserInfoManager.getDriverInfo().getUserRoleNew();
                if (role == 2 || role == 6) {
                    binding.btnCrashOrder.setBackgroundColor(getResources().getColor(R.color.color_order_detail_red));
                } else {
                    binding.btnCrashOrder.setBackgroundColor(getResources().getColor(R.color.color_hint));
                }
                // In the grab-order state, passenger details, the contact bar and the
                // receiving-car row are hidden, and the navigation buttons are shown only when
                // their coordinates are set.
                binding.llCustomInfo.setVisibility(View.GONE);
                binding.flTopTitle.llConnect.setVisibility(View.GONE);
                binding.rlayoutBottom.setVisibility(View.VISIBLE);
                binding.btnCrashOrder.setVisibility(View.VISIBLE);
                binding.linearNoWaitOrder.setVisibility(View.GONE);
                showNaviButton(true);
                if (isEmptyCoordinate(orderDeatilModelData.getFromLatitude(), orderDeatilModelData.getFromLongitude())) {
                    binding.btnGoStart.setVisibility(View.GONE);
                }
                if (isEmptyCoordinate(orderDeatilModelData.getToLatitude(), orderDeatilModelData.getToLongitude())) {
                    binding.btnGoOff.setVisibility(View.GONE);
                }
                break;
            case 6:
                binding.rlayoutBottom.setVisibility(View.VISIBLE);
                binding.rlayoutOrderService.setVisibility(View.VISIBLE);
                // When signMergeOrder is "1" the cancel button is hidden; cases 7, 8, 9 and 30
                // make the same check.
                if ("1".equals(UserInfoManager.getUserInfo().getSignMergeOrder())) {
                    binding.btnCancelOrder.setVisibility(View.GONE);
                }

                binding.btnBottomRight.setText("确认联系乘客");
                // In status 6, reassigning to another car is offered only to team users.
                binding.btnChangeCar.setVisibility(UserInfoManager.isTeam() ? View.VISIBLE : View.GONE);
                break;
            // Status 8 falls through to 9, so both show the 服务完成 action.
            case 8:
                //订单 拼单
            case 9:
                binding.rlayoutBottom.setVisibility(View.VISIBLE);
                binding.rlayoutOrderService.setVisibility(View.VISIBLE);
                if ("1".equals(UserInfoManager.getUserInfo().getSignMergeOrder())) {
                    binding.btnCancelOrder.setVisibility(View.GONE);
                }
                binding.btnBottomRight.setText("服务完成");
                break;
            case 7:
                //订单拼单是否需要隐藏取消订单
                binding.rlayoutBottom.setVisibility(View.VISIBLE);
                binding.rlayoutOrderService.setVisibility(View.VISIBLE);
                if ("1".equals(UserInfoManager.getUserInfo().getSignMergeOrder())) {
                    binding.btnCancelOrder.setVisibility(View.GONE);
                }
                long currentTime = System.currentTimeMillis();//当前时间
                // In status 7 team users get 服务完成 and others get 到达候客地点; clickRightBtn in the
                // presenter acts on the button.
                if (UserInfoManager.isTeam()) {
                    binding.btnBottomRight.setText("服务完成");
                } else {
                    binding.btnBottomRight.setText("到达候客地点");
                }
                break;
            // Status 10 keeps the bottom bar hidden and also hides customer info.
            case 10:
                binding.rlayoutBottom.setVisibility(View.GONE);
                binding.rlayoutOrderService.setVisibility(View.GONE);
                binding.llCustomInfo.setVisibility(View.GONE);
                break;
            // Statuses 11, 12 and 20 only hide customer info, and the bottom bar stays hidden from
            // hideBottomBtn.
            case 11:
                binding.llCustomInfo.setVisibility(View.GONE);
                break;
            case 12:
                binding.llCustomInfo.setVisibility(View.GONE);
                break;
            case 20:
                binding.llCustomInfo.setVisibility(View.GONE);
                break;
            // Status 30 shows the bottom bar with the 立即指派 action, plus the service buttons.
            case 30:
                binding.rlayoutBottom.setVisibility(View.VISIBLE);
                binding.btnBottomRight.setText("立即指派");
                binding.rlayoutOrderService.setVisibility(View.VISIBLE);
                if ("1".equals(UserInfoManager.getUserInfo().getSignMergeOrder())) {
                    binding.btnCancelOrder.setVisibility(View.GONE);
                }
                binding.tvTimer.setText("");
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The presenter popup is destroyed after super.finish, on every path that finishes this
        // activity.
        presenter.destoryPop();
    }

    /**
     * Returns false at the first result that is not granted; an empty array returns true.
     */
    private boolean verifyPermissions(int[] grantResults) {
        for (int result : grantResults) {
            // Verify that each required permission has been granted, otherwise return false.
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled here: if granted the presenter starts the phone call, and
        // otherwise it shows the missing-permission dialog.
        if (requestCode == 1) {
            if (verifyPermissions(grantResults)) {
                presenter.startPhone();
            } else {
                presenter.showMissingPermissionDialog();
            }
        }
    }

    /**
     * 返回结果的监听
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.E("来自权限列表界面");
        // Only request 100 with RESULT_OK triggers a reload; other results are only logged.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                presenter.requestData();
            }
        }
    }

    /**
     * 返回首页
     */
    @Override
    public void goBack(boolean isfinish) {
        // Calls MainActivity.lunch whatever isfinish is.
        MainActivity.lunch(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the OrderDetailManager instance, fetched through getInstance with three null
        // arguments.
        OrderDetailManager.getInstance(null, null, null).destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and sent to MainActivity.lunch instead of closing this screen;
        // other keys go to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: //监控/拦截/屏蔽返回键
                MainActivity.lunch(this);
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 显示普通的警告dialog带监听回调
     */
    @Override
    public void showSimpleWran(String message, CommonDialog.OnNegativeListener lisenter) {
        // Passes the message and the negative listener to the single-button warning of
        // BaseActivity.
        super.showWarnListen(message, lisenter);
    }

    /**
     * 显示双按钮的回调dialog
     */
    @Override
    public void showDoubleWarnListener(String left, String conent, String sure, String cancel, CommonDialog.OnPositiveListener onPositiveListener, CommonDialog.OnNegativeListener onNegativeListener) {
        // Forwards the labels and both listeners unchanged to the two-button warning of
        // BaseActivity.
        showDoubleWarnListen(left, conent, sure, cancel, onPositiveListener, onNegativeListener);
    }

    /**
     * 取消影藏请求网络的界面
     */
    @Override
    public void disLoadingDialog() {
        // Lets the presenter close the loading dialog through the view interface.
        disMissLoading();
    }

    /**
     * 设置请求网络的map集合
     */
    @Override
    public Map<String, String> getRequestMaps(String... strings) {
        // Forwards the varargs to getRequestMap of BaseActivity, so the presenter builds request
        // parameters through this view.
        return getRequestMap(strings);
    }
}
