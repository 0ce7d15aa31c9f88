/*
 * Shows a popup that lists reasons as one inflated row per string, with a submit control that
 * reports to a SureOnClick callback. getPopupView inflates the binding that initLayout and
 * initDate then use. initLayout starts with an empty reason array, and setList_reason later
 * rebuilds the rows from a new array. A submit tap passes an empty string to the callback and
 * dismisses the popup, but only when a callback has been set.
 */
package net.melbenix.drivier.views.popup;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BasePopupWindow;
import net.melbenix.drivier.databinding.PopupAddcarCheckBinding;

public class AddCarCheckPopup extends BasePopupWindow implements BasePopupWindow.OnDismissListener {
    /**
     * While this is null, a submit tap neither reports nor dismisses.
     */
    private SureOnClick sureOnClick;

    public void setSureOnClick(SureOnClick sureOnClick) {
        this.sureOnClick = sureOnClick;
    }

    public AddCarCheckPopup(Activity context) {
        super(context);
    }

    public AddCarCheckPopup(Activity context, int width, int height) {
        super(context, width, height);
    }

    @Override
    protected Animation getShowAnimation() {

        return getDefaultScaleAnimation();
    }


    @Override
    protected View getClickToDismissView() {
        return null;
    }

    private PopupAddcarCheckBinding binding;

    @Override
    public View getPopupView() {
        // Keeps the binding so that initLayout and initDate can reach tvSubmit and llReason, which
        // means those calls rely on this having run first.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.popup_addcar_check, null, false);
        return binding.getRoot();
    }

    @Override
    protected AnimatorSet getDefaultSlideFromBottomAnimationSet() {
        return super.getDefaultSlideFromBottomAnimationSet();
    }

    @Override
    public View getAnimaView() {
        return null;
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        initLocalLayout();
        // The callback always receives an empty string, not one of the listed reasons.
        RxView.clicks(binding.tvSubmit).subscribe(aVoid ->

        {
            if (sureOnClick != null) {
                sureOnClick.OnSureClick("");
                dismiss();
            }
        });
    }

    /**
     * 在本地模式显示
     */
    protected void initLocalLayout() {
        // 显示reason
        list_reason = new String[]{};
        // Starting from an empty array clears llReason, so no rows show until setList_reason
        // supplies reasons.
        initDate();


    }


    private void initDate() {
        if (list_reason != null) {
            // Rows are removed before rebuilding, so repeated calls replace the shown reasons
            // instead of adding to them. A null array leaves the existing rows in place.
            binding.llReason.removeAllViews();

            for (int i = 0; i < list_reason.length; i++) {
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_addcar_checkfail, null);
                // Each row is tagged with its index, so the third reason gets tag 2.
                inflate.setTag(i);
                TextView tvReason = (TextView) inflate.findViewById(R.id.tv_reason);
                tvReason.setText(list_reason[i]);

                binding.llReason.addView(inflate);
            }
        }
    }

    public void setList_reason(String[] list_reason) {
        this.list_reason = list_reason;
        // Rebuilds the rows at once, so the binding must already exist when this is called.
        initDate();
    }

    private String[] list_reason;

    @Override
    public void onDismiss() {

    }

    public interface SureOnClick {
        void OnSureClick(String reason);
    }
}
