/*
 * Offers a choice of account type and opens the add-account screen with the numeric type code of
 * the tapped row. The layout calls onClick through the binding variable set in create. The screen
 * closes itself when an "AddAccountTypeFinish" event is posted on the event bus.
 */
package net.melbenix.drivier.modles.center.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityAddAccounttypeBinding;

import org.simple.eventbus.Subscriber;

public class AddAccountTypeActivity extends BaseActivity<ActivityAddAccounttypeBinding> {
    @Override
    public void create(Bundle savedInstanceState) {
        setTitle("选择账户类型");
        binding.setClickActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_accounttype;
    }
    public static void lunch(Activity activity){
        activity.startActivity(new Intent(activity,AddAccountTypeActivity.class));
    }

    /**
     * Each row id maps to a fixed type code for AddAccountActivity: R.id.flayout_bankCard sends 3
     * and R.id.flayout_paypal sends 4. Any other id is ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.flayout_zfb:
                AddAccountActivity.lunch(this,1);
                break;
            case R.id.rlayout_wx:
                AddAccountActivity.lunch(this,2);
                break;
            case R.id.flayout_paypal:
                AddAccountActivity.lunch(this,4);
                break;
            case R.id.flayout_bankCard:
                AddAccountActivity.lunch(this,3);
                break;
        }
    }

    /**
     * The int payload is ignored, so any post with this tag finishes the screen.
     */
    @Subscriber(tag = "AddAccountTypeFinish")
    private void AddAccountTypeFinish(int data){
        this.finish();
    }

}
