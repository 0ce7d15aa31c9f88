/*
 * Shows the passenger ratings for the current driver: two average scores and a paged comment list
 * that supports pull-to-refresh and load-more. Every fetch goes through getcommentfordriver. Its
 * freshFrag argument tells the caller apart: 0 for the first load or a retry, with a loading
 * dialog; 1 for a refresh; 2 for load-more. pageID is shared by all three and is rolled back when
 * a load-more fails or returns nothing. An empty first page swaps the list for a state view whose
 * button fetches again.
 */
package net.melbenix.drivier.modles.center;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityCustomerEvaluateBinding;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.adapters.CustomerEvalateAdapter;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.ToastUtil;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.StateView;
import net.melbenix.drivier.views.xlistview.XListView;

public class CustomerEvaluationActivity extends BaseActivity<ActivityCustomerEvaluateBinding> {
    /**
     * One-based page number sent with each request; page 1 replaces the adapter list and later
     * pages append to it.
     */
    public int pageID = 1;
    CustomerEvalateAdapter customerEvalateAdapter;

    @Override
    public void create(Bundle savedInstanceState) {
        init();
        xListviewLinster();
        getcommentfordriver(0);
    }


    private void init() {
        setTitle(R.string.title_customer_evalate);
        customerEvalateAdapter = new CustomerEvalateAdapter(this);
        binding.lvEval.setAdapter(customerEvalateAdapter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_evaluate;
    }

    public static void lunch(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, CustomerEvaluationActivity.class));
    }

    private void xListviewLinster() {
        binding.lvEval.setPullLoadEnable(true);
        binding.lvEval.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // A refresh resets to the first page, so the response replaces the whole list.
                pageID = 1;
                getcommentfordriver(1);
            }

            @Override
            public void onLoadMore() {
                // pageID is bumped before the request; getcommentfordriver undoes it if the page
                // fails or comes back empty.
                pageID++;
                getcommentfordriver(2);
            }
        });
    }

    //获取用戶评价列表
    private void getcommentfordriver(int freshFrag) {
        if (freshFrag == 0)
            mLoadingDialog.showDialog();
        BaseRequestNew baseRequest = CreateBaseRequest.getUserCenter("getcommentfordriver", getRequestMap("page", pageID + ""));
        mSubscription.add(RetrofitUtils.getLoaderServer().getcommentfordriver(baseRequest)
                .compose(RxTransformerHelper.applySchedulersResult(this, (code, message) -> {
                    showSimpleWran(message);
                    if (freshFrag == 0)
                        mLoadingDialog.closeDialog();
                    else {
                        if (freshFrag == 2 && pageID > 1)
                            pageID--;
                        binding.lvEval.stopRefresh();
                        binding.lvEval.stopLoadMore();
                    }
                })).subscribe(data -> {
                    if (freshFrag == 0)
                        mLoadingDialog.closeDialog();
                    else {
                        binding.lvEval.stopRefresh();
                        binding.lvEval.stopLoadMore();
                    }
                    // The averages are rewritten from every response, including load-more pages.
                    binding.txtCarEvalate.setText(data.getCarAverage());
                    binding.txtServiceEvalate.setText(data.getServiceAverage());
                    if (data.getCommentList() == null || data.getCommentList().size() == 0) {
                        if (pageID == 1) {
                            onDataNull();
                        } else if (pageID > 1) {
                            pageID--;
                            ToastUtil.show(this, "暂无更多评价");
                        }
                    } else {
                        if (pageID == 1) {
                            customerEvalateAdapter.setList(data.getCommentList());
                        } else if (pageID > 1) {
                            customerEvalateAdapter.addList(data.getCommentList());
                        }
                        setListViweState(true);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                }));

    }

    private void setListViweState(boolean showlv) {
        if (showlv) {
            binding.stateView.setVisibility(View.GONE);
            binding.lvEval.setVisibility(View.VISIBLE);
        } else {
            binding.lvEval.setVisibility(View.GONE);
            binding.stateView.setVisibility(View.VISIBLE);
        }
    }

    private void onDataNull() {
        setListViweState(false);
        binding.stateView.setNoDataState("暂无乘客评价", "点击刷新");
        binding.stateView.setstateViewBtnListener(new StateView.stateViewBtnOnClick() {
            @Override
            public void onClick() {
                // The retry reuses pageID, which is 1 whenever this empty state was entered.
                getcommentfordriver(0);
            }
        });
    }


}
