package net.melbenix.drivier.modles.center.driverinfo.views.pop;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.weigan.loopview.LoopView;

import java.util.ArrayList;
import java.util.List;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BasePopupWindow;
import net.melbenix.drivier.modles.center.modles.JobModel;

/**
 * 在华年限选择: a wheel of the "lifeyear" dictionary values; confirm hands on the chosen name.
 */
public class LiveYearsSelectPop extends BasePopupWindow implements View.OnClickListener {

    private TextView tv_cancel;
    private TextView tv_sure;
    private TextView tv_title_popup;
    private View view_empty;
    private LoopView loopView;
    private List<String> datas = new ArrayList<>();
    private int position;
    private OnPopSureOnClick onPopSureOnClick;

    public LiveYearsSelectPop(Activity context) {
        super(context);
        initLocalLayout();
    }

    @Override
    protected Animation getShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    protected View getClickToDismissView() {
        return mPopupView.findViewById(R.id.tv_cancel);
    }

    @Override
    public View getPopupView() {
        return getPopupViewById(R.layout.popu_single_picker);
    }

    @Override
    protected AnimatorSet getDefaultSlideFromBottomAnimationSet() {
        return super.getDefaultSlideFromBottomAnimationSet();
    }

    @Override
    public View getAnimaView() {
        return null;
    }

    private void initLocalLayout() {
        tv_cancel = (TextView) mPopupView.findViewById(R.id.tv_cancel);
        tv_sure = (TextView) mPopupView.findViewById(R.id.tv_sure);
        tv_title_popup = (TextView) mPopupView.findViewById(R.id.tv_title_popup);
        view_empty = mPopupView.findViewById(R.id.view_empty);
        loopView = (LoopView) mPopupView.findViewById(R.id.loopView);

        tv_title_popup.setText("在华年限");
        loopView.setTextSize(18);
        loopView.setNotLoop();
        loopView.setItemsVisibleCount(2);
        loopView.setLineSpacingMultiplier(2.0f);
        loopView.setCurrentPosition(0);
        position = 0;

        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        view_empty.setOnClickListener(this);

        loopView.setListener(index -> position = index);
    }

    /**
     * Shows the names of the dictionary values; the first one starts selected.
     */
    public void setData(List<JobModel> models) {
        datas = new ArrayList<>();
        if (models != null) {
            for (JobModel model : models) {
                datas.add(model.getName());
            }
        }
        loopView.setItems(datas);
        position = 0;
        loopView.setCurrentPosition(0);
    }

    public void setOnPopSureOnClick(OnPopSureOnClick onPopSureOnClick) {
        this.onPopSureOnClick = onPopSureOnClick;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
            case R.id.view_empty:
                dismiss();
                break;
            case R.id.tv_sure:
                // The chosen name is handed on; with no values there is nothing to choose.
                if (onPopSureOnClick != null && position >= 0 && position < datas.size()) {
                    onPopSureOnClick.sureClick(datas.get(position));
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnPopSureOnClick {
        void sureClick(String name);
    }
}
