/*
 * Splash screen that shows a background image and makes sure the phone-state and external-storage
 * permissions are held. After a two-second delay it sends the user to the guide, the home screen
 * or login. create starts PermissionCheck; when both permissions are already granted, or the
 * version check is false, init runs at once. Otherwise the system's answer arrives in
 * onRequestPermissionsResult, which calls init only if every permission was granted. init
 * schedules one timer whose callback picks the destination, and each destination method finishes
 * this activity.
 */
package net.melbenix.drivier.modles;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityWelcomeBinding;
import net.melbenix.drivier.modles.acount.LoginActivity;
import net.melbenix.drivier.utils.AppManager;
import net.melbenix.drivier.utils.AppUtils;
import net.melbenix.drivier.utils.ImgUtils;
import net.melbenix.drivier.utils.LogUtil;
import net.melbenix.drivier.utils.SPUtilHelpr;
import net.melbenix.drivier.utils.UserInfoManager;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.dialog.CommonDialog;

/**
 * 欢迎页
 */

public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding> {

    /**
     * Delay before routing, in milliseconds, passed to Observable.timer in init.
     */
    private static final long SPLASH_DELAY_MILLIS = 2000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies when the window and layout are
        // created.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void create(Bundle savedInstanceState) {
        ImgUtils.loadImgId(this, R.mipmap.bg_welcome, binding.imgWelcomes);
        // Request code 0 is passed on to requestPermissions; onRequestPermissionsResult does not
        // check the code it gets back.
        PermissionCheck(0);


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    /**
     * 检查是否开启了'不保留活动'
     */
    @TargetApi(17)
    private boolean checkFinish() {
        boolean checkout = false;
        int isDestroy = Settings.Global.getInt(this.getContentResolver(),
                Settings.Global.ALWAYS_FINISH_ACTIVITIES, 0);
        if (isDestroy == 1) {
            //存在开发者选项且开启
            if (!isFinishing()) {
                checkout = true;
                new CommonDialog(this).builder()
                        .setTitle("系统提示")
                        .setContentMsg("由于您已开启'不保留活动',导致畅行达无法正常使用.我们建议您点击'设置'按钮,在'开发者选项'中关闭'不保留活动'功能.")
                        .setPositiveBtn("设置", view -> {
                            //去设置
                            Intent intentdev = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
                            startActivity(intentdev);
                        })
                        .setNegativeBtn("取消", view -> finish(), false)
                        .show();
            }
        }
        return checkout;
    }

    /**
     * 第一步申请权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void PermissionCheck(int requestcode) {
        // When AppUtils.getAndroidVersion(23) is false, no runtime request is made and init runs
        // directly.
        if (AppUtils.getAndroidVersion(23)) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                //"已给权限"
                init();
            } else {
                //未给权限时进行申请
                LogUtil.E("未给权限后进行申请");
                // Both permissions are requested together, even if one of them is already granted;
                // the answer comes back in onRequestPermissionsResult.
                this.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        requestcode);

            }
        } else {
            init();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //申请结果在此回调
        boolean isgetPermissions = grantResults.length > 0;
        // Any single denial counts as failure. An empty grantResults array counts as failure too,
        // so init does not run.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                isgetPermissions = false;
                break;
            }
        }
        if (isgetPermissions) {
            //申请成功
            init();
        } else {
            //申请失败
            if (isFinishing()) {
                // No dialog is opened once the activity is finishing, because the activity is
                // already going away.
                return;
            }
            // Choosing 取消 finishes the activity without ever reaching init. 去打开 calls
            // AppUtils.startDetailsSetting and leaves this screen open.
            new CommonDialog(this).builder()
                    .setTitle("系统提示")
                    .setContentMsg("未取得您的相机、存储空间和电话使用权限，导致畅行达司导端无法正常使用。请前往应用权限设置打开权限。")
                    .setPositiveBtn("去打开", view -> {
                        //去设置
                        AppUtils.startDetailsSetting(this);
                    })
                    .setNegativeBtn("取消", view -> finish(), false)
                    .show();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void init() {
        AppManager.getInstance().UmenStateSet(this);
        // Read once before the timer starts; the lambda captures this value rather than reading it
        // again after the delay.
        final boolean isFirstIn = SPUtilHelpr.IsfirstIn();
        mSubscription.add(
                Observable.timer(SPLASH_DELAY_MILLIS, TimeUnit.MILLISECONDS)
                        .compose(RxTransformerHelper.applySchedulers())
                        .subscribe(o -> {
                            // A first launch takes priority over login state: it goes to the guide
                            // even if UserInfoManager.isLogin() is true, and login state is
                            // checked only otherwise.
                            if (isFirstIn) {
                                goGuide();
                            } else if (UserInfoManager.isLogin()) {
                                goHome();
                            } else {
                                goLogin();
                            }
                        })
        );
    }

    /**
     * Each go method finishes this activity after launching the next screen, so pressing back
     * there does not return to the splash.
     */
    private void goLogin() {
        LoginActivity.launch(this, false);
        finish();
    }

    private void goGuide() {
        GuideActivity.lunch(this);
        finish();
    }

    private void goHome() {
        MainActivity.lunch(this);
        finish();
    }

}
