/*
 * Builds a chained confirmation dialog. builder() inflates the layout and creates the Dialog, the
 * setters fill in the title, message and two optional buttons, and show() decides whether the
 * divider between the buttons appears and sizes the window. builder() must run before any setter,
 * setCancelable or show, because all of them use the views and the Dialog it creates. Each button
 * click dismisses the dialog before calling its listener.
 */
package net.melbenix.drivier.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import net.melbenix.drivier.R;

/**
 * 通用提示框：new CommonDialog(context).builder().setTitle(..).setContentMsg(..).setPositiveBtn(..).setNegativeBtn(..).show()
 * 两个按钮点击后都会关闭对话框
 */
public class CommonDialog {

    private Context mContext;
    private Dialog mDialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView btnPositive;
    private TextView btnNegative;
    private View btnLine;

    public CommonDialog(Context context) {
        this.mContext = context;
    }

    /**
     * Every call inflates a fresh layout and Dialog, and later setters then work on these new
     * views.
     */
    public CommonDialog builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.commondialog_layout, null);
        txtTitle = (TextView) view.findViewById(R.id.commondialog_title);
        txtMsg = (TextView) view.findViewById(R.id.commondialog_msg);
        btnPositive = (TextView) view.findViewById(R.id.commondialog_positive);
        btnNegative = (TextView) view.findViewById(R.id.commondialog_negative);
        btnLine = view.findViewById(R.id.commondialog_btn_line);

        mDialog = new Dialog(mContext);
        // Must come before setContentView, because window features have to be requested before
        // content is added.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return this;
    }

    public CommonDialog setTitle(String title) {
        txtTitle.setText(title);
        // Visibility is switched on here, so a dialog built without setTitle keeps the title's
        // visibility from the layout.
        txtTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonDialog setContentMsg(String msg) {
        txtMsg.setText(msg);
        return this;
    }

    public CommonDialog setContentMsgText(String msg) {
        // Alias of setContentMsg.
        return setContentMsg(msg);
    }

    public CommonDialog setContentMsgTextColor(int color) {
        txtMsg.setTextColor(color);
        return this;
    }

    public CommonDialog setContentMsgTextSize(int size) {
        // The size is applied in sp.
        txtMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public CommonDialog setPositiveBtn(String text, OnPositiveListener listener) {
        btnPositive.setText(text);
        btnPositive.setVisibility(View.VISIBLE);
        // Dismissal happens before the listener runs, so the listener sees a dialog that is
        // already closed.
        btnPositive.setOnClickListener(v -> {
            closeDialog();
            if (listener != null) {
                listener.onPositive(v);
            }
        });
        return this;
    }

    public CommonDialog setNegativeBtn(String text, OnNegativeListener listener) {
        return setNegativeBtn(text, listener, false);
    }

    /**
     * @param isRed true 时按钮文字为红色
     */
    public CommonDialog setNegativeBtn(String text, OnNegativeListener listener, boolean isRed) {
        btnNegative.setText(text);
        btnNegative.setVisibility(View.VISIBLE);
        // The color is set on every call, so a later call with isRed false turns a red button back
        // to the normal color.
        btnNegative.setTextColor(mContext.getResources().getColor(isRed ? R.color.commondialog_btn_red : R.color.commondialog_btn));
        btnNegative.setOnClickListener(v -> {
            closeDialog();
            if (listener != null) {
                listener.onNegative(v);
            }
        });
        return this;
    }

    public CommonDialog setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        // The same flag controls both the back press and touches outside the dialog.
        mDialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public void show() {
        // The divider shows only when both buttons are visible. A single button appears without
        // it.
        boolean both = btnPositive.getVisibility() == View.VISIBLE && btnNegative.getVisibility() == View.VISIBLE;
        btnLine.setVisibility(both ? View.VISIBLE : View.GONE);
        // The width is changed after show, once the window has its dialog attributes.
        mDialog.show();
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Window width is 80% of the screen width, for example 864 px on a 1080 px wide
            // screen.
            lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(lp);
        }
    }

    public boolean isShowing() {
        // The null check lets this be called before builder().
        return mDialog != null && mDialog.isShowing();
    }

    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public interface OnPositiveListener {
        void onPositive(View view);
    }

    public interface OnNegativeListener {
        void onNegative(View view);
    }
}
