/*
 * Retrofit callback for replies wrapped in BaseModelNew, which unpacks the payload of type T and
 * passes it with the server message to onSuccess. Its flow matches the older callback: onFinish
 * runs first, the result code chooses between success, forced logout and onFailure, and transport
 * errors map to codes 1 to 4 or to onNoNet. Unlike that callback, only checkState is guarded and
 * its exceptions become onFailure with code 4. After a handled reply or connected-network error,
 * onFinishEnd runs and the context is dropped.
 */
package net.melbenix.drivier.nets;

import android.content.Context;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import net.melbenix.drivier.modles.api.BaseModelNew;
import net.melbenix.drivier.utils.LogUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RetrofitCallBackNew<T> implements Callback<BaseModelNew<T>> {

    public static final int NETERRORCODE0 = 0;//服务器返回失败
    public static final int NETERRORCODE1 = 1;//网络加载异常
    public static final int NETERRORCODE2 = 2;//服务器响应超时
    public static final int NETERRORCODE3 = 3;//网络请求超时
    public static final int NETERRORCODE4 = 4;//返回数据异常

    /**
     * 请求成功
     */
    public static final String REQUESTOK = "1000";
    public static final String REQUESTFLAG1 = "1011";
    public static final String REQUESTFLAG2 = "1012";
    public static final String REQUESTFLAG3 = "1013";
    public static final String REQUESTFLAG4 = "1002";

    /**
     * Cleared after onFinishEnd; from then on onOKFailure passes null, which OnOkFailure handles
     * through the application context.
     */
    private Context context;

    public RetrofitCallBackNew(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(Call<BaseModelNew<T>> call, Response<BaseModelNew<T>> response) {
        onFinish();
        if (response != null && response.body() != null) {
            if (response.isSuccessful()) {
                // Only checkState is guarded: exceptions from it or from onSuccess become
                // onFailure with code 4, with the exception text appended when LogUtil.isLog is
                // set.
                try {
                    BaseModelNew<T> t = response.body();
                    checkState(t);
                } catch (Exception e) {
                    if (LogUtil.isLog) {
                        onFailure(NETERRORCODE4, "出现未知错误" + e.toString());
                    } else {
                        onFailure(NETERRORCODE4, "出现未知错误");
                    }
                }
            } else {
                onFailure(NETERRORCODE4, "网络请求失败");
            }
            // Runs after all other hooks for this reply, and then the context is released.
            onFinishEnd();
            context=null;
        } else {
            onNull();
            onFinishEnd();
            context=null;
        }
    }

    @Override
    public void onFailure(Call<BaseModelNew<T>> call, Throwable t) {
        // A canceled call returns before onFinish, skipping every hook, including onFinishEnd.
        if (call.isCanceled()) {
            return;
        }
        onFinish();
        //判断手机是否连接到网络
        if (!NetUtils.isNetworkConnected()) {
            // The offline path stops after onNoNet; onFinishEnd is not called and the context is
            // kept.
            onNoNet("暂无网络");
        } else {
            int errorcode;
            String errmsg = "";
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
                errmsg = "未知错误";
                errorcode = NETERRORCODE4;
            }
            // When LogUtil.isLog is set, the throwable's text is appended to every error kind
            // here, not only to the unknown case.
            if (LogUtil.isLog) {
                errmsg = errmsg + t.toString();
            }
            onFailure(errorcode, errmsg);
            onFinishEnd();
            context=null;
        }
    }

    /**
     * 检查返回值信息
     *
     * @param baseModelNew
     */
    protected void checkState(BaseModelNew baseModelNew) {
        // The int code is turned into text by concatenation, so 1000 becomes "1000", and then
        // compared with the string constants.
        String state = baseModelNew.getResultCode() + "";
        if (REQUESTOK.equals(state)) {
            // Unchecked cast of the payload to T; because of erasure, no type check happens at
            // this line.
            T t = (T) baseModelNew.getResponseData();
            onSuccess(t, baseModelNew.getResultMessage());
        } else if (REQUESTFLAG1.equals(state)) {
            onOKFailure(baseModelNew.getResultMessage());
        } else if (REQUESTFLAG2.equals(state)) {
            onOKFailure(baseModelNew.getResultMessage());
        } else if (REQUESTFLAG3.equals(state)) {
            onOKFailure(baseModelNew.getResultMessage());
        } else if (REQUESTFLAG4.equals(state)) {
            onOKFailure(baseModelNew.getResultMessage());
        } else {
            onFailure(NETERRORCODE0, baseModelNew.getResultMessage());
        }

    }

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
    protected abstract void onNoNet(String strErrMsg);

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
     * @param bt
     */
    protected abstract void onSuccess(T bt, String resultMessage);

    /**
     * Hook that runs after every handled reply or connected-network error; it is empty by default.
     */
    protected void onFinishEnd() {
    }

}
