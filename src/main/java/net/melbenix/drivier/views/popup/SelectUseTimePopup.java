/*
 * A popup with year, month and optional day wheels, where each list is rebuilt from the one above
 * it: picking a year rebuilds the months, and that rebuilds the days. The constructor works out
 * the year range from yearOffset and isBefore and preselects today. When isBefore is set, the
 * current year's months and the current month's days stop at today. Confirming dismisses the popup
 * and passes the joined selection (year-month or year-month-day) to onSure, which subclasses can
 * override.
 */
package net.melbenix.drivier.views.popup;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BasePopupWindow;
import net.melbenix.drivier.databinding.PopupSelectUsetimeBinding;

/**
 * 年-月-日 选择弹窗，确定后回调 yyyy-MM-dd（不显示日时为 yyyy-MM）
 */
public class SelectUseTimePopup extends BasePopupWindow {

    protected PopupSelectUsetimeBinding binding;
    private boolean isShowDay;
    private int yearOffset;
    private boolean isBefore;
    private SureOnClick sureOnClick;

    /**
     * @param isShowDay 是否选择到日
     */
    public SelectUseTimePopup(Activity context, boolean isShowDay) {
        // Defaults to the last ten years up to this year, with no future dates.
        this(context, isShowDay, -10, true);
    }

    /**
     * @param yearOffset 可选年份距今年的年数（负数为往前）
     * @param isBefore   是否不能选今天以后的日期（否则可选到明年年底）
     */
    public SelectUseTimePopup(Activity context, boolean isShowDay, int yearOffset, boolean isBefore) {
        super(context);
        this.isShowDay = isShowDay;
        this.yearOffset = yearOffset;
        this.isBefore = isBefore;
        // initDate reads binding, so binding must already be set by the time this line runs.
        initDate();
    }

    public void setSureOnClick(SureOnClick sureOnClick) {
        this.sureOnClick = sureOnClick;
    }

    @Override
    protected Animation getShowAnimation() {
        return null;
    }

    @Override
    protected View getClickToDismissView() {
        return binding.viewEmty;
    }

    @Override
    public View getPopupView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.popup_select_usetime, null, false);
        return binding.getRoot();
    }

    @Override
    public View getAnimaView() {
        return null;
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        binding.ivCancle.setOnClickListener(v -> dismiss());
        binding.ivSure.setOnClickListener(v -> {
            // Dismisses first and then reads the wheels, so the date reflects the selections at
            // the moment of the click.
            dismiss();
            onSure(getSelectedDate());
        });
        binding.snYear.setOnSelectedListener((data, position) -> updateMonths());
        binding.snMonth.setOnSelectedListener((data, position) -> updateDays());
    }

    private void initDate() {
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        // The range always includes this year. For this year Y and yearOffset -10, it runs from
        // Y-10 to Y, or to Y+1 when future dates are allowed.
        int from = Math.min(thisYear, thisYear + yearOffset);
        int to = Math.max(thisYear, thisYear + yearOffset) + (isBefore ? 0 : 1);
        List<String> years = new ArrayList<>();
        for (int y = from; y <= to; y++) {
            years.add(String.valueOf(y));
        }
        binding.snYear.setData(years);
        // This year is always in the list, so indexOf finds it.
        binding.snYear.setSelectedPosition(years.indexOf(String.valueOf(thisYear)));
        updateMonths();
        // Calendar.MONTH is 0-based, which matches its position in the 01 to 12 list.
        binding.snMonth.setSelectedPosition(now.get(Calendar.MONTH));
        updateDays();
        // Day of month is 1-based, so its position is the day minus one.
        binding.snDay.setSelectedPosition(now.get(Calendar.DAY_OF_MONTH) - 1);
        binding.snDay.setVisibility(isShowDay ? View.VISIBLE : View.GONE);
        binding.tvDay.setVisibility(isShowDay ? View.VISIBLE : View.GONE);
    }

    private int selectedYear() {
        return Integer.parseInt(binding.snYear.getSelectedItem());
    }

    private int selectedMonth() {
        return Integer.parseInt(binding.snMonth.getSelectedItem());
    }

    private void updateMonths() {
        Calendar now = Calendar.getInstance();
        // When future dates are barred, months in the current year stop at the current month. For
        // example, in April only 01 to 04 are offered.
        int max = isBefore && selectedYear() == now.get(Calendar.YEAR) ? now.get(Calendar.MONTH) + 1 : 12;
        binding.snMonth.setData(numbers(max));
        // Rebuilding the days right after the months keeps the day count in step with the newly
        // chosen month.
        updateDays();
    }

    private void updateDays() {
        Calendar now = Calendar.getInstance();
        Calendar month = Calendar.getInstance();
        // clear() drops the time fields, so set() lands exactly on the first of the selected
        // month. getActualMaximum then gives 28, 29, 30 or 31, for example 29 for February in a
        // leap year.
        month.clear();
        month.set(selectedYear(), selectedMonth() - 1, 1);
        int max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // In the current month with isBefore set, days stop at today. For example, on the 15th the
        // list is 01 to 15.
        if (isBefore && selectedYear() == now.get(Calendar.YEAR) && selectedMonth() == now.get(Calendar.MONTH) + 1) {
            max = now.get(Calendar.DAY_OF_MONTH);
        }
        binding.snDay.setData(numbers(max));
    }

    private List<String> numbers(int max) {
        List<String> list = new ArrayList<>();
        for (int i = 1; i <= max; i++) {
            // Zero-pads to two digits, so 3 becomes "03". The values still parse as numbers, and
            // the returned date keeps a fixed width.
            list.add(String.format(Locale.getDefault(), "%02d", i));
        }
        return list;
    }

    protected String getSelectedDate() {
        String date = binding.snYear.getSelectedItem() + "-" + binding.snMonth.getSelectedItem();
        // Joins the year, the two-digit month and, only when isShowDay is set, the two-digit day,
        // separated by dashes.
        return isShowDay ? date + "-" + binding.snDay.getSelectedItem() : date;
    }

    /**
     * 确定后回调
     */
    protected void onSure(String date) {
        if (sureOnClick != null) {
            sureOnClick.OnSureClick(date);
        }
    }

    public interface SureOnClick {
        void OnSureClick(String date);
    }
}
