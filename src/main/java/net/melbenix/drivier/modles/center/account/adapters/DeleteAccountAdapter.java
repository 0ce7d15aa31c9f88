/*
 * Renders a list of accounts, where each row's icon and text depend on the account's numeric type,
 * and a list-wide edit flag chooses which delete control is shown. Row bindings are inflated once
 * and kept in the view tag, so recycled rows are only re-filled. Both delete controls post the row
 * position on the default EventBus with the tag "WithDrawPopup", so the subscriber to that tag
 * decides what happens. The adapter itself removes nothing. setEditState clears every item's
 * selection flag and then redraws the list.
 */
package net.melbenix.drivier.modles.center.account.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.ItemDeleteAccountBinding;
import net.melbenix.drivier.modles.center.account.models.AccountList;
import net.melbenix.drivier.utils.ImgUtils;
import net.melbenix.drivier.utils.StringUtil;

import org.simple.eventbus.EventBus;

public class DeleteAccountAdapter extends BaseHomeAdapter<AccountList> {
    /**
     * When true, rows show linDelete1, hide linDelete and disable swiping. Only setEditState
     * changes it.
     */
    private boolean isEditState = false;

    public DeleteAccountAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemDeleteAccountBinding vh;
        // The binding is stored as the row's tag on first inflation, so a recycled row reuses it
        // instead of inflating again.
        if (convertView == null) {
            vh = DataBindingUtil.inflate(mInflater, R.layout.item_delete_account, null, false);
            convertView = vh.getRoot();
            convertView.setTag(vh);
            AutoUtils.auto(convertView);
        } else {
            vh = (ItemDeleteAccountBinding) convertView.getTag();
        }

        final AccountList model = mDatas.get(position);
        checkState(vh, model.getType(), model);
        vh.txtAccountType.setText(model.getTypeStr());
        // A recycled row may have been left swiped open at another position, so it is closed
        // before it is shown again.
        vh.swipe.smoothClose();
        if (isEditState) {
            vh.linDelete1.setVisibility(View.VISIBLE);
            vh.linDelete.setVisibility(View.GONE);
        } else {
            vh.linDelete1.setVisibility(View.GONE);
            vh.linDelete.setVisibility(View.VISIBLE);
        }

        vh.swipe.setSwipeEnable(!isEditState);

        // Position is captured at bind time, and every getView call sets a new listener, so a
        // recycled row reports its current position. Both controls post the same value and tag, so
        // the subscriber cannot tell which one was tapped.
        vh.linDelete1.setOnClickListener(v -> EventBus.getDefault().post(position, "WithDrawPopup"));

        vh.linDelete.setOnClickListener(v -> EventBus.getDefault().post(position, "WithDrawPopup"));
        return convertView;
    }


    public void setEditState(boolean isEdit) {
        this.isEditState = isEdit;
        // The null and empty check only skips the loop. notifyDataSetChanged still runs, so the
        // edit flag takes effect on the rows either way.
        if (mDatas != null && mDatas.size() > 0) {
            for (AccountList model : mDatas) {
                model.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }


    /**
     * Types 1, 2 and 4 show the raw number and pass the name through cardSubNameStr. Type 3 passes
     * the number through cardNumberSubStr and shows the bank name. Any other type sets nothing, so
     * a recycled row keeps the icon and text it had before.
     */
    private void checkState(ItemDeleteAccountBinding vh, int type, AccountList accountList) {
        String account = accountList.getNumber();
        switch (type) {
            case 1:
                vh.imgBank.setImageResource(R.mipmap.img_zfb_bg);
                vh.txtAccountNumber.setText(account);
                vh.txtAccountName.setText(StringUtil.cardSubNameStr(accountList.getName()));
                break;
            case 2:
                vh.imgBank.setImageResource(R.mipmap.img_wx_bg);
                vh.txtAccountNumber.setText(accountList.getNumber());
                vh.txtAccountName.setText(StringUtil.cardSubNameStr(accountList.getName()));
                break;
            case 3:
                // With an empty thumb the placeholder is set first, but loadImgURLforBank is still
                // called with that empty value.
                if (TextUtils.isEmpty(accountList.getThumb())) {
                    vh.imgBank.setImageResource(R.mipmap.img_bank_bg);
                }
                ImgUtils.loadImgURLforBank(mContext, accountList.getThumb(), vh.imgBank);
                vh.txtAccountNumber.setText(StringUtil.cardNumberSubStr(account));
                vh.txtAccountName.setText(accountList.getBank());
                break;
            case 4:
                vh.imgBank.setImageResource(R.mipmap.img_paypal_bg);
                vh.txtAccountNumber.setText(accountList.getNumber());
                vh.txtAccountName.setText(StringUtil.cardSubNameStr(accountList.getName()));
                break;
        }
    }
}
