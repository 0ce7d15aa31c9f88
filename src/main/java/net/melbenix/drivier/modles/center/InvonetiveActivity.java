/*
 * Invite screen: shows the user's id as the invite code, opens ShareActivity when the share text
 * is clicked, and shows a QR-code popup when the code image is clicked. The popup is built once in
 * create and reused on every click, and both click subscriptions are added to mSubscription.
 */
package net.melbenix.drivier.modles.center;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jakewharton.rxbinding2.view.RxView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityShareBinding;
import net.melbenix.drivier.modles.center.views.popwindows.ShareQrCodePopup;
import net.melbenix.drivier.utils.UserInfoManager;

public class InvonetiveActivity extends BaseActivity<ActivityShareBinding> {
    ShareQrCodePopup qrCodePopup;

    public static void lunch(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, InvonetiveActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        setTitle(R.string.title_invote_friends);
        qrCodePopup = new ShareQrCodePopup(mContext);
        // String concatenation turns the user id into text before it is passed to setText.
        binding.tvInventCode.setText("" + UserInfoManager.getUserId());
        mSubscription.add(RxView.clicks(binding.tvShare).subscribe(v -> ShareActivity.lunch(mContext)));
        //二维码弹窗
        mSubscription.add(RxView.clicks(binding.ivErcode).subscribe(v -> qrCodePopup.showPopupWindow()));

    }

}
