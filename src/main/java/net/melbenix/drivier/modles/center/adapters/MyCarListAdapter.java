/*
 * Binds each CarList entry to a row inflated from a data-bound layout, and keeps the row's binding
 * in the root view's tag so recycled rows skip inflation. Each row shows the car's title, class,
 * seat type, audit state, use status and image. It also shows a delete control whose visibility is
 * fixed by the flag given to the constructor. Clicking delete reads the bound CarList back from
 * the control's tag and passes it to whatever listener setDeleteListen last stored, so the
 * listener can be set before or after rows exist.
 */
package net.melbenix.drivier.modles.center.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.ItemListMycarBinding;
import net.melbenix.drivier.modles.center.modles.CarList;
import net.melbenix.drivier.utils.ImgUtils;

public class MyCarListAdapter extends BaseHomeAdapter<CarList> {
    /**
     * Fixed at construction, so every row of one adapter shows or hides the delete control alike.
     */
    private boolean isShowBtn = false;

    public MyCarListAdapter(Context mContext, boolean isShowBtn) {
        super(mContext);
        this.isShowBtn = isShowBtn;
    }

    //删除车辆
    public interface OnCarDeleteListen {
        void onDelete(CarList model);
    }

    /**
     * Read at click time, not when the row is built, so a listener set later still receives
     * clicks; when it is null, clicks do nothing.
     */
    private OnCarDeleteListen deleteListen;

    public void setDeleteListen(OnCarDeleteListen deleteListen) {
        this.deleteListen = deleteListen;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemListMycarBinding binding = null;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_list_mycar, null, false);
            convertView = binding.getRoot();
            AutoUtils.auto(convertView);
            // Attached once per inflated row; because the row is recycled for other positions, the
            // handler takes the model from the view tag rather than capturing position or model.
            binding.txtDeleteCar.setOnClickListener(v -> {
                CarList model = (CarList) v.getTag();
                if (deleteListen != null && model != null) {
                    deleteListen.onDelete(model);
                }
            });
            convertView.setTag(binding);
        } else {
            binding = (ItemListMycarBinding) convertView.getTag();
        }
        if (isShowBtn) {
            binding.txtDeleteCar.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the control's space, so rows keep the same layout whether or not
            // deletion is offered.
            binding.txtDeleteCar.setVisibility(View.INVISIBLE);
        }
        CarList model = mDatas.get(position);
        if (model != null) {
            // Re-tagged on every bind so that a recycled row deletes the item it currently shows.
            binding.txtDeleteCar.setTag(model);
            binding.txtCarInfo.setText(model.getCarTitle());
            // A null or empty class name shows the placeholder text instead of a blank; seat type
            // below follows the same rule.
            binding.txtCarStage.setText(TextUtils.isEmpty(model.getCarClassName()) ? "未设置" : model.getCarClassName());
            binding.txtPassengerStandard.setText(TextUtils.isEmpty(model.getSeatTypeName()) ? "未设置" : model.getSeatTypeName());
            binding.txtAuditStatus.setText(model.getCarStateStr());
            // Only the exact string "0" reads as not in use; any other value, null included, shows
            // as in use.
            binding.txtUseStatus.setText("0".equals(model.getStatus()) ? "未使用" : "使用中");
            ImgUtils.loadCarImgURL(mContext, model.getCarImage(), binding.ivImage);
        }

        return convertView;
    }
}
