/*
 * Shows car colors, each row with the color name and a circle set from getValue. The entry whose
 * id equals checkIndex is drawn in blue. setCheckIndex redraws the list at once, and getCheckIndex
 * lets the caller read the choice back.
 */
package net.melbenix.drivier.modles.center.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.ItemListChoiceCarModelThreeBinding;
import net.melbenix.drivier.modles.center.modles.CarColorModel;

public class ChoiceCarModelThreeAdapter extends BaseHomeAdapter<CarColorModel> {
    /**
     * Holds a color id, not a row position. The initial value -1 leaves every row in the normal
     * font color unless a color has that id.
     */
    private int checkIndex = -1;

    public ChoiceCarModelThreeAdapter(Context mContext) {
        super(mContext);
    }

    public int getCheckIndex() {
        return checkIndex;
    }

    public void setCheckIndex(int checkIndex) {
        this.checkIndex = checkIndex;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemListChoiceCarModelThreeBinding vh;
        if (convertView == null) {
            vh = DataBindingUtil.inflate(mInflater, R.layout.item_list_choice_car_model_three, null,false);
            convertView = vh.getRoot();
            convertView.setTag(vh);
            AutoUtils.auto(convertView);
        } else {
            vh = (ItemListChoiceCarModelThreeBinding) convertView.getTag();
        }
        CarColorModel mContent = mDatas.get(position);

        if (mContent != null) {
            // Color is set in both branches, so a recycled row never keeps a highlight from
            // another item.
            if (checkIndex == mContent.getId()) {
                vh.tvCarColor.setTextColor(mContext.getResources().getColor(R.color.color_common_blue));
            } else {
                vh.tvCarColor.setTextColor(mContext.getResources().getColor(R.color.color_common_font));
            }
            vh.tvCarColor.setText(mContent.getName());
            vh.imgCarColor.setCircleColor(mContent.getValue());
        }
        return convertView;
    }
}
