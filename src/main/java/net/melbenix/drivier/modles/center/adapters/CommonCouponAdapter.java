/*
 * Renders coupons from mDatas. The visual style comes from the couponType given to the
 * constructor, not from each coupon, so every row in one adapter looks the same. The two amount
 * colors are resolved once in the constructor. Rows are inflated with the adapter's own
 * LayoutInflater and, unlike sibling adapters, are not passed through AutoUtils.auto.
 */
package net.melbenix.drivier.modles.center.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.ItemListCouponBinding;
import net.melbenix.drivier.modles.center.modles.CouponEntity;

public class CommonCouponAdapter extends BaseHomeAdapter<CouponEntity> {

    private LayoutInflater layoutInflater;
    private int outDateSizeColor;
    private int noOutDateSizeColor;
    /**
     * Value 1 uses the jjq background, red amounts and a visible status. Value 2 uses the
     * old-coupon background, grey amounts and a hidden status. Value 3 is like 2 but keeps the
     * status visible. Any other value sets nothing, so rows keep their layout or recycled styling.
     */
    private int couponType = 1;
    private int mSelectItem = -1;

    public CommonCouponAdapter(Context context, int couponType) {
        super(context);
        layoutInflater = LayoutInflater.from(context);
        noOutDateSizeColor = ActivityCompat.getColor(context, R.color.color_order_detail_red);
        outDateSizeColor = ActivityCompat.getColor(context, R.color.c_979797);
        this.couponType = couponType;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ItemListCouponBinding vh;
        if (view == null) {
            vh = DataBindingUtil.inflate(layoutInflater, R.layout.item_list_coupon, null, false);
            view = vh.getRoot();
            view.setTag(vh);
        } else {
            vh = (ItemListCouponBinding) view.getTag();
        }
        CouponEntity entity = mDatas.get(position);
        if (entity != null) {
            // Concatenating with "" turns the amount into text whatever its numeric type.
            vh.txtPrice.setText(entity.getAmount() + "");
            // getMinConsumption must be non-null, because toString on null throws a
            // NullPointerException. The value is wrapped in fixed text on both sides.
            vh.txtMixPrice.setText("满" + entity.getMinConsumption().toString() + "可用");
            vh.txtCouponName.setText(entity.getName());
            vh.txtUseableOrder.setText("• " + entity.getProductTypeDescription());
            vh.txtUseableDate.setText("• " + entity.getExpireTime() + "到期");
            vh.txtDays.setText("(" + entity.getStatusDescription() + ")");
            // Styling runs only for non-null entries, so a null entry leaves a recycled row with
            // its earlier text and style.
            checkState(vh, couponType);
        }
        return view;
    }

    private void checkState(ItemListCouponBinding vh, int state) {
        switch (state) {
            case 1:
                vh.linCouponBg.setBackgroundResource(R.mipmap.jjq);
                vh.txtDays.setVisibility(View.VISIBLE);
                vh.txtPrice.setTextColor(noOutDateSizeColor);
                vh.fTxtPrice.setTextColor(noOutDateSizeColor);
                break;
            case 2:
                vh.linCouponBg.setBackgroundResource(R.mipmap.old_coupon_icon);
                vh.txtDays.setVisibility(View.GONE);
                vh.txtPrice.setTextColor(outDateSizeColor);
                vh.fTxtPrice.setTextColor(outDateSizeColor);
                break;
            case 3:
                vh.linCouponBg.setBackgroundResource(R.mipmap.old_coupon_icon);
                vh.txtDays.setVisibility(View.VISIBLE);
                vh.txtPrice.setTextColor(outDateSizeColor);
                vh.fTxtPrice.setTextColor(outDateSizeColor);
                break;
        }
    }
}
