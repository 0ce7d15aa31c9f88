/*
 * Shows one driver's details, fetched from the server using the id in the launching intent, and
 * lets the user switch the same screen into an edit mode to change and save them. create reads the
 * id, puts the form in read-only mode, starts the detail request and then wires the click
 * handlers. A successful response fills the fields and returns the form to read-only display. The
 * isEdit flag is shared by the header button, the cancel button and the save callback. Car
 * selection opens another screen and takes the picked car back through RxBus, keeping its id in
 * carId for the next save.
 */
package net.melbenix.drivier.modles.mencarleave;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityDriverDetailBinding;
import net.melbenix.drivier.modles.api.BaseModelNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.carmanager.AssignedCarActivity;
import net.melbenix.drivier.modles.center.modles.CarList;
import net.melbenix.drivier.modles.mencarleave.model.DriverDataListInfo;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.RxBus;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

public class DriverDetailActivity extends BaseActivity<ActivityDriverDetailBinding> {
    /**
     * Edit-mode flag. Every handler flips it instead of assigning it, so each flip depends on the
     * handler running only in the matching mode: cancel is visible only while editing, and the
     * save callback runs only after an edit.
     */
    private boolean isEdit = false;
    /**
     * Driver id taken from the intent; it is 0 when the extra is missing, and it is sent as a
     * string in every request.
     */
    private int driverId;
    /**
     * Car id sent with a save, set from the detail response or replaced by a car picked on the
     * assignment screen.
     */
    private String carId;

    @Override
    public void create(Bundle savedInstanceState) {
        driverId = getIntent().getIntExtra("driverId", 0);
        // The fields are made read-only before the asynchronous request, so they cannot be edited
        // while the data is loading.
        init();
        initRequest();
        initClick();
    }

    private void initClick() {
        onClick(binding.llCommenTitle.tvCommonRight);
        onClick(binding.tvCancel);
        onClick(binding.llAddDriverInfo.flAddCar);
        onClick(binding.llOrderType.fivAllOrder);
        onClick(binding.llOrderType.fivCompletedOrder);
        onClick(binding.llOrderType.fivWaitcompleteOrder);
    }

    private void initRequest() {
        // On a server error code the transformer's callback shows the description and finishes the
        // activity when the warning is dismissed. The user is never left on an empty form.
        // Throwables are only printed.
        mSubscription.add(RetrofitUtils.getLoaderServer().driverDetail(CreateBaseRequest.getDriverteam("driverDetail", getRequestMap("driverId", driverId + "")))
                .compose(RxTransformerHelper.<DriverDataListInfo>applySchedulersResult(this, //
                        (code, desc) -> showWarnListen(desc, v -> finish()))) //
                .subscribe( //
                        data -> {
                            setData(data);
                            // Forces the read-only look even while isEdit may still be true.
                            // Cancel relies on this reload to throw away typed changes.
                            isUpdateInfo(false);
                        }, //
                        throwable -> throwable.printStackTrace() //
                ));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_detail;
    }


    public static void launch(Activity activity, int driverId) {
        Intent intent = new Intent(activity, DriverDetailActivity.class);
        intent.putExtra("driverId", driverId);
        activity.startActivity(intent);
    }


    private void init() {
        setTitle(R.string.str_driver_detail);
        initData();
    }

    private void initData() {
        binding.llCommenTitle.tvCommonRight.setVisibility(View.VISIBLE);
        binding.tvCancel.setVisibility(View.GONE);
        isUpdateInfo(isEdit);
    }

    private void setData(DriverDataListInfo info) {
        // Stored as a string so it can go back unchanged in the save request's carId field.
        carId = info.getCarId() + "";
        binding.llAddDriverInfo.tvDriverId.setText(info.getDriverNumber());
        binding.llAddDriverInfo.cetDriverName.setText(info.getContactName());
        binding.llAddDriverInfo.cetContactPhone.setText(info.getMobile());
        binding.llAddDriverInfo.cetUrgentContactPhone.setText(info.getMobile2());
        binding.llAddDriverInfo.cetWechatNum.setText(info.getWechat());
        binding.llAddDriverInfo.tvCarInfo.setText(info.getCarInfoName());

        // The counts are concatenated with an empty string so they are shown as text rather than
        // passed as numbers to setText.
        binding.llOrderType.tvAllOrder.setText(info.getAllOrderNumber() + "");
        binding.llOrderType.tvCompletedOrder.setText(info.getFinishedOrderNumber() + "");
        binding.llOrderType.tvWaitcompleteOrder.setText(info.getNoFinishedOrderNumber() + "");
    }

    /**
     * Applies editable or read-only state to the form without touching isEdit. Edit mode turns the
     * header button into save, hides back and shows cancel. Read-only mode also hides each field's
     * clear icon.
     */
    private void isUpdateInfo(boolean isUpdate) {
        if (isUpdate) {
            binding.llAddDriverInfo.cetDriverName.setEnabled(true);
            binding.llAddDriverInfo.cetContactPhone.setEnabled(true);
            binding.llAddDriverInfo.cetUrgentContactPhone.setEnabled(true);
            binding.llAddDriverInfo.cetWechatNum.setEnabled(true);
            binding.llAddDriverInfo.flAddCar.setEnabled(true);


            binding.llCommenTitle.tvCommonRight.setText(R.string.title_save);
            binding.llCommenTitle.flCommonBack.setVisibility(View.GONE);
            binding.tvCancel.setVisibility(View.VISIBLE);
        } else {
            binding.llAddDriverInfo.cetDriverName.setEnabled(false);
            binding.llAddDriverInfo.cetDriverName.setClearIconVisible(false);
            binding.llAddDriverInfo.cetContactPhone.setEnabled(false);
            binding.llAddDriverInfo.cetContactPhone.setClearIconVisible(false);
            binding.llAddDriverInfo.cetUrgentContactPhone.setEnabled(false);
            binding.llAddDriverInfo.cetUrgentContactPhone.setClearIconVisible(false);
            binding.llAddDriverInfo.cetWechatNum.setEnabled(false);
            binding.llAddDriverInfo.cetWechatNum.setClearIconVisible(false);
            binding.llAddDriverInfo.flAddCar.setEnabled(false);


            binding.llCommenTitle.tvCommonRight.setText(R.string.str_update);
            binding.llCommenTitle.flCommonBack.setVisibility(View.VISIBLE);
            binding.tvCancel.setVisibility(View.GONE);
        }
    }

    /**
     * Every view gets an RxView click stream held in mSubscription, so the handlers are disposed
     * along with the activity's other subscriptions. The shared handler branches on the view id.
     */
    public void onClick(View view) {
        mSubscription.add(RxView.clicks(view).subscribe(v -> {
            switch (view.getId()) {
                // Restores the read-only header, flips isEdit back to false and reloads the detail
                // so the server values replace any edits.
                case R.id.tv_cancel:
                    binding.llCommenTitle.tvCommonRight.setText(R.string.str_update);
                    binding.llCommenTitle.flCommonBack.setVisibility(View.VISIBLE);
                    binding.tvCancel.setVisibility(View.GONE);
                    isEdit = !isEdit;
                    initRequest();
                    isUpdateInfo(isEdit);
                    break;
                case R.id.tv_common_right:
                    // The first press enters edit mode. A press while editing validates the fields
                    // and saves.
                    if (!isEdit) {
                        isEdit = !isEdit;
                        isUpdateInfo(isEdit);
                    } else {
                        //修改数据
                        if (TextUtils.isEmpty(binding.llAddDriverInfo.cetDriverName.getText())) {
                            showSimpleWran("司导姓名不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(binding.llAddDriverInfo.cetContactPhone.getText())) {
                            showSimpleWran("司导联系电话不能为空");
                            return;
                        }
                        // The button is disabled for the duration of the request to block
                        // duplicate saves. doFinally re-enables it whether the request succeeds or
                        // fails.
                        binding.llCommenTitle.tvCommonRight.setEnabled(false);
                        mSubscription.add(RetrofitUtils.getLoaderServer().updateDriver(CreateBaseRequest.getDriverteam("updateDriver"
                                , getRequestMap("realName", binding.llAddDriverInfo.cetDriverName.getText() + "" //司导姓名
                                        , "phone", binding.llAddDriverInfo.cetContactPhone.getText() + "" //联系电话
                                        , "phone2", binding.llAddDriverInfo.cetUrgentContactPhone.getText() + ""//紧急联系电话
                                        , "wechat", binding.llAddDriverInfo.cetWechatNum.getText() + ""//微信号
                                        , "carId", carId + "" //车id
                                        , "driverId", driverId + "" //司导id
                        ))).compose(RxTransformerHelper.<BaseModelNew>applySchedulerAndAllFilter(this)) //
                                .doFinally(() -> binding.llCommenTitle.tvCommonRight.setEnabled(true)) //
                                .subscribe( //
                                        data -> {
                                            // On success isEdit flips back to false and the form
                                            // becomes read-only. The fields keep the values that
                                            // were just saved.
                                            showSimpleWran("修改成功");
                                            isEdit = !isEdit;
                                            isUpdateInfo(isEdit);
                                        }, //
                                        throwable -> throwable.printStackTrace() //
                                ));
                    }
                    break;
                case R.id.fl_add_car:
                    //选择车辆
                    if (binding.llAddDriverInfo.flAddCar.isEnabled()) //
                    {
                        AssignedCarActivity.launch(this, 0, 0, new DriverDataListInfo().setDriverId(driverId), "", false, 0);
                        // A one-shot listener waits for the CarList chosen on the assignment
                        // screen. The label is built as brand-version-plate, for example a brand
                        // A, version B and plate C123 give "A-B-C123". The new carId reaches the
                        // server only when save is pressed.
                        RxBus.getDefault().toSingleObserverable(CarList.class, item -> {
                            carId = item.getId();
                            binding.llAddDriverInfo.tvCarInfo.setText(item.getBrandName() + "-" + item.getBrandVersionName() + "-" + item.getCarNumber());
                        });
                    }
                    break;
                // Each order counter opens the driver's order list with its own fixed type code
                // and the driver id as a string.
                case R.id.fiv_all_order:
                    DriverOrderListActivity.launch(this, 0, driverId + "");
                    break;
                case R.id.fiv_completed_order:
                    DriverOrderListActivity.launch(this, 3, driverId + "");
                    break;
                case R.id.fiv_waitcomplete_order:
                    DriverOrderListActivity.launch(this, 2, driverId + "");
                    break;
            }
        }));

    }
}
