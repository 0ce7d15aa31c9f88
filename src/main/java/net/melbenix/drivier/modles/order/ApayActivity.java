/*
 * Shows the post-trip charge bill for one order. It is launched with an OrderDeatilModel extra and
 * shows or hides the payment section from the order's post-pay flag. It then asks the order
 * service for the itemized extra charges and fills the fee rows with them. When there is no
 * network or the response is empty, a state view replaces the bill and its button retries. The
 * WeChat QR entry hands both the order and the fetched charge model to PayScanActivity.
 */
package net.melbenix.drivier.modles.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.HashMap;
import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityApayBillBinding;
import net.melbenix.drivier.modles.MainActivity;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.order.models.APayModel;
import net.melbenix.drivier.modles.order.models.OrderDeatilModel;
import net.melbenix.drivier.modles.order.views.popupwindows.PayQrCodePopup;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.AppUtils;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

/**
 * 收费账单
 */
public class ApayActivity extends BaseActivity<ActivityApayBillBinding> {

    PayQrCodePopup payQrCodePopup;
    /**
     * Intent extra key under which lunch stores the order and create reads it back as a
     * Parcelable.
     */
    public static final String APAY = "apay";
    private OrderDeatilModel orderDeatilModel;
    private String orderID;
    private APayModel aPayModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apay_bill;
    }

    public static void lunch(Activity activity, OrderDeatilModel orderDeatilModel) {
        activity.startActivity(new Intent(activity, ApayActivity.class)
                .putExtra(APAY, orderDeatilModel));
    }

    @Override
    public void create(Bundle savedInstanceState) {
        setTitle(R.string.title_apay_bill);
        binding.llCommenTitle.tvCommonRight.setVisibility(View.VISIBLE);
        binding.llCommenTitle.tvCommonRight.setText(getResources().getString(R.string.tab_my_order));
        binding.setClickActivity(this);
        mSubscription.add(RxView.clicks(binding.llCommenTitle.tvCommonRight)
                .subscribe(aVoid -> MainActivity.lunch(this)));

        payQrCodePopup = new PayQrCodePopup(mContext);

        orderDeatilModel = getIntent().getParcelableExtra(APAY);
        if (orderDeatilModel != null) {
            orderID = orderDeatilModel.getOrderId();
            // Only the strings "1" (paid, or no online payment needed) and "0" (not yet paid
            // online) switch the payment section. Any other value leaves it at its layout default.
            if (orderDeatilModel.getPostPayFinished().equals("1")) {
                setLayoutPayWay(false);//支付完或不需要线上支付
            } else if (orderDeatilModel.getPostPayFinished().equals("0")) {
                setLayoutPayWay(true);//未进行线上支付
            }
        }

        // Runs even when no order extra was given, in which case orderId is sent as null.
        requestData();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wx_qrcode:
                // The literal 2 is the mode value used here for the WeChat QR code. aPayModel is
                // passed as last fetched.
                PayScanActivity.launch(this, 2, orderDeatilModel, aPayModel);//微信二维码
                break;
        }
    }


    //接口请求
    private void requestData() {
        // Without a network no loading dialog is shown, and the bill is swapped for the no-network
        // state instead.
        if (!isNetworkConnected()) {
            noNetWork();
        } else {
            showLoadingDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("orderId", orderID);
            BaseRequestNew baseRequestNew = CreateBaseRequest.getOrderService("getPostPayItems", map);
            mSubscription.add(RetrofitUtils.getLoaderServer().getPostPayItems(baseRequestNew)
                    .compose(RxTransformerHelper.<APayModel>applySchedulerResult(this))
                    .subscribe(data -> {
                                disMissLoading();
                                // A null result shows the empty state with a refresh button.
                                // Otherwise the model is stored before init reads it, and only
                                // then is the bill made visible.
                                if (data == null) noData();
                                else {
                                    aPayModel = data;
                                    init();
                                    setApayContent(true);
                                }
                            },
                            throwable -> throwable.printStackTrace()));
        }
    }


    private void noNetWork() {
        setApayContent(false);
        binding.stateView.setNoDataState("暂无网络", "点击设置");
        // While still offline, the same button sends the user to the network settings. Once
        // connected, it retries the request.
        binding.stateView.setstateViewBtnListener(() -> {
            if (!isNetworkConnected()) {
                AppUtils.setNetState(this);
            } else {
                requestData();
            }
        });
    }

    private void noData() {
        setApayContent(false);
        binding.stateView.setNoDataState("暂无数据", "点击刷新");
        binding.stateView.setstateViewBtnListener(() -> requestData());
    }

    private void setApayContent(boolean isShow) {
        // The state view and the bill are always shown opposite each other.
        binding.stateView.setVisibility(isShow ? View.GONE : View.VISIBLE);
        binding.linearApay.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void init() {

        if (aPayModel != null) {
            // Each row shows the value exactly as the model returns it. The last row is the
            // server's post-pay amount, not a sum of the rows above.
            binding.ltvWaitFee.setContent(aPayModel.getOverWaitTimeCost());
            binding.ltvClearFee.setContent(aPayModel.getCleaningCost());
            binding.ltvPostFee.setContent(aPayModel.getExtraStopCost());
            binding.ltvOuttimeFee.setContent(aPayModel.getOverTimeCost());
            binding.ltvOutmailFee.setContent(aPayModel.getOverDistanceCost());
            binding.ltvBitFee.setContent(aPayModel.getTipCost());
            binding.ltvOtherFee.setContent(aPayModel.getOtherCost());
            binding.ltvTotal.setContent(aPayModel.getPostPayAmount());

        }
    }

    //设置付款的显示与隐藏
    private void setLayoutPayWay(boolean isShow) {
        // The divider and the payment frame are toggled together so that neither shows alone.
        binding.divPayWay.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.frPayWay.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
