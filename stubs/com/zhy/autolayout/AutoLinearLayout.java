/*
 * Stand-in for AutoLayout's AutoLinearLayout (com.zhy.autolayout, not served by a package
 * registry): a LinearLayout that scales the px sizes its children's layout XML gives from the
 * design width to this screen (see AutoLayoutHelper).
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class AutoLinearLayout extends LinearLayout {

    private final AutoLayoutHelper mHelper = new AutoLayoutHelper();

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return mHelper.adjust(super.generateLayoutParams(attrs), getContext(), attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        mHelper.onViewAdded(child);
    }
}
