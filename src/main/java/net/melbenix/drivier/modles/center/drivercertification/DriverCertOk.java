package net.melbenix.drivier.modles.center.drivercertification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.Date;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityWithdrawalRegiBinding;
import net.melbenix.drivier.modles.rxbusmodel.DriverAuthTwo;
import net.melbenix.drivier.utils.DateUtil;
import net.melbenix.drivier.utils.RxBus;

import org.simple.eventbus.EventBus;

/**
 * 添加车辆信息以及车辆认证信息认证成功附加基本主页面信息
 *
 */
public class DriverCertOk extends BaseActivity<ActivityWithdrawalRegiBinding> {


    private boolean isVerifyCar;

    public static void luntch(Activity activity, boolean isVerifyCar){
        activity.startActivity(
                new Intent(activity,DriverCertOk.class)
                        .putExtra("isVerifyCar",isVerifyCar));
        activity.finish();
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

        binding.tvTwoInfo.setText(DateUtil.format(new Date(),"MM-dd HH:mm"));
        isVerifyCar = getIntent().getBooleanExtra("isVerifyCar",false);

        if (isVerifyCar){
            setTitle("认证车辆结果");
            binding.tvOneInfo.setText(R.string.label_infook_wait);
        }else{
            setTitle("添加车辆结果");
            binding.tvOneInfo.setText(R.string.label_add_carok);
            binding.tvThreeInfo.setVisibility(View.VISIBLE);
            binding.tvFourInfo.setVisibility(View.VISIBLE);
        }
        DriverAuthTwo driverAuthTwo = new DriverAuthTwo();
        driverAuthTwo.setActivity(this);
        RxBus.getDefault().post(driverAuthTwo);

        binding.llCommenTitle.tvCommonRight.setText("完成");
        binding.llCommenTitle.tvCommonRight.setVisibility(View.VISIBLE);
        binding.llCommenTitle.tvCommonRight.setOnClickListener(v -> {
          if (!isVerifyCar){
              EventBus.getDefault().post(0,"update");
          }
            finish();
        });

    }
    @Override
    public boolean getBackIsFinish() {
        //返回操作
        if (!isVerifyCar){
            EventBus.getDefault().post(0,"update");
        }
        return true;
    }
    @Override
    public void onBackPressed() {
        if (!isVerifyCar){
            EventBus.getDefault().post(0,"update");
        }
        if(!isFinishing()){
            finish();
        }
        super.onBackPressed();
    }

}
