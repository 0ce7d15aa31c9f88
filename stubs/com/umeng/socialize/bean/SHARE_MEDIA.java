/*
 * Stand-in for the Umeng share SDK's SHARE_MEDIA (com.umeng.socialize, share service not
 * available here): the platforms the app shares to.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA,
    QZONE,
    QQ
}
