/*
 * Shows a single title row by inflating common_securite_item into this FrameLayout. The
 * constructor reads the title from XML attributes, and it is written into the title text once
 * onFinishInflate has found that child. Before that lookup, both setTitle overloads do nothing.
 */
package net.melbenix.drivier.modles.sericuits.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;

public class SericuitsView extends FrameLayout {
    private TextView tv_str_title;
    private LayoutInflater inflater;
    private View mView;
    private String title;

    public SericuitsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        mView = inflater.inflate(R.layout.common_securite_item, null);
        addView(mView);

        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // Index 0 is the first attribute of the SecuriteView styleable, and getString returns null
        // when it is absent.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.SecuriteView);
        title = mTypedArray.getString(0);
        mTypedArray.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tv_str_title = (TextView) mView.findViewById(R.id.tv_str_title);
        initData();
    }

    /**
     * The listener goes on this whole view, so a tap anywhere in the row triggers it, not only a
     * tap on the title.
     */
    public void setViewOnClick(OnClickListener viewOnClick) {
        this.setOnClickListener(viewOnClick);
    }

    public void setTitle(int res) {
        if (tv_str_title != null) {
            tv_str_title.setText(res);
        }
    }

    public void setTitle(String res) {
        if (tv_str_title != null) {
            tv_str_title.setText(res);
        }
    }

    public void initData() {
        setTitle(title);
    }
}
