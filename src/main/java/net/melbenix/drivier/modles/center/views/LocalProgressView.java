/*
 * Titled score row wrapping a SpringProgressView. The constructor reads the title and maximum into
 * fields, and onFinishInflate applies them once it finds the child views. setCurrnetCount then
 * drives both the bar and the score label.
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

public class LocalProgressView extends FrameLayout {

    private TextView tv_progress_title;
    private TextView tv_progress_score;
    private SpringProgressView progressView;

    private String title;
    /**
     * Maximum score, 5 unless the attribute or setMaxProgress changes it; it also appears in the
     * score label.
     */
    private float maxProgress = 5F;
    private float progressHeight = 0F;

    private LayoutInflater inflater;
    private View mView;

    public LocalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.inflater = LayoutInflater.from(context);
        this.mView = inflater.inflate(R.layout.item_progress, null);
        addView(mView);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LocalProgressView);
        this.title = ta.getString(0);
        // Indexes follow the styleable's attribute order: 0 title, 1 maximum, 2 height. Missing
        // attributes fall back to 5 and 0.
        this.maxProgress = ta.getFloat(1, 5F);
        this.progressHeight = ta.getDimension(2, 0F);
        ta.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        tv_progress_title = mView.findViewById(R.id.tv_progress_title);
        tv_progress_score = mView.findViewById(R.id.tv_progress_score);
        progressView = mView.findViewById(R.id.progress);
        setTitle(title);
        // A zero or negative maximum from XML is not passed on, so the progress view keeps its own
        // maximum.
        if (maxProgress > 0) {
            progressView.setMaxCount(maxProgress);
        }


    }


    public void setTitle(String title) {
        if (tv_progress_title != null && !StringUtil.isEmpty(title))
            tv_progress_title.setText(title);
    }

    public void setContent(String content) {
        if (tv_progress_score != null && !StringUtil.isEmpty(content))
            tv_progress_score.setText(content);
    }

    /**
     * progressView is assigned in onFinishInflate, so this relies on inflation having finished.
     * Any value is forwarded, including zero.
     */
    public void setMaxProgress(float max) {
        maxProgress = max;
        progressView.setMaxCount(maxProgress);
    }

    public void setCurrnetCount(float currnetCount) {
        if (progressView != null)
            progressView.setCurrentCount(currnetCount);
        // Both numbers print as floats: 4.5 with the default maximum gives "4.5分/5.0分". This text
        // is never empty, so it is always written once the label exists.
        setContent(currnetCount + "分/" + maxProgress + "分");
    }
}
