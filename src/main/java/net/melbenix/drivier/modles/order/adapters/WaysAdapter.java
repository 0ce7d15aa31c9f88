/*
 * Binds order rows into a list whose rows either open the order's detail screen or, in edit mode,
 * act as selectable checkboxes. getView reuses a data-bound row view and fills it from the
 * OrderModel at that position. It also attaches click handlers that go through ischecked, which
 * updates the shared select list and tells the SelectAll callback whether every row is now
 * selected. setEdit and setSelectAll(boolean) change adapter-wide state and redraw all rows.
 * setType sets the mode that, for team accounts, blocks selecting an order before its completion
 * time.
 */
package net.melbenix.drivier.modles.order.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jakewharton.rxbinding2.view.RxView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.ItemOnwaysBinding;
import net.melbenix.drivier.modles.order.OrderDetailActivity;
import net.melbenix.drivier.modles.order.models.OrderModel;
import net.melbenix.drivier.utils.DateUtil;
import net.melbenix.drivier.utils.DensityUtil;
import net.melbenix.drivier.utils.UserInfoManager;

public class WaysAdapter extends BaseHomeAdapter<OrderModel> {
    /**
     * Listener told after every row toggle whether every row is now selected; it is called without
     * a null check, so it must be set before any row is toggled.
     */
    private SelectAll selectAll;
    /**
     * Compared with 2 in ischecked, where together with a team account it limits which rows may be
     * selected.
     */
    private int type;
    public WaysAdapter(Context mContext) {
        super(mContext);
    }

    //请求类型
    public void setType(int type){
        this.type=type;
    }

    public void setSelectAll(SelectAll selectAll){
        this.selectAll=selectAll;
    }

    private boolean isEdit=false;//编辑状态

    /**
     * Kept in the order rows were picked; contains and remove match entries through
     * OrderModel.equals.
     */
    private List<OrderModel> select = new ArrayList<>();//选择的数据

    /**
     * 获取选择的数据
     * @return
     */
    public List<OrderModel> getSelect(){return select;}

    /**
     * 设置全部选中
     * @param checkAll
     */
    public void setSelectAll(boolean checkAll){
        // Clearing first keeps duplicates out when select-all is pressed twice; this path skips
        // the completion-time check and does not call the SelectAll listener.
        select.clear();
        if (checkAll){select.addAll(mDatas);}
        notifyDataSetChanged();
    }

    /**
     * 设置编辑状态
     * @param isEdit
     */
    public void setEdit(boolean isEdit){this.isEdit=isEdit;notifyDataSetChanged();}
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ItemOnwaysBinding binding;
        // Recycled rows reuse the binding stored as the view tag, so the layout is inflated and
        // scaled by AutoUtils only once per row view.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_onways, null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
            AutoUtils.auto(convertView);
        } else {
            binding = (ItemOnwaysBinding) convertView.getTag();
        }
        // A recycled row still holds the state of the order it showed before, so these views are
        // hidden and the fields below are set again on each bind.
        binding.imgOrderXin.setVisibility(View.GONE);
        binding.imgOrderShang.setVisibility(View.GONE);
        binding.fraDeleteOrder.setVisibility(View.GONE);

        final OrderModel orderModel = mDatas.get(position);
        if (orderModel != null){
            LinearLayout.LayoutParams llparams= (LinearLayout.LayoutParams) binding.rlItem.getLayoutParams();
            // Row width is screen width minus 30 px, so a 1080 px screen gives a 1050 px card,
            // with a 15 px left margin normally and 0 in edit mode, where the checkbox takes the
            // left side.
            llparams.width= DensityUtil.getScreenWidth(mContext)-30;
            llparams.leftMargin=isEdit?0:15;
            binding.rlItem.setLayoutParams(llparams);
            binding.cbSelect.setVisibility(isEdit?View.VISIBLE:View.GONE);
            binding.tvOrderStatus.setText(orderModel.getOrderStatusStr());
            // Selection is shown through the view's selected state and restored from the select
            // list, so a recycled row matches its data.
            binding.cbSelect.setSelected(false);
            if (select.contains(orderModel)){
                binding.cbSelect.setSelected(true);
            }
            // Both handlers capture this row's binding and order; a tap on the whole row toggles
            // selection in edit mode and otherwise opens the order detail screen.
            RxView.clicks(binding.cbSelect).subscribe(v->{
                ischecked(binding, orderModel);
            });
            RxView.clicks(convertView).subscribe(v->{
                if (isEdit){
                    ischecked(binding, orderModel);
                }else {
                    OrderDetailActivity.launch(mContext,"received_order",orderModel.getOrderId(),orderModel.getSubType());
                }
            });

            binding.txtJourney.setText(orderModel.getEstimatedDistance() +"km");//行程
            binding.tvMile.setText("预估路程");
            String SubTpe = orderModel.getSubType();
            // The sub-type code picks the type icon and the colour of the car-info text; the last
            // group also switches the distance line to service days.
            if (TextUtils.equals(SubTpe, "101")) {
                binding.imgOrderType.setImageResource(R.mipmap.order_jieji);
                binding.txtOrderCarInfo.setTextColor(ActivityCompat.getColor(mContext,R.color.order_jieji));
            } else if (TextUtils.equals(SubTpe, "102")) {
                binding.imgOrderType.setImageResource(R.mipmap.order_songji);
                binding.txtOrderCarInfo.setTextColor(ActivityCompat.getColor(mContext,R.color.order_songji));
            } else if (TextUtils.equals(SubTpe, "104")) {
                binding.imgOrderType.setImageResource(R.mipmap.order_dcjs);
                binding.txtOrderCarInfo.setTextColor(ActivityCompat.getColor(mContext,R.color.order_danci));
            } else if (TextUtils.equals(SubTpe, "103") || TextUtils.equals(SubTpe, "106") || TextUtils.equals(SubTpe, "107") ||  TextUtils.equals(SubTpe, "108")) {
                binding.imgOrderType.setImageResource(R.mipmap.order_bcy);
                binding.txtOrderCarInfo.setTextColor(ActivityCompat.getColor(mContext,R.color.order_baoche));
                binding.tvMile.setText("服务天数");
                // Days are trimmed in the model itself, so later binds see the new value: "2.00"
                // becomes "2" and "1.50" becomes "1.5", while any other value is shown as
                // received.
                if (orderModel.getDays().endsWith(".00")){
                    orderModel.setDays(orderModel.getDays().replace(".00", ""));
                }else if (orderModel.getDays().endsWith(".50")){
                    orderModel.setDays(orderModel.getDays().replace(".50", ".5"));
                }
                binding.txtJourney.setText(orderModel.getDays() +"天");
            }
            binding.txtOrderCarInfo.setText(orderModel.getSubTypeName()+"."+orderModel.getCarTypeName());

            binding.txtOrderPrice.setText("￥" + orderModel.getDriverPrice());
            binding.txtOrderTime.setText(orderModel.getUseTime());
            binding.txtOrderFlight.setText(orderModel.getFromAddress());
            binding.txtGetAddress.setText(orderModel.getToAddress());

            String oderStatus = orderModel.getOderStatus();
            // The countdown text is always set but is shown only for order statuses 30, 6, 7 or 8,
            // and only when the near time is not "0".
            binding.tvStartTime.setText("距服务开始还有"+orderModel.getNearTime());
            binding.tvStartTime.setVisibility(View.GONE);
            if (("30".equals(oderStatus) ||"6".equals(oderStatus)
                    ||"7".equals(oderStatus) ||"8".equals(oderStatus)) && !"0".equals(orderModel.getNearTime())){
                binding.tvStartTime.setVisibility(View.VISIBLE);
            }

        }
        return convertView;
    }


    /**
     * Toggles one row's selection. Selecting is refused with a warning when type is 2, the user is
     * a team account and the current time has not passed the order's completion time; deselecting
     * is never checked. Afterwards the listener receives true only when the list is non-empty and
     * every row is selected, so 3 of 3 gives true and 2 of 3 gives false.
     */
    private void ischecked(ItemOnwaysBinding hodler, OrderModel orderModel){
        if (!hodler.cbSelect.isSelected()){
            if(type==2&&UserInfoManager.isTeam()){
                long complatime= DateUtil.parses(orderModel.getCompleteTime()).getTime();
                long sysTime=System.currentTimeMillis();
                // Equal times still count as not yet complete; the warning needs mContext to be a
                // BaseActivity because the cast is unchecked.
                if(sysTime<=complatime){
                    ((BaseActivity)mContext).showSimpleWran("此订单未达服务完成时间，不可选择");
                    return;
                }
            }
        }
        hodler.cbSelect.setSelected(!hodler.cbSelect.isSelected());
        if (hodler.cbSelect.isSelected()){
            select.add(orderModel);
        }else {
            select.remove(orderModel);
        }
        if (select.size()>0&&select.size()==mDatas.size()){
            selectAll.selectAll(true);
        }else {
            selectAll.selectAll(false);
        }
    }

    /**
     * Callback passed in through setSelectAll(SelectAll) so the owner can mirror whether every row
     * is selected.
     */
    public interface SelectAll{
        void selectAll(boolean selectAll);
    }
}
