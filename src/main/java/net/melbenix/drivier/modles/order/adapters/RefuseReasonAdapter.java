package net.melbenix.drivier.modles.order.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.bases.IdAndNameModel;
import net.melbenix.drivier.databinding.ItemGridDontdoOrderBinding;

/**
 * 拒送原因的适配器
 */

public class RefuseReasonAdapter extends BaseHomeAdapter<IdAndNameModel> {

    /**
     * Selection lives here, not in the checkboxes, because recycled rows would otherwise carry
     * another reason's checked state.
     */
    private List<String> checkIds = new ArrayList<>();//用于存储已经选中的Cheked下方id

    public RefuseReasonAdapter(Context mContext) {
        super(mContext);
    }

    public RefuseReasonAdapter(List data, Context mContext) {
        super(data, mContext);
    }

    /**
     * Returns the adapter's own list, so callers' changes affect what rows show as checked.
     */
    public List<String> getCheckIds() {
        return checkIds;
    }


    public void clearCheckIds() {
        checkIds.clear();
    }

    /**
     * Swaps the list by reference. A null list makes every row bind unchecked.
     */
    public void setCheckIds(List<String> checkIds) {
        this.checkIds = checkIds;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemGridDontdoOrderBinding viewhoder;
        if (convertView == null) {
            viewhoder = DataBindingUtil.inflate(mInflater, R.layout.item_grid_dontdo_order, null, false);
            convertView = viewhoder.getRoot();
            convertView.setTag(viewhoder);
            AutoUtils.auto(convertView);
        } else {
            viewhoder = (ItemGridDontdoOrderBinding) convertView.getTag();
        }

        IdAndNameModel idAndNameModel = mDatas.get(position);
        if (idAndNameModel != null) {
            // The checked state is rebuilt from checkIds on every bind, so a reused checkbox never
            // keeps the previous reason's state.
            if (checkIds != null && checkIds.contains(idAndNameModel.getId())) {//判断 checkbox 选中适配
                viewhoder.chkReason.setChecked(true);
            } else {
                viewhoder.chkReason.setChecked(false);
            }
            viewhoder.chkReason.setText(idAndNameModel.getName());
            viewhoder.chkReason.setOnClickListener((view) -> {
                // A CheckBox toggles itself before its click listener runs, so isChecked is the
                // new state. The contains check keeps each id listed once.
                if (checkIds == null) {
                    checkIds = new ArrayList<>();
                }
                if (viewhoder.chkReason.isChecked()) {
                    if (!checkIds.contains(idAndNameModel.getId())) {
                        checkIds.add(idAndNameModel.getId());
                    }
                } else {
                    checkIds.remove(idAndNameModel.getId());
                }
            });

        }

        return convertView;
    }
}
