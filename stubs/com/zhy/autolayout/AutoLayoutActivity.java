/*
 * Stand-in for AutoLayout's AutoLayoutActivity (com.zhy.autolayout, not served by a package
 * registry): an AppCompatActivity that inflates each LinearLayout, FrameLayout and RelativeLayout
 * of its layouts as the Auto* container of the same kind, so px sizes written for the design
 * width are scaled to this screen.
 */
package com.zhy.autolayout;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;

public class AutoLayoutActivity extends AppCompatActivity {

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        switch (name) {
            case "LinearLayout":
                return new AutoLinearLayout(context, attrs);
            case "FrameLayout":
                return new AutoFrameLayout(context, attrs);
            case "RelativeLayout":
                return new AutoRelativeLayout(context, attrs);
            default:
                return super.onCreateView(name, context, attrs);
        }
    }
}
