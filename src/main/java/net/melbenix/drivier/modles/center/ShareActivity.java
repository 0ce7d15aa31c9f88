/*
 * Share panel that binds a click stream to every view id in ids and sends each click to onClick.
 * Tapping the empty area or the cancel frame closes the panel. Each remaining id starts a
 * ShareUtils share with its own SHARE_MEDIA target. Every activity result is forwarded to
 * UMShareAPI so the share library can finish flows that return through this activity.
 */
package net.melbenix.drivier.modles.center;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import net.melbenix.drivier.R;
import net.melbenix.drivier.databinding.ShareBinding;
import net.melbenix.drivier.utils.ShareUtils;

public class ShareActivity extends Activity {

    public static void lunch(Activity activity){
        activity.startActivity(new Intent(activity,ShareActivity.class));
    }
    private ShareUtils shareUtils;
    /**
     * Only ids listed here are wired to onClick, so a new share row needs both an entry here and a
     * matching case in the switch.
     */
    private int[] ids = new int[]{
            R.id.empty_view, R.id.fram_cancel,
            R.id.lin_wxShare, R.id.lin_wxpyShare, R.id.lin_xlwbShare, R.id.lin_qqkjShare, R.id.lin_qqhyShare
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareBinding binding = DataBindingUtil.setContentView(this, R.layout.share);

        shareUtils=ShareUtils.getInstance(this);

        for (int id : ids) {
            // The subscriber looks the view up by id again and passes it to onClick, which then
            // branches on that view's id.
            RxView.clicks(findViewById(id)).subscribe(v -> onClick(findViewById(id)));
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.empty_view:
            case R.id.fram_cancel:
                finish();
                break;
            case R.id.lin_wxShare:
                shareUtils.showOnekeyshare(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.lin_wxpyShare:
                shareUtils.showOnekeyshare(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.lin_xlwbShare:
                shareUtils.showOnekeyshare(SHARE_MEDIA.SINA);
                break;
            case R.id.lin_qqkjShare:
                shareUtils.showOnekeyshare(SHARE_MEDIA.QZONE);
                break;
            case R.id.lin_qqhyShare:
                shareUtils.showOnekeyshare(SHARE_MEDIA.QQ);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // super runs first, then the library receives the same request code, result code and data
        // unchanged.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
