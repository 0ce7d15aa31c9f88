/*
 * Popup for picking one car color from a list. initLayout builds the adapter and wires the taps,
 * setCarColorModels fills the list, and the sure button reports the checked CarColorModel to an
 * onSureAndCancleListener. Cancel and sure both dismiss the popup, and sure dismisses before it
 * reports. The view_dismiss view serves as the click-to-dismiss area.
 */
package net.melbenix.drivier.views.popup;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BasePopupWindow;
import net.melbenix.drivier.databinding.PopColorSelectBinding;
import net.melbenix.drivier.interfaces.onSureAndCancleListener;
import net.melbenix.drivier.modles.center.adapters.SelectColorListAdapter;
import net.melbenix.drivier.modles.center.modles.CarColorModel;

/**
 * 车辆颜色
 */

public class ColorSelectPop extends BasePopupWindow {

    private PopColorSelectBinding binding;




    public void setListener(onSureAndCancleListener listener) {
        this.listener = listener;
    }

    private onSureAndCancleListener listener;

    public ColorSelectPop(Activity context) {
        super(context);
    }

    private SelectColorListAdapter colorListAdapter;

    public void setCarColorModels(List<CarColorModel> carColorModels) {
        // A null list is ignored and the current entries stay. The adapter is created in
        // initLayout, so this must be called after it.
        if (carColorModels != null)
            colorListAdapter.setList(carColorModels);
    }

    @Override
    protected Animation getShowAnimation() {
        return null;
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        colorListAdapter = new SelectColorListAdapter(mContext);
        binding.lvColor.setAdapter(colorListAdapter);
        // Tapping a row only moves the check index; nothing is reported until sure is tapped.
        binding.lvColor.setOnItemClickListener((parent, view, position, id) -> colorListAdapter.setCheckIndex(position));

        RxView.clicks(binding.tvColorCancle).subscribe(aVoid -> {
            dismiss();
        });
        RxView.clicks(binding.tvColorSure).subscribe(aVoid -> {
            dismiss();
            if (listener != null) {
                // The item at the check index is passed on only if it is non-null, so a null item
                // produces no callback.
                CarColorModel c = colorListAdapter.getItem(colorListAdapter.getCheckindex());
                if (c != null) {
                    listener.onSure(c);
                }
            }
        });
    }

    @Override
    protected View getClickToDismissView() {
        return mPopupView.findViewById(R.id.view_dismiss);
    }

    @Override
    public View getPopupView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pop_color_select, null, false);
        return binding.getRoot();
    }

    @Override
    public View getAnimaView() {
        return null;
    }
}
