package net.melbenix.drivier.modles.center.drivercertification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityDriverCertifyNoBinding;
import net.melbenix.drivier.modles.center.adapters.CertifyNoAdapter;

/**
 * 注册失败
 */
public class DriverRegiNoActivity extends BaseActivity<ActivityDriverCertifyNoBinding> {

    CertifyNoAdapter certifyNoAdapter;


    private List<String> refuseReasonList;

    public static void launch(Context context, ArrayList<String>refuseReason){
          if (context != null){
              context.startActivity(new Intent(context,DriverRegiNoActivity.class)
                      .putStringArrayListExtra("refuseReason",refuseReason));
          }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_certify_no;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        refuseReasonList = new ArrayList<>();
        if (getIntent() != null){
            refuseReasonList = getIntent().getStringArrayListExtra("refuseReason");
        }
        init();
        showData();
    }
    private void init(){
        setTitle(R.string.title_order_result);
        mSubscription.add(RxView.clicks(binding.tvSeeUpdate).subscribe(o -> {
           DriverAuthOneActivity.launch(this);
            finish();
        }));
    }
    private void showData(){
        certifyNoAdapter = new CertifyNoAdapter(this);
        binding.listCertifynoReason.setAdapter(certifyNoAdapter);
        certifyNoAdapter.setList(refuseReasonList);
    }
}
