/*
 * Reuses the date picker popup and only redirects the confirmed date, along with the type given at
 * construction, to its own listener by overriding onSure. Its setSureOnClick takes this class's
 * two-argument interface and is separate from the inherited setter.
 */
package net.melbenix.drivier.views.popup;

import android.app.Activity;

/**
 * 添加车辆的日期选择弹窗，确定后回调日期与 type
 */
public class SelectUseTimeOfAddCarPopup extends SelectUseTimePopup {

    private int type;
    private SureOnClick sureOnClick;

    /**
     * @param isShowDay  是否选择到日
     * @param type       回调时原样带回
     * @param yearOffset 可选年份距今年的年数（负数为往前）
     * @param isBefore   是否不能选今天以后的日期
     */
    public SelectUseTimeOfAddCarPopup(Activity context, boolean isShowDay, int type, int yearOffset, boolean isBefore) {
        super(context, isShowDay, yearOffset, isBefore);
        this.type = type;
    }

    public void setSureOnClick(SureOnClick sureOnClick) {
        this.sureOnClick = sureOnClick;
    }

    @Override
    protected void onSure(String date) {
        if (sureOnClick != null) {
            sureOnClick.OnSureClick(date, type);
        }
    }

    public interface SureOnClick {
        void OnSureClick(String selected, int type);
    }
}
