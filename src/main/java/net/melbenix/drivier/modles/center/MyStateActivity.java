/*
 * Shows the driver's level: avatar, name, current level name, a level bar (dsvState), and a
 * ViewPager with one DriverStateWbFragment per level. The opening Intent supplies the points and
 * service score that each fragment receives. The level data comes from the user-center
 * "getDriverClass" call, and the pages are built only after it answers. Choosing a level on the
 * bar and turning a page keep each other in step: bar levels count from 1 and pages count from 0.
 */
package net.melbenix.drivier.modles.center;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityDriverStateBinding;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.fragments.DriverStateWbFragment;
import net.melbenix.drivier.modles.center.modles.ClassList;
import net.melbenix.drivier.modles.center.modles.DriverStateModel;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.ImgUtils;
import net.melbenix.drivier.utils.LogUtil;
import net.melbenix.drivier.utils.StringUtil;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

/**
 * 车主等级
 */
public class MyStateActivity extends BaseActivity<ActivityDriverStateBinding> implements View.OnClickListener {

    /**
     * Least number of levels the reply must contain before the pager is built; also the pager's
     * off-screen limit.
     */
    private static final int MAX_LEVEL = 5;

    /**
     * Extras are read back under "driverPoints" and "serverScore" in initData, with 0 as the
     * default when absent.
     */
    public static void lunch(Activity activity, int driverPoints, float serversScore) {
        activity.startActivity(new Intent(activity, MyStateActivity.class).putExtra("driverPoints"
                , driverPoints).putExtra("serverScore", serversScore));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_state;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        setTitle("我的等级");
        binding.llCommenTitle.tvCommonRight.setText(R.string.my_state_explain);
        binding.llCommenTitle.tvCommonRight.setVisibility(View.VISIBLE);
        binding.llCommenTitle.tvCommonRight.setOnClickListener(this);

        // Runs before the bar listener is set, but the reply arrives asynchronously, so the pager
        // is still empty at this point.
        getDriverClass();
        // 设置点击监听。点击某一级，viewPageer显示对应的view
        binding.dsvState.setDriverListen((state) -> {
            LogUtil.I("" + state);
            // Until initData has set an adapter, the pager has fewer than MAX_LEVEL children, so
            // clicks are ignored. Level 3, for example, selects page index 2.
            if (binding.vpVipstateExplain.getChildCount()>=MAX_LEVEL){
                binding.vpVipstateExplain.setCurrentItem(state-1);
            }
        });
    }

    /*循环添加五级对应的权限View*/
    private void initData(DriverStateModel data) {
        // Extras come from lunch; an activity started another way shows 0 for both values.
        Intent intent = getIntent();
        int driverPoints = intent.getIntExtra("driverPoints", 0);
        float serversScore = intent.getFloatExtra("serverScore", 0);

        // Without a face URL, the bundled head icon is shown instead of a circular network image.
        if (StringUtil.isEmpty(data.getUserFace())) {
            ImgUtils.loadImgId(mContext, R.mipmap.head_icon, binding.ivHead);
        } else {
            ImgUtils.loadImgURLCircle(mContext, data.getUserFace(), binding.ivHead);
        }

        binding.tvUserName.setText(data.getUserName());

        if (!StringUtil.isEmpty(data.getDriverClassName())) {
            binding.tvDriverStateDesc.setText("当前等级：" + data.getDriverClassName());
        }
        // Treated as 1-based: it is passed to the bar unchanged and shifted by one for the pager.
        int state = data.getDriverClass();
        binding.dsvState.setDriverState(state);

        // 等级权限说明
        List<DriverStateWbFragment> driverStateWbFragments = new ArrayList<>(MAX_LEVEL);

        List<ClassList> list = data.getClassList();

        // With fewer than MAX_LEVEL entries, no adapter is set, and the pager and bar stay
        // unlinked.
        if (list != null && list.size() >= MAX_LEVEL) {
            int size = list.size();
            driverStateWbFragments.clear();
            // 列表按级别排序
            Collections.sort(list, (lhs, rhs) -> (lhs.getId() > rhs.getId()) ? 1 : -1);
            // Creates one fragment per entry, so a reply with more than MAX_LEVEL entries gives
            // more pages, in ascending id order.
            for (int index = 0; index < size; index++) {
                driverStateWbFragments.add(DriverStateWbFragment.getInstance(list.get(index),
                        driverPoints, serversScore));
            }
            binding.vpVipstateExplain.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(),
                    driverStateWbFragments));
            // Opens on the driver's own level. This works only because the sort above makes page
            // index match level minus one.
            binding.vpVipstateExplain.setCurrentItem(state - 1);
            // Keeps every level page alive, so changing level does not rebuild fragments.
            binding.vpVipstateExplain.setOffscreenPageLimit(MAX_LEVEL);
            binding.vpVipstateExplain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Sends swipes back to the bar as a 1-based level, the reverse of the click
                    // listener.
                    binding.dsvState.setClickState(position + 1);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }

    }

    /**
     * Uses the list it is given, not a copy; its size is the page count.
     */
    public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
        List<DriverStateWbFragment> list;

        public MyFragmentPagerAdapter(FragmentManager fm, List<DriverStateWbFragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

    }

    public void getDriverClass() {
        // Offline, nothing is requested, and the screen keeps only its title bar.
        if (!isNoNetwork()) {
            mLoadingDialog.showDialog();
            mSubscription.add(RetrofitUtils.getLoaderServer().getDriverClass(CreateBaseRequest
                    .getUserCenter("getDriverClass", ""))
                    .compose(RxTransformerHelper.applySchedulerResult(this))
                    .subscribe(data -> {
                        initData(data);
                    }, Throwable::printStackTrace));
        }
    }

    /**
     * The only click source registered here is the title bar's right text, which opens
     * AboutUsAcitivity with argument 10.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_common_right: /*车主等级说明*/
                AboutUsAcitivity.lunch(mContext, 10);
                break;
        }
    }

    /**
     * Adds nothing to BaseActivity's own teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
