/*
 * Stand-in for AutoLayout's AutoUtils (com.zhy.autolayout, not served by a package registry):
 * scales sizes written for the design screen width to this screen's width. The design width is
 * the application meta-data "design_width" (in px); without it sizes are left as they are.
 */
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AutoUtils {

    /** Design width in px from the manifest, 0 when none is given; read once. */
    private static Integer sDesignWidth;

    /**
     * Takes the view's own sizes (layout width and height, margins, padding, text size) as design
     * px and scales them to this screen. Called once on a newly inflated list row.
     */
    public static void auto(View view) {
        Context context = view.getContext();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0) {
                params.width = scale(context, params.width);
            }
            if (params.height > 0) {
                params.height = scale(context, params.height);
            }
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.leftMargin = scale(context, margins.leftMargin);
                margins.topMargin = scale(context, margins.topMargin);
                margins.rightMargin = scale(context, margins.rightMargin);
                margins.bottomMargin = scale(context, margins.bottomMargin);
            }
            view.setLayoutParams(params);
        }
        view.setPadding(scale(context, view.getPaddingLeft()), scale(context, view.getPaddingTop()),
                scale(context, view.getPaddingRight()), scale(context, view.getPaddingBottom()));
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, scale(context, Math.round(textView.getTextSize())));
        }
    }

    /**
     * A length in design px as px of this screen. The app runs in portrait, so the screen's
     * shorter side is its width.
     */
    public static int scale(Context context, int designPx) {
        int designWidth = getDesignWidth(context);
        if (designWidth <= 0 || designPx == 0) {
            return designPx;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
        int px = Math.round(designPx * (float) screenWidth / designWidth);
        // Keep a thin line visible.
        return px == 0 ? (designPx > 0 ? 1 : -1) : px;
    }

    private static synchronized int getDesignWidth(Context context) {
        if (sDesignWidth == null) {
            int width = 0;
            try {
                Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                ApplicationInfo info = app.getPackageManager()
                        .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                Bundle metaData = info.metaData;
                if (metaData != null) {
                    width = metaData.getInt("design_width", 0);
                }
            } catch (PackageManager.NameNotFoundException e) {
                width = 0;
            }
            sDesignWidth = width;
        }
        return sDesignWidth;
    }
}
