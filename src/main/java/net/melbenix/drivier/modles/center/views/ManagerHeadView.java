/*
 * Icon, title and content header inflated from item_center_point. The constructor reads the three
 * values from the ManagerView styleable into fields. onFinishInflate pushes them into the child
 * views, after which the setters update each one on its own.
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
import net.melbenix.drivier.utils.StringUtil;

public class ManagerHeadView extends FrameLayout {

    private ImageView img_icon;
    private TextView tv_title;
    private TextView tv_content;

    /**
     * Icon resource from attribute index 0, or 0 when the attribute is absent. Title and content
     * come from indexes 1 and 2.
     */
    private int imgRes;
    private String title;
    private String content;

    private LayoutInflater inflater;
    private View mView;

 public ManagerHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.inflater = LayoutInflater.from(context);
        this.mView = inflater.inflate(R.layout.item_center_point, null);
        addView(mView);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ManagerView);
        this.imgRes = ta.getResourceId(0, 0);
        this.title = ta.getString(1);
        this.content = ta.getString(2);
        ta.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The children are found only here, so every setter below does nothing before XML
        // inflation has finished.
        img_icon = mView.findViewById(R.id.img_center_icon);
        tv_title = mView.findViewById(R.id.tv_center_title);
        tv_content = mView.findViewById(R.id.tv_center_content);

        setViewData(imgRes, title, content);

    }

    /**
     * The icon is set whatever the id, but a null or empty title or content is skipped, leaving
     * the previous text in place.
     */
    public void setViewData(int imgRes, String title, String content) {
        if (img_icon != null)
            img_icon.setImageResource(imgRes);
        if (tv_title != null && !StringUtil.isEmpty(title))
            tv_title.setText(title);
        if (tv_content != null && !StringUtil.isEmpty(content))
            tv_content.setText(content);
    }

    /**
     * Follows the same empty-text rule as setViewData, for one field at a time.
     */
    public void setTitle(String title){
        if (tv_title != null && !StringUtil.isEmpty(title))
            tv_title.setText(title);
    }
    public void setContent(String content){
        if (tv_content != null && !StringUtil.isEmpty(content))
            tv_content.setText(content);
    }
    public void setRes(int imgRes){
        if (img_icon != null)
            img_icon.setImageResource(imgRes);
    }
}
