/*
 * Sends a driver's actions on one order to the order service and shows the results on the
 * order-detail screen. Each public action builds a parameter map, wraps it with
 * CreateBaseRequest.getOrderService under an action name, calls the matching RetrofitUtils
 * endpoint and adds the subscription to the caller's CompositeDisposable, so destroy can cancel
 * every pending call at once. Results go to the view interface or to the hosting activity, and
 * several paths finish the activity and post tagged EventBus events. Most actions cast the context
 * to BaseActivity, so it must be one.
 */
package net.melbenix.drivier.manager;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.interfaces.ErrorVerify;
import net.melbenix.drivier.modles.api.BaseModelNew;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.order.present.IOrderDetailPresenter;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.UserInfoManager;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.popup.OrderNumPop;

import org.simple.eventbus.EventBus;

public class OrderDetailManager {

    /**
     * One shared instance, replaced by getInstance whenever its arguments change and cleared by
     * destroy.
     */
    private static OrderDetailManager manager;
    private IOrderDetailPresenter.IOrderDetailView iView;
    /**
     * Owned by the caller; every request adds its subscription here, and destroy disposes it.
     */
    private CompositeDisposable mSubscription;
    private Context mContext;

    private OrderDetailManager(Context mContext, IOrderDetailPresenter.IOrderDetailView iView, CompositeDisposable mSubscription) {
        this.mContext = mContext;
        this.iView = iView;
        this.mSubscription = mSubscription;
    }

    public static OrderDetailManager getInstance(Context mContext, IOrderDetailPresenter.IOrderDetailView iView, CompositeDisposable mSubscription) {
        // Singleton: the instance is rebuilt when a caller passes a different context, view or
        // subscription container, so each screen gets a manager bound to its own arguments.
        if (manager == null || manager.mContext != mContext || manager.iView != iView || manager.mSubscription != mSubscription) {
            manager = new OrderDetailManager(mContext, iView, mSubscription);
        }
        return manager;
    }

    /**
     * 抢单
     *
     * @param orderNumPop 抢单pop
     * @param mOrderNum   订单id
     * @param couponKey   优惠key
     * @param carID       车辆id
     * @param listener    回调
     */
    public void catchOrder(OrderNumPop orderNumPop, String mOrderNum, String couponKey, String carID,int maxPassenger,int maxLuggage,int applyStatus,int status, final SuccessListener listener) {
        ((BaseActivity) mContext).showLoadingDialog();
        // Values are sent as strings in this request, while the other actions send Object maps.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", mOrderNum);
        map.put("couponKey", couponKey);
        map.put("carId", carID);

        // When status is 1, the capacity and apply fields are added as decimal strings, and carId
        // is replaced, so a carID of "12" is sent as "0".
        if (status==1){
            map.put("maxPassenger",maxPassenger+"");
            map.put("maxLuggage",maxLuggage+"");
            map.put("applyStatus",applyStatus+"");
            map.put("status","1");
            map.put("carId","0");
        }

        // The action name "acceptOrder" picks the service operation; the map becomes its
        // parameters.
        BaseRequestNew request = CreateBaseRequest.getOrderService("acceptOrder", map);
        // A failing response code runs this ErrorVerify callback, which closes the popup before
        // showing the message. doFinally hides the loading dialog on success, error and disposal
        // alike.
        mSubscription.add(RetrofitUtils.getLoaderServer().acceptOrder(request).compose(RxTransformerHelper.applySchedulersAndAllFilter(mContext, new ErrorVerify() {
            @Override
            public void call(int code, String desc) {
                if (orderNumPop.isShowing())
                    orderNumPop.dismiss();
                iView.showSimpleWran(desc);
            }
        })).doFinally(() -> ((BaseActivity) mContext).disMissLoading()).subscribe(data -> {
            // A null result skips all dialogs, so the screen stays open.
            if (data != null) {
                // Only role 6 gets the two-button dialog; every other role gets a single-button
                // notice.
                if (UserInfoManager.getDriverInfo().getUserRoleNew() == 6) {
                    iView.showDoubleWarnListener("抢单成功", mContext.getString(R.string.catch_order_success), "继续抢单", "前往指派", v -> {
                        if (orderNumPop.isShowing())
                            orderNumPop.dismiss();
                        ((Activity) mContext).finish();
                        // The first button refreshes the list and posts index 1 to indexOfMain;
                        // the second posts index 2 and also onwaysorder.
                        EventBus.getDefault().post(0, "RefreshOrder");
                        EventBus.getDefault().post(1, "indexOfMain");

                    }, v -> {
                        // The listener runs before the activity finishes, so it still has a live
                        // screen to act on.
                        listener.onSucess();
                        ((Activity) mContext).finish();
                        EventBus.getDefault().post(0, "RefreshOrder");
                        EventBus.getDefault().post(2, "indexOfMain");
                        EventBus.getDefault().post(1,"onwaysorder");
                    });
                } else {
                    ((BaseActivity) mContext).showWarnListen("抢单成功", "去看看", view -> {
                        ((Activity) mContext).finish();
                        EventBus.getDefault().post(0, "RefreshOrder");
                        EventBus.getDefault().post(2, "indexOfMain");
                        EventBus.getDefault().post(1,"onwaysorder");
                    });
                }
            }
        }, throwable -> {
            // Transport errors are only logged; no dialog is shown for them here.
            throwable.printStackTrace();
        }));
    }

    /**
     * 取消订单
     *
     * @param cancelReason 取消原因
     */
    public void cancelOrderConfirm(String mOrderNum, String cancelReason) {
        // The loading dialog is hidden in the success handler only.
        iView.showLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", mOrderNum);
        map.put("reason", cancelReason);
        BaseRequestNew request = CreateBaseRequest.getOrderService("cancelOrderConfirm", map);

        mSubscription.add(RetrofitUtils.getLoaderServer().cancelOrderConfirm(request).compose(RxTransformerHelper.applySchedulerAndAllFilter(mContext)).subscribe(result -> {
            iView.disLoadingDialog();
            // CancelOrder is posted before finish, so subscribers receive it while this screen is
            // closing.
            EventBus.getDefault().post(0, "CancelOrder");
            ((Activity) mContext).finish();
        }, throwable -> {
            throwable.printStackTrace();
        }));
    }

    /**
     * 指派帐号
     *
     * @param driverId 账号id
     */
    public void allotDriver(String orderId, int driverId, final SuccessListener listener) {

        // driverId goes in as an Integer, not a string.
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", driverId);
        map.put("orderId", orderId);
        BaseRequestNew request = CreateBaseRequest.getOrderService("allotDriver", map);
        // No loading dialog is shown for this call; the server's result message is the only
        // feedback.
        mSubscription.add(RetrofitUtils.getLoaderServer().allotDriver(request).compose(RxTransformerHelper.applySchedulerAndAllFilter(mContext)).subscribe(data -> {

            ((BaseActivity) mContext).showWarnListen(data.getResultMessage(), view -> {
                // The listener is optional here and runs only when the user taps the dialog, not
                // when the response arrives.
                if (listener != null) {
                    listener.onSucess();
                }
            });
        }, throwable -> {
            throwable.printStackTrace();
        }));
    }

    /**
     * 改变订单状态
     *
     * @param orderId 订单id
     * @param type    类型
     */
    public void setOrderStatus(String orderId, int type, final SuccessListener listener) {
        // type is passed through unchecked; its meaning is set by the server's setOrderStatus
        // operation.
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("type", type);
        BaseRequestNew request = CreateBaseRequest.getOrderService("setOrderStatus", map);
        mSubscription.add(RetrofitUtils.getLoaderServer().setOrderStatus(request).compose(RxTransformerHelper.applySchedulerAndAllFilter(mContext)).subscribe(data -> {

            ((BaseActivity) mContext).showWarnListen(data.getResultMessage(), view -> {
                // As in allotDriver, the callback waits for the dialog button and tolerates a null
                // listener.
                if (listener != null) {
                    listener.onSucess();
                }
            });
        }, throwable -> {
            throwable.printStackTrace();
        }));
    }

    public void destroy() {
        // Disposing also cancels every request this manager added, and any disposable added to a
        // disposed CompositeDisposable is disposed at once.
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
        }
        this.iView = null;
        this.mContext = null;
        // Clearing the static field makes the next getInstance build a fresh manager even with the
        // same arguments.
        manager = null;
    }

    /**
     * Single-method callback, so callers can pass a lambda.
     */
    public interface SuccessListener{
        void onSucess();
    }
}
