/*
 * Lists drivers with their contact details and order counts, recycling rows through the binding
 * stored in each view's tag. A delete button on each row reports its driver to the
 * OnDriverDeleteListen given to setDeleteListen; the adapter itself removes nothing from mDatas.
 */
package net.melbenix.drivier.modles.mencarleave.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.ItemDriverInfoItemBinding;
import net.melbenix.drivier.modles.mencarleave.model.DriverDataListInfo;

/**
 * 承运人
 */

public class DriverManageAdapter extends BaseHomeAdapter<DriverDataListInfo> {
    private OnDriverDeleteListen deleteListen;

    public DriverManageAdapter(Context mContext) {
        super(mContext);
    }


    public void setDeleteListen(OnDriverDeleteListen deleteListen) {
        this.deleteListen = deleteListen;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ItemDriverInfoItemBinding binding;
        if (convertView == null) {
            // Inflated without a parent and scaled by AutoUtils once; from then on the tag carries
            // the binding.
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_driver_info_item, null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
            AutoUtils.auto(convertView);
        } else {
            binding = (ItemDriverInfoItemBinding) convertView.getTag();
        }
        // rebound on every call so a recycled row deletes its current item
        binding.tvDelete.setOnClickListener(view -> {
            // The item is read from mDatas when the button is tapped; a null entry or a missing
            // listener makes the tap do nothing.
            DriverDataListInfo model = (DriverDataListInfo) mDatas.get(position);
            if (deleteListen != null && model != null) {
                deleteListen.onDelete(model);
            }
        });
        // Display fields come straight from the mDatas entry at this position.
        DriverDataListInfo model = mDatas.get(position);
        binding.tvDriverIdname
                .setText(model
                        .getDriverNumber() + " " + model
                                .getContactName());
        binding.ftvContactPhone
                .setInfoContent(model
                        .getPhone());
        binding.ftvWechat
                .setInfoContent(model
                        .getWechat());
        // Counts become text by concatenation with an empty string, e.g. 7 becomes "7".
        binding.ftvTotalOrder
                .setInfoContent("" + model
                        .getAllOrderNumber());
        binding.ftvCompletedOrder
                .setInfoContent("" + model
                        .getFinishedOrderNumber());
        binding.ftvPendingOrder
                .setInfoContent("" + model
                        .getNoFinishedOrderNumber());
        return convertView;
    }

    public interface OnDriverDeleteListen {
        void onDelete(DriverDataListInfo model);
    }
}
