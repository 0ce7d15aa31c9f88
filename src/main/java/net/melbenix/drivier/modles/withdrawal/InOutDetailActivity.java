/*
 * Shows one finance ledger entry whose id arrives as the "financeID" intent extra. create sets the
 * title, then reads the id and sends a getFinanceWaterDetail request through Retrofit while a
 * loading dialog is up, with results delivered through the scheduler transformer bound to this
 * activity. When the returned entry's action name is "提现", showWithDrawData fills the withdrawal
 * panel; otherwise showInOutData hides that panel and fills the income/expense rows. Both
 * renderers keep amounts as strings and compare them literally with "0.00" to choose a sign.
 */
package net.melbenix.drivier.modles.withdrawal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityInoutDetailBinding;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.withdrawal.models.FinanceDetail;
import net.melbenix.drivier.modles.withdrawal.models.FinanceDetailModel;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.StringUtil;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

public class InOutDetailActivity extends BaseActivity<ActivityInoutDetailBinding> {

    public int financeID;
    public int finished;
    FinanceDetail financeDetail;


    @Override
    public void create(Bundle savedInstanceState) {
        //收入支出的财务流水明细
        init();
        // Runs after init so the title is set before the request starts; the data comes only from
        // this request, nothing is restored from savedInstanceState.
        getIntentData();
    }

    private void init() {
        setTitle(R.string.title_inout_detail);
        financeDetail = new FinanceDetail();
    }

    private void getIntentData() {
        // Defaults to -1 when the launching intent has no "financeID" extra, and that value is
        // still sent as the request id.
        financeID = getIntent().getIntExtra("financeID", -1);
        getfinancewaterdetail(financeID);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inout_detail;
    }

    /**
     * Starts this screen for the given entry id; getIntentData reads the same "financeID" key, so
     * the two keys must match.
     */
    public static void lunch(Activity activity, int financeID) {
        activity.startActivity(new Intent(activity, InOutDetailActivity.class).putExtra("financeID", financeID));
    }

    /*
   * 显示收入支出界面
   * */
    private void showInOutData(FinanceDetail financeDetail) {
        // in out money
        binding.llayoutWithdraw.llayoutWithdraw.setVisibility(View.GONE);
        // Each optional row is made visible only when its text is non-empty; otherwise it keeps
        // the visibility the layout gives it.
        if (!TextUtils.isEmpty(financeDetail.getOrderSId())) {
            binding.llInout.flayoutOrderid.setVisibility(View.VISIBLE);
            binding.llInout.txtOrderId.setText(financeDetail.getOrderSId());
        }

        if (!TextUtils.isEmpty(financeDetail.getContent())) {
            binding.llInout.flayoutRemark.setVisibility(View.VISIBLE);
            binding.llInout.txtRemark.setText(financeDetail.getContent());
        }


        //设置收入支出

        if (!TextUtils.isEmpty(financeDetail.getIn()) && !TextUtils.isEmpty(financeDetail.getOut())) {
            binding.llInout.flayoutInout.setVisibility(View.VISIBLE);
            binding.llInout.flayoutInoutMethod.setVisibility(View.VISIBLE);

            // Example: in "12.50", out "0.00" shows "+12.50" as income; in "0.00", out "3.00"
            // shows "-3.00" as a deduction; both "0.00" hides the two rows. With both non-zero no
            // branch matches, so the rows stay visible with the layout's text. This block runs
            // only when both strings are non-empty.
            if (!financeDetail.getIn().equals("0.00") && financeDetail.getOut().equals("0.00")) {
                binding.llInout.txtInOrOutAnswer.setText("+" + financeDetail.getIn());
                binding.llInout.txtInOrOut.setText("收入:");
                binding.llInout.txtInOrOutMethod.setText("收入方式:");
                binding.llInout.txtInoroutMethodAnswer.setText("账户金额");
            } else if (!financeDetail.getOut().equals("0.00") && financeDetail.getIn().equals("0.00")) {
                binding.llInout.txtInOrOutAnswer.setText("-" + financeDetail.getOut());
                binding.llInout.txtInOrOut.setText("扣款:");
                binding.llInout.txtInOrOutMethod.setText("扣款方式:");
                binding.llInout.txtInoroutMethodAnswer.setText("账号金额");
            } else if (financeDetail.getIn().equals("0.00") && financeDetail.getOut().equals("0.00")) {
                binding.llInout.flayoutInout.setVisibility(View.GONE);
                binding.llInout.flayoutInoutMethod.setVisibility(View.GONE);
            }
        }

        if (!TextUtils.isEmpty(financeDetail.getAddTime())) {
            binding.llInout.flayoutTime.setVisibility(View.VISIBLE);
            binding.llInout.txtTime.setText(financeDetail.getAddTime());
        }

        if (!TextUtils.isEmpty(financeDetail.getRemain())) {
            binding.llInout.flayoutMoney.setVisibility(View.VISIBLE);
            binding.llInout.txtMoney.setText(financeDetail.getRemain());
        }

    }


    /*
     * 显示提现界面
     * */
    private void showWithDrawData(FinanceDetail financeDetail) {
        //  withdraw
        binding.llayoutWithdraw.llayoutWithdraw.setVisibility(View.VISIBLE);

        // Uses the same three-way "0.00" test as the income view, but here both zero shows "0.00"
        // rather than hiding anything, and both non-zero leaves the amount text as it was.
        if (financeDetail.getIn().equals("0.00") && financeDetail.getOut().equals("0.00")) {
            binding.llayoutWithdraw.txtInOutMoney.setText("0.00");
        } else if (!financeDetail.getIn().equals("0.00") && financeDetail.getOut().equals("0.00")) {
            binding.llayoutWithdraw.txtInOutMoney.setText("+" + financeDetail.getIn());
        } else if (!financeDetail.getOut().equals("0.00") && financeDetail.getIn().equals("0.00")) {
            binding.llayoutWithdraw.txtInOutMoney.setText("-" + financeDetail.getOut());

        }


        // A finished value of 1 turns both connector lines blue and marks all three step icons
        // done. A value of 0 or 2 keeps the second line gray and the last icon undone. Any other
        // value leaves the progress views as the layout sets them. The end time is hidden in both
        // handled cases.
        if (financeDetail.getFinished() == 1) {
            binding.llayoutWithdraw.viewOne.setBackgroundColor(getResources().getColor(R.color.color_common_blue));
            binding.llayoutWithdraw.viewTwo.setBackgroundColor(getResources().getColor(R.color.color_common_blue));
            binding.llayoutWithdraw.imgTxsq.setImageResource(R.mipmap.txsq_yes);
            binding.llayoutWithdraw.imgTxcl.setImageResource(R.mipmap.txcl_yes);
            binding.llayoutWithdraw.imgTxcg.setImageResource(R.mipmap.tx_yes);
            binding.llayoutWithdraw.txtWithdrawYes.setVisibility(View.VISIBLE);
            binding.llayoutWithdraw.txtWithdrawYes.setTextColor(getResources().getColor(R.color.color_day_yellow));
            binding.llayoutWithdraw.txtEndTime.setVisibility(View.INVISIBLE);
        } else if (financeDetail.getFinished() == 0 || financeDetail.getFinished() == 2) {
            binding.llayoutWithdraw.viewOne.setBackgroundColor(getResources().getColor(R.color.color_common_blue));
            binding.llayoutWithdraw.viewTwo.setBackgroundColor(getResources().getColor(R.color.color_common_gray));
            binding.llayoutWithdraw.imgTxsq.setImageResource(R.mipmap.txsq_yes);
            binding.llayoutWithdraw.imgTxcl.setImageResource(R.mipmap.txcl_yes);
            binding.llayoutWithdraw.imgTxcg.setImageResource(R.mipmap.tx_no);
            binding.llayoutWithdraw.txtWithdrawYes.setVisibility(View.VISIBLE);
            binding.llayoutWithdraw.txtWithdrawYes.setTextColor(getResources().getColor(R.color.color_content_font));
            binding.llayoutWithdraw.txtEndTime.setVisibility(View.INVISIBLE);

        }

        if (!TextUtils.isEmpty(financeDetail.getAccountName())) {
            // Runs only when the account name is non-empty, and an empty name clears the text.
            // Bank card numbers go through StringUtil.cardNumberSubStr before display; other types
            // show the raw name after their type name.
            if (financeDetail.getAccountTypeName().equals("银行卡")) {
                binding.llayoutWithdraw.txtAccountInfo.setText("银行卡-账号：" + StringUtil.cardNumberSubStr(financeDetail.getAccountName()));
            } else {
                binding.llayoutWithdraw.txtAccountInfo.setText(financeDetail.getAccountTypeName() + "-账号：" + financeDetail.getAccountName());

            }
        } else {
            binding.llayoutWithdraw.txtAccountInfo.setText("");
        }

        binding.llayoutWithdraw.txtRemainMoney.setText("余额：" + financeDetail.getRemain());
        binding.llayoutWithdraw.txtTimeWithdraw.setText(financeDetail.getAddTime());

        if (TextUtils.isEmpty(financeDetail.getContent())) {
            binding.llayoutWithdraw.txtWithdrawToAddress.setText("");
        } else {
            binding.llayoutWithdraw.txtWithdrawToAddress.setText(financeDetail.getContent());
        }

        // The progress start time reuses the entry's add time, the same value shown in
        // txtTimeWithdraw.
        binding.llayoutWithdraw.txtStartTime.setText(financeDetail.getAddTime());
    }


    private void getfinancewaterdetail(int financeID) {
        // The dialog is not dismissed in this method, so closing it relies on the transformer
        // applied at compose.
        mLoadingDialog.showDialog();
        // The id goes into the request map as a decimal string, e.g. 42 becomes "42".
        Map<String, String> map = getRequestMap("financeId", financeID + "");
        BaseRequestNew baseRequestNew = CreateBaseRequest.getFinance("getFinanceWaterDetail", map);
        // Adding to mSubscription ties this request to the subscription container held by the base
        // activity.
        mSubscription.add(
                RetrofitUtils.getLoaderServer().getFinanceWaterDetail(baseRequestNew)
                        .compose(RxTransformerHelper.applySchedulerResult(this))
                        .subscribe((FinanceDetailModel data) -> {
                            // The returned entry's action name alone picks the renderer; both
                            // paths receive the same FinanceDetail.
                            if (data.getFinanceList().getActionName() == "提现" || data.getFinanceList().getActionName().equals("提现")) {
                                showWithDrawData(data.getFinanceList());


                            } else {

                                showInOutData(data.getFinanceList());
                            }

                        }, throwable -> {
                            // Failures are only printed, so the screen keeps its layout defaults.
                            throwable.printStackTrace();
                        })
        );


    }

}
