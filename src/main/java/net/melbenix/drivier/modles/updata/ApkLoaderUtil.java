package net.melbenix.drivier.modles.updata;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;

import net.melbenix.drivier.utils.LogUtil;
import net.melbenix.drivier.utils.RxBus;

/**
 * Downloads the new APK from the URL the server gives into the app's cache, posts the progress on
 * RxBus as ApkUpdateEvent, checks the file against the server's MD5 and hands it to the system
 * installer.
 */
public class ApkLoaderUtil {

    private static final String APK_NAME = "driver_update.apk";

    /**
     * The one place the APK is kept; each download replaces the last one.
     */
    public static String getFilePath(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalCacheDir();
        }
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return new File(dir, APK_NAME).getAbsolutePath();
    }

    /**
     * True when the downloaded APK is there and its MD5 is the server's (case ignored). Without an
     * MD5 from the server nothing counts as checked.
     */
    public static boolean checkApk(Context context, String md5) {
        if (TextUtils.isEmpty(md5)) {
            return false;
        }
        File file = new File(getFilePath(context));
        if (!file.isFile()) {
            return false;
        }
        String fileMd5 = getFileMd5(file);
        return fileMd5 != null && fileMd5.equalsIgnoreCase(md5.trim());
    }

    private static String getFileMd5(File file) {
        InputStream is = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            is = new FileInputStream(file);
            byte[] buffer = new byte[8192];
            int length;
            while ((length = is.read(buffer)) != -1) {
                digest.update(buffer, 0, length);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (is != null) is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the system installer for the downloaded APK. From Android 7 the file goes out through
     * the app's FileProvider (authority: package name + ".fileprovider").
     */
    public static void installApk(Context context) {
        File file = new File(getFilePath(context));
        if (!file.isFile()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Downloads url into path on a background thread. Progress goes out below 100 while bytes
     * arrive; 100 is posted once the download has ended: the file is complete, or it failed and
     * was deleted, so the MD5 check that follows tells the two apart.
     */
    public void loadApk(final String path, final String url) {
        new Thread(() -> {
            File file = new File(path);
            HttpURLConnection conn = null;
            InputStream is = null;
            FileOutputStream fos = null;
            boolean ok = false;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    long totalLength = conn.getContentLength();
                    is = conn.getInputStream();
                    File dir = file.getParentFile();
                    if (dir != null && !dir.exists()) {
                        dir.mkdirs();
                    }
                    fos = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    long currentLength = 0;
                    int lastPercent = -1;
                    int length;
                    while ((length = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, length);
                        currentLength += length;
                        if (totalLength > 0) {
                            float percent = currentLength * 100f / totalLength;
                            // Below 100 only: 100 is kept for the end of the download.
                            if ((int) percent != lastPercent && percent < 100) {
                                lastPercent = (int) percent;
                                RxBus.getDefault().post(new ApkUpdateEvent(percent));
                            }
                        }
                    }
                    fos.flush();
                    ok = true;
                } else {
                    LogUtil.E("APK下载失败:" + conn.getResponseCode());
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fos != null) fos.close();
                    if (is != null) is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    ok = false;
                }
                if (conn != null) conn.disconnect();
                if (!ok) {
                    file.delete();
                }
                RxBus.getDefault().post(new ApkUpdateEvent(100));
            }
        }).start();
    }
}
