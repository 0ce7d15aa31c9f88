/*
 * Stand-in for the Umeng share SDK's UMShareAPI (com.umeng.socialize, share service not
 * available here): takes back the result of a share that ShareAction handed to a platform's app.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static UMShareAPI sInstance;

    /** The share waiting for its platform app's result, or null. */
    private ShareAction mPending;

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /** Passes the result of the platform app to the share that started it. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ShareAction pending = mPending;
        if (pending == null || requestCode != ShareAction.REQUEST_CODE) {
            return;
        }
        mPending = null;
        pending.onPlatformResult(resultCode == Activity.RESULT_OK);
    }

    void setPending(ShareAction shareAction) {
        mPending = shareAction;
    }
}
