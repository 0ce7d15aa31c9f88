/*
 * Downloads an APK on a background thread into a cache file, shows progress, and starts the
 * package installer once the file checks out. doNewVersionUpdates starts downFile, which streams
 * the response into the file. Along the way it updates the progress bar and posts percentages to
 * the caller's handler. On success, down relabels the button on the main thread and calls update.
 * update installs only when isSignedLikeInstalledApp finds the running app's package name and
 * signatures; otherwise it deletes the file. The constructor's thread needs a Looper for its
 * Handler.
 */
package net.melbenix.drivier.Updater;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

public class UpdataUtils {

    Activity mActivity;
    /**
     * Fixed file name, so each download overwrites the previous one and update always reads the
     * same path.
     */
    String m_appNameStr= "TempApk.apk";
    private Handler m_mainHandler;
    private MyProgressBar m_progressDlg;
    TextView onceUpdatAndInstall;
    LinearLayout ll_percent;
    public static volatile UpdataUtils INSTANCE;
    public UpdataUtils(Activity mActivity, MyProgressBar m_progressDlg, TextView onceUpdatAndInstall, LinearLayout ll_percent) {
        this.mActivity = mActivity;
        this.m_progressDlg = m_progressDlg;
        // Bound to the constructing thread's Looper; the download thread posts its view changes
        // through it.
        m_mainHandler = new Handler();
        this.onceUpdatAndInstall = onceUpdatAndInstall;
        this.ll_percent = ll_percent;
    }




    public void doNewVersionUpdates(String url,Handler handler) {

        downFile(url,handler);
    }

    private void downFile(final String url, final Handler handler) {
        new Thread() {
            public void run() {
                HttpURLConnection conn = null;
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    URL url2 = new URL(url);
                    conn = (HttpURLConnection) url2.openConnection();
                    // getContentLength returns -1 when the length is unknown. The bar's max then
                    // becomes -1, and no progress or percentage is reported, because the loop
                    // checks totalLength > 0.
                    long totalLength = conn.getContentLength();
                    m_progressDlg.setMax((int)totalLength);

                    is = conn.getInputStream();
                    File file = getCacheFile(m_appNameStr);
                    fos = new FileOutputStream(file);
                    long currentLength = 0;
                    byte[] temp = new byte[1024];
                    int length = -1;
                    // Only a 200 response is read. Other status codes end the thread without
                    // calling down and without restoring the button.
                    if(conn.getResponseCode() == 200) {
                        while((length = is.read(temp)) != -1) {
                            fos.write(temp, 0, length);
                            currentLength += length;
                            if(totalLength > 0) {
                                m_progressDlg.setProgress((int)currentLength);
                                // Truncated percentage: 512 of 2048 bytes gives 25.
                                int b = (int) (((currentLength*1.0f)/(totalLength*1.0f))*100);
                                Log.e("进度百分比","==="+b);
                                // what 200 is the code the caller's handler checks before reading
                                // the percentage from obj.
                                Message message = handler.obtainMessage();
                                message.what = 200;
                                message.obj = b;
                                handler.sendMessage(message);
                            }
                        }
                        fos.flush();
                        // Closing before down makes sure the file is complete before update reads
                        // it. The later closeQuietly on the same stream has nothing left to do.
                        fos.close();
                        down();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The button comes back in place of the percent row, so the download can be
                    // started again.
                    m_mainHandler.post(() -> {
                        onceUpdatAndInstall.setVisibility(View.VISIBLE);
                        ll_percent.setVisibility(View.GONE);
                    });
                } finally {
                    closeQuietly(fos);
                    closeQuietly(is);
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }.start();
    }

    /**
     * Swallows close errors, so cleanup in finally never replaces the outcome of the download.
     */
    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    private void down() {
        // Posted to the main thread because it changes views and starts an activity.
        m_mainHandler.post(new Runnable() {
            public void run() {

                // The new label makes the dialog's click handler call update on later taps instead
                // of downloading again.
                onceUpdatAndInstall.setText("立即安装");
                onceUpdatAndInstall.setVisibility(View.VISIBLE);
                ll_percent.setVisibility(View.GONE);
                // Installation starts right away; the install button lets the user start it again.
                update();
            }
        });
    }

    void update() {
        File file = getCacheFile(m_appNameStr);
        if (!isSignedLikeInstalledApp(file)) {
            Log.e("UpdateMsg", "apk package or signature does not match installed app");
            // Once the rejected file is deleted, later taps of the install button find no file and
            // stop at this same check.
            file.delete();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(file),
                "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(intent);
    }

    private boolean isSignedLikeInstalledApp(File file) {
        try {
            if (!file.exists()) {
                return false;
            }
            PackageManager pm = mActivity.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(mActivity.getPackageName(), PackageManager.GET_SIGNATURES);
            // Missing package info, missing signatures, or an archive with zero signatures all
            // count as a mismatch.
            if (archive == null || installed == null || archive.signatures == null || installed.signatures == null
                    || archive.signatures.length == 0) {
                return false;
            }
            if (!mActivity.getPackageName().equals(archive.packageName)) {
                return false;
            }
            // Arrays.equals compares the signature arrays element by element, so both must hold
            // the same signatures in the same order.
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private File getCacheFile(String appName) {
        // Uses the external cache when external storage is mounted and the internal cache
        // otherwise. Download and update must see the same storage state to resolve the same file.
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return new File(mActivity.getExternalCacheDir(), appName);
        } else {
            return new File(mActivity.getCacheDir(), appName);
        }
    }

}
