/*
 * Shows one status tab of the driver's coupons as a paged list. Rows come from the
 * getDriverCouponKeyList service, filtered by status, product type and amount. One method,
 * getDriverCouponkeyList, serves the first load, pull-to-refresh and load-more, told apart by a
 * mode code. The shared pageId advances before a load-more and steps back when that page fails or
 * comes back empty. After each reply the total count goes to the host activity's tab title. The
 * list swaps with a state view for no data, no network or an error, and that view's button
 * restarts at page 1.
 */
package net.melbenix.drivier.modles.center.fragments;

import android.os.Bundle;
import android.view.View;

import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.bases.LazyFragment;
import net.melbenix.drivier.databinding.CommonCouponListBinding;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.MyCouponActivity;
import net.melbenix.drivier.modles.center.adapters.CommonCouponAdapter;
import net.melbenix.drivier.modles.center.modles.CouponModel;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.AppUtils;
import net.melbenix.drivier.utils.ToastUtil;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.xlistview.XListView;

/**
 * 我的优惠券
 * 通用
 */

public class CommonCouponFragment extends LazyFragment<CommonCouponListBinding> implements XListView.IXListViewListener {
    private CommonCouponAdapter commonCouponAdapter;
    /**
     * One-based page number sent as "page"; shared by every load path.
     */
    private int pageId = 1;

    //装态优惠券装态 ，TAB 标题标志
    private int state = 0, position;
    private String productType = "", amount = "";

    public static CommonCouponFragment getInstance(int position, int status, String productType, String amount) {
        Bundle bundle = new Bundle();
        bundle.putInt("Status", status);
        bundle.putString("productType", productType);
        bundle.putString("amount", amount);
        bundle.putInt("position", position);
        CommonCouponFragment fragment = new CommonCouponFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_coupon_list;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        initData();
    }


    private void initData() {
        Bundle bundel = getArguments();
        if (bundel != null) {
            // Arguments come from getInstance; missing status or position fall back to 0, and the
            // adapter gets the status.
            this.state = bundel.getInt("Status", 0);
            this.productType = bundel.getString("productType");
            this.amount = bundel.getString("amount");
            this.position = bundel.getInt("position", 0);
            commonCouponAdapter = new CommonCouponAdapter(mActivity, state);
            binding.couponListview.setAdapter(commonCouponAdapter);
            binding.couponListview.setXListViewListener(this);
            // Pull-up paging starts disabled, and nothing in this class turns it back on.
            binding.couponListview.setPullLoadEnable(false);
            getDriverCouponkeyList(0);
        }
    }

    /**
     * The mode code picks both the request style and the indicator that refreshReturn ends: 0 is a
     * first load or state-view retry with a loading dialog, 1 is pull-to-refresh, and 2 fetches
     * the next page.
     */
    public void getDriverCouponkeyList(final int satater) {
        // With no network no request is sent: the indicator stops and the no-network view replaces
        // the list.
        if (!isNetworkConnected()) {
            refreshReturn(satater);
            onNetwork();
        } else {
            if (satater == 0 && mActivity != null) ((BaseActivity) mActivity).showLoadingDialog();
            // Each value goes as a string; with pageId 2 and state 1 the map holds page "2" and
            // Status "1".
            Map<String, String> map = getRequestMap("page", "" + pageId, "productType", productType, "amount", amount,
                    "Status", "" + state);
            mSubscription.add(RetrofitUtils.getLoaderServer().getDriverCouponKeyList(CreateBaseRequest.getUserCenter("getDriverCouponKeyList", map))
                    .compose(RxTransformerHelper.applySchedulersResult(getActivity(), (code, desc) -> {
                        // Undoes onLoadMore's increment so the next pull asks for the same page
                        // again; for example, pageId 3 goes back to 2.
                        if (satater == 2) pageId--;
                        refreshReturn(satater);
                        loadError(desc);
                    }))
                    .subscribe((CouponModel datas) -> {
                        ((MyCouponActivity) mActivity).setTabTitle(position, datas.getAllCount());
                        // Load-more appends rows. An empty or null page means the end, so the
                        // increment is rolled back and a toast shows.
                        if (satater == 2) {
                            if (datas.getCouponKeyList() != null && datas.getCouponKeyList().size() > 0) {
                                commonCouponAdapter.addList(datas.getCouponKeyList());
                            } else {
                                pageId--;
                                ToastUtil.show(mActivity, "没有更多数据");
                            }
                        } else {
                            // Modes 0 and 1 replace the whole list with page one.
                            commonCouponAdapter.setList(datas.getCouponKeyList());
                        }
                        // The adapter size after the update, not the size of this reply, chooses
                        // list or empty state.
                        if (commonCouponAdapter.getSize() > 0) {
                            setListViweState(true);
                        } else {
                            setListViweState(false);
                            noData();
                        }
                        refreshReturn(satater);
                    }, throwable -> {
                        // The error is only printed here, so no indicator is stopped on this path.
                        throwable.printStackTrace();
                    }));
        }
    }

    /**
     * 处理刷新状态
     */
    private void refreshReturn(int stater) {
        // Ends only the indicator that the matching mode started; other values do nothing.
        if (stater == 0) {
            if (mActivity != null) ((BaseActivity) mActivity).disMissLoading();
        } else if (stater == 1) {
            binding.couponListview.stopRefresh();
        } else if (stater == 2) {
            binding.couponListview.stopLoadMore();
        }
    }

    /**
     * 设置列表视图状态
     */
    private void setListViweState(boolean showLv) {
        if (showLv) {
            binding.stvNoData.setVisibility(View.GONE);
            binding.couponListview.setVisibility(View.VISIBLE);
        } else {
            binding.stvNoData.setVisibility(View.VISIBLE);
            binding.couponListview.setVisibility(View.GONE);
        }
    }

    private void noData() {
        setListViweState(false);
        binding.stvNoData.setNoDataState("暂无记录", "点击刷新");
        binding.stvNoData.setImgState(R.mipmap.no_coupon);
        binding.stvNoData.setstateViewBtnListener(() -> {
            // Retrying from the empty state restarts at page 1 with the loading dialog.
            pageId = 1;
            getDriverCouponkeyList(0);
        });
    }

    private void onNetwork() {
        setListViweState(false);
        binding.stvNoData.setNoNetState("暂无网络", "点击设置");
        binding.stvNoData.setImgState(R.mipmap.no_net);
        binding.stvNoData.setstateViewBtnListener(() -> {
            // While still offline the button opens the network settings; once connected it reloads
            // page 1.
            if (!isNetworkConnected()) {
                AppUtils.setNetState(mActivity);
            } else {
                pageId = 1;
                getDriverCouponkeyList(0);
            }
        });
    }

    private void loadError(String error) {
        setListViweState(false);
        // The description from the failed call becomes the state view's message.
        binding.stvNoData.setNoNetState(error, "重新加载");
        binding.stvNoData.setImgState(R.mipmap.no_net);
        binding.stvNoData.setstateViewBtnListener(() -> {
            pageId = 1;
            getDriverCouponkeyList(0);
        });
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts from page 1 and replaces the list.
        pageId = 1;
        getDriverCouponkeyList(1);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; the error and empty-page branches roll it back.
        pageId++;
        getDriverCouponkeyList(2);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onInvisible() {

    }
}
