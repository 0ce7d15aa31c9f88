package net.melbenix.drivier.modles.order.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.ItemEvalAdviceGuestBinding;
import net.melbenix.drivier.modles.order.models.TagList;

/**
 * Each TagList's isSelect flag is the selection state. Rows flip it in place, and getIds reads it
 * back.
 */
public class EvalGuestAdviceAdapter extends BaseHomeAdapter<TagList> {


    public EvalGuestAdviceAdapter(Context mContext) {
        // No list is handed to the base here. getIds copes with mDatas being null, but getView
        // does not check it.
        super(null, mContext);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemEvalAdviceGuestBinding viewHodler;

        // The binding is inflated once per new row and kept in the view tag, so recycled rows skip
        // inflation.
        if (convertView == null) {
            viewHodler = DataBindingUtil.inflate(mInflater, R.layout.item_eval_advice_guest, null, false);
            convertView = viewHodler.getRoot();
            convertView.setTag(viewHodler);
            AutoUtils.auto(convertView);
        } else {
            viewHodler = (ItemEvalAdviceGuestBinding) convertView.getTag();
        }

        TagList tagList = mDatas.get(position);
        if (tagList != null) {
            viewHodler.chkEvalGuest.setText(tagList.getName());
            viewHodler.chkEvalGuest.setChecked(tagList.isSelect);
            viewHodler.chkEvalGuest.setOnClickListener((v) -> {
                // The item comes from the view tag set just below, so a recycled row toggles the
                // item it currently shows.
                TagList item = (TagList) v.getTag();
                if (item.isSelect) {
                    item.isSelect = false;
                } else {
                    item.isSelect = true;
                }
                notifyDataSetChanged();
            });
            viewHodler.chkEvalGuest.setTag(tagList);
        }
        return convertView;
    }

    /**
     * 拼接成提交的id
     *
     * @return
     */
    public String getIds() {
        // Selected ids are joined with a trailing comma: ids 3 and 7 give "3,7,". No data or no
        // selection gives "".
        StringBuffer ids = new StringBuffer();

        if (mDatas != null && mDatas.size() > 0) {
            for (TagList list : mDatas) {
                if (list.isSelect) {
                    ids.append(list.getId() + ",");
                }
            }
        }
        return ids.toString();
    }
}
