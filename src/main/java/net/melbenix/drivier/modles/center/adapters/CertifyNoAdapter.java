/*
 * Shows a list of strings, one per row in tvCertifyReason, and reuses each row's binding through
 * the view tag.
 */
package net.melbenix.drivier.modles.center.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.ItemCertifyNoBinding;

public class CertifyNoAdapter extends BaseHomeAdapter<String> {

    public CertifyNoAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemCertifyNoBinding vh;
        if (convertView == null) {
            vh = DataBindingUtil.inflate(mInflater, R.layout.item_certify_no, null, false);
            convertView = vh.getRoot();
            convertView.setTag(vh);
            AutoUtils.auto(convertView);
        } else {
            vh = (ItemCertifyNoBinding) convertView.getTag();
        }
        String content = mDatas.get(position);
        // A null entry leaves the text as it was, so a recycled row keeps the previous string.
        if (content != null) {
            vh.tvCertifyReason.setText(content);
        }
        return convertView;
    }
}
