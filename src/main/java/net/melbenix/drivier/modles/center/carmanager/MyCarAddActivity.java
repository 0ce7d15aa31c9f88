/*
 * Collects the details of a new vehicle: plate number, owner, model and colour, seating spec,
 * factory date, three photos and, optionally, a bound driver. It then hands them as a map to
 * MyCarAddNextActivity. Sub-screens are started with request codes, and onActivityResult routes
 * each result by its code into instance fields. Photos are fetched by Glide in the background and
 * kept as Base64 bytes. addCar reads all these fields, checks them in a fixed order, and moves on
 * only when every check passes. The screen expects to be started through launch, because create
 * reads its extras.
 */
package net.melbenix.drivier.modles.center.carmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxRadioGroup;

import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityAddcarInfoBinding;
import net.melbenix.drivier.modles.center.ImageSelectActivity;
import net.melbenix.drivier.modles.center.ServiceCarModelActivity;
import net.melbenix.drivier.modles.center.drivercertification.ChoiceCarModelActivity;
import net.melbenix.drivier.modles.center.modles.CarBrandModel;
import net.melbenix.drivier.modles.center.modles.CarColorModel;
import net.melbenix.drivier.modles.center.modles.CarVersionModel;
import net.melbenix.drivier.modles.center.modles.ReturnCarType;
import net.melbenix.drivier.modles.center.modles.ServiceCarType;
import net.melbenix.drivier.modles.mencarleave.RelateDriverActivity;
import net.melbenix.drivier.modles.mencarleave.model.DriverDataListInfo;
import net.melbenix.drivier.utils.Base64Utils;
import net.melbenix.drivier.utils.OrderDateUtil;
import net.melbenix.drivier.utils.RxBus;
import net.melbenix.drivier.utils.UserInfoManager;
import net.melbenix.drivier.views.popup.SelectUseTimeOfAddCarPopup;

import org.simple.eventbus.Subscriber;

public class MyCarAddActivity extends BaseActivity<ActivityAddcarInfoBinding> {
    /**
     * Holds the same text that the photo picker is launched with and that onActivityResult reads
     * the picked image path from.
     */
    private static final String driverPath = "yitu8driver";
    private static final int photoCar2 = 4;
    /**
     * Request codes for the model and seating-spec screens; they must differ from 11 to 13 so that
     * onActivityResult can tell results apart.
     */
    private static final int RESRLT_CARSMODEL = 6;
    private static final int RESRLT_CARSTATE = 7;

    /**
     * Request codes for the side, trunk and interior photo slots. They also serve as the phototype
     * key that selects which byte field and placeholder to use, and they match the literals 11 to
     * 13 used in setListener.
     */
    private static final int addCar_one = 11;
    private static final int addCar_two = 12;
    private static final int addCar_three = 13;
    /**
     * Set in create to the most recently created instance; nothing in this class clears it.
     */
    public static MyCarAddActivity myCarAddActivity;


    //车型
    private int brandVersion = -1;
    //车颜色id
    private int carColorId = -1;
    //载客规格
    private int seaatType = -1;
    //是否是自有车
    private int isSelf = 1;
    /**
     * Read from the launch extras and passed unchanged to MyCarAddNextActivity.
     */
    private boolean returnInfo = false;
    /**
     * Controls both whether the bind-driver row is visible and whether driverId is added to the
     * submitted map.
     */
    private boolean mShowBind ;
    /**
     * Filled by either the popup or selectTime, whichever confirms last; addCar rejects submission
     * while it is empty.
     */
    private String carRegTime;
    private Date selectDate;
    private SelectUseTimeOfAddCarPopup selectUseTimeOfAddCarPopup;
    /**
     * Built as brand, version and colour names joined by single spaces, the same text shown in
     * txtCarModel.
     */
    private String carBrandName;
    /**
     * Set only when the driver picker returns a driverId above zero, so an earlier valid choice
     * survives an empty result.
     */
    private DriverDataListInfo mInfo;




    /**
     * Base64 text bytes of the side, trunk and interior photos. They stay null until the
     * asynchronous Glide load finishes, so addCar refuses to submit until then.
     */
    private byte[] AddCarData;
    private byte[] AddCarData2;
    private byte[] AddCarData3;

    /**
     * @param ctx      启动本页的界面
     * @param selffcar 是否是自有车辆
     * @param b  返回车辆信息
     * @param showBind 是否显示绑定司机
     */
    public static void launch(Activity ctx , int selffcar , boolean b,boolean showBind) {
        // The extra keys here must match the ones create reads.
        Intent intent = new Intent(ctx, MyCarAddActivity.class);
        intent.putExtra("isSelf", selffcar);
        intent.putExtra("returnInfo", b);
        intent.putExtra("showBind", showBind);
        ctx.startActivity(intent);
    }



    @Override
    public void create(Bundle savedInstanceState) {
        setTitle("添加车辆");
        Intent intent = getIntent();
        returnInfo = intent.getBooleanExtra("returnInfo", false);
        mShowBind = intent.getBooleanExtra("showBind",false);
        isSelf = intent.getIntExtra("isSelf",1);
        // Extras must be read before initImg, because initImg uses mShowBind to show or hide the
        // bind-driver row.
        myCarAddActivity = this;
        initImg();
        setListener();
    }

    private void setListener() {
        selectUseTimeOfAddCarPopup = new SelectUseTimeOfAddCarPopup(this, true, 0, -30, true);
        // The confirm callback writes carRegTime directly, the same field that selectTime fills.
        selectUseTimeOfAddCarPopup.setSureOnClick((selected, type) -> {
            carRegTime = selected;
            binding.txtCarDate.setText(selected);
        });
        binding.setClickActivity(this);
        // Keeps the hint visible only while the plate field is empty: every edit hides it, and
        // afterTextChanged shows it again once the length is 0.
        binding.editCarNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tvHint.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 0)
                    binding.tvHint.setVisibility(View.VISIBLE);
            }
        });

        // Resets isSelf to 1, overriding the launch extra. RxRadioGroup.checkedChanges emits the
        // currently checked id on subscription, so the group's initial state then sets the value.
        isSelf = 1;
        mSubscription.add(RxRadioGroup.checkedChanges(binding.rgOwner)
                .subscribe(i -> {
                    // rb1 means an own car: the owner-name row is hidden, and addCar uses the
                    // logged-in driver's contact name instead of the typed one.
                    if (i == R.id.rb1) {
                        isSelf = 1;
                        binding.flCarPeoplename.setVisibility(View.GONE);
                    } else {
                        isSelf = 0;
                        binding.flCarPeoplename.setVisibility(View.VISIBLE);
                    }
                }));



        // Each photo slot opens the picker with its own request code; the chosen path comes back
        // through onActivityResult.
        mSubscription.add(RxView.clicks(binding.llCommenAddcarNew.fralayoutAddOne)
                .subscribe( v -> ImageSelectActivity.launch(this,"yitu8driver",11)));
        mSubscription.add(RxView.clicks(binding.llCommenAddcarNew.fralayoutAddTwo)
                .subscribe( v -> ImageSelectActivity.launch(this,"yitu8driver",12)));
        mSubscription.add(RxView.clicks(binding.llCommenAddcarNew.fralayoutAddThree)
                .subscribe( v -> ImageSelectActivity.launch(this,"yitu8driver",13)));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_addcar_info;
    }

    /**
     * 初始化图片
     */
    private void initImg() {
        // The same drawables serve as error images in loadUpdateImg, so a failed load restores the
        // slot's placeholder.
        loadImgId(R.mipmap.icon_addcar_cemian, binding.llCommenAddcarNew.imgCarOne);
        loadImgId(R.mipmap.icon_addcar_houmian, binding.llCommenAddcarNew.imgCarTwo);
        loadImgId(R.mipmap.icon_addcar_neishi, binding.llCommenAddcarNew.imgCarThree);
        binding.frayoutCarGuide.setVisibility(mShowBind ? View.VISIBLE : View.GONE);
    }

    /**
     * Receives clicks through binding.setClickActivity and dispatches them by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.frayout_carGuide: //绑定司机
                RelateDriverActivity.launch(MyCarAddActivity.this);
                // Waits on RxBus for a DriverDataListInfo after the driver picker opens. Each
                // click adds another subscription to mSubscription.
                mSubscription.add(RxBus.getDefault().toSingleObserverable(DriverDataListInfo.class, new Consumer<DriverDataListInfo>() {
                    @Override
                    public void accept(DriverDataListInfo driverDataListInfo) {
                        if (driverDataListInfo.getDriverId() > 0){
                            binding.txtCarGuide.setText(driverDataListInfo.getDriverNumber() + " " +driverDataListInfo.getContactName());
                            mInfo = driverDataListInfo ;
                        }
                    }
                }));
                break;
            case R.id.frlayout_carModel:
                ChoiceCarModelActivity.launch(this, RESRLT_CARSMODEL);
                break;
            case R.id.frayout_serviceModel: // 切换规格
                // Passes the current seaatType, which is -1 before any choice, along with the
                // request code whose result sets it.
                ServiceCarModelActivity.launch(this, seaatType, RESRLT_CARSTATE);
                break;
            case R.id.frayout_carDate: //选择时间
                selectTime();
                break;
            case R.id.btn_submit:
                addCar();
                break;
            default:
                break;
        }
    }

    private void selectTime() {
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so month 1 is February of the year twenty years back; the
        // range ends at the current moment.
        startDate.set(startDate.get(Calendar.YEAR)-20, 1, 1);
        Calendar endDate = Calendar.getInstance();
        OrderDateUtil.selectTime(this, "车辆出厂日期", startDate, endDate, (date, v) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            selectDate = date;
            // Month is shifted by one and nothing is zero-padded, so March 7 becomes year-3-7.
            carRegTime = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
            binding.txtCarDate.setText(carRegTime);
        });
    }


    /**
     * Decodes the picked image to a 150 by 150 bitmap, compresses it to bytes, Base64-encodes it
     * and stores the text bytes in the slot named by phototype. An unknown phototype stores
     * nothing, and a failed load leaves the slot as it was.
     */
    private void getPhotoByteUpdateState(String url, int phototype) {
        Glide.with(this)
                .load(url)
                .asBitmap()
                .toBytes()
                .into(new SimpleTarget<byte[]>(150, 150) {
                    @Override
                    public void onResourceReady(byte[] bytes, GlideAnimation glideAnimation) {
                        if (phototype == addCar_one)
                            AddCarData = Base64Utils.encode(bytes).getBytes();
                        else if (phototype == addCar_two)
                            AddCarData2 = Base64Utils.encode(bytes).getBytes();
                        else if (phototype == addCar_three)
                            AddCarData3 = Base64Utils.encode(bytes).getBytes();
                    }
                });

    }

    /**
     * @param type     加载类型
     * @param phototye 侧面照、后备箱照、内饰照
     * @param path     地址
     * @param img      显示的控件
     */
    private void loadUpdateImg(int type, int phototye, String path, ImageView img) {
        // Picks the slot's placeholder as the error image; an unknown phototype leaves it at 0.
        int drawableId = 0;
        if (phototye == addCar_one)
            drawableId = R.mipmap.icon_addcar_cemian;
        else if (phototye == addCar_two)
            drawableId = R.mipmap.icon_addcar_houmian;
        else if (phototye == addCar_three)
            drawableId = R.mipmap.icon_addcar_neishi;
        Glide.with(this)
                .load(path)
                .error(drawableId)
                .into(img);
    }


    /**
     * 添加车辆，需要验证车牌号、车辆所有人、车辆类型和座位数、车辆出厂日期、车辆图片等
     */
    public void addCar() {
        // driverId is put before validation, but the map is used only when every check passes.
        Map<String, Object> map = new HashMap<>();
        String carNumber = binding.editCarNumber.getText().toString();
        String carMaster = binding.editCarOwner.getText().toString();
        if (mShowBind && mInfo != null){
            map.put("driverId", mInfo.getDriverId());
        }
        // Checks run in order, and only the first failing one shows its warning. For example, an
        // empty plate hides every later problem.
        if (TextUtils.isEmpty(carNumber))
            showSimpleWran("请输入车牌号");
        else if (isSelf != 1 && TextUtils.isEmpty(carMaster))
            showSimpleWran("请输入车辆所有人");
        else if (brandVersion < 0)
            showSimpleWran("请选择车辆型号");
        else if (seaatType < 0)
            showSimpleWran("请选择载客规格");
        else if (TextUtils.isEmpty(carRegTime))
            showSimpleWran("请选择车辆出厂日期");
        else if (AddCarData == null || TextUtils.isEmpty(new String(AddCarData)))
            showSimpleWran("请添加车辆侧面照");
        else if (AddCarData2 == null || TextUtils.isEmpty(new String(AddCarData2)))
            showSimpleWran("请添加车辆后备箱照");
        else if (AddCarData3 == null || TextUtils.isEmpty(new String(AddCarData3)))
            showSimpleWran("请添加车辆内饰照");
        else {

            // The loading dialog is shown and closed within the same call, around building the map
            // only.
            mLoadingDialog.showDialog();
            map.put("isSelf", isSelf);
            map.put("carnumber", carNumber);
            map.put("brandVersion", brandVersion);
            map.put("seatType", seaatType);
            map.put("carColorId",carColorId);
            // The owner name comes from the stored driver profile for an own car and from the
            // typed field otherwise.
            if (isSelf == 1){
                map.put("ownerName" ,UserInfoManager.getDriverInfo().getContactName());
            }else{
                map.put("ownerName" ,carMaster);
            }
            map.put("carImage1", new String(AddCarData));
            map.put("carImage2", new String(AddCarData2));
            map.put("carImage3", new String(AddCarData3));
            map.put("carRegTime", carRegTime);
            map.put("carBrandName", carBrandName);
            mLoadingDialog.closeDialog();
            // Passes the map, an empty string and returnInfo to the next step; nothing is sent
            // from this screen.
            MyCarAddNextActivity.startAction(mContext, map, "", returnInfo);

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored, so earlier selections stay in
        // place.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Read for every request code, but only the photo branches use it.
            String path = data.getStringExtra("yitu8driver");
            if (requestCode == RESRLT_CARSMODEL) {
                //车型界面选择车型
                CarVersionModel carVesion = data.getParcelableExtra("carVesion");
                CarColorModel carColor = data.getParcelableExtra("carColor");
                CarBrandModel carBrand = data.getParcelableExtra("carBrand");
                brandVersion = carVesion.getId();
                carColorId = carColor.getId();
                // The display text is stored as carBrandName too, so the submitted name matches
                // what the user sees.
                StringBuffer carInfo = new StringBuffer();
                carInfo.append(carBrand.getName());
                carInfo.append(" ");
                carInfo.append(carVesion.getName());
                carInfo.append(" ");
                carInfo.append(carColor.getName());
                carBrandName = carInfo.toString();
                binding.txtCarModel.setText(carInfo.toString());
            } else if (requestCode == RESRLT_CARSTATE){
                //规格界面选择载客规格
                ServiceCarType serviceCarType = data.getParcelableExtra("ServiceCarType");
                seaatType = serviceCarType.getId();
                binding.txtServiceType.setText(serviceCarType.getName());
            } else if (requestCode == addCar_one){
                // The same path feeds both the Base64 bytes used for submission and the on-screen
                // preview.
                getPhotoByteUpdateState(path , addCar_one);
                loadUpdateImg(1,addCar_one,path,binding.llCommenAddcarNew.imgCarOne);
            } else if (requestCode == addCar_two){
                getPhotoByteUpdateState(path , addCar_two);
                loadUpdateImg(1,addCar_two,path,binding.llCommenAddcarNew.imgCarTwo);
            } else if (requestCode == addCar_three){
                getPhotoByteUpdateState(path , addCar_three);
                loadUpdateImg(1,addCar_three,path,binding.llCommenAddcarNew.imgCarThree);
            }
        }
    }

    /**
     * 更新车辆信息
     */
    @Subscriber(tag = "updateCarModel")
    public void updateCarModel(ReturnCarType carType) {
        // Called by the event bus for posts tagged updateCarModel. It fills the same fields and
        // text as the model branch of onActivityResult, so either source can set the model.
        brandVersion = carType.getBrandVersion();
        carColorId = carType.getCarColorID();
        StringBuffer carInfo = new StringBuffer();
        carInfo.append(carType.getBrandName());
        carInfo.append(" ");
        carInfo.append(carType.getBrandVersionName());
        carInfo.append(" ");
        carInfo.append(carType.getCarColoName());
        carBrandName = carInfo.toString();
        binding.txtCarModel.setText(carInfo.toString());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void goBack(boolean isfinish) {

            // Only the exit button's listener finishes the activity; the isfinish argument is not
            // consulted.
            showDoubleWarnListen("提示", "退出本页后，本页填写的信息" +
                            "将会丢失！", "继续填写", "退出", null, view -> finish()
            );

    }
}
