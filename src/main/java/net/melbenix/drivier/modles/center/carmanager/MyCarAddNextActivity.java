/*
 * Second step of adding or editing a car: the user picks expiry dates for the licence, annual
 * inspection and insurance, and a photo for each. Callers hand over the car data in the static
 * mMessage map, and initImg takes that same map as map. Each picked photo is shown in its view and
 * also turned into Base64 bytes for upload. An empty fromWhere means a new car: submit checks all
 * three photos, then sends "addCar", closes the first add screen and either posts the result on
 * RxBus or goes on to driver linking and DriverCertOk. Otherwise the updated map goes back to the
 * caller as the activity result.
 */
package net.melbenix.drivier.modles.center.carmanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.jakewharton.rxbinding2.view.RxView;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityMycarAddnextBinding;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.ImageSelectActivity;
import net.melbenix.drivier.modles.center.drivercertification.DriverCertOk;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.Base64Utils;
import net.melbenix.drivier.utils.ImgUtils;
import net.melbenix.drivier.utils.OrderDateUtil;
import net.melbenix.drivier.utils.RxBus;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.popup.SelectUseTimeOfAddCarPopup;

public class MyCarAddNextActivity extends BaseActivity<ActivityMycarAddnextBinding> {
    private SelectUseTimeOfAddCarPopup useTimePopup;
    /**
     * These three values serve both as request codes for ImageSelectActivity and as the type that
     * picks the byte field and the fallback icon.
     */
    private static final int photoLicence = 1;
    private static final int photoDate = 2;
    private static final int photoInsurance = 3;
    /**
     * Passed to ImageSelectActivity as an extra key, and read back in onActivityResult as the key
     * holding the picked image's path.
     */
    private static final String driverPath = "yitu8driver";

    /**
     * Hold the bytes of the Base64 text of each photo, not the raw image; each stays null until
     * Glide delivers that photo's bytes.
     */
    private byte[] LicenceData, CarDateData, InsuranceData;
    private Map<String, Object> map;
    private String fromWhere;
    private boolean isReturn;
    /**
     * Static, so it is set by the launchers before the activity starts and read in initImg. The
     * instance field map then refers to the same object, so later puts change the caller's map.
     */
    public static Map<String, Object> mMessage;


    /**
     * Opens the screen for a plain start; isReturn decides whether a successful addCar ends by
     * posting on RxBus and closing, or goes on to the certification flow.
     */
    public static void startAction(Context context, Map<String, Object> message, String fromWhere, boolean isReturn) {
        Intent intent = new Intent(context, MyCarAddNextActivity.class);
        mMessage = message;
        intent.putExtra("fromWhere", fromWhere);
        intent.putExtra("isReturn", isReturn);
        context.startActivity(intent);
    }

    /**
     * Opens the screen for a result under code; it sets no isReturn extra, so initImg reads false.
     * The edit path ends with setResult, which the caller receives here.
     */
    public static void launch(Activity activity, Map<String, Object> message, String fromWhere, int code) {
        Intent intent = new Intent(activity, MyCarAddNextActivity.class);
        mMessage = message;
        intent.putExtra("fromWhere", fromWhere);
        activity.startActivityForResult(intent, code);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mycar_addnext;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        setTitle("添加车辆");
        initImg();
        initClick();
    }

    /**
     * Each text view and its layout share one action, so both ids of a pair go to the same onClick
     * case.
     */
    private void initClick() {
        int[] ids = new int[]{R.id.tv_car_license, R.id.lv_car_license,
                R.id.img_car_one, R.id.lv_add_one,
                R.id.tv_car_date, R.id.lv_car_date,
                R.id.img_car_two, R.id.lv_add_two,
                R.id.tv_car_insurance, R.id.lv_car_insurance,
                R.id.img_car_three, R.id.lv_add_three,
                R.id.btn_submit};
        for (int i : ids) {
            View v = findViewById(i);
            // Clicks pass through RxBinding and are kept in mSubscription, so subscribe() and the
            // lambda only see the view captured for that id.
            mSubscription.add(RxView.clicks(v).subscribe(aVoid -> onClick(v)));
        }
    }

    private void initImg() {
        // Both launchers put "fromWhere", so this reads the flags and the map whenever the screen
        // was opened through them.
        if (getIntent().hasExtra("fromWhere")) {
            isReturn = getIntent().getBooleanExtra("isReturn", false);
            fromWhere = getIntent().getStringExtra("fromWhere");
            map = mMessage;
            if (TextUtils.isEmpty(fromWhere)) {
                loadImgId(R.mipmap.icon_addcar_license, binding.imgCarOne);
                loadImgId(R.mipmap.icon_addcar_date, binding.imgCarTwo);
                loadImgId(R.mipmap.icon_addcar_insurance, binding.imgCarThree);
            } else {
                // Edit mode: the map must already hold the three image URLs and the three date
                // strings under these keys.
                ImgUtils.loadImgURL(MyCarAddNextActivity.this, map.get("drivingLicenseImage").toString(), binding.imgCarOne);
                ImgUtils.loadImgURL(MyCarAddNextActivity.this, map.get("carInspectexpImage").toString(), binding.imgCarTwo);
                ImgUtils.loadImgURL(MyCarAddNextActivity.this, map.get("insuranceImage").toString(), binding.imgCarThree);
                binding.tvCarLicense.setText(map.get("carDrivingLicenseTime").toString());
                binding.tvCarDate.setText(map.get("carInspectexpTime").toString());
                binding.tvCarInsurance.setText(map.get("carInsexpTime").toString());
            }
        }
    }

    /**
     * Opens a date picker and writes the chosen date into the text view for type 1 (licence), 2
     * (inspection) or 3 (insurance); any other type only closes the picker.
     */
    private void setListener(final int type, String title) {
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so month 1 is February; if the current year is Y, the limit
        // becomes February 1 of year Y+30, in the current time of day.
        startDate.set(startDate.get(Calendar.YEAR) + 30, 1, 1);
        Calendar endDate = Calendar.getInstance();
        OrderDateUtil.selectTime(this, title, endDate, startDate, (date, v) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // The month gets +1 because Calendar is 0-based, and fields are not zero-padded: 5
            // March of year Y gives "Y-3-5".
            String carRegTime = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);

            if (type != 0) {
                if (type == 1) {
                    binding.tvCarLicense.setText(carRegTime);
                }
                if (type == 2) {
                    binding.tvCarDate.setText(carRegTime);
                }
                if (type == 3) {
                    binding.tvCarInsurance.setText(carRegTime);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or an empty result leave the current photo and its bytes unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        String path = data.getStringExtra(driverPath);
        // Each photo starts two Glide loads: one gives the upload bytes, and the other shows the
        // image in its view.
        if (requestCode == photoLicence) {
            getPhotoByteUpdateState(path, photoLicence);
            loadUpdateImg(1, photoLicence, path, binding.imgCarOne);
        } else if (requestCode == photoInsurance) {
            getPhotoByteUpdateState(path, photoInsurance);
            loadUpdateImg(1, photoInsurance, path, binding.imgCarThree);
        } else if (requestCode == photoDate) {
            getPhotoByteUpdateState(path, photoDate);
            loadUpdateImg(1, photoDate, path, binding.imgCarTwo);
        }

    }

    /**
     * The bytes arrive asynchronously. A submit made before onResourceReady runs still finds the
     * field null, and the new-car check reports the photo as missing.
     */
    private void getPhotoByteUpdateState(String path, final int phototype) {
        Glide.with(this)
                .load(path).asBitmap()
                .toBytes()
                .into(new SimpleTarget<byte[]>(150, 150) {
                    @Override
                    public void onResourceReady(byte[] resource, GlideAnimation<? super byte[]> glideAnimation) {
                        if (phototype == photoLicence) {
                            LicenceData = Base64Utils.encode(resource).getBytes();
                        } else if (phototype == photoInsurance) {
                            InsuranceData = Base64Utils.encode(resource).getBytes();
                        } else if (phototype == photoDate) {
                            CarDateData = Base64Utils.encode(resource).getBytes();
                        }
                    }
                });
    }

    /**
     * loadType has no effect here; only photoType matters, and it chooses the icon shown if the
     * load fails.
     */
    private void loadUpdateImg(int loadType, int photoType, String imgUrl, ImageView img) {
        // An unknown photoType leaves 0, which sets no real error drawable.
        int errorImg = 0;
        if (photoType == photoLicence) {
            errorImg = R.mipmap.icon_addcar_license;
        } else if (photoType == photoInsurance) {
            errorImg = R.mipmap.icon_addcar_insurance;
        } else if (photoType == photoDate) {
            errorImg = R.mipmap.icon_addcar_date;
        }

        Glide.with(this)
                .load(imgUrl)
                .error(errorImg)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        // Returning false lets Glide apply its default handling: the error
                        // drawable on failure and the image in the view on success.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(img);
    }


    /**
     * Dispatches the clicks bound in initClick: each date row opens the picker, each photo row
     * opens ImageSelectActivity, and btn_submit validates and saves.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_car_license://行驶证有效期
            case R.id.lv_car_license:
                setListener(1, "行驶证有效期");
                break;
            case R.id.img_car_one://上传行驶证照片
            case R.id.lv_add_one:
                ImageSelectActivity.launch(this, driverPath, photoLicence);
                break;
            case R.id.tv_car_date:
            case R.id.lv_car_date:
                //车辆年检有效期
                setListener(2, "车辆年检有效期");
                break;
            case R.id.img_car_two:
            case R.id.lv_add_two:
                ImageSelectActivity.launch(this, driverPath, photoDate);
                break;
            case R.id.tv_car_insurance:
            case R.id.lv_car_insurance:
                //车辆保险有效期
                setListener(3, "车辆保险有效期");
                break;
            case R.id.img_car_three:
            case R.id.lv_add_three:
                ImageSelectActivity.launch(this, driverPath, photoInsurance);
                break;
            case R.id.btn_submit:
                String CarLicense = binding.tvCarLicense.getText().toString();
                String Cardate = binding.tvCarDate.getText().toString();
                String CarInsurance = binding.tvCarInsurance.getText().toString();
                // The dates are checked first and in fixed order, so only the first missing item
                // is reported.
                if (TextUtils.isEmpty(CarLicense)) {
                    showSimpleWran("请选择行驶证有效期");
                    return;
                }
                if (TextUtils.isEmpty(Cardate)) {
                    showSimpleWran("请选择车辆年检有效期");
                    return;
                }
                if (TextUtils.isEmpty(CarInsurance)) {
                    showSimpleWran("请选择车辆保险证明有效期");
                    return;
                }
                // A new car needs all three photos; when editing, photos not picked again keep
                // the ones already in the map.
                if (TextUtils.isEmpty(fromWhere)) {
                // The Base64 text is checked as well as the array, so an empty encoding counts as
                // no photo.
                if (LicenceData == null || TextUtils.isEmpty(new String(LicenceData))) {
                    showSimpleWran("请添加车辆行驶证照片");
                    return;
                }
                if (CarDateData == null || TextUtils.isEmpty(new String(CarDateData))) {
                    showSimpleWran("请添加车辆年检照片");
                    return;
                }
                if (InsuranceData == null || TextUtils.isEmpty(new String(InsuranceData))) {
                    showSimpleWran("请添加车辆保险照片");
                    return;
                }
                }
                // New-car branch: the map is filled with the dates and the three Base64 images,
                // then sent as the "addCar" request.
                if (TextUtils.isEmpty(fromWhere)) {
                    mLoadingDialog.showDialog();
                    map.put("carDrivingLicenseTime", CarLicense);
                    map.put("carInspectexpTime", Cardate);
                    map.put("carInsexpTime", CarInsurance);
                    map.put("drivingLicenseImage", new String(LicenceData));
                    map.put("carInspectexpImage", new String(CarDateData));
                    map.put("insuranceImage", new String(InsuranceData));

                BaseRequestNew baseRequestNew = CreateBaseRequest.getCar(
                        "addCar", map);

                mSubscription.add(RetrofitUtils.bulid().getApiServer()
                        .addCar(baseRequestNew)
                        .compose(RxTransformerHelper.applySchedulerResult(this))
                        .subscribe(
                                mode -> {
                                    mLoadingDialog.dismiss();
                                    // The previous add screen is closed through its static
                                    // reference after the car is saved, whichever path follows.
                                    MyCarAddActivity.myCarAddActivity.finish();
                                    if (isReturn) {
                                        // The brand name from the first step is copied onto the
                                        // response before posting, so RxBus subscribers get it
                                        // with the new car.
                                        mode.setCarNameInfo((String) map.get("carBrandName"));
                                        RxBus.getDefault().post(mode);
                                        finish();
                                    } else {
                                        // With a driverId in the incoming data, the new car is
                                        // linked to that driver first; DriverCertOk opens only
                                        // after the link request succeeds.
                                        if (mMessage.containsKey("driverId")) {
                                            // The cast requires driverId to be stored as an
                                            // Integer; the value goes in as a string, together
                                            // with the carId from the addCar response.
                                            int driverId=(int)mMessage.get("driverId");
                                            mSubscription.add(RetrofitUtils.getLoaderServer()
                                                    .addRelationDriverAndCar(CreateBaseRequest.getDriverteam("addRelationDriverAndCar", getRequestMap("driverId", ""+driverId, "carId",mode.getCarId())))
                                                    .compose(RxTransformerHelper.applySchedulerAndAllFilter(this))
                                                    .subscribe(response -> DriverCertOk.luntch(mContext, false),
                                                            throwable -> throwable.printStackTrace()));
                                        }else {
                                            DriverCertOk.luntch(mContext, false);
                                        }
                                    }
                                },
                                throwable -> throwable.printStackTrace()));
                } else {
                    // Edit branch: dates are always overwritten, but an image key changes only
                    // when a new photo's bytes exist, so untouched photos keep their earlier
                    // value.
                    map.put("carDrivingLicenseTime", CarLicense);
                    map.put("carInspectexpTime", Cardate);
                    map.put("carInsexpTime", CarInsurance);
                    if (LicenceData != null) {
                        map.put("drivingLicenseImage", new String(LicenceData));
                    }
                    if (CarDateData != null) {
                        map.put("carInspectexpImage", new String(CarDateData));
                    }
                    if (InsuranceData != null) {
                        map.put("insuranceImage", new String(InsuranceData));
                    }
                    Intent intent = new Intent();
                    // The map is sent back under "message" for the activity that used launch.
                    intent.putExtra("message", (Serializable) map);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
            default:
                break;
        }


    }

    /**
     * Back navigation goes through a confirmation dialog; finish() is wired only to the listener
     * passed there, so leaving requires confirming.
     */
    @Override
    public void goBack(boolean isfinish) {
        showDoubleWarnListen("提示", "退出本页后，本页填写的信息将会丢失！", "继续填写", "退出", null, view -> finish());
    }

}
