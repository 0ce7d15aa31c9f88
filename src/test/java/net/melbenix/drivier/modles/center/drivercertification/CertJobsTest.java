/*
 * Tests driver certification from the "我的" tab. They cover the full path for a new driver:
 * DriverAuthOneActivity for identity, DriverAuthTwoActivity for the licence, the two add-car pages
 * through fillCar and fillCarNext, then DriverCertOk and DriverRegiOkActivity. They also cover the
 * variant for a driver registered abroad. Validation is checked by pressing next with a field
 * missing or wrong and reading the CommonDialog message before fixing it. The remaining tests
 * start from certified(), which submits identity, car and licence through the API, and check how
 * that saved data appears on the look, account-security and refusal screens.
 */
package net.melbenix.drivier.modles.center.drivercertification;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.MainActivity;
import net.melbenix.drivier.modles.center.carmanager.MyCarAddActivity;
import net.melbenix.drivier.modles.center.carmanager.MyCarAddNextActivity;
import net.melbenix.drivier.modles.sericuits.AccountSecuritActvity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Driver certification: steps 1-3 from the "我的" tab, and the screens around them. */
public class CertJobsTest extends CenterTestBase {

    @Test
    public void newDriverCertifiesThroughThreeStepsAndAddingACar() {
        MainActivity main = manager("13900000001");
        main.findViewById(R.id.fram_driver_info).performClick();
        DriverAuthOneActivity one = follow(DriverAuthOneActivity.class);
        // manager() registered service cities "1,3", which show here as "深圳,北京".
        until(() -> text(one, R.id.tv_service_city_select).equals("深圳,北京"));
        type(one, R.id.edit_true_name, "张三");
        type(one, R.id.edit_wx_num, "zhang_san1");
        type(one, R.id.edit_idcard_number, "110101199001011234");
        // The birthday picker is answered with a 1-based month, so this is 1 January 1990.
        date(one.findViewById(R.id.fra_birthday_select), 1990, 1, 1);
        one.findViewById(R.id.fra_live_city_select).performClick();
        LiveCitySelectActivity live = follow(LiveCitySelectActivity.class);
        ListView provinces = live.findViewById(R.id.list_country);
        until(() -> provinces.getAdapter().getCount() > 0);
        tapRow(provinces, "广东");
        tapRow(live.findViewById(R.id.list_city), "广州");
        back(one, live);
        assertEquals("广州", text(one, R.id.tv_live_city_select));
        // A valid WeChat id is replaced by "abc" to trigger the format warning, and then put back.
        type(one, R.id.edit_wx_num, "abc");
        one.findViewById(R.id.btn_next).performClick();
        assertEquals(one.getString(R.string.please_fillin_wxchat_wrong), dialogMsg());
        type(one, R.id.edit_wx_num, "zhang_san1");
        one.findViewById(R.id.btn_next).performClick();
        // With the WeChat id valid again, the missing ID photos are reported next.
        assertEquals(one.getString(R.string.please_put_idcard), dialogMsg());
        photo(one, one.findViewById(R.id.img_idcard_front));
        photo(one, one.findViewById(R.id.img_idcard_back));
        photo(one, one.findViewById(R.id.img_idcard_font));
        one.findViewById(R.id.btn_next).performClick();

        DriverAuthTwoActivity two = follow(DriverAuthTwoActivity.class);
        type(two, R.id.edti_vehicle_number, "110101199001011234");
        // The licence runs from five years ago to three years ahead. The end date shows unpadded,
        // e.g. "2029-3-1" if YEAR is 2026.
        date(two.findViewById(R.id.fra_vehicle_getdate), YEAR - 5, 3, 1);
        date(two.findViewById(R.id.fra_vehicle_date_to), YEAR + 3, 3, 1);
        assertEquals((YEAR + 3) + "-3-1", text(two, R.id.tv_vehicle_date_to));
        two.findViewById(R.id.btn_next).performClick();
        assertEquals(two.getString(R.string.please_put_vehicleimg), dialogMsg());
        photo(two, two.findViewById(R.id.img_vehicle));
        photo(two, two.findViewById(R.id.img_vehicle2));
        two.findViewById(R.id.btn_next).performClick();

        MyCarAddActivity car = follow(MyCarAddActivity.class);
        // Submitting the empty car form reports the missing plate number first.
        car.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入车牌号", dialogMsg());
        MyCarAddNextActivity next = fillCar(car, "粤B12345");
        // Submitting the second page without dates reports the licence validity first.
        next.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择行驶证有效期", dialogMsg());
        DriverCertOk ok = fillCarNext(next);
        // Finishing the car pages closes the car form and leads to DriverRegiOkActivity. All
        // earlier steps are closed by then.
        assertTrue(car.isFinishing());
        follow(DriverRegiOkActivity.class);
        assertTrue(one.isFinishing() && two.isFinishing() && ok.isFinishing());
    }

    @Test
    public void driverAbroadPicksCardTypeAndCityOfHisCountry() {
        // isChina "2" with city "101" shows as "东京" and brings up the ID card type row.
        register("13900000006", "2", "101");
        login("13900000006").findViewById(R.id.fram_driver_info).performClick();
        DriverAuthOneActivity one = follow(DriverAuthOneActivity.class);
        until(() -> text(one, R.id.tv_service_city_select).equals("东京"));
        assertEquals(View.VISIBLE, one.findViewById(R.id.fra_id_card_type).getVisibility());
        type(one, R.id.edit_true_name, "Taro");
        type(one, R.id.edit_wx_num, "taro_2024");
        type(one, R.id.edit_idcard_number, "TK1234567");
        date(one.findViewById(R.id.fra_birthday_select), 1985, 7, 7);
        one.findViewById(R.id.fra_live_city_select).performClick();
        LiveCitySelectActivity live = follow(LiveCitySelectActivity.class);
        ListView countries = live.findViewById(R.id.list_country);
        until(() -> countries.getAdapter().getCount() > 0);
        tapRow(countries, "日本");
        tapRow(live.findViewById(R.id.list_city), "大阪");
        back(one, live);
        assertEquals("大阪", text(one, R.id.tv_live_city_select));
        photo(one, one.findViewById(R.id.img_idcard_front));
        photo(one, one.findViewById(R.id.img_idcard_back));
        photo(one, one.findViewById(R.id.img_idcard_font));
        one.findViewById(R.id.btn_next).performClick();
        // With photos present, the missing card type is still reported.
        assertEquals(one.getString(R.string.please_select_cartype), dialogMsg());
        one.findViewById(R.id.fra_id_card_type).performClick();
        // Confirming the popup without scrolling picks its default entry, "身份证".
        popup(R.id.tv_sure).performClick();
        assertEquals("身份证", text(one, R.id.tv_id_card_type));
        one.findViewById(R.id.btn_next).performClick();
        follow(DriverAuthTwoActivity.class);
    }

    @Test
    public void certifiedDriverLooksAtHisCertificationData() {
        MainActivity main = certified("13900000003");
        main.findViewById(R.id.frlayout_driver_auths).performClick();
        DriverAuthLookActivity look = follow(DriverAuthLookActivity.class);
        // The licence number is the second child of its row, which has no id of its own.
        TextView licence = (TextView) ((ViewGroup) look.findViewById(R.id.fra_vehicle_number)).getChildAt(1);
        until(() -> licence.getText().toString().equals("L123456"));
        assertEquals("深圳,北京", text(look, R.id.tv_service_city));
        // certified() sent cityId "2", which shows as "广州".
        assertEquals("广州", text(look, R.id.tv_live_city));
        // certified() sent a different photo shape to each ID slot. shown() takes the sign of
        // width minus height, so a photo placed in the wrong slot would fail here.
        assertEquals(WIDE, shown(look.findViewById(R.id.img_idcard_front)));
        assertEquals(SQUARE, shown(look.findViewById(R.id.img_idcard_back)));
        assertEquals(TALL, shown(look.findViewById(R.id.img_idcard_font)));
        // The licence photo was sent as licenseImage_new with the WIDE shape.
        assertEquals(WIDE, shown(look.findViewById(R.id.img_vehicle)));
    }

    @Test
    public void accountSecurityShowsTheCertifiedCard() {
        MainActivity main = certified("13900000004");
        main.findViewById(R.id.mv_acount_secuit).performClick();
        follow(AccountSecuritActvity.class).findViewById(R.id.fram_driver_certification).performClick();
        DriverCertificationOkResultActivity card = follow(DriverCertificationOkResultActivity.class);
        assertEquals("张三", text(card, R.id.tv_driver_name));
        // The card line joins the label "身份证:" and the ID number sent by certified().
        assertEquals("身份证:110101199001011234", text(card, R.id.tv_province_card));
    }

    @Test
    public void refusedDriverSeesReasonsAndResubmitsHisSavedData() {
        MainActivity main = certified("13900000005");
        // The refusal screen is opened directly with two reasons, and its list shows both.
        DriverRegiNoActivity.launch(main, new ArrayList<>(Arrays.asList("证件照片不清晰", "驾驶证已过期")));
        DriverRegiNoActivity no = follow(DriverRegiNoActivity.class);
        assertEquals(2, ((ListView) no.findViewById(R.id.list_certifyno_reason)).getAdapter().getCount());
        no.findViewById(R.id.tv_see_update).performClick();
        DriverAuthOneActivity one = follow(DriverAuthOneActivity.class);
        // Resubmitting pre-fills the form from saved data, so the test waits for the name from
        // certified().
        until(() -> text(one, R.id.edit_true_name).equals("张三"));
        assertEquals("广州", text(one, R.id.tv_live_city_select));
        assertEquals(WIDE, shown(one.findViewById(R.id.img_idcard_front)));
        assertEquals(SQUARE, shown(one.findViewById(R.id.img_idcard_back)));
        assertEquals(TALL, shown(one.findViewById(R.id.img_idcard_font)));
        one.findViewById(R.id.btn_next).performClick();
        DriverAuthTwoActivity two = follow(DriverAuthTwoActivity.class);
        assertEquals("L123456", text(two, R.id.edti_vehicle_number));
        // Step two is filled with the licence number and expiry sent by certified().
        assertEquals("2030-3-1", text(two, R.id.tv_vehicle_date_to));
    }
}
