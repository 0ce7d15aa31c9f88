/*
 * Groups the two contracts of the order detail screen as nested interfaces. IOrderDetailPre
 * declares the presenter's actions, such as loading details, button clicks, map navigation,
 * permission checks and a popup window. IOrderDetailView declares what the screen offers back,
 * such as loading dialogs, request parameter maps, detail display and warning dialogs. The outer
 * class has no members beyond these two types.
 */
package net.melbenix.drivier.modles.order.present;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Map;

import net.melbenix.drivier.modles.order.models.OrderDeatilModel;
import net.melbenix.drivier.views.dialog.CommonDialog;

public class IOrderDetailPresenter {

    //控制层
    public interface IOrderDetailPre {
        /**
         * Request codes 0, 1 and 2 are distinct, so a result or permission callback can tell which
         * request it answers.
         */
        int PERMISSION__LOCATION_REQUESTCODE=0;
        int PERMISSION_PHONE_REQUESTCODE=1;
        int APPLICATION_DETAIL_REQUESTCODE=2;

        /**
         * Receives the CompositeDisposable into which RxJava subscriptions can be collected and
         * disposed of together.
         */
        void setSubScription(CompositeDisposable compositeDisposable);

        void requestData();//订单详情网络请求
        void contactUserFinished();

        void clickOnlineContacts();//聊天
        void clickCallPhoneBtn();//联系用户
        void startPhone();
        void clickServiceSecurityBtn();

        void clickRightBtn();

        void clickOrderService();//乘客服务评价
        void clickApayBtn();
        void clickEvaluateBtn();//乘客评价

        void jumpSelectMapStart();//地图导航   起点
        void jumpSelectMapOff();// 地图导航    终点
        void appointTo();
        void cancelorder();//取消订单
        void getcarlist(int type);//获取车型
        void changeAppointTo();
        void setOrderNum(String orderNum);

        void checkPermissions(String... permissions);
        List<String> findDeniedPermissions(String[] permissions);
        void showMissingPermissionDialog();

        void setMaxLuggageAndPassage(String maxLuggageCurrent,String maxPassageCurrent);

        void initPopWindow();
        void initPopListener();
        void destoryPop();

        void toOrderFlow();

        void setShowChangeCar(boolean isShow);


        void clickCrashOrderBtn();
    }

    //视图层
    public interface IOrderDetailView {

        void showLoadingDialog();
        void disLoadingDialog();
        boolean isFinishing();

        Map<String,String> getRequestMaps(String... strings);
        void setOrderDetailContent(boolean isShow);
        void setReciveCarText(String showText);

        void showOrderDetailLayout(OrderDeatilModel orderDeatilModel);
        void noData();


        /**
         * Two overloads share this name: one takes a negative-button listener, the other only the
         * text.
         */
        void showSimpleWran(String content, CommonDialog.OnNegativeListener negativeListener);
        void showSimpleWran(String content);
        /**
         * showDoubleWarnListens takes only a title and a positive listener, while
         * showDoubleWarnListener also takes content, both button texts and both listeners.
         */
        void showDoubleWarnListens(String title, CommonDialog.OnPositiveListener positiveListener);
        void showDoubleWarnListener(String title, String content, String positiveText, String negativeText, CommonDialog.OnPositiveListener positiveListener, CommonDialog.OnNegativeListener negativeListener);

    }
}
