/*
 * Hosts three coupon tabs in a ViewPager, each a CommonCouponFragment built with its own index and
 * a second number from 1 to 3, plus the productType and amount extras. Tab labels start with a
 * count of zero; setTabTitle is public, so a count can later be written into the matching label.
 */
package net.melbenix.drivier.modles.center;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityMycouponBinding;
import net.melbenix.drivier.modles.center.adapters.TablayoutAdapter;
import net.melbenix.drivier.modles.center.fragments.CommonCouponFragment;

public class MyCouponActivity extends BaseActivity<ActivityMycouponBinding> {
    private TablayoutAdapter tablayoutAdapter;
    /**
     * Both defaults are replaced in create by getStringExtra, which returns null when the extra
     * was not supplied.
     */
    private String productType = "";
    private String amount = "";

    public static void lunch(Activity mActivity, String productType, String amount) {
        mActivity.startActivity(new Intent(mActivity, MyCouponActivity.class).putExtra("productType", productType)
                .putExtra("amount", amount));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mycoupon;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        setTitle(R.string.title_my_couop);
        productType = getIntent().getStringExtra("productType");
        amount = getIntent().getStringExtra("amount");
        initViewPager();
    }

    private void initViewPager() {
        tablayoutAdapter = new TablayoutAdapter(getSupportFragmentManager());
        tablayoutAdapter.addFrag(CommonCouponFragment.getInstance(0, 1, productType, amount), "未使用(0)");
        tablayoutAdapter.addFrag(CommonCouponFragment.getInstance(1, 2, productType, amount), "已使用(0)");
        tablayoutAdapter.addFrag(CommonCouponFragment.getInstance(2, 3, productType, amount), "已过期(0)");
        binding.couponViewpager.setAdapter(tablayoutAdapter);
        binding.couponTablayout.setupWithViewPager(binding.couponViewpager);
        // A limit of 3 covers every other tab, so all three fragments stay alive while the user
        // switches tabs.
        binding.couponViewpager.setOffscreenPageLimit(3);
    }

    /**
     * position must be within the current tab count or the call does nothing; for example,
     * setTabTitle(1, 4) relabels the second tab with its base label and "(4)".
     */
    public void setTabTitle(int position, int counts) {
        int tabCounts = binding.couponTablayout.getTabCount();
        if (position >= 0 && position < tabCounts) {
            StringBuffer stringBuffer = new StringBuffer();
            // Only positions 0 to 2 have a base label; the tab count check guards the range, and
            // initViewPager adds exactly three tabs.
            switch (position) {
                case 0:
                    stringBuffer.append("未使用");
                    break;
                case 1:
                    stringBuffer.append("已使用");
                    break;
                case 2:
                    stringBuffer.append("已过期");
                    break;
            }
            stringBuffer.append("(");
            stringBuffer.append(counts);
            stringBuffer.append(")");
            binding.couponTablayout.getTabAt(position).setText(stringBuffer.toString());
        }
    }

}
