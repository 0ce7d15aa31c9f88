/*
 * Shows a swipeable four-page introduction with a row of indicator dots and a skip button. create
 * runs initViews, initDots and skipClick in that order. initDots sizes its dot array from the
 * views list, so it must run after initViews has filled that list. The pager reports page changes
 * through onPageSelected, which passes the position to setCurrentDot; that method and initDots
 * share currentIndex to track the selected dot.
 */
package net.melbenix.drivier.modles;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityGuideBinding;
import net.melbenix.drivier.modles.acount.LoginActivity;
import net.melbenix.drivier.modles.acount.adapters.MyViewPagerAdapter;
import net.melbenix.drivier.utils.SPUtilHelpr;

/**
 * 新手引导
 */

public class GuideActivity extends BaseActivity<ActivityGuideBinding> implements ViewPager.OnPageChangeListener {

	MyViewPagerAdapter vpAdapter;
	//装ViewPager的图
	private List<View> views;
	// 底部小点图片
	private ImageView[] dots;
	// 记录当前选中位置
	private int currentIndex;

	public static void lunch(Context context) {
		context.startActivity(new Intent(context, GuideActivity.class));
	}

	@Override
	public void create(Bundle savedInstanceState) {
		initViews();
		initDots();
		skipClick();
	}

	public int getLayoutId() {
		return R.layout.activity_guide;
	}


	private void initViews() {
		LayoutInflater inflater = LayoutInflater.from(this);

		views = new ArrayList<View>();
		// 初始化引导图片列表
		views.add(inflater.inflate(R.layout.lead_page_one, null));
		views.add(inflater.inflate(R.layout.lead_page_two, null));
		views.add(inflater.inflate(R.layout.lead_page_three, null));
		views.add(inflater.inflate(R.layout.lead_page_four, null));

		// 初始化Adapter
		vpAdapter = new MyViewPagerAdapter(views, this);
		binding.viewpagerGuide.setAdapter(vpAdapter);
		// 绑定回调
		binding.viewpagerGuide.addOnPageChangeListener(this);
	}

	/**
	 * 初始化底部点
	 */
	private void initDots() {
		// There is one dot per page, so a page added in initViews gets its dot here with no other
		// change.
		dots = new ImageView[views.size()];
		// 循环取得小点图片
		for (int i = 0; i < views.size(); i++) {
			ImageView dot  = new ImageView(this);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			dot.setLayoutParams(params);
			dot.setPadding(10,0,0,0);
			dot.setImageResource(R.drawable.guide_dot);//设置图片
			dots[i] = dot;
			// An enabled dot means unselected; the selected dot is the one set to disabled, as the
			// first one is below.
			dots[i].setEnabled(true);
			binding.llayoutDot.addView(dot);
		}
		// 设置第一个点为选中状态
		currentIndex = 0;
		dots[currentIndex].setEnabled(false);

	}

	private void skipClick(){
		// Finishes after launching login, so going back from the login screen does not return to
		// the guide.
		binding.btnSkip.setOnClickListener(v -> {
			//保存第一次进入
			SPUtilHelpr.SavefirstIn();
			LoginActivity.launch(this,false);
			finish();
		});
	}

	/**
	 * 设置当前页面的位置
	 */
	private void setCurrentDot(int position) {
		// Ignores out-of-range positions and reselecting the current page, so the dot swap below
		// runs only on a real change.
		if(position < 0 || position > views.size() - 1 || currentIndex == position)
			return ;

		// On the last page (index 3 of four), the dots and skip button are hidden. INVISIBLE keeps
		// the button's space in the layout, while GONE collapses the dot row. Leaving that page
		// shows both again.
		if (position == views.size() - 1 ){
			binding.llayoutDot.setVisibility(View.GONE);
			binding.btnSkip.setVisibility(View.INVISIBLE);
		}else {
			binding.llayoutDot.setVisibility(View.VISIBLE);
			binding.btnSkip.setVisibility(View.VISIBLE);
		}

		// 设置该位置为选中状态
		dots[position].setEnabled(false);
		// 取消之前位置的点的状态
		dots[currentIndex].setEnabled(true);
		// 设置当前位置
		currentIndex = position;

	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		setCurrentDot(arg0);
	}

}
