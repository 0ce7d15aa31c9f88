/*
 * Fills grid cells with the city names of SelectedCity entries. It reuses each cell's data binding
 * through the view tag and writes only the check box text.
 */
package net.melbenix.drivier.modles.center.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.ItemGridReceiveCityBinding;
import net.melbenix.drivier.modles.center.modles.SelectedCity;

public class ReceiveCityGridAdapter extends BaseHomeAdapter<SelectedCity> {
    /**
     * Raw List: its elements must be SelectedCity, since assigning mDatas.get results in getView
     * casts them.
     */
    public ReceiveCityGridAdapter(List mDatas, Context mContext) {
        super(mDatas, mContext);
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemGridReceiveCityBinding binding = null;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_grid_receive_city, null, false);
            convertView = binding.getRoot();
            // Storing the binding lets recycled cells skip inflation and view lookups.
            convertView.setTag(binding);
            AutoUtils.auto(convertView);
        } else {
            binding = (ItemGridReceiveCityBinding) convertView.getTag();
        }


        SelectedCity selectedCity = mDatas.get(position);
        if (selectedCity != null) {
            // Only the label is bound; the check box's checked state is left as the layout or
            // earlier code set it.
            binding.chkCity.setText(selectedCity.getCity());
        }
        return convertView;
    }
}
