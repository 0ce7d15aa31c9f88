/*
 * Shows customer comments, each row with the user name, time, content, a circular avatar and two
 * rating bars. The ratings are taken from the car and service fields through StringUtil.getIntger.
 * Row bindings are created once and kept in the view tag for reuse.
 */
package net.melbenix.drivier.modles.center.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.ItemCustomerEvalateBinding;
import net.melbenix.drivier.modles.center.modles.CommentList;
import net.melbenix.drivier.utils.ImgUtils;
import net.melbenix.drivier.utils.StringUtil;

public class CustomerEvalateAdapter extends BaseHomeAdapter<CommentList> {

    public CustomerEvalateAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemCustomerEvalateBinding vh;
        if (convertView == null) {
            vh = DataBindingUtil.inflate(mInflater, R.layout.item_customer_evalate, null,false);
            convertView = vh.getRoot();
            AutoUtils.auto(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ItemCustomerEvalateBinding) convertView.getTag();
        }

        CommentList model = mDatas.get(position);
        // A null entry skips all binding, so a recycled row keeps the previous comment's content.
        if (model != null) {
            vh.txtPhoneNum.setText(model.getUserName());
            vh.txtTime.setText(model.getAddTime());
            vh.txtEvalate.setText(model.getContent());
            ImgUtils.loadImgURLCircle(mContext, model.getUserFace(), vh.imgEvalateIcon);
            // The ratings are set from the integer values returned by getIntger, so each bar shows
            // a whole number.
            vh.ratingBarCar.setRating(StringUtil.getIntger(model.getCar()));
            vh.ratingBarService.setRating(StringUtil.getIntger(model.getService()));
        }

        return convertView;
    }
}
