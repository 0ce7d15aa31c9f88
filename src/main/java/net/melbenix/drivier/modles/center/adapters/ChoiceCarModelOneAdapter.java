/*
 * Shows brands grouped by the uppercase first character of getSortLetters. The first row of a
 * group shows the letter header and two dividers, and the brand whose id equals checkIndex is
 * colored blue. Grouping works only if mDatas is sorted by sort letter, because a header appears
 * at the first occurrence of each letter. getSections returns null, so only the two
 * position/section methods carry the indexing.
 */
package net.melbenix.drivier.modles.center.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import com.zhy.autolayout.utils.AutoUtils;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.ItemListChoiceCarModelOneBinding;
import net.melbenix.drivier.modles.center.modles.CarBrandModel;

public class ChoiceCarModelOneAdapter extends BaseHomeAdapter<CarBrandModel> implements SectionIndexer {

    /**
     * This is compared with brand ids, not row positions. The initial value -1 matches nothing
     * unless a brand has id -1.
     */
    private int checkIndex = -1;

    public ChoiceCarModelOneAdapter(Context mContext) {
        super(mContext);
    }

    public void setCheckIndex(int checkIndex) {
        this.checkIndex = checkIndex;
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemListChoiceCarModelOneBinding vh;
        if (convertView == null) {
            vh = DataBindingUtil.inflate(mInflater, R.layout.item_list_choice_car_model_one, null, false);
            convertView = vh.getRoot();
            convertView.setTag(vh);
            AutoUtils.auto(convertView);
        } else {
            vh = (ItemListChoiceCarModelOneBinding) convertView.getTag();
        }
        CarBrandModel mContent = mDatas.get(position);

        if (mContent != null) {
            // Example with letters "a", "A", "B": rows 0 and 1 both map to 'A', and
            // getPositionForSection('A') is 0, so only row 0 gets a header. Row 2 maps to 'B',
            // which first occurs at 2, so it gets one too. A row with empty letters maps to -101,
            // which is never found, so it never gets a header.
            int section = getSectionForPosition(position);
            if (position == getPositionForSection(section)) {
                vh.txtCata.setVisibility(View.VISIBLE);
                vh.txtCata.setText(mContent.getSortLetters());

                vh.divOne.setVisibility(View.VISIBLE);
                vh.divTwo.setVisibility(View.VISIBLE);
            } else {
                vh.txtCata.setVisibility(View.GONE);
                vh.divOne.setVisibility(View.GONE);
                vh.divTwo.setVisibility(View.GONE);
            }
            // The inner divider shows only when the next row is in the same group. The last row
            // never shows it.
            if (position + 1 < mDatas.size()) {
                if (getSectionForPosition(position) == getSectionForPosition(position + 1)) {
                    vh.divThree.setVisibility(View.VISIBLE);
                } else {
                    vh.divThree.setVisibility(View.GONE);
                }
            } else {
                vh.divThree.setVisibility(View.GONE);
            }

            if (checkIndex == mContent.getId()) {
                vh.txtCarName.setTextColor(mContext.getResources().getColor(R.color.color_common_blue));
            } else {
                vh.txtCarName.setTextColor(mContext.getResources().getColor(R.color.color_common_font));
            }

            vh.txtCarName.setText(mDatas.get(position).getName());


        }
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int po) {
        // Returns the character code of the uppercased first letter, or -101 when the letters are
        // empty. A char is never negative, so -101 cannot collide with a real letter.
        return !TextUtils.isEmpty(mDatas.get(po).getSortLetters())?mDatas.get(po).getSortLetters().toUpperCase().charAt(0):-101;
    }

    /**
     * 根据分类的首字符的Char ascii值获取其第一次出现该首字符的位置
     */
    public int getPositionForSection(int sectionIndex) {
        // This is a linear scan from the top, so each header check in getView costs time
        // proportional to the list size.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = mDatas.get(i).getSortLetters();
            if (!TextUtils.isEmpty(sortStr)) {
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == sectionIndex) {
                    return i;
                }
            }
        }
        // Returned when no row starts with the given character, including for the -101 empty
        // marker.
        return -1;
    }
}
