package net.melbenix.drivier.modles.chat.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseHomeAdapter;
import net.melbenix.drivier.databinding.ItemActivityNoticeBinding;
import net.melbenix.drivier.modles.center.NoticeActivity;
import net.melbenix.drivier.modles.chat.models.MessageListModel;
import net.melbenix.drivier.utils.ImgUtils;

/**
 * Adapter for activity notices. The context passed in must be a NoticeActivity, because a row
 * click casts mContext to it.
 */
public class ActivityNoticeAdapter extends BaseHomeAdapter<MessageListModel.DataListBean> {

    public ActivityNoticeAdapter(Context mContext) {
        super(mContext);
    }

    private InfoNoticeAdapter.OnItemLook onItemLook;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemActivityNoticeBinding binding;
        // The binding is stored in the row's tag, so a recycled row reuses it instead of inflating
        // again.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_activity_notice, null, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemActivityNoticeBinding) convertView.getTag();
        }
        final MessageListModel.DataListBean item = getItem(position);

        ImgUtils.loadImgURL(mContext, item.getImage(), R.mipmap.default_img, binding.ivContentImg);
        binding.tvContentTime.setText(item.getSentTime());
        binding.tvContentInfo.setText(item.getContent());
        binding.tvContentTitle.setText(item.getTitle());

        // 2 = activity message type
        RxView.clicks(convertView)
                .subscribe(obj -> {
                    // A row with no H5 URL ignores clicks. Otherwise it requests the detail and
                    // marks the message read, both with type 2.
                    if (!TextUtils.isEmpty(item.getH5Url())) {
                        ((NoticeActivity) mContext).getMessageDetail(2, item.getMsgLogId());
                        ((NoticeActivity) mContext).setMessageRead(item.getMsgLogId(), 2);
                    }
                });

        return convertView;
    }

    public void setOnItemLook(InfoNoticeAdapter.OnItemLook onItemLook) {
        this.onItemLook = onItemLook;
    }
}
