/*
 * Lets the user pick a car brand, then one of that brand's versions, then a color, and returns all
 * three to the calling activity as a result. Each onResume clears the brand and version checks and
 * reloads brands and colors from getBrandColorList. Brands without versions are dropped, tagged
 * with an initial letter and sorted by pinyin, and the sidebar jumps to a letter's first brand.
 * The click listeners share selectCarBrand and selectCarVersion, so the order is brand, then
 * version, then color, and the color click finishes the screen.
 */
package net.melbenix.drivier.modles.center.drivercertification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityChoiceCarModelBinding;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.adapters.ChoiceCarModelOneAdapter;
import net.melbenix.drivier.modles.center.adapters.ChoiceCarModelThreeAdapter;
import net.melbenix.drivier.modles.center.adapters.ChoiceCarModelTwoAdapter;
import net.melbenix.drivier.modles.center.modles.CarBrandColor;
import net.melbenix.drivier.modles.center.modles.CarBrandModel;
import net.melbenix.drivier.modles.center.modles.CarColorModel;
import net.melbenix.drivier.modles.center.modles.CarVersionModel;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.CharacterParser;
import net.melbenix.drivier.utils.PinyinComparator;
import net.melbenix.drivier.utils.StringUtil;
import net.melbenix.drivier.utils.ToastUtil;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

import org.simple.eventbus.Subscriber;

/**
 * 选择车型
 * 1.车品牌
 * 2.车系列
 * 3.车颜色
 */
public class ChoiceCarModelActivity extends BaseActivity<ActivityChoiceCarModelBinding> {
    /**
     * 按拼音排序后的品牌列表
     */
    private List<CarBrandModel> sortCarModels;
    private ChoiceCarModelOneAdapter carModelOneAdapter;
    private ChoiceCarModelTwoAdapter carModelTwoAdapter;
    private ChoiceCarModelThreeAdapter carModelThreeAdapter;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    private CarBrandModel selectCarBrand;
    private CarVersionModel selectCarVersion;

    /**
     * The result arrives in the caller's onActivityResult under the given requestCode.
     */
    public static void launch(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ChoiceCarModelActivity.class), requestCode);
    }

    @Override
    public void create(Bundle savedInstanceState) {
        initData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume uses the adapters that initData creates, so create must run first; the checks
        // are reset and data refetched whenever the screen returns, for example after
        // AddCarTypeActivity.
        carModelOneAdapter.setCheckIndex(-1);
        carModelTwoAdapter.setCheckIndex(-1);
        getBrandColorlist();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choice_car_model;
    }

    private void initData() {
        setTitle(getApplicationContext().getResources().getString(R.string.title_choice_car_model));
        binding.llCommenTitle.tvCommonRight.setText(getApplicationContext().getResources().getString(R.string.tv_add_car_model));
        // The add-car-type text is set but hidden, so its click handler fires only if the view is
        // shown elsewhere.
        binding.llCommenTitle.tvCommonRight.setVisibility(View.GONE);
        mSubscription.add(RxView.clicks(binding.llCommenTitle.tvCommonRight)
                .subscribe(v -> {
                    AddCarTypeActivity.launch(this);
                    // The version and color lists are hidden before leaving, so on return the user
                    // starts again from the brand list.
                    binding.listChoiceCarModelTwo.setVisibility(View.GONE);
                    binding.listChoiceCarModelThree.setVisibility(View.GONE);
                }));
        sortCarModels = new ArrayList<>();
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();

        binding.sidebarChoiceCarModel.setOnTouchingLetterChangedListener(s -> {
            // The adapter returns -1 when no brand has that letter, and the list is then left
            // where it is.
            int position = carModelOneAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                binding.listChoiceCarModelOne.setSelection(position);
            }
        });

        binding.listChoiceCarModelOne.setOnItemClickListener((parent, view, position, id) -> {

            selectCarBrand = carModelOneAdapter.getItem(position);
            if (selectCarBrand != null) {
                List<CarVersionModel> versionList = selectCarBrand.getVersionList();
                // A null version list is replaced by an empty one so the version adapter always
                // receives a list.
                if (versionList == null) versionList = new ArrayList<>();
                carModelTwoAdapter.setList(versionList);
                binding.listChoiceCarModelTwo.setVisibility(View.VISIBLE);
                // Picking a new brand hides the color list again, so a color can only be chosen
                // after a version of the current brand.
                binding.listChoiceCarModelThree.setVisibility(View.GONE);
                // The check index is given the brand id, not the list position.
                carModelOneAdapter.setCheckIndex(selectCarBrand.getId());
            }
        });

        binding.listChoiceCarModelTwo.setOnItemClickListener((parent, view, position, id) -> {
            selectCarVersion = carModelTwoAdapter.getItem(position);
            if (selectCarVersion != null) {
                // The color list is the same for every version; selecting a version only reveals
                // it.
                binding.listChoiceCarModelThree.setVisibility(View.VISIBLE);
                carModelTwoAdapter.setCheckIndex(selectCarVersion.getId());
            }
        });
        binding.listChoiceCarModelThree.setOnItemClickListener((parent, view, position, id) -> {
            CarColorModel carColorModel = carModelThreeAdapter.getItem(position);
            if (carColorModel != null) {
                carModelThreeAdapter.setCheckIndex(carColorModel.getId());
                Intent intent = new Intent();
                // The caller must read these exact keys, including the spelling "carVesion"; the
                // brand and version come from the two earlier clicks.
                intent.putExtra("carBrand", selectCarBrand);
                intent.putExtra("carVesion", selectCarVersion);
                intent.putExtra("carColor", carModelThreeAdapter.getItem(position));
                setResult(RESULT_OK, intent);
                finish();

            } else {
                // A null color item leaves the screen open with a message instead of returning an
                // incomplete result.
                ToastUtil.show(this, "选择失败，请返回重试");
            }
        });

        // The adapters are built after the listeners are registered; this is safe because a
        // listener reads an adapter only when it runs.
        carModelOneAdapter = new ChoiceCarModelOneAdapter(this);
        binding.listChoiceCarModelOne.setAdapter(carModelOneAdapter);
        carModelTwoAdapter = new ChoiceCarModelTwoAdapter(this);
        binding.listChoiceCarModelTwo.setAdapter(carModelTwoAdapter);
        carModelThreeAdapter = new ChoiceCarModelThreeAdapter(this);
        binding.listChoiceCarModelThree.setAdapter(carModelThreeAdapter);


    }


    /**
     * 筛选掉空的数据，汉字转字母
     */
    private List<CarBrandModel> ParserDataName(List<CarBrandModel> datas) {
        List<CarBrandModel> mSortList = new ArrayList<>();
        for (CarBrandModel brandModel : datas) {
            if (brandModel != null && brandModel.getName() != null) {
                // The upper-cased prefix that StringUtil.substring takes from the pinyin spelling
                // is kept as the letter only if it is exactly one of A to Z. Anything else, such
                // as a digit or an empty string, groups the brand under "#".
                String sortString = StringUtil.substring(characterParser.getSelling(brandModel.getName()), 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    brandModel.setSortLetters(sortString.toUpperCase());
                } else {
                    brandModel.setSortLetters("#");
                }
                // Null brands and brands without a name are skipped, so the result can be shorter
                // than the input.
                mSortList.add(brandModel);
            }
        }
        return mSortList;
    }

    //获取品牌车型
    private void getBrandColorlist() {
        //开始加载
        mLoadingDialog.showDialog();
        // The request names the server method and sends an empty parameter map.
        BaseRequestNew baseRequestNew = CreateBaseRequest.getCar("getBrandColorList", new HashMap<>());
        mSubscription.add(RetrofitUtils.bulid().getApiServer().getBrandColorList(baseRequestNew)
                .compose(RxTransformerHelper.applySchedulerResult(this))
                .map(data -> {
                    List<CarBrandModel> getBrandList = new ArrayList<>();
                    for (CarBrandModel carmodel : data.getBrandList()) {
                        // Only brands with at least one version survive, so every brand in list
                        // one can lead to a version.
                        if (carmodel.getVersionList() != null && carmodel.getVersionList().size() > 0) {
                            getBrandList.add(carmodel);
                        }
                    }
                    data.setBrandList(getBrandList);
                    return data;
                })
                .subscribe(data -> {
                    sortCarModels = ParserDataName(data.getBrandList());
                    // Sorting runs after ParserDataName because PinyinComparator orders brands by
                    // the sort letters set there.
                    Collections.sort(sortCarModels, pinyinComparator);
                    carModelOneAdapter.setList(sortCarModels);
                    carModelThreeAdapter.setList(data.getColorList());
                }, throwable -> {
                    // On failure the error is only printed, and the lists keep whatever they
                    // showed before.
                    throwable.printStackTrace();
                }));
    }

    private void noNetwork() {
        showWarnListen("暂无网络", view -> {
            // Tapping the warning closes the screen without setting a result.
            finish();
        });

    }

    /**
     * An event bus post with tag "closeCarModel" and true closes this screen; false is ignored.
     */
    @Subscriber(tag = "closeCarModel")
    public void closeCarModel(boolean isClose) {
        if (isClose) finish();
    }

}
