/*
 * Shows one row per StatisticsList entry with an order count and a month label. The last position
 * is always labelled as the current month's count instead of with its own month text. The list
 * therefore has to end with the current month for the labels to match.
 */
package net.melbenix.drivier.modles.center.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.ItemOrderStatisticsBinding;
import net.melbenix.drivier.modles.center.modles.StatisticsList;

public class OrderStatisticsAdapter extends BaseHomeAdapter<StatisticsList> {
    public OrderStatisticsAdapter(Context mContext) {
        super(mContext);
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemOrderStatisticsBinding vh;
        if (convertView == null) {
            vh = DataBindingUtil.inflate(mInflater, R.layout.item_order_statistics, null, false);
            convertView = vh.getRoot();
            AutoUtils.auto(convertView);
            // The tag holds the binding so the reuse branch can skip inflating the layout.
            convertView.setTag(vh);
        } else {
            vh = (ItemOrderStatisticsBinding) convertView.getTag();
        }
        StatisticsList item = mDatas.get(position);
        if (item != null) {
            vh.tvOrderNumbers.setText(item.getCount());
            // Compares against the live list size on every bind. Appending an item moves the "this
            // month" label to the new last row once the list redraws.
            if (position == mDatas.size() - 1) {
                vh.tvMonth.setText("本月单数");
            } else {
                vh.tvMonth.setText(item.getMonth());
            }
        }
        return convertView;
    }
}
