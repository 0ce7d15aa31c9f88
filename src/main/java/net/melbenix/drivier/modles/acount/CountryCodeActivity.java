/*
 * Shows a searchable list of country area codes fetched from the server, sorted by the pinyin
 * comparator, with a sticky group header and a letter side bar. create builds the comparator, list
 * and adapter, wires Rx subscriptions for row clicks, scrolling and search text, and then requests
 * the data. A successful response replaces CountryDataList, sorts it and hands it to the adapter.
 * A click either saves the chosen area code through SPUtilHelpr or returns it under "areaCode" as
 * the activity result, then finishes. Empty or failed loads switch to the state view, whose button
 * retries or opens network settings.
 */
package net.melbenix.drivier.modles.acount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding2.widget.AbsListViewScrollEvent;
import com.jakewharton.rxbinding2.widget.RxAbsListView;
import com.jakewharton.rxbinding2.widget.RxAdapterView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityCountryListBinding;
import net.melbenix.drivier.modles.acount.adapters.SortAdapter;
import net.melbenix.drivier.modles.acount.modles.CountryCode;
import net.melbenix.drivier.modles.acount.modles.CountryModel;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.AppUtils;
import net.melbenix.drivier.utils.PinyinCountryComparator;
import net.melbenix.drivier.utils.SPUtilHelpr;
import net.melbenix.drivier.utils.StringUtil;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

public class CountryCodeActivity extends BaseActivity<ActivityCountryListBinding> {
    /**
     * Full unfiltered list that the search filter reads from; the successful request replaces this
     * reference with the server list.
     */
    private List<CountryModel> CountryDataList;

    private SortAdapter adapter;
    private PinyinCountryComparator pinyinComparator;

    /**
     * Last first-visible position and first-child top seen by the scroll handler; they are only
     * kept current, because every branch still calls processStick.
     */
    private int mCurrentScrollItemPosition;
    private int mCurrentScrollItemTop;

    /**
     * Defaults to true, so a plain launch saves the picked code; launchforReturn passes false so
     * the code is returned instead.
     */
    private boolean isNeedSpSave=true;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, CountryCodeActivity.class));
    }
    public static void launchforReturn(Activity activity,int requestCode) {
        activity.startActivityForResult(new Intent(activity, CountryCodeActivity.class).putExtra("isNeedSpSave", false),requestCode);
    }

    @Override
    public void create(Bundle savedInstanceState) {
        setTitle(getString(R.string.country_code));
        initVar();
        initViews();
        countryRequest();

        // Read after the subscriptions are set up, which is enough because the click lambda reads
        // the field only when a row is tapped.
        isNeedSpSave=getIntent().getBooleanExtra("isNeedSpSave",isNeedSpSave);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_country_list;
    }

    private void initVar() {

        pinyinComparator = new PinyinCountryComparator();
        CountryDataList = new ArrayList<>();
        // The adapter starts on the empty list and is refilled later through updateListView.
        adapter = new SortAdapter(this, CountryDataList);
        binding.lvCountry.setAdapter(adapter);
    }

    private void initViews() {
        /*
         * 监听ListView点击事件
         */
        mSubscription.add(RxAdapterView.itemClicks(binding.lvCountry)
                .subscribe(position -> {
                    // The position refers to the adapter's current, possibly filtered, list rather
                    // than CountryDataList.
                    CountryModel c  = (CountryModel) adapter.getItem(position);
                    if (isNeedSpSave){
                        SPUtilHelpr.saveCountryCode(c.getAreaCode());
                    }else {
                        Intent intent=new Intent();
                        if (c!=null){
                            intent.putExtra("areaCode",c.getAreaCode());
                        }
                        // RESULT_OK is sent even when the item is null and no areaCode extra was
                        // added.
                        setResult(Activity.RESULT_OK,intent);
                    }
                    finish();
                }));

        /*
          监听ListView滚动事件
         */
        mSubscription.add(RxAbsListView.scrollEvents(binding.lvCountry)
                .subscribe(absListViewScrollEvent -> {
                    //设置头
                    updateindex(absListViewScrollEvent.firstVisibleItem());
                    //设置悬浮头
                    if (absListViewScrollEvent.firstVisibleItem() > mCurrentScrollItemPosition) {
                        mCurrentScrollItemPosition = absListViewScrollEvent.firstVisibleItem();
                        processStick(absListViewScrollEvent.firstVisibleItem(), absListViewScrollEvent.totalItemCount());
                    } else if (absListViewScrollEvent.firstVisibleItem() < mCurrentScrollItemPosition) {
                        mCurrentScrollItemPosition = absListViewScrollEvent.firstVisibleItem();
                        processStick(absListViewScrollEvent.firstVisibleItem(), absListViewScrollEvent.totalItemCount());
                    } else {
                        // Same first position as last time: the top of the first child is compared
                        // instead, and the handler does nothing when the list has no children.
                        View firstView = binding.lvCountry.getChildAt(0);
                        if (firstView != null) {
                            int top = firstView.getTop();
                            if (top < mCurrentScrollItemTop) {
                                mCurrentScrollItemTop = top;
                                processStick(absListViewScrollEvent.firstVisibleItem(), absListViewScrollEvent.totalItemCount());
                            } else {
                                mCurrentScrollItemTop = top;
                                processStick(absListViewScrollEvent.firstVisibleItem(), absListViewScrollEvent.totalItemCount());
                            }
                        }
                    }
                }));

        mSubscription.add(RxTextView.textChanges(binding.topSearch.editCountry)
                .subscribe(s -> {
                    // The query is lowercased before filtering, while names and codes are compared
                    // as they are.
                    List<CountryModel> countries = dataUpdate(s.toString().toLowerCase());
                    adapter.updateListView(countries);
                    binding.stateView.setVisibility(View.GONE);
                })
        );

        /*
         * 为右侧的字母设置触摸事件
         */
        binding.sidrbar.setmTextDialog(binding.dialog);
        binding.sidrbar.setOnTouchingLetterChangedListener(s -> {
            // Clearing the search text fires the text-change handler, which restores the full list
            // before the lookup below, so the position refers to the unfiltered list.
            binding.topSearch.editCountry.setText("");
            //该字母首次出现的位置
            int position = adapter.getPositionForSection(s.charAt(0));
            // -1 means no entry starts with that letter, so the list is not moved.
            if (position != -1) {
                binding.lvCountry.setSelection(position);
            }
        });
    }

    public void updateindex(int firstVisibleItem) {
        if (adapter != null) {
            initInvalidate(firstVisibleItem);
        }
    }
    /**
     * When offline, the no-network state replaces the list and the header is left untouched;
     * otherwise an empty adapter leaves the title as "" and shows the search-empty frame.
     */
    private void initInvalidate(int firstVisibleItem) {
        String indexTitle = "";
        if (!isNetworkConnected()) {
            onNoNetwork();
        } else {
            if (adapter.getCount() != 0){
                CountryModel c = (CountryModel) adapter.getItem(firstVisibleItem);
                if (c!=null){
                    indexTitle= c.getFirstChar();
                }
                binding.linearSearch.frameSearchNull.setVisibility(View.GONE);

            }else {
                binding.linearSearch.frameSearchNull.setVisibility(View.VISIBLE);
            }
        /*
         * 标题字母显示
         */
            onSelection(indexTitle);
        }
    }

    /**
     * Text is only set when it changes, and Y is reset to the top of the parent so the push from
     * processStick is undone; updateindex runs before processStick in each scroll event.
     */
    private void onSelection(String s) {
        if (binding.tvText != null) {
            if (!binding.tvText.getText().toString().equals(s))
                binding.tvText.setText(s);
            if (binding.linGrouptitle.getY() != 0) {
                binding.linGrouptitle.setY(0);
            }
        }
    }

    /**
     * Pushes the sticky header up when the next row starts a new group. For example, with a header
     * 40 px high and the next row's top at 25 px, the header is translated by 25 − 40 = −15 px.
     */
    private void processStick(int firstVisibleItem, int totalItemCount) {

        // Guards that a next item exists; the map lookup subtracts the list's header view count to
        // turn a list position into an adapter index.
        if (firstVisibleItem < totalItemCount - 1) {
            if (adapter.getMapTitle().get(firstVisibleItem -  binding.lvCountry.getHeaderViewsCount() + 1) != null) {
                int nextTop = binding.lvCountry.getChildAt(1).getTop();
                if (nextTop <= binding.tvText.getHeight()) {
                    if (binding.linGrouptitle.getVisibility() != View.VISIBLE) {
                        binding.linGrouptitle.setVisibility(View.VISIBLE);
                    }
                    binding.linGrouptitle.setTranslationY(nextTop -  binding.tvText.getHeight());
                }
            }
        }
    }

    /**
     * An empty filter returns CountryDataList itself, so the sort below runs on that list in
     * place. Otherwise an entry matches if the filter appears inside its name or code, or starts
     * the first-spell form of either; for example "86" matches a code of "86".
     */
    private List<CountryModel> dataUpdate(String filterStr) {
        List<CountryModel> c = new ArrayList<>();

        if (TextUtils.isEmpty(filterStr)) {
            c = CountryDataList;
        } else {
            for (CountryModel country : CountryDataList) {
                String name = country.getNameChs();
                String code = country.getAreaCode();

                // Prefixing "" turns a null name or code into the text "null", so indexOf never
                // runs on null.
                name = "" + name;
                code = "" + code;
                if(name.indexOf(filterStr.toString()) !=-1|| StringUtil.converterToFirstSpell(name).startsWith(filterStr)
                        || code.indexOf(filterStr.toString())!=-1||StringUtil.converterToFirstSpell(code).startsWith(filterStr)){
                    c.add(country);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(c, pinyinComparator);

        return c;
    }


    /**获取国家地区列表**/
    private void countryRequest() {
        // The loading dialog is dismissed in both the error callback and the success handler.
        mLoadingDialog.showDialog();
        BaseRequestNew baseRequestNew = CreateBaseRequest.getCommons(
                "getAreaCode","");

        mSubscription.add(RetrofitUtils.getLoaderServer().getAreaCode(baseRequestNew)
                .compose(RxTransformerHelper.applySchedulersResult(this, (code, desc) -> {
                    mLoadingDialog.dismiss();
                    // The error callback uses NET_ERROR for a missing connection. Every other code
                    // shows the server's description with a reload button.
                    if (code == RxTransformerHelper.NET_ERROR) {
                        onNoNetwork();
                    } else {
                        loadError(desc);
                    }
                }))
                .subscribe(data -> {
                            mLoadingDialog.dismiss();
                            // A null response, a null list or an empty list all lead to the
                            // no-data state.
                            if (data == null||data.getDataList() == null || data.getDataList().size() == 0) {
                                onNoData();
                            } else {
                                // The reference is replaced rather than copied into, so later
                                // searches filter the server list.
                                CountryDataList = data.getDataList();
                                Collections.sort(CountryDataList, pinyinComparator);
                                adapter.updateListView(CountryDataList);
                                setViewState(true);
                            }
                        }
                        , throwable -> {
                            // Errors that reach this handler are only printed.
                            throwable.printStackTrace();
                        }));
    }

    /**
     * The retry button repeats the whole request, loading dialog included.
     */
    private void onNoData() {
        setViewState(false);
        binding.stateView.setNoDataState("暂无数据", "点击刷新");
        binding.stateView.setstateViewBtnListener(() -> {
            countryRequest();
        });
    }
    /**
     * The server's description is shown together with the no-network image and a reload button.
     */
    private void loadError(String error) {
        setViewState(false);
        binding.stateView.setNoNetState(error, "重新加载");
        binding.stateView.setImgState(R.mipmap.no_net);
        binding.stateView.setstateViewBtnListener(() -> {
            countryRequest();
        });
    }
    private void onNoNetwork() {
        setViewState(false);
        binding.stateView.setNoNetState("暂无网络", "点击设置");
        binding.stateView.setstateViewBtnListener(() -> {
            // Connectivity is checked again at click time: still offline opens the settings, and
            // online retries the request.
            if (!isNetworkConnected()) {
                AppUtils.setNetState(this);
            } else {
                countryRequest();
            }
        });
    }
    /**
     * true shows the header and side bar and hides the state view; false does the reverse and also
     * hides the search-empty frame so it does not show over the state view.
     */
    private void setViewState(boolean isshow) {
        if (isshow) {
            binding.linGrouptitle.setVisibility(View.VISIBLE);
            binding.sidrbar.setVisibility(View.VISIBLE);
            binding.stateView.setVisibility(View.GONE);
        } else {
            binding.linGrouptitle.setVisibility(View.GONE);
            binding.sidrbar.setVisibility(View.GONE);
            binding.linearSearch.frameSearchNull.setVisibility(View.GONE);
            binding.stateView.setVisibility(View.VISIBLE);
        }
    }
}
