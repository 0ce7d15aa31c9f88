/*
 * Shows car colors as a swatch and name, with a check image on the row whose position equals
 * checkindex. setCheckIndex stores the position and redraws the list so only that row shows the
 * check.
 */
package net.melbenix.drivier.modles.center.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.ItemListColorSelectBinding;
import net.melbenix.drivier.modles.center.modles.CarColorModel;

public class SelectColorListAdapter extends BaseHomeAdapter<CarColorModel> {

    /**
     * A list position, not a color id; -1 means nothing is checked.
     */
    private int checkindex = -1;

    public SelectColorListAdapter(Context mContext) {
        // Constructed with no list; rows only appear once data is supplied through the base
        // adapter.
        super(null, mContext);
    }


    public int getCheckindex() {
        return checkindex;
    }

    /**
     * Redraws immediately, so the previous check mark disappears from whichever row had it.
     */
    public void setCheckIndex(int checkId) {
        checkindex = checkId;
        notifyDataSetChanged();
    }


    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemListColorSelectBinding binding = null;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_list_color_select, null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
            AutoUtils.auto(convertView);
        } else {
            binding = (ItemListColorSelectBinding) convertView.getTag();
        }

        CarColorModel c = mDatas.get(position);
        if (c != null) {
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so
            // each value must be a color string such as "#RRGGBB".
            binding.viewColor.setCircleColor(Color.parseColor(c.getValue()));
            binding.txtColorName.setText(c.getName());
            if (checkindex == position) {
                binding.imgColorSelect.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the check image's space, so names stay aligned whether or not a
                // row is checked.
                binding.imgColorSelect.setVisibility(View.INVISIBLE);
            }
        }

        return convertView;
    }

}
