/*
 * Team management menu with two tiles: one opens the car list with three fixed flags, the other
 * opens driver management. Both click subscriptions are added to mSubscription.
 */
package net.melbenix.drivier.modles.mencarleave;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jakewharton.rxbinding2.view.RxView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityCarteamManageBinding;
import net.melbenix.drivier.modles.center.carmanager.MyCarListActivity;

public class CarTeamManageActivity extends BaseActivity<ActivityCarteamManageBinding> {
    @Override
    public void create(Bundle savedInstanceState) {
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_carteam_manage;
    }

    private void init() {
        setTitle(R.string.str_carteam_manage);
        mSubscription.add(RxView.clicks(binding.fivCarManage).subscribe(o -> {
            // The three boolean flags are passed to MyCarListActivity exactly as they stand.
            MyCarListActivity.launch(this, true, false, true);
        }));
        mSubscription.add(RxView.clicks(binding.fivDriverManage).subscribe(o -> {
            DriverManageListActivity.launch(this);
        }));

    }

    /**
     * Opened without a request code, so no result comes back to the caller.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, CarTeamManageActivity.class));
    }
}
