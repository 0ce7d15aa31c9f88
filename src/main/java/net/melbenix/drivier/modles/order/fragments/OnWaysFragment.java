/*
 * Shows one page-by-page list of driver orders, either the logged-in driver's orders for one
 * status tab or, when built with a driverId, one given driver's orders. Each load goes initNet →
 * loadFinish, where mPage decides whether the page replaces or extends the adapter and an empty
 * result switches to a no-data view. The filter fields, whether from the parent OnWayFragment or
 * pushed in through setScreenState, feed the request, and the service-city list in each response
 * can reset the city filter. In edit mode the bottom button's label picks which batch action runs
 * on the selected orders; every success ends with a reload from page 1.
 */
package net.melbenix.drivier.modles.order.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.IdAndNameModel;
import net.melbenix.drivier.bases.LazyFragment;
import net.melbenix.drivier.databinding.FragmentOnwaysBinding;
import net.melbenix.drivier.modles.api.BaseModelNew;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.mencarleave.AssignDriverActivity;
import net.melbenix.drivier.modles.order.adapters.WaysAdapter;
import net.melbenix.drivier.modles.order.models.OrderModel;
import net.melbenix.drivier.modles.order.models.getOrderListModel;
import net.melbenix.drivier.modles.screen.MainScreenModel;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.StringUtil;
import net.melbenix.drivier.utils.UserInfoManager;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.xlistview.XListView;

public class OnWaysFragment extends LazyFragment<FragmentOnwaysBinding> {

  /**
   * These codes go out as the orderType request parameter and choose the button label in init and
   * the empty-list message in onFinishOrderNull; the shown switches have no case for RETURN_MONEY
   * or WAIT_PAY.
   */
  public static final int ALL = 0;
  public static final int WAIT_CONNECT = 1; //待联系
  public static final int ON_SERVICE = 2; //服务中
  public static final int WAIT_ACCOUNT = 3; //待结算
  public static final int ACCOUNTED = 4; //已结算
  public static final int RETURN_MONEY = 5; //已回款
  public static final int WAIT_APOINT = 6; //待指派
  public static final int CANCEL = 502;//已取消
  public static final int WAIT_PAY = 501; //待付款

  public WaysAdapter waysAdapter;
  public int mType;
  public MainScreenModel screenModel;
  public List<OrderModel> OrderDatasDo;
  public List<String> subTypeIdListDo;
  public List<String> serviceCityIdListDo;
  public List<IdAndNameModel> serviceCityListDo;
  public List<String> carTypeIDs;
  public String useTimeBeginDo = "";
  public String useTimeEndDo = "";

  /**
   * Page number sent to the server, starting at 1; load-more raises it before the request, and
   * failed or empty later pages lower it again.
   */
  private int mPage = 1;
  private boolean isEdit = false;
  private String driverId;
  private int orderType;

  /**
   * Sets only "type", so driverId stays null and initNet takes the filtered list branch for the
   * current driver.
   */
  public static OnWaysFragment getInstance(int type) {
    OnWaysFragment fragment = new OnWaysFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Sets no "type", so mType reads as Bundle's default 0 (ALL) until a response of the driverId
   * branch sets it to orderType.
   */
  public static OnWaysFragment getInstance(String driverId, int orderType) {
    OnWaysFragment fragment = new OnWaysFragment();
    Bundle bundle = new Bundle();
    bundle.putString("driverId", driverId);
    bundle.putInt("orderType", orderType);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void lazyLoad() {
  }

  @Override
  protected void onInvisible() {

  }

  @Override
  public void onResume() {
    super.onResume();
    // lazyLoad is empty, so every resume reloads the list from page 1.
    mPage = 1;
    initNet();
  }


  @Override
  public int getLayoutId() {
    return R.layout.fragment_onways;
  }

  @Override
  public void create(Bundle savedInstanceState) {
    // Missing keys read as 0 for ints and null for driverId; the two factories each set only their
    // own keys.
    mType = getArguments().getInt("type");
    driverId = getArguments().getString("driverId");
    orderType = getArguments().getInt("orderType");
    waysAdapter = new WaysAdapter(mActivity);
    waysAdapter.setType(mType);
    binding.lvOrders.setAdapter(waysAdapter);
    init();
    initListener();
  }

  private void init() {
    // Filters start empty so the first request is unfiltered unless the parent already holds a
    // screen model.
    OrderDatasDo = new ArrayList<>();
    subTypeIdListDo = new ArrayList<>();
    serviceCityIdListDo = new ArrayList<>();
    serviceCityListDo = new ArrayList<>();
    carTypeIDs = new ArrayList<>();
    Fragment fragment = getParentFragment();
    if (fragment instanceof OnWayFragment) {
      MainScreenModel newScreenModel = ((OnWayFragment) fragment).getScreenModel();
      if (newScreenModel != null) {
        setScreenState(newScreenModel);
      }
    }

    // Status types without a case leave the label empty, so none of the btnEdit branches match and
    // the button does nothing for them.
    String editBtn = "";
    switch (mType) {
      case WAIT_CONNECT:
        editBtn = "确认联系乘客";
        break;
      case ON_SERVICE:
        if (UserInfoManager.isTeam()) {
          editBtn = "服务完成";
        } else {
          editBtn = "到达候客地点";
        }
        break;
      case WAIT_APOINT:
        editBtn = "立即指派";
        break;
    }
    binding.btnEdit.setText(editBtn);
  }

  private void initListener() {
    binding.lvOrders.setPullLoadEnable(true);
    binding.lvOrders.setXListViewListener(new XListView.IXListViewListener() {
      @Override
      public void onRefresh() {
        mPage = 1;
        initNet();
      }

      @Override
      public void onLoadMore() {
        mPage++;
        initNet();
      }
    });

    // A click at position getCount() + 1, one past the last order row, loads the next page the
    // same way as onLoadMore.
    binding.lvOrders.setOnItemClickListener((parent, view, position, id) -> {
      if (position == waysAdapter.getCount() + 1) {
        mPage++;
        initNet();
      }
    });

    mSubscription.add(
        RxView.clicks(binding.cbCheckAll).subscribe(v -> {
          // The selected state of the check-all view is the only record of "all selected", so it
          // is flipped first and then copied into the adapter.
          binding.cbCheckAll.setSelected(!binding.cbCheckAll.isSelected());
          waysAdapter.setSelectAll(binding.cbCheckAll.isSelected());
          binding.selectNum
              .setText(String.format("已选%s单", "" + waysAdapter.getSelect().size()));
        }));

    // Callback from the adapter when its own selection changes, keeping the check-all view and the
    // count text in step with row taps.
    waysAdapter.setSelectAll(selectAll -> {
      binding.cbCheckAll.setSelected(selectAll);
      binding.selectNum
          .setText(String.format("已选%s单", "" + waysAdapter.getSelect().size()));
    });

    mSubscription.add(
        RxView.clicks(binding.btnEdit).subscribe(v -> {
          List<OrderModel> select = waysAdapter.getSelect();
          // Builds ids each followed by a comma, e.g. orders 11 and 12 give "11,12,"; requestOrder
          // drops the last character.
          StringBuffer orders = new StringBuffer();
          for (OrderModel model : select) {
            orders.append(model.getOrderId() + ",");
          }
          // Checked before any request so requestOrder and select.get(0) never see an empty
          // selection.
          if (select.size() <= 0) {
            showSimpleWran("请选择需要操作的订单");
            return;
          }
          // The label set in init decides the batch action: 1 for contacting the passenger, 2 for
          // arriving at the pickup point, 3 for finishing the service.
          if (binding.btnEdit.getText().equals("确认联系乘客")) {
            requestOrder(1, orders.toString());
          } else if (binding.btnEdit.getText().equals("到达候客地点")) {
            requestOrder(2, orders.toString());
          } else if (binding.btnEdit.getText().equals("服务完成")) {
            requestOrder(3, orders.toString());
          } else if (binding.btnEdit.getText().equals("立即指派")) {
            // all selected orders must share one car type to be assigned together
            String cartypeId = select.get(0).getCarTypeId();
            // Example: car types "A","A","B" stop at the third order, show the notice and launch
            // nothing.
            boolean isSame = true;
            for (OrderModel model : select) {
              if (!cartypeId.equals(model.getCarTypeId())) {
                isSame = false;
                break;
              }
            }
            if (!isSame) {
              binding.appointCarNotice.setVisibility(View.VISIBLE);
              return;
            }
            // The 100 here is the request code that onActivityResult checks to reload after an
            // assignment.
            AssignDriverActivity
                .launch(getActivity(), 0, 0, orders.toString(), false, 100);
            waysAdapter.setSelectAll(false);
            binding.cbCheckAll.setSelected(false);
            binding.selectNum
                .setText(String.format("已选%s单", "0"));
          }
        }));
  }

  private void requestOrder(int type, String data) {
    // Strips the trailing comma, e.g. "11,12," becomes "11,12"; the caller guarantees at least one
    // id, so data is never empty here.
    String orderIds = data.substring(0, data.length() - 1);
    mSubscription.add(
        RetrofitUtils.getLoaderServer()
            .batchSetOrderStatus(
                CreateBaseRequest.getOrderService("batchSetOrderStatus", getRequestMap("orderIds", orderIds, "type", type + ""))
            )
            .compose(RxTransformerHelper.applySchedulerAndAllFilter(getActivity()))
            .subscribe(httpResult -> {
                  // After the server accepts the batch change, the selection is cleared and the
                  // list reloaded from page 1 so changed orders show their new state.
                  waysAdapter.setSelectAll(false);
                  binding.cbCheckAll.setSelected(false);
                  binding.selectNum
                      .setText(String.format("已选%s单", "0"));
                  mPage = 1;
                  initNet();
                })
    );
  }

  private void initNet() {
    // Both branches reuse mPage as it stands, so callers set or change mPage before calling.
    showLoadingDialog();
    if (TextUtils.isEmpty(driverId)) {
      // Each filter list is joined into one string; results are ordered by use time and limited to
      // the current status tab.
      BaseRequestNew orderList = CreateBaseRequest.getOrderList("driverOrderList",
          getRequestMap("page", mPage + "",
              "subType", StringUtil.ListToString(subTypeIdListDo),//筛选
              "serviceCity", StringUtil.ListToString(serviceCityIdListDo),
              "useTimeBegin", useTimeBeginDo,
              "useTimeEnd", useTimeEndDo,
              "orderColumn", "useTime",
              "orderType", mType + "",
              "seatType", StringUtil.ListToString(carTypeIDs)
          ));
      mSubscription.add(
          RetrofitUtils.getLoaderServer().driverOrderList(orderList)
              .compose(RxTransformerHelper.applySchedulersResult(getContext(), (code, desc) -> {
                    // When the error warning is dismissed, a failed load-more is undone, e.g. a
                    // failed page 3 puts mPage back to 2 so the next pull asks for page 3 again.
                    showWarnListen(desc, view -> {
                      if (mPage != 1) {
                        mPage--;
                      }
                    });
                  }
              ))
              .doOnComplete(() -> {
                    // Ends both the pull-to-refresh and load-more animations whichever one started
                    // this request.
                    stopUpdate();
                  }
              )
              .subscribe(
                  getOrderListModel -> {
                    loadFinish(getOrderListModel);
                  }
                  , Throwable::printStackTrace
              )
      );
    } else {
      // With a driverId, only page, orderType and driverId are sent; the filter fields are
      // ignored.
      BaseRequestNew orderList = CreateBaseRequest.getOrderList("driverOrderList",
          getRequestMap("page", mPage + "",
              "orderType", orderType + "",
              "driverId", driverId
          ));
      mSubscription.add(
          RetrofitUtils.getLoaderServer().driverOrderList2(orderList)
              .compose(RxTransformerHelper.applySchedulerResult(getContext()))
              .doOnComplete(() -> {
                    stopUpdate();
                  }
              )
              .subscribe(
                  getOrderListModel -> {
                    // Makes mType equal to orderType so onFinishOrderNull picks its message from
                    // the requested order type.
                    mType = orderType;
                    loadFinish(getOrderListModel);
                  }
                  , Throwable::printStackTrace
              )
      );
    }

  }

  private void loadFinish(getOrderListModel getOrderListModel) {
    // Runs even for empty pages, so a new city list from the server can reset the city filter
    // either way.
    setServiceCityDo(getOrderListModel);
    if (getOrderListModel != null && getOrderListModel.getOrderList() != null &&
        getOrderListModel.getOrderList().size() != 0) {
      setListViweState(true);
      // Page 1 replaces the adapter contents and keeps the list in OrderDatasDo; later pages are
      // appended.
      if (mPage == 1) {
        OrderDatasDo = getOrderListModel.getOrderList();
        waysAdapter.setList(OrderDatasDo);
      } else if (mPage > 1) {
        waysAdapter.addList(getOrderListModel.getOrderList());
      }
    } else {
      // An empty first page clears old rows and shows the no-data view; an empty later page keeps
      // the rows, undoes the page increment and shows a toast.
      if (mPage == 1) {
        waysAdapter.clear();
        onFinishOrderNull();
      } else if (mPage > 1) {
        mPage--;
        showToast("暂无更多订单");
      }
    }
  }

  private void onFinishOrderNull() {
    setListViweState(false);
    String state = "";

    switch (mType) {
      case WAIT_CONNECT: //待联系
        state = "待联系乘客";
        break;
      case ON_SERVICE: //服务中
        // With a driverId the same type code gets a different wording than on the driver's own
        // tab.
        if (TextUtils.isEmpty(driverId)) {
          state = "服务中";
        } else {
          state = "待完成";
        }
        break;
      case WAIT_ACCOUNT: //待结算
        if (TextUtils.isEmpty(driverId)) {
          state = "待结算";
        } else {
          state = "已完成";
        }
        break;
      case ACCOUNTED: //已结算
        state = "结算完成";
        break;
      case ALL:
        state = "全部";
        break;
      case CANCEL:
        state = "被取消";
        break;
      case WAIT_APOINT:
        state = "待指派";
        break;
      default:
        break;
    }
    // The state view's button reloads from page 1 so the empty message can be retried.
    binding.stateView.setNoDataState("暂无" + state + "订单", "点击刷新");
    binding.stateView
        .setstateViewBtnListener(() -> {
          mPage = 1;
          initNet();
        });
  }

  private void setListViweState(boolean b) {
    if (b) {
      binding.stateView.setVisibility(View.GONE);
      binding.lvOrders.setVisibility(View.VISIBLE);
    } else {
      binding.lvOrders.setVisibility(View.GONE);
      binding.stateView.setVisibility(View.VISIBLE);
    }
  }

  private void stopUpdate() {
    binding.lvOrders.stopRefresh();
    binding.lvOrders.stopLoadMore();
  }

  /**
   * A null model is ignored and keeps the current filters; a new one always restarts at page 1.
   */
  public void setScreenState(MainScreenModel screenModel) {
    if (screenModel != null) {
      this.screenModel = screenModel;
      this.subTypeIdListDo = screenModel.getSubTypeIds();
      this.serviceCityIdListDo = screenModel.getScreenCityIds();
      this.useTimeBeginDo = screenModel.getScreenDataStart();
      this.useTimeEndDo = screenModel.getScreenDataEnd();
      this.carTypeIDs = screenModel.getCarTypeIds();
      mPage = 1;

      // Loads at once only when shown; a hidden fragment picks up the new filters on its next
      // onResume.
      if (isVisible()) {
        initNet();
      }
    }
  }

  /**
   * The first non-null city list is adopted as is; later lists replace it, and clear the chosen
   * city ids, when the size or the ids differ.
   */
  private void setServiceCityDo(getOrderListModel getOrderListModel) {
    if (getOrderListModel != null && getOrderListModel.getServiceCity() != null) {
      if (serviceCityListDo.size() == 0) {
        serviceCityListDo = getOrderListModel.getServiceCity();
      } else {
        if (getOrderListModel.getServiceCity().size() != serviceCityListDo.size() ||
            containsUpdate(getOrderListModel.getServiceCity(), serviceCityListDo)) {
          serviceCityIdListDo.clear();
          serviceCityListDo.clear();
          serviceCityListDo.addAll(getOrderListModel.getServiceCity());
        }
      }
    }

  }

  /**
   * Returns true if any id in the longer list is missing from the shorter one; with equal sizes
   * the first list is the one checked.
   */
  private boolean containsUpdate(List<IdAndNameModel> collmax, List<IdAndNameModel> collmin) {
    List<IdAndNameModel> max = collmax;
    List<IdAndNameModel> min = collmin;
    if (collmax.size() < collmin.size()) {
      max = collmin;
      min = collmax;
    }
    // Example: ids {a,b} against {a,c} are equal in size, so the map holds a and c, and b is
    // missing, giving true.
    Map<String, Integer> map = new HashMap<>(max.size());
    for (IdAndNameModel object : min) {
      map.put(object.getId(), 1);
    }
    for (IdAndNameModel object : max) {
      if (map.get(object.getId()) == null) {
        return true;
      }
    }
    return false;
  }

  /**
   * Leaving edit mode also clears the adapter's selection; entering keeps it while resetting the
   * count text and check-all view.
   */
  public void setEdit(boolean edit) {
    waysAdapter.setEdit(edit);
    if (!edit) {
      waysAdapter.setSelectAll(false);
    }
    binding.selectNum
        .setText(String.format("已选%s单", "0"));
    binding.cbCheckAll.setSelected(false);
    isEdit = edit;
    // Pull refresh and load-more are turned off during editing so a reload cannot swap the rows
    // under a selection.
    binding.lvOrders.setPullLoadEnable(!edit);
    binding.lvOrders.setPullRefreshEnable(!edit);
    binding.rlCheck.setVisibility(edit ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only a successful return from the assign screen, launched with code 100, reloads page 1.
    if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
      mPage = 1;
      initNet();
    }
  }
}
