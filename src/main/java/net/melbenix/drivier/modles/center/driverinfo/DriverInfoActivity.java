/*
 * Shows the signed-in driver's cached profile and lets the driver change it one field at a time,
 * sending each change to the server. launch passes isChina and userRoleNew as extras. create reads
 * them, showData fills the views from the DriverInfoModel held by UserInfoManager, and the
 * guide-card radio group and the row clicks are wired up. Clicks either open picker screens, whose
 * results come back through onActivityResult by request code, or fetch a dictionary list and show
 * a popup. Every field edit goes through upData, which posts the change, updates the cache in a
 * callback and redraws through showData. The avatar takes its own path through
 * getPhotoByteUpdateState and updateLogo.
 */
package net.melbenix.drivier.modles.center.driverinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jakewharton.rxbinding2.view.RxView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityDriverInfoBinding;
import net.melbenix.drivier.interfaces.ErrorVerify;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.ImageSelectActivity;
import net.melbenix.drivier.modles.center.ReceiveOrderCityActivity;
import net.melbenix.drivier.modles.center.ServiceLanguageActivity;
import net.melbenix.drivier.modles.center.drivercertification.LiveCitySelectActivity;
import net.melbenix.drivier.modles.center.driverinfo.models.UpdateDriverInfo;
import net.melbenix.drivier.modles.center.driverinfo.views.pop.LiveYearsSelectPop;
import net.melbenix.drivier.modles.center.driverinfo.views.pop.ProfessionSelectPop;
import net.melbenix.drivier.modles.center.modles.DriverInfoModel;
import net.melbenix.drivier.modles.center.modles.JobModel;
import net.melbenix.drivier.modles.center.modles.ReOrCityModel;
import net.melbenix.drivier.modles.center.modles.SelectedCity;
import net.melbenix.drivier.modles.center.modles.language;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.AppManager;
import net.melbenix.drivier.utils.Base64Utils;
import net.melbenix.drivier.utils.ImgUtils;
import net.melbenix.drivier.utils.StringUtil;
import net.melbenix.drivier.utils.UserInfoManager;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

public class DriverInfoActivity extends BaseActivity<ActivityDriverInfoBinding> {
    private static final int photologo = 0x66;
    /**
     * Holds the same text that onClick passes to ImageSelectActivity.launch, and is the extra key
     * read for the chosen image path, so the two must stay equal.
     */
    private static final String driverPath = "yitu8driver";
    /**
     * Request code for LiveCitySelectActivity; onActivityResult dispatches on requestCode alone,
     * so every request code in this class must differ from the others.
     */
    public static final int LiveCityRequestCode = 0x03;
    /**
     * The current value and the request code last handed to SetUpdateContactMethodActivity; both
     * are rewritten on each name or fleet-name click.
     */
    public String info;
    public int method;
    /**
     * Value 1 selects mode 1 for both city pickers and any other value selects mode 2; init
     * defaults it to 1 when the extra is absent.
     */
    private int isChina;
    /**
     * Passed to ServiceLanguageActivity as the starting selection and replaced by its result
     * before the upload, so the upload callback stores the new list.
     */
    private List<language> languages;
    public static final int REQUEST_PROFESSION = 0x64;
    public static final int RESULT_LANGUAGE = 0x65;

    public static final int REQUEST_DRIVER_NAME = 0x08;
    public static final int REQUEST_CARTEAM_NAME = 0x09;

    /**
     * Mirrors the guide-card radio choice and is updated in the checked-change listener.
     */
    public boolean isHave = true;
    /**
     * Keep the text returned by the name editor, because the upload callbacks read these fields
     * after the request completes.
     */
    private String driver_name;
    private String carteam_name;
    /**
     * Set to -1 when the extra is missing; no case in showData's switch matches that value, so the
     * driver-type text is left as the layout sets it.
     */
    private int userRoleNew;
    /**
     * Both lists are reassigned from the cached model in showData. selectedCities is the starting
     * selection for the service-city picker, and selectedCitiesCopy is passed as the third
     * argument of AppManager.ServiceCityXGState after a change.
     */
    private List<SelectedCity> selectedCities = new ArrayList<>();
    private List<SelectedCity> selectedCitiesCopy = new ArrayList<>();

    private String serverCityIds = "";

    @Override
    public void create(Bundle savedInstanceState) {
        // init runs first so the views are filled from the cache before the click handlers are
        // attached.
        init();
        initClicks();
    }

    private void initClicks() {
        // Every id here must resolve to a view in activity_driver_info, because each found view is
        // handed straight to RxView.clicks.
        int[] views = {
                R.id.fl_common_back, R.id.img_head_icon, R.id.fram_head_icon, R.id.fiv_name, R.id.fiv_carteam_name, R.id.ftv_sex
                , R.id.ftv_born_date, R.id.ftv_driver_type
                , R.id.fram_live_city, R.id.fram_live_year, R.id.fram_service_city, R.id.fram_service_language, R.id.fiv_concact_method
                , R.id.fram_education, R.id.fram_profession};

        for (int id : views) {
            View view = findViewById(id);
            // The view is captured so that onClick can switch on its id; the subscription is kept
            // in mSubscription alongside the network calls.
            mSubscription.add(RxView.clicks(view).subscribe(o -> onClick(view)));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_info;
    }

    /**
     * @param isChina     1 在华
     * @param userRoleNew 2.个人司导 6.车队 7.地接社
     */
    public static void launch(Activity activity, int isChina, int userRoleNew) {
        // The extra names must match the ones init reads back.
        activity.startActivity(new Intent(activity, DriverInfoActivity.class)
                .putExtra("isChina", isChina)
                .putExtra("userRoleNew", userRoleNew));
    }


    private void init() {
        setTitle(R.string.title_driver_info);
        Intent intent = getIntent();
        // On the first pass the listener is attached only after showData has checked one of the
        // buttons, so that initial check sends nothing to the server.
        if (intent != null) {
            isChina = intent.getIntExtra("isChina", 1);
            this.userRoleNew = intent.getIntExtra("userRoleNew", -1);
            showData();
            radioGroupCheck();
        }
    }

    private void radioGroupCheck() {
        binding.rgGuiderCard.setOnCheckedChangeListener((radioGroup, i) -> {
            // Starts at "0", so a checked id other than the two known buttons uploads "0".
            String guide = "0";
            if (i == R.id.rb_have) {
                isHave = true;
                guide = "1";
            } else if (i == R.id.rb_no) {
                isHave = false;
                guide = "0";
            }
            // guide is reassigned above, so an unchanging copy is needed for the lambda to
            // capture.
            String finalGuide = guide;
            upData("guideCard", guide, (code, desc) -> {
                // The cache is changed only in the success callback; setGuideCard returns the
                // model, which lets it be stored in the same call.
                UserInfoManager.setDriverInfo(UserInfoManager.getDriverInfo().setGuideCard(finalGuide));

            });
        });
    }

    /**
     * 展示数据
     */
    private void showData() {
        DriverInfoModel model = UserInfoManager.getDriverInfo();
        // With no cached profile there is nothing to show, so the screen closes before any view is
        // touched.
        if (model == null) {
            finish();
            return;
        }
        // The pickers start from the saved choices because these fields are reloaded from the
        // cache on every redraw.
        selectedCities = model.getServiceCity();
        languages = model.getLanguage();
        selectedCitiesCopy = model.getServiceCity();
        // The live-city and live-year rows are shown whatever the value of isChina.
        binding.framLiveCity.setVisibility(View.VISIBLE);//现居地
        binding.viewInOut.setVisibility(View.VISIBLE);//现居地下方灰色view
        binding.viewIntOut2.setVisibility(View.VISIBLE);
        binding.framLiveYear.setVisibility(View.VISIBLE);//在华年限
        binding.editLiveYear.setText(TextUtils.isEmpty(model.getLifeYear()) ? "" : model.getLifeYear());//在华年限

        // "1" checks rb_have, while an empty value or any other number checks rb_no; a non-numeric
        // value throws NumberFormatException from parseInt.
        if (!TextUtils.isEmpty(model.getGuideCard()) && Integer.parseInt(model.getGuideCard()) == 1) {
            binding.rbHave.setChecked(true);//有
        } else {
            binding.rbNo.setChecked(true);//无
        }

        ImgUtils.loadUserLogoImg(this, model.getUserFace(), binding.imgHeadIcon);//头像
        binding.ftvRegisterPhone.setInfoContent(TextUtils.isEmpty(model.getUserName()) ? "" : model.getUserName());//注册手机号
        // The name row stays editable only until a contact name exists; after that fiv_name is
        // disabled, and onClick ignores it.
        if (TextUtils.isEmpty(model.getContactName())) {//为空时可编辑
            binding.fivName.setEnabled(true);
        } else {
            binding.fivName.setEnabled(false);
            binding.cetName.setText(model.getContactName());
        }
        // A value of 1 selects the first label and any other value selects the second.
        binding.ftvSex.setInfoContent(model.getFemale() == 1 ? "女" : "男");//性别
        binding.ftvBornDate.setInfoContent(TextUtils.isEmpty(model.getBirthday()) ? "" : model.getBirthday());//出生日期
        binding.editLiveCity.setText(TextUtils.isEmpty(model.getCityName()) ? "" : model.getCityName());//现居地

        // Role 2 hides the fleet-name row. Role 6 shows it and fills it only when a team name
        // exists. Role 7 leaves the row's visibility unchanged.
        switch (userRoleNew) {
            case 2://个人司导
                binding.ftvDriverType.setInfoContent("个人司导");//司导类型
                binding.viewCarteam.setVisibility(View.GONE);
                binding.framCarteamName.setVisibility(View.GONE);
                break;
            case 6://车队司导
                binding.ftvDriverType.setInfoContent("车队司导");//司导类型
                binding.viewCarteam.setVisibility(View.VISIBLE);
                binding.framCarteamName.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(model.getTeamName())) {
                    binding.cetCarteamName.setText(model.getTeamName());
                }
                break;
            case 7://地接社
                binding.ftvDriverType.setInfoContent("地接社");//司导类型
                break;
        }

        List<SelectedCity> serviceCity = model.getServiceCity();
        // The city names are joined with commas, so cities A and B display as "A,B".
        if (serviceCity != null && serviceCity.size() > 0) {//代表已经加载
            binding.editServiceCity.setText(getServiceCityName(serviceCity));//服务城市
        } else {
            binding.editServiceCity.setText("");//服务城市
        }

        List<language> language = model.getLanguage();
        // An empty language list leaves the earlier text in place, whereas an empty service-city
        // list clears its field.
        if (language != null && language.size() > 0) {//代表已经加载
            binding.editServiceLanguage.setText(getServiceLanguageName(language));//服务语言
        }

        binding.editEducation.setText(TextUtils.isEmpty(model.getEducation()) ? "" : model.getEducation());//教育程度
        binding.editProfession.setText(TextUtils.isEmpty(model.getJob()) ? "" : model.getJob());//职位
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {

            if (requestCode == RESULT_LANGUAGE) {
                languages = data.getParcelableArrayListExtra("language");
                upData("language", getServiceLanguageId(languages), (code, desc) -> {
                    DriverInfoModel driverInfo = UserInfoManager.getDriverInfo();
                    driverInfo.setLanguage(languages);
                    UserInfoManager.setDriverInfo(driverInfo);

                });
            } else if (requestCode == REQUEST_PROFESSION) {
                // The same job name is both the uploaded value and the value written to the cache.
                JobModel profession = (JobModel) data.getSerializableExtra("profession");
                upData("job", profession.getName(), (code, desc) -> {
                    DriverInfoModel driverInfo = UserInfoManager.getDriverInfo();
                    driverInfo.setJob(profession.getName());
                    UserInfoManager.setDriverInfo(driverInfo);

                });

            } else if (requestCode == photologo) {
                // The image upload happens later, after Glide has finished decoding the file at
                // this path.
                String path = data.getStringExtra(driverPath);
                getPhotoByteUpdateState(path);
            } else if (requestCode == LiveCityRequestCode) {//现居地

                ReOrCityModel model = data.getParcelableExtra("liveCity");
                // The city id travels as a String; the callback parses it to an int for the cache,
                // so a non-numeric id throws there.
                upData("cityId", model.getId(), (code, desc) -> {
                    DriverInfoModel driverInfo = UserInfoManager.getDriverInfo();
                    driverInfo.setCityName(model.getName());
                    driverInfo.setCityId(Integer.parseInt(model.getId()));
                    UserInfoManager.setDriverInfo(driverInfo);
                    binding.editLiveCity.setText(model.getName());
                });

            } else if (requestCode == REQUEST_DRIVER_NAME) {//姓名
                driver_name = data.getStringExtra("drivername_result");
                // Only realName is uploaded, but on success the cache stores the name as both
                // realName and contactName, so the next showData locks the name row.
                upData("realName", driver_name, (code, desc) -> {
                    DriverInfoModel driverInfo = UserInfoManager.getDriverInfo();
                    driverInfo.setRealName(driver_name);
                    driverInfo.setContactName(driver_name);
                    UserInfoManager.setDriverInfo(driverInfo);
                });
                // This runs at once, before the upload has finished.
                binding.cetName.setEnabled(true);

            } else if (requestCode == REQUEST_CARTEAM_NAME) {
                carteam_name = data.getStringExtra("carteamname_result");

                upData("teamName", carteam_name, (code, desc) -> {
                    DriverInfoModel driverInfo = UserInfoManager.getDriverInfo();
                    driverInfo.setTeamName(carteam_name);
                    UserInfoManager.setDriverInfo(driverInfo);
                });
            }
        }
    }


    /**
     * 更新司导信息
     *
     * @param mVerify 更新成功后的回调
     */
    private void upData(String key, String value, ErrorVerify mVerify) {


        // The request starts as a copy of the whole cached profile, so it carries every current
        // value with only one field replaced.
        UpdateDriverInfo info = new UpdateDriverInfo().init(UserInfoManager.getDriverInfo());
        try {
            Class aClass = info.getClass();
            // key must match a field declared directly in UpdateDriverInfo, such as "lifeYear",
            // because getDeclaredField does not search superclasses. An unknown name throws
            // NoSuchFieldException, which is caught, and then nothing is sent. The field must
            // accept a String, or set throws IllegalArgumentException, which is not caught here.
            Field f = aClass.getDeclaredField(key);
            f.setAccessible(true);
            f.set(info, value);

            // The loading dialog appears only after the field has been set successfully.
            mLoadingDialog.showDialog();
            BaseRequestNew updateDriverInfo = CreateBaseRequest.getUserCenter("updateDriverInfo", info);
            mSubscription.add(RetrofitUtils.getLoaderServer().updateDriverInfo(updateDriverInfo)
                    .compose(RxTransformerHelper.applySchedulerAndAllFilter(DriverInfoActivity.this))
                    .subscribe(carteamModel -> {
                        // On success the callback updates the cache first, with code 0 and an
                        // empty description, and showData then redraws from that updated cache;
                        // reversing the order would redraw the old value.
                        mLoadingDialog.dismiss();
                        if (mVerify != null) {
                            mVerify.call(0, "");
                        }
                        showData();
                    }, Throwable::printStackTrace));
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

    }


    private void getPhotoByteUpdateState(String path) {
        // Glide decodes the image into a 150 by 150 bitmap and hands back its bytes.
        Glide.with(this).load(path).asBitmap().toBytes().into(new SimpleTarget<byte[]>(150, 150) {
            @Override
            public void onResourceReady(byte[] resource, GlideAnimation glideAnimation) {
                // The bytes are Base64-encoded before the upload; since only onResourceReady is
                // overridden, a failed load never calls updateLogo.
                updateLogo(new String(Base64Utils.encode(resource).getBytes()));
            }
        });
    }

    public void updateLogo(String datas) {
        // An empty encoding shows a warning and sends no request.
        if (TextUtils.isEmpty(datas)) {
            showSimpleWran("头像上传失败");
        } else {
            showLoadingDialog();
            mSubscription.add(RetrofitUtils.getLoaderServer()
                    .updateDriverFace(CreateBaseRequest.getUserCenter("updateDriverFace",
                            getRequestMap("avatarImage", datas))).compose(RxTransformerHelper.
                            applySchedulerResult(this)).subscribe(data -> {
                        // On success the new face URL is loaded into the view and stored both in
                        // the cached profile and through setUserLogo.
                        ImgUtils.loadUserLogoImg(this, data.getUserFace(), binding.imgHeadIcon);
                        UserInfoManager.setDriverInfo(UserInfoManager.getDriverInfo().setUserFace(data.getUserFace()));
                        UserInfoManager.setUserLogo(data.getUserFace());
                        showSimpleWran("头像上传成功");
                    }, Throwable::printStackTrace));

        }
    }

    /***
     * 获取服务城市id拼接在一起的
     * @param selectedCities
     * @return
     */
    private String getServiceCityId(List<SelectedCity> selectedCities) {

        // Each id is appended with a trailing comma, then StringUtil.subString drops the last
        // character, so ids 12 and 34 give "12,34," and then "12,34"; a null or empty list gives
        // "".
        StringBuffer cityString = new StringBuffer();
        if (selectedCities == null || selectedCities.size() == 0) {
            return cityString.toString();
        }
        for (SelectedCity c : selectedCities) {
            if (c != null) {
                cityString.append(c.getId() + ",");
            }
        }
        return StringUtil.subString(cityString.toString(), 0, cityString.toString().length() - 1);
    }

    /***
     * 获取服务城市名字拼接在一起的
     * @param selectedCities
     * @return
     */
    private String getServiceCityName(List<SelectedCity> selectedCities) {

        // Uses the same comma-join-and-trim steps as getServiceCityId, but with city names, and it
        // feeds the service-city text in showData.
        StringBuffer cityString = new StringBuffer();
        if (selectedCities == null || selectedCities.size() == 0) {
            return cityString.toString();
        }
        for (SelectedCity c : selectedCities) {
            if (c != null) {
                cityString.append(c.getCity() + ",");
            }
        }
        return StringUtil.subString(cityString.toString(), 0, cityString.toString().length() - 1);
    }

    /***
     * 获取服务语言id拼接在一起的
     * @param LanguageData
     * @return
     */
    private String getServiceLanguageId(List<language> LanguageData) {
        // Produces the comma-joined id string that is uploaded as the "language" field, for
        // example "3,5" for ids 3 and 5.
        StringBuffer lanString = new StringBuffer();
        if (LanguageData == null || LanguageData.size() == 0) {
            return lanString.toString();
        }
        for (language l : LanguageData) {
            if (l != null) {
                lanString.append(l.getId() + ",");
            }
        }
        return StringUtil.subString(lanString.toString(), 0, lanString.toString().length() - 1);
    }

    /***
     * 获取服务语言名字拼接在一起的
     * @param LanguageData
     * @return
     */
    private String getServiceLanguageName(List<language> LanguageData) {
        // Joins the language names for display in the same way, and its result is shown in
        // editServiceLanguage.
        StringBuffer lanString = new StringBuffer();
        if (LanguageData == null || LanguageData.size() == 0) {
            return lanString.toString();
        }
        for (language l : LanguageData) {
            lanString.append(l.getName() + ",");
        }
        return StringUtil.subString(lanString.toString(), 0, lanString.toString().length() - 1);
    }


    /**
     * Tells the editor screen whether the row already had text; it is recomputed on every name or
     * fleet-name click.
     */
    public boolean dataIsNull = true;

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_common_back:
                onBackPressed();
                break;
            case R.id.img_head_icon:
            case R.id.fram_head_icon:
                // The result comes back under photologo, and the path is read with the driverPath
                // key.
                ImageSelectActivity.launch(this, "yitu8driver", true, photologo);
                break;
            case R.id.fiv_name:
                // When a contact name already exists the row is disabled, and this click does
                // nothing.
                if (binding.fivName.isEnabled()) {
                    Intent intent = new Intent();
                    intent.setClass(DriverInfoActivity.this, SetUpdateContactMethodActivity.class);

                    // The request code is also sent as "method", so the shared editor screen can
                    // tell which field it is editing.
                    if (TextUtils.isEmpty(binding.cetName.getText().toString())) {
                        dataIsNull = true;
                    } else {
                        dataIsNull = false;
                    }

                    info = binding.cetName.getText().toString();
                    method = REQUEST_DRIVER_NAME;
                    intent.putExtra("method", method);
                    intent.putExtra("dataIsNull", dataIsNull);
                    intent.putExtra("info", info);

                    startActivityForResult(intent, REQUEST_DRIVER_NAME);

                }
                break;
            case R.id.fiv_carteam_name:

                // Unlike the name row, the fleet-name row opens the editor whether or not it
                // already has text.
                if (TextUtils.isEmpty(binding.cetCarteamName.getText().toString())) {
                    dataIsNull = true;
                } else {
                    dataIsNull = false;
                }

                info = binding.cetCarteamName.getText().toString();
                method = REQUEST_CARTEAM_NAME;
                Intent intent = new Intent();
                intent.setClass(DriverInfoActivity.this, SetUpdateContactMethodActivity.class);
                intent.putExtra("method", method);
                intent.putExtra("dataIsNull", dataIsNull);
                intent.putExtra("info", info);

                startActivityForResult(intent, REQUEST_CARTEAM_NAME);
                break;
            // The sex, birth-date and driver-type rows do nothing when clicked.
            case R.id.ftv_sex:
                break;
            case R.id.ftv_born_date:
                break;
            case R.id.ftv_driver_type:
                break;
            case R.id.fram_live_city://现居地

                // Mode 1 is used when isChina is 1, and mode 2 for every other value.
                if (isChina == 1) {//在华
                    LiveCitySelectActivity.launch(this, LiveCityRequestCode, 1);

                } else {
                    LiveCitySelectActivity.launch(this, LiveCityRequestCode, 2);

                }

                break;
            case R.id.fram_live_year://在华年限

                // The "lifeyear" options are fetched from the server on each click; the popup
                // appears only for a non-empty list, and choosing an option uploads lifeYear.
                BaseRequestNew requestNew = CreateBaseRequest.getUserCenter("getDictionaryValueByKey", getRequestMap("dicKey", "lifeyear"));
                mSubscription.add(RetrofitUtils.getLoaderServer().getDictionaryValueByKey(requestNew)
                        .compose(RxTransformerHelper.applySchedulerResult(this))
                        .subscribe(strings -> {

                            if (strings.size() > 0) {
                                LiveYearsSelectPop liveYearsSelectPop = new LiveYearsSelectPop(this);
                                liveYearsSelectPop.setData(strings);
                                liveYearsSelectPop.showPopupWindow();

                                liveYearsSelectPop.setOnPopSureOnClick(year -> {
                                    upData("lifeYear", year, (code, desc) -> {
                                        DriverInfoModel driverInfo = UserInfoManager.getDriverInfo();
                                        driverInfo.setLifeYear(year);
                                        UserInfoManager.setDriverInfo(driverInfo);
                                    });
                                });
                            }
                        }, Throwable::printStackTrace));

                break;
            case R.id.fram_service_city://服务城市

                // Instead of a request code, the picker receives the current list (an empty one
                // when null), the mode and a callback; the callback closes the picker first and
                // then uploads the chosen ids.
                ReceiveOrderCityActivity.launch(this,
                        selectedCities == null ? new ArrayList<>() : selectedCities,
                        isChina == 1 ? 1 : 2,
                        (context, selectCitys) -> {
                            context.finish();
                            StringBuilder stringBuilder = new StringBuilder();
                            if (selectCitys != null) {

                                for (SelectedCity s : selectCitys) {
                                    stringBuilder.append(s.getCity()).append(",");
                                }
                                // On success the new list replaces selectedCities and the cached
                                // service cities, and then ServiceCityXGState receives the new
                                // list and the earlier copy.
                                upData("serviceCity", getServiceCityId(selectCitys),  (code, desc) -> {
                                    DriverInfoModel driverInfo = UserInfoManager.getDriverInfo();
                                    this.selectedCities = selectCitys;
                                    driverInfo.setServiceCity(selectCitys);
                                    UserInfoManager.setDriverInfo(driverInfo);

                                    AppManager.ServiceCityXGState(this, selectedCities, selectedCitiesCopy);

                                });
                            }
                        });

                break;
            case R.id.fram_service_language://服务语言
                // The result returns under RESULT_LANGUAGE and is handled in onActivityResult.
                ServiceLanguageActivity.launch(this, languages, RESULT_LANGUAGE);
                break;
            case R.id.fiv_concact_method:
                // Started without a request code, so no result comes back to this screen.
                ContactMethodActivity.launch(this);
                break;
            case R.id.fram_education://教育程度

                // Follows the same flow as the live-years row but with the "education" dictionary
                // key, uploading the chosen value as the education field.
                BaseRequestNew requestNews = CreateBaseRequest.getUserCenter("getDictionaryValueByKey", getRequestMap("dicKey", "education"));
                mSubscription.add(RetrofitUtils.getLoaderServer().getDictionaryValueByKey(requestNews)
                        .compose(RxTransformerHelper.applySchedulerResult(this))
                        .subscribe(strings -> {
                            if (strings.size() > 0) {
                                ProfessionSelectPop professionSelectPop = new ProfessionSelectPop(this);
                                professionSelectPop.setDate(strings);
                                professionSelectPop.showPopupWindow();
                                professionSelectPop.setOnPopSureOnClick(education -> {
                                    upData("education", education,  (code, desc) -> {
                                        DriverInfoModel driverInfo = UserInfoManager.getDriverInfo();
                                        driverInfo.setEducation(education);
                                        UserInfoManager.setDriverInfo(driverInfo);


                                    });
                                });
                            }
                        }, Throwable::printStackTrace));

                break;
            case R.id.fram_profession://职位

                // The chosen JobModel comes back under the "profession" extra and is uploaded as
                // job.
                Intent iProfession = new Intent(this, SelectProfessionActivity.class);

                startActivityForResult(iProfession, REQUEST_PROFESSION);
                break;
        }
    }
}
