/*
 * Route-map adapter with two levels. Each outer row shows one day's heading and contains a nested
 * ListView, fed by an inner LineDetailsAdapter that lists that day's tourist stops with their
 * visit time. The outer adapter extends the footer-capable base and hands its title to
 * setShowMore, while the inner one extends the plain BaseHomeAdapter. Both recycle rows by keeping
 * the data binding in the view tag.
 */
package net.melbenix.drivier.modles.mencarleave.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseFootviewAdapter;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.ItemLineDetailBinding;
import net.melbenix.drivier.databinding.ItemLineDetailsBinding;
import net.melbenix.drivier.modles.mencarleave.model.DayContents;

/**
 * 路线图
 */
public class LineDetailAdapter extends BaseFootviewAdapter<DayContents> {


    public LineDetailAdapter(Context mContext, ListView mListView, String title) {
        super(mContext, mListView);
        setShowMore(title);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemLineDetailBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_line_detail, null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemLineDetailBinding) convertView.getTag();
        }
        DayContents dayContentsBean = getItem(position);
        // The heading is "Day", the day, a space and the city name, e.g. day 1 in city C gives
        // "Day1 C".
        binding.tvLineDay.setText("Day" + dayContentsBean.getDay() + " " + dayContentsBean.getCityName());
        // A fresh inner adapter is built on every getView, recycled rows included, so the nested
        // list always shows this position's tourists.
        LineDetailsAdapter lineDetailsAdapter = new LineDetailsAdapter(mContext);
        lineDetailsAdapter.setList(dayContentsBean.getTourists());
        binding.lvLine.setAdapter(lineDetailsAdapter);
        return convertView;
    }


    /**
     * Non-static inner class, so each instance holds a reference to its outer LineDetailAdapter.
     */
    public class LineDetailsAdapter extends BaseHomeAdapter<DayContents.TouristsBean> {

        public LineDetailsAdapter(Context mContext) {
            super(mContext);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemLineDetailsBinding binding;
            if (convertView == null) {
                binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_line_details, null, false);
                convertView = binding.getRoot();
                convertView.setTag(binding);
            } else {
                binding = (ItemLineDetailsBinding) convertView.getTag();
            }
            DayContents.TouristsBean model = (DayContents.TouristsBean) getItem(position);

            binding.tvDetailName.setText(model.getTouristName());
            // Minutes are filled in through %s, so a value of 45 reads 游玩时长：45分钟.
            binding.tvDetailContent.setText(String.format("游玩时长：%s分钟", model.getVisitMinutes()));
            return convertView;
        }
    }
}
