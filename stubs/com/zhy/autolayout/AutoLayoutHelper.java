/*
 * Part of the stand-in for AutoLayout (com.zhy.autolayout, not served by a package registry):
 * the work shared by the Auto* containers. Each child size that the layout XML gives in px
 * (layout_width/height, margins, padding, textSize) is taken as design px and scaled to this
 * screen with AutoUtils.scale; sizes in dp or sp are left alone.
 */
package com.zhy.autolayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.autolayout.utils.AutoUtils;

import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Map;

public class AutoLayoutHelper {

    private static final int[] ATTRS = {
            android.R.attr.textSize,
            android.R.attr.padding, android.R.attr.paddingLeft, android.R.attr.paddingTop,
            android.R.attr.paddingRight, android.R.attr.paddingBottom,
            android.R.attr.layout_width, android.R.attr.layout_height,
            android.R.attr.layout_margin, android.R.attr.layout_marginLeft,
            android.R.attr.layout_marginTop, android.R.attr.layout_marginRight,
            android.R.attr.layout_marginBottom
    };

    static {
        // obtainStyledAttributes wants the ids in ascending order.
        Arrays.sort(ATTRS);
    }

    /** What px() gives for an attribute not written in px. */
    private static final int NONE = Integer.MIN_VALUE;

    /** Padding and text size of children not yet added, by their layout params. */
    private final Map<ViewGroup.LayoutParams, int[]> mPending = new IdentityHashMap<>();

    /**
     * Scales the px sizes of a child's layout params, read from the child's XML attributes, and
     * keeps its px padding and text size for onViewAdded.
     */
    public <T extends ViewGroup.LayoutParams> T adjust(T params, Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, ATTRS);
        try {
            int width = px(array, android.R.attr.layout_width);
            if (width > 0) {
                params.width = AutoUtils.scale(context, width);
            }
            int height = px(array, android.R.attr.layout_height);
            if (height > 0) {
                params.height = AutoUtils.scale(context, height);
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                int all = px(array, android.R.attr.layout_margin);
                int left = all != NONE ? all : px(array, android.R.attr.layout_marginLeft);
                int top = all != NONE ? all : px(array, android.R.attr.layout_marginTop);
                int right = all != NONE ? all : px(array, android.R.attr.layout_marginRight);
                int bottom = all != NONE ? all : px(array, android.R.attr.layout_marginBottom);
                if (left != NONE) {
                    margins.leftMargin = AutoUtils.scale(context, left);
                }
                if (top != NONE) {
                    margins.topMargin = AutoUtils.scale(context, top);
                }
                if (right != NONE) {
                    margins.rightMargin = AutoUtils.scale(context, right);
                }
                if (bottom != NONE) {
                    margins.bottomMargin = AutoUtils.scale(context, bottom);
                }
            }
            int padding = px(array, android.R.attr.padding);
            int[] pending = {
                    padding != NONE ? padding : px(array, android.R.attr.paddingLeft),
                    padding != NONE ? padding : px(array, android.R.attr.paddingTop),
                    padding != NONE ? padding : px(array, android.R.attr.paddingRight),
                    padding != NONE ? padding : px(array, android.R.attr.paddingBottom),
                    px(array, android.R.attr.textSize)
            };
            for (int value : pending) {
                if (value != NONE) {
                    mPending.put(params, pending);
                    break;
                }
            }
        } finally {
            array.recycle();
        }
        return params;
    }

    /** Applies the scaled px padding and text size kept for this child's layout params. */
    public void onViewAdded(View child) {
        int[] pending = mPending.remove(child.getLayoutParams());
        if (pending == null) {
            return;
        }
        Context context = child.getContext();
        child.setPadding(
                pending[0] != NONE ? AutoUtils.scale(context, pending[0]) : child.getPaddingLeft(),
                pending[1] != NONE ? AutoUtils.scale(context, pending[1]) : child.getPaddingTop(),
                pending[2] != NONE ? AutoUtils.scale(context, pending[2]) : child.getPaddingRight(),
                pending[3] != NONE ? AutoUtils.scale(context, pending[3]) : child.getPaddingBottom());
        if (pending[4] != NONE && child instanceof TextView) {
            ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.scale(context, pending[4]));
        }
    }

    /** The attribute's value when it is written in px, else NONE. */
    private static int px(TypedArray array, int attr) {
        TypedValue value = array.peekValue(Arrays.binarySearch(ATTRS, attr));
        if (value == null || value.type != TypedValue.TYPE_DIMENSION
                || value.getComplexUnit() != TypedValue.COMPLEX_UNIT_PX) {
            return NONE;
        }
        return Math.round(TypedValue.complexToFloat(value.data));
    }
}
