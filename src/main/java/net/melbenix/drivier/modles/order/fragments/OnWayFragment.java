/*
 * Hosts a scrollable tab strip over a ViewPager of OnWaysFragment pages. It picks six page type
 * codes and a title array depending on whether UserInfoManager reports a team account. create
 * builds the pages, wires the tabs, and attaches the page-change listener and two click streams.
 * Every later path finds the current page by pager index into fragments, so that list and the
 * adapter must stay in the same order. The right-hand button toggles an edit flag that rightText
 * pushes into the current page, and EventBus subscribers switch pages or push a shared
 * MainScreenModel into every page.
 */
package net.melbenix.drivier.modles.order.fragments;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.LazyFragment;
import net.melbenix.drivier.databinding.FragmentOnwayBinding;
import net.melbenix.drivier.modles.center.adapters.ViewPagerAdapter;
import net.melbenix.drivier.modles.screen.MainScreenModel;
import net.melbenix.drivier.utils.UserInfoManager;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OnWayFragment extends LazyFragment<FragmentOnwayBinding> implements ViewPager.OnPageChangeListener {
    private ViewPagerAdapter mViewPager;
    /**
     * Edit mode for the current page only. It is cleared on page change and by the left button,
     * flipped by the right button, and always applied to the page through rightText.
     */
    private boolean isEdit=false;

    public void setScreenModel(MainScreenModel screenModel) {
        this.screenModel = screenModel;
    }

    public MainScreenModel getScreenModel() {
        return screenModel;
    }

    private List<Fragment> fragments;
    /**
     * Replaced wholesale by the setScreenStateMyOrder event. The left button fills this same
     * instance and posts it on, so whoever receives it gets this object.
     */
    private MainScreenModel screenModel;

    /**
     * Both lazy hooks do nothing; all pages and listeners are built once in create.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_onway;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        fragments = new ArrayList<>();
        screenModel = new MainScreenModel();
        String[] tabTitles;
        // Team accounts get type 6 as the second page and no type 4, while the other list ends
        // with 4 instead. Each position here must match the title at the same index of the chosen
        // string array.
        if (UserInfoManager.isTeam()) {
            fragments.add(OnWaysFragment.getInstance(0));
            fragments.add(OnWaysFragment.getInstance(6));
            fragments.add(OnWaysFragment.getInstance(1));
            fragments.add(OnWaysFragment.getInstance(2));
            fragments.add(OnWaysFragment.getInstance(502));
            fragments.add(OnWaysFragment.getInstance(3));
            tabTitles = getActivity().getResources().getStringArray(R.array.on_way_type);
        } else {
            fragments.add(OnWaysFragment.getInstance(0));
            fragments.add(OnWaysFragment.getInstance(1));
            fragments.add(OnWaysFragment.getInstance(2));
            fragments.add(OnWaysFragment.getInstance(502));
            fragments.add(OnWaysFragment.getInstance(3));
            fragments.add(OnWaysFragment.getInstance(4));
            tabTitles = getActivity().getResources().getStringArray(R.array.on_way_type2);
        }
        for (String title : tabTitles) {
            // The second argument selects any tab whose title equals the first one, so normally
            // only the first tab starts selected.
            binding.tlType.addTab(binding.tlType.newTab().setText(title), title.equals(tabTitles[0]));
        }
        binding.tlType.setTabMode(TabLayout.MODE_SCROLLABLE);
        mViewPager = new ViewPagerAdapter(getChildFragmentManager(), fragments);
        mViewPager.setTitles(Arrays.asList(tabTitles));
        binding.vpContent.setAdapter(mViewPager);
        binding.tlType.setupWithViewPager(binding.vpContent);
        // Opens on the second page (index 1) rather than the first.
        binding.vpContent.setCurrentItem(1);

        // The merge flag is read from the driver info, falling back to the user info when that is
        // empty; only the exact string "1" shows the button. Unlike onPageSelected, this check
        // ignores the page type.
        binding.tvRight.setVisibility("1".equals((TextUtils.isEmpty(UserInfoManager.getDriverInfo().getSignMergeOrder()) ? (UserInfoManager.getUserInfo().getSignMergeOrder()):(UserInfoManager.getDriverInfo().getSignMergeOrder()))) ? View.VISIBLE : View.GONE);
        // Added after setCurrentItem, so the initial jump to index 1 does not run onPageSelected
        // here.
        binding.vpContent.addOnPageChangeListener(this);

        mSubscription.addAll(
                RxView.clicks(binding.tvLeft).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Ends edit mode on the current page. It then copies that page's city list
                        // into the shared model with open type 5 and posts it under the tag
                        // setScreenDatas.
                        isEdit = false;
                        rightText();
                        OnWaysFragment fragment = (OnWaysFragment) fragments.get(binding.vpContent.getCurrentItem());
                        screenModel.setScreenCitys(fragment.serviceCityListDo);
                        screenModel.setOpenType(5);
                        EventBus.getDefault().post(screenModel, "setScreenDatas");
                    }
                }),
                RxView.clicks(binding.tvRight).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        isEdit = !isEdit;
                        rightText();
                    }
                })
        );
    }

    /**
     * The event value is a page index, so its meaning depends on which list create built: index 1
     * is the type 6 page for teams and the type 1 page otherwise.
     */
    @Subscriber(tag = "onwaysorder")
    public void onWaysOrder(int order) {
        if (binding.vpContent != null) {
            binding.vpContent.setCurrentItem(order);
        }
    }

    @Subscriber(tag = "setScreenStateMyOrder")
    private void setScreenState(MainScreenModel screenState) {
        // A null model is ignored. Otherwise it becomes the current model and is handed to every
        // page, which relies on each entry being an OnWaysFragment, as create ensures.
        if (screenState != null) {
            setScreenModel(screenState);
            for (int i = 0; i < fragments.size(); i++) {
                ((OnWaysFragment) fragments.get(i)).setScreenState(screenState);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Any page change cancels edit mode. The button is hidden, then shown again only when the
        // page's mType is 1, 2 or 6 and the merge flag is "1"; a page with mType 3 keeps it hidden
        // even when the flag is "1".
        isEdit = false;
        OnWaysFragment fragment = (OnWaysFragment) fragments.get(binding.vpContent.getCurrentItem());
        binding.tvRight.setVisibility(View.GONE);
        if ((2==fragment.mType||1==fragment.mType||6==fragment.mType)&&"1".equals(TextUtils.isEmpty(UserInfoManager.getDriverInfo().getSignMergeOrder()) ? (UserInfoManager.getUserInfo().getSignMergeOrder()) : (UserInfoManager.getDriverInfo().getSignMergeOrder()))) {
            binding.tvRight.setVisibility(View.VISIBLE);
        }
        // Resets the label and pushes edit mode off into the newly selected page.
        rightText();
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Shows the cancel label while editing and the batch-operation label otherwise, then passes
     * the flag to the page at the current pager index.
     */
    public void rightText() {
        binding.tvRight.setText(isEdit ? "取消" : "批量操作");
        OnWaysFragment fragment = (OnWaysFragment) fragments.get(binding.vpContent.getCurrentItem());
        fragment.setEdit(isEdit);
    }
}
