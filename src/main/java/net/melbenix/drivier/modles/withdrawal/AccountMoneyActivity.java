/*
 * Shows the user's earnings balances and controls access to withdrawal. Each onStart requests
 * "getMoneyInfo" through the finance request builder. showData fills four amount fields and
 * enables or disables the withdraw button based on the remaining balance. A click on that button
 * then reads back the enabled state and the available-amount text. Depending on the hasPayPassword
 * extra, the click either offers to set a withdrawal password, or fetches the account list and
 * opens WithDrawalActivity with the accounts and the displayed amount.
 */
package net.melbenix.drivier.modles.withdrawal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityAccountMoneyBinding;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.account.AccountListActivity;
import net.melbenix.drivier.modles.center.account.models.AccountList;
import net.melbenix.drivier.modles.center.account.models.AccountListModel;
import net.melbenix.drivier.modles.sericuits.IdentityVerifyActivity;
import net.melbenix.drivier.modles.withdrawal.models.MoneyInfo;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.dialog.CommonDialog;

/**
 * desc   :  账户管理收益页面
 */

public class AccountMoneyActivity extends BaseActivity<ActivityAccountMoneyBinding> {


    List<AccountList> lists;
    MoneyInfo moneyInfo;
    CommonDialog commonDialog;
    /**
     * Read from the launching intent and defaults to -1 when absent. The click handler acts only
     * on 0 and 1, so any other value makes the withdraw button do nothing.
     */
    public int hasPayPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_money;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        init();
    }

    private void init() {
        setTitle(R.string.title_account_money);
        binding.llCommenTitle.tvCommonRight.setVisibility(View.VISIBLE);
        binding.llCommenTitle.tvCommonRight.setText(R.string.title_account_detail);

        lists = new ArrayList<>();

        // The extra key must match the one written by lunch.
        hasPayPassword=getIntent().getIntExtra("hasPayPassword",-1);

        initClick();
    }

    private void initClick() {
        mSubscription.add(RxView.clicks(binding.llCommenTitle.tvCommonRight)
                .subscribe(click -> {
                    //账户收益明细
                    AccountDetailActivity.lunch(AccountMoneyActivity.this);
                }));

        //提现按钮点击事件
        mSubscription.add(RxView.clicks(binding.btnWithDrawal)
                .subscribe(click -> {
                    // The enabled flag is set by showData, so a remaining balance at or below zero
                    // blocks the whole withdrawal flow.
                    if(binding.btnWithDrawal.isEnabled()) {
                        if (hasPayPassword == 0) {
                            //未设置支付密码,弹出推荐更换弹窗
                            commonDialog = new CommonDialog(this)
                                    .builder()
                                    .setTitle("提示")
                                    .setContentMsg("您尚未设置提现密码，请前往账户安全中设置")
                                    .setPositiveBtn("前往", view -> {
                                        // finish() removes this screen after starting identity
                                        // verification with argument 3, so backing out of
                                        // verification does not return here.
                                        IdentityVerifyActivity.launch(AccountMoneyActivity.this, 3);
                                        finish();
                                    })
                                    .setNegativeBtn("忽略", view -> {
                                    }, false);
                            commonDialog.show();
                        } else if (hasPayPassword == 1) {//已设置提现密码
                            // The empty check must come first, because Double.valueOf("") would
                            // throw NumberFormatException. For example, the text "0.00" parses to
                            // 0.0 and takes the second warning branch instead of proceeding.
                            if (TextUtils.isEmpty(binding.txtYesWithdraw.getText().toString())) {
                                showSimpleWran("暂无可提现金额");
                            } else if (Double.valueOf(binding.txtYesWithdraw.getText().toString()) <= 0) {
                                showSimpleWran("暂无可提现金额");
                            } else {
                                accountList();
                            }
                        }
                    }
                }));

    }

    /**
     * Pairs with the extra read in init, and callers pass 0 or 1 to choose the click behaviour.
     */
    public static void lunch(Activity activity,int hasPayPassword){
        activity.startActivity(new Intent(activity, AccountMoneyActivity.class)
                .putExtra("hasPayPassword",hasPayPassword));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refetches on every onStart rather than once in create, so the balances and button state
        // refresh when returning from withdrawal or account screens.
        getMoneyInfo();
    }

    private void showData(MoneyInfo moneyInfo) {
        // getRemain is parsed as a double: "0" disables the button and swaps in the disabled
        // background, while "12.5" re-enables it with the normal selector. A non-numeric value
        // throws here.
        if (Double.valueOf(moneyInfo.getRemain())<=0){
            binding.btnWithDrawal.setBackgroundResource(R.drawable.btn_disable_4dp);
            binding.btnWithDrawal.setEnabled(false);
        }else {
            binding.btnWithDrawal.setEnabled(true);
            binding.btnWithDrawal.setBackgroundResource(R.drawable.selector_btn_4dp);
        }
        // Concatenating with an empty string turns the values into text. txtYesWithdraw is later
        // parsed by the click handler and forwarded as "all".
        binding.txtYesWithdraw.setText("" + moneyInfo.getRemain());
        binding.txtNoSettlement.setText("" + moneyInfo.getUnsettled());
        binding.txtMarginCall.setText("" + moneyInfo.getEarnestMoney());
        binding.txtSumMoney.setText("" + moneyInfo.getAllMoney());
    }

    private void getMoneyInfo() {
        // The loading dialog is skipped once the activity is finishing. On error the throwable is
        // only printed, leaving the previous amounts and button state as they were.
        if (!isFinishing()) {
            mLoadingDialog.showDialog();
        }
        BaseRequestNew baseRequestNew= CreateBaseRequest.getFinance("getMoneyInfo",new HashMap());
        mSubscription.add(RetrofitUtils.getLoaderServer().getMoneyInfo(baseRequestNew)
                .compose(RxTransformerHelper.applySchedulerResult(this))
                .subscribe(data -> {
                    moneyInfo = new MoneyInfo();
                    moneyInfo = data;
                    showData(moneyInfo);
                }, throwable -> throwable.printStackTrace()));
    }

    public void accountList() {
        // Without a network connection the method returns silently, with no request and no
        // message.
        if (isNetworkConnected()) {
            mLoadingDialog.showDialog();

            BaseRequestNew baseRequestNew= CreateBaseRequest.getFinance("getAccountList",new HashMap());
            mSubscription.add(RetrofitUtils.getLoaderServer().getAccountList(baseRequestNew)
                    .compose(RxTransformerHelper.applySchedulerResult(this))
                    .subscribe(data -> {
                        // A null list and an empty list are treated alike: the warning's listener
                        // opens the account list screen, passing hasPayPassword on.
                        if(data.getAccountList() == null || data.getAccountList().size() == 0){
                            showWarnListen("您还没有添加任何账户",view ->{
                                AccountListActivity.lunch(AccountMoneyActivity.this,hasPayPassword);
                            });
                        }else{
                            // The amount passed on is the displayed text, not a fresh value from
                            // moneyInfo, so it reflects whatever showData last wrote.
                            String all = binding.txtYesWithdraw.getText().toString();
                            lists = data.getAccountList();
                            Intent intent = new Intent(this, WithDrawalActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("lists", (ArrayList) lists);
                            bundle.putString("all",all);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }


                    }, throwable -> throwable.printStackTrace()));
        }
    }
}
