/*
 * A two-line labeled row widget. The constructor inflates the row layout and reads a title and two
 * colors from XML attributes. onFinishInflate then finds both text views and applies those values.
 * setTitle and setContent leave the current text in place when given empty text.
 */
package net.melbenix.drivier.modles.order.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.utils.StringUtil;

public class LineTextView extends FrameLayout{
    private LayoutInflater inflater;
    private Context mContext;
    private TextView tv_title;
    private TextView tv_content;
    private View mView;
    private String title;
    private String content;
    private int titleColor=0;
    private int contentColor=0;

    public LineTextView(Context context,AttributeSet attrs) {
        super(context, attrs);
        inflater=LayoutInflater.from(context);
        // The layout is inflated without a parent, so its root's layout_ attributes are dropped
        // and it is added with FrameLayout's default params.
        mView=inflater.inflate(R.layout.item_right_aligin, null);
        addView(mView);
        initAttrs(context,attrs);

    }

    private void initAttrs(Context context, AttributeSet attrs) {
        mContext=context;
        // Indexes 0, 1 and 2 follow the entry order in R.styleable.LineTextView: title, title
        // color, content color. A default of 0 marks a color as not given.
        TypedArray a=context.obtainStyledAttributes(attrs, R.styleable.LineTextView);
        title=a.getString(0);
        titleColor=a.getColor(1, 0);
        contentColor=a.getColor(2, 0);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The views are looked up only here. Before this runs, both fields are null, so setTitle
        // or setContent calls made earlier are ignored.
        tv_title=(TextView) mView.findViewById(R.id.tv_item_title);
        tv_content=(TextView) mView.findViewById(R.id.tv_item_desc);
        setTitle(title);
        // A color value of 0 (fully transparent) is skipped, so it cannot be set from XML.
        if(titleColor!=0) setTitleColor(titleColor);
        if(contentColor!=0) setContentColor(contentColor);
    }

    public void setTitle(String title) {
        // Text that StringUtil.isEmpty rejects leaves the shown text unchanged, so this never
        // clears the view.
        if(tv_title!=null&& !StringUtil.isEmpty(title)){
            tv_title.setText(title);
        }
    }
    public void setContent(String content) {
        if(tv_content!=null&& !StringUtil.isEmpty(content)){
            tv_content.setText(content);
        }
    }

    /**
     * Takes a resolved color value, like the ones getColor returns, not a resource id.
     */
    private void setContentColor(int colorRes) {
        if(tv_content!=null){
            tv_content.setTextColor(colorRes);
        }
    }

    private void setTitleColor(int colorRes) {
        if(tv_title!=null){
            tv_title.setTextColor(colorRes);
        }
    }



}
