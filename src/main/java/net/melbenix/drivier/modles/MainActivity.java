/*
 * A pager holds the fragments, switched from the bottom bar without animation. Order lists fill
 * the right-hand filter drawer by posting a MainScreenModel under SCREENDATAS. setScreenDatas
 * loads it into three grid adapters and two date fields and opens the drawer, and OK posts a new
 * model back under a tag chosen by the remembered openType. The unread dot is refetched on every
 * resume and on each MessageIndexModel sent over RxBus. setScreenDatas uses the adapters built by
 * initDrawer in create, so they are null before create runs.
 */
package net.melbenix.drivier.modles;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.melbenix.drivier.R;
import net.melbenix.drivier.application.Constants;
import net.melbenix.drivier.application.EventTagConstants;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.bases.IdAndNameModel;
import net.melbenix.drivier.databinding.ActivityMainBinding;
import net.melbenix.drivier.databinding.LayoutMainDrawBinding;
import net.melbenix.drivier.manager.DriverPushManger;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.adapters.ViewPagerAdapter;
import net.melbenix.drivier.modles.center.fragments.ManagerFragment;
import net.melbenix.drivier.modles.chat.ChatFragment;
import net.melbenix.drivier.modles.chat.models.MessageIndexModel;
import net.melbenix.drivier.modles.order.fragments.HelporderFragment;
import net.melbenix.drivier.modles.order.fragments.OnWayFragment;
import net.melbenix.drivier.modles.order.fragments.WaitRevicerOrderFragment;
import net.melbenix.drivier.modles.screen.MainScreenModel;
import net.melbenix.drivier.modles.screen.ScreenOrderAdapter;
import net.melbenix.drivier.modles.updata.UpdateManager;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.RxBus;
import net.melbenix.drivier.utils.UserInfoManager;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;
import net.melbenix.drivier.views.popup.SelectUseTimePopup;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 首页：待接订单、我的订单、代客下单、消息、个人中心 五个页面，右侧为订单筛选抽屉
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    private final List<Fragment> fragments = new ArrayList<>();
    private ScreenOrderAdapter productTypeAdapter;
    private ScreenOrderAdapter carTypeAdapter;
    private ScreenOrderAdapter serviceCityAdapter;
    /**
     * 当前筛选来自哪个列表：1 待接订单，5 我的订单
     */
    private int openType;
    /**
     * The city grid shows this same list object; setScreenDatas replaces it and gives the new list
     * to the adapter, and OK hands it back inside the model.
     */
    private List<IdAndNameModel> screenCitys = new ArrayList<>();

    /**
     * 回到已有的首页，关闭其上的页面
     */
    public static void lunch(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        // This order fixes the page indexes that showTab uses, with ChatFragment at 3 and
        // ManagerFragment at 4.
        fragments.addAll(Arrays.asList(new WaitRevicerOrderFragment(), new OnWayFragment(),
                new HelporderFragment(), new ChatFragment(), new ManagerFragment()));
        // A limit equal to the page count, five, keeps every page alive, so switching tabs does
        // not rebuild them.
        binding.llPagerMain.pagerMain.setOffscreenPageLimit(fragments.size());
        binding.llPagerMain.pagerMain.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragments));
        // Only four tabs are handled here. The chat button is switched by the click subscription
        // below, and a cleared group reports -1, which matches no case.
        binding.llPagerMain.llMainBottom.radioGrout.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radio_waitOrder:
                    showTab(0);
                    break;
                case R.id.radio_myOrder:
                    showTab(1);
                    break;
                case R.id.radio_dkxd:
                    showTab(2);
                    break;
                case R.id.radio_manage:
                    showTab(4);
                    break;
            }
        });
        mSubscription.add(RxView.clicks(binding.llPagerMain.llMainBottom.radioChat).subscribe(o -> {
            // Unchecks the other tabs; the -1 this sends to the listener above is ignored, so page
            // 3 stays shown.
            binding.llPagerMain.llMainBottom.radioGrout.clearCheck();
            showTab(3);
        }));
        // Checking the first tab fires the listener above, which shows page 0 at start.
        binding.llPagerMain.llMainBottom.radioWaitOrder.setChecked(true);
        initDrawer();
        mSubscription.add(UpdateManager.checkNewApp(this));
        DriverPushManger.setAlias(this, String.valueOf(UserInfoManager.getUserId()));
        // The payload is ignored; any MessageIndexModel on the bus just triggers a new unread
        // query.
        mSubscription.add(RxBus.getDefault().toFlowable(MessageIndexModel.class)
                .subscribe(model -> getMessageIndex(), Throwable::printStackTrace));
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMessageIndex();
    }

    private void showTab(int index) {
        // The chat button marks itself through the selected state rather than the group's checked
        // state, and loses it on every other page.
        binding.llPagerMain.llMainBottom.radioChat.setSelected(index == 3);
        // false switches pages without the scroll animation.
        binding.llPagerMain.pagerMain.setCurrentItem(index, false);
    }

    /**
     * 切换页面，1 待接订单，2 我的订单
     */
    @Subscriber(tag = EventTagConstants.INDEXOFMAIN)
    private void selectTab(int index) {
        // Checking a button goes through the bottom-bar listener, so event 1 shows page 0 and
        // event 2 shows page 1; other values do nothing.
        if (index == 1) {
            binding.llPagerMain.llMainBottom.radioWaitOrder.setChecked(true);
        } else if (index == 2) {
            binding.llPagerMain.llMainBottom.radioMyOrder.setChecked(true);
        }
    }

    /**
     * 未读消息红点
     */
    private void getMessageIndex() {
        // Each call adds another subscription to mSubscription; the result shows or hides the dot.
        mSubscription.add(RetrofitUtils.getLoaderServer()
                .getMessageIndex(CreateBaseRequest.getMessage("getMessageIndex", ""))
                .compose(RxTransformerHelper.applySchedulerResult(this))
                .subscribe(data -> binding.llPagerMain.llMainBottom.ivNoRead.setVisibility(
                        hasUnread(data) ? View.VISIBLE : View.GONE), Throwable::printStackTrace));
    }

    private boolean hasUnread(MessageIndexModel data) {
        // Null data, or every kind null or at zero, hides the dot; for example order 0, notice 2
        // and activity null gives true.
        return data != null && ((data.getOrderMsg() != null && data.getOrderMsg().getUnreadNum() > 0)
                || (data.getNoticeMsg() != null && data.getNoticeMsg().getUnreadNum() > 0)
                || (data.getActivityMsg() != null && data.getActivityMsg().getUnreadNum() > 0));
    }

    private void initDrawer() {
        LayoutMainDrawBinding draw = binding.llMainDraw;
        productTypeAdapter = new ScreenOrderAdapter(Arrays.asList(
                new IdAndNameModel(Constants.subTypeJj, "接机"),
                new IdAndNameModel(Constants.subTypeSj, "送机"),
                new IdAndNameModel(Constants.subTypeBC1, "市内包车"),
                new IdAndNameModel(Constants.subTypeBC2, "跨城包车"),
                new IdAndNameModel(Constants.subTypeBC3, "线路包车"),
                new IdAndNameModel(Constants.subTypeBC4, "自由包车"),
                new IdAndNameModel(Constants.subTypeJS, "单次接送")), this);
        carTypeAdapter = new ScreenOrderAdapter(Arrays.asList(
                new IdAndNameModel(Constants.carType5, "5座"),
                new IdAndNameModel(Constants.carType7, "7座"),
                new IdAndNameModel(Constants.carTypeOther, "其他")), this);
        // Starts on the empty screenCitys; cities appear only when a list sends its own through
        // setScreenDatas.
        serviceCityAdapter = new ScreenOrderAdapter(screenCitys, this);
        draw.gridProductType.setAdapter(productTypeAdapter);
        draw.gridCarType.setAdapter(carTypeAdapter);
        draw.gridServiceCity.setAdapter(serviceCityAdapter);
        mSubscription.addAll(
                RxView.clicks(draw.tvStartScreenData).subscribe(o -> selectDate(draw.tvStartScreenData)),
                RxView.clicks(draw.tvEndScreenData).subscribe(o -> selectDate(draw.tvEndScreenData)),
                RxView.clicks(draw.btnReset).subscribe(o -> {
                    // Null clears every choice; the drawer stays open and nothing is posted until
                    // OK is pressed.
                    productTypeAdapter.setCheckIds(null);
                    carTypeAdapter.setCheckIds(null);
                    serviceCityAdapter.setCheckIds(null);
                    productTypeAdapter.notifyDataSetChanged();
                    carTypeAdapter.notifyDataSetChanged();
                    serviceCityAdapter.notifyDataSetChanged();
                    draw.tvStartScreenData.setText("");
                    draw.tvEndScreenData.setText("");
                }),
                RxView.clicks(draw.btnOk).subscribe(o -> {
                    // Dates go out as the shown text, empty when none was picked. An openType
                    // equal to Constants.openTypePending sends the model to the pending list, any
                    // other value to the my-order list.
                    MainScreenModel model = new MainScreenModel();
                    model.setOpenType(openType);
                    model.setSubTypeIds(productTypeAdapter.getCheckIds());
                    model.setCarTypeIds(carTypeAdapter.getCheckIds());
                    model.setScreenCitys(screenCitys);
                    model.setScreenCityIds(serviceCityAdapter.getCheckIds());
                    model.setScreenDataStart(draw.tvStartScreenData.getText().toString());
                    model.setScreenDataEnd(draw.tvEndScreenData.getText().toString());
                    EventBus.getDefault().post(model, openType == Constants.openTypePending
                            ? EventTagConstants.SCREENSTATEPENDING : EventTagConstants.SCREENSTATEMYORDER);
                    binding.drawer.closeDrawer(GravityCompat.END);
                }));
    }

    private void selectDate(android.widget.TextView target) {
        SelectUseTimePopup popup = new SelectUseTimePopup(this, true, -10, false);
        // The chosen value is written straight into the tapped date field.
        popup.setSureOnClick(target::setText);
        popup.showPopupWindow();
    }

    /**
     * 打开筛选抽屉，显示列表当前的筛选条件
     */
    @Subscriber(tag = EventTagConstants.SCREENDATAS)
    private void setScreenDatas(MainScreenModel model) {
        // Remembered so OK posts back to the list that opened the drawer.
        openType = model.getOpenType();
        productTypeAdapter.setCheckIds(model.getSubTypeIds());
        carTypeAdapter.setCheckIds(model.getCarTypeIds());
        // A null city list becomes an empty one, so the grid and the model sent by OK hold a list
        // object.
        screenCitys = model.getScreenCitys() == null ? new ArrayList<>() : model.getScreenCitys();
        serviceCityAdapter.setList(screenCitys);
        serviceCityAdapter.setCheckIds(model.getScreenCityIds());
        productTypeAdapter.notifyDataSetChanged();
        carTypeAdapter.notifyDataSetChanged();
        serviceCityAdapter.notifyDataSetChanged();
        binding.llMainDraw.tvStartScreenData.setText(model.getScreenDataStart());
        binding.llMainDraw.tvEndScreenData.setText(model.getScreenDataEnd());
        binding.drawer.openDrawer(GravityCompat.END);
    }

    @Override
    public void goBack(boolean isfinish) {
        // Back closes an open filter drawer first and leaves the page only when the drawer is
        // shut.
        if (binding.drawer.isDrawerOpen(GravityCompat.END)) {
            binding.drawer.closeDrawer(GravityCompat.END);
        } else {
            super.goBack(isfinish);
        }
    }
}
