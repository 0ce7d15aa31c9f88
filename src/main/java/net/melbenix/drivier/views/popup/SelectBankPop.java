package net.melbenix.drivier.views.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BasePopupWindow;
import net.melbenix.drivier.modles.center.account.models.BankListModel;
import net.melbenix.drivier.views.ScrollPicker;

/**
 * 选择确认银行
 */
public class SelectBankPop extends BasePopupWindow {

    private View rootView;
    private ScrollPicker snBank;
    private List<String> datas;
    private SureOnClick sureOnClick;
    private List<BankListModel.BankListBean> bankDatas;

    public void setSureOnClick(SureOnClick sureOnClick) {
        this.sureOnClick = sureOnClick;
    }

    public SelectBankPop(Activity context) {
        super(context);
    }

    @Override
    public View getPopupView() {
        rootView = LayoutInflater.from(mContext).inflate(R.layout.popup_select_bank, null, false);
        return rootView;
    }

    @Override
    public View getAnimaView() {
        return null;
    }

    @Override
    protected Animation getShowAnimation() {
        return getDefaultAlphaAnimation();
    }

    @Override
    protected View getClickToDismissView() {
        return rootView.findViewById(R.id.view_emty);
    }

    @Override
    protected void initLayout() {
        super.initLayout();

        snBank = (ScrollPicker) rootView.findViewById(R.id.sn_bank);

        RxView.clicks(rootView.findViewById(R.id.tv_cancel))
                .subscribe(data -> {
                    dismiss();
                });

        RxView.clicks(rootView.findViewById(R.id.tv_sure))
                .subscribe(data -> {

                    if (sureOnClick != null) {
                        BankListModel.BankListBean beanData = null;
                        for (BankListModel.BankListBean bean : bankDatas) {
                            if (snBank.getSelectedItem().equals(bean.getBankName())) {
                                beanData = bean;
                                break;
                            }
                        }

                        sureOnClick.OnSureClick(beanData);
                    }
                    dismiss();
                });
    }

    public void setDatas(BankListModel model) {
        if (model != null) {
            bankDatas = model.getBankList();
            datas = new ArrayList<>();
            for (BankListModel.BankListBean bean : bankDatas) {
                datas.add(bean.getBankName());
            }
            snBank.setData(datas);
        }
    }

    public interface SureOnClick {
        void OnSureClick(BankListModel.BankListBean bankListBean);
    }

}
