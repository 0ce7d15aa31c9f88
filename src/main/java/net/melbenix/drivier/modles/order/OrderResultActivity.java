/*
 * Shows the order result screen. It displays the current time and has a button that opens
 * EulvGuestorActivity for the order ID passed under ORDER_DETAIL_MODEL. Any call to finish also
 * starts MainActivity.
 */
package net.melbenix.drivier.modles.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jakewharton.rxbinding2.view.RxView;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityOrderCompleteBinding;
import net.melbenix.drivier.modles.MainActivity;

public class OrderResultActivity extends BaseActivity<ActivityOrderCompleteBinding> {

    public static final String ORDER_DETAIL_MODEL = "order_model";
    private String orderId;

    public static void lunch(Activity activity, String model) {
        activity.startActivity(new Intent(activity, OrderResultActivity.class).
                putExtra(ORDER_DETAIL_MODEL, model));
        // The caller is closed right after this screen starts, so going back does not return to
        // it.
        activity.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_complete;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        setTitle(R.string.title_order_result);
        orderId = getIntent().getStringExtra(ORDER_DETAIL_MODEL);
        // Shows month-day hour:minute, for example 03-07 14:05, with no year.
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd HH:mm");
        Date curDate = new Date(System.currentTimeMillis());
        String str = formatter.format(curDate);
        binding.tvTime.setText(str);
        mSubscription.add(RxView.clicks(binding.btnEulvGuestor).subscribe(o -> {
            // When the extra is missing, orderId is null and the button does nothing.
            if (orderId != null) EulvGuestorActivity.lunch(this, orderId);
        }));
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish, so leaving this screen by any finish call lands on
        // MainActivity.
        MainActivity.lunch(this);
    }
}
