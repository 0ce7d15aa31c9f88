/*
 * Builds one OkHttp client with matching timeouts and wraps it in Retrofit with Gson and RxJava2
 * adapters. It creates the ApiServer proxy a single time, and every caller of bulid or
 * getLoaderServer shares that instance.
 */
package net.melbenix.drivier.nets;

import java.util.concurrent.TimeUnit;

import net.melbenix.drivier.R;
import net.melbenix.drivier.application.BaseApplication;
import net.melbenix.drivier.modles.api.ApiServer;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 网络请求工具（单例）
 * 服务器地址取自字符串资源 base_url；baseUrl 不为空时以它为准（置 retrofitUtils = null 后下次调用按新地址重建）
 */
public class RetrofitUtils {

    /**
     * Public so other code can clear it; nothing in this class sets it back to null.
     */
    public static RetrofitUtils retrofitUtils;
    /**
     * 覆盖 R.string.base_url 的服务器地址（以 / 结尾），为 null 时使用资源
     */
    public static String baseUrl;

    /**
     * Seconds, used alike for the connect, read and write timeouts.
     */
    private static final int TIME_OUT = 30;

    private ApiServer apiServer;

    private RetrofitUtils() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .build();
        // Retrofit rejects a base URL that does not end with /. Whichever address wins here must
        // therefore end with one.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl != null ? baseUrl : BaseApplication.getInstance().getString(R.string.base_url))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiServer = retrofit.create(ApiServer.class);
    }

    /**
     * Synchronized so two threads calling at the same moment cannot both construct a client.
     */
    public static synchronized RetrofitUtils bulid() {
        if (retrofitUtils == null) {
            retrofitUtils = new RetrofitUtils();
        }
        return retrofitUtils;
    }

    public ApiServer getApiServer() {
        return apiServer;
    }

    /**
     * Shortcut that builds the singleton on its first use and then returns its proxy.
     */
    public static ApiServer getLoaderServer() {
        return bulid().getApiServer();
    }
}
