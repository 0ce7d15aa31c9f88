/*
 * Part of the stand-in for the Alibaba OpenIM SDK (com.alibaba.mobileim, IM service not
 * available here): the chat screen that YWIMKit.getChattingActivityIntent opens. With no IM
 * server there is no message history; it shows whom the chat is with.
 */
package com.alibaba.mobileim;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ChattingActivity extends Activity {

    static final String EXTRA_TARGET = "com.alibaba.mobileim.TARGET";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String target = getIntent().getStringExtra(EXTRA_TARGET);
        setTitle(target);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(target);
        title.setGravity(Gravity.CENTER);
        content.addView(title);
        TextView empty = new TextView(this);
        empty.setText("暂无消息");
        empty.setGravity(Gravity.CENTER);
        content.addView(empty, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(content);
    }
}
