/*
 * Shows a paged list of team drivers from the "driverList" request so the user can pick one, or
 * themselves, to serve an order, then hands the choice to the car-selection screen. init reads the
 * order's passenger and luggage limits from the launching intent, creates the adapter, wires the
 * listeners and loads page 1. Refresh and load-more change mPage before requesting again. Loaded
 * drivers build up in list, which the search box filters locally by contact name. When the car
 * screen returns RESULT_OK for SELECT_CAR, this screen returns RESULT_OK and closes.
 */
package net.melbenix.drivier.modles.mencarleave;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import java.util.ArrayList;
import java.util.List;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityAssignDriverBinding;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.carmanager.AssignedCarActivity;
import net.melbenix.drivier.modles.mencarleave.adapters.AssignRelateDriverAdapter;
import net.melbenix.drivier.modles.mencarleave.model.DriverDataListInfo;
import net.melbenix.drivier.modles.mencarleave.model.DriverListInfo;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.RxBus;
import net.melbenix.drivier.utils.UserInfoManager;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.xlistview.XListView;

/**
 * 指派司机
 */
public class AssignDriverActivity extends BaseActivity<ActivityAssignDriverBinding> {
    private int maxPassenger, maxLuggage;
    private String orderId;
    /**
     * One-based page number; load-more raises it before the request, and a failed or empty later
     * page lowers it again so the next load-more asks for the same page.
     */
    private int mPage = 1;
    AssignRelateDriverAdapter assignRelateDriverAdapter;
    public static final int SELECT_CAR = 100;
    private boolean isReassignment = false;//true重新指派

    /**
     * Every driver loaded so far across pages, kept apart from the adapter's contents so a search
     * can filter it and clearing the search can restore it.
     */
    private List<DriverDataListInfo> list = new ArrayList<>();


    @Override
    public void create(Bundle savedInstanceState) {
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assign_driver;
    }

    private void init() {
        setTitle(R.string.str_assign_driver);
        initData();
        // initView must run before the next two calls, because both use assignRelateDriverAdapter,
        // which it creates.
        initView();
        clickServiceForMyself();
        requestNet();
    }

    private void initData() {
        Intent intent = getIntent();
        maxPassenger = intent.getIntExtra("maxPassenger", 0);
        maxLuggage = intent.getIntExtra("maxLuggage", 0);
        orderId = intent.getStringExtra("orderId");
        isReassignment = intent.getBooleanExtra("isReassignment", false);
    }

    /**
     * The caller gets RESULT_OK with requestCode only after a car has been chosen on the follow-up
     * screen.
     */
    public static void launch(Activity activity, int maxPassenger, int maxLuggage, String orderId,
                              boolean isReassignment, int requestCode) {
        Intent intent = new Intent(activity, AssignDriverActivity.class);
        intent.putExtra("maxPassenger", maxPassenger);
        intent.putExtra("maxLuggage", maxLuggage);
        intent.putExtra("orderId", orderId);
        intent.putExtra("isReassignment", isReassignment);
        activity.startActivityForResult(intent, requestCode);
    }

    private void requestNet() {
        BaseRequestNew baseRequestNew = CreateBaseRequest.getDriverteam("driverList",
                getRequestMap(
                        "userId", UserInfoManager.getDriverInfo().getUserId() + "",
                        "page", mPage + ""
                ));

        mSubscription.add(RetrofitUtils.getLoaderServer().driverList(baseRequestNew)
                .compose(RxTransformerHelper.applySchedulersResult(this, (code, desc) -> {
                    // Only pages after the first are rolled back and shown a warning, e.g. a
                    // failed page 3 sets mPage back to 2.
                    if (mPage > 1) {
                        mPage--;
                        showSimpleWran(desc);
                    }
                }))
                .doOnComplete(() -> {
                    // Both indicators are stopped once the stream completes, whichever gesture
                    // started the request.
                    binding.listDriver.stopLoadMore();
                    binding.listDriver.stopRefresh();
                })
                .subscribe(data -> {

                    if (data != null && data.getDataList() != null && data.getDataList().size() > 0) {
                        // Page 1 replaces the adapter contents and the cached list, while later
                        // pages are appended to both.
                        if (mPage == 1) {
                            list.clear();
                            assignRelateDriverAdapter.setList(data.getDataList());
                        } else {
                            assignRelateDriverAdapter.addList(data.getDataList());
                        }
                        list.addAll(data.getDataList());
                    } else {
                        // An empty or null later page is undone the same way as an error; an empty
                        // page 1 leaves the earlier list and adapter contents as they were.
                        if (mPage > 1) {
                            mPage--;
                        }
                    }
                }, Throwable::printStackTrace));
    }

    private void clickServiceForMyself() {
        //自己服务
        binding.tvMyselfSerivceOrder.setOnClickListener(v -> {
            // Builds a driver entry from the logged-in user, with the user name as the phone, so
            // serving the order oneself takes the same car-selection path as a chosen driver.
            DriverDataListInfo dataListInfo = new DriverDataListInfo();
            dataListInfo.setDriverId(UserInfoManager.getDriverInfo().getUserId());
            dataListInfo.setContactName(UserInfoManager.getDriverInfo().getContactName());
            dataListInfo.setPhone(UserInfoManager.getDriverInfo().getUserName());
            AssignedCarActivity.launch(this,
                    maxPassenger, maxLuggage, dataListInfo, orderId, isReassignment, SELECT_CAR);
        });
        //指定司机服务
        assignRelateDriverAdapter.setOnItemClick(info -> {
            AssignedCarActivity.launch(this, maxPassenger, maxLuggage, info, orderId, isReassignment, SELECT_CAR);
        });
        //上下拉加载
        binding.listDriver.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                requestNet();
            }

            @Override
            public void onLoadMore() {
                mPage++;
                requestNet();

            }
        });
        //搜索
        RxTextView.textChangeEvents(binding.cetSearchDriverName)
                .subscribe(textViewTextChangeEvent -> {

                    // The self-service option is hidden whenever the search box holds any text.
                    binding.tvMyselfSerivceOrder.setVisibility(textViewTextChangeEvent.text().length() > 0 ? View.GONE : View.VISIBLE);
                    if (textViewTextChangeEvent.text().length() > 0) {
                        List<DriverDataListInfo> infoList = new ArrayList<>();
                        for (DriverDataListInfo info : list) {
                            // Case-sensitive substring match on contact name; for example,
                            // searching "Li" matches "Li Wei" but not "li wei".
                            if (info.getContactName().contains(textViewTextChangeEvent.text())) {
                                infoList.add(info);
                            }
                        }
                        binding.tvNoResult.setVisibility(infoList != null && infoList.size() > 0 ? View.GONE : View.VISIBLE);
                        assignRelateDriverAdapter.setList(infoList);
                        // Paging is switched off while a filtered subset is shown, so a refresh or
                        // load-more does not run during a search.
                        binding.listDriver.setPullRefreshEnable(false);
                        binding.listDriver.setPullLoadEnable(false);
                    } else {
                        binding.tvNoResult.setVisibility(View.GONE);
                        // A new copy of list is passed, so the cached list itself is not given to
                        // the adapter.
                        assignRelateDriverAdapter.setList(new ArrayList<>(list));
                        binding.listDriver.setPullRefreshEnable(true);
                        binding.listDriver.setPullLoadEnable(true);
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, or a cancelled car screen, leave this screen open.
        if (requestCode == SELECT_CAR && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void initView() {
        assignRelateDriverAdapter = new AssignRelateDriverAdapter(this);
        binding.listDriver.setAdapter(assignRelateDriverAdapter);
    }

    @Override
    public void goBack(boolean isfinish) {
        // Leaving posts an empty DriverDataListInfo on the default RxBus before closing; the back
        // button also takes this path.
        DriverDataListInfo info = new DriverDataListInfo();
        RxBus.getDefault().post(info);
        finish();
    }

    @Override
    public void onBackPressed() {
        goBack(true);
    }
}
