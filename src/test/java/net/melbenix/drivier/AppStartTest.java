/*
 * Drives the app's start from WelcomeActivity under Robolectric. Each step uses the base class's
 * follow helper to pick up the activity the app itself started, so the test passes only if the app
 * routes there. The first test walks a first launch: the permission request, the guide, a login
 * with a driver registered on the test server, then each of the main screen's five tabs. The other
 * two tests start WelcomeActivity a second time within the same test, to check where a later
 * launch goes with and without a completed login.
 */
package net.melbenix.drivier;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import net.melbenix.drivier.modles.GuideActivity;
import net.melbenix.drivier.modles.MainActivity;
import net.melbenix.drivier.modles.WelcomeActivity;
import net.melbenix.drivier.modles.acount.LoginActivity;
import net.melbenix.drivier.modles.center.fragments.ManagerFragment;
import net.melbenix.drivier.modles.chat.ChatFragment;
import net.melbenix.drivier.modles.order.fragments.HelporderFragment;
import net.melbenix.drivier.modles.order.fragments.OnWayFragment;
import net.melbenix.drivier.modles.order.fragments.WaitRevicerOrderFragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start routes, as a new user meets them. Also the README's start command: it prints
 * each screen reached.
 */
public class AppStartTest extends AppTestBase {

    @Test
    public void firstStartShowsGuideThenLoginThenMainWithFiveTabs() {
        // These two are denied on purpose so that WelcomeActivity has to ask for them, since the
        // base class grants them before every test.
        String[] asked = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(asked);
        WelcomeActivity welcome = start(WelcomeActivity.class, new Intent());
        // assertArrayEquals compares element by element, so the request must hold exactly these
        // permissions in this order.
        assertArrayEquals(asked, shadowOf(welcome).getLastRequestedPermission().requestedPermissions);
        // Pops the intent recorded with the request, so that follow(GuideActivity) below takes the
        // guide's start and not this one.
        shadowOf(welcome).getNextStartedActivity(); // the system's permission dialog
        System.out.println("[permissions] asked: " + Arrays.toString(asked) + ", granted");
        shadowOf(app).grantPermissions(asked);
        // The shadow grants come first so that any permission check made inside the callback
        // already sees them granted.
        welcome.onRequestPermissionsResult(0, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        GuideActivity guide = follow(GuideActivity.class);
        guide.findViewById(R.id.btn_skip).performClick();
        LoginActivity login = follow(LoginActivity.class);

        // Registering through the API means this login needs no registration screens.
        registerDriver("13800000001", "abc123");
        ((android.widget.EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((android.widget.EditText) login.findViewById(R.id.et_passwd)).setText("abc123");
        login.findViewById(R.id.btn_login).performClick();
        MainActivity main = follow(MainActivity.class);

        Class<?>[] tabs = {WaitRevicerOrderFragment.class, OnWayFragment.class, HelporderFragment.class,
                ChatFragment.class, ManagerFragment.class};
        int[] buttons = {R.id.radio_waitOrder, R.id.radio_myOrder, R.id.radio_dkxd, R.id.radio_chat, R.id.radio_manage};
        // buttons[i] and tabs[i] pair up by index, and the pager page and fragment position are
        // both expected to equal that same i.
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(buttons[i]).performClick();
            idle();
            android.support.v4.view.ViewPager pager = main.findViewById(R.id.pager_main);
            assertEquals(i, pager.getCurrentItem());
            // Relies on the fragment manager listing the tab fragments in page order; index 3, for
            // example, must be the ChatFragment.
            Fragment shown = main.getSupportFragmentManager().getFragments().get(i);
            assertTrue(tabs[i].isInstance(shown));
            // A non-null view shows the fragment's view was created, not only that the fragment
            // was added.
            assertNotNull(shown.getView());
            printScreen(main);
        }
    }

    @Test
    public void restartOfLoggedInDriverGoesStraightToMain() {
        registerDriver("13800000002", "abc123");
        start(WelcomeActivity.class, new Intent());
        follow(GuideActivity.class).findViewById(R.id.btn_skip).performClick();
        LoginActivity login = follow(LoginActivity.class);
        ((android.widget.EditText) login.findViewById(R.id.et_phone)).setText("13800000002");
        ((android.widget.EditText) login.findViewById(R.id.et_passwd)).setText("abc123");
        login.findViewById(R.id.btn_login).performClick();
        follow(MainActivity.class);

        // The saved login survives this second start because closeLeftScreens clears it only
        // before and after a whole test, so the app is expected to skip the guide and login.
        start(WelcomeActivity.class, new Intent());
        follow(MainActivity.class);
    }

    @Test
    public void laterStartWithoutLoginGoesToLogin() {
        start(WelcomeActivity.class, new Intent());
        follow(GuideActivity.class).findViewById(R.id.btn_skip).performClick();
        follow(LoginActivity.class);

        // No driver logged in, so the later start skips the guide but still stops at the login.
        start(WelcomeActivity.class, new Intent());
        follow(LoginActivity.class);
    }
}
