package net.melbenix.drivier.views.popup;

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
import net.melbenix.drivier.bases.IdAndNameModel;
import net.melbenix.drivier.utils.LogUtil;
import net.melbenix.drivier.views.StringAndIdScrollPicker;

/**
 * 单一的选择 滚动选择器 的popu
 */
public class PickerSingleSelectPop extends BasePopupWindow implements View.OnClickListener {

    private TextView tv_cancel;
    private TextView tv_sure;
    private TextView tv_title_popup;
    private View view_empty;
    private LoopView loopView;
    private StringAndIdScrollPicker sp_select;
    private List<IdAndNameModel> datas;
    private SureOnClick sureOnClick;
    private int position;


    public void setSureOnClick(SureOnClick sureOnClick) {
        this.sureOnClick = sureOnClick;
    }

    public PickerSingleSelectPop(Activity context) {
        super(context);
        initLocalLayout();
    }

    public PickerSingleSelectPop(Activity context, int width, int height) {
        super(context, width, height);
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

    public void setTvTitlePopupText(String title) {
        tv_title_popup.setText(title);
    }

    public void setTvTitlePopupText(int title) {
        try {
            tv_title_popup.setText(title);
        }catch (Exception e){

        }
    }

    public void setDatas(List<IdAndNameModel> datas) {
        if (this.datas != null && this.datas != datas)
            this.datas.clear();
        this.datas = datas;
        List<String> list = new ArrayList<>();
        for (IdAndNameModel idAndNameModel : datas) {
            list.add(idAndNameModel.getName());
        }
        loopView.setItems(list);
        position = 0;
        loopView.setCurrentPosition(0);
    }

    protected void initLocalLayout() {

        tv_cancel = (TextView) mPopupView.findViewById(R.id.tv_cancel);
        tv_sure = (TextView) mPopupView.findViewById(R.id.tv_sure);
        tv_title_popup = (TextView) mPopupView.findViewById(R.id.tv_title_popup);
        view_empty = mPopupView.findViewById(R.id.view_empty);
        loopView = (LoopView) mPopupView.findViewById(R.id.loopView);

        loopView.setTextSize(18);
        loopView.setNotLoop();
        loopView.setItemsVisibleCount(2); // 设置可见条目数
        loopView.setLineSpacingMultiplier(2.0f);

        loopView.setCurrentPosition(0);
        position = 0;
        datas = new ArrayList<>();

        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        view_empty.setOnClickListener(this);

        loopView.setListener(index -> {
            position = index;
            LogUtil.E("===》" + index);
        });

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tv_cancel:
            case R.id.view_empty:
                dismiss();
                break;
            case R.id.tv_sure:
                if (sureOnClick != null && position < datas.size())
                    sureOnClick.OnSureClick(datas.get(position));
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface SureOnClick {
        /**
         * 选中的数据
         */
        void OnSureClick(IdAndNameModel idAndNameModel);
    }
}
