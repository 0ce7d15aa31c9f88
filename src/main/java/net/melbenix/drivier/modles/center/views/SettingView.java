/*
 * Settings row inflated from item_setting, with an icon, a title and a right-side image. The icon
 * and title come from the SettingView styleable and are applied by initData once onFinishInflate
 * has found the children. The whole row acts as the click target.
 */
package net.melbenix.drivier.modles.center.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.melbenix.drivier.R;

/*
 * 设置item处理类
 */
public class SettingView extends FrameLayout {


    private TextView tv_str_title;
    private ImageView iv_icon;
    private ImageView ivRight;
    private String title;
    private int imgRes;

    private LayoutInflater inflater;
    private View mView;

    public SettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.inflater = LayoutInflater.from(context);
        this.mView = inflater.inflate(R.layout.item_setting, null);
        addView(mView);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SettingView);
        // Here the title is index 0 and the icon index 1, the reverse of the ManagerView order;
        // the icon defaults to 0 when missing.
        this.imgRes = ta.getResourceId(1, 0);
        this.title = ta.getString(0);
        ta.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        iv_icon = mView.findViewById(R.id.iv_icon);
        ivRight = mView.findViewById(R.id.iv_right);
        tv_str_title = mView.findViewById(R.id.tv_str_title);

        initData();
    }


    /**
     * 设置item点击监听
     * @param viewOnClick
     */
    public void setViewOnClick(OnClickListener viewOnClick) {
        // The listener goes on this frame itself, so a tap anywhere on the row triggers it.
        setOnClickListener(viewOnClick);

    }

    /**
     * 设置图标
     * @param res
     */
    public void setImage(int res) {
        if (iv_icon != null)
            iv_icon.setImageResource(res);
    }

    /**
     * 设置标题
     * @param res
     */
    public void setTitle(int res) {
        if (tv_str_title != null)
            tv_str_title.setText(res);
    }

    /**
     * 隐藏右边图标
     */
    public void hideRight() {
        // ivRight is assigned in onFinishInflate, so this is for use after inflation. GONE also
        // frees the space the image took.
        ivRight.setVisibility(GONE);
    }

    /**
     * Null or empty text is not skipped here, so it clears the label.
     */
    public void setTitle(String str){
        if (tv_str_title != null)
            tv_str_title.setText(str);
    }

    /**
     * 设置图标宽
     * @param w
     */
    public void setImgWidth(int w){
        // Sets an upper bound on the icon's width rather than an exact size; the call does nothing
        // before inflation.
        if (iv_icon != null)
            iv_icon.setMaxWidth(w);
    }

    /**
     * 设置图标高
     * @param h
     */
    public void setImgHeight(int h){
        if (iv_icon != null)
            iv_icon.setMaxHeight(h);
    }

    /**
     * Reapplies the attribute values. When the title attribute is missing, title is null and
     * setTitle(String) clears the label.
     */
    public void initData() {
        setImage(imgRes);
        setTitle(title);
    }


}
