/*
 * Binds ReOrCityModel entries to rows showing the city name, its English name and a check box. The
 * check box mirrors the model's selected flag, and each row's binding is kept in its view tag for
 * reuse.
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
import net.melbenix.drivier.databinding.ItemListReceiveCityTwoBinding;
import net.melbenix.drivier.modles.center.modles.ReOrCityModel;

public class ReceiveCityTwoListAdapter extends BaseHomeAdapter<ReOrCityModel> {
    /**
     * Raw List: elements must be ReOrCityModel, because getView assigns each fetched element to
     * that type.
     */
    public ReceiveCityTwoListAdapter(List mDatas, Context mContext) {
        super(mDatas, mContext);
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemListReceiveCityTwoBinding binding = null;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater,R.layout.item_list_receive_city_two,null,false);
            convertView=binding.getRoot();
            // The stored binding is cast back in the reuse branch, avoiding repeated inflation.
            convertView.setTag(binding);
            AutoUtils.auto(convertView);
        } else {
            binding = (ItemListReceiveCityTwoBinding) convertView.getTag();
        }
        ReOrCityModel reOrCityModel = mDatas.get(position);
        if (reOrCityModel != null) {
            binding.txtCity.setText(reOrCityModel.getName());
            binding.txtCityEng.setText(reOrCityModel.getNameEn());
            // Set on every bind from the model, so the model is the source of truth. Changing
            // isSelected and notifying the adapter redraws recycled rows correctly.
            binding.chkCitySelect.setChecked(reOrCityModel.isSelected());
        }

        return convertView;
    }
}
