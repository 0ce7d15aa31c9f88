/*
 * Runs the message tab, which has three summary rows (order messages, platform notices, activity
 * recommendations), a customer-service entry and an embedded IM conversation list. create starts
 * the IM login for the current user and wires the clicks; once the login succeeds, the kit's
 * conversation fragment is added as a child. lazyLoad fetches the message index only after create
 * has set isCreate, and setData writes each category's last message, time and unread dot into its
 * row. Tapping a row opens NoticeActivity for that category, hides its dot and posts an empty
 * MessageIndexModel on RxBus.
 */
package net.melbenix.drivier.modles.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.mobileim.IYWLoginService;
import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.YWLoginParam;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.EServiceContact;
import com.jakewharton.rxbinding2.view.RxView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.LazyFragment;
import net.melbenix.drivier.databinding.ChatListBinding;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.NoticeActivity;
import net.melbenix.drivier.modles.chat.models.MessageIndexModel;
import net.melbenix.drivier.modles.chat.models.MessageIndexModel.ActivityMsgBean;
import net.melbenix.drivier.modles.chat.models.MessageIndexModel.NoticeMsgBean;
import net.melbenix.drivier.modles.chat.models.MessageIndexModel.OrderMsgBean;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.RxBus;
import net.melbenix.drivier.utils.UserInfoManager;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

import org.simple.eventbus.EventBus;

public class ChatFragment extends LazyFragment<ChatListBinding> {

    /**
     * Passed with the display name to EServiceContact when the customer-service entry is tapped.
     */
    public final static int CHAT_ID = 162545845;
    private YWIMKit mIMKit;
    /**
     * Set by create. lazyLoad checks it so that the index request, whose result writes into
     * binding views, does not start before create has run.
     */
    private boolean isCreate = false;

    /**
     * These start as empty instances in create. Each setData replaces them, possibly with null,
     * from the server's data.
     */
    OrderMsgBean orderMsgBean;
    NoticeMsgBean noticeMsgBean;
    ActivityMsgBean activityMsgBean;

    OrderMsgBean.LastMsgBean lastMsgBean;
    NoticeMsgBean.LastMsgBeanX lastMsgBeanX;
    ActivityMsgBean.LastMsgBeanXX lastMsgBeanXX;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chat_list;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        isCreate = true;
        orderMsgBean = new OrderMsgBean();
        noticeMsgBean = new NoticeMsgBean();
        activityMsgBean = new ActivityMsgBean();

        lastMsgBean = new OrderMsgBean.LastMsgBean();
        lastMsgBeanX = new NoticeMsgBean.LastMsgBeanX();
        lastMsgBeanXX = new ActivityMsgBean.LastMsgBeanXX();


        initImUserId();
        initclickListener();
    }

    private void initclickListener() {
        mSubscription.addAll(
                RxView.clicks(binding.tvKefu).subscribe(aVoid -> onClick(binding.tvKefu)),
                RxView.clicks(binding.llTopInfo.itvOrderInfo).subscribe(aVoid -> onClick(binding.llTopInfo.itvOrderInfo)),
                RxView.clicks(binding.llTopInfo.itvActivityInfo).subscribe(aVoid -> onClick(binding.llTopInfo.itvActivityInfo)),
                RxView.clicks(binding.llTopInfo.itvPlatfromInfo).subscribe(aVoid -> onClick(binding.llTopInfo.itvPlatfromInfo))
        );
    }

    private void initImUserId() {
        // The kit is keyed by the current user's IM id. The same id and the IM password from
        // UserInfoManager are used for the login below.
        mIMKit = YWAPI.getIMKitInstance(UserInfoManager.getUser().getImUserId(), "YOUR_IM_APP_KEY");
        //开始登录
        String userid = UserInfoManager.getUser().getImUserId();
        String password = UserInfoManager.getUser().getImPassword();
        IYWLoginService loginService = mIMKit.getLoginService();
        YWLoginParam loginParam = YWLoginParam.createLoginParam(userid, password);

        loginService.login(loginParam, new IWxCallback() {

            @Override
            public void onSuccess(Object... arg0) {
                // Only a successful login adds the conversation list into R.id.conversationlist.
                // Until then, that container stays empty. An answer that comes after the fragment
                // left its activity adds nothing, and one after the state was saved still adds it.
                if (!isAdded()) {
                    return;
                }
                Fragment f = mIMKit.getConversationFragment();
                FragmentManager manager = getChildFragmentManager();
                manager.beginTransaction().add(R.id.conversationlist, f).commitAllowingStateLoss();
            }

            @Override
            public void onProgress(int arg0) {
            }

            // A failed login is only logged, so the conversation list container stays empty and no
            // retry is made here.
            @Override
            public void onError(int errCode, String description) {
                Log.i("info", "errCode:" + errCode + "desc:" + description);
            }
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected void lazyLoad() {
        if (isCreate) {
            getMessageIndex();
        }
    }

    @Override
    protected void onInvisible() {

    }

    private void getMessageIndex() {
        // This code dismisses the loading dialog only in setData, which is reached on the success
        // path. applySchedulerResult(mActivity) yields the MessageIndexModel that setData
        // receives.
        showLoadingDialog();
        BaseRequestNew baseRequestNew = CreateBaseRequest.getMessage("getMessageIndex", "");
        // Adding to mSubscription groups the request with the fragment's other subscriptions, such
        // as the click listeners.
        mSubscription.add(RetrofitUtils.getLoaderServer().getMessageIndex(baseRequestNew)
                .compose(RxTransformerHelper.applySchedulerResult(mActivity)).subscribe(
                        (data) -> {
                            setData(data);
                        }, (throwable) -> {
                            throwable.printStackTrace();
                        }
                ));
    }

    private void setData(MessageIndexModel data) {
        disMissLoading();
        // A null response leaves all three rows as they were.
        if (null != data) {
            orderMsgBean = data.getOrderMsg();
            noticeMsgBean = data.getNoticeMsg();
            activityMsgBean = data.getActivityMsg();

            /*订单信息*/
            if ((null == orderMsgBean) || ("").equals(orderMsgBean) || ("null").equals(orderMsgBean)) {
                binding.llTopInfo.itvOrderInfo.setAllContent("订单消息", "", "暂无消息");
            } else {
                lastMsgBean = orderMsgBean.getLastMsg();
                // The dot is set before the last-message check, so a category with unread items
                // but no last message still shows it.
                binding.llTopInfo.itvOrderInfo.showUnRead(orderMsgBean.getUnreadNum() > 0);
                if ((null == lastMsgBean) || ("").equals(lastMsgBean) || ("null").equals(lastMsgBean)) {
                    binding.llTopInfo.itvOrderInfo.setAllContent("订单消息", "", "暂无消息");
                } else {
                    String orderContent = lastMsgBean.getContent();
                    String orderSendTime = lastMsgBean.getSentTime();
                    binding.llTopInfo.itvOrderInfo.setAllContent("订单消息",
                            TextUtils.isEmpty(orderSendTime) ? "" : orderSendTime,
                            TextUtils.isEmpty(orderContent) ? "暂无消息" : orderContent);
                }
            }

            /*平台通知*/
            if (noticeMsgBean == null) {
                binding.llTopInfo.itvPlatfromInfo.setAllContent("平台通知", "", "暂无消息");
            } else {
                lastMsgBeanX = noticeMsgBean.getLastMsg();
                binding.llTopInfo.itvPlatfromInfo.showUnRead(noticeMsgBean.getUnreadNum() > 0);
                if ((null == lastMsgBeanX) || ("").equals(lastMsgBeanX) || ("null").equals(lastMsgBeanX)) {
                    binding.llTopInfo.itvPlatfromInfo.setAllContent("平台通知", "", "暂无消息");
                } else {
                    String noticeContent = lastMsgBeanX.getContent();
                    String noticeSendTime = lastMsgBeanX.getSentTime();
                    binding.llTopInfo.itvPlatfromInfo.setAllContent("平台通知",
                            TextUtils.isEmpty(noticeSendTime) ? "" : noticeSendTime,
                            TextUtils.isEmpty(noticeContent) ? "暂无消息" : noticeContent);
                }
            }

            /*活动推荐*/
            if (activityMsgBean == null) {
                binding.llTopInfo.itvActivityInfo.setAllContent("活动推荐", "", "暂无消息");
            } else {
                binding.llTopInfo.itvActivityInfo.showUnRead(activityMsgBean.getUnreadNum() > 0);
                lastMsgBeanXX = activityMsgBean.getLastMsg();
                if ((null == lastMsgBeanXX) || ("").equals(lastMsgBeanXX) || ("null").equals(lastMsgBeanXX)) {
                    binding.llTopInfo.itvActivityInfo.setAllContent("活动推荐", "", "暂无消息");
                } else {
                    String activityContent = lastMsgBeanXX.getContent();
                    String activitySendTime = lastMsgBeanXX.getSentTime();
                    binding.llTopInfo.itvActivityInfo.setAllContent("活动推荐",
                            TextUtils.isEmpty(activitySendTime) ? "" : activitySendTime,
                            TextUtils.isEmpty(activityContent) ? "暂无消息" : activityContent);
                }
            }
        }
    }


    public void onClick(View view) {
        // Dispatch depends on the ids of the views wired in initclickListener; a view with any
        // other id does nothing.
        switch (view.getId()) {
            case R.id.tv_kefu:
                // mIMKit is assigned synchronously in initImUserId, so it is non-null once create
                // has run, whether or not the login has succeeded.
                if (mIMKit != null) {
                    EServiceContact contact = new EServiceContact("示例客服", CHAT_ID);
                    Intent intent = mIMKit.getChattingActivityIntent(contact);
                    startActivity(intent);
                }
                break;
            case R.id.itv_order_info:/*订单消息*/
                // NoticeActivity gets 3 for orders, 1 for platform notices and 2 for activity
                // recommendations. The dot is hidden at once and is shown again only if a later
                // getMessageIndex reports unread items. The empty MessageIndexModel goes to any
                // RxBus subscriber of that type.
                NoticeActivity.lunch(mActivity, 3);
                binding.llTopInfo.itvOrderInfo.showUnRead(false);
                RxBus.getDefault().post(new MessageIndexModel());
                break;
            case R.id.itv_platfrom_info:/*平台通知*/
                NoticeActivity.lunch(mActivity, 1);
                binding.llTopInfo.itvPlatfromInfo.showUnRead(false);
                RxBus.getDefault().post(new MessageIndexModel());
                break;
            case R.id.itv_activity_info:/*活动推荐*/
                NoticeActivity.lunch(mActivity, 2);
                binding.llTopInfo.itvActivityInfo.showUnRead(false);
                RxBus.getDefault().post(new MessageIndexModel());
                break;
        }
    }
}
