/*
 * Shows a tips popup inflated from layout_set_driver_tips with no show animation, and uses its
 * tv_sure view as the click-to-dismiss target, so tapping that button closes it.
 */
package net.melbenix.drivier.views.popup;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BasePopupWindow;

/**
 * 引导第一次进入设置身份证/行驶证信息提示载体
 */

public class FirstDriverInfoTipsPop extends BasePopupWindow {


    public FirstDriverInfoTipsPop(Activity context) {
        super(context);
    }

    @Override
    protected Animation getShowAnimation() {
        return null;
    }

    @Override
    protected View getClickToDismissView() {
        // The lookup goes through mPopupView, so the view from getPopupView must already be
        // inflated.
        return mPopupView.findViewById(R.id.tv_sure);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }

    @Override
    public View getPopupView() {

        return getPopupViewById(R.layout.layout_set_driver_tips);
    }

    @Override
    public View getAnimaView() {
        return null;
    }
}
