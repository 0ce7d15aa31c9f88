/*
 * Turns the update dialog layout into a download progress dialog. The constructor hides the update
 * button, shows the percent row and sets the window to 80% of the screen width. Callers then pass
 * download percentages to setProgress, which keeps the bar and the text in step.
 */
package net.melbenix.drivier.modles.updata;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import net.melbenix.drivier.R;
import net.melbenix.drivier.Updater.MyProgressBar;

/**
 * 下载进度对话框: the title, a progress bar and the percentage, in the update dialog's layout
 * (activity_updata) with its button hidden.
 */
public class DownloadDialog extends Dialog {

    private MyProgressBar progressBar;
    private TextView tvPercent;

    public DownloadDialog(Context context, String title) {
        super(context, R.style.NobackDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.activity_updata, null);
        ((TextView) view.findViewById(R.id.tv_dec)).setText(title);
        view.findViewById(R.id.bt_update).setVisibility(View.GONE);
        view.findViewById(R.id.ll_percent).setVisibility(View.VISIBLE);
        progressBar = (MyProgressBar) view.findViewById(R.id.progressBar1);
        tvPercent = (TextView) view.findViewById(R.id.tv_percent);
        // A maximum of 100 lets a clamped percent go straight onto the bar with no scaling.
        progressBar.setMax(100);
        setContentView(view);
        // The width is applied after setContentView. On a screen 1080 px wide it becomes 864 px.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        getWindow().setAttributes(params);
        // Bar and text start at 0% before the first progress event arrives.
        setProgress(0);
    }

    public void setProgress(float percent) {
        // Clamps to 0..100 and then truncates, so 99.7 shows as 99%, 120 as 100% and -5 as 0%.
        int p = (int) Math.min(100, Math.max(0, percent));
        progressBar.setProgress(p);
        tvPercent.setText(p + "%");
    }
}
