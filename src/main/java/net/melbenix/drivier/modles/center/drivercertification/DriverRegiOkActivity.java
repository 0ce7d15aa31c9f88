package net.melbenix.drivier.modles.center.drivercertification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityWithdrawalRegiBinding;

public class DriverRegiOkActivity extends BaseActivity<ActivityWithdrawalRegiBinding> {

    public static void launch(Activity activity){
        activity.startActivity(new Intent(activity,DriverRegiOkActivity.class));
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal_regi;
    }

    @Override
    public void create(Bundle savedInstanceState) {
       init();
    }
    private void init() {
        binding.tvOneInfo.setText(R.string.label_infook_wait);
        binding.tvTwoInfo.setText(R.string.label_audit_time);
        setTitle("结果详情");

        binding.llCommenTitle.tvCommonRight.setText("完成");
        binding.llCommenTitle.tvCommonRight.setVisibility(View.VISIBLE);

        binding.tvThreeInfo.setVisibility(View.VISIBLE);
        binding.tvFourInfo.setVisibility(View.VISIBLE);
        binding.llCommenTitle.tvCommonRight.setOnClickListener(v -> {
            finish();
        });
    }
}
