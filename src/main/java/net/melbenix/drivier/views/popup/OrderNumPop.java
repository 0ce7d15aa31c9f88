/*
 * Shows an order-taking popup where the driver picks a car and a bonus coupon before confirming.
 * setPopData shows the driver price, disables confirm and fetches the default car and coupon from
 * the server. That result, or a car picked later through setSelectCarData, flows into
 * setAddPriceCoupon, which reports it to SelectAddPriceListener, updates the labels and re-enables
 * confirm. Car and coupon taps close the popup and pass control to the host through the request
 * listeners. The confirm button calls CrashOrderListener. Every view is reached through the
 * binding made in getPopupView, so that method must run first.
 */
package net.melbenix.drivier.views.popup;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.bases.BasePopupWindow;
import net.melbenix.drivier.databinding.PopOrderNumBinding;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.carmanager.MyCarAddActivity;
import net.melbenix.drivier.modles.center.modles.CarList;
import net.melbenix.drivier.modles.mencarleave.model.CarAndConponInfo;
import net.melbenix.drivier.modles.order.models.OrderDeatilModel;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.UserInfoManager;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

/**
 * 描述说明：订单接单弹窗，选择车辆和加价券
 */
public class OrderNumPop extends BasePopupWindow {
    private PopOrderNumBinding binding;
    private RequestCarListListener listListener;
    private CarList model;
    private SelectAddPriceListener listener2;
    private CrashOrderListener crashOrderListener;
    private RequestAddPriceListListener requestAddPriceListListener;

    public void setListListener(RequestCarListListener listListener) {
        this.listListener = listListener;
    }

    public void setListener2(SelectAddPriceListener listener2) {
        this.listener2 = listener2;
    }

    public void setCrashOrderListener(CrashOrderListener crashOrderListener) {
        this.crashOrderListener = crashOrderListener;
    }

    public RequestAddPriceListListener getRequestAddPriceListListener() {
        return requestAddPriceListListener;
    }

    public void setRequestAddPriceListListener(RequestAddPriceListListener requestAddPriceListListener) {
        this.requestAddPriceListListener = requestAddPriceListListener;
    }

    public OrderNumPop(Activity context) {
        super(context);
    }

    @Override
    protected Animation getShowAnimation() {
        return null;
    }

    @Override
    protected View getClickToDismissView() {
        // Area outside the content that closes the popup on tap; binding is null until
        // getPopupView has inflated the layout.
        return binding.disView;
    }

    @Override
    public View getPopupView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pop_order_num, null,
                false);
        return binding.getRoot();
    }

    @Override
    public View getAnimaView() {
        return null;
    }

    /**
     * Routes taps from the ids wired in initLayout. Car and coupon taps close the popup first so
     * the host can open its own picker. Those two listeners are called without a null check, so
     * they must be set before the popup can be tapped. CrashOrderListener may be left unset.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_usecar:
            case R.id.rlayout_use_car:
            case R.id.txt_use_car:
                if (isShowing()) {
                    dismiss();
                }
                listListener.request();
                break;
            case R.id.lin_coupon:
            case R.id.tv_price_card:
            case R.id.rlayout_addPriceCoup:
                if (isShowing()) {
                    dismiss();
                }
                requestAddPriceListListener.request();
                break;
            case R.id.btn_sure:
                if (crashOrderListener != null) {
                    crashOrderListener.crash();
                }
                break;
        }

    }

    @Override
    protected void initLayout() {
        super.initLayout();
        setAnimotionStyle(R.style.AnimLeft);

        // Several ids per row, so a tap on the row, its label or its inner text all reach the same
        // branch in onClick.
        int[] ids = {
                R.id.rlayout_addPriceCoup,
                R.id.rlayout_use_car,
                R.id.btn_sure,
                R.id.txt_use_car,
                R.id.tv_price_card,
                R.id.ll_usecar,
                R.id.lin_coupon
        };

        for (final int id : ids) {
            final View view = mPopupView.findViewById(id);
            RxView.clicks(view).subscribe(aVoid -> onClick(view));
        }

    }



    public void setPopData(OrderDeatilModel orderDeatilModelData) {
        if (orderDeatilModelData != null) {
            binding.tvPrice.setText("￥" + orderDeatilModelData.getDriverPrice());
            // Confirm stays disabled until the server answers: setAddPriceCoupon enables it on
            // success, and the error path in requestCarAndCoupon keeps it off.
            binding.btnSure.setEnabled(false);
            requestCarAndCoupon(orderDeatilModelData);

            // The car area is hidden when the driver's role value is 6.
            hindCarArea(UserInfoManager.getDriverInfo().getUserRoleNew() == 6);
        }
    }

    /**
     * 是否是车队，车队隐藏车辆区域
     *
     * @param isTeam
     */
    private void hindCarArea(boolean isTeam) {
        // Both views share one visibility: gone together when isTeam is true, visible together
        // otherwise.
        binding.llOrderCar.setVisibility(isTeam ? View.GONE : View.VISIBLE);
        binding.lineBlank.setVisibility(!isTeam ? View.VISIBLE : View.GONE);
    }

    /**
     * Asks the server for the cars and coupons usable on this order, filtered by the car type's
     * passenger and luggage limits. Numbers go into the map as strings, e.g. maxPassenger 4
     * becomes "4". A loading dialog is shown first and dismissed on success.
     */
    private void requestCarAndCoupon(OrderDeatilModel data) {
        ((BaseActivity) mContext).showLoadingDialog();
        Map<String, String> map = ((BaseActivity) mContext).getRequestMap("orderId", data.getOrderId());
        map.put("maxPassenger", data.getCarTypeDetail().getMaxPassenger() + "");
        map.put("maxLuggage", data.getCarTypeDetail().getMaxLuggage() + "");
        map.put("applyStatus", "1");
        map.put("status", "1");
        BaseRequestNew baseRequest = CreateBaseRequest.getUserCenter("getCarAndCoupon", map);
        RetrofitUtils.getLoaderServer().getCarAndCoupon(baseRequest)
                .compose(RxTransformerHelper.applySchedulersResult(mContext, (code, desc) -> {
                    enableBtn(false);
                    if (desc.equals("您尚无可接此单车辆，请先添加车辆")) {
                        ((BaseActivity) mContext).showDoubleWarnListen("", desc, "现在去添加", "不了先逛逛", v -> {
                            MyCarAddActivity.launch(mContext, 1, false, false);
                            dismiss();
                            dismiss();
                        }, v -> {
                            dismiss();
                        });
                    } else {
                        ((BaseActivity) mContext).showSimpleWran(desc);
                    }
                }))
                .subscribe(data1 -> {
                            ((BaseActivity) mContext).disMissLoading();
                            // The server result takes the same display path as a manually chosen
                            // car, and its own change value decides which labels update.
                            setAddPriceCoupon(data1);
                        }
                        , throwable -> throwable.printStackTrace()
                );
    }

    /**
     * Turns a car picked by the host into a change-1 entity, so only the car label changes and the
     * coupon label keeps its text. Title example: brand "A", version "B", colour "white", number
     * "X1" gives "A-B-white-X1"; a null field appears as "null".
     */
    public void setSelectCarData(CarList model) {
        if (model != null) {
            final StringBuffer carinfo = new StringBuffer();
            carinfo.append(model.getBrandName()).append("-").append(model.getBrandVersionName()).append("-").append(model.getCarColorName()).append("-").append(model.getCarNumber());

            final CarAndConponInfo info = new CarAndConponInfo();
            info.setCarTitle(carinfo.toString());
            info.setCarId(model.getId());
            info.setChange(1);
            setAddPriceCoupon(info);
        }
    }

    /**
     * @param enable 确认按钮是否可用
     */
    private void enableBtn(boolean enable) {
        binding.btnSure.setBackgroundColor(ActivityCompat.getColor(mContext, enable ? R.color.color_order_detail_red : R.color.color_split_line));
        binding.btnSure.setEnabled(enable);
    }

    /**
     * 显示选中的车辆和加价券
     */
    public void setAddPriceCoupon(CarAndConponInfo entity) {
        if (entity != null) {
            // The listener hears every non-null entity before any label changes, whatever its
            // change value.
            listener2.requestPrice(entity);
            // change selects which labels to refresh: 0 refreshes the coupon and the car, 1 only
            // the car, 2 only the coupon, and any other value neither. Confirm is enabled
            // afterwards in every case.
            switch (entity.getChange()) {
                case 0:
                    if (!TextUtils.isEmpty(entity.getCouponKey())) {
                        checkCoupon(entity);
                    } else {
                        binding.tvPriceCard.setText("无可用加价券");
                    }
                    if (!TextUtils.isEmpty(entity.getCarTitle())) {
                        binding.txtUseCar.setText(entity.getCarTitle());
                    } else {
                        binding.txtUseCar.setText("无可接此单车辆");
                    }
                    break;
                case 1:
                    if (!TextUtils.isEmpty(entity.getCarTitle())) {
                        binding.txtUseCar.setText(entity.getCarTitle());
                    } else {
                        binding.txtUseCar.setText("无可接此单车辆");
                    }
                    break;
                case 2:
                    if (!TextUtils.isEmpty(entity.getCouponKey())) {
                        checkCoupon(entity);
                    } else {
                        binding.tvPriceCard.setText("无可用加价券");
                    }
                    break;
            }

            enableBtn(true);
        } else {
            // A null entity resets both labels to their empty-state texts and disables confirm.
            binding.txtUseCar.setText("无可接此单车辆");
            binding.tvPriceCard.setText("无可用加价券");
            enableBtn(false);
        }

    }

    /**
     * Builds the coupon label from title and amount, e.g. title "Bonus" and amount 5 give
     * "Bonus-5元".
     */
    private void checkCoupon(CarAndConponInfo entity) {
        String couponTitle = entity.getCouponTitle();
        String couponText = "-" + entity.getCouponAmount() + "元";
        binding.tvPriceCard.setText(couponTitle + couponText);
    }

    private void checkCoupon() {

    }

    /**
     * Empties only the coupon label; the car label and confirm button keep their state.
     */
    public void clearAddPriceCouponData() {
        binding.tvPriceCard.setText("");
    }

    /**
     * Host callback to open the car list once the popup has closed.
     */
    public interface RequestCarListListener {
        void request();
    }

    public interface SelectAddPriceListener {
        void requestPrice(CarAndConponInfo entity);
    }

    public interface CrashOrderListener {
        void crash();
    }

    /**
     * Host callback to open the coupon list once the popup has closed.
     */
    public interface RequestAddPriceListListener {
        void request();
    }
}
