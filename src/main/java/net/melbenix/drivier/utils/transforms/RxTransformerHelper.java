/*
 * Builds RxJava transformers that run network calls on the io scheduler, deliver results on the
 * Android main thread, and then screen each response. A response passes only if it is non-null, is
 * a BaseModelNew, does not carry one of the three flag codes (these go to OnOkFailure), and has
 * result code 1000; other codes are reported to the ErrorVerify. Upstream errors are reported when
 * an ErrorVerify is given and are turned into an empty stream. A BaseActivity context has its
 * loading indicator dismissed when the stream ends, and the result variants unwrap the response
 * data after filtering.
 */
package net.melbenix.drivier.utils.transforms;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.interfaces.ErrorVerify;
import net.melbenix.drivier.modles.api.BaseModel;
import net.melbenix.drivier.modles.api.BaseModelNew;
import net.melbenix.drivier.nets.NetUtils;
import net.melbenix.drivier.nets.OnOkFailure;
import net.melbenix.drivier.nets.SimpleErrorVerify;
import net.melbenix.drivier.utils.LogUtil;

public class RxTransformerHelper {
    /**
     * Success code; verifyBusiness passes only responses carrying this value.
     */
    public static final int REQUESTOK = 1000;
    /**
     * verifyResultCode sends codes 1011 to 1013 to OnOkFailure.StartDoFailure and drops them
     * before verifyBusiness, so the ErrorVerify is never called for them.
     */
    public static final int REQUESTFLAG1 = 1011;
    public static final int REQUESTFLAG2 = 1012;
    public static final int REQUESTFLAG3 = 1013;
    /**
     * Sent to ErrorVerify when a failure happens with no network connection; every other failure
     * sends 0.
     */
    public static final int NET_ERROR = -1;


    /***
     * 校验错误码
     * 增加过滤器
     * 需要接受BaseModel
     */
    private static Predicate<BaseModel> verifySimpleBusiness(Context context) {
        return verifyBusiness(new SimpleErrorVerify(context));
    }

    /**
     * A value that is not a BaseModelNew is rejected without any report. A BaseModelNew with code
     * 500, for example, is dropped, and 500 and its message go to errorVerify if one is set.
     */
    private static <T> Predicate<T> verifyBusiness(ErrorVerify errorVerify) {
        return response -> {
            boolean isSuccess = false;
            if (response instanceof BaseModelNew) {
                BaseModelNew baseResponse = (BaseModelNew) response;
                if (baseResponse.getResultCode() == REQUESTOK) {
                    isSuccess = true;
                }
                if (!isSuccess && null != errorVerify) {
                    errorVerify.call(baseResponse.getResultCode(), baseResponse.getResultMessage());
                }
            }
            return isSuccess;
        };
    }

    private static <T> Predicate<T> verifyNotEmpty() {
        return response -> null != response;
    }

    /**
     * Returns Observable.empty() so subscribers complete instead of receiving onError. The network
     * check comes first, then raw throwable text when logging is on, else the generic load_error
     * string.
     */
    private static <T> Function<Throwable, ObservableSource<T>> doError(Context context, ErrorVerify errorVerify) {
        return throwable -> {
            throwable.printStackTrace();
            if (null == errorVerify) {
                //do nothing
            } else if (!NetUtils.isNetworkConnected()) {
                errorVerify.call(NET_ERROR, context.getString(R.string.no_net));
            } else if (LogUtil.isLog) {
                errorVerify.call(0, throwable.toString());
            } else {
                errorVerify.call(0, context.getString(R.string.load_error));
            }
            return Observable.empty();
        };
    }

    /**
     * Values that are not a BaseModelNew fail here too. Every other code passes, so this filter
     * only intercepts the three flag codes.
     */
    private static <T> Predicate<T> verifyResultCode(final Context context) {
        return response -> {
            boolean isPassed = false;
            if (response instanceof BaseModelNew) {
                BaseModelNew baseResponse = (BaseModelNew) response;
                int state = baseResponse.getResultCode();
                if (REQUESTFLAG1 == state || REQUESTFLAG2 == state || REQUESTFLAG3 == state) {
                    OnOkFailure.StartDoFailure(context, baseResponse.getResultMessage());
                } else {
                    isPassed = true;
                }
            }
            return isPassed;
        };
    }

    /***
     * 线程过滤器
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public static <T> ObservableTransformer<T, T> applySchedulersAndAllFilter(Context context, ErrorVerify errorVerify) {
        // onErrorResumeNext sits after the filters, so exceptions thrown inside them or their
        // callbacks are also swallowed. doFinally runs on completion, error or disposal.
        return observable -> observable
                .compose(RxTransformerHelper.<T>applySchedulers())
                .filter(RxTransformerHelper.<T>verifyNotEmpty())
                .filter(RxTransformerHelper.<T>verifyResultCode(context))
                .filter(verifyBusiness(errorVerify))
                .onErrorResumeNext(doError(context, errorVerify))
                .doFinally(() -> {
                    if (context instanceof BaseActivity) {
                        ((BaseActivity) context).disMissLoading();
                    }
                });
    }

    public static <T> ObservableTransformer<BaseModelNew<T>, T> applySchedulersResult(Context context, ErrorVerify errorVerify) {
        // map is placed after onErrorResumeNext, so an error raised while unwrapping reaches the
        // subscriber rather than doError.
        return observable -> observable
                .compose(applySchedulersAndAllFilter(context, errorVerify))
                .map(t -> t.getResponseData());
    }


    public static <T> ObservableTransformer<BaseModelNew<T>, T> applySchedulerResult(Context context) {
        // Uses SimpleErrorVerify on the same context, so business and network failures are
        // reported without a caller-supplied handler.
        return applySchedulersResult(context, new SimpleErrorVerify(context));
    }

    public static <T> ObservableTransformer<T, T> applySchedulerAndAllFilter(Context context) {
        return applySchedulersAndAllFilter(context, new SimpleErrorVerify(context));
    }
}
