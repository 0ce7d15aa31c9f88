/*
 * Shows the flow of one order in a list. create reads the orderId extra and finishes at once if it
 * is null or empty. Otherwise initView builds the adapter, and initNetRequest then fetches the
 * flow and hands the result to that adapter.
 */
package net.melbenix.drivier.modles.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityOrderFlowBinding;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.order.adapters.OrderFlowAdapter;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

public class OrderFlowActivity extends BaseActivity<ActivityOrderFlowBinding> {
    private String orderId;

    public static void launch(Activity activity, String orderId) {
        Intent intent = new Intent(activity, OrderFlowActivity.class);
        intent.putExtra("orderId", orderId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_flow;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        setTitle("订单流");
        orderId = getIntent().getStringExtra("orderId");
        if (TextUtils.isEmpty(orderId)) {
            finish();
        } else {
            initView();
            initNetRequest();
        }
    }

    private OrderFlowAdapter adapter;

    private void initNetRequest() {
        // The adapter must already exist, because the success callback writes into it. Errors are
        // only printed, which leaves the list empty. The subscription is added to the base class's
        // mSubscription.
        mSubscription.add(RetrofitUtils.getLoaderServer().getOrderFlow(CreateBaseRequest.getOrderList("getOrderFlow", getRequestMap("orderId", orderId)))
                .compose(RxTransformerHelper.applySchedulerResult(this))
                .subscribe(o -> {
                    adapter.setList((List) o);
                }, Throwable::printStackTrace));
    }

    private void initView() {
        // Pull-to-load and pull-to-refresh are both off, so the list is filled once, by
        // initNetRequest.
        binding.lvOrderFlow.setPullLoadEnable(false);
        adapter=new OrderFlowAdapter(this);
        binding.lvOrderFlow.setPullRefreshEnable(false);
        binding.lvOrderFlow.setAdapter(adapter);
    }
}
