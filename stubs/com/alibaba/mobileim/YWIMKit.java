/*
 * Stand-in for the Alibaba OpenIM SDK's YWIMKit (com.alibaba.mobileim, IM service not available
 * here): one IM user's login, conversation list and chat screen. With no IM server, login checks
 * only that an account and password are given, the conversation list is empty and the chat
 * screen shows whom the chat is with.
 */
package com.alibaba.mobileim;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.EServiceContact;

public class YWIMKit {

    /** onError code of a login without account or password. */
    public static final int ERROR_NO_ACCOUNT = 1;

    private final Context mContext;

    private final IYWLoginService mLoginService = new IYWLoginService() {
        @Override
        public void login(final YWLoginParam param, final IWxCallback callback) {
            // Answered later on the main thread, as a server's answer would be.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (TextUtils.isEmpty(param.getUserId()) || TextUtils.isEmpty(param.getPassword())) {
                    YWAPI.log("login failed: no account or password");
                    callback.onError(ERROR_NO_ACCOUNT, "account or password missing");
                } else {
                    YWAPI.log("logged in as " + param.getUserId());
                    callback.onSuccess();
                }
            });
        }
    };

    YWIMKit(Context context) {
        mContext = context;
    }

    public IYWLoginService getLoginService() {
        return mLoginService;
    }

    public Fragment getConversationFragment() {
        return new ConversationListFragment();
    }

    /** The chat screen with the user userId of app appKey. */
    public Intent getChattingActivityIntent(String userId, String appKey) {
        return chattingIntent(userId);
    }

    /** The chat screen with a customer-service account. */
    public Intent getChattingActivityIntent(EServiceContact contact) {
        return chattingIntent(contact.getName());
    }

    private Intent chattingIntent(String target) {
        return new Intent(mContext, ChattingActivity.class)
                .putExtra(ChattingActivity.EXTRA_TARGET, target);
    }
}
