/*
 * Hosts a single OnWaysFragment that lists one driver's orders filtered by an order type. Both
 * values arrive through the Intent built in launch. create reads them, picks a title from the type
 * and adds the fragment into the fl_fragment container.
 */
package net.melbenix.drivier.modles.mencarleave;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityDriverOrderBinding;
import net.melbenix.drivier.modles.order.fragments.OnWaysFragment;

/**
 * 司导
 */
public class DriverOrderListActivity extends BaseActivity<ActivityDriverOrderBinding> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_order;
    }

    private int orderType;
    private String driverId;

    public static void launch(Context context, int orderType, String driverId) {
        Intent intent = new Intent(context, DriverOrderListActivity.class);
        //0.全部 2.待完成 3.已完成
        intent.putExtra("orderType", orderType);
        intent.putExtra("driverId", driverId);
        context.startActivity(intent);
    }

    @Override
    public void create(Bundle savedInstanceState) {
        orderType = getIntent().getIntExtra("orderType", 0);
        // Only types 0, 2 and 3 set a title; any other value, such as 1, leaves the title
        // unchanged but still passes that type to the fragment.
        switch (orderType) {
            case 0:
                setTitle("全部订单");
                break;
            case 2:
                setTitle("待完成订单");
                break;
            case 3:
                setTitle("已完成订单");
                break;
        }
        // getStringExtra returns null if the extra was not supplied, and that null is passed on to
        // OnWaysFragment.getInstance.
        driverId = getIntent().getStringExtra("driverId");
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        OnWaysFragment fragment = OnWaysFragment.getInstance(driverId, orderType);
        // add is used, not replace, so the fragment is placed into fl_fragment without removing
        // anything already there.
        transaction.add(R.id.fl_fragment, fragment);
        transaction.commit();
    }
}
