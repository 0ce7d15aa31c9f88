/*
 * Shows a paged list of the logged-in user's drivers in an XListView with pull-to-refresh and
 * load-more. The page field is shared by onResume, the refresh and load-more listeners and the
 * delete flow. Each of these sets page and then calls requestNet, which replaces the adapter's
 * list on page 1 and appends on later pages. The title's right button opens AddDriverActivity,
 * tapping a row opens DriverDetailActivity, and deleting a driver goes through a confirmation
 * dialog before reloading from page 1.
 */
package net.melbenix.drivier.modles.mencarleave;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityDriverManageListBinding;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.mencarleave.adapters.DriverManageAdapter;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.UserInfoManager;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.dialog.CommonDialog;
import net.melbenix.drivier.views.xlistview.XListView;

/**
 * 司导列表
 */
public class DriverManageListActivity extends BaseActivity<ActivityDriverManageListBinding> {

    @Override
    public void create(Bundle savedInstanceState) {
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 whenever the screen comes back to the foreground, including after
        // AddDriverActivity closes.
        page = 1;
        requestNet();
    }

    /**
     * Current page for requestNet: onResume, onRefresh and a successful delete reset it to 1, and
     * onLoadMore increments it before requesting.
     */
    private int page = 1;

    private void requestNet() {
        showLoadingDialog();
        // Snapshot of page so the response handlers use the page that was asked for, even if page
        // changes while the call is in flight; for example, if load-more asks for page 2 and a
        // refresh then resets page to 1, the page-2 reply is still appended rather than replacing
        // the list.
        final int requestPage = page;
        BaseRequestNew request = CreateBaseRequest.getDriverteam("driverList", getRequestMap("userId", "" + UserInfoManager.getDriverInfo().getUserId(),
                "page", "" + requestPage));
        // The error callback passed to applySchedulersResult shows the returned description to the
        // user.
        mSubscription.add(RetrofitUtils.getLoaderServer().driverList(request).compose(RxTransformerHelper.applySchedulersResult(this, (code, desc) -> {
                    showSimpleWran(desc);
                    // A failed load-more steps back, unless a refresh has reset the page meanwhile.
                    if (page == requestPage && page > 1) page--;
                }))
                .doOnComplete(() -> {
                    // Runs only when the stream completes, clearing the loading dialog and both of
                    // the list's refresh and load-more indicators.
                    disMissLoading();
                    binding.listDriverManage.stopRefresh();
                    binding.listDriverManage.stopLoadMore();
                }).subscribe(data -> {
                    disMissLoading();
                    // Page 1 replaces the adapter contents, and any later page appends to them.
                    if (requestPage == 1) {
                        driverManageAdapter.setList(data.getDataList());
                    } else {
                        driverManageAdapter.addList(data.getDataList());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_manage_list;
    }

    DriverManageAdapter driverManageAdapter;

    private void init() {
        setTitle(R.string.str_driver_manage);
        binding.llCommenTitle.tvCommonRight.setVisibility(View.VISIBLE);
        binding.llCommenTitle.tvCommonRight.setText(R.string.str_new_increase);
        binding.llCommenTitle.tvCommonRight.setTextColor(getResources().getColor(R.color.color_common_black));
        binding.llCommenTitle.tvCommonRight.setOnClickListener(view -> {
            AddDriverActivity.launch(this);
        });
        // Enables the load-more footer so scrolling to the end can trigger onLoadMore.
        binding.listDriverManage.setPullLoadEnable(true);
        binding.listDriverManage.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                page = 1;
                requestNet();
            }

            @Override
            public void onLoadMore() {
                ++page;
                requestNet();
            }
        });
        driverManageAdapter = new DriverManageAdapter(this);
        binding.listDriverManage.setAdapter(driverManageAdapter);
        driverManageAdapter.setDeleteListen(info -> {
            // The positive button sends removeDriver with the row's driverId, and on success shows
            // a notice whose listener reloads the list from page 1.
            new CommonDialog(this).builder().setTitle("确认删除此司导？").setContentMsg("司导下所属车辆将一并删除").setPositiveBtn("确定", view -> {
                mSubscription.add(RetrofitUtils.getLoaderServer().removeDriver(CreateBaseRequest.getDriverteam("removeDriver", getRequestMap("driverId",
                        "" + info.getDriverId()))).compose(RxTransformerHelper.applySchedulerAndAllFilter(this)).subscribe(data -> {
                    showWarnListen("删除成功", view1 -> {
                        page = 1;
                        requestNet();
                    });
                }, throwable -> throwable.printStackTrace()));
            }).setNegativeBtn("取消", null, false).show();
        });
        listItemClick();
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, DriverManageListActivity.class));
    }

    private void listItemClick() {
        // position - 1 skips the list header
        binding.listDriverManage.setOnItemClickListener((parent, view, position, id) -> {
            DriverDetailActivity.launch(this, driverManageAdapter.getItem(position - 1).getDriverId());
        });
    }
}
