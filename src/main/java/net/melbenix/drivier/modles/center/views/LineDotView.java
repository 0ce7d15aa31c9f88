/*
 * Shows one line of text from item_line_dot, taken from the first LineDotView attribute and
 * applied once XML inflation finishes.
 */
package net.melbenix.drivier.modles.center.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.utils.StringUtil;

/*
 * 圆点行View
 */
public class LineDotView extends FrameLayout {

    private TextView tv_line_content;
    private String content;

    private LayoutInflater inflater;
    private View mView;

    public LineDotView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Only this constructor reads attributes, so a view built in code starts with no content.
     */
    public LineDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        initAttrs(context, attrs);
    }

    private void init(Context context) {
        inflater = LayoutInflater.from(context);
        mView = inflater.inflate(R.layout.item_line_dot, null);
        addView(mView);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LineDotView);
        // Index 0 is the first attribute declared in the styleable; the value is null when the
        // attribute is absent.
        content = ta.getString(0);
        ta.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The text view is looked up only here, so setContent has no effect until inflation from
        // XML has finished.
        tv_line_content = mView.findViewById(R.id.tv_line_content);

        setContent(content);

    }

    /**
     * 设置内容文字
     *
     * @param content
     */
    public void setContent(String content) {
        // Null or empty text is ignored, keeping whatever the layout or an earlier call set.
        if (tv_line_content != null && !StringUtil.isEmpty(content))
            tv_line_content.setText(content);
    }

}
