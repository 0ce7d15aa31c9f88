/*
 * Displays a driver's submitted certification details. On create it binds empty models, requests
 * the step-one data, and fills in the identity fields, ID-card images and city names. It then
 * sends those same fields as a step-two request and shows the returned license images. The two
 * requests run in sequence: step two starts only from setShowData, after step one's result has
 * arrived and serviceCityId has been filled.
 */
package net.melbenix.drivier.modles.center.drivercertification;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityDriverauthLookBinding;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.modles.DriverAuthOneModel;
import net.melbenix.drivier.modles.center.modles.DriverAuthTwoModel;
import net.melbenix.drivier.modles.center.modles.SelectedCity;
import net.melbenix.drivier.modles.center.modles.ServiceCityNew;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.ImgUtils;
import net.melbenix.drivier.utils.StringUtil;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

public class DriverAuthLookActivity extends BaseActivity<ActivityDriverauthLookBinding> {
    /**
     * City ids collected in setShowData while the city names are built, then joined by
     * StringUtil.ListToString for the step-two request.
     */
    private List<String> serviceCityId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_driverauth_look;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_common_title)).setText(R.string.title_driver_certification);
        RxView.clicks(findViewById(R.id.fl_common_back))
                .subscribe(v -> {
                    // The back button leaves only when getBackIsFinish() returns true; otherwise
                    // the click does nothing.
                    if (getBackIsFinish()) {
                        goBack(true);
                    }
                });

        // Empty models are bound first so the layout has data to show until the first response
        // arrives.
        binding.setData(new DriverAuthOneModel());
        binding.setData2(new DriverAuthTwoModel());
        // Must exist before authOneDataRequest runs, because setShowData adds ids to it.
        serviceCityId=new ArrayList<>();
        authOneDataRequest();
    }

    private void authOneDataRequest() {
        showLoadingDialog();
        // The step-one request carries an empty payload and relies on the authenticated request
        // wrapper alone.
        BaseRequestNew request = CreateBaseRequest.getAuthentication("driverApplyStep1V2", "");
        mSubscription.add(RetrofitUtils.getLoaderServer().driverApplyStep1V2(request)
                .compose(RxTransformerHelper.applySchedulerResult(this))
                .subscribe(data ->{
                            // A null result is ignored, leaving the empty placeholder models on
                            // screen and skipping step two.
                            if (data!=null) setShowData(data);
                        }
                        , throwable -> throwable.printStackTrace()
                ));
    }

    public void setShowData(DriverAuthOneModel showData) {
        binding.setData(showData);
        // A female value of 0 shows 男; any other value shows 女.
        binding.tvSex.setText(showData.getFemale()==0?"男":"女");
        // Each image falls back to its own local mipmap placeholder.
        ImgUtils.loadImgURL(this, showData.getIdCardImage_back(), R.mipmap.sdrz_4copy,binding.imgIdcardBack);
        ImgUtils.loadImgURL(this, showData.getIdCardImage_facade(), R.mipmap.user_photo2,binding.imgIdcardFont);
        ImgUtils.loadImgURL(this, showData.getIdCardImage(), R.mipmap.user_photo_1,binding.imgIdcardFront);
        //初始化已经选择的城市
        StringBuffer cityNameBuffer = new StringBuffer();
        // Null entries are skipped, so names and ids stay aligned. Each name is followed by a
        // comma.
        for (ServiceCityNew city : showData.getServiceCity()) {
            if(city!=null){
                cityNameBuffer.append(city.getCityName()).append(",");
                serviceCityId.add(city.getCityId());
            }
        }
        // Cuts off the trailing comma; for example "A,B," becomes "A,B".
        binding.tvServiceCity.setText(StringUtil.subString(cityNameBuffer.toString(),0,cityNameBuffer.toString().length()-1));
        binding.tvLiveCity.setText(showData.getCity());
        // Step two starts here, so it always runs after the step-one data is shown.
        autoOneRequest(showData);
    }
    private void autoOneRequest(DriverAuthOneModel showData){
        showLoadingDialog();
        Map<String,Object> map=new HashMap<>();
        map.put("name",showData.getName());
        map.put("idCard",showData.getIdCard());
        map.put("cityId",showData.getCityId());
        map.put("female",showData.getFemale());
        // Service cities are sent as the joined id list, not as the city objects.
        map.put("serviceCity", StringUtil.ListToString(serviceCityId));
        map.put("cardTypeId",showData.getCardTypeId());
        map.put("birthday",showData.getBirthday());
        map.put("wechat",showData.getWechat());
        map.put("idCardImage",showData.getIdCardImage());
        map.put("idCardImage_back",showData.getIdCardImage_back());
        map.put("idCardImage_facade",showData.getIdCardImage_facade());
        // The field map is wrapped together with the step-two method name in the same way as step
        // one.
        BaseRequestNew reuqest = CreateBaseRequest.getAuthentication("driverApplyStep2V2", map);
        mSubscription.add(RetrofitUtils.getLoaderServer().driverApplyStep2V2(reuqest)
                .compose(RxTransformerHelper.applySchedulerResult(this))
                .subscribe(driverAuthTwoModel -> {
                    binding.setData2(driverAuthTwoModel);
                    ImgUtils.loadImgURL(this, driverAuthTwoModel.getLicenseImage_back(), R.mipmap.vehicle,
                            binding.imgVehicle2);
                    ImgUtils.loadImgURL(this, driverAuthTwoModel.getLicenseImage_new(), R.mipmap.vehicle2,
                            binding.imgVehicle);
                }, throwable -> throwable.printStackTrace()
                ));

    }
    @NonNull
    SelectedCity serviceCityToSelectCity(ServiceCityNew city) {
        SelectedCity selectedCity = new SelectedCity();
        selectedCity.setCity(city.getCityName());
        // Long.parseLong throws NumberFormatException when the city id is not a plain decimal
        // number.
        selectedCity.setId(Long.parseLong(city.getCityId()));
        selectedCity.setNameEn(city.getCityNameEn());
        selectedCity.setSelected(true);
        return selectedCity;
    }
}
