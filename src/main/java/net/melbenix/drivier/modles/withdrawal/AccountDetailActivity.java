/*
 * Shows the account's finance records in a list and lets the user filter them from a right-side
 * drawer. On create the screen is set up, an initial fetch is sent through getfinancewater, and
 * the drawer and title-bar buttons are bound to onClick. clickCompleteLinster reads the drawer's
 * start date, end date and order id into the shared screenModel and passes that same object to the
 * fetch. The retry buttons of the empty, no-network and error states therefore repeat the last
 * applied filter. Tapping a row opens that record's detail screen by its finance id.
 */
package net.melbenix.drivier.modles.withdrawal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityAccountMainBinding;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.withdrawal.adapters.FinanceListAdapter;
import net.melbenix.drivier.modles.withdrawal.models.FinanceList;
import net.melbenix.drivier.modles.withdrawal.models.FinanceListModel;
import net.melbenix.drivier.modles.withdrawal.models.ScreenModel;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.AppUtils;
import net.melbenix.drivier.utils.DateUtil;
import net.melbenix.drivier.utils.StringUtil;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.popup.SelectUseTimePopup;

public class AccountDetailActivity extends BaseActivity<ActivityAccountMainBinding> {
    public int id;
    ScreenModel screenModel;
    SelectUseTimePopup selectUseTimePopup;
    FinanceList financeList;
    FinanceListAdapter financeListAdapter;
    public String start;
    public String end;

    @Override
    public void create(Bundle savedInstanceState) {
        // init must run first, because the item listener, the fetch and the retry handlers use the
        // adapter and screenModel that it creates.
        init();
        listViewOnItemLister();
        getfinancewater(screenModel);
        initClicks();
    }

    private void initClicks() {
        int[] ids = {R.id.btn_reset, R.id.btn_complete, R.id.tv_common_right, R.id.txt_start, R.id.txt_end};
        // Each lambda captures its own loop value, so a click looks up the same view again and
        // hands it to onClick's switch.
        for (int id : ids) {
            mSubscription.add(RxView.clicks(findViewById(id))
                    .subscribe(aVoid -> onClick(findViewById(id))));
        }
    }

    private void init() {
        setTitle(R.string.title_account_detail);
        binding.llAccountDetail.flCommenBlue.tvCommonRight.setVisibility(View.VISIBLE);
        binding.llAccountDetail.flCommenBlue.tvCommonRight.setText(R.string.title_screening);
        binding.drawerAccountDetail.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        screenModel = new ScreenModel();
        financeList = new FinanceList();
        financeListAdapter = new FinanceListAdapter(this);
        binding.llAccountDetail.listAccountDetail.setAdapter(financeListAdapter);
    }

    private void listViewOnItemLister() {
        // The tapped row is kept in the financeList field, replacing whatever was stored there
        // before.
        binding.llAccountDetail.listAccountDetail.setOnItemClickListener((parent, view, position, rowId) -> {
            financeList = financeListAdapter.getItem(position);
            if (null != financeList) {
                toDetailResult(financeList);
            }
        });
    }

    private void toDetailResult(FinanceList financeList) {
        InOutDetailActivity.lunch(this, financeList.getFinanceId());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_main;
    }


    public static void lunch(Activity activity) {
        activity.startActivity(new Intent(activity, AccountDetailActivity.class));
    }

    /**
     * 请求网络获取账户明细
     */
    private void getfinancewater(ScreenModel screenModel) {
        Map<String, Object> map = new HashMap<>();
        // The three filter values go into the request exactly as screenModel holds them; the empty
        // strings and the 0 order id written by reset are sent too.
        map.put("addTimeBegin", screenModel.getAddTimeBegin());
        map.put("addTimeEnd", screenModel.getAddTimeEnd());
        map.put("orderId", screenModel.getOrderId());
        mLoadingDialog.showDialog();
        // The map is wrapped with the method name "getFinanceWater" before it is posted through
        // the loader service.
        BaseRequestNew baseRequestNew = CreateBaseRequest.getFinance("getFinanceWater", map);
        mSubscription.add(RetrofitUtils.getLoaderServer()
                .getFinanceWater(baseRequestNew)
                .compose(RxTransformerHelper.applySchedulersResult(this, (code, errorMsg) -> {
                    // A code of NET_ERROR is treated as no network; any other failure shows the
                    // message returned with it.
                    if (code == RxTransformerHelper.NET_ERROR) {
                        noNetWork();
                    } else {
                        loadError(errorMsg);
                    }
                }))
                .subscribe(financeListModel -> {
                    mLoadingDialog.dismiss();
                    // A null list and an empty list both lead to the no-data state. Otherwise the
                    // list view is shown and the adapter's rows are replaced with the new results.
                    if (null == financeListModel.getFinanceList() || financeListModel.getFinanceList().size() == 0) {
                        onDataNull();
                    } else {
                        setListViweState(true);
                        financeListAdapter.setList(financeListModel.getFinanceList());
                    }
                }, throwable -> {
                    // Errors that reach the subscriber are only logged here; the visible handling
                    // is done by the callback given to the transformer above.
                    throwable.printStackTrace();
                }));
    }

    /**
     * 筛选完成之后
     */
    private void clickCompleteLinster(ScreenModel screenModel) {
        // The two dates are checked only when both fields have text. If either is empty,
        // validation is skipped and the empty string becomes part of the filter.
        end = binding.llAccountDraw.txtEnd.getText().toString();
        start = binding.llAccountDraw.txtStart.getText().toString();
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            Date startData = DateUtil.parse(start);
            Date endData = DateUtil.parse(end);
            //如果开始时间比结束时间晚，不重新请求
            if (DateUtil.isNewer(startData, endData)) {
                showSimpleWran("开始时间不能比结束时间晚");
                return;
            }
            // This second check also aborts with a warning before any field of the filter is
            // changed.
            if (StringUtil.endsWith(start, end)) {
                showSimpleWran("开始时间不能与结束时间相同");
                return;
            }
        }
        // The parameter is the screenModel field passed in by onClick, so these writes are what
        // later retries send.
        screenModel.setAddTimeBegin(start);
        screenModel.setAddTimeEnd(end);
        // An empty order-id box becomes 0, the same value reset uses. Any other text is parsed as
        // an integer.
        screenModel.setOrderId(TextUtils.isEmpty(binding.llAccountDraw.editOrderid.getText().toString()) ? 0 : Integer.valueOf(binding.llAccountDraw.editOrderid.getText() + ""));
        getfinancewater(screenModel);
        // The drawer closes only on the path that sends a new request; both validation failures
        // leave it open.
        binding.drawerAccountDetail.closeDrawer(Gravity.RIGHT);

    }

    /**
     * Exactly one of the state view and the list is visible after each call.
     */
    private void setListViweState(boolean showlv) {
        if (showlv) {
            binding.llAccountDetail.stateView.setVisibility(View.GONE);
            binding.llAccountDetail.listAccountDetail.setVisibility(View.VISIBLE);
        } else {
            binding.llAccountDetail.listAccountDetail.setVisibility(View.GONE);
            binding.llAccountDetail.stateView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 数据长度为0
     */
    private void onDataNull() {
        setListViweState(false);
        binding.llAccountDetail.stateView.setNoDataState("暂无账户明细", "点击刷新");
        binding.llAccountDetail.stateView.setImgState(R.mipmap.img_no_accountlist);
        // Tapping refresh on the empty state repeats the fetch with the current filter.
        binding.llAccountDetail.stateView.setstateViewBtnListener(() -> {
            getfinancewater(screenModel);
        });
    }

    /**
     * 无网络
     */
    private void noNetWork() {
        setListViweState(false);
        binding.llAccountDetail.stateView.setNoNetState("暂无网络", "点击设置");
        binding.llAccountDetail.stateView.setstateViewBtnListener(() -> {
            // While the device is still offline the button opens the network settings through
            // AppUtils; once connected it fetches again.
            if (!isNetworkConnected()) {
                AppUtils.setNetState(this);
            } else {
                getfinancewater(screenModel);
            }
        });
    }

    /**
     * 提示异常
     */
    private void loadError(String msg) {
        setListViweState(false);
        // The no-network layout is reused to show the message returned with the failure, with a
        // reload button.
        binding.llAccountDetail.stateView.setNoNetState(msg, "重新加载");
        binding.llAccountDetail.stateView.setImgState(R.mipmap.no_net);
        binding.llAccountDetail.stateView.setstateViewBtnListener(() -> {
            getfinancewater(screenModel);
        });
    }

    /**
     * 返回键收起侧滑
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed: it closes an open drawer, and otherwise finishes the screen.
        // Other keys go to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.drawerAccountDetail.isDrawerOpen(Gravity.RIGHT)) {
                binding.drawerAccountDetail.closeDrawer(Gravity.RIGHT);
                return true;
            } else {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    //点击事件

    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_complete:
                clickCompleteLinster(screenModel);

                break;
            case R.id.tv_common_right:
                binding.drawerAccountDetail.openDrawer(Gravity.RIGHT);
                break;
            case R.id.txt_start:
                // A new popup is made on each tap, and the chosen time is written into the start
                // field. It takes effect only when complete is pressed.
                selectUseTimePopup = new SelectUseTimePopup(this, true);
                selectUseTimePopup.setSureOnClick(selected -> binding.llAccountDraw.txtStart.setText(selected));
                selectUseTimePopup.showPopupWindow();
                break;
            case R.id.txt_end:
                // This works like the start field, but writes the chosen time into the end field.
                selectUseTimePopup = new SelectUseTimePopup(this, true);
                selectUseTimePopup.setSureOnClick(selected -> binding.llAccountDraw.txtEnd.setText(selected));
                selectUseTimePopup.showPopupWindow();
                break;
            case R.id.btn_reset:
                // Reset clears the fields and stores empty dates and order id 0 in screenModel,
                // but it sends no request. The list keeps its old rows until complete is pressed
                // or a retry runs.
                binding.llAccountDraw.txtStart.setText("");
                binding.llAccountDraw.txtEnd.setText("");
                binding.llAccountDraw.editOrderid.setText("");
                screenModel.setAddTimeBegin(binding.llAccountDraw.txtStart.getText().toString());
                screenModel.setAddTimeEnd(binding.llAccountDraw.txtEnd.getText().toString());
                screenModel.setOrderId(0);
                break;
            default:
                break;
        }
    }


}
