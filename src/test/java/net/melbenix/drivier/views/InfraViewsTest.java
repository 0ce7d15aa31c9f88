/*
 * Tests two views on a LoginActivity: the two-button warning dialog from showDoubleWarnListen, and
 * SideBar's letter index driven by synthetic touch events. The dialog test checks that each button
 * runs only its own listener and dismisses the dialog. The SideBar test checks the letters
 * reported to the listener and the bubble TextView that shows the current key.
 */
package net.melbenix.drivier.views;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import net.melbenix.drivier.AppTestBase;
import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.acount.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class InfraViewsTest extends AppTestBase {

    @Test
    public void eachDialogButtonCallsItsOwnListenerAndCloses() {
        LoginActivity host = Robolectric.buildActivity(LoginActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        int[] buttons = {R.id.commondialog_positive, R.id.commondialog_negative};
        // A click dismisses the dialog, so each round opens a new one and then presses one button.
        for (int id : buttons) {
            host.showDoubleWarnListen("标题", "内容", "现在去添加", "不了先逛逛", v -> calls.add("yes"), v -> calls.add("no"));
            idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("内容", ((TextView) dialog.findViewById(R.id.commondialog_msg)).getText().toString());
            dialog.findViewById(id).performClick();
            idle();
            assertFalse(dialog.isShowing());
        }
        assertEquals("[yes, no]", calls.toString());
    }

    /**
     * Every event lands at x = 5 with equal down and event times, so only the action and y change.
     */
    private static void touch(View v, int action, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 5, y, 0));
    }

    @Test
    public void sideBarReportsTheLetterUnderTheFingerWithHotKeyOnTop() {
        LoginActivity host = Robolectric.buildActivity(LoginActivity.class).setup().get();
        SideBar bar = new SideBar(host);
        TextView bubble = new TextView(host);
        List<String> letters = new ArrayList<>();
        bar.setOnTouchingLetterChangedListener(letters::add);
        bar.setmTextDialog(bubble);
        bar.setSlide();
        // Each key is 280 / 28 = 10 px tall. y = 5 gives key 0, the hot key, y = 15 gives key 1
        // (A) and y = 275 gives key 27 (#).
        bar.layout(0, 0, 20, 280); // 28 keys: 热, A-Z, #, 10 px each
        touch(bar, MotionEvent.ACTION_DOWN, 5);
        touch(bar, MotionEvent.ACTION_MOVE, 15);
        touch(bar, MotionEvent.ACTION_MOVE, 275);
        assertEquals("#", bubble.getText().toString());
        assertEquals(View.VISIBLE, bubble.getVisibility());
        // Lifting the finger at the same key adds no letter and hides the bubble.
        touch(bar, MotionEvent.ACTION_UP, 275);
        assertEquals("[热, A, #]", letters.toString());
        assertEquals(View.INVISIBLE, bubble.getVisibility());
    }
}
