/*
 * Lets the user add a payout account of the type passed in the launching intent, then sign and
 * send it to the server with a payment password. The static launcher puts the type extra, create()
 * reads it and reshapes the form, and text watchers keep the complete button enabled only while
 * the required fields hold text. Types 1, 2 and 4 need two text rows; type 3 also needs a card
 * number and fills the second row from a bank picker. Pressing the enabled button opens the
 * password popup, whose confirm builds a signed request, and a confirmed success broadcasts
 * refresh events and closes the screen.
 */
package net.melbenix.drivier.modles.center.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.HashMap;
import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityAddTypeAccountBinding;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.account.models.BankListModel;
import net.melbenix.drivier.modles.center.views.popwindows.WithDrawalPopup;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.MD5;
import net.melbenix.drivier.utils.UserInfoManager;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.popup.SelectBankPop;

import org.simple.eventbus.EventBus;

public class AddAccountActivity extends BaseActivity<ActivityAddTypeAccountBinding> {

    /**
     * Puts the account type under the "type" key, which getIntentData() reads back with 0 as the
     * default.
     */
    public static void lunch(Activity activity, int type) {
        activity.startActivity(new Intent(activity, AddAccountActivity.class).putExtra("type", type));
    }

    /**
     * Selects the form layout and the button rule. It is read live by the text watchers but
     * captured once by initPwdPop(), so it must be set before that call.
     */
    public int type = 0;

    /**
     * Bank chosen in the type 3 picker. Its id is sent as bankId, while its name is only copied
     * into the second row.
     */
    private BankListModel.BankListBean bean;

    /**
     * Password popup, built in initPwdPop(). The button click and addAccount() both use it, so it
     * must exist before the first click.
     */
    WithDrawalPopup withDrawalPopup;

    @Override
    public void create(Bundle savedInstanceState) {
        // init() reads the intent type, so it runs before initPwdPop(type) to hand the popup the
        // real type and not the default 0.
        init();
        editBankNum();
        initPwdPop(type);//初始化密码控件
    }

    private void init() {
        // The button starts disabled, and the watchers below decide its state from then on.
        binding.btnComplete.setEnabled(false);
        getIntentData();
    }

    //输入内容监听 并对按钮状态控制
    private void editBankNum() {
        // Each watcher checks its own new text plus the other required fields, so the result does
        // not depend on which field the user edits last. RxBinding also sends the current text
        // when it subscribes.
        mSubscription.add(RxTextView.textChangeEvents(binding.editRow1Content).subscribe(event -> {
            if (TextUtils.isEmpty(event.text().toString())) {
                binding.btnComplete.setEnabled(false);
                binding.btnComplete.setBackgroundResource(R.drawable.btn_disable_2dp);
            } else {
                // Types 1, 2 and 4 hide the card number row, so only the two visible rows count.
                if (type == 1 || type == 2 || type == 4) {
                    if (TextUtils.isEmpty(binding.editRow2Content.getText().toString())) {
                        binding.btnComplete.setEnabled(false);
                        binding.btnComplete.setBackgroundResource(R.drawable.btn_disable_2dp);
                    } else {
                        binding.btnComplete.setEnabled(true);
                        binding.btnComplete.setBackgroundResource(R.drawable.blue_btn_4dp);
                    }
                } else {
                    // Type 3, and any unknown type, also needs the card number. For example, name
                    // "A", a picked bank and an empty card field leave the button disabled; typing
                    // one digit enables it.
                    if (TextUtils.isEmpty(binding.editRow2Content.getText().toString()) || TextUtils.isEmpty(binding.editBankCardNum.getText().toString())) {
                        binding.btnComplete.setEnabled(false);
                        binding.btnComplete.setBackgroundResource(R.drawable.btn_disable_2dp);
                    } else {
                        binding.btnComplete.setEnabled(true);
                        binding.btnComplete.setBackgroundResource(R.drawable.blue_btn_4dp);
                    }

                }
            }
        }));
        mSubscription.add(RxTextView.textChangeEvents(binding.editRow2Content).subscribe(event -> {
            if (TextUtils.isEmpty(event.text().toString())) {
                binding.btnComplete.setEnabled(false);
                binding.btnComplete.setBackgroundResource(R.drawable.btn_disable_2dp);
            } else {
                if (type == 1 || type == 2 || type == 4) {
                    if (TextUtils.isEmpty(binding.editRow1Content.getText().toString())) {
                        binding.btnComplete.setEnabled(false);
                        binding.btnComplete.setBackgroundResource(R.drawable.btn_disable_2dp);
                    } else {
                        binding.btnComplete.setEnabled(true);
                        binding.btnComplete.setBackgroundResource(R.drawable.blue_btn_4dp);
                    }
                } else {
                    if (TextUtils.isEmpty(binding.editBankCardNum.getText().toString()) || TextUtils.isEmpty(binding.editRow1Content.getText().toString())) {
                        binding.btnComplete.setEnabled(false);
                        binding.btnComplete.setBackgroundResource(R.drawable.btn_disable_2dp);
                    } else {
                        binding.btnComplete.setEnabled(true);
                        binding.btnComplete.setBackgroundResource(R.drawable.blue_btn_4dp);
                    }
                }
            }
        }));
        mSubscription.add(RxTextView.textChangeEvents(binding.editBankCardNum).subscribe(event -> {
            if (TextUtils.isEmpty(event.text().toString())) {
                binding.btnComplete.setEnabled(false);
                binding.btnComplete.setBackgroundResource(R.drawable.btn_disable_2dp);
            } else {
                // This watcher checks rows 1 and 2 whatever the type, which is the same result the
                // other watchers give for every type.
                if (TextUtils.isEmpty(binding.editRow1Content.getText().toString()) || TextUtils.isEmpty(binding.editRow2Content.getText().toString())) {
                    binding.btnComplete.setEnabled(false);
                    binding.btnComplete.setBackgroundResource(R.drawable.btn_disable_2dp);
                } else {
                    binding.btnComplete.setEnabled(true);
                    binding.btnComplete.setBackgroundResource(R.drawable.blue_btn_4dp);
                }
            }
        }));

        mSubscription.add(RxView.clicks(binding.btnComplete).subscribe(aVoid -> {
            // Clicks still arrive while the button is disabled, so this check keeps the popup
            // closed until the fields are complete.
            if (binding.btnComplete.isEnabled())
                withDrawalPopup.showPopupWindow();
        }));
    }

    //设置pop密码输入框
    private void initPwdPop(int accountType) {
        withDrawalPopup = new WithDrawalPopup(this);
        // The popup returns the typed password. An empty one shows a warning and sends nothing;
        // otherwise the type captured at setup is used for the request.
        withDrawalPopup.setOnPopSureOnClick(s -> {
            if (TextUtils.isEmpty(s.toString())) {
                showSimpleWran("请输入提现密码");
            } else {
                addAccount(accountType, s.toString());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_type_account;
    }

    private void getIntentData() {
        type = getIntent().getIntExtra("type", 0);
        setAccoutnTitle(type);
    }

    /**
     * Sets the title, row labels and hints for types 1 to 4. Any other type leaves the layout as
     * inflated and type unchanged.
     */
    private void setAccoutnTitle(int accountType) {
        switch (accountType) {
            case 2:
                setTitle("添加微信");
                binding.viewCardNum.setVisibility(View.GONE);
                binding.rlayoutCardNum.setVisibility(View.GONE);
                binding.txtAccountRemark.setText(R.string.label_bind_wx);
                binding.txtRow1Title.setText(R.string.title_name);
                binding.txtRow2Title.setText(R.string.title_account);
                binding.editRow1Content.setHint(R.string.hint_inputName);
                binding.editRow2Content.setHint(R.string.hint_wx);
                type = 2;
                break;
            case 1:
                setTitle("添加支付宝");
                binding.viewCardNum.setVisibility(View.GONE);
                binding.rlayoutCardNum.setVisibility(View.GONE);
                binding.txtAccountRemark.setText(R.string.label_bind_zfb);
                binding.txtRow1Title.setText(R.string.title_name);
                binding.txtRow2Title.setText(R.string.title_account);
                binding.editRow1Content.setHint(R.string.hint_inputName);
                binding.editRow2Content.setHint(R.string.hint_zfb);
                type = 1;
                break;
            case 3:
                setTitle("添加银行卡");
                binding.ivRight.setVisibility(View.VISIBLE);
                binding.viewCardNum.setVisibility(View.VISIBLE);
                binding.rlayoutCardNum.setVisibility(View.VISIBLE);
                binding.txtAccountRemark.setText(R.string.label_bind_card);
                binding.txtRow1Title.setText(R.string.title_card_people);
                binding.txtRow2Title.setText(R.string.title_bank);
                binding.editRow1Content.setHint(R.string.hint_card_people);
                binding.editRow2Content.setHint(R.string.hint_my_bank);
                // The bank row is not focusable, so it gets its text only from the picker below
                // and stays tied to bean.
                binding.editRow2Content.setFocusable(false);
                binding.editBankCardNum.addTextChangedListener(binding.editBankCardNum.watcher);
                // Each tap fetches the bank list again before showing the picker. A failed fetch
                // is only printed, and no picker appears.
                mSubscription.add(RxView.clicks(binding.editRow2Content).subscribe(aVoid -> {
                    mSubscription.add(RetrofitUtils.getLoaderServer().getBankList(CreateBaseRequest.getFinance("getBankList", ""))
                            .compose(RxTransformerHelper.applySchedulerResult(this))
                            .subscribe(datas -> {
                                        final SelectBankPop pop = new SelectBankPop(this);
                                        pop.setDatas(datas);
                                        pop.setSureOnClick(bankListBean -> {
                                            // Stores the whole bank entry for its id and shows
                                            // only its name. Hiding the clear icon keeps the field
                                            // from being emptied apart from the picker.
                                            bean = bankListBean;
                                            binding.editRow2Content.setText(bankListBean.getBankName());
                                            binding.editRow2Content.setClearIconVisible(false);
                                        });
                                        pop.showPopupWindow();
                                    },
                                    throwable -> throwable.printStackTrace()));
                }));

                type = 3;
                break;
            case 4:
                setTitle("添加PayPal");
                binding.viewCardNum.setVisibility(View.GONE);
                binding.rlayoutCardNum.setVisibility(View.GONE);
                binding.txtAccountRemark.setText(R.string.label_bind_paypal);
                binding.txtRow1Title.setText(R.string.title_name);
                binding.txtRow2Title.setText(R.string.title_account);
                binding.editRow1Content.setHint(R.string.hint_inputName);
                binding.editRow2Content.setHint(R.string.hint_paypal);
                type = 4;
                break;
            default:
                break;
        }
    }

    //添加一个账户，然后刷新之前页面，关闭当前页面及跳转页
    private void addAccount(int accountType, String pwd) {
        Map<String, String> map = new HashMap<>();
        String action = "addAccount";
        String name = binding.editRow1Content.getText().toString();
        // For types 1, 2 and 4 the second row is the account number; for type 3 it holds the bank
        // name.
        String number = binding.editRow2Content.getText().toString();
        int userid = UserInfoManager.getDriverInfo().getUserId();
        switch (accountType) {
            case 1:
                String paySum = getPaySum(action, name, number, userid, pwd);
                map.put("type", String.valueOf(1));
                map.put("name", name);
                map.put("number", number);
                map.put("bank", "");//银行
                map.put("paySum", paySum);
                break;
            case 2:
                paySum = getPaySum(action, name, number, userid, pwd);
                map.put("type", String.valueOf(2));
                map.put("name", name);
                map.put("number", number);
                map.put("bank", "");//银行
                map.put("paySum", paySum);
                break;
            case 3:
                String cardNum = binding.editBankCardNum.getText().toString();//银行卡号
                // Type 3 signs the card number, not the row 2 text, and sends the bank name under
                // "bank" with the picked bank's id.
                paySum = getPaySum(action, name, cardNum, userid, pwd);
                map.put("type", String.valueOf(3));
                map.put("name", name);
                map.put("number", cardNum);
                map.put("bankId", "" + bean.getBankId());//银行ID
                map.put("bank", number);
                map.put("paySum", paySum);
                break;
            case 4:
                paySum = getPaySum(action, name, number, userid, pwd);
                map.put("type", String.valueOf(4));
                map.put("name", name);
                map.put("number", number);
                map.put("bank", "");//银行
                map.put("paySum", paySum);
                break;
        }
        // The loading dialog shows before the request. Nothing here hides it, including on
        // failure, where the error is only printed.
        mLoadingDialog.showDialog();
        BaseRequestNew baseRequestNew = CreateBaseRequest.getFinance("addAccount", map);
        mSubscription.add(RetrofitUtils.getLoaderServer().addAccount(baseRequestNew)
                .compose(RxTransformerHelper.applySchedulerAndAllFilter(this))
                .subscribe(data -> {
                            withDrawalPopup.dismiss();
                            showWarnListen(data.getResultMessage(), view -> {
                                // Each event carries the value 1 under its own tag string, so
                                // receivers match on the tag and not on the payload.
                                EventBus.getDefault().post(1, "updateaccountList");
                                EventBus.getDefault().post(1, "updateCenter");
                                EventBus.getDefault().post(1, "AddAccountTypeFinish");
                                finish();
                            });
                        },
                        throwable -> throwable.printStackTrace()));
    }

    /**
     * 生成添加账户请求的签名（含提现密码的MD5）
     */
    public static String getPaySum(String action, String name, String number, int userid, String pwd) {
        String ch1 = action + name + number + userid;
        String ch2_1 = pwd + userid + "paypassword";
        String ch2 = MD5.getMD5(ch2_1.getBytes()).toUpperCase();
        // The fixed suffix is appended before the final hash, and the result is upper-cased, so
        // the server must hash the same fields in the same order.
        String ch = ch1 + ch2 + "sign-host.example";
        // getBytes() uses the default charset, which is UTF-8 on Android, so names that are not
        // ASCII are hashed as UTF-8 bytes.
        return MD5.getMD5(ch.getBytes()).toUpperCase();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A popup still showing is dismissed so its window does not outlive the activity.
        if (withDrawalPopup != null && withDrawalPopup.isShowing()) {
            withDrawalPopup.dismiss();
        }
    }

}
