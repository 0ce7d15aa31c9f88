/*
 * Shows a paged list of one kind of message, picked by the integer msgType passed in the launching
 * intent, and loads each page from the message-list endpoint into one of two adapters. Type 2 uses
 * the activity adapter and every other type uses the info adapter; each branch on msgType makes
 * the same choice, so the list, the counts and the appends stay consistent. First load,
 * pull-to-refresh and load-more all run through getMessageList, keyed by its mode, and share
 * pageID as the page cursor: update resets it to 1 and onLoadMore advances it. Tapping an info
 * item fetches its detail and marks it read, and that then refreshes the list.
 */
package net.melbenix.drivier.modles.center;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityNoticeBinding;
import net.melbenix.drivier.modles.api.BaseModelNew;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.chat.adapters.ActivityNoticeAdapter;
import net.melbenix.drivier.modles.chat.adapters.InfoNoticeAdapter;
import net.melbenix.drivier.modles.chat.models.MessageDetail;
import net.melbenix.drivier.modles.chat.models.MessageListModel;
import net.melbenix.drivier.modles.order.OrderDetailActivity;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.AppUtils;
import net.melbenix.drivier.utils.ToastUtil;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.xlistview.XListView;

public class NoticeActivity extends BaseActivity<ActivityNoticeBinding> implements XListView.IXListViewListener {
    /**
     * Read from the intent with -1 when the extra is absent; values other than 1, 2 or 3 keep the
     * default title, use the info adapter and get the generic empty-state text.
     */
    public int msgType;
    public String h5Url;
    ActivityNoticeAdapter activityAdapter;
    InfoNoticeAdapter infoNoticeAdapter;

    /**
     * The msgType extra set here is the only intent data the screen reads.
     */
    public static void lunch(Activity activity, int msgType) {
        activity.startActivity(new Intent(activity, NoticeActivity.class).putExtra("msgType", msgType));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        // Both adapters must exist before getIntentData, which attaches one of them to the list.
        infoNoticeAdapter = new InfoNoticeAdapter(this);
        activityAdapter = new ActivityNoticeAdapter(this);
        getIntentData();
        dataListBean = new MessageListModel.DataListBean();
        binding.lvNotices.setPullLoadEnable(true);
        binding.lvNotices.setXListViewListener(this);
        // Retry reloads page 1 with the loading dialog; onNetwork later swaps in its own listener
        // on the same button.
        binding.stateView.setstateViewBtnListener(() -> update(0));
        // Only the info adapter gets a tap handler here. The detail and read requests run
        // independently, and a successful read calls update(1), which reloads page 1.
        infoNoticeAdapter.setOnItemLook(driverNotice -> {
            dataListBean = driverNotice;
            getMessageDetail(msgType, dataListBean.getMsgLogId());
            setMessageRead(dataListBean.getMsgLogId(), msgType);
        });
        update(0);
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // The info adapter is attached by default and replaced only for type 2, so an unknown type
        // still has an adapter on the list.
        binding.lvNotices.setAdapter(infoNoticeAdapter);
        if (intent != null) {
            msgType = intent.getIntExtra("msgType", -1);
            switch (msgType) {
                case 1:
                    setTitle("平台通知");
                    break;
                case 2:
                    binding.lvNotices.setAdapter(activityAdapter);
                    setTitle("活动推荐");
                    break;
                case 3:
                    setTitle("订单消息");
                    break;
            }
            getMessageList(0, msgType);
        }
    }

    MessageListModel.DataListBean dataListBean;
    /**
     * Pages are 1-based; update sets this back to 1 before any non-append load.
     */
    private int pageID = 1;
    public int pageSize = 10;

    // isShowDialog: 0 = first load with loading dialog, 1 = pull to refresh, 2 = load more
    public void getMessageList(int isShowDialog, int msgType) {
        // Offline, no request is made and the state view replaces the list.
        if (!isNetworkConnected()) {
            onNetwork();
        } else {
            if (isShowDialog == 0) mLoadingDialog.showDialog();
            // All three parameters are sent as strings, for example pageSize "10", page "1",
            // msgType "3".
            mSubscription.add(RetrofitUtils.getLoaderServer()
                    .getMessageList(CreateBaseRequest.getUserCenter("getMessageList",
                            getRequestMap("pageSize", String.valueOf(pageSize),
                                    "page", String.valueOf(pageID),
                                    "msgType", String.valueOf(msgType))))
                    .compose(RxTransformerHelper.<MessageListModel>applySchedulersResult(this, (code, desc) -> {
                        showSimpleWran(desc);
                        // A failed load-more steps back, so the next one asks for the same page.
                        if (isShowDialog == 2) pageID--;
                    }))
                    .doFinally(() -> {
                        // Runs on success and on error, so the pull or load-more spinner always
                        // stops; mode 0 stops neither.
                        if (isShowDialog == 1) {
                            binding.lvNotices.stopRefresh();
                        } else if (isShowDialog == 2) {
                            binding.lvNotices.stopLoadMore();
                        }
                    })
                    .subscribe(data -> {
                                // Load-more appends to the current adapter; modes 0 and 1 replace
                                // its contents.
                                if (isShowDialog == 2) {
                                    if (data.getDataList() != null && data.getDataList().size() > 0) {
                                        if (msgType == 2) {
                                            activityAdapter.addList(data.getDataList());
                                        } else {
                                            infoNoticeAdapter.addList(data.getDataList());
                                        }
                                    } else {
                                        // An empty or null page undoes onLoadMore's increment:
                                        // with pageID at 3 and nothing returned, it drops to 2, so
                                        // the next load-more asks for page 3 again.
                                        pageID--;
                                        ToastUtil.show(mContext, "暂无更多消息");
                                    }
                                } else {
                                    if (msgType == 2) {
                                        activityAdapter.setList(data.getDataList());
                                    } else {
                                        infoNoticeAdapter.setList(data.getDataList());
                                    }
                                }
                                // Visibility follows the adapter count after the update, not the
                                // page size, so an empty load-more still leaves the list showing
                                // the earlier pages.
                                if (msgType == 2 ? activityAdapter.getCount() <= 0 : infoNoticeAdapter.getCount() <= 0) {
                                    setListViweState(false);
                                    noData(msgType);
                                } else {
                                    setListViweState(true);
                                }
                            }
                            , Throwable::printStackTrace)
            );
        }
    }

    /**
     * Sends the message id and type; on success the list reloads from page 1 with no dialog, and
     * the pull spinner is told to stop.
     */
    public void setMessageRead(int msgLogid, int msgType) {
        if (!isNetworkConnected()) {
            onNetwork();
        } else {
            Map<String, String> map = new HashMap<>();
            map = getRequestMap("msgLogId", String.valueOf(msgLogid), "msgType", String.valueOf(msgType));
            BaseRequestNew baseRequestNew = CreateBaseRequest.getMessage("setMessageRead",
                    map);
            mSubscription.add(RetrofitUtils.getLoaderServer()
                    .setMessageRead(baseRequestNew)
                    .compose(RxTransformerHelper.<BaseModelNew>applySchedulerAndAllFilter(this))
                    .subscribe(data -> update(1)
                            , Throwable::printStackTrace)
            );
        }
    }

    /**
     * Exactly one of the list and the state view is visible after each call.
     */
    private void setListViweState(boolean showlv) {
        if (showlv) {
            binding.stateView.setVisibility(View.GONE);
            binding.lvNotices.setVisibility(View.VISIBLE);
        } else {
            binding.lvNotices.setVisibility(View.GONE);
            binding.stateView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the empty text from the type name; any type other than 1, 2 or 3 gets the generic
     * wording.
     */
    private void noData(int msgType) {
        String state = "";
        switch (msgType) {
            case 1:
                state = "平台通知";
                break;
            case 2:
                state = "活动推荐";
                break;
            case 3:
                state = "订单";
                break;
            default:
                state = "相关";
                break;

        }
        binding.stateView.setNoDataState("暂无" + state + "消息", "点击刷新");
        binding.stateView.setImgState(R.mipmap.no_msg);
    }

    /**
     * The button opens the system network settings while still offline, and reloads page 1 once a
     * connection is back.
     */
    private void onNetwork() {
        setListViweState(false);
        binding.stateView.setNoNetState("暂无网络", "点击设置");
        binding.stateView.setImgState(R.mipmap.no_net);
        binding.stateView.setstateViewBtnListener(() -> {
            if (!isNetworkConnected()) {
                AppUtils.setNetState(mContext);
            } else {
                update(0);
            }
        });
    }

    /**
     * Shows the given error text with a reload button that fetches page 1 again.
     */
    private void loadError(String error) {
        setListViweState(false);
        binding.stateView.setNoNetState(error, "重新加载");
        binding.stateView.setImgState(R.mipmap.no_net);
        binding.stateView.setstateViewBtnListener(() -> update(0));
    }

    /**
     * Modes 0 and 1 both start again from page 1, so the adapter is replaced rather than appended.
     */
    public void update(int state) {
        pageID = 1;
        getMessageList(state, msgType);
    }

    @Override
    public void onRefresh() {
        update(1);
    }

    @Override
    public void onLoadMore() {
        // The increment happens before the request; the failure and empty-page branches of
        // getMessageList undo it.
        pageID++;
        getMessageList(2, msgType);
    }

    public void getMessageDetail(int msgType, int msgLogId) {
        // Unlike the list and read calls, this request is sent without checking the connection
        // first.
        Map<String, String> map = new HashMap<>();
        map = getRequestMap("msgType", String.valueOf(msgType), "msgLogId", String.valueOf(msgLogId));
        BaseRequestNew baseRequestNew = CreateBaseRequest.getMessage("getMessageDetail",
                map);
        mSubscription.add(RetrofitUtils.getLoaderServer()
                .getMessageDetail(baseRequestNew)
                .compose(RxTransformerHelper.<MessageDetail>applySchedulerResult(this))
                .subscribe(data -> {
                            h5Url = data.getH5Url();
                            // Types 1 and 2 open the returned web page only when its URL is
                            // non-empty; type 3 opens the order detail with the numeric order id
                            // turned into a string; any other type does nothing.
                            if (msgType == 1 || msgType == 2) {
                                if (!TextUtils.isEmpty(h5Url)) {
                                    AboutUsAcitivity.lunch(this, h5Url);
                                }
                            } else if (msgType == 3) {
                                OrderDetailActivity.launch(this, "", data.getOrderId() + "", "");
                            }
                        }
                        , Throwable::printStackTrace)
        );
    }
}
