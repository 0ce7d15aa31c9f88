/*
 * Runs the vehicle-licence step of driver certification. It prefills the licence number, issue and
 * expiry dates and the front and back photos from a parcelled model, and lets the user pick new
 * dates and new photos. Each photo carries a load type: 0 means it keeps the server URL and 1
 * means a newly picked photo whose Base64 bytes arrive later from Glide. The Next click checks the
 * inputs, opens the car-add screen and subscribes once to a DriverAuthTwo bus event. When that
 * event arrives, the stored map is submitted, and on success this screen, its launcher and the
 * event's activity are finished.
 */
package net.melbenix.drivier.modles.center.drivercertification;

import android.app.Activity;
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
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityDriverAuthTwoBinding;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.ImageSelectActivity;
import net.melbenix.drivier.modles.center.carmanager.MyCarAddActivity;
import net.melbenix.drivier.modles.center.modles.DriverAuthTwoModel;
import net.melbenix.drivier.modles.rxbusmodel.DriverAuthTwo;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.Base64Utils;
import net.melbenix.drivier.utils.OrderDateUtil;
import net.melbenix.drivier.utils.RxBus;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

public class DriverAuthTwoActivity extends BaseActivity<ActivityDriverAuthTwoBinding> {


    /**
     * Request codes passed to ImageSelectActivity and matched again in onActivityResult to tell
     * the front photo (105) from the back photo (106).
     */
    public static final int IMGVEHICLE = 105;
    public static final int IMGVEHICLE2 = 106;
    /**
     * Serves as the flag given to ImageSelectActivity and as the key of the result extra that
     * holds the chosen path.
     */
    private static final String PHTOFLAG = "getphoto";
    /**
     * Base64 text of the picked front photo, kept as bytes and turned back into a String when
     * validating and submitting.
     */
    private byte[] vehicleData;
    private byte[] vehicleData2;
    private String vehicleUrl;
    private String vehicleUrl2;

    /**
     * -1 means no image has been set yet, 0 means the URL from the intent model and 1 means a
     * locally picked photo. With -1, isInputNull skips the image check and onClick adds no image
     * key.
     */
    private int imgLoadType = -1;
    private int imgLoadType2 = -1;

    /**
     * 记载是否加载过图片
     */
    private boolean isLoadImg = false;
    private boolean isLoadImg2 = false;

    /**
     * Static so that a successful submission can finish the screen that opened this one; onDestroy
     * clears it.
     */
    private static Activity lastActivity;

    private Map<String, String> applyMap;
    private boolean isWaitingAuth = false;

    public static void launch(Activity activity, DriverAuthTwoModel driverAuthTwoModel) {
        if (activity != null) {
            lastActivity = activity;
            activity.startActivity(new Intent(activity, DriverAuthTwoActivity.class)
                    .putExtra("driverAuthTwoModel", driverAuthTwoModel)
            );
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_auth_two;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        setTitle(R.string.title_driver_certification);
        initView();
        getIntentData();
    }

    private void initView() {
        // The hint is shown only while the licence-number field is empty and hides once text is
        // typed.
        mSubscription.add(RxTextView.afterTextChangeEvents(binding.edtiVehicleNumber)
                .subscribe(event -> binding.tvHint.setVisibility(binding.edtiVehicleNumber.getText().length() > 0 ? View.GONE : View.VISIBLE)));
        binding.setClickActivity(this);
    }

    private void getIntentData() {
        Intent i = getIntent();
        if (i != null) {
            DriverAuthTwoModel driver = i.getParcelableExtra("driverAuthTwoModel");
            if (driver != null) {
                binding.edtiVehicleNumber.setText(driver.getLicenseId());
                binding.tvVehicleGetdate.setText(driver.getGetTime());
                binding.tvVehicleDateTo.setText(driver.getExpireTime());
                vehicleUrl = driver.getLicenseImage_new();
                vehicleUrl2 = driver.getLicenseImage_back();
                // Type 0 because these are stored URLs. isLoadImg becomes true only if Glide
                // reports the image ready, and validation relies on that for type 0.
                loadUpdateImg(0, driver.getLicenseImage_new(), binding.imgVehicle);
                loadUpdateImg2(0, driver.getLicenseImage_back(), binding.imgVehicle2);
            }
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                if (!isInputNull()) {
                    Map<String, String> map = new HashMap<>();
                    map.put("licenseId", binding.edtiVehicleNumber.getText().toString());
                    map.put("expireTime", binding.tvVehicleDateTo.getText().toString());
                    map.put("getTime", binding.tvVehicleGetdate.getText().toString());
                    // A new photo is sent as its Base64 text and an unchanged one as its existing
                    // URL, so the server always gets some value for each side that has a type.
                    if (imgLoadType == 1) {
                        map.put("licenseImage_new", new String(vehicleData));
                    } else if (imgLoadType == 0) {
                        map.put("licenseImage_new", vehicleUrl);
                    }
                    if (imgLoadType2 == 1) {
                        map.put("licenseImage_back", new String(vehicleData2));
                    } else if (imgLoadType2 == 0) {
                        map.put("licenseImage_back", vehicleUrl2);
                    }
                    // Submission waits for the next screen. The map is built from the fields as
                    // they are at the latest click, and it is sent only when a single DriverAuthTwo
                    // event arrives on the RxBus, so edits made here afterwards are not sent.
                    applyMap = map;
                    MyCarAddActivity.launch(this, 1, false, false);
                    // Guards against a second bus subscription. Repeated clicks only replace
                    // applyMap, so one event still causes a single submission.
                    if (isWaitingAuth) {
                        break;
                    }
                    isWaitingAuth = true;
                    mSubscription.add(RxBus.getDefault().toSingleObserverable(DriverAuthTwo.class, data -> {
                        // Cleared first so that a later click can wait for a new event again.
                        isWaitingAuth = false;
                        showLoadingDialog();
                        // Reads the field rather than the local map, so the map from the newest
                        // click is the one sent.
                        BaseRequestNew baserequest = CreateBaseRequest.getAuthentication("driverApplyStep3V2", applyMap);
                        mSubscription.add(RetrofitUtils.getLoaderServer().driverApplyStep3V2(baserequest)
                                .compose(RxTransformerHelper.applySchedulerAndAllFilter(this))
                                .subscribe(datas -> {
                                    // Closes this screen, the recorded launcher and the activity
                                    // carried on the event before opening the success screen.
                                    // Errors are only printed, and nothing is closed.
                                    finish();
                                    if (lastActivity != null) {
                                        lastActivity.finish();
                                    }
                                    if (data.getActivity() != null) {
                                        data.getActivity().finish();
                                    }
                                    DriverRegiOkActivity.launch(this);
                                }, Throwable::printStackTrace));

                    }));

                }
                break;
            case R.id.fra_vehicle_getdate:
                selectDatePopopShow(0, getString(R.string.driver_auth_license_date));
                break;
            case R.id.fra_vehicle_date_to:
                selectDatePopopShow(1, getString(R.string.driver_auth_license_data_to));
                break;
            case R.id.img_vehicle:
                ImageSelectActivity.launch(this, PHTOFLAG, IMGVEHICLE);
                break;
            case R.id.img_vehicle2:
                ImageSelectActivity.launch(this, PHTOFLAG, IMGVEHICLE2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == IMGVEHICLE) {
                String path = data.getStringExtra(PHTOFLAG);
                // The byte conversion finishes later, in a callback. The type becomes 1 at once,
                // so vehicleData stays null until Glide delivers the bytes.
                vehicleData = null;
                // Encoding and preview run as two separate Glide requests. The preview can appear
                // before the bytes are ready, and validation fails until they arrive.
                getPhotoByteUpdateState(1, path);
                loadUpdateImg(1, path, binding.imgVehicle);
            }
            // Checked separately from the front request code, though a single result can match
            // only one of them.
            if (requestCode == IMGVEHICLE2) {
                String path = data.getStringExtra(PHTOFLAG);
                vehicleData2 = null;
                getPhotoByteUpdateState(2, path);
                loadUpdateImg2(1, path, binding.imgVehicle2);
            }
        }
    }

    /**
     * 选择日期
     */
    private void selectDatePopopShow(int datePopType, String title) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at 0, so this is 1 February thirty years back (issue date, up to
        // today) or ahead (expiry date, from today).
        endDate.set(endDate.get(Calendar.YEAR) + (datePopType == 0 ? -30 : 30), 1, 1);
        OrderDateUtil.selectTime(this, title, datePopType == 0 ? endDate : startDate, datePopType == 0 ? startDate : endDate, (date, v) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);//date 为Date类型 需要转换成 Calendar 类型才能获取到年月日等信息
            // No zero padding is added: month index 2 and day 5 give "Y-3-5", with Y the year.
            String carRegTime = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
            if (datePopType == 0) {
                binding.tvVehicleGetdate.setText(carRegTime);
            } else {
                binding.tvVehicleDateTo.setText(carRegTime);
            }
        });
    }


    /**
     * Returns true when something is missing and warns only about the first gap, in this order:
     * number, issue date, expiry date, front photo, back photo.
     */
    public boolean isInputNull() {
        boolean bool = false;
        if (TextUtils.isEmpty(binding.edtiVehicleNumber.getText().toString())) {
            showSimpleWran(getString(R.string.please_fillin_vehiclenumber));
            bool = true;
        } else if (TextUtils.isEmpty(binding.tvVehicleGetdate.getText().toString())) {
            showSimpleWran(getString(R.string.plsease_select_vehicle_getdata));
            bool = true;
        } else if (TextUtils.isEmpty(binding.tvVehicleDateTo.getText().toString())) {
            showSimpleWran(getString(R.string.please_select_vehicle_enddata));
            bool = true;
        } else if (imgLoadType == 0 && !isLoadImg) {
            showSimpleWran(getString(R.string.please_put_vehicleimg));
            bool = true;
        } else if (imgLoadType == 1 && (vehicleData == null || TextUtils.isEmpty(new String(vehicleData)))) {
            showSimpleWran(getString(R.string.please_put_vehicleimg));
            bool = true;
        } else if (imgLoadType2 == 0 && !isLoadImg2) {
            showSimpleWran(getString(R.string.please_put_vehicleimg2));
            bool = true;
        } else if (imgLoadType2 == 1 && (vehicleData2 == null || TextUtils.isEmpty(new String(vehicleData2)))) {
            showSimpleWran(getString(R.string.please_put_vehicleimg2));
            bool = true;
        }
        return bool;
    }

    /**
     * 更新行驶证正面图片
     */
    private void loadUpdateImg(int loadType, String imgUrl, ImageView img) {
        // The type is set before the asynchronous load starts, so isInputNull sees the new type
        // even while the image is still loading.
        imgLoadType = loadType;
        Glide.with(this)//
                .load(imgUrl)//
                .placeholder(R.mipmap.vehicle)//
                .error(R.mipmap.vehicle)//
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean
                            isFirstResource) {
                        // Returning false lets Glide show the error drawable. isLoadImg is left as
                        // it was.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable>
                            target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Returning false keeps Glide's default handling, so the drawable is still
                        // set into the view.
                        isLoadImg = true;
                        return false;
                    }
                })
                .into(img);
    }

    /**
     * 更新行驶证反面图片
     */
    private void loadUpdateImg2(int loadType, String imgUrl, ImageView img) {
        imgLoadType2 = loadType;
        Glide.with(this)//
                .load(imgUrl)//
                .placeholder(R.mipmap.vehicle2)//
                .error(R.mipmap.vehicle2)//
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean
                            isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable>
                            target, boolean isFromMemoryCache, boolean isFirstResource) {
                        isLoadImg2 = true;
                        return false;
                    }
                })
                .into(img);
    }

    /**
     * Type 1 fills the front bytes and any other type fills the back bytes. Glide decodes the path
     * into a bitmap, compresses it to bytes and hands them to the callback, where they are
     * Base64-encoded.
     */
    private void getPhotoByteUpdateState(final int type, String path) {
        Glide.with(this)
                .load(path)
                .asBitmap()
                .toBytes()
                .into(new SimpleTarget<byte[]>() {
                    @Override
                    public void onResourceReady(byte[] data, GlideAnimation anim) {
                        if (type == 1) {
                            vehicleData = Base64Utils.encode(data).getBytes();

                        } else {
                            vehicleData2 = Base64Utils.encode(data).getBytes();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the static reference so the launcher screen is not kept after this screen goes
        // away.
        lastActivity = null;
    }

    @Override
    public void goBack(boolean isfinish) {
        // Back asks for confirmation first. Only the exit button finishes the screen, the continue
        // button does nothing, and isfinish is not used.
        showDoubleWarnListen("提示", "退出本页后，本页填写的信息将会丢失！", "继续填写", "退出", null, view -> finish());
    }


}
