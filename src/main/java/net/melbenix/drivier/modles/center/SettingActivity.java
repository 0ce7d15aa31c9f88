/*
 * Settings screen whose rows all route through one onClick switch. It keeps a toggle image in step
 * with the stored push-sound preference and shows whether system notifications are allowed. It
 * also offers logout behind a confirmation dialog, and a target-ID entry that appears only when
 * the launch extra authClass is 1. The notification status is computed in create and again in
 * onResume, so the label refreshes when the user comes back from system settings. The version text
 * is also set in onResume.
 */
package net.melbenix.drivier.modles.center;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivitySettingBinding;
import net.melbenix.drivier.modles.api.BaseModelNew;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.AppManager;
import net.melbenix.drivier.utils.AppUtils;
import net.melbenix.drivier.utils.SPUtilHelpr;
import net.melbenix.drivier.utils.UserInfoManager;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.dialog.CommonDialog;

import org.simple.eventbus.EventBus;

/**
 * 设置
 */

public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements View.OnClickListener {

    /**
     * The authClass value passed here is what setTestState reads to decide whether the target-ID
     * controls are visible.
     */
    public static void lunch(Activity activity,int authClass){
        Intent i = new Intent(activity,SettingActivity.class);
        i.putExtra("authClass",authClass);
        activity.startActivity(i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        setTitle(R.string.title_setting);

        binding.stMsgNotice.setOnClickListener(this);
        binding.stUserEvlu.setOnClickListener(this);
        binding.stHelp.setOnClickListener(this);
        binding.stAbout.setOnClickListener(this);
        binding.tvExitLogin.setOnClickListener(this);
        binding.tvTargetId.setOnClickListener(this);

        // The selected flag and the image are both taken from the stored preference, so the toggle
        // starts in the saved state.
        binding.cbSwitchSelect.setSelected(UserInfoManager.showPushSound());
        binding.cbSwitchSelect.setImageResource(UserInfoManager.showPushSound() ? R.mipmap.switch_open : R.mipmap.switch_close);
        mSubscription.add(RxView.clicks(binding.cbSwitchSelect).subscribe(view -> {
            // The selected flag is flipped first. The image, the stored preference and the check
            // below all read the new value, so they stay consistent.
            binding.cbSwitchSelect.setSelected(!binding.cbSwitchSelect.isSelected());
            binding.cbSwitchSelect.setImageResource(binding.cbSwitchSelect.isSelected() ? R.mipmap.switch_open : R.mipmap.switch_close);
            UserInfoManager.savePushSound(binding.cbSwitchSelect.isSelected());

            // Only switching the sound off opens the system sound settings; switching it on just
            // saves the preference.
            if(!binding.cbSwitchSelect.isSelected()){
                Intent intent = new Intent(Settings.ACTION_SOUND_SETTINGS);
                startActivity(intent);
            }
        }));
        binding.stMsgSound.hideRight();
        setTestState();
        isOpenToast();
    }

    /**
     * 测试状态
     */
    private void setTestState() {

        // Only the value 1 shows the target-ID field and its button. Any other value, or a missing
        // extra (which reads as the default -1), hides both.
        if (getIntent().getIntExtra("authClass", -1) == 1) {
            binding.editTargetId.setVisibility(View.VISIBLE);
            binding.tvTargetId.setVisibility(View.VISIBLE);
        } else {
            binding.editTargetId.setVisibility(View.GONE);
            binding.tvTargetId.setVisibility(View.GONE);
        }
    }

    /**
     * When notifications are allowed, the row shows "已开启" (enabled) and is disabled. When they are
     * not, it shows "去开启" (go enable) and stays enabled. onClick checks that enabled flag before
     * opening settings.
     */
    private void isOpenToast() {
        if (isNotificationEnabled(SettingActivity.this)) {


            binding.tvYesnoNotice.setText("已开启");
            binding.stMsgNotice.setEnabled(false);
        } else {
            binding.tvYesnoNotice.setText("去开启");
            binding.stMsgNotice.setEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.txtVesion.setText("V " + AppUtils.getAppVersionName(this));
        // Running the check again here updates the label after the user returns from the settings
        // screen opened by goToSet.
        isOpenToast();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.st_msg_notice:
                // The row is enabled only when the notification check returned false, so taps
                // while notifications are allowed do nothing.
                if (binding.stMsgNotice.isEnabled())
                    goToSet();
                break;
            case R.id.st_user_evlu:
               CustomerEvaluationActivity.lunch(mContext);
                break;
            case R.id.st_help:
                PreviewBackActvity.lunch(mContext);
                break;
            case R.id.st_about:
                AboutUsAcitivity.lunch(mContext, 7);
                break;
            case R.id.tv_exit_login: {
                // The dialog is not built once the activity is finishing. Logout itself runs only
                // from the positive button.
                if (!isFinishing()) {
                    new CommonDialog(this).builder().setTitle("提示")
                            .setContentMsg("确定退出登录?").setNegativeBtn("取消", null)
                            .setPositiveBtn("确定", view -> {
                                userLogout();
                            }).show();
                }
                break;
            }
            case R.id.tv_targetId:
                // Empty input shows a warning and leaves the screen open without saving.
                if (TextUtils.isEmpty(binding.editTargetId.getText().toString())) {
                    showSimpleWran("请输入目标ID");
                    break;
                }
                // The ID is saved, then Integer 0 is posted on the EventBus tag "updateCenter" so
                // subscribers to that tag can react, and then the screen closes.
                SPUtilHelpr.savtargetId(binding.editTargetId.getText().toString());
                EventBus.getDefault().post(Integer.valueOf(0), "updateCenter");
                finish();
                break;
        }

    }


    /**
     * The loading dialog shows while the logout request runs. Only a response that passes
     * applySchedulerAndAllFilter reaches AppManager.logout; errors are printed and nothing else
     * happens.
     */
    private void userLogout() {
        mLoadingDialog.showDialog();
        BaseRequestNew baseRequestNew = CreateBaseRequest.getUser("userLogout", "");
        mSubscription.add(RetrofitUtils.getLoaderServer().userLogout(baseRequestNew)
                .compose(RxTransformerHelper.<BaseModelNew>applySchedulerAndAllFilter(this))
                .subscribe(new Consumer<BaseModelNew>() {
                               @Override
                               public void accept(BaseModelNew baseModelNew) throws Exception {
                                   AppManager.logout(SettingActivity.this);
                               }
                           }
                        , throwable -> {
                            throwable.printStackTrace();
                        }));
    }

    /**
     * Uses reflection to call AppOpsManager.checkOpNoThrow with the value of its
     * OP_POST_NOTIFICATION field, this app's uid and its package name. It returns true only when
     * the result equals MODE_ALLOWED. Any of the caught reflection exceptions or
     * NoClassDefFoundError makes it return false.
     */
    private boolean isNotificationEnabled(Context context) {

        try {
            String CHECK_OP_NO_THROW = "checkOpNoThrow";
            String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            Class appOpsClass = null;

            if (Build.VERSION.SDK_INT >= 19) {
                appOpsClass = Class.forName(AppOpsManager.class.getName());
            }

            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE,
                    Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            // OP_POST_NOTIFICATION is a static field, so Field.get ignores the object argument and
            // returns the class-level op code.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            // Any mode other than MODE_ALLOWED, such as ignored or errored, counts as disabled.
            return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Opens the system Settings main screen, not an app-specific notification page.
     */
    private void goToSet() {
        if (Build.VERSION.SDK_INT >= 1) {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intent);
        } else if (Build.VERSION.SDK_INT >= 21) {//5.0以上
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intent);
        }
    }
}
