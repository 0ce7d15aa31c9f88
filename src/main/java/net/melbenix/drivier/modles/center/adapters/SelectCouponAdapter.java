/*
 * Renders coupons for selection, showing the amount, minimum spend, name, usable order type,
 * expiry and status for each. The row at position mSelectItem gets a different background.
 * setmSelectItem changes that position and redraws the list.
 */
package net.melbenix.drivier.modles.center.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.ViewGroup;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.ItemSelectCouponBinding;
import net.melbenix.drivier.modles.center.modles.CouponEntity;

public class SelectCouponAdapter extends BaseHomeAdapter<CouponEntity> {

    public SelectCouponAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Defaults to 0, so the first coupon looks selected until set. Assigning the public field
     * directly skips the redraw that setmSelectItem triggers.
     */
    public int mSelectItem = 0;

    public void setmSelectItem(int selectItem) {
        this.mSelectItem = selectItem;
        notifyDataSetChanged();
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ItemSelectCouponBinding vh;
        if (view == null) {
            vh = DataBindingUtil.inflate(mInflater, R.layout.item_select_coupon, null, false);
            view = vh.getRoot();
            view.setTag(vh);
        } else {
            vh = (ItemSelectCouponBinding) view.getTag();
        }
        CouponEntity entity = mDatas.get(position);
        if (entity != null) {

            // Prefixing "" turns the amount into a String. TextView.setText(int) would otherwise
            // treat an int as a string resource id.
            vh.txtPrice.setText("" + entity.getAmount());
            // Shows the minimum spend at which the coupon applies, wrapped in fixed Chinese text.
            vh.txtMixPrice.setText("满" + entity.getMinConsumption() + "可用");
            vh.txtCouponName.setText(entity.getName());
            vh.txtUseableOrder.setText("• " + entity.getProductTypeDescription());
            vh.txtUseableDate.setText("• " + entity.getExpireTime() + "到期");
            vh.txtDays.setText("(" + entity.getStatusDescription() + ")");
            // Both branches set a background, so a recycled row never keeps a previous row's
            // selection look.
            if (mSelectItem == position) {
                vh.linCouponBg.setBackgroundResource(R.mipmap.ddxq5);
            } else {
                vh.linCouponBg.setBackgroundResource(R.mipmap.zlbj);
            }
            // These views are reset to the same values on every bind, whatever the coupon's state.
            vh.txtDays.setVisibility(View.VISIBLE);
            vh.txtPrice.setTextColor(ActivityCompat.getColor(mContext, R.color.color_order_detail_red));
            vh.fTxtPrice.setTextColor(ActivityCompat.getColor(mContext, R.color.c_979797));
        }
        return view;
    }
}
