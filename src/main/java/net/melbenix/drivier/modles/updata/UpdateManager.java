/*
 * Checks the server for a newer app version and runs the update flow. The version reply is kept
 * only if it has a download URL, and it is tagged with whether a matching APK already exists
 * locally. showUpdateDialog then either offers to install that file or starts a download behind a
 * progress dialog. Progress arrives separately as ApkUpdateEvent on RxBus and goes to
 * downloadProgress, which reads the static fields set by showUpdateDialog, so that dialog must
 * have run first. The caller owns the returned CompositeDisposable. Every context is cast to
 * BaseActivity.
 */
package net.melbenix.drivier.modles.updata;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.AppUtils;
import net.melbenix.drivier.utils.RxBus;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.dialog.CommonDialog;

public class UpdateManager {

    /**
     * Holds the last progress dialog created by either update button; downloadProgress updates and
     * dismisses it.
     */
    private static DownloadDialog mDownloadDialog;

    /**
     * Holds the last version shown; downloadProgress uses it to check the downloaded file and to
     * read the force flag.
     */
    private static VersionInfo mApkUpdate = null;

    public static CompositeDisposable checkNewApp(final Context context) {

        BaseRequestNew requestNew = CreateBaseRequest.getCommons("getVersion",//接口名
                ((BaseActivity)
                        context)//activity
                        .getRequestMap("version", AppUtils.getVersion(context),"type","1")//参数
        );

        // The transformer's error callback warns only on NET_ERROR; other failure codes show
        // nothing here.
        Disposable disposable = RetrofitUtils.getLoaderServer().getVersion(requestNew)
                .compose(RxTransformerHelper.applySchedulersResult(context,(code, msg) -> {
                    //网络错误时提示
                    if (code == RxTransformerHelper.NET_ERROR) {
                        ((BaseActivity)context).showSimpleWran(context.getString(R.string.warn_net_error));
                    }
                }))
                .filter(versionInfo -> versionInfo != null && !TextUtils.isEmpty(versionInfo.getUrl()))
                .map(versionInfo -> {
                    // The local check runs before the dialog, so a file that already matches the
                    // server's MD5 number is installed without downloading again.
                    versionInfo.setLocalApk(ApkLoaderUtil.checkApk(context, versionInfo.getMd5Number()));
                    return versionInfo;
                })
                .subscribe(versionInfo -> {
                    showUpdateDialog(context,versionInfo);
                },throwable -> {
                    throwable.printStackTrace();
                });
        // Both the version request and the progress listener go into one container, so a single
        // dispose stops both.
        return registerPercentForUpdate(context,disposable);
    }

    /**
     * 监听下载进度
     */
    private static CompositeDisposable registerPercentForUpdate(final Context context,Disposable disposable) {
        CompositeDisposable mPendingSubscriptions = new CompositeDisposable();
        mPendingSubscriptions.add(disposable);

        // onBackpressureLatest drops stale percentages when the main thread lags, so only the
        // newest value is drawn.
        mPendingSubscriptions.add(RxBus.getDefault()
                .toFlowable(ApkUpdateEvent.class)
                .onBackpressureLatest()//解决背压
                .observeOn(AndroidSchedulers.mainThread()).subscribe(apkUpdateEvent -> {
                    downloadProgress(context, apkUpdateEvent.getPercent());
                }));
        return mPendingSubscriptions;
    }

    /**
     * 显示更新提示
     */
    private static void showUpdateDialog(Context context, VersionInfo mApkUpdateInfo) {

        String path = ApkLoaderUtil.getFilePath(context);

        if (mApkUpdateInfo == null) {
            return;
        }
            mApkUpdate = mApkUpdateInfo;

            // A local APK that already matches skips the download and offers only installation.
            if (mApkUpdateInfo.isLocalApk()) {

                ((BaseActivity) context).showWarnListen("新版本已经下载完成,立刻去安装,立刻安装", view1 -> {
                    ApkLoaderUtil.installApk(context);
                    // For a forced update (isForce 1), the activity closes once installation is
                    // launched.
                    if (mApkUpdateInfo.getIsForce() == 1) {//强制
                        ((BaseActivity) context).finish();
                    }
                });
            } else {
                // In a forced update the cancel button exits, and any dismissal of the progress
                // dialog also finishes the activity.
                if (mApkUpdateInfo.getIsForce() == 1) {
                    new CommonDialog(context).builder().setTitle("发现新版本！")
                            .setContentMsg(mApkUpdateInfo.getAbout())
                            .setPositiveBtn("立刻更新", view -> {
                                mDownloadDialog = new DownloadDialog(context, "畅行司导端正在更新");
                                mDownloadDialog.setCancelable(false);
                                // This also fires when downloadProgress dismisses the dialog after
                                // a successful install. On the failure path, downloadProgress
                                // clears this listener before dismissing.
                                mDownloadDialog.setOnDismissListener(dialog -> {
                                    ((BaseActivity) context).finish();
                                });
                                mDownloadDialog.show();

                                new ApkLoaderUtil().loadApk(path, mApkUpdateInfo.getUrl());

                            }).setNegativeBtn("取消并退出", view -> {
                        ((BaseActivity) context).finish();
                    }, false).setCancelable(false).show();
                } else {
                    // In an optional update the negative button has no listener, so it only closes
                    // the dialog.
                    new CommonDialog(context).builder().setTitle("发现新版本！")
                            .setContentMsg(mApkUpdateInfo.getAbout())
                            .setPositiveBtn("立刻更新", view -> {

                                mDownloadDialog = new DownloadDialog(context, "畅行司导端正在更新");
                                mDownloadDialog.setCancelable(false);
                                mDownloadDialog.show();

                                new ApkLoaderUtil().loadApk(path, mApkUpdateInfo.getUrl());
                            }).setNegativeBtn("暂不更新", null,
                            false).setCancelable(false).show();
                }
            }
    }

    /**
     * 处理下载进度
     */
    private static void downloadProgress(Context context, float percent) {
        // A value of 100 or more ends the download. For example, 99.5 only moves the bar, while
        // 100 leads to verification.
        if (percent >= 100) {

            if (mApkUpdate == null) {

                new CommonDialog(context).builder().setTitle("下载失败").setContentMsg("").setPositiveBtn("确定", view -> {
                    if (mApkUpdate != null && mApkUpdate.getIsForce() == 1) {
                        ((BaseActivity) context).finish();
                    }
                }).show();

                return;
            }

            // The file is verified against the server's MD5 number before it is installed.
            if (ApkLoaderUtil.checkApk(context, mApkUpdate.getMd5Number())) {
                ApkLoaderUtil.installApk(context);
                mDownloadDialog.setProgress(100);
                mDownloadDialog.dismiss();
                if (mApkUpdate.getIsForce() == 1) {//强制
                    ((BaseActivity) context).finish();
                }
            } else {

                new CommonDialog(context).builder().setTitle("下载失败")
                        .setContentMsg("请前往应用商店自行更新或更换网络后再次尝试").setPositiveBtn("确定", view -> {
                    if (mApkUpdate.getIsForce() == 1) {
                        ((BaseActivity) context).finish();
                    }
                }).setNegativeBtn("取消并退出", null, false).setCancelable(false).show();

                // The listener is removed first, so hiding the progress dialog does not finish the
                // activity; the failure dialog's buttons decide that instead.
                mDownloadDialog.setOnDismissListener(null);
                mDownloadDialog.dismiss();
            }
            return;
        }
        // The percentage is passed through unchanged; below 100 it only updates the bar.
        mDownloadDialog.setProgress(percent);
    }
}
