/*
 * Inflates the pop_input_kilo layout through data binding and keeps the binding for the confirm
 * handler. On confirm it hands the edit text to the registered listener, clears the field and
 * dismisses. It opens with the default scale animation and has no tap-to-dismiss view.
 */
package net.melbenix.drivier.views.popup;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BasePopupWindow;
import net.melbenix.drivier.databinding.PopInputKiloBinding;

/**
 *  输入公里数的弹窗
 */
public class InputKiloPop extends BasePopupWindow {

    SetKiloListener setKiloListener;

    private PopInputKiloBinding binding;

    public SetKiloListener getSetKiloListener() {
        return setKiloListener;
    }

    public void setSetKiloListener(SetKiloListener setKiloListener) {
        this.setKiloListener = setKiloListener;
    }

    public InputKiloPop(Activity context) {
        super(context);
    }

    @Override
    protected Animation getShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    protected View getClickToDismissView() {
        return null;
    }

    @Override
    public View getPopupView() {
        // The binding is stored here so initLayout can reach txtConfirm and editPwd, which means
        // initLayout has to run after this inflation.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pop_input_kilo, null, false);
        return binding.getRoot();
    }

    @Override
    public View getAnimaView() {
        return null;
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        binding.txtConfirm.setOnClickListener(v -> {
            // Any text, even an empty one, is passed on as a string, and a listener has to be set
            // before the user confirms.
            setKiloListener.setKilo(String.valueOf(binding.editPwd.getText()));
            binding.editPwd.setText("");
            dismiss();
        });
    }

    public interface SetKiloListener {
        void setKilo(String kilo);
    }
}
