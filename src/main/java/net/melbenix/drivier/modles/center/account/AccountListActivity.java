/*
 * Shows the user's withdrawal accounts in a list, lets the title button switch the adapter in and
 * out of edit mode, and deletes an account once a withdrawal password is entered. On create it
 * builds the adapter and its footer, requests the list, and then wires the title button. The list
 * is fetched again when the event bus delivers the "updateaccountList" tag, and after the result
 * dialog of a deletion is closed. A deletion starts from a "WithDrawPopup" event that carries a
 * row position. That position indexes into accountLists, the field that each list response
 * replaces, and the request is signed with a digest built by getPaySum.
 */
package net.melbenix.drivier.modles.center.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityListAccountBinding;
import net.melbenix.drivier.modles.api.BaseModelNew;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.account.adapters.DeleteAccountAdapter;
import net.melbenix.drivier.modles.center.account.models.AccountList;
import net.melbenix.drivier.modles.center.account.models.AccountListModel;
import net.melbenix.drivier.modles.center.views.popwindows.WithDrawalPopup;
import net.melbenix.drivier.modles.sericuits.IdentityVerifyActivity;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.MD5;
import net.melbenix.drivier.utils.UserInfoManager;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.dialog.CommonDialog;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class AccountListActivity extends BaseActivity<ActivityListAccountBinding> {
    /**
     * Current edit mode. The title button flips it, and each list refresh reads it again so the
     * button text survives a reload.
     */
    public boolean isEdit = false;
    /**
     * Set to true the first time the title button is pressed and never reset in this class.
     */
    public boolean isClick = false;
    DeleteAccountAdapter deleteAccountAdapter;
    WithDrawalPopup withDrawalPopup;
    /**
     * Rows from the latest list response. Positions from WithDrawPopup events index into it, so it
     * has to match what the adapter is showing.
     */
    List<AccountList> accountLists;
    /**
     * Read from the launching intent and defaults to 0. Any value other than 0 or 1 makes a tap on
     * the empty-state view do nothing.
     */
    public int hasPayPassword;  //是否设置过提现密码  0 未设置  1 已经设置

    CommonDialog commonDialog;

    @Override
    public void create(Bundle savedInstanceState) {
        // init must run first, because the callback in accountList uses the adapter and title view
        // that init sets up.
        init();
        accountList();
        rightTitleLinster();
    }

    private void init() {
        setTitle(R.string.title_withdrawal_account);
        binding.llCommenTitle.tvCommonRight.setText(R.string.title_deltet_edit);
        accountLists = new ArrayList<>();
        withDrawalPopup = new WithDrawalPopup(this);
        deleteAccountAdapter = new DeleteAccountAdapter(this);
        // The footer is added before the adapter is attached, which ListView requires on older
        // platform levels.
        addAccountListener();
        binding.listAccount.setAdapter(deleteAccountAdapter);

        hasPayPassword = getIntent().getIntExtra("hasPayPassword", 0);
    }

    /**
     * Puts the flag under the same "hasPayPassword" key that init reads back.
     */
    public static void lunch(Activity activity, int hasPayPassword) {
        activity.startActivity(new Intent(activity, AccountListActivity.class)
                .putExtra("hasPayPassword", hasPayPassword));
    }

    private void rightTitleLinster() {
        binding.llCommenTitle.tvCommonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the mode and sets the button label to match the new state.
                if (isEdit) {
                    isEdit = false;
                    binding.llCommenTitle.tvCommonRight.setText("编辑");
                } else {
                    isEdit = true;
                    binding.llCommenTitle.tvCommonRight.setText("完成");
                }
                isClick = true;
                // Passes the new mode to the adapter, which controls how rows render while
                // deleting.
                setIsEdit(isEdit);
            }
        });
    }

    public void setIsEdit(boolean isEdit) {
        // Guards against a call made before init has created the adapter.
        if (deleteAccountAdapter != null)
            deleteAccountAdapter.setEditState(isEdit);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_account;
    }

    /**
     * 添加账户布局
     */
    private void addAccountListener() {
        View footView = getLayoutInflater().inflate(R.layout.add_account_layout, null);
        binding.listAccount.addFooterView(footView);
        footView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The footer opens the type picker directly, without the password check that the
                // empty-state view performs.
                AddAccountTypeActivity.lunch(AccountListActivity.this);
            }
        });
    }

    /**
     * 控制布局
     *
     * @param isNull
     */
    private void setNullView(boolean isNull) {
        // With no accounts, the edit button is hidden and the add-account layout becomes the
        // list's empty view.
        if (isNull) {
            binding.llCommenTitle.tvCommonRight.setVisibility(View.GONE);
            binding.listAccount.setEmptyView(binding.flayoutAddAccount);
            binding.flayoutAddAccount.setVisibility(View.VISIBLE);
            binding.flayoutAddAccount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For example, hasPayPassword 0 shows a dialog that leads to identity
                    // verification, and 1 opens the type picker.
                    if (hasPayPassword == 0) {  //去设置
                        commonDialog = new CommonDialog(AccountListActivity.this).builder()
                                .setTitle("提示")
                                .setContentMsg("您尚未设置提现密码，请前往账户安全中设置")
                                .setPositiveBtn("前往", new CommonDialog.OnPositiveListener() {
                                    @Override
                                    public void onPositive(View view) {
                                        IdentityVerifyActivity.launch(AccountListActivity.this, 3);
                                        finish();
                                    }
                                })
                                .setNegativeBtn("忽略", new CommonDialog.OnNegativeListener() {
                                    @Override
                                    public void onNegative(View view) {
                                    }
                                });
                        commonDialog.show();
                    } else if (hasPayPassword == 1) {
                        AddAccountTypeActivity.lunch(AccountListActivity.this);
                    }
                }
            });
        } else if (!isNull) {
            binding.flayoutAddAccount.setVisibility(View.GONE);
            binding.llCommenTitle.tvCommonRight.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The int payload is ignored, so any post with this tag reloads the list.
     */
    @Subscriber(tag = "updateaccountList")
    private void updateaccountList(int type) {
        accountList();
    }

    /**
     * 请求账户列表
     */
    public void accountList() {
        mLoadingDialog.showDialog();
        BaseRequestNew baseRequestNew = CreateBaseRequest.getFinance("getAccountList", "");
        mSubscription.add(RetrofitUtils.getLoaderServer().getAccountList(baseRequestNew)
                .compose(RxTransformerHelper.applySchedulerResult(this))
                .subscribe(new Consumer<AccountListModel>() {
                               @Override
                               public void accept(AccountListModel accountListModel) throws Exception {
                                   // A null list and an empty list both take the empty-view path.
                                   // In both cases the field is replaced by the response, so a
                                   // null response leaves accountLists null.
                                   if (accountListModel.getAccountList() == null || accountListModel.getAccountList().size() == 0) {
                                       setNullView(true);
                                       accountLists = accountListModel.getAccountList();
                                   } else {
                                       setNullView(false);
                                       accountLists = accountListModel.getAccountList();
                                   }
                                   // The button text is set again from isEdit because setNullView
                                   // only changes visibility.
                                   if (!isEdit)
                                       binding.llCommenTitle.tvCommonRight.setText("编辑");
                                   else
                                       binding.llCommenTitle.tvCommonRight.setText("完成");
                                   deleteAccountAdapter.setList(accountLists);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Failures are only printed, and the list keeps its previous
                                // contents.
                                throwable.printStackTrace();
                            }
                        })
        );
    }


    @Subscriber(tag = "WithDrawPopup")
    private void WithDrawPopup(final int position) {
        // position is the row index sent by whoever posts this event.
        withDrawalPopup.showPopupWindow();
        // The listener is replaced on every event, so only the most recent position is used.
        withDrawalPopup.setOnPopSureOnClick(new WithDrawalPopup.OnPopSureOnClick() {
            @Override
            public void sureClick(String content) {
                // An empty password shows a warning and leaves the popup open for another try.
                if (TextUtils.isEmpty(content.toString())) {
                    showSimpleWran("请输入提现密码");
                } else {
                    deleteAccount(accountLists.get(position).getId(),
                            content,
                            accountLists.get(position).getName(),
                            accountLists.get(position).getNumber());
                }
            }
        });
    }

    /**
     * 删除账户
     */
    public void deleteAccount(String accountId, String password, String name, String number) {
        Map<String, String> stringMap = new HashMap<>();
        String url = "deleteAccount";
        int userId = UserInfoManager.getUserId();
        // The digest ties the request to this account's name and number, the user id and the typed
        // password.
        String s = getPaySum(url, name, number, userId, password);
        stringMap.put("accountId", accountId);
        stringMap.put("paySum", s);
        mLoadingDialog.showDialog();
        BaseRequestNew baseRequestNew = CreateBaseRequest.getFinance("deleteAccount", stringMap);
        mSubscription.add(
                RetrofitUtils.getLoaderServer().deleteAccount(baseRequestNew)
                        .compose(RxTransformerHelper.applySchedulerAndAllFilter(this))
                        .subscribe(new Consumer<BaseModelNew>() {
                                       @Override
                                       public void accept(BaseModelNew baseModelNew) throws Exception {
                                           // On success the popup is closed, and the result
                                           // message is shown before anything reloads.
                                           withDrawalPopup.dismiss();
                                           showWarnListen(baseModelNew.getResultMessage(), new CommonDialog.OnNegativeListener() {
                                               @Override
                                               public void onNegative(View view) {
                                                   // Runs only when the result dialog is dismissed. It
                                                   // asks the center screen to update with payload 1
                                                   // and then reloads this list.
                                                   EventBus.getDefault().post(1, "updateCenter");
                                                   accountList();
                                               }
                                           });
                                       }
                                   },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // Failures are only printed, and the popup stays open.
                                        throwable.printStackTrace();
                                    }
                                })
        );
    }

    /**
     * Builds an uppercase MD5 hex digest of two joined parts. For url "deleteAccount", name "A",
     * number "123", userId 7 and pw "pw", the first part is "deleteAccountA1237". The second is
     * the uppercase MD5 of "pw7paypassword". The fixed suffix is appended, and the whole string is
     * hashed again.
     */
    private String getPaySum(String url, String name, String number, int userId, String pw) {
        String ss = url + name + number + userId;
        String s2 = pw + userId + "paypassword";
        // getBytes uses the platform default charset, so non-ASCII names or passwords depend on
        // it.
        s2 = MD5.getMD5(s2.getBytes()).toUpperCase();
        ss += s2;
        ss += "melbenix.net";
        ss = MD5.getMD5(ss.getBytes()).toUpperCase();
        return ss;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a popup that is still showing, so it does not outlive the activity's window.
        if (withDrawalPopup != null && withDrawalPopup.isShowing()) {
            withDrawalPopup.dismiss();
        }

    }
}
