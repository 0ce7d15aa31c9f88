/*
 * Shows a QR code for collecting an order payment and polls the server until that payment is
 * reported done. launch packs the pay type, order detail and payment model into the Intent, and
 * init reads them back to set the channel label and amount. When an order is present, init calls
 * orderpostpay. A successful response loads the QR image, stores payID and starts a 10-second
 * interval that calls postpayquery while isFinish is false. A result of "1" sets isFinish and
 * opens the result screen. noNetWork and noData swap in a state view whose button retries
 * orderpostpay.
 */
package net.melbenix.drivier.modles.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityPayScanBinding;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.order.models.APayModel;
import net.melbenix.drivier.modles.order.models.OrderDeatilModel;
import net.melbenix.drivier.modles.order.models.OrderScanModel;
import net.melbenix.drivier.modles.order.models.PayResultModel;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.AppUtils;
import net.melbenix.drivier.utils.ImgUtils;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

/**
 * 扫一扫支付
 */

public class PayScanActivity extends BaseActivity<ActivityPayScanBinding> {

    /**
     * Intent extra keys shared by launch and init, so the value types written in launch must match
     * the getters used in init.
     */
    public static final String ORDER_PAY = "order_pay";
    public static final String ORDER_DETAIL_MODEL = "order_detail_model";
    public static final String APAY_MODEL = "apay_model";
    /**
     * Only 1 and 2 change the label, but any value is sent to the server as payType.
     */
    private int pay_type;
    private APayModel aPayModel;
    private String all_price;
    private OrderDeatilModel orderDeatilModel;
    private String orderID;

    /**
     * Set once a query reports payment; the polling tick checks it so no more queries are sent
     * afterwards.
     */
    private boolean isFinish = false;

    /**
     * @param pay_type         pay_type
     * @param orderDeatilModel orderDeatilModel
     * @param aPayModel        aPayModel
     */
    public static void launch(Activity activity, int pay_type, OrderDeatilModel orderDeatilModel, APayModel aPayModel) {
        activity.startActivity(new Intent(activity, PayScanActivity.class)
                .putExtra(ORDER_PAY, pay_type)
                .putExtra(ORDER_DETAIL_MODEL, orderDeatilModel)
                .putExtra(APAY_MODEL, aPayModel));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_scan;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        setTitle(R.string.apay_money);
        init();
    }

    private void init() {
        // A missing extra defaults to 1, so the screen shows the label for type 1 and sends
        // payType "1".
        pay_type = getIntent().getIntExtra(ORDER_PAY, 1);
        if (pay_type == 1) {
            binding.txtPayWay.setText("支付宝扫码收款");
        } else if (pay_type == 2) {
            binding.txtPayWay.setText("微信扫码收款");
        }
        // If no payment model was passed, all_price stays null and the amount text keeps its
        // layout default.
        aPayModel = getIntent().getParcelableExtra(APAY_MODEL);
        if (aPayModel != null) {
            all_price = aPayModel.getPostPayAmount();
            binding.txtMoney.setText("￥" + all_price);
        }
        // Without order detail, no QR request is made, so the payment panel is never shown.
        orderDeatilModel = getIntent().getParcelableExtra(ORDER_DETAIL_MODEL);
        if (orderDeatilModel != null) {
            orderID = orderDeatilModel.getOrderId();
            orderpostpay(orderID, pay_type);
        }
    }

    /**
     * Set from the orderPostPay response; postpayquery sends it, and polling starts only after it
     * is stored.
     */
    private String payID;

    /**
     * 请求服务器站点生成收款二维码
     */
    private void orderpostpay(String orderId, int payType) {
        mLoadingDialog.show();
        BaseRequestNew baseRequest
                = CreateBaseRequest.getFinance("orderPostPay",
                getRequestMap("orderId", orderId, "payType", String.valueOf(payType)));
        // The error callback receives a code and message. The success path handles both a null
        // body and a valid one.
        mSubscription.add(RetrofitUtils.getLoaderServer().orderPostPay(baseRequest)
                .compose(RxTransformerHelper.applySchedulersResult(this, (code, msg) -> {
                    // Only NET_ERROR switches to the no-network view. Other failures leave the
                    // current view unchanged.
                    if (code == RxTransformerHelper.NET_ERROR) {
                        noNetWork();
                    }
                }))
                .subscribe(data -> {
                            if (data == null) {
                                noData();
                            } else {
                                //加载二维码图片
                                ImgUtils.loadImgURL(this, data.getFullCodeURL(), binding.ivQr);
                                // Hides the state view and shows the panel with the QR image.
                                setRouteDetailContent(true);
                                payID = data.getPayId();
                                //查询结果，10秒一次轮询
                                mSubscription.add(Observable.interval(10, 10, TimeUnit.SECONDS)
                                        .compose(RxTransformerHelper.applySchedulers())
                                        .subscribe(aLong -> {
                                            if (!isFinish) {
                                                postpayquery();
                                            }
                                        }, throwable -> throwable.printStackTrace())
                                );
                            }
                        }
                        , throwable -> throwable.printStackTrace()
                ));
    }

    /***
     * 查询订单扫码支付结果，查询成功后跳转到线上支付结果页
     */
    private void postpayquery() {
        showLoadingDialog();
        BaseRequestNew baseRequest = CreateBaseRequest.getFinance("postPayQuery", getRequestMap("payId", payID));
        mSubscription.add(RetrofitUtils.getLoaderServer().postPayQuery(baseRequest)
                .compose(RxTransformerHelper.applySchedulerResult(this))
                .subscribe(data -> {
                            // Only the exact string "1" counts as paid. Any other value leaves
                            // isFinish false, so the next tick queries again.
                            if (data !=null &&data.getPayResult().equals("1")) {
                                // Set before opening the result screen so that later ticks skip
                                // postpayquery.
                                isFinish =true;
                                //线上支付完成，跳转到支付结果页面
                                OrderResultActivity.lunch(this, orderDeatilModel.getOrderId());
                            }
                        }, throwable -> throwable.printStackTrace()
                ));
    }

    private void noNetWork() {
        setRouteDetailContent(false);
        binding.stateView.setNoDataState("暂无网络", "点击设置");
        binding.stateView.setstateViewBtnListener(() -> {
            // While offline, the button opens network settings. Once connected, it repeats the QR
            // request with the same order and pay type.
            if (!isNetworkConnected()) {
                AppUtils.setNetState(PayScanActivity.this);
            } else {
                orderpostpay(orderID, pay_type);
            }
        });
    }

    private void noData() {
        setRouteDetailContent(false);
        binding.stateView.setNoDataState("暂无数据", "点击刷新");
        binding.stateView.setstateViewBtnListener(() -> orderpostpay(orderID, pay_type));
    }

    /**
     * true shows the payment panel and hides the state view; false does the reverse.
     */
    private void setRouteDetailContent(boolean isShow) {
        binding.stateView.setVisibility(isShow ? View.GONE : View.VISIBLE);
        binding.linearPayScan.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finish() {
        super.finish();
        // Closes a loading dialog that a pending request may have left open when the screen
        // finishes.
        disMissLoading();
    }
}
