/*
 * Shows the system date picker limited to a range and passes the picked day, at local midnight, to
 * an optional callback.
 */
package net.melbenix.drivier.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

/**
 * 年月日选择
 */
public class OrderDateUtil {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /**
     * @param startDate 可选的最早日期
     * @param endDate   可选的最晚日期
     */
    public static void selectTime(Activity activity, String title, Calendar startDate, Calendar endDate, OnTimeSelectListener listener) {
        // The dialog opens on today clamped into the range; if the range ends yesterday, it opens
        // on the end date. Neither bound may be null, because their millis set the picker limits
        // below.
        Calendar selected = Calendar.getInstance();
        if (selected.before(startDate)) {
            selected = (Calendar) startDate.clone();
        } else if (selected.after(endDate)) {
            selected = (Calendar) endDate.clone();
        }
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            Calendar calendar = Calendar.getInstance();
            // clear() zeroes the time fields, so the reported Date is the start of the picked day.
            // The dialog's zero-based month matches what Calendar.set expects.
            calendar.clear();
            calendar.set(year, month, dayOfMonth);
            if (listener != null) {
                listener.onTimeSelect(calendar.getTime(), view);
            }
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(title);
        dialog.getDatePicker().setMinDate(startDate.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(endDate.getTimeInMillis());
        dialog.show();
    }
}
