/*
 * Adapter for the driver-picking list. Each row shows a driver's number and contact name, phone
 * and WeChat, and a tap on the row forwards that row's DriverDataListInfo to the ClickItem set
 * through setOnItemClick. Rows are recycled through the view tag, which holds the data binding.
 */
package net.melbenix.drivier.modles.mencarleave.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.zhy.autolayout.utils.AutoUtils;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.ItemAssignRelateDriverBinding;
import net.melbenix.drivier.modles.mencarleave.model.DriverDataListInfo;

public class AssignRelateDriverAdapter extends BaseHomeAdapter<DriverDataListInfo> {
    /**
     * Null until setOnItemClick is called; taps are ignored while it is null.
     */
    private ClickItem click;

    public void setOnItemClick(ClickItem click) {
        this.click = click;
    }

    public AssignRelateDriverAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ItemAssignRelateDriverBinding binding;
        // A new row is inflated without a parent, its binding is stored in the tag for reuse and
        // it is scaled once by AutoUtils; recycled rows just read the binding back.
        if (convertView == null) {
            binding=DataBindingUtil.inflate(mInflater,R.layout.item_assign_relate_driver,null,false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
            AutoUtils.auto(convertView);
        } else {
            binding= (ItemAssignRelateDriverBinding) convertView.getTag();
        }
        DriverDataListInfo model = getItem(position);
        // Number and name are joined by one space, e.g. number 12 and name A show "12 A".
        binding.tvDriverIdname
                .setText(model
                        .getDriverNumber() + " "+model
                                .getContactName());
        binding.ftvContactPhone
                .setInfoContent(model
                        .getPhone());
        binding.ftvWechat
                .setInfoContent(model
                        .getWechat());

        // The item is looked up again at tap time from this call's position rather than taken from
        // model.
        RxView.clicks(convertView).subscribe(o -> {
            if (click != null) {
                click.click(getItem(position));
            }
        });
        return convertView;
    }


    public interface ClickItem {
        void click(DriverDataListInfo info);
    }
}
