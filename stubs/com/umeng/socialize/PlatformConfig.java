/*
 * Stand-in for the Umeng share SDK's PlatformConfig (com.umeng.socialize, share service not
 * available here): the app's keys for each share platform. A platform without keys cannot be
 * shared to.
 */
package com.umeng.socialize;

import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumSet;
import java.util.Set;

public class PlatformConfig {

    private static final Set<SHARE_MEDIA> sConfigured = EnumSet.noneOf(SHARE_MEDIA.class);

    public static synchronized void setWeixin(String appId, String appSecret) {
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appSecret)) {
            sConfigured.add(SHARE_MEDIA.WEIXIN);
            sConfigured.add(SHARE_MEDIA.WEIXIN_CIRCLE);
        }
    }

    public static synchronized void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        if (!TextUtils.isEmpty(appKey) && !TextUtils.isEmpty(appSecret) && !TextUtils.isEmpty(redirectUrl)) {
            sConfigured.add(SHARE_MEDIA.SINA);
        }
    }

    public static synchronized void setQQZone(String appId, String appKey) {
        if (!TextUtils.isEmpty(appId) && !TextUtils.isEmpty(appKey)) {
            sConfigured.add(SHARE_MEDIA.QQ);
            sConfigured.add(SHARE_MEDIA.QZONE);
        }
    }

    static synchronized boolean isConfigured(SHARE_MEDIA platform) {
        return sConfigured.contains(platform);
    }
}
