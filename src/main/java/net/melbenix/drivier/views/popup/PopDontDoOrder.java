package net.melbenix.drivier.views.popup;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.HashMap;
import java.util.Map;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BasePopupWindow;
import net.melbenix.drivier.databinding.PopRefuseOrderBinding;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.order.adapters.RefuseReasonAdapter;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.nets.SimpleErrorVerify;
import net.melbenix.drivier.utils.StringUtil;
import net.melbenix.drivier.utils.ToastUtil;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.dialog.LoadingDialog;

/**
 * 拒绝接单的Popwindow
 */
public class PopDontDoOrder extends BasePopupWindow implements BasePopupWindow.OnDismissListener {

    private PopRefuseOrderBinding binding;
    private RefuseReasonAdapter adapter;
    private onOrderrefuseListener listener;
    private String OrderID;

    public PopDontDoOrder(Activity context) {
        super(context);
    }

    @Override
    protected Animation getShowAnimation() {
        return null;
    }

    @Override
    protected View getClickToDismissView() {
        return binding.btnCancel;
    }

    @Override
    public View getPopupView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.pop_refuse_order, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        adapter = new RefuseReasonAdapter(mContext);
        binding.gridDonDo.setAdapter(adapter);

        RxView.clicks(binding.btnConfirm)
                .subscribe(v -> {
                    RefuseOrder();
                });

        setOnDismissListener(this);
    }

    public void GetRefuseReason(String OrderID) {
        this.OrderID = OrderID;
        LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
        BaseRequestNew baseRequest = CreateBaseRequest.getOrderList("getRefuseReason", "");
        RetrofitUtils.getLoaderServer()
                .getRefuseReason(baseRequest)
                .compose(RxTransformerHelper.applySchedulersResult(mContext, (code, desc) -> {
                    loadingDialog.dismiss();
                }))
                .subscribe(data -> {
                    loadingDialog.dismiss();
                    if (data != null) {
                        adapter.clearCheckIds();
                        adapter.setList(data.getRefuseReasonList());
                        showPopupWindow();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });

    }

    public void setListener(onOrderrefuseListener listener) {
        this.listener = listener;
    }

    public void RefuseOrder() {

        String ids = StringUtil.ListToString(adapter.getCheckIds());
        String reasonStr = binding.editAdvice.getText().toString();

        if (TextUtils.isEmpty(OrderID)) {
            ToastUtil.show(mContext, "无法取消此订单");
            return;
        }

        if (TextUtils.isEmpty(ids)) {
            ToastUtil.show(mContext, "请选择不接此订单的理由");
            return;
        }

        LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();

        Map<String, Object> map = new HashMap<>();
        map.put("orderId", OrderID);
        map.put("refuseReasonId", ids);
        map.put("refuseReason", reasonStr);
        BaseRequestNew baseRequest = CreateBaseRequest.getOrderList("refuseOrder", map);
        RetrofitUtils.getLoaderServer()
                .refuseOrder(baseRequest)
                .compose(RxTransformerHelper.applySchedulersResult(mContext, (code, desc) -> {
                    loadingDialog.dismiss();
                    new SimpleErrorVerify(mContext).call(code, desc);
                }))
                .subscribe(refuseReasonListModel -> {
                    loadingDialog.dismiss();
                    dismiss();
                    if (listener != null) {
                        listener.onOrderrefuse();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });

    }

    @Override
    public View getAnimaView() {
        return null;
    }

    @Override
    public void onDismiss() {
        binding.editAdvice.setText("");
        backgroundAlpha(1.0f);
    }

    public interface onOrderrefuseListener {
        public void onOrderrefuse();
    }

}
