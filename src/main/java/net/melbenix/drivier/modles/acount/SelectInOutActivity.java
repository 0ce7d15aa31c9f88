/*
 * A screen where the driver picks one of two options, sent on as 1 (rb_select_in) or 2
 * (rb_select_out), with an effect that depends on the toPage extra read in create. For
 * LOGIN_VALIDATE, the choice is posted to the server under the key "isChina", and on success the
 * main screen opens and this one closes. For REGISTER_VALIDATE, the choice goes to
 * ReceiveOrderCityActivity, whose callback opens RegisterActivity with the same choice plus the
 * picked city.
 */
package net.melbenix.drivier.modles.acount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivitySelectInoutBinding;
import net.melbenix.drivier.modles.MainActivity;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.ReceiveOrderCityActivity;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

public class SelectInOutActivity extends BaseActivity<ActivitySelectInoutBinding> {
    /**
     * These are the only toPage values that onClick acts on; any other value makes both options do
     * nothing.
     */
    public static final int LOGIN_VALIDATE = 10;
    public static final int REGISTER_VALIDATE = 11;
    public int toPage;
    public int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_inout;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        binding.setClickActivity(this);
        // This must run before any click is handled, because onClick branches on toPage.
        getIntentData();

    }

    /**
     * Without the extra, toPage becomes -1, so only the back button has an effect.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, SelectInOutActivity.class));
    }

    public static void launch(Activity activity, int toPage) {
        activity.startActivity(new Intent(activity, SelectInOutActivity.class).putExtra("toPage", toPage));
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            toPage = intent.getIntExtra("toPage", -1);
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fram_back:
                finish();
                break;
            case R.id.rb_select_in:
                // The two checks are independent, but the constants differ, so at most one branch
                // runs per click.
                if (toPage == LOGIN_VALIDATE)
                    changeDriverArea(1);
                if (toPage == REGISTER_VALIDATE) {
                    // The callback receives the picked city and forwards it with the same option
                    // value 1 to registration.
                    ReceiveOrderCityActivity.launch(this, null, 1, (activity, selectCity) -> RegisterActivity.launch(SelectInOutActivity.this, 1, selectCity));
                }
                break;
            case R.id.rb_select_out:
                if (toPage == LOGIN_VALIDATE)
                    changeDriverArea(2);
                if (toPage == REGISTER_VALIDATE) {
                    ReceiveOrderCityActivity.launch(this, null, 2, (activity, selectCity) -> RegisterActivity.launch(SelectInOutActivity.this, 2, selectCity));
                }
                break;
        }
    }

    private void changeDriverArea(int isChina) {
        Map<String, String> map = getRequestMap("isChina", String.valueOf(isChina));
        // The map is wrapped under the action name "changeDriverArea". Errors are only printed, so
        // the screen stays open on failure.
        mSubscription.add(RetrofitUtils.getLoaderServer()
                .changeDriverArea(CreateBaseRequest.getUserCenter("changeDriverArea", map))
                .compose(RxTransformerHelper.applySchedulerAndAllFilter(this))
                .subscribe(baseModelNew -> {
                            if (toPage == LOGIN_VALIDATE) {
                                MainActivity.lunch(SelectInOutActivity.this);
                            }
                            // finish runs after MainActivity is launched, so back navigation does
                            // not return here.
                            finish();
                        },
                        Throwable::printStackTrace));
    }
}
