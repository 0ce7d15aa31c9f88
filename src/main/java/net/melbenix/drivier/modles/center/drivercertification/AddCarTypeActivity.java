/*
 * Collects a car brand, model name and color from the user and submits them as a new car-type
 * application. Tapping the color row fetches the color list from the server, keeps it in
 * colorModelList and shows it in ColorSelectPop; picking a color stores its id and name. The add
 * button checks that both text fields and a color are filled in before sending the request. On
 * success the server message is shown, and once the user responds to it the new type is posted
 * over EventBus and the screen closes.
 */
package net.melbenix.drivier.modles.center.drivercertification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityAddCartypeBinding;
import net.melbenix.drivier.interfaces.onSureAndCancleListener;
import net.melbenix.drivier.modles.api.BaseModelNew;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.modles.CarColorModel;
import net.melbenix.drivier.modles.center.modles.CarTypeModel;
import net.melbenix.drivier.modles.center.modles.ReturnCarType;
import net.melbenix.drivier.modles.center.modles.getColorModel;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.StringUtil;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.popup.ColorSelectPop;

import org.simple.eventbus.EventBus;

public class AddCarTypeActivity extends BaseActivity<ActivityAddCartypeBinding> {
    /**
     * -1 means no color has been picked yet; the add button refuses to submit while it is still
     * -1.
     */
    private int carColorID = -1;
    /**
     * Kept next to the id so the name can go into the ReturnCarType event without reading the
     * label back.
     */
    private String carColoName ="";
    /**
     * Null until the first fetch returns a non-empty list; after that, taps reuse it without
     * another request.
     */
    private List<CarColorModel> colorModelList;
    private ColorSelectPop selectPop;
    public static void launch(Activity activity)
    {
        activity.startActivity(new Intent(activity,AddCarTypeActivity.class));
    }
    @Override
    public void create(Bundle savedInstanceState) {
        setTitle("添加车型");
        selectPop = new ColorSelectPop(this);
        binding.setClickActivity(this);
        // The callback casts the chosen item to CarColorModel, so the popup must hand back objects
        // of that type.
        selectPop.setListener(new onSureAndCancleListener() {
            @Override
            public void onSure(Object o) {
                CarColorModel c = (CarColorModel)o;
                carColoName = c.getName();
                binding.txtCarColor.setText(carColoName);
                carColorID = c.getId();
            }

            @Override
            public void onCancle(Object o) {

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_cartype;
    }

    /**
     * Bound to the layout through binding.setClickActivity and dispatched by view id.
     */
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rlayout_carColor:
                // With no cached list, the fetch itself opens the popup once data arrives, so the
                // popup is not shown here.
                if (colorModelList==null||colorModelList.size()==0)
                {
                    getColorData();
                }
                else {
                    selectPop.setCarColorModels(colorModelList);
                    selectPop.showPopupWindow();
                }
                break;
            case R.id.btn_add:
                // Submission needs both edit fields, a non-empty color label and a selected id.
                if ((StringUtil.editIsNull(binding.editCarBrand, binding.editCarModel))||StringUtil.isEmpty(binding.txtCarColor.getText().toString())||carColorID==-1)
                {
                    showSimpleWran("请填写完整信息");
                }
                else {
                    addCarTypeRequest();
                }
                break;
        }

    }

    public void getColorData(){
        mLoadingDialog.show();
        // The "getcolorlist" request takes no parameters, hence the empty map.
        BaseRequestNew baseRequestNew = CreateBaseRequest.getCar("getcolorlist",new HashMap<>());
        mSubscription.add(RetrofitUtils.bulid().getApiServer().getColorList(baseRequestNew)
                .compose(RxTransformerHelper.<getColorModel>applySchedulerResult(this))
                .subscribe(data->{
                    // An empty or null list leaves colorModelList unchanged, so the next tap on
                    // the color row fetches again.
                    if (data.getColorList()!=null&&data.getColorList().size()!=0)
                    {
                        colorModelList = data.getColorList();
                        selectPop.setCarColorModels(colorModelList);
                        selectPop.showPopupWindow();
                        mLoadingDialog.dismiss();
                    }
                },throwable -> throwable.printStackTrace()));
    }

    public void addCarTypeRequest(){
        showLoadingDialog();
        String brandName = binding.editCarBrand.getText().toString();
        String brandVersionName = binding.editCarModel.getText().toString();
        Map<String,String> map = new HashMap<>();
        map.put("brandName",brandName);
        map.put("brandVersionName",brandVersionName);
        // The id travels as a string, like every other value in the parameter map.
        map.put("carColorId",String.valueOf(carColorID));
        BaseRequestNew baseRequestNew = CreateBaseRequest.getCar("applyNewBrand",map);
        mSubscription.add(RetrofitUtils.bulid().getApiServer().applynewbrand(baseRequestNew)
                .compose(RxTransformerHelper.<BaseModelNew<CarTypeModel>>applySchedulerAndAllFilter(this))
                .subscribe(data->{
                    disMissLoading();
                    // The events below fire only after the user responds to the message dialog,
                    // not as soon as the response arrives.
                    showWarnListen(data.getResultMessage(), view -> {
                        // Combines the values captured when the request was built with the brand
                        // version returned by the server.
                        ReturnCarType returnCarType = new ReturnCarType(brandName,brandVersionName,carColorID,carColoName,data.getResponseData().getBrandVersion());
                        EventBus.getDefault().post(returnCarType,"updateCarModel");
                        // Sent after the update event, then the activity finishes.
                        EventBus.getDefault().post(true,"closeCarModel");
                        finish();
                    });
                },throwable -> throwable.printStackTrace()));
    }
}
