/*
 * Lets a driver send written feedback and reach support by phone or a web page. create underlines
 * the three link texts and hands this activity to the binding as its click target, and onClick
 * routes each tapped view: the web link opens AboutUsAcitivity with 9, the submit view posts the
 * typed text, and the two phone links go through PermissionCheck with request code 0 or 1. That
 * code picks callIn or callOut, both when permission is already held and again in
 * onRequestPermissionsResult, so the request code also selects the number. Each call is confirmed
 * in a CommonDialog before the call intent starts.
 */
package net.melbenix.drivier.modles.center;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityPreviewBinding;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.AppUtils;
import net.melbenix.drivier.utils.StringUtil;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.dialog.CommonDialog;

public class PreviewBackActvity extends BaseActivity<ActivityPreviewBinding> {
    public static void lunch(Activity activity) {
        activity.startActivity(new Intent(activity, PreviewBackActvity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        setTitle(R.string.title_preview_back);
        setDownLine(binding.tvTelChina);
        setDownLine(binding.tvWeb);
        setDownLine(binding.tvTelOuting);
        // Gives the layout binding this activity so its click bindings can reach onClick.
        binding.setClickActivity(this);
    }

    private void setDownLine(TextView textView) {
        // setFlags replaces every paint flag with the underline flag alone, which clears
        // anti-aliasing, so the next line has to turn it back on.
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);//抗锯齿
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_web:
                AboutUsAcitivity.lunch(this, 9);
                break;
            case R.id.tv_submit_idea:
                getCommentForDriver();
                break;
            case R.id.tv_tel_china:
                PermissionCheck(0);
                break;
            case R.id.tv_tel_outing:
                PermissionCheck(1);
                break;
        }
    }


    /*提交反馈意见*/
    public void getCommentForDriver() {
        // Without a network nothing is sent.
        if (isNoNetwork()) {
            return;
        }

        String content = binding.etIdea.getText().toString();
        // Empty input shows a warning and sends no request.
        if (StringUtil.isEmpty(content)) {
            showSimpleWran("请您输入反馈内容");
            return;
        }
        mLoadingDialog.showDialog();
        // The typed text goes as the "content" field of a user-center request named
        // "contactUsForDriver".
        BaseRequestNew request = CreateBaseRequest.getUserCenter("contactUsForDriver",
                getRequestMap("content", content));
        mSubscription.add(RetrofitUtils.getLoaderServer()
                .contactUsForDriver(request)
                .compose(RxTransformerHelper.applySchedulerAndAllFilter(this))
                .subscribe(data -> {
                    // On success the server's result message is shown, and closing that dialog
                    // finishes this screen.
                    showWarnListen(data.getResultMessage(), view -> finish());

                }, throwable -> {
                    throwable.printStackTrace();
                }));
    }



    protected void callIn() {
        new CommonDialog(this).builder()
                .setPositiveBtn("拨打", new CommonDialog.OnPositiveListener() {
                    public void onPositive(View v) {
                        // ACTION_CALL dials straight away instead of opening the dialer, which is
                        // why CALL_PHONE is checked before this dialog is reached.
                        Intent phoneIntent = new Intent("android.intent.action.CALL",
                                Uri.parse("tel:4000000000"));
                        //启动
                        startActivity(phoneIntent);
                    }
                }).setNegativeBtn("取消", null).setTitle("拨打电话").setContentMsg(
                "400-0000-000").show();
    }


    protected void callOut() {
        new CommonDialog(this).builder()
                .setPositiveBtn("拨打", new CommonDialog.OnPositiveListener() {
                    public void onPositive(View v) {
                        Intent phoneIntent = new Intent("android.intent.action.CALL",
                                Uri.parse("tel:+86057100000000"));
                        //启动
                        startActivity(phoneIntent);
                    }
                }).setNegativeBtn("取消", null).setTitle("拨打电话").setContentMsg(
                "86-0571-00000000").show();
    }

    @TargetApi(23)
    private void PermissionCheck(int requestcode) {
        // Asks for CALL_PHONE only when the version check with 23 passes and the permission is not
        // yet granted; otherwise the dialog opens at once, code 0 giving callIn and any other code
        // callOut.
        if (AppUtils.getAndroidVersion(23)
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, requestcode);

        } else {
            if (requestcode == 0) {
                callIn();
            } else {
                callOut();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Starts true only for a non-empty result array, so an empty array counts as denied, and
        // any single non-granted entry also turns it false.
        boolean isgetPermissions = grantResults.length > 0;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                isgetPermissions = false;
                break;
            }
        }
        if (!isgetPermissions) {
            // No dialog is built once the activity is finishing.
            if (isFinishing()) {
                return;
            }
            new CommonDialog(this).builder().setTitle("系统提示").setContentMsg("未取得您的电话使用权限，此功能无法使用。请前往应用权限设置打开权限。").setPositiveBtn("去打开", new CommonDialog.OnPositiveListener() {
                @Override
                public void onPositive(View v) {
                    AppUtils.startDetailsSetting(PreviewBackActvity.this);

                }
            }).setNegativeBtn("取消", new CommonDialog.OnNegativeListener() {
                public void onNegative(View v) {
                    // Cancelling leaves the screen entirely, since calling is not possible without
                    // the permission.
                    finish();
                }
            }, false).show();
        } else {
            // Same mapping as PermissionCheck: request code 0 dials callIn, any other code
            // callOut.
            if (requestCode == 0) {
                callIn();
            } else {
                callOut();
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
