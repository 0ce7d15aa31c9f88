package net.melbenix.drivier.modles.chat.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.melbenix.drivier.R;

/**
 * Compound view that shows an icon, a type name, a time and a description taken from XML
 * attributes, plus an unread marker.
 */
public class InfoToastView extends FrameLayout {

    private View mView;
    private ImageView iv_icon;
    private TextView tv_info_type;
    private TextView tv_info_time;
    private TextView tv_info_desc;
    private ImageView ivNoRead;

    private LayoutInflater inflater;

    private int imgRes;
    private String type;
    private String time;
    private String desc;

    public InfoToastView(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflater = LayoutInflater.from(context);
        // With a null root, the layout's root layout attributes are dropped and FrameLayout's
        // default params apply.
        mView = inflater.inflate(R.layout.item_info_toast, null);
        addView(mView);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.InfoToastView);
        // The indices are positions in R.styleable.InfoToastView and must follow the attribute
        // order there. A missing icon gives 0.
        imgRes = array.getResourceId(3, 0);
        type = array.getString(0);
        time = array.getString(1);
        desc = array.getString(2);
        array.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child views are found only here, so the setters skip null views before this point.
        // showUnRead needs this step to have run first.
        iv_icon = (ImageView) mView.findViewById(R.id.img_info_type);
        tv_info_type = (TextView) mView.findViewById(R.id.tv_info_typename);
        tv_info_time = (TextView) mView.findViewById(R.id.tv_info_time);
        tv_info_desc = (TextView) mView.findViewById(R.id.tv_info_desc);
        ivNoRead = (ImageView) mView.findViewById(R.id.iv_no_read);
        initData();
    }

    public void setViewOnClick(View.OnClickListener listener) {
        setOnClickListener(listener);
    }

    public void setImage(int res) {
        if (iv_icon != null) {
            iv_icon.setImageResource(res);
        }
    }

    public void showUnRead(boolean flag) {
        ivNoRead.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    public void setAllContent(String type, String time, String desc) {
        if (tv_info_type != null) {
            tv_info_type.setText(type);
        }
        if (tv_info_time != null) {
            tv_info_time.setText(time);
        }
        if (tv_info_desc != null) {
            tv_info_desc.setText(desc);
        }
    }

    /**
     * This reapplies the XML values and overwrites anything a setter applied earlier.
     */
    public void initData() {
        setImage(imgRes);
        setAllContent(type, time, desc);
    }

}
