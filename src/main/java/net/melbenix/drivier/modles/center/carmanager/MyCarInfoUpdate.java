/*
 * Shows one car's stored details, lets the driver turn the car's enabled status on or off, and
 * lets the driver edit three body photos and the document fields before resending them. On create
 * it reads the car id and review state from the launching intent, fetches the detail and fills the
 * views. The title-bar right button or the rejection popup enters edit mode, where photo taps open
 * an image picker and the license section opens a follow-up screen. Results land in
 * onActivityResult, which stores Base64 photo bytes or replaces mapNext. Submit merges everything
 * into mapNext, sends it, posts an "update" event and finishes; applyState gates which actions
 * run.
 */
package net.melbenix.drivier.modles.center.carmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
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

import java.util.HashMap;
import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityMycarInfoBinding;
import net.melbenix.drivier.modles.api.BaseModelNew;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.ImageSelectActivity;
import net.melbenix.drivier.modles.center.modles.CarDeatilModel;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.Base64Utils;
import net.melbenix.drivier.utils.ImgUtils;
import net.melbenix.drivier.utils.StringUtil;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.popup.AddCarCheckPopup;

import org.simple.eventbus.EventBus;

/**
 * @描述： 车辆详情修改
 */

public class MyCarInfoUpdate extends BaseActivity<ActivityMycarInfoBinding> {
    /**
     * Request codes for the three photo picks; they differ from each other and from
     * CODE_CAR_DETAIL, so onActivityResult can tell every result apart by code alone.
     */
    private static final int photo_CarDate_One = 17;//车身照标识
    private static final int photo_CarDate_Two = 33;//车身照标识
    private static final int photo_CarDate_Three = 49;//车身照标识
    //选择图片时使用的标识
    private static final String driverPath = "yitu8driver";
    /**
     * Built once in initView and reused; setData shows it only when the server reports review
     * state 3.
     */
    private AddCarCheckPopup addCarCheckPopup;
    /**
     * Request body for updateCar. It stays null until a detail load succeeds, and a
     * CODE_CAR_DETAIL result replaces it wholesale.
     */
    private Map<String, Object> mapNext;
    /**
     * Request code for the document screen; its result carries a map under "message".
     */
    public static final int CODE_CAR_DETAIL=6;

    //车辆静态参数
    private String carImage1;
    /**
     * Photo values from the last detail load; updateCar sends these for any slot the driver did
     * not replace.
     */
    private String carImage2;
    private String carImage3;
    //上传参数
    private byte[] CarData_One;
    private byte[] CarData_Two;
    private byte[] CarData_Three;
    /**
     * Read from the launching intent before getCarDetail runs, since every request sends it as
     * "carId".
     */
    private String carID;
    /**
     * Edit-mode flag. Photo taps and the license section act only while it is true.
     */
    private boolean isUpDate;
    /**
     * Review state kept as a string. The intent sets it first, and setData overwrites it whenever
     * the server value differs.
     */
    private String applyState;

    /**
     * Sends the extras under the same keys initView reads. The result returns to the caller under
     * its own request code.
     */
    public static void luntch(Activity from, String carID, String applyState, int code) {
        from.startActivityForResult(new Intent(from, MyCarInfoUpdate.class).putExtra("carID", carID).putExtra("applyState", applyState), code);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mycar_info;
    }

    /**
     * The order matters: initView must read carID before getCarDetail uses it, and the detail load
     * is only started here, so it may finish after the clicks are wired.
     */
    @Override
    public void create(Bundle savedInstanceState) {
        initView();
        getCarDetail();
        initClick();
    }

    private void initClick() {
         // Each subscription is added to mSubscription so its lifetime is tied to the activity's;
         // every click is routed into the shared onClick switch.
         mSubscription.add(   RxView.clicks(binding.llCommenPhoto.imgCarOne).subscribe(aVoid ->onClick(binding.llCommenPhoto.imgCarOne)));
         mSubscription.add(  RxView.clicks(binding.inlCarState.cbSwitchSelect).subscribe(aVoid ->onClick(binding.inlCarState.cbSwitchSelect)));
         mSubscription.add(  RxView.clicks(binding.llCommenPhoto.imgCarTwo).subscribe(aVoid ->onClick(binding.llCommenPhoto.imgCarTwo)));
         mSubscription.add(  RxView.clicks(binding.llCommenPhoto.imgCarThree).subscribe(aVoid ->onClick(binding.llCommenPhoto.imgCarThree)));
         mSubscription.add(  RxView.clicks(binding.llCommenTitle.tvCommonRight).subscribe(aVoid ->onClick(binding.llCommenTitle.tvCommonRight)));

    }

    /**
     * Sets up the title bar, the popup and the starting read-only mode before any server data
     * arrives.
     */
    private void initView() {
        // Gives the data-binding layout a reference to this activity.
        binding.setClickActivity(this);
        carID= getIntent().getStringExtra("carID");
        applyState= getIntent().getStringExtra("applyState");
        setTitle("\u6211\u7684\u8f66\u8f86");
        binding.llCommenTitle.tvCommonRight.setText("\u66f4\u65b0");
        binding.llCommenTitle.tvCommonRight.setVisibility(View.VISIBLE);
        binding.llCommenTitle.tvCommonRight.setTextColor(getResources().getColor(R.color.addcar_blue));
        addCarCheckPopup = new AddCarCheckPopup(this);
        // Confirming the popup enters edit mode exactly as the right button does: the same label
        // swap, submit shown, photo frames shown.
        addCarCheckPopup.setSureOnClick(is -> {
            isUpDate = true;
            binding.llCommenTitle.tvCommonRight.setText("\u53d6\u6d88");
            isUpDate();
            setStatus(View.VISIBLE);
        });

        // An empty state from the intent leaves the audit styling until setData fills in the
        // server value.
        if (!StringUtil.isEmpty(applyState)){
            setAuditState(StringUtil.getIntger(applyState));
        }
        // Edit mode always starts off, which hides the submit button.
        isUpDate = false;
        isUpDate();
        // The switch's tag holds 0 or 1 for off or on. Setting it here keeps the (int) casts in
        // onClick and checkSelect from meeting a null tag.
        binding.inlCarState.cbSwitchSelect.setTag(0);
    }

    private void isUpDate() {
        if (isUpDate)
            binding.btnSubmit.setVisibility(View.VISIBLE);
        else
            binding.btnSubmit.setVisibility(View.GONE);
    }

    //重新加载界面
    private void setData(CarDeatilModel carinfodata) {
        // A null model leaves every view and mapNext unchanged.
        if (carinfodata != null) {
            StringBuffer carinfo = new StringBuffer();
            carinfo.append(carinfodata.getBrandName());
            carinfo.append(" ");
            carinfo.append(carinfodata.getBrandVersionName());
            carinfo.append(" ");
            carinfo.append(carinfodata.getCarColorName());
            // Refreshes applyState so later gating in onClick uses the server's value, not the
            // possibly stale intent extra.
            if (StringUtil.isEmpty(applyState) || !applyState.equals(carinfodata.getApplyState())){
                applyState=String.valueOf(carinfodata.getApplyState());
                setAuditState(StringUtil.getIntger(applyState));
            }
             binding.txtCarModel.setText(carinfo.toString());
             binding.txtCarNumber.setText(carinfodata.getCarNumber());
             binding.tvCarState.setText(TextUtils.isEmpty(carinfodata.getCarClassName()) ? "\u672a\u8bbe\u7f6e" : carinfodata.getCarClassName());
             binding.txtCarOwner.setText(carinfodata.getOwnerName());
            // For review state 3 the refuse reason is split on commas into the popup's list, so
            // "a,b" shows two entries.
            if (addCarCheckPopup != null&&carinfodata.getApplyState()==3) {
                addCarCheckPopup.setList_reason(carinfodata.getRefuseReason().split(","));
                addCarCheckPopup.showPopupWindow();
            }

            binding.tvSeatType.setText(carinfodata.getSeatTypeName());
              binding.txtCarDate.setText(carinfodata.getRegTime());
              binding.inlCarState.txtCarState.setText(carinfodata.getCarStateStr());

            // Server state "1" or "3" forces the tag to 0 and then flips it, so the switch ends on
            // with the open image. Other states keep whatever tag the switch already had.
            if ("1".equals(carinfodata.getState())||"3".equals(carinfodata.getState())) {
                binding.inlCarState.cbSwitchSelect.setTag(0);
                checkSelect();
            }
            // These keep the original values even after a new pick, so updateCar can fall back to
            // them.
            carImage1 = carinfodata.getCarImage1();
            carImage2 = carinfodata.getCarImage2();
            carImage3 = carinfodata.getCarImage3();

            loadCarImage(carImage1, binding.llCommenPhoto.imgCarOne);
            loadCarImage(carImage2, binding.llCommenPhoto.imgCarTwo);
            loadCarImage(carImage3, binding.llCommenPhoto.imgCarThree);
            // Seeds the request body with the document images and expiry times. Opening the
            // document screen passes this map along, and its result replaces it.
            mapNext = new HashMap<>();
            mapNext.put("drivingLicenseImage", carinfodata.getDrivingLicenseImage());
            mapNext.put("insuranceImage", carinfodata.getInsuranceImage());
            mapNext.put("carInspectexpImage", carinfodata.getCarInspectexpImage());
            mapNext.put("carDrivingLicenseTime", carinfodata.getCarDrivingLicenseTime());
            mapNext.put("carInspectexpTime", carinfodata.getInspectExpireTime());
            mapNext.put("carInsexpTime", carinfodata.getInsuranceExpireTime());
        }
    }

    /**
     * Empty or null URLs are skipped, so that view keeps whatever image it already shows.
     */
    private void loadCarImage(String carUrl, ImageView view) {
        if (!StringUtil.isEmpty(carUrl)) {
            ImgUtils.loadCarImgURL(this, carUrl, view);
        }
    }

    /**
     * Only results with RESULT_OK and non-null data are handled; a cancelled pick leaves all
     * stored values as they were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == CODE_CAR_DETAIL) {
                // The returned map replaces the earlier one entirely, so it must carry every
                // document field updateCar should send.
                mapNext = (Map<String, Object>) data.getSerializableExtra("message");
                logE(mapNext.toString());
            } else {
                // The picker returns the chosen file path under the same key used to launch it.
                // The path is both encoded for upload and shown in the matching view.
                String path = data.getStringExtra(driverPath);
                if (requestCode == photo_CarDate_One) {
                    getPhotoByteUpdateState(path, photo_CarDate_One);
                    loadUpdateImg(1, photo_CarDate_One, path, binding.llCommenPhoto.imgCarOne);
                } else if (requestCode == photo_CarDate_Two) {
                    getPhotoByteUpdateState(path, photo_CarDate_Two);
                    loadUpdateImg(1, photo_CarDate_Two, path, binding.llCommenPhoto.imgCarTwo);
                } else if (requestCode == photo_CarDate_Three) {
                    getPhotoByteUpdateState(path, photo_CarDate_Three);
                    loadUpdateImg(1, photo_CarDate_Three, path, binding.llCommenPhoto.imgCarThree);
                }
            }
        }
    }
    /**
     * Resets the text color first, so any state other than 1 shows black text and leaves the
     * switch area as it was.
     */
    private void setAuditState(int coord) {//审核状态
        binding.inlCarState.txtCarState.setTextColor(getResources().getColor(R.color.color_common_black));
        switch (coord) {
            case 1:
                binding.inlCarState.fraSwitch.setVisibility(View.VISIBLE);
                binding.inlCarState.viewSplitLeft.setVisibility(View.VISIBLE);
                binding.inlCarState.txtCarState.setTextColor(ActivityCompat.getColor(mContext, R.color.color_common_blue));
                break;
        }
    }

    /**
     * Shows a local picked file in the view. An error resource of 0 means nothing is drawn on
     * failure, and both listener callbacks return false, so Glide's default handling still runs.
     */
    private void loadUpdateImg(int type, int phototype, String path, ImageView img) {
        int image = 0;//加载失败时不显示图片
        Glide.with(this).load(path).error(image).listener(new RequestListener<String, GlideDrawable>() {
            @Override
            public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                return false;
            }
        }).into(img);
    }



    /**
     * Shared handler for the RxView clicks and any layout-bound calls. States "0" and "4" block
     * editing, the switch and the document screen, while submit is allowed only in states "1" and
     * "3".
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit://提交
                if ("1".equals(applyState) || "3".equals(applyState)) {
                    updateCar();
                 } else {
                    showSimpleWran("\u8f66\u8f86\u5ba1\u6838\u671f\u95f4\u4e0d\u80fd\u4fee\u6539");
                }
                break;
            case R.id.tv_common_right://更新
                if ("0".equals(applyState) || "4".equals(applyState) ) {
                    showSimpleWran("\u8f66\u8f86\u5ba1\u6838\u671f\u95f4\u4e0d\u80fd\u4fee\u6539");
                    return;
                }
                // The button label doubles as the mode flag: it is compared with the literal set
                // in initView to decide whether to enter or leave edit mode.
                if ((binding.llCommenTitle.tvCommonRight.getText().toString()).equals("\u66f4\u65b0")) {
                    binding.llCommenTitle.tvCommonRight.setText("\u53d6\u6d88");
                    isUpDate = true;
                    isUpDate();
                    setStatus(View.VISIBLE);
                } else {
                    binding.llCommenTitle.tvCommonRight.setText("\u66f4\u65b0");
                    isUpDate = false;
                    isUpDate();
                    // Leaving edit mode hides the photo frames but keeps any picked photo bytes,
                    // which a later submit would still send.
                    setStatus(View.INVISIBLE);
                }

                break;
            // Photo taps do nothing outside edit mode.
            case R.id.img_car_one:
                if (isUpDate)
                    ImageSelectActivity.launch(this, driverPath, photo_CarDate_One);
                break;
            case R.id.img_car_two:
                if (isUpDate)
                    ImageSelectActivity.launch(this, driverPath, photo_CarDate_Two);
                break;
            case R.id.img_car_three:
                if (isUpDate)
                    ImageSelectActivity.launch(this, driverPath, photo_CarDate_Three);
                break;
            case R.id.fralalyout_license_info:
                if ("0".equals(applyState) || "4".equals(applyState) ) {
                    showSimpleWran("\u8f66\u8f86\u5ba1\u6838\u671f\u95f4\u4e0d\u80fd\u4fee\u6539");
                    return;
                }
                // Mode "2" is passed to the document screen, and its reply returns under
                // CODE_CAR_DETAIL.
                if (isUpDate)
                    MyCarAddNextActivity.launch(mContext, mapNext, "2", CODE_CAR_DETAIL);
                break;
            case R.id.cb_switch_select:
                if ("0".equals(applyState) || "4".equals(applyState)) {
                    showSimpleWran("\u8f66\u8f86\u5ba1\u6838\u671f\u95f4\u4e0d\u80fd\u4fee\u6539");
                    return;
                }
                // Asks the server for the opposite of the current tag: 1 sends status 0, and 0
                // sends 1. The switch itself only flips after the request succeeds.
                if ((int) binding.inlCarState.cbSwitchSelect.getTag() == 1) {
                    updateCarState(0);
                } else {
                    updateCarState(1);
                }
                break;
        }

    }
    /**
     * Shows or hides the frames around the three photos, following edit mode.
     */
    private void setStatus(int gone) {
        binding.llCommenPhoto.frlayoutCarOne.setVisibility(gone);
        binding.llCommenPhoto.frlayoutCarTwo.setVisibility(gone);
        binding.llCommenPhoto.frlayoutCarThree.setVisibility(gone);
    }

    //变更开关状态
    private void checkSelect() {
        // Flips the tag between 0 and 1 and swaps the background to match, so a tag of 1 always
        // pairs with the open image.
        int check = (int) binding.inlCarState.cbSwitchSelect.getTag();
        if (check == 1) {
            binding.inlCarState.cbSwitchSelect.setBackgroundResource(R.mipmap.switch_close);
            binding.inlCarState.cbSwitchSelect.setTag(0);
        } else {
            binding.inlCarState.cbSwitchSelect.setBackgroundResource(R.mipmap.switch_open);
            binding.inlCarState.cbSwitchSelect.setTag(1);
        }

    }

    //将照片转为Base64字节暂存
    private void getPhotoByteUpdateState(String pathPhoto, int photoType) {
        // Glide decodes the file to a 150 by 150 bitmap and hands back its bytes asynchronously.
        // The Base64 text of those bytes lands in the field for that slot, overwriting any earlier
        // pick.
        Glide.with(this).load(pathPhoto).asBitmap().toBytes().into(new SimpleTarget<byte[]>(150, 150) {
            @Override
            public void onResourceReady(byte[] resource, GlideAnimation<? super byte[]> glideAnimation) {
                if (photoType == photo_CarDate_One) {
                    CarData_One = Base64Utils.encode(resource).getBytes();
                } else if (photoType == photo_CarDate_Two) {
                    CarData_Two = Base64Utils.encode(resource).getBytes();
                } else if (photoType == photo_CarDate_Three) {
                    CarData_Three = Base64Utils.encode(resource).getBytes();
                }
            }
        });
    }



    //获取车辆信息
    public void getCarDetail() {
        // On a failure the transformer closes the dialog and shows the message, and mapNext stays
        // null until a later load succeeds.
        mLoadingDialog.showDialog();
        // The loading dialog is dismissed only in the success branch.
        Map<String, Object> map = new HashMap<>();
        map.put("carId", carID);
        BaseRequestNew baseRequest = CreateBaseRequest.getCar("getCarDetail", map);
        mSubscription.add(  RetrofitUtils.bulid().getApiServer().getCarDetail(baseRequest).compose(RxTransformerHelper.applySchedulerResult(this)).subscribe(data -> {
                    setData(data);
                    mLoadingDialog.dismiss();
        }, Throwable::printStackTrace));
    }

    //切换车辆启用状态
    public void updateCarState(int isCheck) {
        // Does nothing when there is no network, leaving the switch unchanged.
        if (isNoNetwork()) return;
        mLoadingDialog.showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("carId", carID);
        map.put("status", isCheck);
        BaseRequestNew baseRequest = CreateBaseRequest.getCar("updateCarStatus", map);
        // On success the switch flips locally and an "update" event with 0 is posted. On error the
        // stack trace is printed and the tag stays as it was.
        mSubscription.add(   RetrofitUtils.bulid().getApiServer().updateCarStatus(baseRequest).compose(RxTransformerHelper.applySchedulerAndAllFilter(this)).subscribe(data -> {
                    checkSelect();
                    EventBus.getDefault().post(0, "update");
                    mLoadingDialog.dismiss();

        }, Throwable::printStackTrace));
    }

    //更新车辆信息
    public void updateCar() {
        // Without mapNext there is nothing to send yet, so it reloads the detail and returns. The
        // driver then has to submit again.
        if (isNoNetwork()) return;
        if (mapNext == null) {
            getCarDetail();
            return;
        }
        mLoadingDialog.showDialog();
        // Writes into the shared map. Each photo slot gets the new Base64 text if one was picked,
        // else the original value from the detail. A photo whose async encoding has not finished
        // is still null, so its original is sent.
        mapNext.put("carId", carID);
        if (CarData_One == null) {//如果为空传最初的图片
            mapNext.put("carImage1", carImage1);
        } else
            mapNext.put("carImage1", new String(CarData_One));

        if (CarData_Two == null) {//如果为空传最初的图片
            mapNext.put("carImage2", carImage2);
        } else
            mapNext.put("carImage2", new String(CarData_Two));

        if (CarData_Three == null) {//如果为空传最初的图片
            mapNext.put("carImage3", carImage3);
        } else
            mapNext.put("carImage3", new String(CarData_Three));

        BaseRequestNew baseRequest = CreateBaseRequest.getCar("updateCar", mapNext);
        // On success it posts the "update" event, then finishes, so the screen that opened this
        // one gets control back.
        mSubscription.add(  RetrofitUtils.bulid().getApiServer().updateCar(baseRequest).compose(RxTransformerHelper.applySchedulerAndAllFilter(this)).subscribe(data -> {
                    EventBus.getDefault().post(0, "update");
                    finish();
                    mLoadingDialog.closeDialog();
        }, Throwable::printStackTrace));
    }
}
