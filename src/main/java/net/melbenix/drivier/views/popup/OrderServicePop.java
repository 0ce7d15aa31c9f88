/*
 * Shows an order's service progress as five steps and marks a step done when the order detail
 * carries its timestamp. showPopStatus checks the contact, set-out, arrive, get-on and reach times
 * one by one. For each time that is non-null and non-empty, it calls the matching setXView to
 * restyle that step and writes the time under it. Steps are checked independently and nothing
 * resets a step, so reusing the popup with a newer model only adds marks.
 */
package net.melbenix.drivier.views.popup;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.jakewharton.rxbinding2.view.RxView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BasePopupWindow;
import net.melbenix.drivier.databinding.PopOrderServiceBinding;
import net.melbenix.drivier.modles.order.models.OrderDeatilModel;

/**
 * 描述说明：订单服务 弹窗
 */

public class OrderServicePop extends BasePopupWindow {
    private PopOrderServiceBinding binding;

    public OrderServicePop(Activity context) {
        super(context);
    }

    @Override
    protected Animation getShowAnimation() {
        return null;
    }

    @Override
    protected View getClickToDismissView() {
        return null;
    }

    @Override
    public View getPopupView() {
        // Inflates the layout and keeps the binding; initLayout and every setXView read it, so
        // this must run before them.
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pop_order_service, null, false);
        return binding.getRoot();
    }

    @Override
    public View getAnimaView() {
        return null;
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        // A tap on the service row closes the popup only if it is showing; the flPop tap below
        // calls dismiss unconditionally.
        RxView.clicks(binding.rlayoutOrderService).subscribe(aVoid -> {
            if (isShowing()) {
                dismiss();
            }

        });

        RxView.clicks(binding.flPop).subscribe(aVoid -> dismiss());
    }



    /**
     * Steps need not be contiguous: a model with only an arrive time marks step three alone. A
     * null model leaves the popup unchanged.
     */
    public void showPopStatus(OrderDeatilModel orderDeatilModel) {
        if (orderDeatilModel != null) {


            if (orderDeatilModel.getContactTime() != null && !orderDeatilModel.getContactTime().equals("")) {
                setOneView();
                // The label is "完成时间", a line break, then the raw time string with no
                // reformatting.
                binding.txtFinishTimeFirst.setText("完成时间" + "\n" + orderDeatilModel.getContactTime());
            }
            if (orderDeatilModel.getSetOutTime() != null && !orderDeatilModel.getSetOutTime().equals("")) {
                setTwoView();
                binding.txtFinishTimeTwo.setText("完成时间" + "\n" + orderDeatilModel.getSetOutTime());
            }
            if (orderDeatilModel.getArriveTime() != null && !orderDeatilModel.getArriveTime().equals("")) {
                setThreeView();
                binding.txtFinishTimeThree.setText("完成时间" + "\n" + orderDeatilModel.getArriveTime());
            }
            if (orderDeatilModel.getGetOnTime() != null && !orderDeatilModel.getGetOnTime().equals("")) {
                setFourView();
                binding.txtFinishTimeFour.setText("完成时间" + "\n" + orderDeatilModel.getGetOnTime());

            }
            if (orderDeatilModel.getReachTime() != null && !orderDeatilModel.getReachTime().equals("")) {
                setFiveView();
                binding.txtFinishTimeFive.setText("完成时间" + "\n" + orderDeatilModel.getReachTime());
            }

        }
    }

    /**
     * Marks step one as done. Its button turns grey with hint-coloured text and is disabled so it
     * cannot be tapped again. Its number badge turns blue, and its arrow switches to the blue down
     * arrow. Steps two to four repeat this on their own views.
     */
    private void setOneView() {

        binding.btnOrderServiceOne.setBackgroundResource(R.drawable.shape_order_service_gray_boder);
        binding.btnOrderServiceOne.setTextColor(mContext.getResources().getColor(R.color.color_hint));
        binding.btnOrderServiceOne.setEnabled(false);
        binding.txtNumOne.setBackgroundResource(R.drawable.shape_round_blue_border);
        binding.txtNumOne.setTextColor(mContext.getResources().getColor(R.color.color_common_blue));
        binding.orderServiceArrowOne.setBackgroundResource(R.mipmap.img_arrow_blue_down);

    }

    private void setTwoView() {
        binding.btnOrderServiceTwo.setBackgroundResource(R.drawable.shape_order_service_gray_boder);
        binding.btnOrderServiceTwo.setTextColor(mContext.getResources().getColor(R.color.color_hint));
        binding.btnOrderServiceTwo.setEnabled(false);
        binding.txtNumTwo.setBackgroundResource(R.drawable.shape_round_blue_border);
        binding.txtNumTwo.setTextColor(mContext.getResources().getColor(R.color.color_common_blue));
        binding.orderServiceArrowTwo.setBackgroundResource(R.mipmap.img_arrow_blue_down);


    }

    private void setThreeView() {
        binding.btnOrderServiceThree.setBackgroundResource(R.drawable.shape_order_service_gray_boder);
        binding.btnOrderServiceThree.setTextColor(mContext.getResources().getColor(R.color.color_hint));
        binding.btnOrderServiceThree.setEnabled(false);
        binding.txtNumThree.setBackgroundResource(R.drawable.shape_round_blue_border);
        binding.txtNumThree.setTextColor(mContext.getResources().getColor(R.color.color_common_blue));
        binding.orderServiceArrowThree.setBackgroundResource(R.mipmap.img_arrow_blue_down);
    }

    private void setFourView() {
        binding.btnOrderServiceFour.setBackgroundResource(R.drawable.shape_order_service_gray_boder);
        binding.btnOrderServiceFour.setTextColor(mContext.getResources().getColor(R.color.color_hint));
        binding.btnOrderServiceFour.setEnabled(false);
        binding.txtNumFour.setBackgroundResource(R.drawable.shape_round_blue_border);
        binding.txtNumFour.setTextColor(mContext.getResources().getColor(R.color.color_common_blue));
        binding.orderServiceArrowFour.setBackgroundResource(R.mipmap.img_arrow_blue_down);
    }

    /**
     * Same styling as the other steps, except that this method changes no arrow.
     */
    private void setFiveView() {
        binding.btnOrderServiceFive.setBackgroundResource(R.drawable.shape_order_service_gray_boder);
        binding.btnOrderServiceFive.setTextColor(mContext.getResources().getColor(R.color.color_hint));
        binding.btnOrderServiceFive.setEnabled(false);
        binding.txtNumFive.setBackgroundResource(R.drawable.shape_round_blue_border);
        binding.txtNumFive.setTextColor(mContext.getResources().getColor(R.color.color_common_blue));

    }

    /**
     * Callback taking a current status value and the order id.
     */
    public interface RequestOrderServiceListener {
        void request(int currentStatus, String orderId);
    }


}
