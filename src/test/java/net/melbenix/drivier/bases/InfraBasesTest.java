/*
 * Tests two pieces of shared view code. One test fills the car-choice popup with two cars and taps
 * list positions, checking that rows sit one position below the XListView header and that header
 * or footer taps select nothing. The other test starts MainActivity for a logged-in driver and
 * checks that the chat tab's fragment shows the welcome message only after that tab is chosen.
 */
package net.melbenix.drivier.bases;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import net.melbenix.drivier.AppTestBase;
import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.MainActivity;
import net.melbenix.drivier.modles.acount.LoginActivity;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.modles.CarList;
import net.melbenix.drivier.modles.center.modles.CarModel;
import net.melbenix.drivier.modles.chat.ChatFragment;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.UserInfoManager;
import net.melbenix.drivier.views.popup.AddPriceCouponPop;
import net.melbenix.drivier.views.xlistview.XListView;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

public class InfraBasesTest extends AppTestBase {

    /**
     * Unlike printScreen, this keeps empty texts and ignores visibility, ending every text with
     * "|".
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    @Test
    public void carListRowsSitOneBelowTheHeaderAndHeaderOrFooterTapsPickNothing() {
        // The login screen serves only as a host window for the popup.
        LoginActivity host = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AddPriceCouponPop pop = new AddPriceCouponPop(host, AddPriceCouponPop.SELECT_CAR);
        CarList[] chosen = new CarList[1];
        pop.setChoiceCarListListener(new AddPriceCouponPop.ChoiceCarListListener() {
            public void choiceData(CarList data) { chosen[0] = data; }
            public void requestCarListData(int way) { }
            public void back() { }
        });
        CarList first = new CarList(), second = new CarList();
        CarModel cars = new CarModel();
        cars.setCarList(Arrays.asList(first, second));
        pop.setMyCarListData(cars, "100", 1);
        pop.showPopupWindow();
        idle();
        XListView list = pop.mPopupView.findViewById(R.id.list_addPriceCoupon);
        // Position 2 is the second car because position 0 is the header; 0 is then the header and
        // 3, after the header and two rows, is the footer.
        list.performItemClick(null, 2, 0);
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 3, 0);
        pop.mPopupView.findViewById(R.id.btn_sure).performClick();
        // assertSame checks object identity, so the later taps on 0 and 3 must have left the
        // choice from position 2 in place.
        assertSame(second, chosen[0]);
    }

    @Test
    public void tabFragmentLoadsItsDataOnlyWhenShown() {
        registerDriver("13800000501", "abc123");
        // Logs in through the API and saves the user, so MainActivity starts for a logged-in
        // driver without passing through the login screen.
        UserInfoManager.setUser(RetrofitUtils.getLoaderServer().userLogin(CreateBaseRequest.getUser("userLogin",
                map("areaCode", "86", "mobile", "13800000501", "password", "abc123", "isChina", "1")))
                .blockingFirst().getResponseData());
        MainActivity main = start(MainActivity.class, new Intent());
        // Index 3 is the chat tab, matching the tab order checked in AppStartTest.
        ChatFragment chat = (ChatFragment) main.getSupportFragmentManager().getFragments().get(3);
        View dot = main.binding.llPagerMain.llMainBottom.ivNoRead;
        idleUntil(() -> dot.getVisibility() == View.VISIBLE, 15000); // main's own count of the unread welcome
        String welcome = "注册成功，完成司导认证后即可接单。";
        // The unread dot has already appeared, yet the chat view must not hold the message until
        // its tab is chosen.
        assertFalse(texts(chat.getView()).contains(welcome));
        main.findViewById(R.id.radio_chat).performClick();
        idleUntil(() -> texts(chat.getView()).contains(welcome), 15000);
    }
}
