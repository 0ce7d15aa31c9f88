/*
 * A transparent, title-less loading dialog. It records the instance last shown in a shared static
 * field and clears that field when the same instance is closed or stopped.
 */
package net.melbenix.drivier.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import net.melbenix.drivier.R;

/**
 * 加载中对话框；showDialog() 时记为当前的 loadingDialog
 */
public class LoadingDialog extends Dialog {

    /**
     * Holds the dialog last passed through showDialog. It becomes null once that dialog closes or
     * stops.
     */
    public static LoadingDialog loadingDialog;

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.loadingdialog_layout);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
    }

    public void showDialog() {
        // Set even when the dialog is already showing, so the field points here from this call on.
        loadingDialog = this;
        if (!isShowing()) {
            show();
        }
    }

    public void closeDialog() {
        if (isShowing()) {
            dismiss();
        }
        // Clears the field only if no other dialog has replaced this one since.
        if (loadingDialog == this) {
            loadingDialog = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (loadingDialog == this) {
            loadingDialog = null;
        }
    }
}
