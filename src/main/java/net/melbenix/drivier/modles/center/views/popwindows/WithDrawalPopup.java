/*
 * A withdrawal-password popup. The base class builds the view from pop_withdraw_pwd. initLayout
 * then finds the password field and the confirm button and wires the cancel and confirm clicks.
 * Confirm passes the typed text to whatever OnPopSureOnClick the setter has stored, and each
 * showPopupWindow call empties the field after the base has shown the window.
 */
package net.melbenix.drivier.modles.center.views.popwindows;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BasePopupWindow;

/**
 * 提现密码弹窗
 */
public class WithDrawalPopup extends BasePopupWindow {

    public WithDrawalPopup(Activity context) {
        super(context);
    }

    public WithDrawalPopup(Activity context, int w, int h) {
        super(context, w, h);
    }

    @Override
    protected Animation getShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    protected View getClickToDismissView() {
        return mPopupView.findViewById(R.id.txt_cancel);
    }

    @Override
    public View getPopupView() {
        return getPopupViewById(R.layout.pop_withdraw_pwd);
    }

    @Override
    protected AnimatorSet getDefaultSlideFromBottomAnimationSet() {
        return super.getDefaultSlideFromBottomAnimationSet();
    }

    @Override
    public View getAnimaView() {
        return null;
    }


    /**
     * Both fields stay null until initLayout has run, which is why showPopupWindow checks editPwd
     * first.
     */
    EditText editPwd;
    TextView txtConfirm;

    @Override
    protected void initLayout() {
        super.initLayout();
        editPwd = (EditText) mPopupView.findViewById(R.id.edit_pwd);
        txtConfirm = (TextView) mPopupView.findViewById(R.id.txt_confirm);
        RxView.clicks(mPopupView.findViewById(R.id.txt_cancel)).subscribe((aVoid) -> dismiss());
        // This handler does not dismiss the popup; that is left to the listener. The listener is
        // read at click time, so it may be set before or after initLayout.
        RxView.clicks(txtConfirm).subscribe((aVoid) -> {
            if (null != onPopSureOnClick) {
                onPopSureOnClick.sureClick(editPwd.getText().toString());
            }
        });
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        if (null != editPwd){
            editPwd.setText("");
        }
    }

    OnPopSureOnClick onPopSureOnClick;

    public void setOnPopSureOnClick(OnPopSureOnClick onPopSureOnClick) {
        this.onPopSureOnClick = onPopSureOnClick;
    }

    public interface OnPopSureOnClick {
        void sureClick(String pwd);
    }
}
