/*
 * Grid adapter that shows each ScreenCity as a checkbox whose state follows the item's select
 * flag. Clicks write the new state back into the item, so the data list itself holds the
 * selection.
 */
package net.melbenix.drivier.modles.screen;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.ItemGridMainDrawBinding;

public class ScreenCityAdapter extends BaseHomeAdapter<ScreenCity>{
    public ScreenCityAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemGridMainDrawBinding binding;
        // A new row stores its binding as the view tag, and a reused row gets it back from that
        // tag. The cast works only because every row is created in this branch.
        if(convertView==null){
            binding= DataBindingUtil.inflate(mInflater, R.layout.item_grid_main_draw, null,false);
            convertView=binding.getRoot();
            convertView.setTag(binding);
            AutoUtils.auto(convertView);
        }else {
            binding=(ItemGridMainDrawBinding)convertView.getTag();
        }
        final ScreenCity screenCity=mDatas.get(position);
        if (screenCity!=null){
            binding.chkCity.setText(screenCity.getName());
            if(screenCity.isSelect()){
                binding.chkCity.setChecked(true);
            }else {
                binding.chkCity.setChecked(false);
            }
            // The listener is set again on each bind, so a recycled checkbox updates only the item
            // now at this position. It reads isChecked after the click has already toggled the
            // box.
            binding.chkCity.setOnClickListener(v -> screenCity.setIsSelect(binding.chkCity.isChecked()));
        }
        return convertView;
    }
}
