/*
 * Shows the help-order tips popup. The try button closes it and then notifies an optional
 * listener, while the img_help_x view closes it without notifying anyone. No animations are
 * returned.
 */
package net.melbenix.drivier.views.popup;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BasePopupWindow;

public class HelpOrderTipsPop extends BasePopupWindow {

    /**
     * Field initializers run after super(context) returns, so this lookup depends on mPopupView
     * already being set by the base constructor.
     */
    private Button btn_try = mPopupView.findViewById(R.id.btn_try);

    private btnClickListener listener;

    public void setListener(btnClickListener listener) {
        this.listener = listener;
    }


    public HelpOrderTipsPop(Activity context) {
        super(context);
        btn_try.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the callback runs, and a null listener is allowed,
                // in which case the click only closes the popup.
                dismiss();
                if (listener != null) {
                    listener.click();
                }
            }
        });
    }


    @Override
    protected Animation getShowAnimation() {
        return null;
    }


    @Override
    protected View getClickToDismissView() {
        return mPopupView.findViewById(R.id.img_help_x);
    }


    @Override
    public View getPopupView() {
        return getPopupViewById(R.layout.pop_help_order_tips);
    }

    @Override
    public View getAnimaView() {
        return null;
    }

    public interface btnClickListener{
        void click();
    }

}
