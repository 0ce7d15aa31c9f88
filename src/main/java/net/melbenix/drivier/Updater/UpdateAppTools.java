/*
 * Checks a server for a newer app version and, for a forced update, shows a dialog that downloads
 * and installs the APK. download calls CheckUpDataApp, which sends the version name and package to
 * the given URL on a background thread. The raw response body comes back as message 100 to a
 * Handler created on the calling thread. That handler parses the body with paseData, checks the
 * url against Patterns.WEB_URL, and calls show only when isforce is 2. The dialog's button drives
 * an UpdataUtils instance through download, progress and install.
 */
package net.melbenix.drivier.Updater;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.util.Patterns;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import net.melbenix.drivier.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ***************************************
 *
 * @file File name   : UpdateAppTools.java
 * @package package: net.melbenix.drivier.Updater
 * @describe Description: 升级APP
 ****************************************
 */
public class UpdateAppTools {
    /**
     * Used for package manager lookups when the check URL is built.
     */
    Context mContext;

    public UpdateAppTools(Context context) {
        mContext = context;
    }

    /**
     * 下载APP
     */
    public void download(String url, Activity activity) {
        // The Handler is created on the thread that calls download, so that thread needs a Looper,
        // and the parsing below runs on it.
        CheckUpDataApp(url, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 100) {
                    String string = msg.obj.toString();
                    Log.e("UpdateMsg", "" + string);
                    Map<String, String> map = paseData(string);
                    // paseData returns null when the body is not JSON or has no data object, and
                    // then no dialog is shown.
                    if (null != map && map.containsKey("url")) {
                        Log.e("UpdateMsg", "" + map.toString());
                        Pattern WEB_URL = Patterns.WEB_URL;
                        // The whole url must match Patterns.WEB_URL, so an empty or malformed url
                        // is dropped before any download starts.
                        if (WEB_URL.matcher(map.get("url")).matches()) {
                            Log.e("==", "请求得到的值" + map.toString());
                            // paseData stores isforce through optInt, so a missing or non-numeric
                            // value becomes "0" and shows nothing. Only 2, as a number or as the
                            // string "2", opens the dialog.
                            if (map.get("isforce").equals("2"))
                                show(activity, true, map.get("url"), map.get("descs"));
                        }
                    }
                }
                // Returning false passes the message on to the Handler's own handleMessage, which
                // a plain Handler leaves empty.
                return false;
            }
        }));
    }

    /**
     * 判断是否更新
     */
    public void CheckUpDataApp(final String baseUrl, final Handler handler) {

        // The query is appended as is, so baseUrl must not already carry a query. For version 1.2
        // it adds ?vcode=1.2&type=1&package= followed by the package name.
        final String urls = baseUrl + "?vcode=" + getAppVersionName() + "&type=1&package=" + mContext.getPackageName();
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream is = null;
                try {
                    URL urlmo = new URL(urls);
                    HttpURLConnection openConnection = (HttpURLConnection) urlmo.openConnection();
                    is = openConnection.getInputStream();
                    // getInputStream above already throws for error statuses, which lands in the
                    // catch. This check only filters out other non-200 responses.
                    if (openConnection.getResponseCode() == 200) {
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is));
                        StringBuffer stringBuffer = new StringBuffer();
                        String es = null;
                        // readLine drops line breaks, so the lines are joined directly; for JSON
                        // these breaks only separate tokens.
                        while ((es = bufferedReader.readLine()) != null) {
                            stringBuffer.append(es);
                        }
                        String result = stringBuffer.toString();
                        Message message = handler.obtainMessage();
                        message.what = 100;
                        message.obj = result;
                        handler.sendMessage(message);
                    }
                } catch (Exception e) {
                    // Network and parsing-side failures are only logged. The handler gets no
                    // message, so no dialog appears.
                    e.printStackTrace();
                } finally {
                    try {
                        if (is != null)
                            is.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /* 获取程序版本名 */
    private String getAppVersionName() {
        PackageInfo packageInfo = null;
        try {
            // The version name of the running package, which becomes the vcode parameter.
            packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionName;
    }

    /**
     * 解析返回值
     */
    private static Map<String, String> paseData(String string) {
        Map<String, String> map = new HashMap<String, String>();
        try {
            JSONObject obj = new JSONObject(string);
            // A body without a data key returns null, the same as unparsable text. getJSONObject
            // throws when data is not an object, and that also ends in null.
            if (!obj.has("data"))
                return null;
            JSONObject dataObject = obj.getJSONObject("data");
            // Missing fields become empty strings through optString.
            map.put("creatr_time", dataObject.optString("creatr_time"));
            map.put("descs", dataObject.optString("descs"));
            map.put("isforce", String.valueOf(dataObject.optInt("isforce")));
            map.put("url", dataObject.optString("url"));
            map.put("vcode", dataObject.optString("vcode"));
            return map;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 显示更新对话框
     */

    private void show(final Activity activity, final boolean isforce, final String url, final String descs) {
        if (activity == null)
            return;
        final WeakReference<Activity> activitiesWeakReference = new WeakReference<>(activity);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Nothing is shown for an activity that is already finishing.
                if (!activity.isFinishing()) {

                    final Dialog dialog = new Dialog(activity, R.style.NobackDialog);
                    final View view = LinearLayout.inflate(activity, R.layout.activity_updata, null);
                    TextView tv_dec = (TextView) view.findViewById(R.id.tv_dec);
                    tv_dec.setMovementMethod(ScrollingMovementMethod.getInstance());
                    tv_dec.setText(descs);
                    final MyProgressBar m_progressDlg = (MyProgressBar) view.findViewById(R.id.progressBar1);
                    final TextView onceUpdatAndInstall = (TextView) view.findViewById(R.id.bt_update);
                    final LinearLayout ll_percent = (LinearLayout) view.findViewById(R.id.ll_percent);
                    final TextView tv_percent = (TextView) view.findViewById(R.id.tv_percent);
                    // One UpdataUtils per dialog holds the views it toggles: the progress bar, the
                    // button and the percent row.
                    final UpdataUtils updataUtils = new UpdataUtils(activity, m_progressDlg, onceUpdatAndInstall, ll_percent);
                    onceUpdatAndInstall.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The button's label picks the action. The upgrade label starts the
                            // download; once down has changed the label to install, every tap
                            // calls update. The layout must give the button exactly this upgrade
                            // text, or the first tap never downloads.
                            if (onceUpdatAndInstall.getText().toString().equals("立即升级")) {
                                // Hiding the button blocks a second download while one runs.
                                // UpdataUtils shows it again on an exception or on completion.
                                v.setVisibility(View.GONE);
                                ll_percent.setVisibility(View.VISIBLE);
                                // This Handler is created on the main thread inside onClick, so
                                // percentages sent from the download thread arrive there and can
                                // update tv_percent.
                                updataUtils.doNewVersionUpdates(url, new Handler(new Handler.Callback() {
                                    @Override
                                    public boolean handleMessage(Message msg) {
                                        if (msg.what == 200) {
                                            String obj = msg.obj.toString();
                                            tv_percent.setText(obj + "%");
                                        }
                                        return false;
                                    }
                                }));
                            } else {
                                updataUtils.update();
                            }

                        }
                    });
                    dialog.setContentView(view);
                    // Not cancelable, so the back key and taps outside do not close it.
                    dialog.setCancelable(false);
                    final Window window = dialog.getWindow();
                    WindowManager.LayoutParams params = window.getAttributes();
                    Display aDefault = activity.getWindowManager().getDefaultDisplay();
                    // Sized from the display: 1080×1920 gives 864×1344, placed 96 px down, since
                    // with Gravity.TOP set below, y counts from the top edge.
                    params.width = (int) ((aDefault.getWidth()) * 0.8);
                    params.height = (int) ((aDefault.getHeight()) * 0.7);
                    params.y = (int) ((aDefault.getHeight()) * 0.05);
                    window.setAttributes(params);
                    //Dialog位置
                    window.setGravity(Gravity.TOP);
                    if (!dialog.isShowing()) dialog.show();
                }
            }
        });
    }


}
