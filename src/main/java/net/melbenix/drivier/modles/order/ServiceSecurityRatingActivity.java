/*
 * Shows the service rating of one order, as fetched from the server. The order id arrives as an
 * intent extra set by lunch, and create triggers the fetch. The result is stored in
 * orderServiceScoreModel and then copied into the binding's views. The scroll view with the
 * ratings and the state view are shown one at a time. Offline, failure and empty-result paths each
 * end in a retry or exit action.
 */
package net.melbenix.drivier.modles.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.HashMap;
import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityServiceSecurityRatingBinding;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.AboutUsAcitivity;
import net.melbenix.drivier.modles.order.models.OrderServiceScoreModel;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.AppUtils;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

public class ServiceSecurityRatingActivity extends BaseActivity<ActivityServiceSecurityRatingBinding> {
    public static final String TO_SERVICE_SECURITY_RATING="to_service_security_rating";

    private String orderId;
    private OrderServiceScoreModel orderServiceScoreModel;
    /**
     * Callers must use this key so that create can read the order id back from the intent.
     */
    public static void lunch(Activity activity,String orderId) {
        activity.startActivity(new Intent(activity, ServiceSecurityRatingActivity.class)
                .putExtra(TO_SERVICE_SECURITY_RATING, orderId));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_security_rating;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra(TO_SERVICE_SECURITY_RATING);
        // With an empty or missing id no request is sent and neither content view is switched.
        if(!TextUtils.isEmpty(orderId))
            driverServiceScore();

        mSubscription.add(RxView.clicks(binding.tvCommonRight).subscribe(o -> {
            // The right-hand header text opens AboutUsAcitivity with the value 12.
            AboutUsAcitivity.lunch(this,12);
        }));
        mSubscription.add(RxView.clicks(binding.flCommonBack).subscribe(o -> {
            finish();
        }));
    }


    /**
     * 获取订单评分
     */
    private void driverServiceScore() {
        // When offline, the network-state page is shown instead and no request is made.
        if (!isNetworkConnected()) {
            noNetWork();
        } else {
            showLoadingDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("orderId", orderId);
            BaseRequestNew baseRequestNew = CreateBaseRequest.getOrderService("orderServicesCore", map);
            mSubscription.add(RetrofitUtils.getLoaderServer()
                    .orderServicesCore(baseRequestNew)
                    .compose(RxTransformerHelper.applySchedulersResult(this, (code, desc) -> {
                        showWarnListen(desc, v -> finish());
                    }))
                    .subscribe(orderServiceScoreModel -> {
                        if (orderServiceScoreModel == null) {
                            noData();
                        } else {
                            // Stored before filling the views, because setServiceSecurityLayout
                            // reads the field rather than taking a parameter.
                            this.orderServiceScoreModel = orderServiceScoreModel;
                            setServiceSecurityLayout();
                            setSerSecurityRatingContent(true);
                        }
                    }, throwable -> {
                        // Errors reaching this handler are only logged, so the screen keeps
                        // whatever state it had.
                        throwable.printStackTrace();
                    }));

        }
    }
    private void setSerSecurityRatingContent(boolean isShow) {
        // The scroll view and state view are always set to opposite visibility, so exactly one of
        // them is on screen.
        binding.scrollServiceSecurity.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.stateView.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    /**
     * 没有数据
     */
    private void noData() {
        setSerSecurityRatingContent(false);
        binding.stateView.setNoDataState("暂无数据", "点击刷新");
        // Retry simply re-runs the fetch, which re-checks the network first.
        binding.stateView.setstateViewBtnListener(() -> {
            driverServiceScore();
        });

    }

    private void noNetWork() {
        setSerSecurityRatingContent(false);
        binding.stateView.setNoDataState("暂无网络", "点击设置");
        binding.stateView.setstateViewBtnListener(() -> {
            // The network is checked again at tap time: if still offline the system network
            // settings open, otherwise the fetch is retried.
            if (!isNetworkConnected()) {
                AppUtils.setNetState(this);
            } else {
                driverServiceScore();
            }
        });
    }
    private void setServiceSecurityLayout() {
        if (orderServiceScoreModel != null) {
            binding.orderRating.setText(orderServiceScoreModel.getOrderScore());
            binding.haveContactPassengerTime.setText(orderServiceScoreModel.getContactTime());
            // Coordinates are shown as longitude then latitude in brackets, e.g. longitude 113.2
            // and latitude 23.1 become "(113.2,23.1)".
            binding.haveContactPassengerCoord.setText("(" + orderServiceScoreModel.getContactLongitude() + "," + orderServiceScoreModel.getContactLatitude() + ")");
            binding.ratbarHaveContact.setRating(Float.valueOf(orderServiceScoreModel.getContactScore()));
            binding.haveLeaveTime.setText(orderServiceScoreModel.getSetOutTime());
            binding.haveLeaveCoord.setText("(" + orderServiceScoreModel.getSetOutLongitude() + "," + orderServiceScoreModel.getSetOutLatitude() + ")");
            binding.ratbarHaveLeave.setRating(Float.valueOf(orderServiceScoreModel.getSetOutScore()));
            binding.arriveWaitTime.setText(orderServiceScoreModel.getArriveTime());
            binding.arriveWaitCoord.setText("(" + orderServiceScoreModel.getArriveLongitude() + "," + orderServiceScoreModel.getArriveLatitude() + ")");
            binding.ratbarArriveWait.setRating(Float.valueOf(orderServiceScoreModel.getArriveScore()));
            // The get-on and reach stages show time and coordinates only; only the first three
            // stages set a rating bar.
            binding.goOnTime.setText(orderServiceScoreModel.getGetOnTime());
            binding.goOnCoord.setText("(" + orderServiceScoreModel.getGetOnLongitude() + "," + orderServiceScoreModel.getGetOnLatitude() + ")");
            binding.arriveDestinationTime.setText(orderServiceScoreModel.getReachTime());
            binding.arriveDestinationCoord.setText("(" + orderServiceScoreModel.getReachLongitude() + "," + orderServiceScoreModel.getReachLatitude() + ")");
        }
    }

}
