/*
 * Shows an order's post-trip charges, lets the driver change some of them, and submits them.
 * create reads the order passed in by lunch and calls requestData. When requestData gets a
 * non-null reply, it passes the charge items to init, which fills the form and wires the submit
 * button. On submit, seven cost strings held in fields are totalled and nextData posts them, then
 * opens either the payment screen or the order result screen. Without network or data, a state
 * view replaces the form, and its button retries the request or opens network settings.
 */
package net.melbenix.drivier.modles.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActvityRouteDeatilsBinding;
import net.melbenix.drivier.modles.api.BaseModelNew;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.order.models.APayModel;
import net.melbenix.drivier.modles.order.models.OrderDeatilModel;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.AppUtils;
import net.melbenix.drivier.utils.ToastUtil;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

public class RouteDeatilsActivity extends BaseActivity<ActvityRouteDeatilsBinding> {
    private APayModel aPayModel;
    private String orderID;
    private OrderDeatilModel orderDeatilModel;
    /**
     * Cost amounts as decimal strings. They start at "0", are replaced from the server reply in
     * init, and are the values nextData sends.
     */
    private String overWaitTimeCost = "0";
    private String cleaningCost = "0";
    private String extraStopCost = "0";
    private String overDistanceCost = "0";
    private String overTimeCost = "0";
    private String tipCost = "0";
    private String otherCost = "0";
    //是从哪里过来的，0-隐藏返回按钮，1-显示返回按钮
    private int switchFrom = 0;
    /**
     * Intent extra keys. ROUTE_DETAIL is not read anywhere in this class.
     */
    public final static String ORDER_DETAIL = "order_detail";
    public final static String ROUTE_DETAIL = "route_detail";
    public final static String SWITCH_FROM = "switch_from";
    /**
     * Starts this screen with the order and the back-button flag. When skip is 0, the calling
     * activity is also finished, which matches create hiding the back button for 0.
     */
    public static void lunch(Activity acy, OrderDeatilModel model, int skip) {
        acy.startActivity(new Intent(acy, RouteDeatilsActivity.class).putExtra(ORDER_DETAIL, model).putExtra(SWITCH_FROM, skip));
        if (skip == 0) {
            acy.finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.actvity_route_deatils;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        setTitle(R.string.title_route_deatils);
        // Only 0 and 1 change the back button. Any other value leaves the layout's own visibility.
        switchFrom = getIntent().getIntExtra(SWITCH_FROM,0);
        if (switchFrom == 0){
            binding.flCommenBlue.flCommonBack.setVisibility(View.INVISIBLE);
        }else if (switchFrom == 1){
            binding.flCommenBlue.flCommonBack.setVisibility(View.VISIBLE);
        }
        orderDeatilModel = getIntent().getParcelableExtra(ORDER_DETAIL);
        // If no order was passed, orderID stays null and the request still goes out with a null
        // orderId.
        if (orderDeatilModel != null) {
            orderID = orderDeatilModel.getOrderId();
        }
        requestData();

    }

    private void requestData() {
        // When offline, no request is made and the state view shows in place of the form.
        if (!isNetworkConnected()) {
            noNetWork();
        } else {
            showLoadingDialog();

            Map<String, Object> map = new HashMap<>();
            map.put("orderId", orderID);
            BaseRequestNew baseRequest = CreateBaseRequest.getOrderService("getPostPayItems",map);
            // Errors reaching subscribe are only printed. The result callback handles what passes
            // the result transformer.
            mSubscription.add(RetrofitUtils.getLoaderServer().getPostPayItems(baseRequest)
                .compose(RxTransformerHelper.applySchedulerResult(this))
                .subscribe(data -> {
                    disMissLoading();
                    // A null reply shows the empty state with a refresh action instead of the
                    // form.
                    if (data == null) {
                        noData();
                    } else {
                        aPayModel = data;
                        init();
                        setRouteDetailContent(true);

                    }
                }, Throwable::printStackTrace));
        }
    }

    private void init() {
        // With no model, the cost fields keep their "0" defaults, but the submit listener is still
        // attached below.
        if (aPayModel != null) {
            binding.txtKilo.setText(aPayModel.getDistance() + "km");
            binding.txtTakeTime.setText(aPayModel.getTakeTime() + "h");

            overWaitTimeCost = aPayModel.getOverWaitTimeCost();
            binding.etWaitFee.setText(overWaitTimeCost);

            cleaningCost = aPayModel.getCleaningCost();
            binding.etClearFee.setText(cleaningCost);

            extraStopCost = aPayModel.getExtraStopCost();
            binding.etPostFee.setText(extraStopCost);

            overTimeCost = aPayModel.getOverTimeCost();
            binding.etOuttimeFee.setText(overTimeCost);

            overDistanceCost = aPayModel.getOverDistanceCost();
            binding.etOutmailFee.setText(overDistanceCost);

            tipCost = aPayModel.getTipCost();
            binding.etBitFee.setText(tipCost);

            otherCost = aPayModel.getOtherCost();
            binding.etOtherFee.setText(otherCost);
        }

        // On submit, only cleaning, extra stop, tip and other are read back from the inputs.
        // Waiting, overtime and over-distance keep the values set from the server reply.
        binding.btnSumbitEulv.setOnClickListener(view -> {
            cleaningCost = binding.etClearFee.getText().toString().trim();
            extraStopCost = binding.etPostFee.getText().toString().trim();
            tipCost = binding.etBitFee.getText().toString().trim();
            otherCost = binding.etOtherFee.getText().toString().trim();
            // Empty input counts as zero so Double.valueOf does not throw on it.
            if (cleaningCost.equals("")) {
                cleaningCost = "0";
            }
            if (extraStopCost.equals("")) {
                extraStopCost = "0";
            }
            if (tipCost.equals("")) {
                tipCost = "0";
            }
            if (otherCost.equals("")) {
                otherCost = "0";
            }
            Double allmoney;
            try {
                // For example, over-distance "3", overtime "2", waiting "1.5", cleaning "" (now
                // "0"), extra stop "4", tip "0" and other "0" total 10.5. A non-numeric entry
                // throws NumberFormatException and a null server cost throws NullPointerException.
                // Either one shows a format toast, and nothing is submitted.
                allmoney = Double.valueOf(overDistanceCost) + Double.valueOf(overTimeCost) + Double.valueOf(overWaitTimeCost) + Double.valueOf(cleaningCost) +
                        Double.valueOf(extraStopCost) + Double.valueOf(tipCost) + Double.valueOf(otherCost);
            } catch (NumberFormatException | NullPointerException e) {
                ToastUtil.show(this, "费用格式不正确");
                return;
            }
            //判断一下，如果费用为0元,直接跳转到订单完成页面
            nextData(allmoney);

        });
    }

    /**
     * Posts all seven costs for the order. all_money is used only to pick the next screen after
     * success.
     */
    private void nextData(Double all_money) {
        if (!isNetworkConnected()) {
            noNetWorkToast();
        } else {
            showLoadingDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("orderId", orderID);
            map.put("overWaitTimeCost", overWaitTimeCost);
            map.put("cleaningCost", cleaningCost);
            map.put("extraStopCost", extraStopCost);
            map.put("overDistanceCost", overDistanceCost);
            map.put("overTimeCost", overTimeCost);
            map.put("tipCost", tipCost);
            map.put("otherCost", otherCost);
            BaseRequestNew baseRequest = CreateBaseRequest.getOrderService("updatePostPay",map);
            mSubscription.add(RetrofitUtils.getLoaderServer().updatePostPay(baseRequest)
                .compose(RxTransformerHelper.applySchedulersAndAllFilter(this, (code, desc) -> {
                    disMissLoading();
                    showSimpleWran(desc);
                }))
                .subscribe(data -> {
                    disMissLoading();
                    if (data != null) {
                        // A total above zero opens payment with the full order. Zero or a negative
                        // total opens the result screen with only the id.
                        if (all_money > 0) {
                            ApayActivity.lunch(this, orderDeatilModel);
                        } else {
                            OrderResultActivity.lunch(this,orderID);
                        }
                    }
                }, Throwable::printStackTrace));
        }
    }

    /**
     * An offline submit only shows a toast, so the form stays visible with its inputs intact.
     */
    private void noNetWorkToast() {
        ToastUtil.show(this,"请求失败,请检查网络！");
    }


    private void noNetWork() {
        setRouteDetailContent(false);
        binding.stateView.setNoDataState("暂无网络", "点击设置");
        // Connectivity is checked again when the button is tapped. If still offline, the user is
        // handed to AppUtils.setNetState; otherwise the data is reloaded.
        binding.stateView.setstateViewBtnListener(() -> {
            if (!isNetworkConnected()) {
                AppUtils.setNetState(this);
            } else {
                requestData();
            }
        });
    }

    private void noData() {
        setRouteDetailContent(false);
        binding.stateView.setNoDataState("暂无数据", "点击刷新");
        binding.stateView.setstateViewBtnListener(() -> {
            requestData();
        });
    }

    /**
     * Keeps the state view and the form mutually exclusive, so exactly one of them is visible.
     */
    private void setRouteDetailContent(boolean isShow) {
        binding.stateView.setVisibility(isShow ? View.GONE : View.VISIBLE);
        binding.scrollRouteDetail.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
