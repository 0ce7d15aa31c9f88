/*
 * Base for screens that need continuous AMap location. onCreate builds the location client before
 * BaseActivity.onCreate runs, so subclass code in create can call startLocation. On API level 23
 * and up, startLocation first requests any missing location permissions. The result callback then
 * either retries startLocation or shows a dialog. That dialog opens the app's settings page and
 * closes this screen, or it calls the subclass's negative listener. onDestroy destroys the client.
 */
package net.melbenix.drivier.bases;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import java.util.ArrayList;
import java.util.List;

import net.melbenix.drivier.databinding.ActivityAboutusBinding;
import net.melbenix.drivier.utils.AppUtils;
import net.melbenix.drivier.views.dialog.CommonDialog;

/**
 * 定位的基类
 *
 */

public abstract class BaseLocationActivity extends BaseActivity<ActivityAboutusBinding> {
protected   AMapLocationClient locationClient = null;
    /**
     * Request code that onRequestPermissionsResult checks for; results with other codes are
     * ignored here.
     */
    protected static final int PERMISSION__LOCATION_REQUESTCODE = 13;
    protected String[] needLocationPermissions={Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * 应用详情页面的request code
     */
    protected static final int APPLICATION_DETAIL_REQUESTCODE = 14;
    private OnNegativeListener negativeListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both hooks are called before super.onCreate, so the layout and binding do not exist yet
        // when the subclass builds them.
        negativeListener = getNegativeListener();
        initLocation(getAMapLocationListener());
        super.onCreate(savedInstanceState);
    }

    /**
     * 高德地图定位监听
     *
     * @return AMapLocationListener
     */
    protected abstract AMapLocationListener getAMapLocationListener();

    /**
     * 权限提示框 取消按钮监听
     */
    public interface OnNegativeListener {

        /**
         * Negative
         */
        void onNegative();

    }

    /**
     * 消除权限的取消按钮监听
     */
    public abstract OnNegativeListener getNegativeListener();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyLocation();
    }

    /**
     * 初始化定位
     *
     * @param locationListener
     */
    protected void initLocation(AMapLocationListener locationListener) {
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationOption(getDefaultOption());
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    /**
     * 启动定位
     */
    protected void startLocation() {
        // When AppUtils.getAndroidVersion(23) is false, no runtime check is made and locating
        // starts straight away.
        if(AppUtils.getAndroidVersion(23)){
            checkPermissions(needLocationPermissions);
        }else {
            if (locationClient != null) {
                locationClient.startLocation();
            }
        }

    }

    /**
     * 停止定位
     */
    protected void stopLocation() {
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // Nulling the client after onDestroy turns any later startLocation or stopLocation into a
        // no-op.
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * 默认的定位参数
     *
     * @return
     */
    private AMapLocationClientOption getDefaultOption() {
        // Continuous high-accuracy fixes every 2000 ms with a 30000 ms network timeout,
        // reverse-geocoded addresses and no cached results.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待WiFi刷新
        mOption.setLocationCacheEnable(false); //设置是否使用缓存定位
        // setLocationProtocol is static, so it applies to every client in the process, not just
        // this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP); //设置网络请求的协议
        return mOption;
    }
    private void checkPermissions(String... permissions) {
        // Returns only the permissions that are not yet granted or that need a rationale.
        List<String> needRequestPermissonList =findDeniedPermissions(permissions);
        if (null !=needRequestPermissonList && needRequestPermissonList.size() > 0) {
            // Requests only the missing permissions; the answer comes back in
            // onRequestPermissionsResult.
            ActivityCompat .requestPermissions(this, needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]),  PERMISSION__LOCATION_REQUESTCODE);
        }else {
            if (locationClient != null) {
                locationClient.startLocation();
            }
        }
    }
    /**
     * 获取权限集中需要申请权限的列表
     * @param permissions
     * @return
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<>();

        for (String perm : permissions) {
            // A permission is requested if it is not granted, or if the system says a rationale
            // should be shown.
            if (ContextCompat.checkSelfPermission(this,perm) != PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.shouldShowRequestPermissionRationale(this,perm)) {
                needRequestPermissonList.add(perm);
            }
        }
        return needRequestPermissonList;
    }
    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,@NonNull String[] permissions,@NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
          if (requestCode == PERMISSION__LOCATION_REQUESTCODE) {
            // An empty grantResults array passes verifyPermissions, so startLocation runs again
            // and re-checks the permissions itself.
            if (!verifyPermissions(grantResults) ) {
                showMissingPermissionDialog();
            }else {
                startLocation();
            }

        }
    }
    /**
     * 显示提示信息
     *
     */
    private void showMissingPermissionDialog() {
        new CommonDialog(this).builder()
                .setTitle("系统提示")
                .setContentMsg("未取得您的位置信息使用权限，此功能无法使用。请前往应用权限设置打开权限。")
                .setPositiveBtn("去打开", new CommonDialog.OnPositiveListener() {
                    @Override
                    public void onPositive(View view) {
                        // Opens the system settings page for this package with
                        // APPLICATION_DETAIL_REQUESTCODE, then finishes this screen.
                        startAppSettings();
                        BaseLocationActivity.this.finish();
                    }
                })
                .setNegativeBtn("取消", new CommonDialog.OnNegativeListener() {
                    @Override
                    public void onNegative(View view) {
                        // If the subclass returned null from getNegativeListener, cancelling does
                        // nothing more here.
                        if (negativeListener != null) {
                            negativeListener.onNegative();
                        }

                    }
                })
                .show();
    }

    /**
     * 确认所有权限是否都已授权
     *
     * @param grantResults
     * @return
     */
    private boolean verifyPermissions(int[] grantResults) {
        for (int result : grantResults) {
            // A single non-granted result fails the whole set.
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // 启动应用的设置
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, APPLICATION_DETAIL_REQUESTCODE);
    }
}
