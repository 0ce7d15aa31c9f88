/*
 * Routes a request's error text back to the screen this verifier was created with.
 */
package net.melbenix.drivier.nets;

import android.content.Context;

import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.interfaces.ErrorVerify;
import net.melbenix.drivier.utils.ToastUtil;

/**
 * 默认错误处理：在页面上弹出提示框，非 BaseActivity 时 Toast
 */
public class SimpleErrorVerify implements ErrorVerify {

    private Context mContext;

    public SimpleErrorVerify(Context context) {
        this.mContext = context;
    }

    @Override
    public void call(int errorCode, String error) {
        // The BaseActivity test comes first because an activity is also a Context and would
        // otherwise get only a toast. A null context shows nothing.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).showSimpleWran(error);
        } else if (mContext != null) {
            ToastUtil.show(mContext, error);
        }
    }
}
