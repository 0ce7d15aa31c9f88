/*
 * Renders point-change records as rows showing order id, signed points, time and content text. The
 * two highlight colors are resolved once in the constructor. Each bind then picks one of them, and
 * a sign prefix, from the sign of the points value.
 */
package net.melbenix.drivier.modles.center.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.ItemGradeBinding;
import net.melbenix.drivier.modles.center.modles.PointBean;

public class MyGradesAdapter extends BaseHomeAdapter<PointBean> {
    /**
     * Cached here so getView does no resource lookups while scrolling; the constructor fills both
     * before any row is bound.
     */
    private int addPointColor = 0;
    private int subPointColor = 0;
    public MyGradesAdapter(Context mContext) {
        super(mContext);
        addPointColor = mContext.getResources().getColor(R.color.color_common_blue);
        subPointColor = mContext.getResources().getColor(R.color.color_day_yellow);
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemGradeBinding binding = null;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_grade, null, false);
            convertView = binding.getRoot();
            // The binding stored in the tag is what the else branch casts back on reuse, so it
            // must be set for every freshly inflated row.
            convertView.setTag(binding);
            AutoUtils.auto(convertView);
        } else {
            binding = (ItemGradeBinding) convertView.getTag();
        }
        PointBean bean = mDatas.get(position);
        if (bean != null) {
            binding.txtOrderid.setText(bean.getOrderSID());
            // Only values above zero get the "+" prefix and the add color: 5 shows "+5" in blue.
            // Zero and negatives use the other color, with the number's own sign: 0 shows "0" and
            // -3 shows "-3".
            if (bean.getPoints()>0){
                binding.txtGrades.setTextColor(addPointColor);
                binding.txtGrades.setText("+"+bean.getPoints());
            }else{
                binding.txtGrades.setTextColor(subPointColor);
                binding.txtGrades.setText(""+bean.getPoints());
            }
            binding.txtTime.setText(bean.getAddTime());
            binding.txtProductName.setText(bean.getContent());
        }

        return convertView;
    }
}
