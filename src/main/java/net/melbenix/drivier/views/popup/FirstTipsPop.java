/*
 * Shows a tip popup from the layout_new_tips layout, whose text comes from the constructor
 * argument and is set just before each show. The tv_sure view closes it, and it returns no show or
 * anima animation.
 */
package net.melbenix.drivier.views.popup;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BasePopupWindow;

public class FirstTipsPop extends BasePopupWindow {

    private String tiplsInfo;

    public FirstTipsPop(Activity context, String tiplsInfo) {
        super(context);
        this.tiplsInfo = tiplsInfo;

    }


    @Override
    protected Animation getShowAnimation() {
        return null;
    }


    @Override
    protected View getClickToDismissView() {
        return mPopupView.findViewById(R.id.tv_sure);
    }

    @Override
    public void showPopupWindow() {
        // The text is applied on every show, so the stored string is always what appears, even if
        // the view was changed in between.
        TextView tvInfo = mPopupView.findViewById(R.id.tv_info);
        tvInfo.setText(tiplsInfo);
        super.showPopupWindow();
    }

    @Override
    public View getPopupView() {
        return getPopupViewById(R.layout.layout_new_tips);
    }

    @Override
    public View getAnimaView() {
        return null;
    }

}
