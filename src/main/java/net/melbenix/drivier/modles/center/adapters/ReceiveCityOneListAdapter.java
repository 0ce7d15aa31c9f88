/*
 * Lists countries sorted by PinyinReOrCountryComparator, with a letter header on the first row of
 * each initial and one highlighted current row. The SectionIndexer methods use the upper-cased
 * first character's code as the section number, found by a linear scan over the list. While
 * binding, getView records each header it shows in mapTitle. It also reports through
 * ChangeCountryListBg whether the highlighted row has been drawn, so the host can change its own
 * background.
 */
package net.melbenix.drivier.modles.center.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.ItemListReceiveCityOneBinding;
import net.melbenix.drivier.modles.center.modles.ReOrCountryModel;
import net.melbenix.drivier.utils.PinyinReOrCountryComparator;

public class ReceiveCityOneListAdapter extends BaseHomeAdapter<ReOrCountryModel> implements SectionIndexer {

    /**
     * -1 means no row is highlighted; setCurrentItem redraws every row so the old highlight is
     * cleared.
     */
    private int currentItem = -1;
    private PinyinReOrCountryComparator pinyinReOrCountryComparator;
    public ReceiveCityOneListAdapter(List mDatas, Context mContext) {
        super(mDatas, mContext);
        pinyinReOrCountryComparator = new PinyinReOrCountryComparator();
    }

    /**
     * Set true when the highlighted row is bound and reset only when currentItem is -1. After a
     * real selection it stays true across later binds.
     */
    private boolean isShowLine = false;

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        notifyDataSetChanged();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private ChangeCountryListBg changeCountryListBg;

    public ChangeCountryListBg getChangeCountryListBg() {
        return changeCountryListBg;
    }

    public void setChangeCountryListBg(ChangeCountryListBg changeCountryListBg) {
        this.changeCountryListBg = changeCountryListBg;
    }

    /**
     * Filled only as header rows are bound, keyed by position in the order first drawn. It
     * therefore lists headers for rows that have appeared on screen, not necessarily all of them.
     */
    private Map<Integer, String> mapTitle = new LinkedHashMap<>();

    public Map<Integer, String> getMapTitle() {
        return mapTitle;
    }

    @Override
    public void setList(List<ReOrCountryModel> mDatas) {
        // Sorts the caller's list in place before the base stores it, so headers group correctly;
        // the caller's list order changes too.
        Collections.sort(mDatas,pinyinReOrCountryComparator);
        super.setList(mDatas);
    }

    public interface ChangeCountryListBg {
        void changebg(boolean isShow);
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemListReceiveCityOneBinding binding = null;

        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_list_receive_city_one, null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
            AutoUtils.auto(convertView);
        } else {
            binding = (ItemListReceiveCityOneBinding) convertView.getTag();
        }


        ReOrCountryModel reOrCountryModel = mDatas.get(position);
        if (reOrCountryModel != null) {
            // A row is a header row only when it is the first with its initial. For initials A, A,
            // B at rows 0 to 2, row 1 has section 65, and getPositionForSection(65) returns 0
            // rather than 1, so its header is hidden. Row 2 has section 66, which maps to 2, so
            // its header shows.
            int section = getSectionForPosition(position);
            if (position == getPositionForSection(section)) {
                binding.txtCata.setText(reOrCountryModel.getFirstChar());
                binding.txtCata.setVisibility(View.VISIBLE);
                mapTitle.put(position, reOrCountryModel.getFirstChar());
            } else {
                binding.txtCata.setVisibility(View.GONE);
            }
            binding.txtCity.setText(reOrCountryModel.getName());
            binding.txtCityEng.setText(reOrCountryModel.getNameEn());
            // The highlighted row drops its divider line along with the selected background and
            // white text.
            if (currentItem == position) {
                binding.llayoutSelectCity.setBackgroundResource(R.mipmap.img_r_country_select);
                binding.txtCity.setTextColor(mContext.getResources().getColor(R.color.color_common_white));
                binding.txtCityEng.setTextColor(mContext.getResources().getColor(R.color.color_common_white));
                binding.txtDivLine.setVisibility(View.GONE);
                isShowLine = true;
            } else {
                binding.llayoutSelectCity.setBackgroundResource(0);
                binding.txtCity.setTextColor(mContext.getResources().getColor(R.color.color_common_font));
                binding.txtCityEng.setTextColor(mContext.getResources().getColor(R.color.color_common_font));
                binding.txtDivLine.setVisibility(View.VISIBLE);
            }
            // Called on every bind of a non-null row, so the host hears the current flag
            // repeatedly while the list scrolls.
            if (changeCountryListBg != null) {
                if (currentItem == -1) {
                    isShowLine = false;
                }
                changeCountryListBg.changebg(isShowLine);
            }
        }

        return convertView;
    }



    @Override
    public Object[] getSections() {
        // No section objects are provided; only the two index lookups below carry the grouping.
        return null;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // Scans from the top on every call, and getView calls it once per bound row, so each bind
        // costs time proportional to the list length.
        for (int i = 0; i < getCount(); i++) {
            if (mDatas.get(i) == null) {
                continue;
            }
            String sortStr = mDatas.get(i).getFirstChar();
            if (!TextUtils.isEmpty(sortStr)) {
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == sectionIndex) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the char code of the upper-cased first character, as getPositionForSection
        // compares it. An empty initial gives -101, which no char equals, so getPositionForSection
        // returns -1 and no header is shown.
        return !TextUtils.isEmpty(mDatas.get(position).getFirstChar()) ? mDatas.get(position).getFirstChar().toUpperCase().charAt(0) : -101;
    }

}
