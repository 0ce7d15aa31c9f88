/*
 * Stand-in for the Umeng share SDK's ShareAction (com.umeng.socialize, share service not
 * available here): shares a text to one platform by handing it to that platform's app on the
 * device (Intent.ACTION_SEND). The listener hears of a platform without keys or without its app
 * as an error, and of the app's answer (through UMShareAPI.onActivityResult) as result or cancel.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareAction {

    static final int REQUEST_CODE = 0x5348;

    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private String mText;
    private UMShareListener mCallback;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        mCallback = callback;
        return this;
    }

    public void share() {
        if (mCallback != null) {
            mCallback.onStart(mPlatform);
        }
        if (!PlatformConfig.isConfigured(mPlatform)) {
            fail(new IllegalStateException("no keys configured for " + mPlatform));
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, mText)
                .setPackage(appPackage(mPlatform));
        if (send.resolveActivity(mActivity.getPackageManager()) == null) {
            fail(new ActivityNotFoundException("the " + mPlatform + " app is not installed"));
            return;
        }
        UMShareAPI.get(mActivity).setPending(this);
        mActivity.startActivityForResult(send, REQUEST_CODE);
    }

    void onPlatformResult(boolean ok) {
        if (mCallback == null) {
            return;
        }
        if (ok) {
            mCallback.onResult(mPlatform);
        } else {
            mCallback.onCancel(mPlatform);
        }
    }

    private void fail(Throwable error) {
        if (mCallback != null) {
            mCallback.onError(mPlatform, error);
        }
    }

    private static String appPackage(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                return "com.tencent.mm";
            case SINA:
                return "com.sina.weibo";
            default:
                return "com.tencent.mobileqq";
        }
    }
}
