/*
 * Lets a driver withdraw an entered amount to a chosen payout account. On create it disables the
 * withdraw button, adds an amount watcher that enables the button only while the field has text,
 * builds the payment-password popup, reads the account list or a single account from the launching
 * Intent, and binds the clicks. Tapping the account row opens a picker, and its result replaces
 * the shared accountList field and redraws the account. Tapping withdraw checks the amount and
 * shows the popup; its confirm callback signs and sends the request, and acknowledging the reply
 * closes the screen and posts an "updateCenter" event.
 */
package net.melbenix.drivier.modles.withdrawal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityWithdrawalBinding;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.account.models.AccountList;
import net.melbenix.drivier.modles.center.views.popwindows.WithDrawalPopup;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.ImgUtils;
import net.melbenix.drivier.utils.LogUtil;
import net.melbenix.drivier.utils.MD5;
import net.melbenix.drivier.utils.StringUtil;
import net.melbenix.drivier.utils.UserInfoManager;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

import org.simple.eventbus.EventBus;

public class WithDrawalActivity extends BaseActivity<ActivityWithdrawalBinding> {


    /**
     * Request code for the account picker, checked again in onActivityResult.
     */
    public static final int REQUEST_ACCOUNT = 100;
    /**
     * Maximum withdrawable amount from the Intent, used only to build the field's hint.
     */
    public String all;
    /**
     * Type code of the account last drawn by showData; cases 1 to 4 are handled.
     */
    public int type;

    List<AccountList> lists;
    WithDrawalPopup withDrawalPopup;//支付密码弹出框
    /**
     * Currently selected account; its id is read when the password is confirmed, so reselecting an
     * account changes where the money goes.
     */
    AccountList accountList;

    @Override
    public void create(Bundle savedInstanceState) {
        // init must run before getIntentData, because init sets empty defaults that the Intent
        // values then overwrite. initPwdPop must run before initClicks, because the withdraw click
        // uses the popup.
        init();
        edditMoneyListener();
        initPwdPop();
        getIntentData();
        initClicks();
    }

    private void initClicks() {
        //选择账户
        mSubscription.add(RxView.clicks(binding.flayoutBg).subscribe(v -> {
            Intent intent = new Intent(WithDrawalActivity.this, SelectWithDrawalAccountActivity.class);
            Bundle bundle = new Bundle();
            // The cast needs lists to be an ArrayList so it can go into the bundle as a
            // Serializable.
            bundle.putSerializable("lists", (ArrayList<AccountList>) lists);

            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_ACCOUNT);
        }));

        //提现
        mSubscription.add(RxView.clicks(binding.btnWithdrawal).subscribe(v -> {
            //只输入了小数点
            if (binding.editMoney.getText().toString().length() == 1 && ".".equals(binding.editMoney.getText().toString())) {
                // A lone "." would make Double.valueOf throw in the branches below, so it is
                // rejected here first.
                showSimpleWran("请输入正确金额");
            } else if (binding.btnWithdrawal.isEnabled() && Double.valueOf(binding.editMoney.getText().toString()) >= 1) {//表示显示能点击
                withDrawalPopup.showPopupWindow();
            } else if (binding.btnWithdrawal.isEnabled() && Double.valueOf(binding.editMoney.getText().toString()) < 1) {//表示显示能点击
                showSimpleWran("可提现金额不能小于1");
            }
        }));
    }

    private void init() {
        setTitle(R.string.title_withdrawal);
        // Stays disabled until the amount watcher sees text.
        binding.btnWithdrawal.setEnabled(false);
        lists = new ArrayList<>();
        accountList = new AccountList();
    }

    //获取Intent
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            all = intent.getStringExtra("all");
            if (all != null) {
                binding.editMoney.setHint("最多可提现" + all + "人民币");
            }
            // A "lists" extra takes priority and preselects its first account; otherwise the
            // single "accountList" extra is used.
            lists = (ArrayList<AccountList>) intent.getSerializableExtra("lists");
            if (lists != null) {
                accountList = lists.get(0);
            } else if (intent.getSerializableExtra("accountList") != null) {
                accountList = (AccountList) intent.getSerializableExtra("accountList");
            }
            // With a null account, showData leaves the views unchanged.
            showData(accountList);
        }
    }

    private void showData(AccountList accountList) {
        if (accountList != null) {
            binding.txtType.setText(accountList.getTypeStr());
            type = accountList.getType();
            // Any other type code updates only the type label.
            switch (type) {
                case 1://支付宝
                    binding.imgBank.setBackgroundResource(R.mipmap.img_zfb_bg);
                    binding.txtName.setText(StringUtil.cardSubNameStr(accountList.getName()));
                    binding.txtNumber.setText(accountList.getNumber());
                    break;
                case 2://微信
                    binding.imgBank.setBackgroundResource(R.mipmap.img_wx_bg);
                    binding.txtName.setText(StringUtil.cardSubNameStr(accountList.getName()));
                    binding.txtNumber.setText(accountList.getNumber());
                    break;
                case 3://银行卡
                    // The default bank background is set only when there is no thumbnail URL, but
                    // the image load is still attempted either way.
                    if (TextUtils.isEmpty(accountList.getThumb())) {
                        binding.imgBank.setBackgroundResource(R.mipmap.img_bank_bg);
                    }
                    ImgUtils.loadImgURLforBank(mContext, accountList.getThumb(), binding.imgBank);
                    binding.txtName.setText(accountList.getBank());
                    // For bank cards the number is shortened by cardNumberSubStr, while the other
                    // types shorten the holder's name.
                    binding.txtNumber.setText(StringUtil.cardNumberSubStr(accountList.getNumber()));
                    break;
                case 4://paypal
                    binding.txtName.setText(StringUtil.cardSubNameStr(accountList.getName()));
                    binding.imgBank.setBackgroundResource(R.mipmap.img_paypal_bg);
                    binding.txtNumber.setText(accountList.getNumber());
                    break;
            }
        }

    }

    //输入金额的监听
    private void edditMoneyListener() {
        binding.editMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text enables the button, even "." or "0", because the amount is
                // only checked on click.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.btnWithdrawal.setEnabled(true);
                    binding.btnWithdrawal.setBackgroundResource(R.drawable.blue_btn_4dp);
                } else {
                    binding.btnWithdrawal.setEnabled(false);
                    binding.btnWithdrawal.setBackgroundResource(R.drawable.btn_disable_2dp);
                }
            }
        });
    }

    //初始化pop
    private void initPwdPop() {
        withDrawalPopup = new WithDrawalPopup(this);
        withDrawalPopup.setOnPopSureOnClick(s -> {
            // An empty password shows a warning and the popup stays open.
            if (TextUtils.isEmpty(s.toString())) {
                showSimpleWran("请输入提现密码");
            } else {
                drawMoney(s, accountList.getId());
            }
        });

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    /**
     * Supplies only "accountList", so getIntentData takes its second branch.
     */
    public static void launch(Activity activity, AccountList accountList) {
        activity.startActivity(new Intent(activity, WithDrawalActivity.class).putExtra("accountList", accountList));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Redraws the current account whenever the screen is paused.
        showData(accountList);
    }

    /**
     * 提现
     */
    private void drawMoney(String pwd, String accountid) {
        String action = "drawMoney";
        // The typed text goes into the request as is and is also used in the signature, so both
        // use the same string.
        String amount = binding.editMoney.getText().toString();//提现金额
        int userid = UserInfoManager.getDriverInfo().getUserId();
        // paySum is computed from the same action, account id and amount that are sent, together
        // with the user id and the password.
        Map<String, String> map = getRequestMap("amount", amount,
                "accountId", accountid,
                "paySum", getPaySum(action, accountid, amount, userid, pwd)
        );
        // The loading dialog is dismissed only in the success callback.
        mLoadingDialog.showDialog();
        BaseRequestNew baseRequestNew = CreateBaseRequest.getFinance(action, map);
        mSubscription.add(RetrofitUtils.getLoaderServer().drawMoney(baseRequestNew)
                .compose(RxTransformerHelper.applySchedulerAndAllFilter(this))
                .subscribe(data -> {
                            mLoadingDialog.dismiss();
                            // The screen closes and the event is posted only after the user
                            // acknowledges the result message.
                            showWarnListen(data.getResultMessage(), v -> {
                                finish();
                                EventBus.getDefault().post(1, "updateCenter");
                            });
                            withDrawalPopup.dismiss();
                            LogUtil.I(data.toString());
                        },
                        Throwable::printStackTrace
                ));

    }

    /**
     * [action,accountId,提现金额,会员ID] + [支付密码,会员ID的md5.toupper()] 的值再取md5.toupper()
     *
     * @param action
     * @param accountid
     * @param amount
     * @param id
     * @param pwd
     * @return
     */
    private String getPaySum(String action, String accountid, String amount, int id, String pwd) {
        // The parts are joined without separators: action "drawMoney", account "7", amount "10"
        // and id 42 give "drawMoney71042".
        String ch1 = action + accountid + amount + id;

        String ch2_1 = pwd + id + "paypassword";
        // Inner hash is the uppercase MD5 of the password, the user id and a fixed suffix.
        String ch2 = MD5.getMD5(ch2_1.getBytes()).toUpperCase();
        String ch = ch1 + ch2 + "payapp.example";
        // The outer hash covers ch1, the inner hash and another fixed suffix. Any change to the
        // order, the suffixes or the letter case gives a different signature.
        String paySum = MD5.getMD5(ch.getBytes()).toUpperCase();
        return paySum;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply from the account picker is handled; a cancelled pick keeps the
        // previous account.
        if (resultCode == RESULT_OK && requestCode == REQUEST_ACCOUNT) {
            accountList = (AccountList) data.getSerializableExtra("accountList");
            // The display is refreshed only when an account came back in the result.
            if (accountList != null) {
                logE(accountList.getId() + "提现");
                showData(accountList);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the popup if it is showing so its window does not outlive the activity.
        if (withDrawalPopup != null && withDrawalPopup.isShowing()) {
            withDrawalPopup.dismiss();
        }
    }
}
