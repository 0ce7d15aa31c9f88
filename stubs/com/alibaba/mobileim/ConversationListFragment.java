/*
 * Part of the stand-in for the Alibaba OpenIM SDK (com.alibaba.mobileim, IM service not
 * available here): the conversation list that YWIMKit.getConversationFragment gives. It makes
 * the app's bound list customisation; with no IM server there are no conversations, and it says
 * so.
 */
package com.alibaba.mobileim;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.mobileim.aop.AdviceBinder;
import com.alibaba.mobileim.aop.PointCutEnum;

public class ConversationListFragment extends Fragment {

    /** The app's customisation of this list, or null; it lives as long as the list. */
    private Object mListUI;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mListUI = AdviceBinder.createAdvice(PointCutEnum.CONVERSATION_FRAGMENT_UI_POINTCUT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView empty = new TextView(inflater.getContext());
        empty.setGravity(Gravity.CENTER);
        empty.setText("暂无会话");
        return empty;
    }
}
