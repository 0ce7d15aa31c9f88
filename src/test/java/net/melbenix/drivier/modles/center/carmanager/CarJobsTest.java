/*
 * Covers car management reached from the "我的" tab, both for a single driver and for a team
 * account. cars() opens MyCarListActivity for a driver from certified(), whose one car is numbered
 * 粤B plus the last four mobile digits ("13900000011" gives 粤B0011). The list's adapter is a
 * HeaderViewListAdapter. count() therefore reads the wrapped adapter, and the first car sits at
 * adapter position 1. The tests add a second car, switch a car off and edit its dates, delete the
 * only car, and check the uncertified fallback. The team tests use account 13900009000: they set
 * up cars or a driver through apiLogin and the API, then log in through the UI.
 */
package net.melbenix.drivier.modles.center.carmanager;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import net.melbenix.drivier.R;
import net.melbenix.drivier.modles.MainActivity;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.drivercertification.CenterTestBase;
import net.melbenix.drivier.modles.center.drivercertification.DriverAuthOneActivity;
import net.melbenix.drivier.modles.center.drivercertification.DriverCertOk;
import net.melbenix.drivier.modles.mencarleave.AddDriverActivity;
import net.melbenix.drivier.modles.mencarleave.CarTeamManageActivity;
import net.melbenix.drivier.modles.mencarleave.DriverDetailActivity;
import net.melbenix.drivier.modles.mencarleave.DriverManageListActivity;
import net.melbenix.drivier.modles.mencarleave.RelateDriverActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** "我的车辆": list, add, detail with edit and on/off switch, delete. */
public class CarJobsTest extends CenterTestBase {

    /**
     * Waits until the single car added by certified() has loaded.
     */
    static MyCarListActivity cars(String mobile) {
        MainActivity main = certified(mobile);
        main.findViewById(R.id.frlayout_driver_auth).performClick();
        MyCarListActivity list = follow(MyCarListActivity.class);
        until(() -> count(list.findViewById(R.id.list_my_car)) == 1);
        return list;
    }

    /**
     * The wrapped count covers only the data rows, without the list's header or footer.
     */
    static int count(ListView list) {
        return ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    static String row(ListView list, int pos, int id) {
        return text(list.getAdapter().getView(pos, null, list), id);
    }

    @Test
    public void driverAddsASecondCarFromHisList() {
        MyCarListActivity list = cars("13900000011");
        ListView rows = list.findViewById(R.id.list_my_car);
        // A row shows brand, model and number, e.g. "别克GL8 粤B0011" for mobile 13900000011.
        assertEquals("别克GL8 粤B0011", row(rows, 1, R.id.txt_carInfo));
        list.findViewById(R.id.tv_common_right).performClick();
        MyCarAddActivity car = follow(MyCarAddActivity.class);
        // The dialog count is taken before the back press, so exactly one new dialog can be
        // checked.
        int dialogs = ShadowDialog.getShownDialogs().size();
        car.onBackPressed();
        idle();
        assertEquals("退出本页后，本页填写的信息将会丢失！", dialogMsg());
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        // The form is still filled in afterwards, so this button keeps the add screen open.
        dialogTap(R.id.commondialog_positive);
        car.findViewById(R.id.rb2).performClick();
        type(car, R.id.edit_carOwner, "李四");
        DriverCertOk ok = fillCarNext(fillCar(car, "粤B22222"));
        assertEquals("添加车辆结果", text(ok, R.id.tv_common_title));
        // The result screen's right button returns to the list, which reloads with two cars. The
        // new one is at position 2.
        ok.findViewById(R.id.tv_common_right).performClick();
        until(() -> count(rows) == 2);
        assertEquals("别克GL8 粤B22222", row(rows, 2, R.id.txt_carInfo));
    }

    @Test
    public void driverSwitchesOffAndUpdatesACar() {
        MyCarListActivity list = cars("13900000012");
        ListView rows = list.findViewById(R.id.list_my_car);
        // Position 1 is the first car, since position 0 is taken by the list header.
        tapItem(rows, 1);
        MyCarInfoUpdate info = follow(MyCarInfoUpdate.class);
        until(() -> text(info, R.id.txt_carNumber).equals("粤B0012"));
        assertEquals("别克 GL8 黑色", text(info, R.id.txt_carModel));
        View onOff = info.findViewById(R.id.cb_switch_select);
        // The on/off state is read from the resource the switch background was created from. The
        // car from certified() starts with switch_open.
        assertEquals(R.mipmap.switch_open, shadowOf(onOff.getBackground()).getCreatedFromResId());
        onOff.performClick();
        until(() -> shadowOf(onOff.getBackground()).getCreatedFromResId() == R.mipmap.switch_close);
        // The list row changes to "未使用" without being reopened.
        until(() -> "未使用".equals(row(rows, 1, R.id.txt_useStatus)));

        // The right title button puts the detail page into edit mode, so the photo and licence
        // entries respond.
        info.findViewById(R.id.tv_common_right).performClick();
        photo(info, info.findViewById(R.id.img_car_one));
        info.findViewById(R.id.fralalyout_license_info).performClick();
        MyCarAddNextActivity licence = follow(MyCarAddNextActivity.class);
        // The insurance date starts at "2030-1-1", the value addCar() sent.
        assertEquals("2030-1-1", text(licence, R.id.tv_car_insurance));
        // Months are 1-based in date(). The field shows without padding, e.g. "2028-8-8" if YEAR
        // is 2026, as the final check expects.
        date(licence.findViewById(R.id.tv_car_insurance), YEAR + 2, 8, 8);
        licence.findViewById(R.id.btn_submit).performClick();
        // The licence page's result is handed back to the detail page before the detail page is
        // submitted.
        back(info, licence);
        info.findViewById(R.id.btn_submit).performClick();
        until(info::isFinishing);

        // The car is opened again to check that the new insurance date was saved, not just shown.
        tapItem(rows, 1);
        MyCarInfoUpdate again = follow(MyCarInfoUpdate.class);
        until(() -> text(again, R.id.txt_carNumber).length() > 0);
        again.findViewById(R.id.tv_common_right).performClick();
        again.findViewById(R.id.fralalyout_license_info).performClick();
        assertEquals((YEAR + 2) + "-8-8", text(follow(MyCarAddNextActivity.class), R.id.tv_car_insurance));
    }

    @Test
    public void driverDeletesHisOnlyCar() {
        MyCarListActivity list = cars("13900000013");
        ListView rows = list.findViewById(R.id.list_my_car);
        // Deletion is started from the row's own delete button, not from the detail page.
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.txt_deleteCar).performClick();
        idle();
        assertEquals("确定删除此车辆？", dialogMsg());
        dialogTap(R.id.commondialog_positive);
        until(() -> "删除成功".equals(dialogMsg()));
        // Without cars the list is replaced by the state view and its message.
        until(() -> list.findViewById(R.id.stateView).getVisibility() == View.VISIBLE);
        assertEquals("您目前还没有任何车辆哦～", text(list, R.id.txt_state));
    }

    @Test
    public void uncertifiedDriverWithNoCarIsSentToCertification() {
        // manager() only registers, so this driver has no certification and no car. The list is
        // opened directly with all three flags false.
        MyCarListActivity.launch(manager("13900000014"), false, false, false);
        MyCarListActivity list = follow(MyCarListActivity.class);
        until(() -> "立即认证".equals(text(list, R.id.btn_state)));
        list.findViewById(R.id.btn_state).performClick();
        follow(DriverAuthOneActivity.class);
    }

    @Test
    public void teamPicksACarForANewDriverFromItsSortedList() {
        // apiLogin stores the team in UserInfoManager, so addCar adds the 11 cars 粤T10010 to
        // 粤T10020 to that team.
        apiLogin("13900009000", "team123");
        for (int i = 0; i < 11; i++) {
            addCar("粤T100" + (10 + i));
        }
        login("13900009000", "team123").findViewById(R.id.frlayout_driver_auth).performClick();
        follow(CarTeamManageActivity.class).findViewById(R.id.fiv_driver_manage).performClick();
        follow(DriverManageListActivity.class).findViewById(R.id.tv_common_right).performClick();
        AddDriverActivity driver = follow(AddDriverActivity.class);
        driver.findViewById(R.id.fl_add_car).performClick();
        AssignedCarActivity pick = follow(AssignedCarActivity.class);
        ListView cars = pick.findViewById(R.id.lv_assign_car);
        // The first page holds 10 cars. Tapping the adapter's last row, beyond the data, loads
        // more, after which the count goes above 10.
        until(() -> count(cars) == 10);
        cars.getAdapter().getView(cars.getAdapter().getCount() - 1, null, cars).performClick();
        until(() -> count(cars) > 10);
        // Sorting by car time reloads from the first page, so there are 10 rows again.
        pick.findViewById(R.id.lin_sort_cartime).performClick();
        settle();
        assertEquals(10, count(cars));
        String first = row(cars, 1, R.id.tv_car_name);
        cars.getAdapter().getView(1, null, cars).findViewById(R.id.lin_out).performClick();
        assertTrue(pick.isFinishing());
        // The car tapped at position 1 is shown on the add-driver form, and the picker closes.
        assertEquals(first, text(driver, R.id.tv_car_info));
    }

    @Test
    public void teamAddsACarBoundToOneOfItsDrivers() {
        // The team gets a driver, 王五, before the UI login, so the picker below has one entry.
        apiLogin("13900009000", "team123").addDriver(CreateBaseRequest.getDriverteam("addDriver",
                map("realName", "王五", "phone", "13700000001"))).blockingFirst();
        login("13900009000", "team123").findViewById(R.id.frlayout_driver_auth).performClick();
        CarTeamManageActivity team = follow(CarTeamManageActivity.class);
        team.findViewById(R.id.fiv_car_manage).performClick();
        follow(MyCarListActivity.class).findViewById(R.id.tv_common_right).performClick();
        MyCarAddActivity car = follow(MyCarAddActivity.class);
        car.findViewById(R.id.frayout_carGuide).performClick();
        RelateDriverActivity drivers = follow(RelateDriverActivity.class);
        ListView driverRows = drivers.findViewById(R.id.list_releate_driver);
        until(() -> count(driverRows) == 1);
        driverRows.getAdapter().getView(1, null, driverRows).performClick();
        idle();
        // The chosen driver shows on the form, ending with " 王五".
        assertTrue(text(car, R.id.txt_car_guide).endsWith(" 王五"));
        // The result screen's right button returns. The team screen opened earlier is then used to
        // reach its drivers.
        fillCarNext(fillCar(car, "粤T20001")).findViewById(R.id.tv_common_right).performClick();
        team.findViewById(R.id.fiv_driver_manage).performClick();
        ListView mine = follow(DriverManageListActivity.class).findViewById(R.id.list_driver_manage);
        until(() -> count(mine) == 1);
        tapItem(mine, 1);
        DriverDetailActivity detail = follow(DriverDetailActivity.class);
        // The new car shows on the bound driver's detail page.
        until(() -> text(detail, R.id.tv_car_info).equals("别克GL8 粤T20001"));
    }
}
