/*
 * Shows a chat screen from the rongyun_conversation layout. onCreate colours the status bar, makes
 * the back area finish the activity and sets the title from the launching URI.
 */
package net.melbenix.drivier.modles.chat;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.melbenix.drivier.R;

public class ConversationActivity extends FragmentActivity {
    private FrameLayout fra_back;
    private TextView tv_title;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStateTitleColor(getResources().getColor(R.color.state_color_blue));
        setContentView(R.layout.rongyun_conversation);
        fra_back = findViewById(R.id.fra_back);
        fra_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title = findViewById(R.id.tv_title);
        // A launch URI with ?title=Support shows 'Support'. No Intent data, no title parameter or
        // an empty one shows 聊天 ('chat').
        if (getIntent() != null && getIntent().getData() != null && !TextUtils.isEmpty(getIntent().getData().getQueryParameter("title"))) {
            tv_title.setText(getIntent().getData().getQueryParameter("title"));
        } else
            tv_title.setText("聊天");
    }

    /**
     * 修改沉浸式状态栏颜色
     *
     * @param stateTitleColor 状态栏颜色
     */
    public void setStateTitleColor(int stateTitleColor) {
        // setStatusBarColor exists only from API 21 (Lollipop), so older devices keep their
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                Window window = getWindow();
                // The window must not be translucent and must draw the system bar backgrounds for
                // the colour to take effect. Any exception is swallowed, and the bar keeps its
                // previous colour.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(stateTitleColor);
            } catch (Exception e) {
            }
        }
    }
}
