/*
 * Shows the account and security screen. It reads the role code, refusal reasons, name, sex type
 * and card info that lunch puts in the intent. On every resume it refreshes the masked phone
 * number, the certification label and the withdrawal-password label from UserInfoManager's driver
 * info. onClick sends each row to its screen, and both the certification target and the password
 * target depend on the stored state. For role codes 2, 6, 7 and 5 this screen closes itself after
 * launching the next one, and an event tagged "setPasswdSuccess" also closes it.
 */
package net.melbenix.drivier.modles.sericuits;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityAccountSercuritBinding;
import net.melbenix.drivier.modles.acount.AlterLoginPasswdActvity;
import net.melbenix.drivier.modles.center.drivercertification.DriverAuthOneActivity;
import net.melbenix.drivier.modles.center.drivercertification.DriverCertificationOkResultActivity;
import net.melbenix.drivier.modles.center.drivercertification.DriverRegiNoActivity;
import net.melbenix.drivier.utils.StringUtil;
import net.melbenix.drivier.utils.UserInfoManager;

import org.simple.eventbus.Subscriber;

/**
 * 帐号与安全.
 */
public class AccountSecuritActvity extends BaseActivity<ActivityAccountSercuritBinding> {
    private String mDriverName;
    private String mCardInfo;
    /**
     * Re-read from driver info in onResume. In setData, 1 selects the reset label, 0 selects the
     * set label, and any other value leaves the label as it was. In onClick, every value but 1 is
     * treated as not set.
     */
    private int isFirstSetPasswd = 0;//是否设置过支付密码
    private ArrayList<String> refuseReason;
    /**
     * Left at 0 when the extra is missing. 0 matches no case in setData or onClick, so the label
     * keeps its layout text and a certification tap does nothing.
     */
    public int userRoleNew;
    public int mSexType = 0;
    /**
     * phone holds the masked user name for display; phonenum holds the raw user name passed on to
     * PhoneNumActivity.
     */
    public String phone, phonenum;

    /**
     * The extra keys written here must match the keys read in create, or the fields fall back to
     * their defaults.
     */
    public static void lunch(Context context, int userRoleNew, ArrayList<String> refuseReason, String name, int sexType, String cardInfo) {
        context.startActivity(new Intent(context, AccountSecuritActvity.class)
                .putExtra("userRoleNew", userRoleNew)
                .putStringArrayListExtra("refuseReason", refuseReason)
                .putExtra("name", name)
                .putExtra("sexType", sexType)
                .putExtra("cardInfo", cardInfo));
    }

    @Override
    public void create(Bundle savedInstanceState) {
        setTitle(R.string.title_account_security);
        if (getIntent() != null) {
            userRoleNew = getIntent().getIntExtra("userRoleNew", 0);
            refuseReason = getIntent().getStringArrayListExtra("refuseReason");
            // Defaults to 1 when the extra is absent, not to the field's initial 0.
            mSexType = getIntent().getIntExtra("sexType", 1);
            mDriverName = getIntent().getStringExtra("name");
            mCardInfo = getIntent().getStringExtra("cardInfo");
        }

        // Binds this activity into the layout so the rows' click handlers reach onClick.
        binding.setClickActvity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_sercurit;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read on every resume rather than once in create, so the label follows whatever
        // UserInfoManager holds each time the screen returns to the front.
        isFirstSetPasswd = UserInfoManager.getDriverInfo().getHasPayPassword();
        setData();
    }

    private void setData() {
        phone = StringUtil.getPasswdPhone(UserInfoManager.getDriverInfo().getUserName());
        phonenum=UserInfoManager.getDriverInfo().getUserName();
        binding.tvPhoneNum.setText(phone);
        // Codes 1, 3, 4 and 5 get the c_3da3ff colour and codes 2, 6 and 7 get c_2b2d3a. Any other
        // code changes neither text nor colour.
        switch (userRoleNew) {
            case 1:
                binding.tvDriverCertification.setText(R.string.driver_role_1);
                binding.tvDriverCertification.setTextColor(getResources().getColor(R.color.c_3da3ff));
                break;
            case 2:
            case 6:
            case 7:
                binding.tvDriverCertification.setText(R.string.driver_role_2);
                binding.tvDriverCertification.setTextColor(getResources().getColor(R.color.c_2b2d3a));
                break;
            case 3:
            case 4:
                binding.tvDriverCertification.setText(R.string.driver_role_3or4);
                binding.tvDriverCertification.setTextColor(getResources().getColor(R.color.c_3da3ff));
                break;
            case 5:
                binding.tvDriverCertification.setText(R.string.driver_role_5);
                binding.tvDriverCertification.setTextColor(getResources().getColor(R.color.c_3da3ff));
                break;
        }
        if (isFirstSetPasswd == 1) {
            binding.tvSetResetDrawpwd.setText(R.string.title_reset_drawpwd);
        } else if (isFirstSetPasswd == 0) {
            binding.tvSetResetDrawpwd.setText(R.string.securit_set_drawpwd);
        }
    }

    /**
     * The event's int value is ignored; receiving the tag is enough to close the screen.
     */
    @Subscriber(tag = "setPasswdSuccess")
    public void setPasswdSuccess(int success) {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this exact request and result pair re-runs setData; every other result is ignored
        // here.
        if (requestCode == 100 && resultCode == 101) {
            setData();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            //手机号
            case R.id.fram_phone_num:
                PhoneNumActivity.launch(this,phonenum);
                break;
            case R.id.fram_driver_certification:
                // Codes 1, 3 and 4 open the first certification step and keep this screen. Codes
                // 2, 6 and 7 show the approved result with name, sex type and card info, and code
                // 5 shows the refusal reasons; both of these finish this screen.
                switch (userRoleNew) {
                    case 1:
                    case 3:
                    case 4:
                        DriverAuthOneActivity.launch(this);
                        break;
                    case 2:
                    case 6:
                    case 7:
                        DriverCertificationOkResultActivity.launch(this, mDriverName, mSexType, mCardInfo);
                        finish();
                        break;
                    case 5:
                        DriverRegiNoActivity.launch(this, refuseReason);
                        finish();
                        break;
                }
                break;
            //修改登录密码
            case R.id.tv_reset_loginpwd:
                AlterLoginPasswdActvity.launch(this);
                break;
            //忘记提现密码或 设置提现密码
            case R.id.tv_set_reset_drawpwd:
                // Without a password recorded as set, the user must first pass identity
                // verification with type 3, which IdentityVerifyActivity maps to SET_DRAWPWD.
                if (isFirstSetPasswd == 1) {
                    ResetDrawPasswdActivty.launch(this);
                } else {
                    IdentityVerifyActivity.launch(this, 3);
                }

                break;
        }
    }
}
