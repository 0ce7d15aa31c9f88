package net.melbenix.drivier.modles.acount.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.ItemListReceiveCityOneBinding;
import net.melbenix.drivier.modles.acount.modles.CountryModel;

/**
 * Area codes grouped by the first letter of firstChar. The list must be sorted by that letter;
 * the first row of each letter shows the letter as a header.
 */
public class SortAdapter extends BaseHomeAdapter<CountryModel> implements SectionIndexer {

    /**
     * Position to letter, for header rows only. Rebuilt whenever the list changes.
     */
    private Map<Integer, String> mapTitle = new LinkedHashMap<>();

    public SortAdapter(Context mContext, List<CountryModel> list) {
        super(list, mContext);
        initMapTitle();
    }

    /**
     * Shows the given list (kept, not copied) and renews the headers.
     */
    public void updateListView(List<CountryModel> list) {
        setList(list);
        initMapTitle();
        notifyDataSetChanged();
    }

    public Map<Integer, String> getMapTitle() {
        return mapTitle;
    }

    private void initMapTitle() {
        mapTitle.clear();
        for (int i = 0; i < getCount(); i++) {
            CountryModel model = mDatas.get(i);
            if (model != null && i == getPositionForSection(getSectionForPosition(i))) {
                mapTitle.put(i, model.getFirstChar());
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemListReceiveCityOneBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_list_receive_city_one, null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
            AutoUtils.auto(convertView);
        } else {
            binding = (ItemListReceiveCityOneBinding) convertView.getTag();
        }

        CountryModel model = mDatas.get(position);
        if (model != null) {
            if (mapTitle.get(position) != null) {
                binding.txtCata.setText(model.getFirstChar());
                binding.txtCata.setVisibility(View.VISIBLE);
            } else {
                binding.txtCata.setVisibility(View.GONE);
            }
            binding.txtCity.setText(model.getNameChs());
            binding.txtCityEng.setText("+" + model.getAreaCode());
        }
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * The section of a row is its upper-cased first letter, e.g. "b" and "B" both give 'B' (66).
     * A row without a letter gives -101, which no letter equals, so it never gets a header.
     */
    @Override
    public int getSectionForPosition(int position) {
        if (position < 0 || position >= getCount() || mDatas.get(position) == null) {
            return -101;
        }
        String sortStr = mDatas.get(position).getFirstChar();
        return !TextUtils.isEmpty(sortStr) ? sortStr.toUpperCase().charAt(0) : -101;
    }

    /**
     * The first row whose upper-cased first letter equals the (upper-cased) section, or -1 if
     * there is none.
     */
    @Override
    public int getPositionForSection(int section) {
        section = Character.toUpperCase(section);
        for (int i = 0; i < getCount(); i++) {
            if (mDatas.get(i) == null) {
                continue;
            }
            String sortStr = mDatas.get(i).getFirstChar();
            if (!TextUtils.isEmpty(sortStr) && sortStr.toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }
}
