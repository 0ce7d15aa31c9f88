/*
 * Base Retrofit callback that turns a raw reply or transport error into one of a few subclass
 * hooks. For a successful reply, the result code decides between onSuccess, a forced logout
 * through OnOkFailure for four listed codes, or onFailure with code 0 and the server message.
 * Transport errors are sorted by exception type into codes 1 to 4, or routed to onNoNet when
 * offline. onFinish runs before any of these so loading indicators can stop first, and exceptions
 * thrown by the hooks are caught and shown as a toast.
 */
package net.melbenix.drivier.nets;

import android.content.Context;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import net.melbenix.drivier.modles.api.BaseModel;
import net.melbenix.drivier.utils.LogUtil;
import net.melbenix.drivier.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RetrofitCallBack<T extends BaseModel> implements Callback<T> {

    public static final int NETERRORCODE0 = 0;//服务器返回失败
    public static final int NETERRORCODE1 = 1;//网络加载异常
    public static final int NETERRORCODE2 = 2;//服务器响应超时
    public static final int NETERRORCODE3 = 3;//网络请求超时
    public static final int NETERRORCODE4 = 4;//返回数据异常

    /**
     * 请求成功
     */
    public static final int REQUESTOK = 1000;
    /**
     * Result codes that end the session: checkState sends each of these to onOKFailure.
     */
    public static final int REQUESTFLAG1 = 1011;
    public static final int REQUESTFLAG2 = 1012;
    public static final int REQUESTFLAG3 = 1013;
    public static final int REQUESTFLAG4 = 1002;

    /**
     * Used for toasts and handed to OnOkFailure; it may be null, and OnOkFailure then opens login
     * from the application.
     */
    private Context context;

    public RetrofitCallBack(Context context) {
        this.context = context;

    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        try {
            // Called before the body is examined, so it also runs for null or failing replies.
            onFinish();
            if (response != null && response.body() != null) {

                if (response.isSuccessful()) {
                    T t = response.body();
                    checkState(t);
                } else {
                    onFailure(NETERRORCODE4, "网络请求失败");
                }

            } else {
                // A null response or body skips checkState; subclasses see only onNull, which does
                // nothing by default.
                onNull();

            }
        } catch (Exception e) {
            // Catches exceptions from the hooks as well as from reading the reply; the exception
            // text is shown only when LogUtil.isLog is set.
            LogUtil.E("请求错误" + e.toString());
            if (LogUtil.isLog) {
                ToastUtil.show(context, "出现未知错误,请返回重试" + e.toString() );
            } else {
                ToastUtil.show(context, "出现未知错误,请返回重试");
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {

        try {
            // A canceled call returns before onFinish, so no hook runs at all.
            if (call.isCanceled()) {
                return;
            }
            onFinish();
            //判断手机是否连接到网络
            if (!NetUtils.isNetworkConnected()) {
                onNoNet("暂无网络");

            } else {
                int errorcode;
                String errmsg = "";
                // Example: a failed host lookup raises UnknownHostException and gives code 1, a
                // read timeout gives 2, a refused connection gives 3 and anything else gives 4.
                if (t instanceof UnknownHostException) {
                    errmsg = "网络加载异常";
                    errorcode = NETERRORCODE1;

                } else if (t instanceof SocketTimeoutException) {
                    //服务器响应超时
                    errmsg = "服务器响应超时";
                    errorcode = NETERRORCODE2;
                } else if (t instanceof ConnectException) {
                    //网络请求超时
                    errmsg = "网络请求超时";
                    errorcode = NETERRORCODE3;

                } else {
                    //返回数据异常
                    if (LogUtil.isLog) {
                        errmsg = "返回数据异常" + t.toString();
                    } else {
                        errmsg = "返回数据异常";
                    }

                    errorcode = NETERRORCODE4;
                }

                onFailure(errorcode, errmsg);


            }
        } catch (Exception e) {
            LogUtil.E("请求错误" + e.toString());
            if (LogUtil.isLog) {
                ToastUtil.show(context, "出现未知错误,请返回重试" + e.toString() );
            } else {
                ToastUtil.show(context, "出现未知错误,请返回重试");
            }
        }


    }

    /**
     * 检查返回值信息
     *
     * @param t
     */
    protected void checkState(T t) {

        int state = t.getResultCode();

        // Example: resultCode 1011 logs the user out with the server message, while 2001 reaches
        // onFailure with code 0.
        if (state == REQUESTOK) {
            onSuccess(t);
        } else if (state == REQUESTFLAG1) {
            onOKFailure(t.getResultMessage());
        } else if (state == REQUESTFLAG2) {
            onOKFailure(t.getResultMessage());
        } else if (state == REQUESTFLAG3) {
            onOKFailure(t.getResultMessage());
        } else if (state == REQUESTFLAG4) {
            onOKFailure(t.getResultMessage());
        } else {
            onFailure(NETERRORCODE0, t.getResultMessage());
        }
    }

    /**
     * Overridable; the default clears stored user info and routes to login.
     */
    protected void onOKFailure(String strMsg) {
        OnOkFailure.StartDoFailure(context, strMsg);
    }

    /**
     * 网络连接成功但服务器返回数据异常（没有返回数据）
     */
    protected void onNull() {

    }

    /**
     * 无网络
     */
    protected void onNoNet(String strErrMsg) {

    }

    /**
     * 网络连接成功返回数据异常
     * 网络加载超时
     * 服务器响应超时
     * 返回数据异常
     */
    protected abstract void onFailure(int errorCode, String message);


    /**
     * 所有请求无论成功失败都会调用此方法（供刷新控件使用）
     */
    protected abstract void onFinish();


    /**
     * 网络连接成功且服务器返回正常值
     *
     * @param t
     */
    protected abstract void onSuccess(T t);

}
