package net.melbenix.drivier.modles.chat.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.autolayout.utils.AutoUtils;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.ItemMessageNoticeBinding;
import net.melbenix.drivier.modles.chat.models.MessageListModel;

/**
 * 提供的对咨询消息的整理
 */

public class InfoNoticeAdapter extends BaseHomeAdapter<MessageListModel.DataListBean> {
    private boolean isEdit = false;
    private OnItemLook onItemLook;

    private final int noReadColor;
    private final int readedColor;
    private final int contentColor;

    /**
     * The colors are looked up once per adapter, not once per row.
     */
    public InfoNoticeAdapter(Context mContext) {
        super(mContext);
        Resources res = mContext.getResources();
        noReadColor = res.getColor(R.color.color_common_black);
        readedColor = res.getColor(R.color.color_hint);
        contentColor = res.getColor(R.color.color_content_font);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemMessageNoticeBinding binding = null;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_message_notice, null, false);
            convertView = binding.getRoot();
            AutoUtils.auto(convertView);
            // These listeners are attached only when a row is first inflated. They read the item
            // from the view's tag, so a recycled row reports the item it currently shows. A click
            // is ignored while no OnItemLook is set.
            binding.tvLook.setOnClickListener(v -> {
                if (onItemLook != null)
                    onItemLook.OnClickLook((MessageListModel.DataListBean) v.getTag());
            });
            binding.linLook.setOnClickListener(v -> {
                if (onItemLook != null)
                    onItemLook.OnClickLook((MessageListModel.DataListBean) v.getTag());
            });
            convertView.setTag(binding);
        } else {
            binding = (ItemMessageNoticeBinding) convertView.getTag();
        }
        MessageListModel.DataListBean noticeList = mDatas.get(position);
        // A null item leaves the recycled row showing the previous item's content and tags.
        if (noticeList != null) {
            binding.linLook.setTag(noticeList);
            binding.tvLook.setTag(noticeList);

            binding.tvTitle.setText(noticeList.getTitle());
            binding.tvMessage.setText(noticeList.getContent());
            binding.tvTime.setText(noticeList.getSentTime());
            // The look section is shown only for items that have an H5 URL.
            binding.llLook.setVisibility(TextUtils.isEmpty(noticeList.getH5Url()) ? View.GONE : View.VISIBLE);

            // A read time of "0" marks an unread item and shows the icon right of the title.
            // getReadTime() must not be null.
            if (noticeList.getReadTime().equals("0")) {
                Drawable nav_up = mContext.getResources().getDrawable(R.mipmap.noread_notice_icon);
                // setCompoundDrawables draws using the drawable's own bounds, so they have to be
                // set here first.
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                binding.tvTitle.setCompoundDrawables(null, null, nav_up, null);
            } else {
                // This clears the icon so a recycled row does not keep an earlier unread marker.
                binding.tvTitle.setCompoundDrawables(null, null, null, null);
            }
        }
        return convertView;
    }

    public void setOnItemLook(OnItemLook onItemLook) {
        this.onItemLook = onItemLook;
    }

    public interface OnItemLook {
        public void OnClickLook(MessageListModel.DataListBean data);
    }
}
