/*
 * Application entry point that configures React Native. It owns one ReactNativeHost that loads the
 * JavaScript bundle through CodePush, registers the native packages whose modules JavaScript can
 * call, and names the entry module. onCreate initializes the native library loader before React
 * code runs. MultiDexApplication is the base class, so the app can exceed a single dex file's
 * method limit.
 */
package net.melbenix.drivier;

import MyNativeModule.MyNativeReactPackage;

import androidx.multidex.MultiDexApplication;

import ca.jaysoo.extradimensions.ExtraDimensionsPackage;

import cn.jiguang.imui.messagelist.ReactIMUIPackage;
import cn.jpush.reactnativejpush.JPushPackage;

import com.BV.LinearGradient.LinearGradientPackage;
import com.beefe.picker.PickerViewPackage;
import com.brentvatne.react.ReactVideoPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;
import com.github.yamill.orientation.OrientationPackage;
import com.horcrux.svg.SvgPackage;
import com.imagepicker.ImagePickerPackage;
import com.learnium.RNDeviceInfo.RNDeviceInfo;
import com.microsoft.codepush.react.CodePush;
import com.netease.nim.rn.push.NIMPushPackage;
import com.qiyukf.unicorn.reactnative.QiyuSdkPackage;
import com.reactnative.ivpusic.imagepicker.PickerPackage;
import com.reactnativecommunity.art.ARTPackage;
import com.reactnativecommunity.cameraroll.CameraRollPackage;
import com.reactnativecommunity.netinfo.NetInfoPackage;
import com.reactnativecommunity.viewpager.RNCViewPagerPackage;
import com.reactnativecommunity.webview.RNCWebViewPackage;
import com.rnfs.RNFSPackage;
import com.rt2zz.reactnativecontacts.ReactNativeContacts;
import com.theweflex.react.WeChatPackage;
import com.wix.interactable.Interactable;
import com.zyu.ReactNativeWheelPickerPackage;

import io.realm.react.RealmReactPackage;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.melbenix.drivier.IM.ChatNativePackage;
import net.melbenix.drivier.Map.CustomMapReactPackage;
import net.melbenix.drivier.ThirdParty.WeChatNativePackage;
import net.melbenix.drivier.Umeng.UmengReactPackage;
import net.melbenix.drivier.alipay.PayReactPackge;

import org.devio.rn.splashscreen.SplashScreenReactPackage;
import org.reactnative.camera.RNCameraPackage;

/**
 * 主应用程序
 */
public class MainApplication extends MultiDexApplication implements ReactApplication {

    // For CodePush
    private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {

        @Override
        @Nullable
        protected String getJSBundleFile() {
            // CodePush returns the path of a downloaded update bundle when one is installed,
            // otherwise the bundle packaged with the app, so JavaScript updates apply without
            // reinstalling the app.
            return CodePush.getJSBundleFile();
        }

        @Override
        protected List<ReactPackage> getPackages() {
            // Each package listed here has its modules exposed to JavaScript; removing one leaves
            // the matching JavaScript module undefined. ChatNativePackage adds the chat module.
            // CodePush receives its deployment key from string resources together with the
            // application context.
            return Arrays.<ReactPackage>asList(
                    new MainReactPackage(),
                    new CodePush(MainApplication.this.getResources().getString(R.string.reactNativeCodePush_androidDeploymentKey), MainApplication.this.getApplicationContext(), false),
                    new ARTPackage(),
                    new QiyuSdkPackage(),
                    new NetInfoPackage(),
                    new RNCViewPagerPackage(),
                    new RNCWebViewPackage(),
                    new RealmReactPackage(),
                    new CameraRollPackage(),
                    new RNCameraPackage(),
                    new ReactIMUIPackage()
                    , new MyNativeReactPackage()
                    , new ReactNativeWheelPickerPackage()
                    , new WeChatPackage()
                    , new ReactVideoPackage()
                    , new SvgPackage()
                    , new SplashScreenReactPackage()
                    , new PickerViewPackage()
                    , new OrientationPackage()
                    , new LinearGradientPackage()
                    , new Interactable()
                    , new ImagePickerPackage()
                    , new RNFSPackage()
                    , new ExtraDimensionsPackage()
                    , new RNDeviceInfo()
                    , new ReactNativeContacts()
                    , new PickerPackage()
                    , new PayReactPackge()
                    , new UmengReactPackage()
                    , new ChatNativePackage()
                    , new JPushPackage(true, true)
                    , new CustomMapReactPackage()
                    , new NIMPushPackage()
                    , new WeChatNativePackage()
            );
        }

        @Override
        protected String getJSMainModuleName() {
            // Names the JavaScript entry module used when the bundle is served by a development
            // server.
            return "index";
        }

        @Override
        public boolean getUseDeveloperSupport() {
            // Developer support is off, so the bundle comes from getJSBundleFile rather than a
            // development server, and the developer menu is unavailable.
            return false;
        }

    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        // Returns the same host each time, so every caller shares its configuration.
        return mReactNativeHost;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // SoLoader must be initialized before React Native loads its native libraries; the false
        // argument turns off native exopackage loading, as the inline note says.
        SoLoader.init(this, /* native exopackage */ false);
    }
}
