/*
 * Lets a driver rate the passenger of one order. The order id comes in through the launching
 * intent, the tag choices are fetched from the order service and shown in two grids (praise and
 * advice), and submitting sends the star rating, the chosen tags and free text back to the same
 * service. On a successful submit, a dialog appears whose listener opens the main screen.
 */
package net.melbenix.drivier.modles.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.HashMap;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityEulvGuestorBinding;
import net.melbenix.drivier.modles.MainActivity;
import net.melbenix.drivier.modles.api.BaseModelNew;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.order.adapters.EvalGuestAdviceAdapter;
import net.melbenix.drivier.modles.order.adapters.EvalGuistAdapter;
import net.melbenix.drivier.modles.order.models.TagListModel;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.LogUtil;
import net.melbenix.drivier.utils.StringUtil;
import net.melbenix.drivier.utils.ToastUtil;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

public class EulvGuestorActivity extends BaseActivity<ActivityEulvGuestorBinding> {
    /**
     * Intent extra key; despite its name it carries only the order id string, not a model.
     */
    public static final String ORDER_DETAIL_MODEL = "order_detail_model";
    EvalGuistAdapter evalGuistAdapter;
    EvalGuestAdviceAdapter evalGuestAdviceAdapter;
    private String orderId;

    /**
     * Callers pass the order id here; create() reads it back under the same key.
     */
    public static void lunch(Activity activity, String orderId) {
        activity.startActivity(new Intent(activity, EulvGuestorActivity.class)
                .putExtra(ORDER_DETAIL_MODEL, orderId));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_eulv_guestor;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra(ORDER_DETAIL_MODEL);
        // init() must run before the tag request, because the response callback fills the adapters
        // that init() creates.
        init();
        gettagsforcustomer();
    }

    private void init() {
        setTitle(R.string.title_eulv_guestor);
        evalGuistAdapter = new EvalGuistAdapter(this);
        evalGuestAdviceAdapter = new EvalGuestAdviceAdapter(this);

        binding.btnSumbitEulv.setOnClickListener(v -> {
            // A zero rating blocks submission with a toast, so no request is sent until at least
            // one star is chosen.
            if (binding.ratingBarEval.getRating() == 0) {
                ToastUtil.show(this, "给您的乘客打颗星吧");
            } else {
                String tags1, tags2, tags = "";
                if (null != getSelectedTags() && !getSelectedTags().equals("")) {
                    // The adapter id strings are treated as ending in one extra character, which
                    // is cut off. If praise ids come back as "3,7,", this gives "3,7".
                    tags1 = StringUtil.subString(getSelectedTags(), 0, StringUtil.getLength(getSelectedTags()) - 1); // 去掉末尾一个字符
                } else {
                    tags1 = "";
                }
                if (null != getAdviceSelectedTags() && !getAdviceSelectedTags().equals("")) {
                    tags2 = StringUtil.subString(getAdviceSelectedTags(), 0, StringUtil.getLength(getAdviceSelectedTags()) - 1);
                } else {
                    tags2 = "";
                }
                LogUtil.E("点赞tags:" + tags1);
                LogUtil.E("建议tags:" + tags2);
                // Exactly one of these three branches can match; if both selections are empty,
                // tags stays "".
                if (!tags1.equals("") && tags2.equals("")) {
                    tags = tags1;
                }
                if (tags1.equals("") && !tags2.equals("")) {
                    tags = tags2;
                }
                if (!tags1.equals("") && !tags2.equals("")) {
                    // The untrimmed praise string is kept so its trailing character joins the
                    // trimmed advice ids. For example, "3,7," and "9," become "3,7,9".
                    tags = StringUtil.subString(getSelectedTags(), 0, StringUtil.getLength(getSelectedTags())) + tags2;
                }
                LogUtil.E("tags:" + tags.trim());
                addcommentforcustomer(orderId, tags);
            }
        });


        // Sets the hint text by star band: 5 or more, 3 to 4, or 1 to 2. A zero rating leaves the
        // current hint unchanged.
        binding.ratingBarEval.setRatingChoiceListener(() -> {
                    if (binding.ratingBarEval.getRating() >= 5) {
                        binding.evaluateTips.setText(R.string.evaluate_rating_tips_three);
                        LogUtil.E("5星级");
                    } else if (binding.ratingBarEval.getRating() >= 3 && binding.ratingBarEval.getRating() <= 4) {
                        binding.evaluateTips.setText(R.string.evaluate_rating_tips_two);
                        LogUtil.E("3-4星");
                    } else if (binding.ratingBarEval.getRating() >= 1 && binding.ratingBarEval.getRating() <= 2) {
                        binding.evaluateTips.setText(R.string.evaluate_rating_tips_one);
                        LogUtil.E("1-2星");
                    }
                }

        );
    }

    /**
     * Falls back to "" when the adapter has not been created yet.
     */
    public String getSelectedTags() {
        if (evalGuistAdapter != null) {
            return evalGuistAdapter.getIds();
        }
        return "";
    }

    public String getAdviceSelectedTags() {
        if (evalGuestAdviceAdapter != null) {
            return evalGuestAdviceAdapter.getIds();
        }
        return "";
    }

    /**
     * Does nothing when offline. The advice grid is filled only when the praise list is non-empty,
     * so an empty praise list leaves both grids without adapters.
     */
    private void gettagsforcustomer() {
        if (isNetworkConnected()) {
            showLoadingDialog();
            BaseRequestNew baseRequest = CreateBaseRequest.getOrderService("getTagsForCustomer", new HashMap<>());
            mSubscription.add(RetrofitUtils.getLoaderServer().getTagsForCustomer(baseRequest).
                    compose(RxTransformerHelper.applySchedulerResult(EulvGuestorActivity.this)).
                    subscribe(data -> {
                        disMissLoading();
                        if (data.getTagList() != null && data.getTagList().size() != 0) {
                            evalGuistAdapter.setList(data.getTagList());
                            binding.gvZanReason.setAdapter(evalGuistAdapter);
                            if (data.getTagList_2() != null && data.getTagList_2().size() != 0) {
                                evalGuestAdviceAdapter.setList(data.getTagList_2());
                                binding.gvAdvice.setAdapter(evalGuestAdviceAdapter);
                            }
                        }

                    },
                            throwable -> {
                                // Errors are only printed; the grids stay empty.
                                throwable.printStackTrace();
                            }));
        }
    }

    /**
     * Offline submission is dropped silently. The request map uses the keys orderId, star, tags
     * and content, and the star value is sent as the string form of the rating.
     */
    private void addcommentforcustomer(String orderId, String tags) {
        if (isNetworkConnected()) {
            HashMap<String, String> map = new HashMap<>();
            String content = binding.etOtherAdvice.getText().toString();
            map.put("orderId", orderId);
            map.put("star", String.valueOf(binding.ratingBarEval.getRating()));
            map.put("tags", tags);
            map.put("content", content);
            showLoadingDialog();
            BaseRequestNew baseRequest = CreateBaseRequest.getOrderService("addCommentForCustomer", map);
            mSubscription.add(RetrofitUtils.getLoaderServer().addCommentForCustomer(baseRequest).
                    compose(RxTransformerHelper.applySchedulerAndAllFilter(EulvGuestorActivity.this)).
                    subscribe((data -> {
                        disMissLoading();
                        // The server's result message is shown, and its listener returns the
                        // driver to the main activity.
                        showWarnListen(data.getResultMessage(), v -> MainActivity.lunch(this));
                    }), throwable -> {
                        throwable.printStackTrace();
                    }));
        }
    }
}
