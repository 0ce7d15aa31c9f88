/*
 * Lets the user pick one withdrawal account from a list passed in as the serializable "lists"
 * extra, and returns the choice to the caller. init binds that list to a SelectAccountAdapter, and
 * create then wires the click handler and marks row 0 as selected. A tap updates the adapter's
 * position, puts the adapter's selected account into the result intent under "accountList" with
 * RESULT_OK, and finishes.
 */
package net.melbenix.drivier.modles.withdrawal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivitySelectAccountBinding;
import net.melbenix.drivier.modles.center.account.models.AccountList;
import net.melbenix.drivier.modles.withdrawal.adapters.SelectAccountAdapter;

public class SelectWithDrawalAccountActivity extends BaseActivity<ActivitySelectAccountBinding> {

    SelectAccountAdapter selectAccountAdapter;
    List<AccountList> lists;
    AccountList accountList;

    @Override
    public void create(Bundle savedInstanceState) {
        init();
        listOnItemLinster();
        // Runs after init so the adapter already holds the list when position 0 is marked.
        selectAccountAdapter.setPosition(0);

    }

    private void init() {
        setTitle(R.string.title_select_withdraw_account);
        selectAccountAdapter = new SelectAccountAdapter(this);
        lists = new ArrayList<>();
        accountList = new AccountList();
        // The caller must put an ArrayList under "lists"; this cast replaces the empty list
        // created just above.
        lists = (ArrayList) getIntent().getSerializableExtra("lists");
        selectAccountAdapter.setList(lists);
        binding.listWithdrawAccount.setAdapter(selectAccountAdapter);

    }

    private void listOnItemLinster() {
        binding.listWithdrawAccount.setOnItemClickListener((parent, view, position, id) -> {
            selectAccountAdapter.setPosition(position);
            Intent intent = new Intent();
            // The position is set first so getSelectedAccount reads the tapped row.
            intent.putExtra("accountList", selectAccountAdapter.getSelectedAccount());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    public static void lunch(Activity activity) {
        activity.startActivity(new Intent(activity, SelectWithDrawalAccountActivity.class));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_select_account;
    }


}
