/*
 * Shows a driver's pending orders in three tabs (all, xing, shang) that share one OrderAdapter but
 * keep separate cached lists and page counters. Pages come from the getPendingOrder service, which
 * receives the tab, page and current filters. Pull-to-refresh resets a tab's page to 1 and
 * load-more advances it; each response either replaces or extends the adapter's rows, records the
 * newest order id and reconciles the driver's service cities. A Handler re-runs a poll every three
 * minutes that asks how many orders arrived after that id and briefly shows a banner; lifecycle
 * and visibility callbacks cancel and re-post this poll. EventBus events apply filter changes,
 * open a refuse-reason popup and remove an order after its detail screen reports back.
 */
package net.melbenix.drivier.modles.order.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.test.suitebuilder.annotation.SmallTest;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.bases.IdAndNameModel;
import net.melbenix.drivier.bases.LazyFragment;
import net.melbenix.drivier.databinding.ListOrderBinding;
import net.melbenix.drivier.interfaces.TimeCountListen;
import net.melbenix.drivier.manager.DriverPushManger;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.ReceiveOrderCityActivity;
import net.melbenix.drivier.modles.center.modles.SelectedCity;
import net.melbenix.drivier.modles.order.HelpOrderAcitivity;
import net.melbenix.drivier.modles.order.OrderDetailActivity;
import net.melbenix.drivier.modles.order.adapters.OrderAdapter;
import net.melbenix.drivier.modles.order.models.NewOrderModel;
import net.melbenix.drivier.modles.order.models.OrderModel;
import net.melbenix.drivier.modles.order.models.getOrderListModel;
import net.melbenix.drivier.modles.screen.MainScreenModel;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.AppManager;
import net.melbenix.drivier.utils.AppUtils;
import net.melbenix.drivier.utils.SPUtilHelpr;
import net.melbenix.drivier.utils.StringUtil;
import net.melbenix.drivier.utils.TimeCount;
import net.melbenix.drivier.utils.ToastUtil;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.dialog.LoadingDialog;
import net.melbenix.drivier.views.popup.PopDontDoOrder;
import net.melbenix.drivier.views.xlistview.XListView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class WaitRevicerOrderFragment extends LazyFragment<ListOrderBinding> {
    /**
     * 筛选
     */
    private MainScreenModel screenModel;
    /**
     * Single adapter reused by all three tabs; switching tabs swaps its list and tab state rather
     * than creating a new adapter.
     */
    OrderAdapter orderAdapter;
    //弹框

    private PopDontDoOrder popDontDoOrder;
    /**
     * 全部分页id
     */
    private int allPageID = 1;
    /**
     * 星级分页id
     */
    private int XingPageID = 1;
    /**
     * 悬赏分页id
     */
    private int ShangPageID = 1;
    /**
     * 开始筛选时间
     */
    private String useTimeBegin = "";
    /**
     * 结束筛选时间
     */
    private String useTimeEnd = "";
    /**
     * 最后一条订单id
     */
    private String lastOrderId;
    /**
     * 计时器
     */
    private static final int lastOrderIdTime = 3 * 60 * 1000;
    /**
     * Created in create, so lifecycle callbacks that can run earlier check it for null before
     * scheduling anything.
     */
    private Handler handler;
    /**
     * The poll task. It is re-posted only from onResume, lazyLoad and a successful poll, so a
     * failed poll or one skipped for lack of an id leaves nothing scheduled until one of those
     * runs.
     */
    private Runnable runnable;
    /**
     * 订单类型
     */
    private int tabClass;
    /**
     * 筛选类别id
     */
    private List<String> subTypeIdList;
    /**
     * 筛选城市id
     */
    private List<String> serviceCityIdList;

    /**
     * 服务城市
     */
    private List<IdAndNameModel> serviceCityList;
    /**
     * 所有订单
     */
    private List<OrderModel> allOrderList;
    /**
     * 星级订单
     */
    private List<OrderModel> xingOrderList;
    /**
     * 悬赏订单
     */
    private List<OrderModel> shangOrderList;
    /**
     * 车型筛选id
     */
    private List<String> carTypeIDs;

    public final static int reOrCityRequestCode = 100;


    @Override
    public void onResume() {
        super.onResume();
        // Removing before posting keeps at most one pending poll, so repeated resumes do not stack
        // several 180000 ms (3 * 60 * 1000) timers.
        if (mView == null || handler == null) return;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, lastOrderIdTime);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops polling while paused; onResume starts a fresh three-minute wait rather than
        // continuing the old one.
        if (mView == null || handler == null) return;
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler stays null if create never ran.
        if (handler == null) return;
        handler.removeCallbacks(runnable);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_order;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        // initVar must run first: it attaches the adapter to binding.lvOrders and creates the
        // lists that initViews' listeners and the first request write into.
        initVar();
        initViews();
        handler = new Handler();
        // Reads the field lastOrderId when it fires, so each poll uses the id recorded by the most
        // recent list response.
        runnable = () -> {
            GetNewPendingOrder(lastOrderId);
        };
        handler.postDelayed(runnable, lastOrderIdTime);
        // isDown 0 is the first-load mode, which shows a blocking LoadingDialog instead of the
        // list's refresh header.
        AllOrderRequest(0);
        initClicks();

    }

    private void initClicks() {
        final int[] ids = {
                R.id.txt_screen_main,
                R.id.img_backTop,
                R.id.tv_help_guest,
                R.id.lin_prompt,
                R.id.lin_order_all,
                R.id.lin_order_xing,
                R.id.lin_order_shang,};

        // Every click is routed to onClick; the subscriptions are kept in mSubscription along with
        // the request subscriptions.
        for (int id : ids) {
            View view = mView.findViewById(id);
            mSubscription.add(RxView.clicks(view).subscribe(aVoid -> onClick(view)));
        }
    }

    private void initVar() {
        tabClass = 0;
        allOrderList = new ArrayList<>();
        xingOrderList = new ArrayList<>();
        shangOrderList = new ArrayList<>();
        carTypeIDs = new ArrayList<>();
        tabClass = 0;
        allOrderList = new ArrayList<>();
        xingOrderList = new ArrayList<>();
        shangOrderList = new ArrayList<>();
        //初始化拒绝的数据adapter
        popDontDoOrder = new PopDontDoOrder(mActivity);
        // The refuse popup is created once here and reused for every refuse action.
        orderAdapter = new OrderAdapter(mActivity);
        binding.lvOrders.setAdapter(orderAdapter);
        subTypeIdList = new ArrayList<>();
        serviceCityList = new ArrayList<>();
        serviceCityIdList = new ArrayList<>();
        screenModel = new MainScreenModel();

    }


    /**
     * 设置服务城市
     *
     * @param serviceCityList
     */
    public void setCity(List<IdAndNameModel> serviceCityList) {
        // Stores the caller's list object itself, so later clear() calls in setServiceCity and
        // lazyLoad empty that same list.
        this.serviceCityList = serviceCityList;
    }

    /**
     * 设置筛选
     *
     * @param screenState
     */
    @Subscriber(tag = "setScreenStatePending")
    private void setScreenState(MainScreenModel screenState) {
        // Event handler for tag setScreenStatePending. It copies the returned filter lists and
        // date range into the fields that getRequestMap reads, then reloads the current tab from
        // page 1 with the dialog.
        if (screenState == null) return;
        this.screenModel = screenState;
        this.subTypeIdList = screenState.getSubTypeIds();
        this.serviceCityIdList = screenState.getScreenCityIds();
        this.useTimeBegin = screenState.getScreenDataStart();
        this.useTimeEnd = screenState.getScreenDataEnd();
        this.carTypeIDs = screenState.getCarTypeIds();
        TabRefeshRequest(tabClass, 0);
        TabRefeshRequest(tabClass, 0);
    }

    /**
     * 根据不同的列表刷新动作
     *
     * @param tabClass
     * @param isDown
     */
    private void TabRefeshRequest(int tabClass, int isDown) {
        // Refresh always restarts the given tab at page 1; isDown only decides which progress
        // indicator is shown and later hidden. Tab values outside 0 to 2 do nothing.
        switch (tabClass) {
            case 0:
                allPageID = 1;
                AllOrderRequest(isDown);
                break;
            case 1:
                XingPageID = 1;
                XingOrderRequest(isDown);
                break;
            case 2:
                ShangPageID = 1;
                ShangOrderRequest(isDown);
                break;
        }

    }

    /**
     * 根据不同的列表加载动作
     *
     * @param tabClass
     * @param isUp
     */
    private void TabLoadRequest(int tabClass, int isUp) {

        // Load-more advances the page before requesting. If that page comes back empty, the
        // set*OrderState method steps it back: allPageID 3 becomes 4 for the request and returns
        // to 3, so the next load-more asks for page 4 again.
        switch (tabClass) {
            case 0:
                allPageID++;
                AllOrderRequest(isUp);
                break;
            case 1:
                XingPageID++;
                XingOrderRequest(isUp);
                break;
            case 2:
                ShangPageID++;
                ShangOrderRequest(isUp);
                break;
        }

    }


    private void initViews() {
        // isDown 1 marks a pull refresh and 2 a load-more; orderFreshFlagState uses those values
        // to stop the list's header and footer.
        binding.lvOrders.setPullLoadEnable(true);
        binding.lvOrders.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                TabRefeshRequest(tabClass, 1);
            }

            @Override
            public void onLoadMore() {
                TabLoadRequest(tabClass, 2);
            }
        });

        binding.lvOrders.setOnItemClickListener((parent, view, position, id) -> {
            // List positions run one ahead of adapter indices, and GetOrderDriverid adds the 1
            // back for updateListView. Position 1 is therefore the first order, and tapping
            // position 0 gives -1, which GetOrderDriverid rejects.
            GetOrderDriverid(position - 1);
        });

        /**
         * 滚动监听
         */
        binding.lvOrders.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {


                // The back-to-top button appears once the first visible row is past index 1 and
                // hides again near the top.
                if (firstVisibleItem > 1) {
                    binding.imgBackTop.setVisibility(View.VISIBLE);
                } else {
                    binding.imgBackTop.setVisibility(View.GONE);
                }

            }
        });

    }

    /**
     * 获取所有订单列表
     */
    public void AllOrderRequest(final int isDown) {
        // When offline, the list is replaced with the no-network state and no request is sent.
        if (!isNetworkConnected()) {//无网络
            noNetWork();
        } else {
            LoadingDialog loading = new LoadingDialog(mActivity);
            // Modes 0 and 3 show a dialog; modes 1 and 2 rely on the list's own refresh and
            // load-more indicators.
            if (isDown == 0 || isDown == 3) {
                loading.show();
            }

            // Built from the field tabClass, not from a parameter, so the request always describes
            // whichever tab is current when it is sent. All three tab requests call the same
            // getPendingOrder service and differ only through this map.
            Map<String, Object> map = getRequestMap(tabClass);

            mSubscription.add(RetrofitUtils.getLoaderServer()
                    .getPendingOrder(CreateBaseRequest.getOrderList("getPendingOrder", map))
                    .compose(RxTransformerHelper.applySchedulersResult(mActivity, (code, desc) -> {
                        // Error path from the transformer: it hides the indicator, then on page 1
                        // swaps the list for a retry state and on later pages only shows a
                        // warning.
                        orderFreshFlagState(isDown, loading);
                        loadFailure(allPageID, desc);
                    }))
                    .doOnNext(orderListModel -> orderFreshFlagState(isDown, loading))
                    .subscribe(orderListModel -> {
                        setAllOrderState(orderListModel);
                        // Every successful page also refreshes the cached service cities and the
                        // push tags.
                        setServiceCity(orderListModel);
                    }, throwable -> {
                        throwable.printStackTrace();
                    }));
        }

    }

    /**
     * 更新列表状体
     *
     * @param isDown
     * @param loading
     */
    private void orderFreshFlagState(int isDown, LoadingDialog loading) {
        // Modes 1 and 2 stop both the refresh header and the load-more footer, whichever of the
        // two started the request; any other mode changes nothing.
        if (isDown == 0 || isDown == 3) {
            if (loading != null) {
                loading.dismiss();
            }
        } else if (isDown == 1 || isDown == 2) {
            if (binding.lvOrders != null) {
                binding.lvOrders.stopRefresh();
                binding.lvOrders.stopLoadMore();
            }
        }
    }

    /**
     * 设置全部订单列表
     *
     * @param orderListModel
     */
    private void setAllOrderState(getOrderListModel orderListModel) {
        // A null or empty order list on page 1 clears the cache and shows the empty state. On a
        // later page it undoes the increment made by TabLoadRequest and shows a no-more-orders
        // toast.
        if (orderListModel.getOrderList() == null || orderListModel.getOrderList().size() == 0) {//没有数据
            if (allPageID == 1) {
                allOrderList.clear();
                onDataNull("全部");
            } else if (allPageID > 1) {
                allPageID--;
                ToastUtil.show(getActivity(), "暂无更多订单");
            }
        } else {
            orderAdapter.setTabState(tabClass);
            if (allPageID == 1) {//第一页
                // Page 1 replaces the cached list with the response's list object itself; later
                // pages are appended through the adapter only.
                allOrderList = orderListModel.getOrderList();
                orderAdapter.setList(allOrderList);
            } else if (allPageID > 1) {//加载
                orderAdapter.addList(orderListModel.getOrderList());
            }
            setListViweState(true);
        }
        // Recorded for every response, even an empty one, so the next poll counts orders after
        // this id. A null or empty id makes the poll return without scheduling itself again.
        lastOrderId = orderListModel.getLastOrderId();
    }

    /**
     * 获取星级订单列表
     */
    private void XingOrderRequest(final int isDown) {
        if (!isNetworkConnected()) {//无网络
            noNetWork();
        } else {

            LoadingDialog loading = new LoadingDialog(mActivity);
            if (isDown == 0 || isDown == 3) {
                loading.show();
            }

            // Same request shape as AllOrderRequest; the page sent is XingPageID because tabClass
            // is 1 by the time this runs.
            Map<String, Object> map = getRequestMap(tabClass);
            mSubscription.add(RetrofitUtils.getLoaderServer()
                    .getPendingOrder(CreateBaseRequest.getOrderList("getPendingOrder", map))
                    .compose(RxTransformerHelper.applySchedulersResult(mActivity, (code, desc) -> {
                        orderFreshFlagState(isDown, loading);
                        loadFailure(XingPageID, desc);
                    }))
                    .doOnNext(orderListModel -> orderFreshFlagState(isDown, loading))
                    .subscribe(orderListModel -> {
                        setXingOrderState(orderListModel);
                        setServiceCity(orderListModel);
                    }, throwable -> {
                        throwable.printStackTrace();
                    }));


        }

    }

    /**
     * 设置星级订单列表
     *
     * @param orderListModel
     */
    private void setXingOrderState(getOrderListModel orderListModel) {
        // Same paging rules as setAllOrderState, applied to XingPageID and xingOrderList.
        if (orderListModel.getOrderList() == null || orderListModel.getOrderList().size() == 0) {//没有数据
            if (XingPageID == 1) {
                xingOrderList.clear();
                onDataNull("星级");
            } else if (XingPageID > 1) {
                XingPageID--;
                ToastUtil.show(getActivity(), "暂无更多订单");
            }
        } else {
            orderAdapter.setTabState(tabClass);
            if (XingPageID == 1) {
                xingOrderList = orderListModel.getOrderList();
                orderAdapter.setList(xingOrderList);
            } else if (XingPageID > 1) {//加载
                orderAdapter.addList(orderListModel.getOrderList());
            }
            setListViweState(true);
        }
        // lastOrderId is shared by all tabs, so the poll uses the id from whichever tab loaded
        // last.
        lastOrderId = orderListModel.getLastOrderId();
    }

    /**
     * 获取悬赏订单列表
     */
    private void ShangOrderRequest(final int isDown) {
        if (!isNetworkConnected()) {//无网络
            noNetWork();
        } else {
            LoadingDialog loading = new LoadingDialog(mActivity);
            if (isDown == 0 || isDown == 3) {
                loading.show();
            }

            // The page sent is ShangPageID because tabClass is 2 by the time this runs.
            Map<String, Object> map = getRequestMap(tabClass);
            mSubscription.add(RetrofitUtils.getLoaderServer()
                    .getPendingOrder(CreateBaseRequest.getOrderList("getPendingOrder", map))
                    .compose(RxTransformerHelper.applySchedulersResult(mActivity, (code, desc) -> {
                        orderFreshFlagState(isDown, loading);
                        loadFailure(ShangPageID, desc);
                    }))
                    .doOnNext(orderListModel -> orderFreshFlagState(isDown, loading))
                    .subscribe(orderListModel -> {
                        setShagnOrderState(orderListModel);
                        setServiceCity(orderListModel);
                    }, throwable -> {
                        throwable.printStackTrace();
                    }));

        }
    }

    /**
     * 设置悬赏订单列表
     *
     * @param orderListModel
     */
    private void setShagnOrderState(getOrderListModel orderListModel) {
        // Same paging rules as setAllOrderState, applied to ShangPageID and shangOrderList.
        if (orderListModel.getOrderList() == null || orderListModel.getOrderList().size() == 0) {//没有数据
            if (ShangPageID == 1) {
                shangOrderList.clear();
                onDataNull("悬赏");
            } else if (ShangPageID > 1) {
                ShangPageID--;
                ToastUtil.show(getActivity(), "暂无更多订单");
            }
        } else {
            orderAdapter.setTabState(tabClass);
            if (ShangPageID == 1) {
                shangOrderList = orderListModel.getOrderList();
                orderAdapter.setList(shangOrderList);
            } else if (ShangPageID > 1) {//加载
                orderAdapter.addList(orderListModel.getOrderList());
            }
            setListViweState(true);
        }
        lastOrderId = orderListModel.getLastOrderId();
    }

    /**
     * @param orderTab 列表类别
     * @return 获取请求map
     */
    @NonNull
    private Map<String, Object> getRequestMap(int orderTab) {
        // The key "page" carries the chosen tab's own counter; an unknown tab adds no page at all.
        Map<String, Object> map = new HashMap<>();
        switch (orderTab) {
            case 0:
                map.put("page", allPageID);
                break;
            case 1:
                map.put("page", XingPageID);
                break;
            case 2:
                map.put("page", ShangPageID);
                break;
        }
        // Filter lists are joined by StringUtil.ListToString. Each filter key is sent only when
        // its joined value or date is non-empty, so an unset filter is left out rather than sent
        // blank.
        String type = StringUtil.ListToString(subTypeIdList);
        String city = StringUtil.ListToString(serviceCityIdList);
        String car = StringUtil.ListToString(carTypeIDs);
        if (!TextUtils.isEmpty(type)) {
            map.put("subType", type);
        }
        if (!TextUtils.isEmpty(city)) {
            map.put("serviceCity", city);
        }
        if (!TextUtils.isEmpty(useTimeBegin)) {
            map.put("useTimeBegin", useTimeBegin);
        }
        if (!TextUtils.isEmpty(useTimeEnd)) {
            map.put("useTimeEnd", useTimeEnd);
        }
        // tabClass is always sent; it is what tells the three tabs apart on the shared service.
        map.put("tabClass", orderTab);
        if (!TextUtils.isEmpty(car)) {
            // The car-type ids go out under the key seatType.
            map.put("seatType", car);
        }
        return map;
    }

    /**
     * 没有数据
     *
     * @param tab
     */
    private void onDataNull(String tab) {
        // The empty-state button reloads the current tab from page 1 with a dialog.
        setListViweState(false);
        binding.stateView.setNoDataState("暂无" + tab + "订单", "点击刷新");
        binding.stateView.setstateViewBtnListener(() -> {
            TabRefeshRequest(tabClass, 0);
        });
    }

    private void noNetWork() {
        setListViweState(false);
        binding.stateView.setNoNetState("暂无网络", "点击设置");
        binding.stateView.setstateViewBtnListener(() -> {
            // Connectivity is checked again when the button is tapped: if still offline it opens
            // network settings, and if online it reloads the current tab.
            if (!isNetworkConnected()) {
                AppUtils.setNetState(mActivity);
            } else {
                TabRefeshRequest(tabClass, 0);
            }
        });
    }

    /**
     * 服务城市没有选择
     */
    private void noCitySelect(int isChina) {
        // Shown when a response has no service cities; the button opens the city picker with
        // nothing preselected.
        setListViweState(false);
        binding.stateView.setTxtState(getString(R.string.no_set_city));
        binding.stateView.setBtnState(getString(R.string.add_service_city));
        binding.stateView.setstateViewBtnListener(() -> {
            ReceiveOrderCityActivity.launch(getActivity(), new ArrayList<>(),
                    isChina == 1 ? 1 : 2, (ctx, selectCitys) -> {
                        // The picker screen is closed before the save request starts.
                        ctx.finish();
                        if (selectCitys != null && selectCitys.size() >= 0) {
                            // Saves the chosen city ids as one comma-joined "cities" value built
                            // by getServiceCityId. On success it updates city state through
                            // AppManager, closes the dialog and reloads with mode 0.
                            showLoadingDialog();
                            //保存服务城市
                            mSubscription.add(RetrofitUtils.getLoaderServer()
                                    .updateServiceCity(CreateBaseRequest.getUserCenter("updateServiceCity",
                                            getRequestMap("cities", getServiceCityId(selectCitys))))
                                    .compose(RxTransformerHelper.applySchedulerAndAllFilter(getActivity()))
                                    .subscribe(msgCountModel -> {
                                        AppManager.ServiceCityXGState(getContext(), selectCitys,
                                                selectCitys);
                                        disMissLoading();
                                        AllOrderRequest(0);

                                    }, Throwable::printStackTrace));
                        }
                    });
        });
    }

    /**
     * 设置列表状态
     *
     * @param isList
     */
    private void setListViweState(boolean isList) {
        // true shows the list and hides the state view. false hides the list, the new-order banner
        // and the back-to-top button, so that only the state view remains.
        if (isList) {
            binding.stateView.setVisibility(View.GONE);
            binding.lvOrders.setVisibility(View.VISIBLE);
        } else {
            binding.lvOrders.setVisibility(View.GONE);
            binding.linPrompt.getRoot().setVisibility(View.GONE);
            binding.stateView.setVisibility(View.VISIBLE);
            binding.imgBackTop.setVisibility(View.GONE);
        }
    }

    /**
     * 后台获取最新订单
     */
    public void GetNewPendingOrder(String lastOrderId) {
        // Without an id from an earlier list response there is nothing to compare against.
        // Returning here also skips the re-post, so polling stops until onResume or lazyLoad
        // schedules it.
        if (TextUtils.isEmpty(lastOrderId)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("lastOrderId", lastOrderId);
        mSubscription.add(RetrofitUtils.getLoaderServer()
                .getNewPendingOrder(CreateBaseRequest.getOrderList("getNewPendingOrder", map))
                .compose(RxTransformerHelper.applySchedulersResult(mActivity, (code, desc) -> {
                    handler.removeCallbacks(null);
                }))
                .subscribe(data -> {
                    // The next poll is scheduled only after a successful reply, three minutes from
                    // now, so polls never overlap.
                    handler.postDelayed(runnable, lastOrderIdTime);
                    // No data, or a count of zero, hides the banner.
                    if (data == null || data.getNewOrderCount() == 0) {
                        binding.linPrompt.linPrompt.setVisibility(View.GONE);
                    } else {
                        newOrderCount(data);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                }));


    }

    /**
     * 5s提示
     */
    private void newOrderCount(NewOrderModel data) {
        // Built with 5000 and 1000. While the timer ticks, the banner stays visible with the
        // new-order count, and finish hides it again; every poll that finds orders creates a new
        // timer.
        TimeCount time = new TimeCount(5000, 1000);
        time.setTimeCountListen(new TimeCountListen() {
            @Override
            public void onTick(long millis) {
                binding.linPrompt.linPrompt.setVisibility(View.VISIBLE);
                binding.linPrompt.txtPrompt.setText("新增了" + data.getNewOrderCount() + "条" +
                        "订单,请下拉刷新");
            }

            @Override
            public void finish() {
                binding.linPrompt.linPrompt.setVisibility(View.GONE);
                time.cancle();
            }

            @Override
            public void onCancle() {
            }
        });
        time.startTime();
    }

    /**
     * 所有接口请求失败
     *
     * @param error 错误信息
     */
    private void loadFailure(int id, String error) {
        // Page 1 means there are no rows worth keeping, so the whole area switches to an error
        // state whose retry reloads page 1. For later pages the loaded rows stay and only a
        // warning appears.
        if (id == 1) {//第一页加载失败
            setListViweState(false);
            binding.stateView.setLoadErrorState(error, "点击重试");
            binding.stateView.setstateViewBtnListener(() -> {
                TabRefeshRequest(tabClass, 0);
            });
        } else {
            showSimpleWran(error);

        }
    }

    /**
     * 不做订单
     */
    @Subscriber(tag = "PopDontDoOrderShow")
    private void PopDontDoOrderShow(int position) {
        // Event handler for tag PopDontDoOrderShow; position is an adapter index. Refuse reasons
        // load only when an order exists at that index.
        OrderModel orderModel = orderAdapter.getItem(position);
        if (orderModel != null) {
            popDontDoOrder.GetRefuseReason(orderModel.getOrderId());
        }

        // On success the popup's listener removes the row at that same index, so the list must not
        // shift between showing the popup and confirming.
        popDontDoOrder.setListener(() -> {
            orderAdapter.removePositionData(position);
            ToastUtil.show(mActivity, "操作成功");
        });
    }

    /**
     * 判断服务城市是否更新
     *
     * @param collmax
     * @param collmin
     * @return
     */
    private boolean containsUpdate(List<IdAndNameModel> collmax, List<IdAndNameModel> collmin) {
        // Swaps the lists so that collmax is the larger one, then reports true when it holds an id
        // absent from the smaller one. Larger [1,2,3] against smaller [1,2] gives true because of
        // id 3; lists with equal id sets give false.
        if (collmax.size() < collmin.size()) {
            List<IdAndNameModel> collTemp = collmax;
            collmax = collmin;
            collmin = collTemp;
        }
        // Only ids are compared: duplicate ids collapse into one map key, and names are ignored.
        Map<String, Integer> map = new HashMap<>(collmax.size());
        for (IdAndNameModel t : collmin) {
            map.put(t.getId(), 1);
        }
        for (IdAndNameModel t : collmax) {
            if (map.get(t.getId()) == null) {
                return true;
            }
        }
        return false;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_prompt:
                // Tapping the new-order banner only jumps to the top row; it does not reload.
                binding.lvOrders.setSelection(0);
                break;
            case R.id.txt_screen_main:
                // Packs the current filters and cached cities into screenModel, with openType 1,
                // and posts it under the tag setScreenDatas. Changed filters come back through
                // setScreenState.
                screenModel.setOpenType(1);
                screenModel.setScreenCitys(serviceCityList);
                screenModel.setSubTypeIds(subTypeIdList);
                screenModel.setScreenCityIds(serviceCityIdList);
                screenModel.setScreenDataStart(useTimeBegin);
                screenModel.setScreenDataEnd(useTimeEnd);
                screenModel.setCarTypeIds(carTypeIDs);
                EventBus.getDefault().post(screenModel, "setScreenDatas");

                break;
            case R.id.tv_help_guest:
                HelpOrderAcitivity.lunch(mActivity, 6);

                break;
            case R.id.img_backTop:
                // The adapter is reattached before setSelection(0) moves the list to its first
                // row.
                binding.lvOrders.setAdapter(orderAdapter);
                binding.lvOrders.setSelection(0);
                break;
            case R.id.lin_order_all:
                // Reselecting the current tab does nothing. A tab with an empty cache fetches page
                // 1; otherwise its cached list is shown without a request, so it holds whatever it
                // had when last loaded. setTopOrderMenuState takes the tab number plus one.
                if (tabClass != 0) {
                    setTopOrderMenuState(1);
                    tabClass = 0;
                    if (allOrderList.size() == 0) {
                        allPageID = 1;
                        AllOrderRequest(0);
                    } else {
                        orderAdapter.setTabState(tabClass);
                        orderAdapter.setList(allOrderList);
                        setListViweState(true);
                    }
                }

                break;
            case R.id.lin_order_xing:
                if (tabClass != 1) {
                    setTopOrderMenuState(2);
                    tabClass = 1;
                    if (xingOrderList.size() == 0) {
                        XingPageID = 1;
                        XingOrderRequest(0);
                    } else {
                        orderAdapter.setTabState(tabClass);
                        orderAdapter.setList(xingOrderList);
                        setListViweState(true);
                    }

                }

                break;
            case R.id.lin_order_shang:
                if (tabClass != 2) {
                    setTopOrderMenuState(3);
                    tabClass = 2;
                    if (shangOrderList.size() == 0) {
                        ShangPageID = 1;
                        ShangOrderRequest(0);
                    } else {
                        orderAdapter.setTabState(tabClass);
                        orderAdapter.setList(shangOrderList);
                        setListViweState(true);
                    }

                }
                break;
        }
    }

    /**
     * 顶部菜单状态
     *
     * @param state
     */
    private void setTopOrderMenuState(int state) {
        // States 1, 2 and 3 highlight the all, xing and shang labels respectively: the chosen text
        // is coloured with order_top_menu and only its underline view is shown. Other values
        // change nothing.
        if (state == 1) {
            binding.radioGrout.txtOrderShang
                    .setTextColor(ActivityCompat.getColor(getActivity(), R.color.color_common_black));
            binding.radioGrout.txtOrderXing
                    .setTextColor(ActivityCompat.getColor(getActivity(), R.color.color_common_black));
            binding.radioGrout.txtOrderAll
                    .setTextColor(ActivityCompat.getColor(getActivity(), R.color.order_top_menu));
            binding.radioGrout.viewOrderShang.setVisibility(View.INVISIBLE);
            binding.radioGrout.viewOrderXing.setVisibility(View.INVISIBLE);
            binding.radioGrout.viewOrderAll.setVisibility(View.VISIBLE);
        } else if (state == 2) {
            binding.radioGrout.txtOrderAll
                    .setTextColor(ActivityCompat.getColor(getActivity(), R.color.color_common_black));
            binding.radioGrout.txtOrderShang
                    .setTextColor(ActivityCompat.getColor(getActivity(), R.color.color_common_black));
            binding.radioGrout.txtOrderXing
                    .setTextColor(ActivityCompat.getColor(getActivity(), R.color.order_top_menu));
            binding.radioGrout.viewOrderAll.setVisibility(View.INVISIBLE);
            binding.radioGrout.viewOrderShang.setVisibility(View.INVISIBLE);
            binding.radioGrout.viewOrderXing.setVisibility(View.VISIBLE);
        } else if (state == 3) {
            binding.radioGrout.txtOrderAll
                    .setTextColor(ActivityCompat.getColor(getActivity(), R.color.color_common_black));
            binding.radioGrout.txtOrderXing
                    .setTextColor(ActivityCompat.getColor(getActivity(), R.color.color_common_black));
            binding.radioGrout.txtOrderShang
                    .setTextColor(ActivityCompat.getColor(getActivity(), R.color.order_top_menu));
            binding.radioGrout.viewOrderAll.setVisibility(View.INVISIBLE);
            binding.radioGrout.viewOrderXing.setVisibility(View.INVISIBLE);
            binding.radioGrout.viewOrderShang.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected void lazyLoad() {
        // Runs when the fragment becomes visible, and does nothing before create has built the
        // view and the handler.
        if (mView == null || handler == null) return;
        // A stored flag marks a city change made elsewhere, and it is cleared at once so the
        // warning appears only once. On confirm, the fragment returns to tab 0 page 1, drops the
        // cached xing and shang lists and the city data, then reloads with mode 3, which shows a
        // dialog; the page-1 response replaces the all list.
        if (SPUtilHelpr.IsChangeCity()) {
            SPUtilHelpr.SetIsChangeCity(false);
            showWarnListen("您修改了服务城市,待接订单将刷新。", view -> {
                tabClass = 0;
                allPageID = 1;
                setTopOrderMenuState(1);
                xingOrderList.clear();
                shangOrderList.clear();
                serviceCityIdList.clear();
                serviceCityList.clear();
                AllOrderRequest(3);
            });
        }
        // Becoming visible restarts the three-minute wait, and onInvisible cancels it, matching
        // onResume and onPause.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, lastOrderIdTime);
    }

    @Override
    protected void onInvisible() {
        if (mView == null || handler == null) return;
        handler.removeCallbacks(runnable);
    }


    /**
     * 设置服务城市
     *
     * @param orderListModel
     */
    private void setServiceCity(getOrderListModel orderListModel) {
        // A response with no service cities leads to the no-city state.
        if (orderListModel == null || orderListModel.getServiceCity() == null
                || orderListModel.getServiceCity().size() <= 0) {
            noCitySelect(orderListModel.getIsChina());
        } else {
            // The first cities seen fill the empty cache and clear the change flag, without
            // setting push tags.
            if (serviceCityList.size() == 0) {
                serviceCityList.addAll(orderListModel.getServiceCity());
                SPUtilHelpr.SetIsChangeCity(false);
            } else {
                // Sizes are compared first, so containsUpdate runs only when the sizes match and
                // detects a swapped city. On any change, the city filter ids are cleared and the
                // cache is replaced with the server's list.
                if (orderListModel.getServiceCity().size() != serviceCityList.size() || containsUpdate(orderListModel.getServiceCity(), serviceCityList)) {
                    serviceCityIdList.clear();
                    serviceCityList.clear();
                    serviceCityList.addAll(orderListModel.getServiceCity());

                }
                // Each service city becomes a push tag made of "YT_CITY_" plus its id, so id 12
                // gives YT_CITY_12; the whole set is passed to DriverPushManger.setTags.
                Set<String> citySet = new HashSet<>();
                for (IdAndNameModel idAndNameModel : orderListModel.getServiceCity()) {
                    citySet.add("YT_CITY_" + idAndNameModel.getId());
                }
                DriverPushManger.setTags(getContext(), citySet);
            }

        }


    }

    /**
     * Adapter index of the order whose detail screen was opened, or -1 when there is none;
     * RefreshOrder removes that row.
     */
    private int freshIndex = -1;//刷新列表

    @SmallTest
    /**
     * 获取订单司机id
     */
    public void GetOrderDriverid(int position) {
        // Rejects negative indices, a missing adapter and null items before any request is made.
        if (orderAdapter == null || position < 0 || position > orderAdapter.getCount()) return;
        OrderModel orderModel = orderAdapter.getItem(position);
        if (orderModel == null) return;
        // The loading dialog is shown through the hosting BaseActivity; the cast requires
        // mActivity to be one.
        if (mActivity != null) BaseActivity.class.cast(mActivity).showLoadingDialog();

        Map<String, Object> map = new HashMap<>();

        map.put("orderId", orderModel.getOrderId());

        mSubscription.add(RetrofitUtils.getLoaderServer()
                .getOrderDriverId(CreateBaseRequest.getOrderList("getOrderDriverId", map))
                .compose(RxTransformerHelper.applySchedulersResult(mActivity, (code, desc) -> {
                    if (mActivity != null) BaseActivity.class.cast(mActivity).disMissLoading();
                    showSimpleWran(desc);
                }))
                .subscribe(data -> {
                    if (mActivity != null) BaseActivity.class.cast(mActivity).disMissLoading();
                    // A driverId of 0 marks the order as still open: the row is redrawn, its index
                    // is stored for RefreshOrder, and the detail screen opens with the order id
                    // and subtype. Any other driverId, or null data, shows a taken-order warning
                    // and removes the row.
                    if (data != null && data.getDriverId() == 0) {
                        //刷新列表
                        orderAdapter.updateListView(binding.lvOrders, position
                                + 1);
                        //刷新数据
                        freshIndex = position;
                        OrderDetailActivity.launch(mActivity, "wait_order",
                                orderModel.getOrderId(), orderModel.getSubType());
                    } else {
                        showSimpleWran("此订单已被抢接，请查看其它订单");
                        orderAdapter.removePositionData(position);
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                }));
    }

    @Subscriber(tag = "RefreshOrder")
    private void RefreshOrder(int state) {
        // Event handler for tag RefreshOrder; the state argument is not used. It removes the row
        // saved by GetOrderDriverid, resets the index, and shows the current tab's empty state if
        // no rows remain.
        orderAdapter.removePositionData(freshIndex);

        freshIndex = -1;
        if (orderAdapter.getCount() == 0) {
            if (tabClass == 0) {
                onDataNull("全部");

            } else if (tabClass == 1) {
                onDataNull("星级");

            } else if (tabClass == 2) {
                onDataNull("悬赏");

            }
        }


    }

    public void getdriverinfo() {

        if (isNoNetwork()) {
            return;
        }
    }

    /**
     * 获取改变后的城市id
     * //选中的城市id
     */
    private String getServiceCityId(List<SelectedCity> cities) {
        // Joins the ids of the non-null cities with commas, then trims the trailing comma: ids 12
        // and 34 build "12,34," and return "12,34". A null or empty list returns an empty string.
        StringBuffer cityString = new StringBuffer();
        if (cities == null || cities.size() == 0) return cityString.toString();
        for (SelectedCity city : cities) {
            if (city == null) continue;
            cityString.append(city.getId() + ",");
        }
        return StringUtil.subString(cityString.toString(), 0,
                cityString.toString().length() - 1);
    }

}
