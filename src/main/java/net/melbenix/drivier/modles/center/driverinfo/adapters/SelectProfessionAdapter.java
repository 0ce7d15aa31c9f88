/*
 * Backs a list of JobModel entries, one row each, showing just the entry's name; the data list,
 * the inflater and the getItem lookup come from BaseHomeAdapter.
 */
package net.melbenix.drivier.modles.center.driverinfo.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.modles.center.modles.JobModel;

public class SelectProfessionAdapter extends BaseHomeAdapter<JobModel> {

    public SelectProfessionAdapter(ArrayList mDatas, Context mContext) {
        super(mDatas, mContext);
    }

    @Override
    public View getView(int position, View contentview, ViewGroup viewGroup) {
        // A fresh row is inflated on every call and contentview is not reused, so each row holds
        // only the name of the item at position.
        View view = mInflater.inflate(R.layout.item_profession_item, null);
        TextView tv_profession=(TextView)view.findViewById(R.id.tv_profession);
        tv_profession.setText(getItem(position).getName());
        return view;
    }
}
