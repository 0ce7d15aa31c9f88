/*
 * Shows a single driver level. A hint names the next level, the level's privilege text appears as
 * HTML in a WebView built in code, and two progress bars compare the driver's service score and
 * points with that level's minimums. getInstance packs the level, points and score into arguments,
 * and create reads them. onDestroy tears the WebView down.
 */
package net.melbenix.drivier.modles.center.fragments;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.LazyFragment;
import net.melbenix.drivier.databinding.FragmentDriverWebBinding;
import net.melbenix.drivier.modles.center.modles.ClassList;
import net.melbenix.drivier.utils.LogUtil;
import net.melbenix.drivier.views.ExpandWebView;

/**
 * 司机等级对应装备加载
 */

public class DriverStateWbFragment extends LazyFragment<FragmentDriverWebBinding> {
    ExpandWebView webView;
    public static DriverStateWbFragment getInstance(ClassList poweStr,int driverPoints,float serverScore){
        Bundle bundle = new Bundle();
        bundle.putParcelable("poweStr",poweStr);
        bundle.putInt("driverPoints",driverPoints);
        bundle.putFloat("serverScore",serverScore);
        DriverStateWbFragment driverStateWbFragment = new DriverStateWbFragment();
        driverStateWbFragment.setArguments(bundle);
        return driverStateWbFragment;
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_driver_web;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        initData();
    }

    private void initData() {
        // The WebView uses the application context and fills the llWebview container; onDestroy
        // removes and destroys it.
        webView = new ExpandWebView(getActivity().getApplicationContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        binding.llWebview.addView(webView);
        initSettings(webView);
        Bundle bundle = getArguments();
        // Without arguments the WebView stays blank and the hint and bars keep their layout
        // defaults.
        if(bundle != null){
            ClassList poweStr = bundle.getParcelable("poweStr");
            int driverPoints = bundle.getInt("driverPoints");
            float serverScore = bundle.getFloat("serverScore");
            loadData(webView,poweStr,driverPoints,serverScore);
        }
    }

    private void initSettings(WebView webView) {
        if(webView.getSettings() != null){
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setSupportZoom(false);
            webView.getSettings().setBuiltInZoomControls(true);
        }

    }

    /**
     * 加载应该展示的数据
     */
    private void loadData(WebView webView, ClassList poweStr, int driverPoints, float serverScore) {
        // A null level leaves the hint, page and bars untouched.
        if(poweStr != null){
            //加载对应等级信息
            getDriverDesc(poweStr.getLevel());
            LogUtil.I(poweStr.toString());
            loadWebData(webView, poweStr.getPrivilegeDescription());
            //当前进度的数据赋值
            binding.lpgServerScore.setMaxProgress(poweStr.getMinServiceScore());
            binding.lpgDriverPoints.setMaxProgress(poweStr.getMinPoints());
            binding.lpgServerScore.setCurrnetCount(serverScore);
            binding.lpgDriverPoints.setCurrnetCount(driverPoints);
        }

    }

    private void loadWebData(WebView webView, String data) {
        // The HTML is passed as is with a null base URL, so characters such as '#' and '%' keep
        // their meaning.
        webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * 根据等级显示等级提示文字
     */
    private void getDriverDesc(int level) {
        // Levels 1 to 4 name the next star level, and 5 says the top is reached; any other value
        // leaves the text unchanged.
        switch (level) {
            case 1:
                binding.tvNextState.setText("距离下一个等级：二星司导");
                break;
            case 2:
                binding.tvNextState.setText("距离下一个等级：三星司导");
                break;
            case 3:
                binding.tvNextState.setText("距离下一个等级：四星司导");
                break;
            case 4:
                binding.tvNextState.setText("距离下一个等级：五星司导");
                break;
            case 5:
                binding.tvNextState.setText("您已到达最高等级：五星司导");
                break;
        }

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes child views, destroys the WebView and clears the field before detaching it from
        // the container; the null check keeps a second call from repeating this.
        if(webView != null){
            webView.removeAllViews();
            webView.destroy();
            webView = null;
            binding.llWebview.removeAllViews();
        }
    }
}
