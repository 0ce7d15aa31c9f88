/*
 * Base Fragment whose lifecycle mirrors BaseActivity. onAttach caches the host Activity, and
 * onCreate registers on the EventBus and creates the disposable container. onDestroy disposes the
 * container, unregisters and nulls both references. The dialog helpers act only while mActivity is
 * set and not finishing. The loading dialog is shown through the host BaseActivity and dismissed
 * through LoadingDialog's static instance.
 */
package net.melbenix.drivier.bases;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import net.melbenix.drivier.nets.NetUtils;
import net.melbenix.drivier.utils.LogUtil;
import net.melbenix.drivier.utils.ToastUtil;
import net.melbenix.drivier.views.dialog.CommonDialog;
import net.melbenix.drivier.views.dialog.LoadingDialog;

import org.simple.eventbus.EventBus;

import retrofit2.Call;

/**
 * Fragment基类
 *
 */
public abstract class BaseFragment extends Fragment {
    protected View mView;
    protected Activity mActivity;
    protected Fragment mFragment;
    protected CompositeDisposable mSubscription;

    /**
     * 得到布局对象
     *
     * @return
     */
    public abstract int getLayoutId();

    /**
     * 初始化一些控件
     *
     * @param savedInstanceState
     */
    public abstract void create(Bundle savedInstanceState);


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached here so the helpers can check it for null; it is cleared in onDestroy.
        mActivity = getActivity();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragment = this;
        // Paired with unregister in onDestroy, so tagged subscribers in a subclass receive events
        // only between these calls.
        EventBus.getDefault().register(this);
        mSubscription = new CompositeDisposable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSubscription != null && !mSubscription.isDisposed()) {
            // dispose cancels every subscription added through mSubscription.
            mSubscription.dispose();
        }
        EventBus.getDefault().unregister(this);
        // Once these are null, showSimpleWran and showWarnListen do nothing.
        mActivity = null;
        mFragment = null;
    }

    @SuppressWarnings("unchecked")
    protected void addCall(String key, Call call) {
    }

    protected Map<String, String> getRequestMap(String... strings) {
        Map<String, String> mapModel = new HashMap<>();
        // Same pairing rule as BaseActivity.getRequestMap: an odd count gives an empty map, and
        // ("k","v") gives {k=v}.
        if (strings.length % 2 == 1) {
            return mapModel;
        }
        for (int i = 0; i < strings.length - 1; i++) {
            if (i % 2 == 0) {
                mapModel.put(strings[i], strings[i + 1]);
            }
        }
        return mapModel;
    }


    /*
     * 是否有网络连接
     */
    protected boolean isNetworkConnected() {
        return NetUtils.isNetworkConnected();
    }

    /*
    * 无网络时提示并返回true
    */
    protected boolean isNoNetwork() {
        if (!isNetworkConnected()) {
            // Returns true whenever the network is down, even when the dialog cannot be shown
            // because the Activity is gone or finishing.
            showSimpleWran("暂无网络");
            return true;
        } else {

            return false;
        }
    }

    protected void showSimpleWran(String m) {
        if (mActivity != null && (!mActivity.isFinishing())) {
            CommonDialog commonDialog = new CommonDialog(mActivity).builder()
                    .setTitle("提示")
                    .setContentMsg(m)
                    .setNegativeBtn("确定", null,false);
            commonDialog.show();
        }
    }

    protected void showWarnListen(String m, CommonDialog.OnNegativeListener onNegativeListener) {
        if (mActivity != null && !mActivity.isFinishing()) {
            CommonDialog commonDialog = new CommonDialog(mActivity).builder()
                    .setTitle("提示")
                    .setContentMsg(m)
                    .setNegativeBtn("确定", onNegativeListener,false);
            commonDialog.show();
        }
    }

    protected void showToast(String txt) {
        ToastUtil.show(mActivity, txt);
    }

    protected void logE(String msg) {
        LogUtil.E(msg);
    }

    /**
     * 取消进度等待loading
     */
    public void disMissLoading() {
        // Closes the dialog held in LoadingDialog's static field, not one owned by this fragment.
        if (LoadingDialog.loadingDialog != null) {
            LoadingDialog.loadingDialog.closeDialog();
        }
    }

    /**
     * 进度等待loading
     */
    public void showLoadingDialog() {
        ((BaseActivity) getActivity()).showLoadingDialog();
    }
}
