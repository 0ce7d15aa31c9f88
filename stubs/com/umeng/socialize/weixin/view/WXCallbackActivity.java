/*
 * Stand-in for the Umeng share SDK's WXCallbackActivity (com.umeng.socialize, share service not
 * available here): the screen WeChat returns to after a share. The stand-in shares through
 * ShareAction's activity result instead, so there is nothing to take in: it closes at once.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
