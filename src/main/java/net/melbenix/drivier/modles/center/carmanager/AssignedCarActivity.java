/*
 * Lists cars page by page for a driver, then assigns the chosen car to one or more orders,
 * reassigns one order, or hands the tapped car back to another screen. launch passes its arguments
 * as intent extras, and create reads them before building the views and sending the first request.
 * requestNet reads the shared page, sort column and direction fields, which are changed by the
 * refresh and load-more callbacks and the sort view. The submit button picks the single, batch or
 * reassignment request based on the launch flag and the order id's contents.
 */
package net.melbenix.drivier.modles.center.carmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityAssignedCarBinding;
import net.melbenix.drivier.interfaces.onOrderSortListener;
import net.melbenix.drivier.modles.MainActivity;
import net.melbenix.drivier.modles.api.BaseModelNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.adapters.AssignedCarAdapter;
import net.melbenix.drivier.modles.center.modles.CarList;
import net.melbenix.drivier.modles.mencarleave.model.DriverDataListInfo;
import net.melbenix.drivier.modles.order.OrderDetailActivity;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.ActivityUtil;
import net.melbenix.drivier.utils.RxBus;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.dialog.CommonDialog;
import net.melbenix.drivier.views.xlistview.XListView;

public class AssignedCarActivity extends BaseActivity<ActivityAssignedCarBinding> implements onOrderSortListener {

    /**
     * When zero, requestNet drops the capacity and status filters, so the list is not limited by
     * passenger or luggage size.
     */
    private int maxPassenger;
    private int maxLuggage;
    private DriverDataListInfo info;
    private String orderId;
    private AssignedCarAdapter adapter;
    /**
     * One-based page number; load-more raises it before the request and a failed request lowers it
     * again.
     */
    private int mPage = 1;
    private String orderColumn;
    /**
     * Sort direction taken straight from the sort view's index and sent as the "desc" parameter.
     */
    private int desc;
    private boolean isReassignment = false;


    /**
     * The extra keys must match those read in initData. The caller only gets RESULT_OK back from a
     * successful reassignment; the other assignment paths close screens instead of setting a
     * result.
     */
    public static void launch(Activity activity, int maxPassenger, int maxLuggage, DriverDataListInfo info,
                              String orderId, boolean isReassignment, int requestCode) {
        Intent intent = new Intent(activity, AssignedCarActivity.class);
        intent.putExtra("maxPassenger", maxPassenger);
        intent.putExtra("maxLuggage", maxLuggage);
        intent.putExtra("DriverDataListInfo", info);
        intent.putExtra("orderId", orderId);
        intent.putExtra("isReassignment", isReassignment);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_assigned_car;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        // Order matters: initData sets info, which initView and requestNet dereference, and
        // initView creates the adapter that the request's success callback fills.
        initData();
        initView();
        requestNet();
    }

    private void initData() {
        maxPassenger = getIntent().getIntExtra("maxPassenger", 0);
        maxLuggage = getIntent().getIntExtra("maxLuggage", 0);
        info = (DriverDataListInfo) getIntent().getSerializableExtra("DriverDataListInfo");
        orderId = getIntent().getStringExtra("orderId");
        isReassignment = getIntent().getBooleanExtra("isReassignment", false);

        orderColumn = "carClass";
        desc = 0;
    }

    private void requestNet() {
        showLoadingDialog();
        // Keys and values alternate in the arguments; every value goes out as a string, including
        // the page and the sort settings.
        Map<String, String> map = getRequestMap("page", "" + mPage,
                "maxPassenger", "" + maxPassenger,
                "maxLuggage", "" + maxLuggage,
                "applyStatus", "1",
                "status", "1",
                "driverId", "" + info.getDriverId(),
                "orderColumn", orderColumn,
                "desc", desc + "");
        // Zero capacity means no capacity filter: those keys and the status filters are removed.
        // The driver id is also removed when it is "0", e.g. a driver id of 0 gives "0" and the
        // query covers all drivers.
        if (maxPassenger == 0) {
            map.remove("maxPassenger");
            map.remove("maxLuggage");
            map.remove("applyStatus");
            map.remove("status");
            if (map.get("driverId").equals("0")) {
                map.remove("driverId");
            }

        }
        mSubscription.add(RetrofitUtils.getLoaderServer()
                .carList(CreateBaseRequest.getDriverteam("carList", map))
                .compose(RxTransformerHelper.applySchedulersResult(this, (code, message) -> {
                    // Failure shows the state view instead of the list and steps the page back, so
                    // from page 3 a failure returns to 2 and the next load-more asks for 3 again.
                    setStateView(false);
                    if (mPage > 1) {
                        mPage--;
                    }
                }))
                .doOnComplete(() -> {
                    // The pull-to-refresh and load-more indicators are stopped only when the
                    // stream completes.
                    binding.lvAssignCar.stopRefresh();
                    binding.lvAssignCar.stopLoadMore();
                })
                .subscribe(carLists -> {
                            setStateView(true);
                            // Page 1 replaces the adapter's contents; any later page is appended
                            // to them.
                            if (mPage == 1) {
                                adapter.setList(carLists);
                            } else {
                                adapter.addList(carLists);
                            }
                        },
                        Throwable::printStackTrace));
    }

    private void initView() {
        adapter = new AssignedCarAdapter(this);
        binding.lvAssignCar.setAdapter(adapter);
        // A phone number means assignment mode. Without one the screen binds a car: the submit bar
        // and driver row are hidden, and tapping a car posts it on RxBus and closes the screen.
        if (!TextUtils.isEmpty(info.getPhone())) {
            setTitle("指派车辆");
            binding.tvNamePhone.setText(info.getContactName() + " " + info.getPhone());
        } else {
            setTitle("绑定车辆");
            binding.tvSubmit.setVisibility(View.GONE);
            binding.llAppointCar.setVisibility(View.GONE);
            adapter.setClick(data -> {
                RxBus.getDefault().post(data);
                finish();
            });
            // No row starts selected in binding mode, since a tap returns the car at once.
            adapter.setSelectPosition(-1);
        }
        binding.orderSortView.setLeftText("车辆等级");
        binding.orderSortView.setRightText("载客规格");

        binding.lvAssignCar.setPullLoadEnable(true);
        binding.lvAssignCar.setPullRefreshEnable(true);
        binding.orderSortView.setListener(this);
        binding.lvAssignCar.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from the first page, so the result replaces the list.
                mPage = 1;
                requestNet();
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request; a failure rolls it back in the error
                // callback.
                mPage++;
                requestNet();
            }
        });




        mSubscription.add(RxView.clicks(binding.tvSubmit).subscribe(o -> {
            // A comma in the order id means several orders, which go through the batch request;
            // otherwise a single order is assigned.
            if (!isReassignment) {
                //普通指派
                CarList carList = adapter.getItem(adapter.getSelectPosition());
                // A null item means no car is chosen, and no request is sent.
                if (carList != null) {
                    if (orderId.contains(",")) {
                        allotDrivers(carList);
                    } else {
                        allotDriver(carList);
                    }
                }
            } else if (adapter.getItem(adapter.getSelectPosition()) != null) {
                //重新指派
                mSubscription.add(RetrofitUtils.getLoaderServer()
                        .changeOrderDriver(CreateBaseRequest.getDriverteam("changeOrderDriver",
                                getRequestMap("driverId", "" + info.getDriverId(),
                                        "carId", adapter.getItem(adapter.getSelectPosition()).getId(),
                                        "orderId", orderId)))
                        .compose(RxTransformerHelper.applySchedulerAndAllFilter(this))
                        .subscribe(objectStatusNew -> {
                                    // Tells the launching screen the reassignment succeeded, so it
                                    // can refresh.
                                    setResult(RESULT_OK);
                                    finish();
                                },
                                Throwable::printStackTrace));
            }
        }));
    }




    /**
     * Assigns the car to one order. After success a dialog is shown, and its button closes screens
     * from the top of the stack downward.
     */
    private void allotDriver(CarList carList){
        mSubscription.add(RetrofitUtils.getLoaderServer()
                .allotDriver(CreateBaseRequest.getDriverteam("allotDriver",
                        getRequestMap("driverId", "" + info.getDriverId(),
                                "carId", carList.getId(),
                                "orderId", orderId)))
                .compose(RxTransformerHelper.applySchedulerAndAllFilter(this))
                .subscribe(objectStatusNew -> {
                            new CommonDialog(this).builder().setTitle("提示").setContentMsg("指派成功").setNegativeBtn("知道了", v -> {
                                LinkedList<Activity> activityList = ActivityUtil.getActivityList();
                                // Walks from the newest activity back; the first
                                // OrderDetailActivity found stops the loop and it stays open along
                                // with everything below it. If none is found, every listed
                                // activity is finished.
                                for (int i = activityList.size() - 1; i >= 0; i--) {
                                    if (activityList.get(i) instanceof OrderDetailActivity) {
                                        break;
                                    }
                                    activityList.get(i).finish();
                                }
                            }).show();
                        },
                        Throwable::printStackTrace));
    }

    private void allotDrivers(CarList carList){
        // Drops the last character of the id list, e.g. "12,34," becomes "12,34", so the batch
        // request gets no trailing separator.
        String ids = orderId.substring(0, orderId.length() - 1);
        mSubscription.add(RetrofitUtils.getLoaderServer()
                .batchAllotDriver(CreateBaseRequest.getDriverteam("batchAllotDriver",
                        getRequestMap("driverId", "" + info.getDriverId(),
                                "carId", carList.getId(),
                                "orderIds", ids)))
                .compose(RxTransformerHelper.applySchedulerAndAllFilter(this))
                .subscribe(objectStatusNew -> {
                            new CommonDialog(this).builder().setTitle("提示").setContentMsg("指派成功").setNegativeBtn("知道了", v -> {
                                LinkedList<Activity> activityList = ActivityUtil.getActivityList();
                                for (int i = activityList.size() - 1; i >= 0; i--) {
                                    // Batch assignment unwinds further than the single case, back
                                    // to MainActivity, which stays open.
                                    if (activityList.get(i) instanceof MainActivity) {
                                        break;
                                    }
                                    activityList.get(i).finish();
                                }
                            }).show();
                        },
                        Throwable::printStackTrace));
    }




    /**
     * Shows either the car list or the state view; INVISIBLE keeps the hidden view's layout space.
     */
    private void setStateView(boolean state) {
        if (state) {
            binding.lvAssignCar.setVisibility(View.VISIBLE);
            binding.stateView.setVisibility(View.INVISIBLE);
        } else {
            binding.lvAssignCar.setVisibility(View.INVISIBLE);
            binding.stateView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLeftChange(int index) {
        // Left sort control orders by car class; the selected index becomes the direction, and the
        // list reloads from page 1 so old pages are replaced.
        desc = index;
        orderColumn = "carClass";
        mPage = 1;
        requestNet();
    }

    @Override
    public void onRightChange(int index) {
        desc = index;
        // Right sort control orders by passenger capacity, with the same direction and page reset
        // as the left one.
        orderColumn = "maxPassenger";
        mPage = 1;
        requestNet();
    }
}
