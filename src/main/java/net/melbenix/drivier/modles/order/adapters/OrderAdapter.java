package net.melbenix.drivier.modles.order.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zhy.autolayout.utils.AutoUtils;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.CommonItemOrderBinding;
import net.melbenix.drivier.modles.order.models.OrderModel;
import net.melbenix.drivier.utils.LogUtil;

import org.simple.eventbus.EventBus;

public class OrderAdapter extends BaseHomeAdapter<OrderModel> {

    /**
     * Other values match no branch in showTabType, so both badges stay hidden.
     */
    private int tabClass; // 用于区分是否有新单、赏优;0：为都有,1：只有新单,2只有赏优


    public OrderAdapter(Context mContext) {
        super(mContext);
    }


    /**
     * 删除拒送之后的单子
     *
     * @param position
     */
    public void removePositionData(int position) {
        // Out-of-range positions are ignored, so a stale index changes nothing.
        if (position >= 0 && position < mDatas.size()) {
            mDatas.remove(position);
            notifyDataSetChanged();
            LogUtil.E("抢单成功订单列表刷新" + position);
        }
    }

    public void setTabState(int State) {
        this.tabClass = State;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CommonItemOrderBinding viewHolder;

        if (convertView == null) {
            viewHolder = DataBindingUtil.inflate(mInflater, R.layout.common_item_order, null, false);
            convertView = viewHolder.getRoot();
            convertView.setTag(viewHolder);
            AutoUtils.auto(convertView);
        } else {
            viewHolder = (CommonItemOrderBinding) convertView.getTag();
        }

        // Both badges are reset on every bind because recycled rows keep the last order's
        // visibility. showTabType only turns them on, or sets both in modes 1 and 2.
        viewHolder.imgOrderXin.setVisibility(View.GONE);
        viewHolder.imgOrderShang.setVisibility(View.GONE);

        OrderModel orderModel = mDatas.get(position);
        if (orderModel != null) {
            //  显示是否有新单、赏优
            showTabType(tabClass, viewHolder, orderModel);
            viewHolder.fraDeleteOrder.setVisibility(View.GONE);
            // The position is captured at bind time, so it matches this order only until the list
            // changes and rows are rebound.
            viewHolder.fraDeleteOrder.setOnClickListener(view -> EventBus.getDefault().post(position, "PopDontDoOrderShow"));

            viewHolder.txtJourney.setText(orderModel.getEstimatedDistance() + "km"); //预估里程
            String SubTpe = orderModel.getSubType();

            // The default label is distance. Charter subtypes overwrite both the label and
            // txtJourney with service days.
            viewHolder.tvMile.setText("预估路程");
            if (TextUtils.equals(SubTpe, "101")) {
                viewHolder.imgOrderType.setImageResource(R.mipmap.order_jieji);
                viewHolder.txtOrderCarInfo.setTextColor(ActivityCompat.getColor(mContext, R.color.order_jieji));
            } else if (TextUtils.equals(SubTpe, "102")) {
                viewHolder.imgOrderType.setImageResource(R.mipmap.order_songji);
                viewHolder.txtOrderCarInfo.setTextColor(ActivityCompat.getColor(mContext, R.color.order_songji));
            } else if (TextUtils.equals(SubTpe, "104")) {
                viewHolder.imgOrderType.setImageResource(R.mipmap.order_dcjs);
                viewHolder.txtOrderCarInfo.setTextColor(ActivityCompat.getColor(mContext, R.color.order_danci));
            } else if (TextUtils.equals(SubTpe, "103") || TextUtils.equals(SubTpe, "106") || TextUtils.equals(SubTpe, "107") || TextUtils.equals(SubTpe, "108")) { //包车
                viewHolder.imgOrderType.setImageResource(R.mipmap.order_bcy);
                viewHolder.tvMile.setText("服务天数");

                //后台返回数据时而有 .00 时而有 .50
                if (orderModel.getDays().endsWith(".00")) {
                    orderModel.setDays(orderModel.getDays().replace(".00", ""));
                } else if (orderModel.getDays().endsWith(".50")) {
                    orderModel.setDays(orderModel.getDays().replace(".50", ".5"));
                }
                viewHolder.txtJourney.setText(orderModel.getDays() + "天");
                viewHolder.txtOrderCarInfo.setTextColor(ActivityCompat.getColor(mContext, R.color.order_baoche));
            }
            viewHolder.txtOrderCarInfo.setText(orderModel.getSubTypeName() + "." + orderModel.getCarTypeName());
            viewHolder.txtOrderPrice.setText("￥" + orderModel.getDriverPrice());
            viewHolder.txtOrderTime.setText(orderModel.getUseTime());
            viewHolder.txtOrderFlight.setText(orderModel.getFromAddress());
            viewHolder.txtGetAddress.setText(orderModel.getToAddress());
            // Only the exact string "1" counts as unread; null or any other value shows the read
            // style.
            if ("1".equals(orderModel.getNoRead())) {
                viewHolder.txtNoreadView.setBackgroundResource(R.drawable.shape_noread_view);
            } else {
                viewHolder.txtNoreadView.setBackgroundResource(R.drawable.shape_read_view);
            }
        }
        return convertView;
    }

    /**
     * 显示是否有新单和赏优的方法
     *
     * @param tabType
     * @param hodler
     * @param orderModel
     */
    private void showTabType(int tabType, CommonItemOrderBinding hodler, OrderModel orderModel) {
        if (tabType == 0) { // 0：为都有
            // In mode 0 each order decides for itself: orderStar of 4 or more shows the new mark,
            // and isReward equal to 1 shows the reward mark.
            if (orderModel.getOrderStar() >= 4) {
                hodler.imgOrderXin.setVisibility(View.VISIBLE);
            }
            if (orderModel.getIsReward() == 1) {
                hodler.imgOrderShang.setVisibility(View.VISIBLE);
            }
        } else if (tabType == 1) { // 1只有新单
            hodler.imgOrderXin.setVisibility(View.VISIBLE);
            hodler.imgOrderShang.setVisibility(View.GONE);
        } else if (tabType == 2) { // 2只有赏优
            hodler.imgOrderXin.setVisibility(View.GONE);
            hodler.imgOrderShang.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新列表数据，去掉未读提示
     *
     * @param listview
     * @param position
     */
    public void updateListView(ListView listview, int position) {
        // Only on-screen rows have a child view. The child index is offset from the first visible
        // row: position 12 with first visible 10 is child 2.
        int firstVisiblePosition = listview.getFirstVisiblePosition();
        int lastVisiblePosition = listview.getLastVisiblePosition();
        if (position >= firstVisiblePosition && position <= lastVisiblePosition) {
            View view = listview.getChildAt(position - firstVisiblePosition);
            Object tag = view.getTag();
            if (tag instanceof CommonItemOrderBinding) {
                CommonItemOrderBinding vh = (CommonItemOrderBinding) view.getTag();
                vh.txtNoreadView.setBackgroundResource(R.drawable.shape_read_view);
                if (getItem(position - 1) != null) {
                    // The model flag is cleared too, so the read style survives a later rebind. It
                    // is cleared only when the row is visible.
                    getItem(position - 1).setNoRead("0" );
                }
            }
        }

    }
}
