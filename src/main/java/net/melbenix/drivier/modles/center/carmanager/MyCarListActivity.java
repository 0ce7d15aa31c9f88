/*
 * Shows the user's cars in a paged pull-to-refresh list, with adding, deleting and either picking
 * a car or opening its edit screen. create reads three launch flags, then initData wires the
 * listeners and loads page 1. getMyCarList either replaces or appends rows depending on its mode
 * argument, and swaps between the list and a state view for empty, offline or error results.
 * update resets paging and reloads, and is reached from pull-to-refresh, a finished delete,
 * state-view buttons, the "update" event-bus tag and a returning activity result. pageID is shared
 * by all of these and is advanced or rolled back around each load-more request.
 */
package net.melbenix.drivier.modles.center.carmanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.HashMap;
import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityListMyCarBinding;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.adapters.MyCarListAdapter;
import net.melbenix.drivier.modles.center.drivercertification.DriverAuthOneActivity;
import net.melbenix.drivier.modles.center.modles.CarList;
import net.melbenix.drivier.modles.mencarleave.model.AddCarResponseInfo;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.AppUtils;
import net.melbenix.drivier.utils.RxBus;
import net.melbenix.drivier.utils.ToastUtil;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.dialog.CommonDialog;
import net.melbenix.drivier.views.xlistview.XListView;

import org.simple.eventbus.Subscriber;

/**
 * 类名：MyCarListActivity
 * 功能描述：我的车辆列表
 */

public class MyCarListActivity extends BaseActivity<ActivityListMyCarBinding>
        implements XListView.IXListViewListener {
    MyCarListAdapter myCarListAdapter;
    /**
     * One-based page number sent as "page". onLoadMore raises it before the request, and a failed
     * or empty load-more lowers it again so the next attempt asks for the same page. For example,
     * with page 1 shown, load more sends 2; an empty reply sets it back to 1.
     */
    private int pageID = 1;
    /**
     * Decides which empty-list state is shown. The true default is always overwritten in create.
     */
    private boolean isAuth = true;
    /**
     * When set, tapping a car hands it back to the caller instead of opening its details.
     */
    private boolean isSelect = false;
    private boolean showBind;
    /**
     * Request code that onActivityResult answers with a full reload.
     */
    private static final int UPDATE_LIST = 0x01;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_my_car;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        // Missing extras read as false, so a bare launch treats the user as uncertified and shows
        // the certification prompt when the list is empty.
        isAuth = getIntent().getBooleanExtra("isAuth", false);
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        showBind = getIntent().getBooleanExtra("showBind", false);
        initData();
    }

    public static void launch(Activity context, boolean isauth, boolean isSelect, boolean showBind) {
        Intent it = new Intent(context, MyCarListActivity.class);
        it.putExtra("isSelect", isSelect);
        it.putExtra("isAuth", isauth);
        it.putExtra("showBind", showBind);
        context.startActivity(it);
    }

    private void initData() {
        setTitle("我的车辆");
        // The right-hand title text doubles as the "add" button, whose clicks are wired below.
        binding.llCommenTitle.tvCommonRight.setVisibility(View.VISIBLE);
        binding.llCommenTitle.tvCommonRight.setTextColor(getResources().getColor(R.color.driver_auth_text_input));
        binding.llCommenTitle.tvCommonRight.setText("新增");
        myCarListAdapter = new MyCarListAdapter(this, true);
        binding.listMyCar.setAdapter(myCarListAdapter);
        binding.listMyCar.setXListViewListener(this);
        // Enables the load-more footer, which drives onLoadMore.
        binding.listMyCar.setPullLoadEnable(true);
        mSubscription.add(RxView.clicks(binding.llCommenTitle.tvCommonRight)
                .subscribe(empty -> {
                    MyCarAddActivity.launch(this, 1, false, showBind);
                }));
        // The adapter reports the car to delete; nothing is sent until the user confirms in the
        // dialog.
        myCarListAdapter.setDeleteListen(carList -> {
            new CommonDialog(mContext).builder()
                    .setTitle("提示")
                    .setContentMsg("确定删除此车辆？")
                    .setContentMsgTextColor(getResources().getColor(R.color.dialog_tips_title_txt))
                    .setContentMsgTextSize(18)
                    .setNegativeBtn("取消", null, true)
                    .setPositiveBtn("确定", v -> {
                        deleteCar(carList.getId());
                    }).show();
        });
        binding.listMyCar.setOnItemClickListener((parent, view, position, id) -> {
            CarList temData = (CarList) binding.listMyCar.getItemAtPosition(position);
            // A null item is reported to the user instead of being dereferenced.
            if (temData == null) {
                showSimpleWran("车辆信息获取失败");
            } else {
                if (isSelect) {
                    // Select mode sends only the car title and id on RxBus, then closes so the
                    // caller can use the choice.
                    AddCarResponseInfo dataCar = new AddCarResponseInfo();
                    dataCar.setCarNameInfo(temData.getCarTitle());
                    dataCar.setCarId(temData.getId());
                    RxBus.getDefault().post(dataCar);
                    finish();
                } else {
                    // Id and apply status are passed as strings to the edit screen.
                    MyCarInfoUpdate.luntch(mContext,
                            String.valueOf(temData.getId()),
                            String.valueOf(temData.getApplyStatus()),
                            1);
                }
            }
        });
        // First load uses mode 0, the only mode that opens the loading dialog.
        getMyCarList(0);
    }

    /***
     * 获取车辆列表
     */
    public void getMyCarList(int isShowDialog) {
        if (isShowDialog == 0) {
            mLoadingDialog.showDialog();
        }
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageID);
        BaseRequestNew baseRequestNew = CreateBaseRequest.getCar("getcarlist", params);
        mSubscription.add(RetrofitUtils.getLoaderServer()
                .getCarListNew(baseRequestNew)
                .compose(RxTransformerHelper.applySchedulersResult(this, (resultCode, resultMsg) -> {
                    // A result code of NET_ERROR is treated as no network, and every other failure
                    // shows the server message with a retry button.
                    if (resultCode == RxTransformerHelper.NET_ERROR) {
                        // Both error branches hide the list behind the state view, even when rows
                        // were already shown.
                        onNetwork();
                    } else {
                        loadError(resultMsg);
                    }
                    // The header or footer spinner must be stopped on failure as well, or it keeps
                    // spinning. A failed load-more also undoes its page increment.
                    if (isShowDialog == 1 || isShowDialog == 0) {
                        binding.listMyCar.stopRefresh();
                    } else if (isShowDialog == 2) {
                        pageID--;
                        binding.listMyCar.stopLoadMore();
                    }
                }))
                .subscribe(data -> {
                    if (isShowDialog == 2) {
                        // A null or empty page ends paging here with a toast and a page rollback,
                        // so load more can be retried later.
                        if (data.getCarList() != null && data.getCarList().size() > 0) {
                            myCarListAdapter.addList(data.getCarList());
                        } else {
                            pageID--;
                            ToastUtil.show(mContext, "没有更多车辆信息");
                        }
                    } else {
                        // The dialog is dismissed in mode 1 too, where it was never shown.
                        myCarListAdapter.setList(data.getCarList());
                        mLoadingDialog.dismiss();
                    }
                    // The state view is chosen from the adapter's total row count, so an empty
                    // load-more page still leaves earlier rows visible.
                    if (myCarListAdapter.getCount() > 0) {
                        setListViweState(true);
                    } else {
                        setListViweState(false);
                        noData();
                    }
                    if (isShowDialog == 1 || isShowDialog == 0) {
                        binding.listMyCar.stopRefresh();
                    } else if (isShowDialog == 2) {
                        binding.listMyCar.stopLoadMore();
                    }
                }, Throwable::printStackTrace));
    }

    /***
     * 删除车辆信息
     */
    public void deleteCar(String carId) {
        mLoadingDialog.showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("carId", carId);
        BaseRequestNew baseRequestNew = CreateBaseRequest.getCar("deleteCar", params);
        mSubscription.add(RetrofitUtils.bulid().getApiServer()
                .deleteCar(baseRequestNew)
                .compose(RxTransformerHelper.applySchedulerAndAllFilter(this))
                .subscribe(data -> {
                    showSimpleWran(data.getResultMessage());
                    update(0);
                    mLoadingDialog.dismiss();
                }, Throwable::printStackTrace));

    }

    /**
     * Keeps exactly one of the list and the state view visible.
     */
    private void setListViweState(boolean show) {
        if (show) {
            binding.stateView.setVisibility(View.GONE);
            binding.listMyCar.setVisibility(View.VISIBLE);
        } else {
            binding.listMyCar.setVisibility(View.GONE);
            binding.stateView.setVisibility(View.VISIBLE);
        }
    }

    private void noData() {
        // Certified users get a reload button; others are sent to the certification flow instead,
        // since they cannot add cars yet.
        if (isAuth) {
            binding.stateView.setNoDataState("您目前还没有任何车辆哦～", "重新加载");
            binding.stateView.setImgState(R.mipmap.no_car);
            binding.stateView.setstateViewBtnListener(() -> update(0));
        } else {
            binding.stateView.setNoDataState("您尚未完成司导认证无法添加车辆,\n请先完成司导认证哦～", "立即认证");
            binding.stateView.setImgState(R.mipmap.ic_bg_noapprove);
            binding.stateView.setstateViewBtnListener(() -> DriverAuthOneActivity.launch(this));
        }
    }

    private void onNetwork() {
        setListViweState(false);
        binding.stateView.setNoNetState("暂无网络", "点击设置");
        binding.stateView.setImgState(R.mipmap.no_net);
        // The button opens network settings while still offline and reloads once a connection
        // exists.
        binding.stateView.setstateViewBtnListener(() -> {
            if (!isNetworkConnected()) {
                AppUtils.setNetState(mContext);
            } else {
                update(0);
            }
        });
    }

    private void loadError(String resultMsg) {
        setListViweState(false);
        // The server's result message is shown as the state text, with a reload button.
        binding.stateView.setNoNetState(resultMsg, "重新加载");
        binding.stateView.setImgState(R.mipmap.no_net);
        binding.stateView.setstateViewBtnListener(() -> update(0));
    }

    /**
     * Also subscribed under the event-bus tag "update", so other screens can post an int mode to
     * trigger a reload. Paging restarts at 1 before loading.
     */
    @Subscriber(tag = "update")
    public void update(int state) {
        pageID = 1;
        getMyCarList(state);
    }


    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads from page 1 without the loading dialog.
        update(1);
    }

    @Override
    public void onLoadMore() {
        // Raised before the request; getMyCarList lowers it again if the page fails or comes back
        // empty.
        pageID++;
        getMyCarList(2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result carrying data with request code UPDATE_LIST reloads the list; anything
        // else is ignored.
        if (resultCode == Activity.RESULT_OK&&data!=null) {
            switch (requestCode) {
                case UPDATE_LIST:
                    update(0);
                    break;
                default:
                    break;
            }
        }
    }
}
