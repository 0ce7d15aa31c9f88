/*
 * Binds each finance record to a reusable list row, showing its action name, balance, content and
 * time plus one signed amount derived from the in and out fields. A row is inflated once through
 * data binding, and the binding is stored as the view's tag so that recycled views skip inflation
 * and layout scaling.
 */
package net.melbenix.drivier.modles.withdrawal.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.ItemListAccountdetailBinding;
import net.melbenix.drivier.modles.withdrawal.models.FinanceList;

public class FinanceListAdapter extends BaseHomeAdapter<FinanceList> {
    public FinanceListAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Matches only the exact string "0.00", so "0", "0.0" or null all count as nonzero; null does
     * not throw because equals is called on the literal.
     */
    private boolean isZeroValue(String value) {
        if ("0.00".equals(value)) {
            return true;
        }

        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemListAccountdetailBinding binding;
        // A new row is inflated, tagged with its binding and scaled once, while a recycled row
        // takes the binding back from its tag.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_list_accountdetail, null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
            AutoUtils.auto(convertView);
        } else {
            binding = (ItemListAccountdetailBinding) convertView.getTag();
        }

        FinanceList financeList = mDatas.get(position);
        if (financeList != null) {
            binding.txtType.setText(financeList.getActionName());
            binding.txtRemainMoney.setText("余额：" + financeList.getRemain());
            binding.txtOrderName.setText(financeList.getContent());
            binding.txtOrderTime.setText(financeList.getAddTime());

            // Example: in "12.50" with out "0.00" shows "+12.50", in "0.00" with out "3.00" shows
            // "-3.00", and both "0.00" shows "0.00".
            if (isZeroValue(financeList.getIn()) && isZeroValue(financeList.getOut())) {
                binding.txtInOrOut.setText("0.00");
            } else if (isZeroValue(financeList.getOut()) && !isZeroValue(financeList.getIn())) {
                binding.txtInOrOut.setText("+" + financeList.getIn());
            } else if (!isZeroValue(financeList.getOut()) && isZeroValue(financeList.getIn())) {
                binding.txtInOrOut.setText("-" + financeList.getOut());
            }
        }

        return convertView;
    }
}
