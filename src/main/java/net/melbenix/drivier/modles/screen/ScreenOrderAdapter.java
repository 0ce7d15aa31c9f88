/*
 * Grid adapter for IdAndNameModel items shown as checkboxes. The selection is kept as a list of
 * item ids in checkIds rather than on the items. setCheckIds replaces that list, each bind checks
 * a box whose id is in it, clicks add or remove ids, and getCheckIds hands out a copy.
 */
package net.melbenix.drivier.modles.screen;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.bases.IdAndNameModel;
import net.melbenix.drivier.databinding.ItemGridMainDrawBinding;
import net.melbenix.drivier.views.MyGridView;

public class ScreenOrderAdapter extends BaseHomeAdapter<IdAndNameModel> {
    /**
     * Never reassigned, so it is never null. Clicks do not add duplicates, but setCheckIds copies
     * its argument as given.
     */
    private List<String> checkIds=new ArrayList<>();
    public ScreenOrderAdapter(Context mContext) {
        super(mContext);
    }

    public ScreenOrderAdapter(List data, Context mContext) {
        super(data, mContext);
    }
    public List<String> getCheckIds(){
        // Returns a copy, so editing the result does not change the adapter's selection.
        List<String> da=new ArrayList<>();
        da.addAll(checkIds);
        return da;
    }
    public void setCheckIds(List<String> checkIds){
        // Clears first, so passing null empties the selection. The caller's list is copied, not
        // kept.
        this.checkIds.clear();
        if(checkIds!=null){
            this.checkIds.addAll(checkIds);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemGridMainDrawBinding binding;
        if(convertView==null){
            binding= DataBindingUtil.inflate(mInflater, R.layout.item_grid_main_draw, null,false);
            convertView=binding.getRoot();
            convertView.setTag(binding);
            AutoUtils.auto(convertView);
        }else {
            binding=(ItemGridMainDrawBinding)convertView.getTag();
        }
        try {
            // When the parent is a MyGridView and getIs() returns true, the row is returned
            // without rebinding. An exception during this check has the same result.
            if (parent instanceof MyGridView && ((MyGridView) parent).getIs()){
                return convertView;
            }
        }catch (Exception e){
            return convertView;
        }
        // Reset before binding so a recycled row does not keep the previous item's check,
        // including when the item is null.
        binding.chkCity.setChecked(false);
        final IdAndNameModel screenSubType=mDatas.get(position);
        if(screenSubType!=null){
            binding.chkCity.setText(screenSubType.getName());
            if (checkIds!=null&&checkIds.contains(screenSubType.getId())) {
                binding.chkCity.setChecked(true);
            }else {
                checkIds.remove(screenSubType.getId());
                binding.chkCity.setChecked(false);
            }
            // The check and uncheck logic runs after the click has toggled the box. Example: with
            // checkIds [a], checking b gives [a, b], then unchecking a gives [b]. The contains
            // test stops a repeated check from adding b twice.
            binding.chkCity.setOnClickListener(v -> {if(binding.chkCity.isChecked()){
                if(!checkIds.contains(screenSubType.getId())){
            checkIds.add(screenSubType.getId());}
            }else {
                checkIds.remove(screenSubType.getId());
            }
            });
        }
        return convertView;
    }
}
