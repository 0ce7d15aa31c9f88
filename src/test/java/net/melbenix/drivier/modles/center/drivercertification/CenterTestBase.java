package net.melbenix.drivier.modles.center.drivercertification;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.melbenix.drivier.AppTestBase;
import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.MainActivity;
import net.melbenix.drivier.modles.acount.LoginActivity;
import net.melbenix.drivier.modles.api.ApiServer;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.ImageSelectActivity;
import net.melbenix.drivier.modles.center.ServiceCarModelActivity;
import net.melbenix.drivier.modles.center.carmanager.MyCarAddActivity;
import net.melbenix.drivier.modles.center.carmanager.MyCarAddNextActivity;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.Base64Utils;
import net.melbenix.drivier.utils.UserInfoManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the job tests under "我的": a logged-in driver on that tab, pickers, dialogs. */
public abstract class CenterTestBase extends AppTestBase {

    /**
     * Screens left open by earlier tests (of any class) keep their requests, timers and event
     * subscriptions, and a late answer still saves its driver in the login store (a saved team
     * account, then a driver logging in, makes the app log out). Close them and start logged out.
     */
    /** Registers (service cities "1,3"), logs in through LoginActivity and opens the "我的" tab. */
    protected static MainActivity manager(String mobile) {
        register(mobile, "1", "1,3");
        return login(mobile);
    }

    /** Registers a driver in China (isChina "1") or abroad ("2") with the given service cities. */
    protected static void register(String mobile, String isChina, String cities) {
        RetrofitUtils.getLoaderServer().getMobileCode(CreateBaseRequest.getCommons("getMobileCode",
                map("areaCode", "86", "mobile", mobile))).blockingFirst();
        RetrofitUtils.getLoaderServer().userRegister(CreateBaseRequest.getUser("userRegister",
                map("areaCode", "86", "mobile", mobile, "mobileCode", server.smsCode(mobile),
                        "password", "abc123", "isChina", isChina, "serviceCity", cities))).blockingFirst();
    }

    /**
     * A driver who went through certification (identity with wide front / square back / tall handheld
     * photos, a car 粤B + mobile tail, licence) through the app's own API calls, then logged in on "我的".
     */
    protected static MainActivity certified(String mobile) {
        register(mobile, "1", "1,3");
        ApiServer api = apiLogin(mobile, "abc123");
        api.driverApplyStep2V2(CreateBaseRequest.getAuthentication("driverApplyStep2V2", map("name", "张三",
                "idCard", "110101199001011234", "cityId", "2", "female", "0", "serviceCity", "1,3", "cardTypeId", "1",
                "birthday", "1990-1-1", "wechat", "zhang_san1", "idCardImage", png(WIDE), "idCardImage_back", png(SQUARE),
                "idCardImage_facade", png(TALL)))).blockingFirst();
        addCar("粤B" + mobile.substring(7));
        api.driverApplyStep3V2(CreateBaseRequest.getAuthentication("driverApplyStep3V2", map("licenseId", "L123456",
                "getTime", "2015-3-1", "expireTime", "2030-3-1", "licenseImage_new", png(WIDE),
                "licenseImage_back", png(SQUARE)))).blockingFirst();
        return login(mobile);
    }

    /** Logs in through the app's API only (for setting a driver up). */
    protected static ApiServer apiLogin(String mobile, String password) {
        ApiServer api = RetrofitUtils.getLoaderServer();
        UserInfoManager.setUser(api.userLogin(CreateBaseRequest.getUser("userLogin",
                map("areaCode", "86", "mobile", mobile, "password", password))).blockingFirst().getResponseData());
        return api;
    }

    /** Adds a 别克 GL8 黑色 7座 car through the app's API for the driver logged in by apiLogin. */
    protected static void addCar(String number) {
        RetrofitUtils.getLoaderServer().addCar(CreateBaseRequest.getCar("addCar", map("isSelf", "1", "carnumber", number,
                "brandVersion", "21", "seatType", "6", "carColorId", "1", "ownerName", "张三", "carRegTime", "2020-1-1",
                "carBrandName", "别克 GL8 黑色", "carImage1", png(WIDE), "carImage2", png(SQUARE), "carImage3", png(TALL),
                "carDrivingLicenseTime", "2030-1-1", "carInspectexpTime", "2030-1-1", "carInsexpTime", "2030-1-1",
                "drivingLicenseImage", png(WIDE), "carInspectexpImage", png(SQUARE), "insuranceImage", png(TALL)))).blockingFirst();
    }

    /** Photo shapes, told apart on screen: wider than high, square, higher than wide. */
    protected static final int WIDE = 1, SQUARE = 0, TALL = -1;

    /** Base64 text of a small PNG of the given shape, as the app sends a picked photo. */
    protected static String png(int shape) {
        Bitmap b = Bitmap.createBitmap(shape == TALL ? 10 : 40, shape == WIDE ? 10 : 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff2080c0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64Utils.encode(out.toByteArray());
    }

    /** Shape of the photo an ImageView shows (WIDE, SQUARE or TALL), once loaded. */
    protected static int shown(ImageView v) {
        until(() -> photoOf(v) != null);
        return Integer.signum(photoOf(v).getWidth() - photoOf(v).getHeight());
    }

    private static Bitmap photoOf(ImageView v) {
        Drawable d = v.getDrawable();
        if (d instanceof TransitionDrawable) {
            d = ((TransitionDrawable) d).getDrawable(1);
        }
        return d instanceof GlideBitmapDrawable ? ((GlideBitmapDrawable) d).getBitmap() : null;
    }

    protected static MainActivity login(String mobile) {
        return login(mobile, "abc123");
    }

    protected static MainActivity login(String mobile, String password) {
        LoginActivity login = start(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.et_phone)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_passwd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        MainActivity main = follow(MainActivity.class);
        main.findViewById(R.id.radio_manage).performClick();
        until(() -> text(main, R.id.tv_user_id).length() > 0);
        return main;
    }

    /**
     * Runs the main looper with the clock moving (image loads, layout) until the condition holds;
     * gives up after about 15 s of real time (the clock here is Robolectric's).
     */
    protected static void until(BooleanSupplier condition) {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            if (i > 1000) {
                throw new AssertionError("timed out waiting");
            }
            step();
        }
    }

    /** Lets background work (image decoding, requests) run for a moment. */
    protected static void settle() {
        for (int i = 0; i < 60; i++) {
            step();
        }
    }

    private static void step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        try {
            Thread.sleep(15);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** Taps a view that opens ImageSelectActivity and answers it with a real small image file. */
    protected static void photo(Activity caller, View tap) {
        tap.performClick();
        Intent req = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ImageSelectActivity.class.getName(), req.getComponent().getClassName());
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(android.util.Base64.decode(png(TALL), android.util.Base64.DEFAULT));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        shadowOf(caller).receiveResult(req, Activity.RESULT_OK, new Intent().putExtra(req.getStringExtra("resultKey"), f.getPath()));
        settle();
    }

    /** Picks a date (month 1-12) in the date dialog the tap opens; it must lie in the offered range. */
    protected static void date(View tap, int year, int month, int day) {
        tap.performClick();
        idle();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.set(year, month - 1, day, 12, 0, 0);
        assertTrue("date not offered: " + year + "-" + month + "-" + day, c.getTimeInMillis() <= d.getDatePicker().getMaxDate() + 43200000L
                && c.getTimeInMillis() >= d.getDatePicker().getMinDate() - 43200000L);
        d.updateDate(year, month - 1, day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Hands the result of a screen that closed back to the screen that started it. */
    protected static void back(Activity caller, Activity done) {
        idle();
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        idle();
    }

    /** Taps the row of a list that shows the given text. */
    protected static void tapRow(ListView list, String shown) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (shows(list.getAdapter().getView(i, null, list), shown)) {
                tapItem(list, i);
                return;
            }
        }
        throw new AssertionError("no row shows " + shown);
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    protected static void tapItem(ListView list, int pos) {
        list.performItemClick(list.getAdapter().getView(pos, null, list), pos, list.getAdapter().getItemId(pos));
        idle();
    }

    /** Fills the add-car form (别克 GL8 黑色, 7座, photos) and submits it; returns the second page. */
    protected static MyCarAddNextActivity fillCar(MyCarAddActivity car, String number) {
        type(car, R.id.edit_carNumber, number);
        car.findViewById(R.id.frlayout_carModel).performClick();
        ChoiceCarModelActivity model = follow(ChoiceCarModelActivity.class);
        ListView brands = model.findViewById(R.id.list_choice_car_model_one);
        until(() -> brands.getAdapter().getCount() > 0);
        assertEquals(View.GONE, model.findViewById(R.id.list_choice_car_model_three).getVisibility());
        tapRow(brands, "别克");
        tapRow(model.findViewById(R.id.list_choice_car_model_two), "GL8");
        tapRow(model.findViewById(R.id.list_choice_car_model_three), "黑色");
        back(car, model);
        car.findViewById(R.id.frayout_serviceModel).performClick();
        ServiceCarModelActivity seats = follow(ServiceCarModelActivity.class);
        ListView seatList = seats.findViewById(R.id.list_cartype);
        until(() -> seatList.getAdapter().getCount() > 0);
        tapRow(seatList, "7座");
        back(car, seats);
        date(car.findViewById(R.id.frayout_carDate), YEAR - 2, 6, 1);
        photo(car, car.findViewById(R.id.fralayout_add_one));
        photo(car, car.findViewById(R.id.fralayout_add_two));
        photo(car, car.findViewById(R.id.fralayout_add_three));
        assertEquals("别克 GL8 黑色", text(car, R.id.txt_carModel));
        car.findViewById(R.id.btn_submit).performClick();
        return follow(MyCarAddNextActivity.class);
    }

    /** Fills the licence, inspection and insurance dates and photos of the second page and submits. */
    protected static DriverCertOk fillCarNext(MyCarAddNextActivity next) {
        date(next.findViewById(R.id.tv_car_license), YEAR + 1, 5, 1);
        date(next.findViewById(R.id.tv_car_date), YEAR + 1, 6, 1);
        date(next.findViewById(R.id.tv_car_insurance), YEAR + 1, 7, 1);
        photo(next, next.findViewById(R.id.img_car_one));
        photo(next, next.findViewById(R.id.img_car_two));
        photo(next, next.findViewById(R.id.img_car_three));
        next.findViewById(R.id.btn_submit).performClick();
        return follow(DriverCertOk.class);
    }

    protected static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);

    /** A view of the popup on screen, once it shows. */
    protected static View popup(int id) {
        until(() -> shownPopup() != null && shownPopup().getContentView().findViewById(id) != null);
        return shownPopup().getContentView().findViewById(id);
    }

    private static PopupWindow shownPopup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() ? p : null;
    }

    /** Message of the latest CommonDialog on screen ("" if none). */
    protected static String dialogMsg() {
        Dialog d = message();
        return d == null ? "" : ((TextView) d.findViewById(R.id.commondialog_msg)).getText().toString();
    }

    protected static void dialogTap(int id) {
        message().findViewById(id).performClick();
        idle();
    }

    private static Dialog message() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.commondialog_msg) != null) {
                return shown.get(i);
            }
        }
        return null;
    }
}
