/*
 * Collects a cancellation reason in a data-bound dialog. The confirm button and the keyboard
 * action both send non-blank text to the registered listener, then clear the field and dismiss,
 * while blank text only shows a toast. The cancel button clears and dismisses without calling the
 * listener. It opens with the default scale animation and has no tap-to-dismiss view.
 */
package net.melbenix.drivier.views.popup;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BasePopupWindow;
import net.melbenix.drivier.databinding.PopInputReasonBinding;
import net.melbenix.drivier.utils.ToastUtil;

/**
 * 取消行车订单 （填写取消理由）
 */

public class InputReasonPop extends BasePopupWindow {

    private SetCancelOrderReasonListener setCancelOrderReasonListener;

    private PopInputReasonBinding binding;

    public SetCancelOrderReasonListener getSetCancelOrderReasonListener() {
        return setCancelOrderReasonListener;
    }

    public void setSetCancelOrderReasonListener(SetCancelOrderReasonListener setCancelOrderReasonListener) {
        this.setCancelOrderReasonListener = setCancelOrderReasonListener;
    }

    public InputReasonPop(Activity context) {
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
        // Keeping the binding lets initLayout attach handlers to txtConfirm, editReason and
        // txtCancel.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pop_input_reason, null, false);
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
            //设置取消理由 （调用接口）
            if (!TextUtils.isEmpty(binding.editReason.getText().toString().trim())) {
                // Blankness is judged on the trimmed text but the untrimmed text is passed on, so
                // "  late " reaches the listener with its spaces.
                setCancelOrderReasonListener.reason(String.valueOf(binding.editReason.getText()));
                binding.editReason.setText("");
                dismiss();
            } else {
                ToastUtil.show(mContext, "输入内容不能为空!");
            }
        });
        binding.editReason.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The event can be null for editor actions, so it is checked before reading the
                // key code. This branch repeats the confirm button's logic.
                if (actionId == 6 || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String sendContent = v.getText().toString().trim();
                    if (!TextUtils.isEmpty(sendContent)) {
                        setCancelOrderReasonListener.reason(String.valueOf(binding.editReason.getText()));
                        binding.editReason.setText("");
                        dismiss();
                    } else {
                        ToastUtil.show(mContext, "输入内容不能为空!");
                    }
                    // Returning true consumes the action even when only the toast is shown, so the
                    // keyboard gets no default handling, while other actions return false.
                    return true;
                }
                return false;
            }
        });
        binding.txtCancel.setOnClickListener(v -> {
            // Clearing the field here means a reopened popup starts empty.
            binding.editReason.setText("");
            dismiss();
        });
    }

    public interface SetCancelOrderReasonListener {
        void reason(String reason);
    }

}
