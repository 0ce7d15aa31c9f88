/*
 * Shows a title label and a content label, each in its own color, as one reusable row usable from
 * XML or from code. Both constructors run through the two-argument one, which inflates the layout
 * and reads title, content and both colors into fields. onFinishInflate then finds the two labels
 * and applies the text and colors through initData. The setters check the labels for null, since
 * those are only found in onFinishInflate.
 */
package net.melbenix.drivier.modles.center.driverinfo.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;

public class FramTextView extends FrameLayout {

    private View mView;
    private TextView tv_str_title;
    private TextView tv_str_content;

    private String title;
    private String content;

    private int titleColor;
    private int contentColor;

    public FramTextView(Context context) {
        // The framework calls onFinishInflate only after XML inflation, so a view built in code
        // calls it itself to find its labels and apply the default colors.
        this(context, null);
        this.onFinishInflate();
    }

    public FramTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mView = LayoutInflater.from(context).inflate(net.melbenix.drivier.R.layout.common_fram_text_item, null);
        addView(mView);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // attrs is null on the code path. Title and content then stay null, and both colors take
        // their color resource defaults.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, net.melbenix.drivier.R.styleable.CommonFramTextView);
            title = typedArray.getString(0);
            content = typedArray.getString(1);
            // The title color is read from index 3 and the content color from index 2; when an
            // attribute is missing, the matching color resource is used instead.
            titleColor = typedArray.getColor(3, context.getResources().getColor(net.melbenix.drivier.R.color.c_6f6f6f));
            contentColor = typedArray.getColor(2, context.getResources().getColor(net.melbenix.drivier.R.color.c_2b2d3a));
            typedArray.recycle();
        } else {
            titleColor = context.getResources().getColor(net.melbenix.drivier.R.color.c_6f6f6f);
            contentColor = context.getResources().getColor(net.melbenix.drivier.R.color.c_2b2d3a);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tv_str_title = (TextView) mView.findViewById(net.melbenix.drivier.R.id.tv_group_title);
        tv_str_content = (TextView) mView.findViewById(net.melbenix.drivier.R.id.tv_group_info);
        initData();
    }

    public void setViewOnClick(OnClickListener viewOnClick) {
        setOnClickListener(viewOnClick);
    }

    public void setInfoString(String str, String content) {
        if (tv_str_title != null) {
            tv_str_title.setText(str);
        }
        if (tv_str_content != null) {
            tv_str_content.setText(content);
        }
    }

    public void setInfoContent(String content) {
        if (tv_str_content != null) {
            tv_str_content.setText(content);
        }
    }

    public void setInfoColor(int titleColor, int contentColor) {
        if (tv_str_title != null) {
            tv_str_title.setTextColor(titleColor);
        }
        if (tv_str_content != null) {
            tv_str_content.setTextColor(contentColor);
        }
    }

    /**
     * 初始化数据
     */
    public void initData() {
        setInfoString(title,content);
        // Colors are applied here as well, so the labels get their title and content colors even
        // when no text was set.
        setInfoColor(titleColor,contentColor);
    }

}
