/*
 * Shows the driver's service score. create sets the title, reveals the right-hand title button,
 * which opens AboutUsAcitivity with 12, and then loads the score. getDriverServiceScore sends a
 * "driverServiceScore" user-center request with an empty body; on success it closes the loading
 * dialog and setData writes the total score, the rank and three sub-scores into the views.
 */
package net.melbenix.drivier.modles.center;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityServerScoreBinding;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.modles.DirverServerScoreModel;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.LogUtil;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

public class ServerScoreActivity extends BaseActivity<ActivityServerScoreBinding> {
    public static void lunch(Activity activity) {
        activity.startActivity(new Intent(activity, ServerScoreActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_server_score;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        setTitle(R.string.title_server_score);
        binding.llCommenTitle.tvCommonRight.setText(R.string.title_right_sscore);
        binding.llCommenTitle.tvCommonRight.setVisibility(View.VISIBLE);
        // The click stream is kept in mSubscription with the screen's other subscriptions.
        mSubscription.add(RxView.clicks(binding.llCommenTitle.tvCommonRight)
                .subscribe(v -> AboutUsAcitivity.lunch(mContext, 12)));
        getDriverServiceScore();
    }

    private void setData(DirverServerScoreModel data) {
        LogUtil.I(data.toString());
        String serviceScore = data.getServiceScore();
        // The score string is inserted as it arrives between a fixed label and a points suffix;
        // the rank on the next line is wrapped the same way.
        binding.tvTotalScore.setText("您的服务保障评分：" + serviceScore + "分");
        binding.tvRanking.setText("第" + data.getRank() + "名");
        // Each progress view gets one sub-score: arriving, setting out and contacting, in that
        // order.
        binding.lpgAdvancedArrive.setCurrnetCount(data.getArriveScore());
        binding.lpgAdvancedDepart.setCurrnetCount(data.getSetOutScore());
        binding.lpgAdvancedContact.setCurrnetCount(data.getContactScore());
    }

    /**
     * Returns without a request or loading dialog when there is no network.
     */
    public void getDriverServiceScore() {
        if (isNoNetwork()) {
            return;
        }
        mLoadingDialog.showDialog();

        mSubscription.add(RetrofitUtils.getLoaderServer().driverServiceScore(CreateBaseRequest.getUserCenter("driverServiceScore", ""))
                .compose(RxTransformerHelper.applySchedulerResult(this))
                .subscribe(data -> {
                    // The loading dialog is closed before the views are filled.
                    mLoadingDialog.closeDialog();
                    setData(data);
                }, throwable -> {
                    throwable.printStackTrace();
                }));
    }
}
