package net.melbenix.drivier.modles.center.drivercertification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityDriverCertifiOkresultBinding;

/**
 * 认证成功结果
 */
public class DriverCertificationOkResultActivity extends BaseActivity<ActivityDriverCertifiOkresultBinding> {
    public int mSexType = 0;//0 男 1 女
    public Drawable drawable_1 ;
    public Drawable drawable_2;
    private String mDriverName;
    private String mCardInfo;

    @Override
    public void create(Bundle savedInstanceState) {
        init();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_certifi_okresult;
    }
    public static void launch(Activity activity,String driverName,int sex,String cardInfo){
        Intent intent = new Intent(activity,DriverCertificationOkResultActivity.class);
        intent.putExtra("name",driverName);
        intent.putExtra("sexType",sex);
        intent.putExtra("cardInfo",cardInfo);
        activity.startActivity(intent);
    }
    private void init(){
        setTitle(R.string.title_driver_certification);
        if (getIntent() != null){
            mSexType =getIntent().getIntExtra("sexType",1);
            mDriverName = getIntent().getStringExtra("name");
            mCardInfo = getIntent().getStringExtra("cardInfo");
        }
        showData();
    }
    private void showData(){
        binding.tvDriverName.setText(mDriverName);
        binding.imgDriverHeadimg.setImageResource(R.mipmap.headimg_drivercerifi_okresult);
        if (mSexType == 0){
            drawable_1 = getResources().getDrawable(R.mipmap.head_img_male);
            drawable_1.setBounds(0,0,drawable_1.getMinimumWidth(),drawable_1.getMinimumHeight());
            binding.tvDriverName.setCompoundDrawables(null,null,drawable_1,null);
        }else if (mSexType == 1){
            drawable_2 = getResources().getDrawable(R.mipmap.head_img_female);
            drawable_2.setBounds(0,0,drawable_2.getMinimumWidth(),drawable_2.getMinimumHeight());
            binding.tvDriverName.setCompoundDrawables(null,null,drawable_2,null);
        }
            if (TextUtils.isEmpty(mCardInfo)) {
                binding.tvDriverName.setVisibility(View.INVISIBLE);
                binding.tvProvinceCard.setVisibility(View.INVISIBLE);
            }else{
                binding.tvDriverName.setText(mDriverName);
                binding.tvProvinceCard.setText(mCardInfo);
                if (mSexType == 0){
                    drawable_1 = getResources().getDrawable(R.mipmap.head_img_male);
                    drawable_1.setBounds(0,0,drawable_1.getMinimumWidth(),drawable_1.getMinimumHeight());
                    binding.tvDriverName.setCompoundDrawables(null,null,drawable_1,null);
                }else if (mSexType == 1){
                    drawable_2 = getResources().getDrawable(R.mipmap.head_img_female);
                    drawable_2.setBounds(0,0,drawable_2.getMinimumWidth(),drawable_2.getMinimumHeight());
                    binding.tvDriverName.setCompoundDrawables(null,null,drawable_2,null);
                }
            }
    }
}
