/*
 * Collects the first step of driver certification: name, birthday, sex, service cities, home city,
 * ID type and number, WeChat ID, and three ID card photos. On create it fetches what the server
 * already holds, shows it, and marks the matching photos as server images once Glide has displayed
 * them. Pickers, a date dialog and result callbacks replace fields and photos. Picked photos are
 * Base64-encoded in the background. The next button runs isInputNull and, if it passes,
 * autoOneRequest posts the fields and moves on to DriverAuthTwoActivity.
 */
package net.melbenix.drivier.modles.center.drivercertification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.bases.BasePopupWindow;
import net.melbenix.drivier.bases.IdAndNameModel;
import net.melbenix.drivier.databinding.ActivityDriverAuthOneBinding;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.ImageSelectActivity;
import net.melbenix.drivier.modles.center.ReceiveOrderCityActivity;
import net.melbenix.drivier.modles.center.modles.DriverAuthOneModel;
import net.melbenix.drivier.modles.center.modles.ReOrCityModel;
import net.melbenix.drivier.modles.center.modles.SelectedCity;
import net.melbenix.drivier.modles.center.modles.ServiceCityNew;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.Base64Utils;
import net.melbenix.drivier.utils.OrderDateUtil;
import net.melbenix.drivier.utils.StringUtil;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.popup.PickerSingleSelectPop;

/**
 * 类描述：司机认证第一步
 */
public class DriverAuthOneActivity extends BaseActivity<ActivityDriverAuthOneBinding> {
    /**
     * Request codes for onActivityResult: the home city picker and the three ID photo picks. Each
     * value is distinct, so the switch there can tell the four results apart.
     */
    public static final int LIVECITYREQUESTCODE = 0x66;
    public static final int IDCARDFRONT = 0x67;
    public static final int IDCARDBACK = 0x68;
    public static final int IDCARDFONT = 0x69;
    /**
     * Extra key passed to ImageSelectActivity and read back from its result Intent to get the
     * chosen photo path.
     */
    private static final String PHTOFLAG = "getphoto";
    /**
     * 是否是国内（中国）
     */
    private int countryType = 1;

    /**
     * Created on the first ID-type click and reused after that, so its confirm handler is attached
     * only once; dismissed in onDestroy.
     */
    private PickerSingleSelectPop idCardSelectPop;

    /**
     * URLs of photos the server already holds. autoOneRequest sends these for a slot whose load
     * type is 0.
     */
    private String idCardUrl;
    private String idCardBackUrl;
    private String idCardFontUrl;
    /**
     * Base64 text of newly picked photos, stored as bytes and filled in asynchronously by
     * getPhotoByteUpdateState. They stay null until Glide has finished encoding.
     */
    private byte[] idCardData;
    private byte[] idCardBackData;
    private byte[] idCardFontData;

    /**
     * "1" is forced for domestic drivers by setTypeState, but setLoadData then replaces it with
     * the server value because it runs afterwards.
     */
    private String cardTypeId;
    private String liveCityId;
    /**
     * IDs of the service cities as strings, parallel to serviceCityList. autoOneRequest joins them
     * for the "serviceCity" field.
     */
    private List<String> serviceCityId;
    private List<SelectedCity> serviceCityList;
    /**
     * 0 for the man button and 1 for the woman button, matching the server's female value.
     */
    private int femaleType;

    /**
     * 图片是否已加载完成
     */
    private boolean isLoadIdCard = false;
    /**
     * Per-photo load type: -1 means nothing has displayed yet, 0 means a server image and 1 means
     * a newly picked image. It is set only when Glide reports the image ready, and isInputNull
     * rejects -1.
     */
    private boolean isLoadBackIdCard = false;
    private boolean isLoadFontIdCard = false;
    private int loadTypeIdCard = -1;
    private int loadTypeBackIdCard = -1;
    private int loadTypeFontIdCard = -1;

    public static void launch(Activity context) {
        if (context != null) {
            Intent intent = new Intent(context, DriverAuthOneActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Slot numbers used by getPhotoByteUpdateState. They match the literal photoType values 1
     * front, 2 back and 3 facade passed to loadUpdateImg.
     */
    private final int PHTOIDCARD = 1;
    private final int PHTOIDCARDBACK = 2;
    private final int PHTOIDCARDFONT = 3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_auth_one;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        setTitle(R.string.title_driver_certification);
        initView();
        authOneDataRequest();
    }

    /**
     * Both service city lists must exist before authOneDataRequest's reply, because setLoadData
     * and setShowData append to them.
     */
    private void initView() {
        binding.setClickActivity(this);

        serviceCityList = new ArrayList<>();
        serviceCityId = new ArrayList<>();

        // Puts the cursor after any text already in the ID number field.
        binding.editIdcardNumber.setSelection(binding.editIdcardNumber.getText().length());

        // Each hint label shows only while its field is empty.
        mSubscription.add(RxTextView.afterTextChangeEvents(binding.editTrueName).subscribe(v -> {
            binding.tvNameHint.setVisibility(binding.editTrueName.getText().length() > 0 ? View.GONE : View.VISIBLE);
        }));
        mSubscription.add(RxTextView.afterTextChangeEvents(binding.editWxNum).subscribe(v -> {
            binding.tvWxHint.setVisibility(binding.editWxNum.getText().length() > 0 ? View.GONE : View.VISIBLE);
        }));
        mSubscription.add(RxTextView.afterTextChangeEvents(binding.editIdcardNumber).subscribe(v -> {
            binding.tvCardHint.setVisibility(binding.editIdcardNumber.getText().length() > 0 ? View.GONE : View.VISIBLE);
        }));

        binding.rgSex.setOnCheckedChangeListener((group, checkedId) -> {
            if (R.id.rb_man == checkedId) {
                femaleType = 0;
            } else if (R.id.rb_woman == checkedId) {
                femaleType = 1;
            }
        });

        // A second watcher on the ID number field hides the hint on every change and shows it
        // again when the text becomes empty.
        binding.editIdcardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //start代表光标之前的字符个数
                binding.tvCardHint.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() <= 0) {
                    binding.tvCardHint.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 司机认证第一步获取的数据
     */
    private void authOneDataRequest() {
        showLoadingDialog();
        // Step 1 data request with an empty payload; the reply pre-fills the form.
        BaseRequestNew request = CreateBaseRequest.getAuthentication("driverApplyStep1V2", "");

        mSubscription.add(RetrofitUtils.getLoaderServer().driverApplyStep1V2(request)
                .compose(RxTransformerHelper.applySchedulerResult(this))
                .subscribe(data -> {
                    if (data != null) {
                        // countryType is kept for validation and the city pickers. setTypeState
                        // must run before setLoadData, or the forced domestic card type would
                        // override the server's card type.
                        countryType = data.getIsChina();
                        setTypeState(data.getIsChina());
                        setLoadData(data);
                        setShowData(data);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                }));
    }

    /**
     * Copies the IDs and photo URLs out of the server model. Service cities are appended, so
     * calling this twice would duplicate them.
     */
    private void setLoadData(DriverAuthOneModel data) {
        idCardUrl = data.getIdCardImage();
        idCardBackUrl = data.getIdCardImage_back();
        idCardFontUrl = data.getIdCardImage_facade();
        cardTypeId = data.getCardTypeId();
        liveCityId = data.getCityId();
        femaleType = data.getFemale();

        for (ServiceCityNew city : data.getServiceCity()) {
            if (city != null) {
                serviceCityId.add(city.getCityId());
            }
        }
    }

    /**
     * Fills the widgets from the server model and starts Glide loads with load type 0. Only photos
     * that actually display count as uploaded.
     */
    private void setShowData(DriverAuthOneModel data) {
        binding.editTrueName.setText(data.getName());
        binding.tvBirthdaySelect.setText(data.getBirthday());
        binding.tvIdCardType.setText(data.getIdCardName());
        binding.editWxNum.setText(data.getWechat());
        binding.editIdcardNumber.setText(data.getIdCard());
        loadUpdateImg(0, 1, data.getIdCardImage(), binding.imgIdcardFront);
        loadUpdateImg(0, 2, data.getIdCardImage_back(), binding.imgIdcardBack);
        loadUpdateImg(0, 3, data.getIdCardImage_facade(), binding.imgIdcardFont);
        if (data.getFemale() == 0) {
            binding.rbMan.setChecked(true);
        } else if (data.getFemale() == 1) {
            binding.rbWoman.setChecked(true);
        }

        // Builds "A,B," from the city names and then asks StringUtil.subString for the span from 0
        // to length minus one, which leaves out the trailing comma. For example, length 4 gives
        // "A,B".
        StringBuffer cityNameBuffer = new StringBuffer();

        for (ServiceCityNew city : data.getServiceCity()) {
            if (city != null) {
                cityNameBuffer.append(city.getCityName())
                        .append(",");
                SelectedCity selectedCity = serviceCityToSelectCity(city);
                serviceCityList.add(selectedCity);
            }
        }

        binding.tvServiceCitySelect.setText(StringUtil.subString(cityNameBuffer.toString(),
                0, cityNameBuffer.toString().length() - 1));
        binding.tvLiveCitySelect.setText(data.getCity());
    }

    @NonNull
    SelectedCity serviceCityToSelectCity(ServiceCityNew city) {
        SelectedCity selectedCity = new SelectedCity();
        selectedCity.setCity(city.getCityName());
        // Long.parseLong throws NumberFormatException if the server city ID is not numeric.
        selectedCity.setId(Long.parseLong(city.getCityId()));
        selectedCity.setNameEn(city.getCityNameEn());
        selectedCity.setSelected(true);
        return selectedCity;
    }

    /**
     * 设置地区类型
     * 1中国 2国外
     */
    private static final int LAUNCHTYPEDOMESTIC = 1;
    private static final int LAUNCHTYPEINTER = 2;
    //是否是国内，控制证件类型的输入
    private void setTypeState(int type) {
        switch (type) {
            case LAUNCHTYPEDOMESTIC:
                cardTypeId = "1";
                binding.fraIdCardType.setVisibility(View.GONE);
                binding.fraIdcardNumber.setVisibility(View.VISIBLE);
                findViewById(R.id.view).setVisibility(View.VISIBLE);
                findViewById(R.id.view2).setVisibility(View.GONE);
                break;
            case LAUNCHTYPEINTER:
                binding.fraIdCardType.setVisibility(View.VISIBLE);
                binding.fraIdcardNumber.setVisibility(View.VISIBLE);
                binding.tvIdCard.setText("证件号码");
                findViewById(R.id.view).setVisibility(View.VISIBLE);
                findViewById(R.id.view2).setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Receives clicks for the ids below from the layout binding set in initView.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fra_birthday_select:
                selectBirthdayTime();
                break;
            case R.id.fra_service_city_select:
                // Passes the current selection so the picker opens with it checked. The callback
                // closes the picker and then rebuilds the IDs and the label.
                ReceiveOrderCityActivity.launch(this, serviceCityList == null ? new ArrayList<>() : serviceCityList,
                        countryType, new ReceiveOrderCityActivity.SelectCityFinish() {
                            @Override
                            public void selectFinish(Activity context, List<SelectedCity> selectedCities) {
                                context.finish();
                                getSelectServiceCityDate(selectedCities);
                            }
                        });
                break;
            case R.id.fra_live_city_select:
                LiveCitySelectActivity.launch(this, LIVECITYREQUESTCODE, countryType);
                break;
            case R.id.fra_id_card_type:
                // The ID type list is fetched again on every click. An empty or missing list shows
                // a data error instead of the popup.
                showLoadingDialog();
                BaseRequestNew baseRequestNew = CreateBaseRequest.getAuthentication("cardTypeList", "");
                mSubscription.add(RetrofitUtils.getLoaderServer().cardTypeList(baseRequestNew)
                        .compose(RxTransformerHelper.applySchedulerResult(this))
                        .subscribe(idCardTypeList -> {
                            List<IdAndNameModel> cardTypeList = idCardTypeList.getCardTypeList();
                            if (idCardTypeList != null && cardTypeList != null &&
                                    cardTypeList.size() != 0) {
                                if (idCardSelectPop == null) {
                                    idCardSelectPop = new PickerSingleSelectPop(this);
                                    idCardSelectPop.setTvTitlePopupText(R.string.id_card_type_select);
                                    idCardSelectPop.setSureOnClick((model -> {
                                        if (model != null) {
                                            cardTypeId = model.getId();
                                            binding.tvIdCardType.setText(model.getName());
                                        }
                                    }));
                                }
                                idCardSelectPop.setDatas(idCardTypeList.getCardTypeList());
                                idCardSelectPop.showPopupWindow();
                            } else {
                                showSimpleWran(getString(R.string.get_data_error));
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                        }));
                break;
            case R.id.img_idcard_front:
                ImageSelectActivity.launch(this, PHTOFLAG, IDCARDFRONT);
                break;
            case R.id.img_idcard_font:
                ImageSelectActivity.launch(this, PHTOFLAG, IDCARDFONT);
                break;
            case R.id.img_idcard_back:
                ImageSelectActivity.launch(this, PHTOFLAG, IDCARDBACK);
                break;
            // Posts only when isInputNull finds nothing missing.
            case R.id.btn_next:
                if (!isInputNull()) {
                    autoOneRequest();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends each photo either as its server URL (load type 0) or as the Base64 text of the new
     * pick. isInputNull has already checked that a type-1 slot has bytes, so the String
     * constructors never see null here.
     */
    private void autoOneRequest() {
        showLoadingDialog();

        // The same keys are used for fields and photos. Sex goes in as an int; service cities go
        // in as one joined string.
        Map map = new HashMap();

        map.put("name", binding.editTrueName.getText().toString());
        map.put("idCard", binding.editIdcardNumber.getText().toString());
        map.put("cityId", liveCityId);
        map.put("female", femaleType);
        map.put("serviceCity", StringUtil.ListToString(serviceCityId));
        map.put("cardTypeId", cardTypeId);
        map.put("birthday", binding.tvBirthdaySelect.getText().toString());
        map.put("wechat", binding.editWxNum.getText().toString());
        if (loadTypeIdCard == 0) {
            map.put("idCardImage", idCardUrl);
        }else{
            map.put("idCardImage", new String(idCardData));
        }

        if (loadTypeBackIdCard == 0) {
            map.put("idCardImage_back", idCardBackUrl);
        }else{
            map.put("idCardImage_back", new String(idCardBackData));
        }

        if (loadTypeFontIdCard == 0) {
            map.put("idCardImage_facade", idCardFontUrl);
        }else{
            map.put("idCardImage_facade", new String(idCardFontData));
        }

        // On success the step 2 model from the reply is handed straight to DriverAuthTwoActivity.
        BaseRequestNew reuqest = CreateBaseRequest.getAuthentication("driverApplyStep2V2"
                , map);

        mSubscription.add(RetrofitUtils.getLoaderServer().driverApplyStep2V2(reuqest)
                .compose(RxTransformerHelper.applySchedulerResult(this))
                .subscribe(driverAuthTwoModel -> {
                    DriverAuthTwoActivity.launch(this, driverAuthTwoModel);
                }, throwable -> {
                    throwable.printStackTrace();
                }));
    }

    /**
     * 类描述：检验输入内容是否填写完整
     */
    private boolean isInputNull() {
        if (TextUtils.isEmpty(binding.editTrueName.getText().toString())) {
            showSimpleWran(getString(R.string.please_fillin_name));
            return true;
        } else if (TextUtils.isEmpty(binding.tvBirthdaySelect.getText().toString())) {
            showSimpleWran(getString(R.string.please_select_birthday));
            return true;
        } else if (TextUtils.isEmpty(binding.tvServiceCitySelect.getText().toString())) {
            showSimpleWran(getString(R.string.please_select_servicecity));
            return true;
        } else if (TextUtils.isEmpty(binding.tvLiveCitySelect.getText().toString())) {
            showSimpleWran(getString(R.string.plceas_select_livecity));
            return true;
        } else if (countryType == LAUNCHTYPEINTER && TextUtils.isEmpty(binding.tvIdCardType.getText().toString())) {
            showSimpleWran(getString(R.string.please_select_cartype));
            return true;
        } else if (TextUtils.isEmpty(binding.editIdcardNumber.getText().toString())) {
            showSimpleWran(getString(R.string.please_fillin_idcardnumber));
            return true;
        } else if (TextUtils.isEmpty(binding.editWxNum.getText().toString())) {
            showSimpleWran(getString(R.string.please_fillin_wxchat));
            return true;
        } else {
            String str = binding.editWxNum.getText().toString();
            // matches() needs the whole WeChat ID to be 6 to 20 letters, digits, hyphens or
            // underscores. For example, "ab_12" fails on length and "ab_123" passes.
            String regEx = "[-_a-zA-Z0-9]{6,20}+$";
            Pattern pattern = Pattern.compile(regEx, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(str);
            boolean rs = matcher.matches();
            if (!rs) {
                showSimpleWran(getString(R.string.please_fillin_wxchat_wrong));
                return true;
            } else if (loadTypeIdCard == 1) {
                if (idCardData == null || TextUtils.isEmpty(new String(idCardData))) {
                    showSimpleWran(getString(R.string.please_put_idcard));
                    return true;
                }
            }else if (loadTypeIdCard == 0) {
                if (!isLoadIdCard) {
                    showSimpleWran(getString(R.string.please_put_idcard));
                    return true;
                }
            }else{
                showSimpleWran(getString(R.string.please_put_idcard));
                return true;
            }

            if (loadTypeBackIdCard == 1) {
                if (idCardBackData == null || TextUtils.isEmpty(new String(idCardBackData))) {
                    showSimpleWran(getString(R.string.please_put_idcard_back));
                    return true;
                }
            }else if (loadTypeBackIdCard == 0) {
                if (!isLoadBackIdCard) {
                    showSimpleWran(getString(R.string.please_put_idcard_back));
                    return true;
                }
            }else{
                showSimpleWran(getString(R.string.please_put_idcard_back));
                return true;
            }

            if (loadTypeFontIdCard == 1) {
                if (idCardFontData == null || TextUtils.isEmpty(new String(idCardFontData))) {
                    showSimpleWran(getString(R.string.please_put_idcard_font));
                    return true;
                }
            }else if (loadTypeFontIdCard == 0) {
                if (!isLoadFontIdCard) {
                    showSimpleWran(getString(R.string.please_put_idcard_font));
                    return true;
                }
            }else{
                showSimpleWran(getString(R.string.please_put_idcard_font));
                return true;
            }
        }
        return false;
    }

    /**
     * 选择出生年月
     */
    private void selectBirthdayTime() {
        Calendar startDate = Calendar.getInstance();
        // The earliest birthday allowed is sixty years before the current year. Calendar months
        // start at zero, so month index 1 is February.
        startDate.set(startDate.get(Calendar.YEAR) - 60, 1, 1);
        Calendar endDate = Calendar.getInstance();

        OrderDateUtil.selectTime(this, getString(R.string.driver_brithday), startDate, endDate
                , (date, v) -> {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // MONTH is zero-based, hence the +1. Parts are not zero-padded, so 7 March
                    // 1990 becomes "1990-3-7".
                    String curDate = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1)
                            + "-" + calendar.get(Calendar.DAY_OF_MONTH);

                    binding.tvBirthdaySelect.setText(curDate);
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data leave the form unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case LIVECITYREQUESTCODE:
                    ReOrCityModel reOrCityModel = data.getParcelableExtra("liveCity");
                    if (reOrCityModel != null) {
                        binding.tvLiveCitySelect.setText(reOrCityModel.getName());
                        liveCityId = reOrCityModel.getId();
                    }
                    break;
                case IDCARDFRONT:
                    // Each photo result does two separate Glide jobs: one encodes the bytes for
                    // upload and one shows the image with load type 1. Either may finish first.
                    String path = data.getStringExtra(PHTOFLAG);
                    getPhotoByteUpdateState(path, PHTOIDCARD);
                    loadUpdateImg(1, 1, path, binding.imgIdcardFront);
                    break;
                case IDCARDFONT:
                    String path3 = data.getStringExtra(PHTOFLAG);
                    getPhotoByteUpdateState(path3, PHTOIDCARDFONT);
                    loadUpdateImg(1, 3, path3, binding.imgIdcardFont);
                    break;
                case IDCARDBACK:
                    String path2 = data.getStringExtra(PHTOFLAG);
                    getPhotoByteUpdateState(path2, PHTOIDCARDBACK);
                    loadUpdateImg(1, 2, path2, binding.imgIdcardBack);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Replaces the whole selection: the list is swapped and the IDs are rebuilt from it. The label
     * is trimmed of its trailing comma as in setShowData.
     */
    private void getSelectServiceCityDate(List<SelectedCity> serviceCityList) {
        this.serviceCityList = serviceCityList;
        serviceCityId.clear();
        StringBuilder stringBuilder = new StringBuilder();
        if (serviceCityList != null) {
            for (SelectedCity s : serviceCityList
                    ) {
                if (s != null) {
                    serviceCityId.add("" + s.getId());
                    stringBuilder.append(s.getCity())
                            .append(",");
                }
            }
        }
        binding.tvServiceCitySelect.setText(StringUtil.subString(stringBuilder.toString(),
                0, stringBuilder.toString().length() - 1));
    }

    /**
     * 加载图片
     * 0 是服务端已有的图片，1 是新选择的图片
     */
    private void loadUpdateImg(int loadType, int photoType, String imgUrl, ImageView img) {
        // photoType picks the placeholder and error image: 1 front, 2 back, 3 facade. Any other
        // value leaves both at 0.
        int errorImg = 0;
        int placehlolderImg = 0;
        if (photoType == 1) {
            errorImg = R.mipmap.user_photo_1;
            placehlolderImg = R.mipmap.user_photo_1;
        } else if (photoType == 2) {
            errorImg = R.mipmap.sdrz_4copy;
            placehlolderImg = R.mipmap.sdrz_4copy;
        } else if (photoType == 3) {
            errorImg = R.mipmap.user_photo2;
            placehlolderImg = R.mipmap.user_photo2;
        }
        Glide.with(this)
                .load(imgUrl)
                .placeholder(placehlolderImg)
                .error(errorImg)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // The load type is recorded only on success. A server image that never
                        // displays leaves -1, and a new pick switches the slot to 1 once shown.
                        if (photoType == 1) {
                            isLoadIdCard = true;
                            loadTypeIdCard = loadType;
                        }else if (photoType == 2) {
                            isLoadBackIdCard = true;
                            loadTypeBackIdCard = loadType;
                        }else if (photoType == 3) {
                            isLoadFontIdCard = true;
                            loadTypeFontIdCard = loadType;
                        }
                        return false;
                    }
                })
                .into(img);
    }

    /**
     * Decodes the file at path to a bitmap, turns it into bytes, and stores the Base64 text in the
     * field for the slot. Until this callback runs, that field keeps its earlier value.
     */
    private void getPhotoByteUpdateState(String path, int phototype) {

        Glide.with(this)
                .load(path)
                .asBitmap()
                .toBytes()
                .into(new SimpleTarget<byte[]>() {
                    @Override
                    public void onResourceReady(byte[] data, GlideAnimation anim) {
                        if (phototype == PHTOIDCARD) {
                            idCardData = Base64Utils.encode(data).getBytes();
                        } else if (phototype == PHTOIDCARDBACK) {
                            idCardBackData = Base64Utils.encode(data).getBytes();
                        } else if (phototype == PHTOIDCARDFONT) {
                            idCardFontData = Base64Utils.encode(data).getBytes();
                        }
                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Dismisses the ID type popup before the window goes away.
        popDismiss(idCardSelectPop);
        super.onDestroy();
    }

    private void popDismiss(BasePopupWindow basePopupWindow) {
        if (basePopupWindow != null) {
            basePopupWindow.dismiss();
        }
    }

    @Override
    public void goBack(boolean isfinish) {
        showDoubleWarnListen("提示","退出本页后，本页填写的信息将会丢失！"
                ,"继续填写","退出",null, view -> {
                    finish();
                });
    }
}
