package net.melbenix.drivier.modles.order.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.zhy.autolayout.utils.AutoUtils;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.ItemEvalGuistBinding;
import net.melbenix.drivier.modles.order.models.TagList;

/**
 * 评价乘客 画像adapter
 */

public class EvalGuistAdapter extends BaseHomeAdapter<TagList> {


    /**
     * No list is handed to the base here. getIds copes with mDatas being null, but getView does
     * not check it.
     */
    public EvalGuistAdapter(Context mContext) {
        super(null, mContext);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemEvalGuistBinding viewHodler;

        // The binding is inflated once per new row and stored in the view tag, so recycled rows
        // reuse it.
        if (convertView == null) {
            viewHodler = DataBindingUtil.inflate(mInflater, R.layout.item_eval_guist, null, false);
            convertView = viewHodler.getRoot();
            convertView.setTag(viewHodler);
            AutoUtils.auto(convertView);
        } else {
            viewHodler = (ItemEvalGuistBinding) convertView.getTag();
        }

        TagList tagList = mDatas.get(position);
        if (tagList != null) {
            viewHodler.chkEvalGuest.setText(tagList.getName());
            viewHodler.chkEvalGuest.setChecked(tagList.isSelect);
            // The clicked item is read from the tag at click time, not captured. After recycling,
            // the toggle acts on the row's current TagList.
            RxView.clicks(viewHodler.chkEvalGuest).subscribe((o) -> {
                TagList item = (TagList) viewHodler.chkEvalGuest.getTag();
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
        // Selected ids are joined with a trailing comma: ids 2 and 5 give "2,5,". No data or no
        // selection gives an empty string.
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
