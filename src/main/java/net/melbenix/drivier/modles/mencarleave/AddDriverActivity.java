/*
 * Collects a new driver's name, phone, emergency phone and WeChat ID, lets the user pick a car,
 * and submits everything to the server as an "addDriver" request. create() calls init(), which
 * sets the title, prepares the views and starts text watchers in initData(), then wires both click
 * handlers in initClick(). Picking a car goes through AssignedCarActivity and comes back as a
 * CarList event on RxBus, which stores carId for the later submit. Every subscription is added to
 * mSubscription.
 */
package net.melbenix.drivier.modles.mencarleave;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityAddDriverBinding;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.carmanager.AssignedCarActivity;
import net.melbenix.drivier.modles.center.modles.CarList;
import net.melbenix.drivier.modles.mencarleave.model.DriverDataListInfo;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.RxBus;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

/**
 * 描述：添加司导
 */
public class AddDriverActivity extends BaseActivity<ActivityAddDriverBinding> {

    public static final int CAR_INFO = 0x001;
    /**
     * Stays empty until a car with a non-empty id comes back from the picker; the empty value is
     * still sent as "carId" when no car was chosen.
     */
    private String carId = "";
    /**
     * True only while both the name field and the contact phone field are non-empty; the two text
     * watchers keep it current.
     */
    public boolean isClickComplete = false;
    @Override
    public void create(Bundle savedInstanceState) {
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_driver;
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, AddDriverActivity.class));
    }

    private void init() {
        setTitle(R.string.str_add_driver);
        initData();
        initClick();
    }

    /**
     * 点击事件
     */
    private void initClick() {
        mSubscription.add(RxView.clicks(binding.llCommenTitle.tvCommonRight).subscribe(v -> {
            if (checkInfo()) {//检验信息
                // Disabling the "completed" button stops a second tap from sending a duplicate
                // request; doFinally re-enables it after success or error.
                binding.llCommenTitle.tvCommonRight.setEnabled(false);
                // Appending "" turns the Editable into a String, so an empty field gives "" rather
                // than null.
                String driverName = binding.llAddDriverInfo.cetDriverName.getText() + "";//司导姓名
                String driverPhone = binding.llAddDriverInfo.cetContactPhone.getText() + "";//手机号
                String urgentPhone = binding.llAddDriverInfo.cetUrgentContactPhone.getText() + "";//紧急联系人
                String cetWechat = binding.llAddDriverInfo.cetWechatNum.getText() + "";//微信
                showLoadingDialog();
                // The keys realName, phone, phone2, wechat and carId are paired in order with the
                // field values; the urgent phone can be empty because checkInfo does not require
                // it.
                mSubscription.add(RetrofitUtils.getLoaderServer().addDriver(CreateBaseRequest.getDriverteam("addDriver", getRequestMap("realName",driverName,"phone",driverPhone,"phone2",urgentPhone,"wechat",cetWechat,"carId",carId)))
                        .compose(RxTransformerHelper.applySchedulerResult(this))
                        .doFinally(() -> {
                            binding.llCommenTitle.tvCommonRight.setEnabled(true);
                        })
                        .subscribe(data -> {
                            // The activity closes only when the user taps the success dialog, not
                            // as soon as the response arrives.
                            showWarnListen("添加成功", view -> finish());
                        }, throwable -> throwable.printStackTrace()));
            }
        }));

        mSubscription.add(RxView.clicks(binding.llAddDriverInfo.flAddCar).subscribe(v -> {
            // A driver id of 0 is passed because this driver does not exist on the server yet.
            AssignedCarActivity.launch(this, 0, 0, new DriverDataListInfo().setDriverId(0), null, false,0);
            // Listens for one CarList event from the picker screen; each tap on the car row
            // registers a new listener.
            RxBus.getDefault().toSingleObserverable(CarList.class, data -> {
                // An event without an id is ignored, so the previously chosen car and its text
                // stay as they were.
                if (!TextUtils.isEmpty(data.getId())) {
                    carId = data.getId();
                    // Shows brand, version and plate joined by dashes, for example
                    // "BrandA-V2-AB123", and switches the text to the darker colour that marks a
                    // chosen value.
                    binding.llAddDriverInfo.tvCarInfo.setText(data.getBrandName() + "-" + data.getBrandVersionName() + "-" + data.getCarNumber());
                    binding.llAddDriverInfo.tvCarInfo.setTextColor(getResources().getColor(R.color.c_2b2d3a));
                }
            });
        }));
    }


    /**
     * 初始化数据
     */
    private void initData() {
        binding.llCommenTitle.tvCommonRight.setVisibility(View.VISIBLE);
        binding.llCommenTitle.tvCommonRight.setText(R.string.btn_completed);
        binding.llCommenTitle.tvCommonRight.setTextColor(getResources().getColor(R.color.c_3da3ff));
        binding.llAddDriverInfo.tvCarInfo.setTextColor(getResources().getColor(R.color.c_c8c8c8));
        // The driver-id row and its divider are hidden because a new driver has no id yet.
        binding.llAddDriverInfo.linDriverId.setVisibility(View.GONE);
        binding.llAddDriverInfo.view1.setVisibility(View.GONE);
        isClickComplete();

    }

    private void isClickComplete() {
        mSubscription.add(RxTextView.textChangeEvents(binding.llAddDriverInfo.cetDriverName).subscribe(textViewTextChangeEvent -> {
            // Each watcher also reads the other field, so an edit to either field re-checks both.
            if (!TextUtils.isEmpty(textViewTextChangeEvent.text().toString())&&!TextUtils.isEmpty(binding.llAddDriverInfo.cetContactPhone.getText().toString())) {
                isClickComplete = true;
            } else {
                isClickComplete = false;
            }
        }));
        mSubscription.add(RxTextView.textChangeEvents(binding.llAddDriverInfo.cetContactPhone).subscribe(textViewTextChangeEvent -> {
            if (!TextUtils.isEmpty(textViewTextChangeEvent.text().toString())&&!TextUtils.isEmpty(binding.llAddDriverInfo.cetDriverName.getText().toString())) {
                isClickComplete = true;
            } else {
                isClickComplete = false;
            }
        }));
    }



    /**
     * 结果返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Car selection arrives through RxBus, so this override only forwards to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 检验输入信息准确性
     */
    private boolean checkInfo() {
        // Fields are checked in order (name, contact phone, WeChat) and the first empty one shows
        // its warning and stops the submit; the emergency phone and the car are optional.
        String driveName = binding.llAddDriverInfo.cetDriverName.getText() + "";
        if (TextUtils.isEmpty(driveName)) {
            showSimpleWran("请填写司导姓名");
            return false;
        }
        String contactnum = binding.llAddDriverInfo.cetContactPhone.getText() + "";
        if (TextUtils.isEmpty(contactnum)) {
            showSimpleWran("请填写联系电话");
            return false;
        }
        String wechatNum = binding.llAddDriverInfo.cetWechatNum.getText() + "";
        if (TextUtils.isEmpty(wechatNum)) {
            showSimpleWran("请填写司导微信");
            return false;
        }
        return true;
    }
}
