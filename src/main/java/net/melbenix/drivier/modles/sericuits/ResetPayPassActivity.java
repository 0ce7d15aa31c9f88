/*
 * Runs a multi-step screen for changing or setting the payment password, where each instance shows
 * one step chosen by the "type" extra it was started with. A virtual keyboard feeds digits into a
 * PassWordLayout. When entry finishes, the early steps save the value in static Constants fields,
 * relaunch this activity with the next type and finish themselves. The confirmation steps instead
 * enable a button. Pressing it checks the entry against the stored new password, hashes it with
 * the user id and calls one of three server endpoints. On success, a dialog closes the stacked
 * screens back to the account-security or main screen.
 */
package net.melbenix.drivier.modles.sericuits;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.melbenix.drivier.R;
import net.melbenix.drivier.application.Constants;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.CommonGetmoenyPasswordBinding;
import net.melbenix.drivier.modles.MainActivity;
import net.melbenix.drivier.modles.api.BaseModelNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.modles.DriverInfoModel;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.ActivityUtil;
import net.melbenix.drivier.utils.LogUtil;
import net.melbenix.drivier.utils.MD5;
import net.melbenix.drivier.utils.UserInfoManager;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.passwordview.PassWordLayout;
import net.melbenix.drivier.views.passwordview.VirtualKeyboardView;

/**
 * 交易密码
 */
public class ResetPayPassActivity extends BaseActivity<CommonGetmoenyPasswordBinding> {
    private String pwdString;

    /**
     * 输入旧交易密码
     */
    public static final int OLD_PSWD = 2;
    /**
     * 输入新交易密码
     */
    public static final int NEW_PSWD = 3;
    /**
     * 再次输入新密码
     */
    public static final int SURE_NEW_PSWD = 4;

    /**
     * Starts without a "type" extra, so create falls back to OLD_PSWD and the flow begins at
     * entering the old password; a null context starts nothing.
     */
    public static void launch(Context context) {
        if (context == null) return;
        context.startActivity(new Intent(context, ResetPayPassActivity.class));
    }

    /**
     * Used between steps to open the next one, for example with NEW_PSWD after the old password is
     * entered; a null context is ignored.
     */
    public static void launch(Context context, int type) {
        if (context == null) return;
        context.startActivity(new Intent(context, ResetPayPassActivity.class).putExtra("type", type));
    }

    /**
     * 设置新交易密码
     */
    public static final int CODE_NEW_PSWD = 5;
    /**
     * 再次输入设置的新密码
     */
    public static final int SURE_CODE_NEW_PSWD = 6;

    @Override
    public int getLayoutId() {
        return R.layout.common_getmoeny_password;
    }

    /**
     * Read once in create, this value decides the title and tip text, where onFinished leads and
     * which request sure sends.
     */
    private int type;


    @Override
    public void create(Bundle savedInstanceState) {
        //根据不同type初始化View
        type = getIntent().getIntExtra("type", OLD_PSWD);
        // Only the two confirmation steps show the confirm button, and it starts disabled until
        // onFinished enables it after a complete entry.
        if (type == SURE_NEW_PSWD || type == SURE_CODE_NEW_PSWD) {
            binding.btnSure.setBackgroundResource(R.drawable.selector_login_btn);
            binding.btnSure.setVisibility(View.VISIBLE);
            binding.btnSure.setEnabled(false);
        } else {
            binding.btnSure.setVisibility(View.GONE);
        }
        // A type outside these five values keeps the default title and tip text, and the button
        // stays hidden.
        switch (type) {
            case OLD_PSWD:
                setTitle(R.string.title_reset_drawpwd);
                binding.tvTipsinfo.setText(R.string.reset_paypass_one);
                break;
            case NEW_PSWD:
                setTitle(R.string.title_reset_drawpwd);
                binding.tvTipsinfo.setText(R.string.reset_paypass_two);
                break;
            case SURE_NEW_PSWD:
                setTitle(R.string.title_reset_drawpwd);
                binding.tvTipsinfo.setText(R.string.reset_paypass_three);
                break;
            case CODE_NEW_PSWD:
                setTitle(R.string.securit_set_drawpwd);
                binding.tvTipsinfo.setText(R.string.set_paypass_one);
                break;
            case SURE_CODE_NEW_PSWD:
                setTitle(R.string.securit_set_drawpwd);
                binding.tvTipsinfo.setText(R.string.reset_paypass_three);
                break;
        }
        //延迟显示键盘
        mSubscription.add(Observable.timer(70, TimeUnit.MILLISECONDS).
                compose(RxTransformerHelper.applySchedulers()).
                subscribe(o -> showKeyBoard(), Throwable::printStackTrace));

        //初始化虚拟键盘
        binding.keyboardView.setPasswordKeyDownListener(new VirtualKeyboardView.OnPasswordKeyDownListener() {
            @Override
            public void onKeyValue(String value) {
                // Each key press appends one digit; PassWordLayout decides when the entry is full
                // and calls onFinished.
                binding.passLayout.addPwd(value);
            }

            @Override
            public void onKeyBackLeft() {

            }

            @Override
            public void onKeyBackRight() {
                binding.passLayout.removePwd();

            }
        });
        //设置密码输入框监听
        binding.passLayout.setPwdChangeListener(new PassWordLayout.pwdChangeListener() {
            @Override
            public void onChange(String pwd) {
                // Any change to the entry disables confirm, so an edited, incomplete entry cannot
                // be submitted; only onFinished turns it back on.
                binding.btnSure.setEnabled(false);
            }

            @Override
            public void onNull() {
                LogUtil.E("pwd null");
            }

            // Values are passed between step instances only through static Constants fields, so
            // steps must run in order: SURE_NEW_PSWD needs oldPassWord from OLD_PSWD and
            // newPassWord from NEW_PSWD. Each early step finishes itself after launching the next,
            // so one step instance stays on the stack.
            @Override
            public void onFinished(String pwd) {
                //跳转Activity
                switch (type) {
                    case OLD_PSWD:
                        Constants.oldPassWord = pwd;
                        launch(ResetPayPassActivity.this, NEW_PSWD);
                        finish();
                        break;
                    case NEW_PSWD:
                        Constants.newPassWord = pwd;
                        launch(ResetPayPassActivity.this, SURE_NEW_PSWD);
                        finish();
                        break;
                    case CODE_NEW_PSWD:
                        Constants.newPassWord = pwd;
                        launch(ResetPayPassActivity.this, SURE_CODE_NEW_PSWD);
                        finish();
                        break;
                    case SURE_NEW_PSWD:
                    case SURE_CODE_NEW_PSWD:
                        // The confirmation steps do not submit on their own; the user must press
                        // the now-enabled button, which runs sure.
                        binding.btnSure.setEnabled(true);

                        break;
                }
                LogUtil.E("pwd f" + pwd);
            }
        });

        // Clicks on these three views go to onClick, which tells them apart by view id.
        View[] clickView = new View[]{binding.passLayout, binding.relBody, binding.btnSure};
        for (View v : clickView) {
            mSubscription.add(RxView.clicks(v).subscribe(o -> onClick(v)));
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rel_body:
                hideKeyBoard();
                break;
            case R.id.passLayout:
                showKeyBoard();
                break;
            case R.id.btn_sure:
                sure();
                break;
        }
    }

    /**
     * Joins the arguments in order with no separator and returns the uppercased MD5 of the joined
     * string's default-charset bytes. For example, "123456", "42" and "paypassword" hash the text
     * "12345642paypassword".
     */
    public String getMd5(String... vaules) {
        StringBuilder sb = new StringBuilder();
        for (String str : vaules) {
            sb.append(str);
        }
        return MD5.getMD5(sb.toString().getBytes()).toUpperCase();
    }

    /**
     * 发请求
     */
    private void sure() {
        // A mismatch with the new password from the earlier step only shows a warning; no request
        // is sent and the entry stays as typed.
        String userPwd = binding.passLayout.getValue();
        //判断两次密码是否一致
        if (!userPwd.equals(Constants.newPassWord)) {
            showSimpleWran("两次密码不一致，请重新输入");
        } else {
            mLoadingDialog.showDialog();
            // Both passwords are salted the same way, with the user id and the fixed "paypassword"
            // suffix, so old and new hashes are built alike.
            String newpassword = getMd5(userPwd, UserInfoManager.getDriverInfo().getUserId() + "", "paypassword");
            //判断接口
            if (type == SURE_NEW_PSWD) {
                //设置支付密码
                String oldpassword = getMd5(Constants.oldPassWord, UserInfoManager.getDriverInfo().getUserId() + "", "paypassword");
                // The change-password request sends the old and new hashes together.
                Map<String, String> map = getRequestMap("oldPassword", oldpassword, "newPassword", newpassword);
                mSubscription.add(RetrofitUtils.getLoaderServer().
                        setPayPassword(CreateBaseRequest.getUserCenter("setPayPassword", map)).
                        compose(RxTransformerHelper.<BaseModelNew>applySchedulerAndAllFilter(this)).
                        subscribe(o -> succuss(), Throwable::printStackTrace));
            } else {
                // This branch serves the code-based set flow. A driver whose flag is not 1 gets
                // the first-time init call, and otherwise the forgot-password call uses
                // Constants.mobileCode, which this class never sets.
                if (UserInfoManager.getDriverInfo().getHasPayPassword() != 1) {
                    //没有绑定支付密码
                    Map<String, String> map = getRequestMap("payPassword", newpassword);
                    mSubscription.add(RetrofitUtils.getLoaderServer().
                            initPayPassword(CreateBaseRequest.getUserCenter("initPayPassword", map)).
                            compose(RxTransformerHelper.<BaseModelNew>applySchedulerAndAllFilter(this)).
                            subscribe(o -> {
                                // After a successful init, the locally stored driver info is
                                // marked as having a pay password, so later submissions take the
                                // forgot-password branch.
                                DriverInfoModel info = UserInfoManager.getDriverInfo();
                                info.setHasPayPassword(1);
                                UserInfoManager.setDriverInfo(info);
                                succuss();
                            }, Throwable::printStackTrace));
                } else {
                    Map<String, String> map = getRequestMap("mobileCode", Constants.mobileCode, "newPassword", newpassword);
                    mSubscription.add(RetrofitUtils.getLoaderServer().
                            forGetPayPasswordDriver(CreateBaseRequest.getUserCenter("forGetPayPasswordDriver", map)).
                            compose(RxTransformerHelper.<BaseModelNew>applySchedulerAndAllFilter(this)).
                            subscribe(o -> succuss(), Throwable::printStackTrace));
                }
            }
        }
    }

    /**
     * Takes the activity list before the dialog appears, and its listener walks that list from
     * newest to oldest, finishing each activity until it reaches AccountSecuritActvity or
     * MainActivity, which stays open. For [Main, AccountSecurit, ResetPay], only ResetPay is
     * finished; if neither stop type is present, every listed activity is finished.
     */
    private void succuss() {
        LinkedList<Activity> list = ActivityUtil.getActivityList();
        showWarnListen("修改成功", v -> {
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i) instanceof AccountSecuritActvity || list.get(i) instanceof MainActivity) break;
                Activity activity = list.get(i);
                activity.finish();
            }
        });
    }

    /**
     * Hides the keyboard only when it is visible, so repeated taps on the body do not replay the
     * slide-out animation.
     */
    private void hideKeyBoard() {
        if (binding.keyboardView != null && binding.keyboardView.getVisibility() == View.VISIBLE) {
            binding.keyboardView.setAnimation(AnimationUtils.loadAnimation(this, R.anim.pop_bottom_out));
            binding.keyboardView.setVisibility(View.GONE);
        }
    }

    private void showKeyBoard() {
        // Shows the keyboard only when it is gone. Both the delayed call from create and taps on
        // the password field use this, so a double call plays the slide-in animation once.
        if (binding.keyboardView != null && binding.keyboardView.getVisibility() == View.GONE) {
            binding.keyboardView.setAnimation(AnimationUtils.loadAnimation(this, R.anim.pop_bottom_in));
            binding.keyboardView.setVisibility(View.VISIBLE);
        }
    }

}
