/*
 * Lets the user pick one city, either from a two-level list (countries or provinces first, then
 * their cities) or by keyword search, and hands the chosen city model back to the caller as the
 * activity result. create reads the open type, wires every view in init, then NetRequest loads a
 * single response and keeps either its country list or its province list, which getAllCityLists
 * flattens into allCityLists for searching. Scrolling the first-level list drives a floating
 * section header through updateIndex and processStick, and the letter sidebar jumps to a section.
 * Clicking a city or a search result finishes with RESULT_OK.
 */
package net.melbenix.drivier.modles.center.drivercertification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityLiveCityBinding;
import net.melbenix.drivier.databinding.ItemListReceiveCityTwoBinding;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.adapters.ReceiveCityOneListAdapter;
import net.melbenix.drivier.modles.center.adapters.ReceiveCityTwoListAdapter;
import net.melbenix.drivier.modles.center.modles.CityModel;
import net.melbenix.drivier.modles.center.modles.ReOrCityModel;
import net.melbenix.drivier.modles.center.modles.ReOrCountryModel;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.LogUtil;
import net.melbenix.drivier.utils.StringUtil;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

/**
 * 所在城市页面
 */

public class LiveCitySelectActivity extends BaseActivity<ActivityLiveCityBinding> {

    /**
     * Extra key under which the selected ReOrCityModel is put into the result Intent by both item
     * click handlers.
     */
    public static final String DATARETURN = "liveCity";

    /**
     * 国内
     */
    public static final int openTypeDomestic = 1;

    /**
     * 国外
     */
    public static final int openTypeInter = 2;

    /**
     * Current search result, shared between the background filter and the adapter update; it may
     * end up being the allCityLists object itself when the keyword is empty.
     */
    private List<ReOrCityModel> searchLists;

    /**
     * First-level data in domestic mode; reOrCountryModels plays the same role in international
     * mode.
     */
    private List<ReOrCountryModel> provinces;

    /**
     * City list of the last clicked first-level row; the second-level click handler indexes into
     * this field, so it must stay in step with what receiveCityTwoListAdapter shows.
     */
    private List<ReOrCityModel> reOrCityModels;
    private List<ReOrCountryModel> reOrCountryModels;

    private ReceiveCityOneListAdapter receiveCityOneListAdapter;
    private ReceiveCityTwoListAdapter receiveCityTwoListAdapter;
    //二级城市搜索结果列表
    private ReceiveCityTwoListAdapter reOrCitySearchAdapter;

    //获取所有城市列表
    private List<ReOrCityModel> allCityLists;

    /**
     * 1:国内，2：国外
     */
    private int openType;

    /**
     * 所有滑动的item的位置,准确控制一级菜单的固定悬浮
     **/
    private int mCurrentScrollItemPosition;
    /**
     * Top offset of the first visible row, only compared when the first visible position has not
     * changed between scroll callbacks.
     */
    private int mCurrentScrollItemTop;

    /**
     * A null context makes this a no-op; openType should be openTypeDomestic or openTypeInter,
     * because any other value matches neither branch and the lists stay empty.
     */
    public static void launch(Activity context, int requestCode, int openType) {
        if (context != null) {
            Intent intent = new Intent(context, LiveCitySelectActivity.class);
            intent.putExtra("openType", openType);
            context.startActivityForResult(intent, requestCode);
        }
    }


    @Override
    public void create(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is missing. init must run before NetRequest, because the
        // response handler calls setList on adapters that init creates.
        openType = getIntent().getIntExtra("openType", 0);
        init();
        NetRequest();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_live_city;
    }

    /**
     * Rebuilds allCityLists from scratch by appending every city of every country or province in
     * order, skipping entries whose city list is null or empty. For example, two provinces with 3
     * and 0 cities give a flat list of 3.
     */
    private void getAllCityLists(int openType) {
        allCityLists = new ArrayList<>();
        if (openType == openTypeInter) {
            if (reOrCountryModels != null && reOrCountryModels.size() > 0) {
                for (int i = 0; i < reOrCountryModels.size(); i++) {
                    if (reOrCountryModels.get(i).getCityList() != null && reOrCountryModels.get(i).getCityList().size() > 0) {
                        for (int j = 0; j < reOrCountryModels.get(i).getCityList().size(); j++) {
                            allCityLists.add(reOrCountryModels.get(i).getCityList().get(j));
                        }
                    }
                }
            }
        } else if (openType == openTypeDomestic) {
            if (provinces != null && provinces.size() > 0) {
                for (int i = 0; i < provinces.size(); i++) {
                    if (provinces.get(i).getCityList() != null && provinces.get(i).getCityList().size() > 0) {
                        for (int j = 0; j < provinces.get(i).getCityList().size(); j++) {
                            allCityLists.add(provinces.get(i).getCityList().get(j));
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates all lists as empty ArrayLists and builds the adapters on them, so every handler has
     * non-null data before the network reply arrives.
     */
    public void init() {
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {

            // Concatenating with an empty string turns a null text into the text "null" instead of
            // throwing.
            String keyword = v.getText() + "";
            boolean flag;
            // Only the keyboard search action is handled; returning false for any other action
            // leaves it to the default editor behaviour.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {// 修改回车键功能
                showLoadingDialog();
                hideKeyboard(v);
                // A blank keyword switches back to the two-level lists, while the filter still
                // runs and returns the full flat list.
                if (!TextUtils.isEmpty(keyword.toString().trim())) {
                    binding.flayoutDel.setVisibility(View.VISIBLE);
                    binding.linearSearch.getRoot().setVisibility(View.VISIBLE);
                    binding.linearSelectCity.setVisibility(View.GONE);
                } else {
                    binding.flayoutDel.setVisibility(View.INVISIBLE);
                    binding.linearSearch.getRoot().setVisibility(View.GONE);
                    binding.linearSelectCity.setVisibility(View.VISIBLE);
                }
                // Filtering runs inside the Observable, which applySchedulers composes; the
                // keyword is lowercased before it reaches dataUpdate.
                mSubscription.add(Observable.create((ObservableEmitter<List<ReOrCityModel>> emitter) -> {
                    searchLists = dataUpdate(keyword.toString().toLowerCase());

                    emitter.onNext(searchLists);
                    emitter.onComplete();
                }).compose(RxTransformerHelper.applySchedulers())
                        .doOnComplete(() -> {
                            // doOnComplete closes the loading dialog on success, and the error
                            // callback closes it on failure.
                            disMissLoading();
                        })
                        .subscribe(
                                (List<ReOrCityModel> data) -> {
                                    // Shows the empty-result frame in place of the list when the
                                    // filter matched nothing; a null result, such as allCityLists
                                    // before the network reply, only goes to the adapter.
                                    reOrCitySearchAdapter.setList(searchLists);
                                    if (searchLists != null) {
                                        if (searchLists.size() == 0) {
                                            binding.linearSearch.listSearchList.setVisibility(View.GONE);
                                            binding.linearSearch.frameSearchNull.setVisibility(View.VISIBLE);
                                        } else {
                                            binding.linearSearch.listSearchList.setVisibility(View.VISIBLE);
                                            binding.linearSearch.frameSearchNull.setVisibility(View.GONE);
                                        }
                                    }
                                },
                                throwable -> {
                                    disMissLoading();
                                    throwable.printStackTrace();
                                }
                        )

                );
                flag = true;
            } else {
                flag = false;
            }
            return flag;
        });
        // 动态监听输入
        mSubscription.add(RxTextView.textChangeEvents(binding.editSearch).subscribe(textViewTextChangeEvent -> {

            // Reacts only when the text becomes empty, for example after the delete button is
            // pressed, and restores the full list; non-empty text waits for the search action.
            if (TextUtils.isEmpty(binding.editSearch.getText())) {
                // RxBinding emits the current text as soon as it is subscribed, so this guard also
                // covers that first event before any data has loaded.
                if (allCityLists == null) {
                    return;
                }
                searchLists = dataUpdate("");
                binding.flayoutDel.setVisibility(View.INVISIBLE);
                binding.linearSearch.linearSearch.setVisibility(View.GONE);
                binding.linearSelectCity.setVisibility(View.VISIBLE);
                reOrCitySearchAdapter.setList(searchLists);
                if (searchLists != null) {
                    if (searchLists.size() == 0) {
                        binding.linearSearch.listSearchList.setVisibility(View.GONE);
                        binding.linearSearch.frameSearchNull.setVisibility(View.VISIBLE);
                    } else {
                        binding.linearSearch.listSearchList.setVisibility(View.VISIBLE);
                        binding.linearSearch.frameSearchNull.setVisibility(View.GONE);
                    }
                }

            }
        }));

        // Clearing the text fires the text-change subscription above, which resets the panels.
        binding.flayoutDel.setOnClickListener(v -> {
            binding.editSearch.setText("");
        });


        //一级城市
        reOrCountryModels = new ArrayList<>();
        provinces = new ArrayList<>();

        //二级城市
        reOrCityModels = new ArrayList<>();

        searchLists = new ArrayList<>();
        // The adapter is handed searchLists at construction, but later updates go through setList,
        // because reassigning the field does not reach the adapter.
        reOrCitySearchAdapter = new ReceiveCityTwoListAdapter(searchLists, this);
        binding.linearSearch.listSearchList.setAdapter(reOrCitySearchAdapter);
        // Toggles the row's checkbox via the binding stored in its tag, copies the state onto the
        // model, returns that model to the caller and closes the screen.
        binding.linearSearch.listSearchList.setOnItemClickListener((parent, view, position, id) -> {
            ItemListReceiveCityTwoBinding viewHolder = (ItemListReceiveCityTwoBinding) view.getTag();
            viewHolder.chkCitySelect.toggle();
            boolean isChecked = viewHolder.chkCitySelect.isChecked();
            reOrCitySearchAdapter.getItem(position).setSelected(isChecked);
            Intent intent = new Intent();
            intent.putExtra(DATARETURN, reOrCitySearchAdapter.getItem(position));
            setResult(Activity.RESULT_OK, intent);
            finish();
        });


        // Only the first character of the touched letter is used; -1 from the adapter means no
        // section starts with it, and the list is then left where it is.
        binding.sidebarReceiveCity.setOnTouchingLetterChangedListener(s -> {
            if (!TextUtils.isEmpty(s)) {
                char selectChar = s.charAt(0);
                int position = receiveCityOneListAdapter.getPositionForSection(selectChar);
                if (position != -1) {
                    binding.listCountry.setSelection(position);
                }
            }
        });

        //一级目录
        receiveCityOneListAdapter = new ReceiveCityOneListAdapter(reOrCountryModels, this);

        binding.listCountry.setAdapter(receiveCityOneListAdapter);
        // Marks the clicked first-level row, picks that row's city list according to openType,
        // clears every city's selected flag and shows the second list, or hides it when there are
        // no cities.
        binding.listCountry.setOnItemClickListener((parent, view, position, id) -> {
            receiveCityOneListAdapter.setCurrentItem(position);
            if (openType == openTypeInter) {
                reOrCityModels = reOrCountryModels.get(position).getCityList();
            } else if (openType == openTypeDomestic) {
                reOrCityModels = provinces.get(position).getCityList();
            }

            if (reOrCityModels != null) {
                for (ReOrCityModel city :
                        reOrCityModels) {
                    city.setSelected(false);
                }
            }

            if (reOrCityModels != null && reOrCityModels.size() > 0) {
                receiveCityTwoListAdapter.setList(reOrCityModels);
                binding.listCity.setVisibility(View.VISIBLE);
            } else {
                binding.listCity.setVisibility(View.GONE);
            }
        });

        // The adapter reports through this callback which of the two background colours the
        // first-level list should use.
        receiveCityOneListAdapter.setChangeCountryListBg(isChange -> {
            if (isChange) {
                binding.listCountry.setBackgroundColor(ActivityCompat.getColor(this, R.color.color_commonbg));
            } else {
                binding.listCountry.setBackgroundColor(ActivityCompat.getColor(this, R.color.color_common_white));
            }
        });

        // Fires for every scroll step: updateIndex first resets the floating header's title and
        // position, then processStick may push it upward, so this order matters.
        binding.listCountry.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                updateIndex(firstVisibleItem);

                // Both a position change and an unchanged position with a new top record the new
                // state and run processStick; a missing first child skips it.
                if (firstVisibleItem > mCurrentScrollItemPosition) {
                    mCurrentScrollItemPosition = firstVisibleItem;
                    processStick(firstVisibleItem, totalItemCount);
                } else if (firstVisibleItem < mCurrentScrollItemPosition) {
                    mCurrentScrollItemPosition = firstVisibleItem;
                    processStick(firstVisibleItem, totalItemCount);
                } else {
                    View firstView = binding.listCountry.getChildAt(0);
                    if (firstView != null) {
                        int top = firstView.getTop();
                        if (top < mCurrentScrollItemTop) {
                            mCurrentScrollItemTop = top;
                            processStick(firstVisibleItem, totalItemCount);
                        } else {
                            mCurrentScrollItemTop = top;
                            processStick(firstVisibleItem, totalItemCount);
                        }
                    }
                }
            }
        });


        //二级目录
        receiveCityTwoListAdapter = new ReceiveCityTwoListAdapter(reOrCityModels, this);
        // Like the search list, this handler returns the clicked city as the result and finishes.
        binding.listCity.setAdapter(receiveCityTwoListAdapter);
        binding.listCity.setOnItemClickListener((parent, view, position, id) -> {
            ItemListReceiveCityTwoBinding viewHolder = (ItemListReceiveCityTwoBinding) view.getTag();
            viewHolder.chkCitySelect.toggle();
            boolean isChecked = viewHolder.chkCitySelect.isChecked();
            reOrCityModels.get(position).setSelected(isChecked);
            Intent intent = new Intent();
            intent.putExtra(DATARETURN, reOrCityModels.get(position));
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
    }

    /**
     * 跟随ListView滑动改变sticky header的位置
     */
    public void updateIndex(int firstVisibleItem) {
        // Guards scroll callbacks that could arrive before the adapter exists.
        if (receiveCityOneListAdapter != null) {
            initInvalidate(firstVisibleItem);
        }
    }

    /**
     * Takes the first letter of the first visible row as the header title, keeps an empty title
     * when that item is null, and uses a "no search content" text when the adapter is empty.
     */
    private void initInvalidate(int firstVisibleItem) {
        String indexTitle = "";
        if (receiveCityOneListAdapter.getCount() != 0) {
            ReOrCountryModel content = receiveCityOneListAdapter.getItem(firstVisibleItem);
            if (content != null)
                indexTitle = content.getFirstChar();
        } else {
            indexTitle = "暂无搜索内容";
        }
        onSelection(indexTitle);
    }

    /**
     * 更新悬浮标题并复位其位置
     */
    private void onSelection(String title) {
        // Setting the text only when it differs avoids needless text updates on every scroll step;
        // moving the root back to Y 0 undoes any earlier push from processStick.
        if (binding.llayoutReplaceCountryLetter.txtCata != null) {
            if (!binding.llayoutReplaceCountryLetter.txtCata.getText().toString().equals(title)) {
                binding.llayoutReplaceCountryLetter.txtCata.setText(title);
            }
            if (binding.llayoutReplaceCountryLetter.getRoot().getY() != 0) {
                binding.llayoutReplaceCountryLetter.getRoot().setY(0);
            }
        }
    }

    /**
     * Pushes the floating header up as the next section's first row reaches it, so the two headers
     * never overlap.
     */
    private void processStick(int firstVisibleItem, int totalItemCount) {
        // A row must follow the first visible one, because the title lookup and getChildAt(1) both
        // refer to it.
        if (firstVisibleItem < totalItemCount - 1) {
            // The lookup index is the row after the first visible one, corrected for header views.
            // For example, with no headers and first visible 3, the index is 4, and a non-null
            // title means row 4 starts a new section.
            String title = receiveCityOneListAdapter.getMapTitle()
                    .get(firstVisibleItem - binding.listCountry.getHeaderViewsCount() + 1);
            if (title != null) {
                View childView = binding.listCountry.getChildAt(1);
                int bottom = childView.getTop();
                int height = binding.llayoutReplaceCountryLetter.txtCata.getHeight();
                // Example: with a header height of 40 and the next row's top at 25, the
                // translation is 25 - 40 = -15, moving the header 15 pixels up. Once the top is
                // above 40 nothing changes, and the reset done in onSelection holds.
                if (bottom <= height) {
                    if (binding.llayoutReplaceCountryLetter.getRoot().getVisibility() != View.VISIBLE) {
                        binding.llayoutReplaceCountryLetter.getRoot().setVisibility(View.VISIBLE);
                    }
                    binding.llayoutReplaceCountryLetter.getRoot().setTranslationY(bottom - binding.llayoutReplaceCountryLetter.txtCata.getHeight());
                }
            }
        }
    }

    /**
     * An empty filter returns allCityLists itself, not a copy, and it may be null. Otherwise it
     * builds a new list, which is empty when allCityLists is null.
     */
    private List<ReOrCityModel> dataUpdate(String filterStr) {
        LogUtil.E("filter:---------------" + filterStr);

        List<ReOrCityModel> dataFilter = new ArrayList<>();

        if (TextUtils.isEmpty(filterStr)) {
            dataFilter = allCityLists;
        } else {
            if (allCityLists == null) {
                return dataFilter;
            }
            for (ReOrCityModel city : allCityLists) {
                String name = city.getName();
                String nameen = city.getNameEn();
                name = name+"";
                LogUtil.E("name----" + name);
                // A city matches when its name contains the filter, or its converterToFirstSpell
                // form starts with it. The English-name checks run only when nameEn is non-null,
                // because && binds tighter than ||.
                if (name.indexOf(filterStr.toString()) != -1
                        || StringUtil.converterToFirstSpell(name)
                        .startsWith(filterStr)
                        || nameen != null && (nameen.indexOf(filterStr.toString()) != -1
                        || StringUtil.converterToFirstSpell(nameen)
                        .startsWith(filterStr))) {
                    dataFilter.add(city);
                }

            }
        }
        return dataFilter;
    }

    /**
     * Without a network it only shows a warning and leaves every list empty, so search finds
     * nothing.
     */
    private void NetRequest() {
        if (!isNetworkConnected()) {
            onNoNetWork();
            return;
        }
        showLoadingDialog();
        // The same request serves both modes; the reply carries a country list and a province
        // list, and openType decides which one is used.
        BaseRequestNew request = CreateBaseRequest.getCommons("getCountryAndCityAbroad", "");

        mSubscription.add(RetrofitUtils.getLoaderServer().getCountryAndCityAbroad(request)
                .compose(RxTransformerHelper.applySchedulerResult(this))
                .subscribe((CityModel data) -> {
                    // An empty or null part of the reply keeps the empty list made in init, so the
                    // adapter simply shows nothing.
                    if (openType == openTypeInter) {
                        if (data != null && data.getCountryList() != null && data.getCountryList().size() > 0) {
                            reOrCountryModels = data.getCountryList();

                            receiveCityOneListAdapter.setList(reOrCountryModels);
                        }

                    } else if (openType == openTypeDomestic) {
                        if (data != null && data.getProvinceList() != null && data.getProvinceList().size() > 0) {
                            provinces = data.getProvinceList();
                            receiveCityOneListAdapter.setList(provinces);
                        }
                    }

                    // Runs after every successful reply, so allCityLists is non-null only from
                    // this point on; after a failure it stays null.
                    getAllCityLists(openType);
                }, throwable -> {
                    throwable.printStackTrace();
                }));
    }

    /**
     * Shows a "no network" warning; nothing retries the request.
     */
    private void onNoNetWork() {
        showSimpleWran("暂无网络");
    }
}
