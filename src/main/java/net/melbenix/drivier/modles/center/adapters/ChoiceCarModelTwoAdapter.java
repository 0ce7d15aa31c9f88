/*
 * Shows car versions by name, and the version whose id equals checkIndex is colored blue. Setting
 * a new checkIndex redraws the list immediately.
 */
package net.melbenix.drivier.modles.center.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.ItemListChoiceCarModelTwoBinding;
import net.melbenix.drivier.modles.center.modles.CarVersionModel;

public class ChoiceCarModelTwoAdapter extends BaseHomeAdapter<CarVersionModel> {

    /**
     * Compared with version ids, not positions, and -1 means no choice has been made yet.
     */
    private int checkIndex = -1;

    public ChoiceCarModelTwoAdapter(Context mContext) {
        super(mContext);
    }

    public void setCheckIndex(int checkIndex) {
        this.checkIndex = checkIndex;
        notifyDataSetChanged();
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemListChoiceCarModelTwoBinding vh;
        if (convertView == null) {
            vh = DataBindingUtil.inflate(mInflater, R.layout.item_list_choice_car_model_two, null,false);

            convertView = vh.getRoot();
            convertView.setTag(vh);
            AutoUtils.auto(convertView);
        } else {
            vh = (ItemListChoiceCarModelTwoBinding) convertView.getTag();
        }
        CarVersionModel mContent = mDatas.get(position);

        if (mContent != null) {
            // Both branches set the color, so recycled rows drop any earlier highlight. A null
            // entry skips all binding and keeps the old contents.
            if (checkIndex == mContent.getId()) {
                vh.txtCarType.setTextColor(ActivityCompat.getColor(mContext,R.color.color_common_blue));
            } else {
                vh.txtCarType.setTextColor(ActivityCompat.getColor(mContext,R.color.color_common_font));
            }
            vh.txtCarType.setText(mContent.getName());
        }
        return convertView;
    }
}
