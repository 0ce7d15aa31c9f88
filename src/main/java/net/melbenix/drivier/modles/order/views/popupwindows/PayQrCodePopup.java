/*
 * Supplies the base popup with the payment QR code layout, a scale-in show animation and
 * txt_cancel as the view that closes it.
 */
package net.melbenix.drivier.modles.order.views.popupwindows;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BasePopupWindow;

/**
 * 支付二维码弹窗 (layout pop_pay_qrcode); txt_cancel closes it.
 */
public class PayQrCodePopup extends BasePopupWindow {

    public PayQrCodePopup(Activity context) {
        super(context);
    }

    @Override
    protected Animation getShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    protected View getClickToDismissView() {
        // Looks up the cancel view inside mPopupView, so that field must already hold the inflated
        // pop_pay_qrcode layout when this is called.
        return mPopupView.findViewById(R.id.txt_cancel);
    }

    @Override
    public View getPopupView() {
        return getPopupViewById(R.layout.pop_pay_qrcode);
    }

    @Override
    public View getAnimaView() {
        return null;
    }
}
