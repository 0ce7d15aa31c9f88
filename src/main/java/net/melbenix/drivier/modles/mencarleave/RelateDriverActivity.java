/*
 * Shows a paged, pull-to-refresh list of drivers linked to the logged-in user and hands the chosen
 * one back through RxBus. create runs init, which sets the title, wires the list and loads page 1.
 * The refresh and load-more listeners change mPage and call requestNet again, which either
 * replaces or appends the adapter data depending on whether mPage is 1. Tapping a row posts that
 * driver's info and finishes; pressing back posts a newly built, unfilled DriverDataListInfo
 * instead, so a bus listener gets an event either way.
 */
package net.melbenix.drivier.modles.mencarleave;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityRelatedrvierListBinding;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.mencarleave.adapters.AssignRelateDriverAdapter;
import net.melbenix.drivier.modles.mencarleave.model.DriverDataListInfo;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.RxBus;
import net.melbenix.drivier.utils.UserInfoManager;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.xlistview.XListView;

/**
 * 关联司机的页面
 */

public class RelateDriverActivity extends BaseActivity<ActivityRelatedrvierListBinding> {


    AssignRelateDriverAdapter assignRelateDriverAdapter;
    /**
     * Page number sent with each request: starts at 1, is reset to 1 by refresh and is incremented
     * before each load-more.
     */
    private int mPage = 1;

    @Override
    public void create(Bundle savedInstanceState) {
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_relatedrvier_list;
    }

    private void init() {
        setTitle(R.string.str_relate_driver);
        initView();
        requestNet();
    }

    private void requestNet() {
        showLoadingDialog();
        // The request carries the user id from UserInfoManager and the current mPage as strings,
        // e.g. page 3 is sent as "3".
        BaseRequestNew request = CreateBaseRequest.getDriverteam("driverList", getRequestMap("userId", UserInfoManager.getDriverInfo().getUserId() + "", "page", mPage + ""));
        // The subscription is kept in mSubscription, and the error callback shows the server's
        // description as a warning.
        mSubscription.add(RetrofitUtils.getLoaderServer().driverList(request).compose(RxTransformerHelper.applySchedulersResult(this, (code, desc) -> {
            showSimpleWran(desc);
            // A failed load-more steps back, so the next one asks for the same page.
            if (mPage > 1) mPage--;
        })).doOnComplete(() -> {
            // Both the footer and header spinners are stopped on completion, whichever gesture
            // started the request.
            binding.listReleateDriver.stopLoadMore();
            binding.listReleateDriver.stopRefresh();
        }).subscribe(driverDataInfoResult -> {
            // Page 1 replaces the whole list so a refresh drops stale rows; any later page is
            // appended.
            if (mPage == 1) {
                assignRelateDriverAdapter.setList(driverDataInfoResult.getDataList());
            } else {
                assignRelateDriverAdapter.addList(driverDataInfoResult.getDataList());
            }
        }, throwable -> throwable.printStackTrace()));
    }

    private void initView() {
        assignRelateDriverAdapter = new AssignRelateDriverAdapter(this);
        binding.listReleateDriver.setAdapter(assignRelateDriverAdapter);
        binding.listReleateDriver.setPullLoadEnable(true);

        // The tapped row's info is posted on the default RxBus before the page closes.
        assignRelateDriverAdapter.setOnItemClick(info -> {
            RxBus.getDefault().post(info);
            finish();
        });
        binding.listReleateDriver.setXListViewListener(new XListView.IXListViewListener() {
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
    }


    /**
     * Static helper for opening this screen from another activity; the Intent carries no extras.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, RelateDriverActivity.class));
    }

    @Override
    public void onBackPressed() {
        goBack(true);
    }

    @Override
    public void goBack(boolean isfinish) {
        // The isfinish argument is not read: every call posts an empty info and finishes, and
        // onBackPressed routes here too.
        DriverDataListInfo dataListInfo = new DriverDataListInfo();
        RxBus.getDefault().post(dataListInfo);
        finish();
    }
}
