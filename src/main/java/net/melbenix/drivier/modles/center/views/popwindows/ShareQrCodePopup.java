package net.melbenix.drivier.modles.center.views.popwindows;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BasePopupWindow;

/**
 * 二维码弹窗: shows the app's QR code image (set in the layout) for a friend to scan. A tap
 * anywhere closes it.
 */
public class ShareQrCodePopup extends BasePopupWindow {

    public ShareQrCodePopup(Activity context) {
        super(context);
    }

    @Override
    protected Animation getShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    protected View getClickToDismissView() {
        return mPopupView;
    }

    @Override
    public View getPopupView() {
        return getPopupViewById(R.layout.pop_share_qrcode);
    }

    @Override
    protected AnimatorSet getDefaultSlideFromBottomAnimationSet() {
        return super.getDefaultSlideFromBottomAnimationSet();
    }

    @Override
    public View getAnimaView() {
        return null;
    }
}
