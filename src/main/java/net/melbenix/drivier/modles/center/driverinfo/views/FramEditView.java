/*
 * Shows a title label above an editable text field as one reusable widget. The two-argument
 * constructor inflates the row layout and reads the title and initial text from XML attributes.
 * onFinishInflate, which runs after XML inflation, then finds the two child views and pushes those
 * values into them through initData. The setters all null-check the children, so before
 * onFinishInflate, or after the one-argument constructor that inflates nothing, they do nothing.
 */
package net.melbenix.drivier.modles.center.driverinfo.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;

public class FramEditView extends FrameLayout {

    private View mView;
    private TextView tv_str_title;

    private LayoutInflater inflater;
    private String title;
    private String content;

    private EditText edit_str_content;

    public FramEditView(Context context) {
        super(context);
    }

    public FramEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        // Inflating with a null parent and then calling addView places the row inside this frame;
        // the row root's layout parameters are not applied during inflation.
        mView = inflater.inflate(net.melbenix.drivier.R.layout.common_fram_edit_item, null);
        addView(mView);
        initAttrs(context, attrs);

    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, net.melbenix.drivier.R.styleable.CommonFramEditView);
        // Indices 0 and 1 are positions in the CommonFramEditView styleable array; either value is
        // null when its attribute is absent.
        title = typedArray.getString(0);
        content = typedArray.getString(1);
        typedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tv_str_title = (TextView) mView.findViewById(net.melbenix.drivier.R.id.tv_group_title);
        edit_str_content = (EditText) mView.findViewById(net.melbenix.drivier.R.id.edit_group_info);
        initData();
    }

    public void setViewOnClick(OnClickListener viewOnClick) {
        setOnClickListener(viewOnClick);
    }

    public void setInfoString(String str, String content) {
        if (tv_str_title != null) {
            tv_str_title.setText(str);
        }
        if (edit_str_content != null) {
            edit_str_content.setText(content);
        }
    }

    public void setEditHint(String hint){
        if (edit_str_content != null) {
            edit_str_content.setHint(hint);
        }
    }

    /**
     * Takes a string resource id rather than literal text.
     */
    public void setEditHint(int hint){
        if (edit_str_content != null) {
            edit_str_content.setHint(hint);
        }
    }

    public void setInfoContent(String content) {
        if (edit_str_content != null) {
            edit_str_content.setText(content);
        }
    }

    /**
     * Both arguments are color values, not color resource ids.
     */
    public void setInfoColor(int titleColor, int contentColor) {
        if (tv_str_title != null) {
            tv_str_title.setTextColor(titleColor);
        }
        if (edit_str_content != null) {
            edit_str_content.setTextColor(contentColor);
        }
    }

    /**
     * 初始化数据
     */
    public void initData() {
        setInfoString(title,content);
    }

}
