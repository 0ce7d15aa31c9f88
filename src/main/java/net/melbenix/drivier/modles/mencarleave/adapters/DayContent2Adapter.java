/*
 * Footer-capable list adapter for trip day contents: each row binds one DayContents object and a
 * "Day" label into item_day_content2, and the constructor passes the showMore text to the base
 * class's setShowMore.
 */
package net.melbenix.drivier.modles.mencarleave.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseFootviewAdapter;
import net.melbenix.drivier.databinding.ItemDayContent2Binding;
import net.melbenix.drivier.modles.mencarleave.model.DayContents;

/**
 * 行程详情第二个adapter
 */
public class DayContent2Adapter extends BaseFootviewAdapter<DayContents> {


    public DayContent2Adapter(Context mContext, ListView mListView, String showMore) {
        super(mContext, mListView);
        setShowMore(showMore);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemDayContent2Binding cb;
        if (convertView == null) {
            // Inflated against parent for its layout params but not attached; the binding stays in
            // the root's tag so recycled rows reuse it.
            cb = DataBindingUtil.inflate(inflater, R.layout.item_day_content2, parent, false);
            cb.getRoot().setTag(cb);
        } else {
            cb = (ItemDayContent2Binding) convertView.getTag();
        }
        cb.setContent(getItem(position));

        // The label is "Day" followed by the day value, e.g. day 2 gives "Day2".
        cb.setDay(String.format("Day" + getItem(position).getDay()));


        return cb.getRoot();

    }

}
