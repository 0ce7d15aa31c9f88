/*
 * Tests utility code shared across screens. It covers the register screen's send-code countdown on
 * a hand-driven clock, type filtering in RxBus, pinyin letter helpers and the index comparator,
 * and the UserInfoManager session kept in preferences. The countdown test replaces RxJava's
 * computation scheduler, and it must reset RxJavaPlugins so later tests get the default schedulers
 * back.
 */
package net.melbenix.drivier.utils;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import net.melbenix.drivier.AppTestBase;
import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.acount.RegisterActivity;
import net.melbenix.drivier.modles.center.modles.CarList;
import net.melbenix.drivier.modles.center.modles.DriverInfoModel;
import net.melbenix.drivier.modles.center.modles.ReOrCountryModel;
import net.melbenix.drivier.modles.chat.models.MessageIndexModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class InfraUtilsTest extends AppTestBase {

    @Test
    public void sendCodeButtonWaitsSixtySecondsThenAllowsAResendForAnyNumber() {
        RegisterActivity reg = start(RegisterActivity.class, new Intent().putExtra("type", 1));
        TestScheduler clock = new TestScheduler();
        // The handler is installed after the screen starts but before the click, so the countdown
        // that the click creates runs on the TestScheduler.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            EditText phone = reg.findViewById(R.id.edit_phone);
            Button send = reg.findViewById(R.id.btn_getVerifyCode);
            phone.setText("13800000401");
            send.performClick();
            // The button disables once the request goes out, and server.smsCode confirms that a
            // code was issued for that number.
            idleUntil(() -> !send.isEnabled(), 15000);
            assertTrue(server.smsCode("13800000401") != null);
            // After 59 of the 60 seconds the button is still disabled. One more second re-enables
            // it.
            clock.advanceTimeBy(59, TimeUnit.SECONDS);
            idle();
            assertFalse(send.isEnabled());
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            idle();
            assertTrue(send.isEnabled());
            phone.setText("13800000402"); // the screen's own rule re-checks the button's label
            assertTrue(send.isEnabled());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void rxBusHandsEachEventOnlyToSubscribersOfItsType() {
        List<Object> got = new ArrayList<>();
        // This subscriber gets every MessageIndexModel. The CarList subscriber on the next line
        // gets only the first CarList.
        RxBus.getDefault().toFlowable(MessageIndexModel.class).onBackpressureLatest().subscribe(got::add);
        RxBus.getDefault().toSingleObserverable(CarList.class, got::add);
        CarList first = new CarList(), second = new CarList();
        MessageIndexModel message = new MessageIndexModel();
        // Posting first, message, second, message and "other" yields first, message, message.
        // second is dropped by the single subscriber, and the String matches no subscribed type.
        for (Object event : new Object[]{first, message, second, message, "other"}) {
            RxBus.getDefault().post(event);
        }
        assertEquals(Arrays.asList(first, message, message), got);
    }

    private static ReOrCountryModel country(String letter) {
        ReOrCountryModel m = new ReOrCountryModel();
        m.setFirstChar(letter);
        return m;
    }

    @Test
    public void pinyinGivesIndexLettersAndHotGroupSortsFirstHashLast() {
        // ChoiceCarModelActivity files a brand under the upper-cased first letter of its spelling
        assertEquals("B", StringUtil.substring(CharacterParser.getInstance().getSelling("宝马"), 1).toUpperCase());
        // search boxes match typed initials against the first-letter spelling
        assertTrue(StringUtil.converterToFirstSpell("北京市").startsWith("bj"));
        // The input order is #, B, the hot key, then A. The comparator puts the hot key first,
        // letters in ascending order and # last.
        List<ReOrCountryModel> list = new ArrayList<>(Arrays.asList(country("#"), country("B"), country("热"), country("A")));
        list.sort(new PinyinReOrCountryComparator());
        StringBuilder order = new StringBuilder();
        for (ReOrCountryModel m : list) order.append(m.getFirstChar());
        assertEquals("热AB#", order.toString());
    }

    @Test
    public void sessionIsKeptInPreferencesAndClearedWhole() throws Exception {
        DriverInfoModel login = new DriverInfoModel();
        login.setUserId(9);
        login.setToken("t9");
        UserInfoManager.setUser(login);
        DriverInfoModel driver = new DriverInfoModel();
        // isTeam is true for userRoleNew 6 while this driver info is stored, and false once it is
        // cleared.
        driver.setUserRoleNew(6);
        UserInfoManager.setDriverInfo(driver);
        UserInfoManager.setUserLogo("face.png");
        assertTrue(UserInfoManager.isLogin());
        assertEquals(9, UserInfoManager.getUserId());
        assertEquals("t9", UserInfoManager.getUserToken());
        assertEquals("face.png", UserInfoManager.getUserLogo());
        assertTrue(UserInfoManager.isTeam());
        // The expected value is the upper-case 32-digit hex MD5 of "1234569paypassword". That is
        // the input password, then 9, which matches the user id set above, then a fixed suffix.
        byte[] d = MessageDigest.getInstance("MD5").digest("1234569paypassword".getBytes());
        assertEquals(String.format("%032X", new BigInteger(1, d)), UserInfoManager.getSumPasswd("123456"));
        // The push sound setting is on until savePushSound(false) stores otherwise.
        assertTrue(UserInfoManager.showPushSound());
        UserInfoManager.savePushSound(false);
        assertFalse(UserInfoManager.showPushSound());

        // One call clears the login user and the driver info alike: id 0, not logged in, not team.
        UserInfoManager.clearUserInfo();
        assertFalse(UserInfoManager.isLogin());
        assertEquals(0, UserInfoManager.getUserId());
        assertFalse(UserInfoManager.isTeam());
    }
}
