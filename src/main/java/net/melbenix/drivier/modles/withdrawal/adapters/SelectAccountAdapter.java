/*
 * Lists saved payout accounts as card-style rows and keeps the index the caller picked, so the
 * chosen record can be read back. Each row gets a built-in background and number and name
 * formatting by account type. When the record has a positive bank id and a thumbnail URL, an image
 * loaded by Glide replaces that background once it arrives. The record is also stored as the
 * background view's tag, so a late image load can tell whether the row has since been rebound to
 * another record.
 */
package net.melbenix.drivier.modles.withdrawal.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zhy.autolayout.utils.AutoUtils;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.ItemSelectAccountBinding;
import net.melbenix.drivier.modles.center.account.models.AccountList;
import net.melbenix.drivier.utils.StringUtil;

public class SelectAccountAdapter extends BaseHomeAdapter<AccountList> {
    /**
     * Starts at -1, meaning nothing is chosen; only setPosition changes it.
     */
    private int selectedPosition = -1;

    public SelectAccountAdapter(Context mContext) {
        super(mContext);

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ItemSelectAccountBinding binding;

        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_select_account, null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
            AutoUtils.auto(convertView);
        } else {
            binding = (ItemSelectAccountBinding) convertView.getTag();
        }


        final AccountList accountList = mDatas.get(position);
        // Set before the null check, even to null, so any pending image load for this view's
        // earlier record stops matching the tag.
        binding.imgAccountBg.setTag(accountList);
        if (accountList != null) {
            binding.txtAccountType.setText(accountList.getTypeStr());
            // Applies the type's default background first; a downloaded thumbnail may overwrite it
            // later.
            checkState(binding, accountList.getType(), accountList);

            if (!TextUtils.isEmpty(accountList.getBankId())) {

                // Only a positive bank id with a thumbnail URL gets a downloaded background. The
                // image arrives asynchronously and is applied only if the row still shows this
                // account.
                if (Integer.parseInt(accountList.getBankId()) > 0 && !TextUtils.isEmpty(accountList.getThumb())) {

                    Glide.with(mContext).load(accountList.getThumb()).crossFade().into(new SimpleTarget<GlideDrawable>() {

                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {

                            // Reference comparison: if the view was rebound while the image
                            // loaded, the tag now holds another record and the image is dropped.
                            if (binding.imgAccountBg.getTag() == accountList) {
                                binding.imgAccountBg.setBackgroundDrawable(resource.getCurrent());
                            }

                        }
                    });
                }
            }

        }
        return convertView;
    }


    /**
     * Stores the index without any range check and asks the list to rebind all visible rows.
     */
    public void setPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public AccountList getSelectedAccount() {
        // Out-of-range indexes, including the initial -1, return a fresh empty AccountList instead
        // of null, so callers must check its fields rather than test for null.
        if (selectedPosition < 0 || selectedPosition >= mDatas.size()) {
            return new AccountList();
        }
        return mDatas.get(selectedPosition);
    }

    /**
     * Types 1, 2 and 4 show the raw number and a name shortened by StringUtil, while type 3 shows
     * a shortened card number and the bank name. Each of the four types sets its own mipmap
     * background.
     */
    private void checkState(ItemSelectAccountBinding binding, int type, AccountList accountList) {
        switch (type) {
            case 1:

                binding.imgAccountBg.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.img_zfb_bg));
                binding.txtAccountNumber.setText(accountList.getNumber());
                binding.txtAccountName.setText(StringUtil.cardSubNameStr(accountList.getName()));
                break;

            case 2:

                binding.imgAccountBg.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.img_wx_bg));
                binding.txtAccountNumber.setText(accountList.getNumber());
                binding.txtAccountName.setText(StringUtil.cardSubNameStr(accountList.getName()));
                break;

            case 3:

                binding.imgAccountBg.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.img_bank_bg));
                binding.txtAccountNumber.setText(StringUtil.cardNumberSubStr(accountList.getNumber()));
                binding.txtAccountName.setText(accountList.getBank());
                break;

            case 4:
                binding.imgAccountBg.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.img_paypal_bg));
                binding.txtAccountNumber.setText(accountList.getNumber());
                binding.txtAccountName.setText(StringUtil.cardSubNameStr(accountList.getName()));
                break;

        }
    }

}
