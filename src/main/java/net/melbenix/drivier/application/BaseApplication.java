/*
 * Boots the app's process-wide services once per process. attachBaseContext installs MultiDex
 * before onCreate, so classes from secondary dex files can load during init. In the TCMS service
 * process, init only hands the Application to SysUtil and stops there. In every other process it
 * stores the singleton and starts push, binds the custom conversation list and starts the IM SDK.
 * Share setup and crash reporting run only in the main process.
 */
package net.melbenix.drivier.application;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.aop.AdviceBinder;
import com.alibaba.mobileim.aop.PointCutEnum;
import com.alibaba.tcms.env.EnvManager;
import com.alibaba.tcms.env.TcmsEnvType;
import com.alibaba.wxlib.util.SysUtil;
import com.umeng.socialize.UMShareAPI;

import net.melbenix.drivier.modles.chat.ChatListUICustom;
import net.melbenix.drivier.utils.AppManager;
import net.melbenix.drivier.utils.AppUtils;
import net.melbenix.drivier.utils.LogUtil;
import net.melbenix.drivier.utils.ShareUtils;

public class BaseApplication extends Application {

    private static BaseApplication application;

    public static BaseApplication getInstance() {
        return application;
    }


    @Override
    public void onCreate() {
        super.onCreate();
          /*
         * 初始化操作
         */
        init();

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, which is the earliest point at which the extra dex files can be
        // made loadable for everything init touches.
        MultiDex.install(base);
    }



    /*
          * 初始化操作
          */
    private void init() {
        if (!mustRunFirstInsideApplicationOnCreate()) {
            // Set only outside the TCMS service process, so getInstance returns null in that
            // process.
            application = this;
            //初始化极光推送
            JPushInterface.setDebugMode(LogUtil.isLog);  //日志开关
            JPushInterface.init(this);
            // Compares the package name with the current process name. They match only in the
            // default main process, so share setup and crash reporting are skipped in any other
            // process.
            if (getApplicationInfo().packageName.equals(AppUtils.getCurProcessName(getApplicationContext()))) {
                //初始化友盟分享
                UMShareAPI.get(this);
                ShareUtils.ShareConfig.config();
                //初始化异常检测
                AppManager.getInstance().initBugly(application, LogUtil.isLog);
            }


            // Binds ChatListUICustom to the conversation fragment pointcut, in every non-TCMS
            // process.
            AdviceBinder.bindAdvice(PointCutEnum.CONVERSATION_FRAGMENT_UI_POINTCUT, ChatListUICustom.class); //绑定自定义的会话列表

            TcmsEnvType curType = EnvManager.getInstance().getCurrentEnvType(this);///获取当前环境
            // ONLINE and PRE use YWAPI.init, and TEST uses aliInit with an extra argument. Any
            // other environment type leaves the IM SDK uninitialised, but SDK log output is still
            // enabled.
            if (curType == TcmsEnvType.ONLINE || curType == TcmsEnvType.PRE) {
                //线上环境
                YWAPI.init(this, ALIAPP_KEY);
            } else if (curType == TcmsEnvType.TEST) {
                YWAPI.aliInit(application, ALIAPP_KEY, "cnalichn");
            }
            //以下调用可以开启SDK日志输出
            YWAPI.enableSDKLogOutput(true);
        }
    }

    public static final String ALIAPP_KEY = "YOUR_ALIAPP_KEY";
    /**
     * 在 {@link #onCreate()} 函数中第一步执行此方法
     *
     * @return true 表示不需要继续初始化，false表示正常初始化
     */
    private boolean mustRunFirstInsideApplicationOnCreate() {
        //设置Application context,需要在onCreate最开始调用
        SysUtil.setApplication(this);
        // Returning true makes init skip all other setup for this process.
        if (SysUtil.isTCMSServiceProcess(getApplicationContext())) {
            return true;
        }
        return false;
    }



}
