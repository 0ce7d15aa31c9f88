package net.melbenix.drivier.modles.acount.adapters;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import net.melbenix.drivier.modles.acount.LoginActivity;
import net.melbenix.drivier.utils.SPUtilHelpr;

/**
 * Pages of the first-run guide. The last page has no skip button, so tapping it leaves the guide
 * the same way skip does: the first entry is saved and the login screen opens.
 */
public class MyViewPagerAdapter extends PagerAdapter {

    private List<View> views;
    private Activity activity;

    public MyViewPagerAdapter(List<View> views, Activity activity) {
        this.views = views;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        container.addView(view, 0);
        if (position == views.size() - 1) {
            view.setOnClickListener(v -> {
                //保存第一次进入
                SPUtilHelpr.SavefirstIn();
                LoginActivity.launch(activity, false);
                activity.finish();
            });
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }
}
