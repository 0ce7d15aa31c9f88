/*
 * Lets the user pick a map app to navigate to a latitude and longitude passed in through the
 * Intent. lunch stores both as string extras, create reads them back and binds each option to a
 * map URI, and openMap hands the chosen URI to the system. Cancel and the empty area close the
 * screen without navigating.
 */
package net.melbenix.drivier.modles.order;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jakewharton.rxbinding2.view.RxView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivitySelectMapBinding;
import net.melbenix.drivier.utils.ToastUtil;

/**
 * 选择地图应用导航到订单的起点或终点
 */
public class SelectMapActivity extends BaseActivity<ActivitySelectMapBinding> {

    private String latitude;
    private String longitude;

    public static void lunch(Activity act, String latitude, String longitude) {
        Intent intent = new Intent(act, SelectMapActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        act.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_map;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        latitude = getIntent().getStringExtra("latitude");
        longitude = getIntent().getStringExtra("longitude");
        // The coordinates go into each URI as given. For example, latitude 39.9 and longitude
        // 116.4 give google.navigation:q=39.9,116.4. The Baidu URI also declares coord_type=gcj02
        // for the pair.
        mSubscription.addAll(
                RxView.clicks(binding.tvGaodeMap).subscribe(o -> openMap(
                        "androidamap://navi?sourceApplication=" + getPackageName() + "&lat=" + latitude + "&lon=" + longitude + "&dev=0&style=2")),
                RxView.clicks(binding.tvBaiduMap).subscribe(o -> openMap(
                        "baidumap://map/direction?destination=" + latitude + "," + longitude + "&coord_type=gcj02&mode=driving")),
                RxView.clicks(binding.tvGoogleMap).subscribe(o -> openMap(
                        "google.navigation:q=" + latitude + "," + longitude)),
                RxView.clicks(binding.tvCancel).subscribe(o -> finish()),
                RxView.clicks(binding.emptyView).subscribe(o -> finish()));
    }

    private void openMap(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // resolveActivity returns null when no installed app handles the scheme. In that case the
        // screen shows a toast and stays open so the user can pick another app.
        if (intent.resolveActivity(getPackageManager()) == null) {
            ToastUtil.show(this, "未安装该地图应用");
            return;
        }
        startActivity(intent);
        // Closes the picker once the map app has started, so going back lands on the calling
        // screen.
        finish();
    }
}
