/*
 * Shares an invitation text through the Umeng share library. ShareConfig.config registers key
 * pairs for three platforms in the library's global config. Each ShareUtils instance is bound to
 * one Activity, builds a ShareAction for the chosen platform and reports the outcome with a toast.
 */
package net.melbenix.drivier.utils;

import android.app.Activity;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import net.melbenix.drivier.R;

/**
 * 友盟分享
 */
public class ShareUtils {

    public static class ShareConfig {
        /**
         * 各平台的 appkey
         */
        public static void config() {
            PlatformConfig.setWeixin("YOUR_WEIXIN_APPID", "YOUR_WEIXIN_SECRET");
            PlatformConfig.setSinaWeibo("YOUR_SINA_APPKEY", "YOUR_SINA_SECRET", "YOUR_SINA_REDIRECT_URL");
            PlatformConfig.setQQZone("YOUR_QQ_APPID", "YOUR_QQ_APPKEY");
        }
    }

    private Activity mActivity;

    private ShareUtils(Activity activity) {
        this.mActivity = activity;
    }

    public static ShareUtils getInstance(Activity activity) {
        // Returns a new instance on every call, each tied to the Activity passed in.
        return new ShareUtils(activity);
    }

    /**
     * 分享邀请（邀请码为用户id）到指定平台
     */
    public void showOnekeyshare(SHARE_MEDIA platform) {
        // The text is the app name, followed by the user id as the invitation code.
        String text = mActivity.getString(R.string.app_name) + " 邀请码：" + UserInfoManager.getUserId();
        new ShareAction(mActivity)
                .setPlatform(platform)
                .withText(text)
                .setCallback(new UMShareListener() {
                    // Nothing is shown when sharing starts; result, error and cancel each show a
                    // short toast through ToastUtil.
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ToastUtil.show(mActivity, "分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        ToastUtil.show(mActivity, "分享失败");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        ToastUtil.show(mActivity, "分享取消");
                    }
                })
                .share();
    }
}
