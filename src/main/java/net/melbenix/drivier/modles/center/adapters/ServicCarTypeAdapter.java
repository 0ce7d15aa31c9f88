/*
 * Lists service car types and marks the one whose id equals checkIds with a check image and blue
 * text. The selection is matched by id rather than position, so it survives reordering or
 * reloading the list.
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
import net.melbenix.drivier.databinding.ItemListCartypeSelectBinding;
import net.melbenix.drivier.modles.center.modles.ServiceCarType;

public class ServicCarTypeAdapter extends BaseHomeAdapter<ServiceCarType> {

    /**
     * Holds a type id compared with getId(), not a position; -1 marks nothing unless some type
     * uses that id.
     */
    private int checkIds = -1;

    public ServicCarTypeAdapter(Context mContext) {
        super(null, mContext);
    }

    public int getCheckIds() {
        return checkIds;
    }

    /**
     * Does not redraw the list; callers must notify the adapter for the change to show.
     */
    public void setCheckIds(int checkIds) {
        this.checkIds = checkIds;
    }

    /**
     * Passes straight through to the base adapter's setList.
     */
    public void setDatas(List<ServiceCarType> datas) {
        setList(datas);
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemListCartypeSelectBinding binding = null;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_list_cartype_select, null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
            AutoUtils.auto(convertView);
        } else {
            binding = (ItemListCartypeSelectBinding) convertView.getTag();
        }
        ServiceCarType serviceCarType = mDatas.get(position);
        if (serviceCarType != null) {
            // Matching by id means at most one row is marked unless several types share an id.
            if (checkIds == serviceCarType.getId()) {
                binding.imgColorSelect.setVisibility(View.VISIBLE);
                binding.txtCartype.setTextColor(mContext.getResources().getColor(R.color.color_common_blue));
            } else {
                binding.txtCartype.setTextColor(mContext.getResources().getColor(R.color.color_common_font));
                // GONE removes the check image's space, unlike INVISIBLE.
                binding.imgColorSelect.setVisibility(View.GONE);
            }
            binding.txtCartype.setText(serviceCarType.getName());
        }


        return convertView;
    }
}
