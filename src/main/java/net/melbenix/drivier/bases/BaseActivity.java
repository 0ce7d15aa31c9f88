/*
 * Base Activity that sets up shared plumbing in a fixed order. onCreate creates the disposable
 * container and inflates the data-binding layout. It then registers on the EventBus, creates the
 * loading dialog and joins ActivityUtil's list. Next, init wires the common back button and title
 * before calling the subclass's create, and portrait is forced. onDestroy undoes these steps. The
 * dialog helpers share one mCommonDialog field, and a tap outside a focused EditText hides the
 * soft keyboard.
 */
package net.melbenix.drivier.bases;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.application.EventTagConstants;
import net.melbenix.drivier.nets.NetUtils;
import net.melbenix.drivier.utils.ActivityUtil;
import net.melbenix.drivier.utils.ImgUtils;
import net.melbenix.drivier.utils.LogUtil;
import net.melbenix.drivier.views.dialog.CommonDialog;
import net.melbenix.drivier.views.dialog.LoadingDialog;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Activity 基类
 *
 */
public abstract class BaseActivity<T extends ViewDataBinding> extends AutoLayoutActivity {
    protected Activity mContext;
    protected CompositeDisposable mSubscription;
    // 加载loading
    protected LoadingDialog mLoadingDialog;
    private TextView mTvTitle;
    private View mBack;
    private CommonDialog mCommonDialog;
    /**
     * Stays null when getLayoutId returns 0 or less, because no data-binding layout is set then.
     */
    protected T binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSubscription = new CompositeDisposable();
        mContext = this;
        // A layout id of 0 or less skips DataBindingUtil, so the subclass provides its own content
        // view and binding stays null.
        if (getLayoutId() > 0) {
            binding = DataBindingUtil.setContentView(mContext, getLayoutId());
        }
        // Paired with unregister in onDestroy, so tagged subscribers such as Allfinish receive
        // events only during this window.
        EventBus.getDefault().register(this);
        mLoadingDialog = new LoadingDialog(this);
        ActivityUtil.getActivityList().add(this);
        // Runs after setContentView so that init's findViewById calls can find the common title
        // views, and before the orientation check.
        init(savedInstanceState);
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); //强制竖屏
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The contains check keeps removal a no-op for an Activity that is not in the list.
        if (ActivityUtil.getActivityList().contains(this)) {
            ActivityUtil.getActivityList().remove(this);
        }
        if (mCommonDialog != null) {
            // Only the most recently shown helper dialog is held here, so only that one is closed.
            mCommonDialog.closeDialog();
            mCommonDialog = null;
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
        // dispose cancels every subscription added to mSubscription, then clear empties the
        // container.
        if (mSubscription != null && !mSubscription.isDisposed()) {
            mSubscription.dispose();
            mSubscription.clear();
        }

        // After destruction mContext is null, so code that runs later through it must not assume a
        // live context.
        mContext = null;
    }

    /**
     * 解析rpc请求参数
     *
     * @param strings strings
     * @return map
     */
    public Map<String, String> getRequestMap(String... strings) {
        Map<String, String> mapModel = new HashMap<>();
        // An odd argument count cannot form pairs, so an empty map is returned, as it is for no
        // arguments at all.
        if (strings.length % 2 == 1) {
            return mapModel;
        }
        // Even indices are keys and the next item is the value. For example ("a","1","b","2")
        // gives {a=1, b=2}, and a repeated key keeps its last value.
        for (int i = 0; i < strings.length - 1; i++) {
            if (i % 2 == 0) {
                mapModel.put(strings[i], strings[i + 1]);
            }
        }
        return mapModel;
    }

    /**
     * 得到布局对象
     *
     * @return 布局对象
     */
    public abstract int getLayoutId();

    /**
     * 初始化一些控件
     */
    public abstract void create(Bundle savedInstanceState);

    /**
     * 取消进度等待loading
     */
    public void disMissLoading() {
        // Safe to call after onDestroy has nulled the dialog, since the null check makes it a
        // no-op.
        if (mLoadingDialog != null)
            mLoadingDialog.closeDialog();
    }

    /**
     * 进度等待loading
     */
    public void showLoadingDialog() {
        // Recreates the dialog if onDestroy has already nulled it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        // Skips showing on an Activity that is already finishing, whose window is about to go
        // away.
        if (!isFinishing())
            mLoadingDialog.showDialog();
    }

    /**
     * 初始化标题
     *
     * @param savedInstanceState
     */
    public void init(Bundle savedInstanceState) {
        // Both views are optional. If the layout lacks these ids they stay null, the back listener
        // is not set and setTitle does nothing.
        mBack = (View) this.findViewById(R.id.fl_common_back);
        mTvTitle = (TextView) this.findViewById(R.id.tv_common_title);
        if (mBack != null) {
            mBack.setOnClickListener(v -> {
                // The back-button click and onBackPressed both ask getBackIsFinish, so one
                // override controls both.
                if (getBackIsFinish()) {
                    goBack(true);
                }
            });
        }
        create(savedInstanceState);
    }

    /**
     * 返回按钮是否销毁Activity
     *
     * @return false 不销毁 true 销毁
     */
    public boolean getBackIsFinish() {
        // Subclasses return false to make both the title back button and the system back key do
        // nothing here.
        return true;
    }


    /**
     * 点击返回按钮
     *
     * @param isfinish false(不销毁Activity) true(销毁Activity)
     */
    public void goBack(boolean isfinish) {
        // Ends the Activity through the overridden finish, which hides the keyboard first.
        if (!isFinishing())
            finish();
    }

    /**
     * 设置Title头标题
     */
    public void setTitle(String title) {
        if (mTvTitle != null)
            mTvTitle.setText(title);
    }

    /**
     * 设置Title头标题
     */
    @Override
    public void setTitle(int res) {
        if (mTvTitle != null)
            mTvTitle.setText(res);
    }


    @Override
    public void onBackPressed() {
        // Does not call super, so all back handling goes through getBackIsFinish and goBack.
        if (getBackIsFinish()) {
            goBack(true);
        }
    }

    /**
     * 单按钮警告框
     */
    public void showSimpleWran(String m) {
        if (!isFinishing()) {
            // Each helper replaces mCommonDialog, so an earlier dialog that is still showing is no
            // longer tracked.
            mCommonDialog = new CommonDialog(this).builder()
                    .setTitle("提示")
                    .setContentMsg(m)
                    .setNegativeBtn("确定", null);
            mCommonDialog.show();
        }
    }

    protected void showRedSimpleWran(String m){
        if (!isFinishing()) {
            mCommonDialog = new CommonDialog(this).builder()
                    .setTitle("提示")
                    .setContentMsg(m)
                    .setNegativeBtn("确定",null,true);
            mCommonDialog.show();
        }
    }

    /**
     * 单按钮警告框
     *
     * @param m
     * @param onNegativeListener
     */
    public void showWarnListen(String m, CommonDialog.OnNegativeListener onNegativeListener) {
        if (!isFinishing()) {
            mCommonDialog = new CommonDialog(this).builder()
                    .setTitle("提示")
                    .setContentMsg(m)
                    .setNegativeBtn("确定", onNegativeListener,false);
            mCommonDialog.show();
        }
    }

    /**
     * 单按钮警告框
     *
     * @param m
     * @param onNegativeListener
     */
    public void showWarnListen(String m,String negString, CommonDialog.OnNegativeListener onNegativeListener) {
        if (!isFinishing()) {
            mCommonDialog = new CommonDialog(this).builder()
                    .setTitle("提示")
                    .setContentMsg(m)
                    .setNegativeBtn(negString, onNegativeListener,false);
            mCommonDialog.show();
        }
    }

    protected void showRedWarnListen(String m, CommonDialog.OnNegativeListener onNegativeListener) {
        if (!isFinishing()) {
            mCommonDialog = new CommonDialog(this).builder()
                    .setTitle("提示")
                    .setContentMsg(m)
                    .setNegativeBtn("确定", onNegativeListener,true);
            mCommonDialog.show();
        }
    }

    /**
     * 排斥警告框
     *
     * @param msg
     * @param onPositiveListener
     */
    public void showDoubleWarnListen(String title,String msg, String positive,String negative, CommonDialog.OnPositiveListener onPositiveListener,CommonDialog.OnNegativeListener negativeListener) {
        if (!isFinishing()) {
            // Two-button dialog with a caller-supplied title and labels. Either listener may be
            // null.
            mCommonDialog = new CommonDialog(this).builder()
                    .setTitle(title)
                    .setContentMsg(msg)
                    .setPositiveBtn(positive, onPositiveListener)
                    .setNegativeBtn(negative, negativeListener,false);
            mCommonDialog.show();
        }
    }


    /**
     * 排斥警告框
     *
     * @param msg
     * @param onPositiveListener
     */
    protected void showDoubleWarnListen(String msg, CommonDialog.OnPositiveListener onPositiveListener) {
        if (!isFinishing()) {
            mCommonDialog = new CommonDialog(this).builder()
                    .setTitle("提示")
                    .setContentMsg(msg)
                    .setPositiveBtn("确定", onPositiveListener)
                    .setNegativeBtn("取消", null,false);
            mCommonDialog.show();
        }
    }

    protected void logE(String msg) {
        LogUtil.E(msg);
    }

    /*
     * 加载图片
     */
    protected void loadImgId(int imgId, ImageView img) {
        ImgUtils.loadImgId(this, imgId, img);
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
            showSimpleWran("暂无网络");
            return true;
        } else {

            return false;
        }
    }

    /**
     * Every live BaseActivity is registered, so one true event under this tag finishes all of
     * them; false is ignored.
     */
    @Subscriber(tag = EventTagConstants.ACTIVITYFINISH)
    public void Allfinish(boolean isAll) {
        if (isAll)
            BaseActivity.this.finish();
    }


    /**
     * 解决点击空白处不能销毁键盘 获取当前触摸事件对象
     *
     * @param event
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Acts only on ACTION_DOWN, and always passes the event on to super so views still receive
        // the touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, event)) {
                hideKeyboard(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * 判断是否需要隐藏键盘
     * 点击view是编辑框，直接返回false
     *
     * @param v
     * @param event
     * @return
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Hides only when the focus is an EditText and the touch lies outside its window bounds.
        // For example, an EditText at (100,200) sized 300x80 spans x 100–400 and y 200–280. A
        // touch at (250,240) keeps the keyboard, (50,240) hides it, and a touch exactly on an edge
        // counts as outside.
        if ((v != null) && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击view在EditText内部，不隐藏键盘
                return false;
            } else {
                // 点击view在外部，隐藏键盘
                return true;
            }
        }
        // 若焦点不是EditText，不隐藏键盘
        return false;
    }

    /**
     * 隐藏键盘
     *
     * @param token
     */
    private void hideKeyboard(IBinder token) {
        // A view with no window has a null token, so there is nothing to hide.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) this.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    /**
     * 隐藏键盘
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        logE("隐藏软键盘");
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard(Activity context) {
        if (context != null && context.getWindow() != null) {
            // peekDecorView returns null instead of creating the decor view when it does not exist
            // yet.
            View view = context.getWindow().peekDecorView();
            if (view != null) {
                hideKeyboard(view);
            }
        }
    }
    @Override
    public void finish(){
        // Hides the keyboard while the window still exists, so the keyboard is not left on screen
        // after the Activity closes.
        hideKeyboard(this);
        super.finish();
    }
}
