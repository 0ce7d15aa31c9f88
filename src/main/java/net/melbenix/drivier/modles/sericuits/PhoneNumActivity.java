/*
 * Shows the phone number handed in by whoever launched this screen and lets the user start
 * changing it. launch stores the number as an intent extra, and init reads it back into the label.
 * A click on the change button then opens IdentityVerifyActivity with argument 2 and closes this
 * screen.
 */
package net.melbenix.drivier.modles.sericuits;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jakewharton.rxbinding2.view.RxView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityPhoneNumBinding;

public class PhoneNumActivity extends BaseActivity<ActivityPhoneNumBinding> {
    public String phonenum;
    @Override
    public void create(Bundle savedInstanceState) {
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_num;
    }
    /**
     * The "phonenum" key must match the one setData reads.
     */
    public static void launch(Activity activity,String phonenum) {
        activity.startActivity(new Intent(activity,PhoneNumActivity.class)
                .putExtra("phonenum",phonenum)
        );
    }

    private void init() {
        setTitle(R.string.phone_num);
        setData();
        toExchangePhone();
    }

    private void setData(){
        Intent intent=getIntent();
        if(intent!=null){
            // If the extra is missing, this is null and the label ends with the text "null".
            phonenum=intent.getStringExtra("phonenum");
            binding.tvPhoneNum.setText("您当前的手机号为"+phonenum);

        }
    }

    private void toExchangePhone(){
        mSubscription.add(RxView.clicks(binding.btnExchangePhone).subscribe(v->{
            // finish drops this screen, so Back from the verify step skips it.
            IdentityVerifyActivity.launch(this,2);
            finish();
        }));
    }
}
