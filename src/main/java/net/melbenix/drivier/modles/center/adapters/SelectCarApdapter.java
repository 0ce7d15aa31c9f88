/*
 * Lists the driver's cars for single selection and shows one row as selected by position. The row
 * title joins brand, version and plate number. Calling setSelectItem stores the chosen position
 * and redraws all rows so exactly that row shows the selected state.
 */
package net.melbenix.drivier.modles.center.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.ItemSelectCarBinding;
import net.melbenix.drivier.modles.center.modles.CarList;

public class SelectCarApdapter extends BaseHomeAdapter<CarList> {

    public SelectCarApdapter(Context context){
        super(context);
    }
    /**
     * Defaults to 0, so the first row appears selected until set. Writing this public field
     * directly does not redraw; setSelectItem does.
     */
    public int mSelectItem = 0;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemSelectCarBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_select_car, null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemSelectCarBinding) convertView.getTag();
        }
        CarList carList = mDatas.get(position);
        if (carList != null) {
            // Drives the row's selected drawable state, so recycled rows lose the highlight when
            // their position no longer matches.
            binding.llSelectItem.setSelected(mSelectItem==position);
            // Plain concatenation, so a missing part shows as the text "null" between the dashes.
            binding.tvCarTitle.setText(carList.getBrandName()+"-"+carList.getBrandVersionName()+"-"+carList.getCarNumber());
            binding.tvCarType.setText(carList.getCarClassName());
            binding.tvCarVisitor.setText(carList.getSeatTypeName());
        }

        return convertView;
    }

    public void setSelectItem(int selectItem) {
        this.mSelectItem = selectItem;
        notifyDataSetChanged();
    }
}
