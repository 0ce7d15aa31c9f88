/*
 * Shows cars as a single-choice list, and the row whose index equals selectPosition draws linOut
 * in its selected state. Tapping a row moves the selection to that row, redraws the whole list and
 * then passes the tapped CarList to the optional OnClickItem callback.
 */
package net.melbenix.drivier.modles.center.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.ItemAssignedCarBinding;
import net.melbenix.drivier.modles.center.modles.CarList;

public class AssignedCarAdapter extends BaseHomeAdapter<CarList> {
    private OnClickItem click;

    /**
     * Holds a row index, not a car id, and defaults to 0, so the first row is selected before any
     * tap. setSelectPosition does not redraw the list, so the caller must refresh it.
     */
    private int selectPosition = 0;

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public AssignedCarAdapter(Context mContext) {
        super(mContext);
    }

    public void setClick(OnClickItem click) {
        this.click = click;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemAssignedCarBinding vh;
        if (convertView == null) {
            vh = DataBindingUtil.inflate(mInflater, R.layout.item_assigned_car, null,false);
            convertView = vh.getRoot();
            convertView.setTag(vh);
            AutoUtils.auto(convertView);
        } else {
            vh = (ItemAssignedCarBinding) convertView.getTag();
        }
        vh.linOut.setSelected(selectPosition==position?true:false);
        final CarList item = getItem(position);
        // The item is captured when the row is bound, so the callback receives the car shown at
        // that moment.
        vh.linOut.setOnClickListener(view -> {
            selectPosition = position;
            notifyDataSetChanged();
            if (click != null) {
                click.click(item);
            }
        });
        // The title joins the brand, version and plate with hyphens, for example "A-B-C". A null
        // part appears as "null" because of string concatenation.
        vh.tvCarName.setText(item.getBrandName() +"-"+item.getBrandVersionName() +"-"+item.getCarNumber());
        vh.tvCarStage.setText(item.getCarClassName());
        vh.tvCustomerSpecifiation.setText(item.getSeatTypeName());
        return convertView;
    }


    public interface OnClickItem {
        void click(CarList item);
    }
}
