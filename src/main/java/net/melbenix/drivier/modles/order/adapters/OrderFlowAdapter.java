package net.melbenix.drivier.modles.order.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.ItemOrderFlowBinding;
import net.melbenix.drivier.modles.order.models.OrderFlowModel;

/**
 * Rows form a timeline where the first entry is highlighted and the top and bottom connector lines
 * are trimmed.
 */
public class OrderFlowAdapter extends BaseHomeAdapter<OrderFlowModel> {

    public OrderFlowAdapter(Context mContext) {
        super(mContext);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemOrderFlowBinding viewHolder;

        if (convertView == null) {
            viewHolder = DataBindingUtil.inflate(mInflater, R.layout.item_order_flow, null, false);
            convertView = viewHolder.getRoot();
            convertView.setTag(viewHolder);
            AutoUtils.auto(convertView);
        } else {
            viewHolder = (ItemOrderFlowBinding) convertView.getTag();
        }
        // Row 0 takes the highlight title color and every other row the plain one. This is set on
        // each bind, so recycled rows are corrected.
        viewHolder.tvTitle.setTextColor(ActivityCompat.getColor(mContext,position == 0 ? R.color.c_1a9dff : R.color.c_6f6f6f));

        OrderFlowModel item = getItem(position);
        viewHolder.tvTitle.setText(item.getMsg());
        viewHolder.tvTime.setText(item.getTime());


        // First row: top line hidden, first icon shown. Last row: bottom line hidden. Middle rows
        // show both lines. With a single entry, only the first-row branch runs.
        if (position == 0) {
            viewHolder.imgEms.setVisibility(View.VISIBLE);
            viewHolder.imgEmsTwo.setVisibility(View.INVISIBLE);
            viewHolder.lineTop.setVisibility(View.GONE);
            viewHolder.lineBottom.setVisibility(View.VISIBLE);
        } else if (position == mDatas.size() - 1) {
            viewHolder.imgEms.setVisibility(View.INVISIBLE);
            viewHolder.imgEmsTwo.setVisibility(View.VISIBLE);
            viewHolder.lineTop.setVisibility(View.VISIBLE);
            viewHolder.lineBottom.setVisibility(View.GONE);
        } else {
            viewHolder.lineTop.setVisibility(View.VISIBLE);
            viewHolder.lineBottom.setVisibility(View.VISIBLE);
            viewHolder.imgEms.setVisibility(View.INVISIBLE);
            viewHolder.imgEmsTwo.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
