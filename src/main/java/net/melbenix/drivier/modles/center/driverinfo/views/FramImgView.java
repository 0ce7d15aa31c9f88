/*
 * Shows a title next to an image as one reusable row, both taken from XML attributes. The
 * constructor inflates the layout and reads the title and an image resource id. onFinishInflate
 * finds the title and image views and applies the two values through initData. Later calls to
 * setTitle and setImage replace them.
 */
package net.melbenix.drivier.modles.center.driverinfo.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.melbenix.drivier.R;

public class FramImgView extends FrameLayout {

    private View mView;
    private TextView tv_str_title;
    private ImageView img_into;

    private LayoutInflater inflater;
    private String title;
    private int imgRes = 0;

    public FramImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        mView = inflater.inflate(net.melbenix.drivier.R.layout.common_fram_img_item, null);
        addView(mView);
        initAttrs(context, attrs);

    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, net.melbenix.drivier.R.styleable.CommonFramView);
        title = typedArray.getString(0);
        // An absent image attribute leaves imgRes at 0, and initData still passes that 0 to
        // setImageResource.
        imgRes = typedArray.getResourceId(1, 0);
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tv_str_title = (TextView) mView.findViewById(net.melbenix.drivier.R.id.tv_str_title);
        img_into = (ImageView) mView.findViewById(net.melbenix.drivier.R.id.img_into);
        initData();
    }

    public void setViewOnClick(OnClickListener viewOnClick) {
        setOnClickListener(viewOnClick);
    }

    /**
     * The int overload looks the title up as a string resource; initData uses the String overload.
     */
    public void setTitle(int title){
        if (tv_str_title != null) {
            tv_str_title.setText(title);
        }
    }

    public void setTitle(String title){
        if (tv_str_title != null) {
            tv_str_title.setText(title);
        }

    }

    public void setImage(int imgRes){
        if (img_into != null) {
            img_into.setImageResource(imgRes);
        }
    }

    /**
     * Toggles visibility instead of changing the picture; unlike the other setters it has no null
     * check, so it must be called after onFinishInflate.
     */
    public void setImage(boolean ishow){
        if (ishow){
            img_into.setVisibility(VISIBLE);
        }else {
            img_into.setVisibility(GONE);
        }
    }
    /**
     * 初始化数据
     */
    public void initData() {
        setTitle(title);
        setImage(imgRes);
    }

}
