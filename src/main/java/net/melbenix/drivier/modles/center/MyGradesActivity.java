/*
 * Shows the driver's points total and a paged list of point records, pulled from the user-center
 * "getDriverPoints" call. getDriverPoints serves three paths, chosen by its flag: 0 for the first
 * load with a loading dialog, 1 for pull-to-refresh, 2 for loading the next page. Every path ends
 * in finishLoad, which closes the indicator that path opened. The shared pageId is moved forward
 * before a request and moved back when a load-more fails or returns nothing. The title-bar button
 * opens AboutUsAcitivity with argument 8.
 */
package net.melbenix.drivier.modles.center;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityMyGradesBinding;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.adapters.MyGradesAdapter;
import net.melbenix.drivier.modles.center.modles.PointBean;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.AppUtils;
import net.melbenix.drivier.utils.ToastUtil;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.xlistview.XListView;

/**
 * 司机端
 * 我的积分
 */
public class MyGradesActivity extends BaseActivity<ActivityMyGradesBinding> implements XListView.IXListViewListener {

    /**
     * Page number sent as "page"; starts at 1, reset to 1 by refresh and by the no-network retry.
     */
    public int pageId = 1;
    /**
     * Holds every loaded record; a refresh or first load replaces its list, and a load-more
     * appends to it.
     */
    MyGradesAdapter myGradesAdapter;

    @Override
    public void create(Bundle savedInstanceState) {
        init();
    }

    private void init() {
        setTitle(R.string.title_my_grades);
        binding.flCommenBlue.tvCommonRight.setVisibility(View.VISIBLE);
        binding.flCommenBlue.tvCommonRight.setText(R.string.title_grades_say);
        myGradesAdapter = new MyGradesAdapter(this);
        binding.listGrades.setAdapter(myGradesAdapter);
        // Lets the list fire onLoadMore; together with the listener below, both pull gestures
        // reach this activity.
        binding.listGrades.setPullLoadEnable(true);
        binding.listGrades.setXListViewListener(this);
        mSubscription.add(RxView.clicks(binding.flCommenBlue.tvCommonRight)
                .subscribe(aVoid -> {
                    // 查看积分说明界面
                    AboutUsAcitivity.lunch(this, 8);
                }));
        // Flag 0 shows the loading dialog rather than a list indicator, because nothing is on
        // screen yet.
        getDriverPoints(0);
    }

    public static void lunch(Activity activity) {
        activity.startActivity(new Intent(activity, MyGradesActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_grades;
    }

    @Override
    public void onRefresh() {
        // Resets paging so that the reply replaces the list instead of adding to it.
        pageId = 1;
        getDriverPoints(1);
    }

    @Override
    public void onLoadMore() {
        // Raised before the request; each failing or empty path for flag 2 lowers it again, so a
        // retry asks for the same page.
        pageId++;
        getDriverPoints(2);
    }

    public void getDriverPoints(int flags) {
        // Offline: the indicator is still stopped first, so the list does not keep spinning.
        if (!isNetworkConnected()) {
            finishLoad(flags);
            // A failed load-more only shows a toast and keeps the current rows; the other flags
            // switch to the no-network state view.
            if (flags == 2) {
                pageId--;
                ToastUtil.show(mContext, "暂无网络");
            } else {
                noNetWork();
            }
        } else {
            if (flags == 0) {
                mLoadingDialog.showDialog();
            }
            mSubscription.add(RetrofitUtils.getLoaderServer().getDriverPoints(CreateBaseRequest
                    .getUserCenter("getDriverPoints", getRequestMap("page", pageId + "")))
                    .compose(RxTransformerHelper.applySchedulersResult(this, (code, desc) -> {
                        showSimpleWran(desc);
                        if (flags == 2) {
                            pageId--;
                        }
                        finishLoad(flags);
                    }))
                    .subscribe(data -> {
                        finishLoad(flags);
                        // The total is refreshed on every successful reply, including load-more.
                        binding.txtCurrentGrades.setText(pointsShow(data.getDriverPoints()));
                        List<PointBean> beanList = data.getPointsList();
                        if (flags == 2) {
                            if (beanList != null && beanList.size() > 0) {
                                myGradesAdapter.addList(beanList);
                            } else {
                                // An empty next page means the end was reached, so pageId goes
                                // back to the last page that had data.
                                pageId--;
                                ToastUtil.show(mContext, "没有更多数据");
                            }
                        } else {
                            // Flags 0 and 1 replace the contents, and this can also set a null or
                            // empty list.
                            myGradesAdapter.setList(beanList);
                        }
                        // Chooses the view by the adapter's total row count, so an empty load-more
                        // still leaves earlier rows visible.
                        if (myGradesAdapter.getCount() > 0) {
                            setListViweState(true);
                        } else {
                            onDataNull();
                        }
                    }, Throwable::printStackTrace));
        }
    }

    private void finishLoad(int flags) {
        if (flags == 0) {
            mLoadingDialog.closeDialog();
        } else if (flags == 1) {
            binding.listGrades.stopRefresh();
        } else if (flags == 2) {
            binding.listGrades.stopLoadMore();
        }
    }


    /**
     * Inserts a comma every three digits, counting from the right. "1234567" gives "1,234,567" and
     * "-1234" gives "-1,234". Null or empty input gives "".
     */
    private String pointsShow(String point) {
        String res = "";
        if (point != null && point.length() > 0) {
            StringBuilder sb = new StringBuilder();
            int len = point.length();
            int index;
            //判断第一个字符是不是负号
            if (point.charAt(0) == '-') {
                // 负号不计入位数
                len--;
                // For a negative value, len counts only the digits, but index still starts at the
                // last character, so the loop also copies the sign.
                index = len;
            } else {
                index = len - 1;
            }
            //s用于计数
            int s = 0;
            // Walks right to left and prepends each character, so the counter s measures the
            // distance from the end.
            for (; index >= 0; index--) {
                System.out.println(point.charAt(index));
                sb.insert(0, point.charAt(index));
                ++s;
                // s != len stops a leading comma when the digit count is a multiple of three
                // ("123456" gives "123,456"). For "-123456", s reaches 7 on the sign, and 7 > len,
                // so no comma goes after the '-'.
                if ((s % 3) == 0 && s != len && s <= len) {
                    sb.insert(0, ",");
                }
            }
            res = sb.toString();
        }
        return res;
    }

    private void setListViweState(boolean showlv) {
        if (showlv) {
            binding.stateView.setVisibility(View.GONE);
            binding.listGrades.setVisibility(View.VISIBLE);
        } else {
            binding.listGrades.setVisibility(View.GONE);
            binding.stateView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty state: its button reloads with flag 0, which brings the loading dialog back.
     */
    private void onDataNull() {
        setListViweState(false);
        binding.stateView.setNoDataState("暂无积分明细", "点击刷新");
        binding.stateView.setstateViewBtnListener(() -> {
            getDriverPoints(0);
        });
    }

    private void noNetWork() {
        setListViweState(false);
        binding.stateView.setNoNetState("暂无网络", "点击设置");
        binding.stateView.setstateViewBtnListener(() -> {
            // If still offline, hands off to AppUtils.setNetState; otherwise restarts from page 1
            // with the dialog.
            if (!isNetworkConnected()) {
                AppUtils.setNetState(this);
            } else {
                // 再次调用接口
                pageId = 1;
                getDriverPoints(0);
            }
        });
    }

}
