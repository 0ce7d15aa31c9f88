/*
 * Lets a user pick service cities from a two-level list, in either domestic mode (provinces) or
 * international mode (countries), chosen by the openType extra. On create, init wires every view,
 * listener and adapter with empty lists. NetRequest then loads the groups, puts a hot-city group
 * first, restores any preselected cities from the "data" extra, and flattens all cities into
 * allCityLists for search. The chosen cities live in selectedCities and are shown in the grid.
 * Taps in the city list, the search results and the grid keep the selected flags of the list
 * models in step with it by matching city names. Finishing hands the list to the static callback
 * that launch stored.
 */
package net.melbenix.drivier.modles.center;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import net.melbenix.drivier.R;
import net.melbenix.drivier.bases.BaseActivity;
import net.melbenix.drivier.databinding.ActivityReceiveOrderCityBinding;
import net.melbenix.drivier.databinding.ItemListReceiveCityTwoBinding;
import net.melbenix.drivier.modles.api.BaseRequestNew;
import net.melbenix.drivier.modles.api.CreateBaseRequest;
import net.melbenix.drivier.modles.center.adapters.ReceiveCityGridAdapter;
import net.melbenix.drivier.modles.center.adapters.ReceiveCityOneListAdapter;
import net.melbenix.drivier.modles.center.adapters.ReceiveCityTwoListAdapter;
import net.melbenix.drivier.modles.center.modles.ReOrCityModel;
import net.melbenix.drivier.modles.center.modles.ReOrCountryModel;
import net.melbenix.drivier.modles.center.modles.SelectedCity;
import net.melbenix.drivier.nets.RetrofitUtils;
import net.melbenix.drivier.utils.LogUtil;
import net.melbenix.drivier.utils.StringUtil;
import net.melbenix.drivier.utils.ToastUtil;
import net.melbenix.drivier.utils.transforms.RxTransformerHelper;

/**
 * The layout binding type is fixed by the BaseActivity type parameter, and getLayoutId must return
 * the matching layout.
 */
public class ReceiveOrderCityActivity extends BaseActivity<ActivityReceiveOrderCityBinding> {

    public static final String RECEIVECITY = "receivecity";

    /**
     * Country groups used in international mode; the left list's positions index into this list,
     * and a successful load replaces it.
     */
    private List<ReOrCountryModel> reOrCountryModels;

    /**
     * Cities of the group last tapped in the left list; they back the right list, and their
     * selected flags are rebuilt on every group tap.
     */
    private List<ReOrCityModel> reOrCityModels;

    /**
     * Static, so one launch's callback serves any instance started later until the next launch
     * call overwrites it.
     */
    public static SelectCityFinish mSelectCityFinish;

    private ReceiveCityOneListAdapter receiveCityOneListAdapter;

    private ReceiveCityTwoListAdapter receiveCityTwoListAdapter;

    private ReceiveCityGridAdapter receiveCityGridAdapter;

    /**
     * Flat list of every city for search; it stays null until the first successful load, which
     * keeps the text-change listener from resetting the search before data exists.
     */
    private List<ReOrCityModel> allCityLists;

    /**
     * Current search matches; the field is reassigned by dataUpdate, so the search adapter is
     * refreshed through setList rather than relying on the list it was built with.
     */
    private List<ReOrCityModel> searchLists;

    private ReceiveCityTwoListAdapter reOrCitySearchAdapter;

    /**
     * Working selection; init creates it empty and initSelectedCity may replace it with the list
     * passed in by launch.
     */
    private List<SelectedCity> selectedCities;

    /**
     * Last first-visible position of the left list, compared on each scroll to detect movement
     * between rows.
     */
    private int mCurrentScrollItemPosition;

    /**
     * Top offset of the left list's first child, compared on each scroll to detect movement inside
     * a single row.
     */
    private int mCurrentScrollItemTop;

    public static final int openTypeDomestic = 1;//选择开通国内城市

    public static final int openTypeInter = 2;//选择开通国际城市

    private int openType;

    /**
     * Province groups used in domestic mode, indexed like the left list when that mode is active.
     */
    private List<ReOrCountryModel> provinces;//国内城市

    /**
     * The callback is stored statically before the activity starts; the cast means selects must
     * really be an ArrayList, or a ClassCastException is thrown.
     */
    public static void launch(Activity fromAc, List<SelectedCity> selects, int openType, SelectCityFinish selectCityFinish) {
        if (fromAc != null) {
            Intent it = new Intent(fromAc, ReceiveOrderCityActivity.class);
            mSelectCityFinish = selectCityFinish;
            if (selects != null)
                it.putParcelableArrayListExtra("data", (ArrayList<SelectedCity>) selects);
            it.putExtra("openType", openType);
            fromAc.startActivity(it);
        }
    }


    @Override
    public void create(Bundle savedInstanceState) {
        binding.tvCommonRight.setText(R.string.tv_finish);
        binding.tvCommonRight.setVisibility(View.VISIBLE);
        // openType must be read before init, because init chooses the search hint and the tap
        // handling from it; 0 matches neither mode.
        openType = getIntent().getIntExtra("openType",0);
        init();
        // init has to run first, so that the adapters exist when the network callbacks call
        // setList on them.
        NetRequest();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_receive_order_city;
    }


    /**
     * Bound through setClickActivity in init. The next button needs at least one city, while the
     * finish text passes the selection even when it is empty.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_common_back1:
                if (getBackIsFinish())
                    goBack(true);
                break;
            case R.id.btn_next:
                if (selectedCities != null && selectedCities.size() > 0) {
                    if (mSelectCityFinish != null)
                        mSelectCityFinish.selectFinish(this, selectedCities);
                } else {
                    showSimpleWran("请选择服务城市");
                }
                break;
            case R.id.tv_common_right://完成
                if (mSelectCityFinish != null)
                    mSelectCityFinish.selectFinish(this, selectedCities);
                break;
        }
    }

    /**
     * 初始化已选中城市
     */
    private void initSelectedCity() {
        // A present extra means cities were chosen before; without it the screen switches to
        // first-time mode, with back and next shown and the finish text hidden.
        ArrayList<SelectedCity> list = getIntent().getParcelableArrayListExtra("data");
        if (list != null) {
            // The intent list becomes the working selection, so later taps add to and remove from
            // it and the grid shows it.
            selectedCities = getIntent().getParcelableArrayListExtra("data");//已选择城市
            receiveCityGridAdapter.setList(selectedCities);
        } else {//首次设置
            findViewById(R.id.fl_title).setVisibility(View.GONE);
            findViewById(R.id.fl_common_back1).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_next).setVisibility(View.VISIBLE);
            binding.tvCommonRight.setVisibility(View.GONE);
        }
    }

    /**
     * 所有城市的集合
     */
    private void getAllCityLists(int openType) {
        // Rebuilt from scratch on each call; the source depends on the mode, and any other
        // openType value leaves the list empty.
        allCityLists = new ArrayList<>();
        if (openType == openTypeInter) {
            if (reOrCountryModels != null && reOrCountryModels.size() > 0) {
                for (int i = 0; i < reOrCountryModels.size(); i++) {
                    if (reOrCountryModels.get(i).getCityList() != null && reOrCountryModels.get(i).getCityList().size() > 0) {
                        for (int j = 0; j < reOrCountryModels.get(i).getCityList().size(); j++) {//将城市的List全放到同一个新的List里面
                            allCityLists.add(reOrCountryModels.get(i).getCityList().get(j));
                        }
                    }
                }
            }
        }else if (openType == openTypeDomestic){
            if (provinces != null && provinces.size() > 0) {
                for (int i = 0; i < provinces.size(); i++) {
                    if (provinces.get(i).getCityList() != null && provinces.get(i).getCityList().size() > 0) {
                        for (int j = 0; j < provinces.get(i).getCityList().size(); j++) {//将城市的List全放到同一个新的List里面
                            allCityLists.add(provinces.get(i).getCityList().get(j));
                        }
                    }
                }
            }
        }

        LogUtil.E(allCityLists.size() + "_____________________________");
    }

    /**
     * 初始化控件
     */
    public void init() {
        // Lets the layout route clicks to onClick.
        binding.setClickActivity(this);

        /**
         * 搜索框
         */

        binding.editSearch.setHint(openType == openTypeDomestic ? "搜索城市或拼音" : getString(R.string.hint_receive_order_search));

        // The query runs only on the keyboard's search action; returning false for other actions
        // leaves them to default handling.
        binding.editSearch.setOnEditorActionListener((view, actionId, event) -> {
            // Appending "" turns the CharSequence into a String.
            String filter = view.getText() + "";
            boolean result = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                showLoadingDialog();//显示加载框
                hideKeyboard(view);

                mSubscription.add(
                        Observable.create(emitter -> {//匹配搜索结果
                            // The query is lower-cased so that it can be compared with the
                            // lower-cased English names in dataUpdate.
                            searchLists = dataUpdate(filter.toString().toLowerCase());
                            emitter.onNext(searchLists);
                            emitter.onComplete();
                        })
                                .compose(RxTransformerHelper.applySchedulers())
                                .doOnComplete(() -> disMissLoading())
                                .subscribe(results -> searchComplete(filter),
                                        throwable -> throwable.printStackTrace()));
                result = true;
            }

            return result;
        });
        /**
         * 搜索状态
         */

        mSubscription.add(RxTextView.textChangeEvents(binding.editSearch)//搜索栏文字被改变
                .subscribe(textViewTextChangeEvent -> {
                    // Only an emptied box after data has loaded resets to the full list;
                    // searchComplete with "" then hides the search panel.
                    if (TextUtils.isEmpty(binding.editSearch.getText()) && allCityLists != null) {
                        searchLists = dataUpdate("");//全部城市
                        searchComplete("");
                    }
                }));

        mSubscription.add(RxView.clicks(binding.flayoutDel)//清除搜索内容键
                .subscribe(view -> {
                    // Emptying the text fires the text-change listener above, which restores the
                    // normal two-list view.
                    binding.editSearch.setText("");

                    // Clears the check in the right list only for cities whose SelectedCity entry
                    // has its own selected flag set; entries added by tapping here carry false.
                    if (selectedCities != null) {
                        for (int i = 0; i < selectedCities.size(); i++) {
                            for (int j = 0; j < reOrCityModels.size(); j++) {
                                if (selectedCities.get(i).getCity().equals(reOrCityModels.get(j).getName()) && selectedCities.get(i).isSelected() && reOrCityModels.get(j).isSelected())
                                    reOrCityModels.get(j).setSelected(false);
                            }
                        }
                        receiveCityTwoListAdapter.setList(reOrCityModels);
                    }
                }));

        //点击搜索结果列表

        searchLists = new ArrayList<>();

        // Rows of the search results use the same row adapter type as the right city list.
        reOrCitySearchAdapter = new ReceiveCityTwoListAdapter(searchLists, this);

        binding.linearSearch.listSearchList.setAdapter(reOrCitySearchAdapter);

        binding.linearSearch.listSearchList.setOnItemClickListener((parent, view, position, id) -> {
            // The row's binding is read from the view tag, so the cast depends on the adapter
            // storing that binding there.
            ItemListReceiveCityTwoBinding viewHolder = (ItemListReceiveCityTwoBinding) view.getTag();
            // The toggle happens before the limit check, so a refused add must undo both the model
            // flag and the checkbox.
            viewHolder.chkCitySelect.toggle();
            //当选按钮状态变动
            boolean isChecked = viewHolder.chkCitySelect.isChecked();
            searchLists.get(position).setSelected(isChecked);
            if (isChecked) {
                //选中
                //判断选择个数
                if (selectedCities.size() >= 10) {
                    //最多10个
                    ToastUtil.show(ReceiveOrderCityActivity.this, "最多选10个城市");
                    searchLists.get(position).setSelected(false);
                    viewHolder.chkCitySelect.setChecked(false);
                    return;
                }
                SelectedCity s = new SelectedCity();
                // The city id arrives as a string; a non-numeric id throws NumberFormatException
                // here.
                s.setId(Long.parseLong(searchLists.get(position).getId()));
                s.setCity(searchLists.get(position).getName());
                s.setNameEn(searchLists.get(position).getNameEn());
                // Entries added by tapping carry their own selected flag as false.
                s.setSelected(false);
                selectedCities.add(s);
            } else {
                //取消
                for (int i = 0; i < selectedCities.size(); i++) {
                    if (searchLists.get(position).getName().equals(selectedCities.get(i).getCity())) {
                        selectedCities.remove(i);
                        i--;
                    }
                }
            }

            // Refreshes the grid so that it mirrors the selection after either an add or a
            // removal.
            receiveCityGridAdapter.setList(selectedCities);

            if (selectedCities.size() == 0) {
            }

        });


        /**
         * 索引SideBar
         */
        binding.sidebarReceiveCity.setOnTouchingLetterChangedListener(s -> {
            if (!TextUtils.isEmpty(s)) {
                // The sidebar letter is mapped to the first group with that section; -1 means no
                // group starts with it, and the list is left where it is.
                int position = receiveCityOneListAdapter.getPositionForSection(s.charAt(0));
                if (position != -1)
                    binding.listCountry.setSelection(position);
            }
        });


        /**
         * 已选择列表
         */
        selectedCities = new ArrayList<>();

        // The grid shows the selected cities; tapping a cell removes that city.
        receiveCityGridAdapter = new ReceiveCityGridAdapter(selectedCities, this);

        binding.gridReceiveCity.setAdapter(receiveCityGridAdapter);
        //点击取消选择
        binding.gridReceiveCity.setOnItemClickListener((parent, view, position, id) -> {
            // Flags in both city lists are cleared first, while the SelectedCity is still
            // available from the adapter, and the cell is removed afterwards.
            delSelectedCity(receiveCityGridAdapter.getItem(position));
            receiveCityGridAdapter.removePosition(position);
        });

        /**
         * 国家列表
         */
        reOrCountryModels = new ArrayList<>();

        provinces = new ArrayList<>();

        receiveCityOneListAdapter = new ReceiveCityOneListAdapter(reOrCountryModels, this);

        binding.listCountry.setAdapter(receiveCityOneListAdapter);

        // Tapping a group picks its cities by mode, clears every flag, then marks those whose
        // names are in the selection, so the checks always reflect selectedCities rather than
        // earlier state.
        binding.listCountry.setOnItemClickListener((parent, view, position, id) -> {
            receiveCityOneListAdapter.setCurrentItem(position);
            if (openType == openTypeInter)
                reOrCityModels = reOrCountryModels.get(position).getCityList();
            else if (openType == openTypeDomestic)
                reOrCityModels = provinces.get(position).getCityList();
            // A group without a city list is treated as empty, which hides the right list.
            if (reOrCityModels == null)
                reOrCityModels = new ArrayList<>();
            for (ReOrCityModel r: reOrCityModels) {
                r.setSelected(false);
            }
            if (reOrCityModels.size() > 0) {//有
                for (int i = 0; i < selectedCities.size(); i++) {//默认选中项
                    for (int j = 0; j < reOrCityModels.size(); j++)
                        if (selectedCities.get(i).getCity().equals(reOrCityModels.get(j).getName()))
                            reOrCityModels.get(j).setSelected(true);
                }
                receiveCityTwoListAdapter.setList(reOrCityModels);
                binding.listCity.setVisibility(View.VISIBLE);
            } else {//无
                binding.listCity.setVisibility(View.GONE);
            }
        });

        // The left adapter reports through this callback which background the country list should
        // use.
        receiveCityOneListAdapter.setChangeCountryListBg(isChange -> binding.listCountry.setBackgroundColor(ActivityCompat.getColor(this, isChange ? R.color.color_commonbg : R.color.color_common_white)));

        // Drives the floating section header. The title is refreshed on every scroll, and
        // processStick runs whenever the first visible row or its top offset has changed.
        binding.listCountry.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                updateIndex(firstVisibleItem);
                if (firstVisibleItem > mCurrentScrollItemPosition) {
                    //上滑
                    mCurrentScrollItemPosition = firstVisibleItem;
                    processStick(firstVisibleItem, totalItemCount);
                } else if (firstVisibleItem < mCurrentScrollItemPosition) {
                    //下滑
                    mCurrentScrollItemPosition = firstVisibleItem;
                    processStick(firstVisibleItem, totalItemCount);
                } else {
                    // With the same first row, the child's top offset tells whether the list moved
                    // within that row; both branches just record the new top.
                    View firstView = binding.listCountry.getChildAt(0);
                    if (firstView != null) {
                        int top = firstView.getTop();
                        if (top < mCurrentScrollItemTop) {
                            //上滑
                            mCurrentScrollItemTop = top;
                            processStick(firstVisibleItem, totalItemCount);
                        } else {
                            //下滑
                            mCurrentScrollItemTop = top;
                            processStick(firstVisibleItem, totalItemCount);
                        }
                    }
                }
            }
        });

        /**
         * 城市列表
         */
        reOrCityModels = new ArrayList<>();

        // Right list of the tapped group's cities; its click handling mirrors that of the search
        // results.
        receiveCityTwoListAdapter = new ReceiveCityTwoListAdapter(reOrCityModels, this);

        binding.listCity.setAdapter(receiveCityTwoListAdapter);

        binding.listCity.setOnItemClickListener((parent, view, position, id) -> {
            ItemListReceiveCityTwoBinding viewHolder = (ItemListReceiveCityTwoBinding) view.getTag();
            viewHolder.chkCitySelect.toggle();
            //当选按钮状态变动
            boolean isChecked = viewHolder.chkCitySelect.isChecked();
            // The model flag follows the checkbox, so a later setList redraws the same state.
            reOrCityModels.get(position).setSelected(isChecked);
            if (isChecked) {
                //选中
                //判断选择个数
                if (selectedCities.size() >= 10) {
                    //最多10个
                    ToastUtil.show(ReceiveOrderCityActivity.this, "最多选10个城市");
                    reOrCityModels.get(position).setSelected(false);
                    viewHolder.chkCitySelect.setChecked(false);
                    return;
                }
                SelectedCity s = new SelectedCity();
                // Same id parsing as in the search tap; a non-numeric id throws here.
                s.setId(Long.parseLong(reOrCityModels.get(position).getId()));
                s.setCity(reOrCityModels.get(position).getName());
                s.setNameEn(reOrCityModels.get(position).getNameEn());
                s.setSelected(false);
                selectedCities.add(s);
            } else {
                //取消
                for (int i = 0; i < selectedCities.size(); i++) {
                    if (reOrCityModels.get(position).getName().equals(selectedCities.get(i).getCity())) {
                        selectedCities.remove(i);
                        i--;
                    }
                }
            }

            receiveCityGridAdapter.setList(selectedCities);
            if (selectedCities.size() == 0) {
            }
        });
    }

    /**
     * 搜索结果处理
     */
    private void searchComplete(String filter) {
        // Marks each match whose name is in the selection; flags are only ever set to true here,
        // never cleared.
        if (selectedCities != null && selectedCities.size() > 0) {
            for (int i = 0; i < selectedCities.size(); i++) {
                for (int j = 0; j < searchLists.size(); j++) {
                    if (selectedCities.get(i).getCity().equals(searchLists.get(j).getName()))
                        searchLists.get(j).setSelected(true);
                }
            }
        }
        reOrCitySearchAdapter.setList(searchLists);
        if (searchLists != null) {
            // No matches shows the empty-result frame in place of the list.
            if (searchLists.size() == 0) {
                binding.linearSearch.listSearchList.setVisibility(View.GONE);
                binding.linearSearch.frameSearchNull.setVisibility(View.VISIBLE);
            } else {
                binding.linearSearch.listSearchList.setVisibility(View.VISIBLE);
                binding.linearSearch.frameSearchNull.setVisibility(View.GONE);
            }
            // A query that is blank after trimming counts as empty and returns to the two-list
            // view with the clear button hidden.
            if (!TextUtils.isEmpty(filter.toString().trim())) {
                binding.flayoutDel.setVisibility(View.VISIBLE);
                binding.linearSearch.getRoot().setVisibility(View.VISIBLE);
                binding.linearSelectCity.setVisibility(View.GONE);
            } else {
                binding.flayoutDel.setVisibility(View.INVISIBLE);
                binding.linearSearch.getRoot().setVisibility(View.GONE);
                binding.linearSelectCity.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * 悬浮索引标题更新
     */
    public void updateIndex(int firstVisibleItem) {
        // Guards against scroll events arriving before init has created the adapter.
        if (receiveCityOneListAdapter != null) {
            initInvalidate(firstVisibleItem);
        }
    }

    /**
     * Takes the title from the first visible group's first character; with no groups, a
     * placeholder text is shown instead.
     */
    private void initInvalidate(int position) {
        String indexTitle = "";
        if (receiveCityOneListAdapter.getCount() != 0) {
            ReOrCountryModel c = receiveCityOneListAdapter.getItem(position);
            if (c != null) {
                indexTitle = c.getFirstChar();
            }
        } else {
            indexTitle = "暂无搜索内容";
        }
        onSelection(indexTitle);
    }

    private void onSelection(String title) {
        if (binding.llayoutReplaceCountryLetter.txtCata != null) {
            // Text is set only when it changes, which avoids redundant updates on every scroll
            // event.
            if (!binding.llayoutReplaceCountryLetter.txtCata.getText().toString().equals(title))
                binding.llayoutReplaceCountryLetter.txtCata.setText(title);
            // Snaps the header back to the top, undoing any push-up offset left by processStick.
            if (binding.llayoutReplaceCountryLetter.getRoot().getY() != 0) {
                binding.llayoutReplaceCountryLetter.getRoot().setY(0);
            }
        }
    }

    /**
     * If the row after the first visible one starts a new section (position adjusted for header
     * views), and its top is within the header's height, the header is moved up by the overlap.
     * For example, a 40-pixel header with the next row's top at 25 gets a translationY of -15.
     */
    private void processStick(int firstVisibleItem, int totalItemCount) {
        // Requiring a later row keeps getChildAt(1) pointing at an existing child.
        if (firstVisibleItem < totalItemCount - 1) {
            if (receiveCityOneListAdapter.getMapTitle().get(firstVisibleItem - binding.listCountry.getHeaderViewsCount() + 1) != null) {
                int nextTop = binding.listCountry.getChildAt(1).getTop();
                if (nextTop <= binding.llayoutReplaceCountryLetter.txtCata.getHeight()) {
                    if (binding.llayoutReplaceCountryLetter.getRoot().getVisibility() != View.VISIBLE) {
                        binding.llayoutReplaceCountryLetter.getRoot().setVisibility(View.VISIBLE);
                    }
                    binding.llayoutReplaceCountryLetter.getRoot().setTranslationY(nextTop - binding.llayoutReplaceCountryLetter.txtCata.getHeight());
                }
            }
        }

    }

    /**
     * Receives the finishing activity and the selection, so the caller decides what to do next and
     * whether to close it.
     */
    public interface SelectCityFinish {
        void selectFinish(Activity ac, List<SelectedCity> selects);
    }


    /**
     * 数据源更新 核心逻辑
     *
     * @param filterStr 搜索文本
     * @return 匹配结果
     */
    private List<ReOrCityModel> dataUpdate(String filterStr) {

        LogUtil.E("filter:---------------" + filterStr);

        List<ReOrCityModel> c = new ArrayList<>();

        // An empty query returns allCityLists itself rather than a new list, so searchComplete
        // sets flags directly on those models.
        if (TextUtils.isEmpty(filterStr)) {
            c = allCityLists;
        } else {
            if (allCityLists != null) {
                for (ReOrCityModel re : allCityLists) {
                    String name = re.getName();
                    String nameen = re.getNameEn() == null ? "" : re.getNameEn().toLowerCase();
                    // Concatenation turns a null name into the text "null", so the string calls
                    // below do not fail.
                    name += "";
                    boolean hasdata = false;
                    // Skips a name already matched, so a city listed both in the hot group and in
                    // its own group shows up once.
                    for (ReOrCityModel res : c) {
                        if (res.getName().equals(name)) {
                            hasdata = true;
                            break;
                        }
                    }
                    // A city matches if its name contains the query, its English name contains it,
                    // or either name's first-letter spelling starts with it. For example, "Paris"
                    // is lower-cased to "paris" and matches the query "ari".
                    if (!hasdata && (name.indexOf(filterStr.toString()) != -1 || (StringUtil.converterToFirstSpell(name).startsWith(filterStr))
                            || (nameen.indexOf(filterStr.toString()) != -1) || (StringUtil.converterToFirstSpell(nameen).startsWith(filterStr)))) {
                        c.add(re);
                    }
                }
            }
        }
        return c;
    }

    // 删除已选城市时同步取消列表中的选中状态
    private void delSelectedCity(SelectedCity city) {

        // Clears the flag on every search match and every current city with the deleted city's
        // name, then redraws both lists so that their checkboxes agree with the grid.
        if (city != null) {
            for (int j = 0; j < searchLists.size(); j++) {
                if (city.getCity().equals(searchLists.get(j).getName())) {
                    if (searchLists.get(j).isSelected()) {
                        searchLists.get(j).setSelected(false);
                    }
                }
            }
        }

        reOrCitySearchAdapter.setList(searchLists);

        if (city != null) {
            // Matching by name means every copy of that city in the current group is unchecked.
            for (int j = 0; j < reOrCityModels.size(); j++) {
                if (city.getCity().equals(reOrCityModels.get(j).getName())) {
                    if (reOrCityModels.get(j).isSelected()) {
                        reOrCityModels.get(j).setSelected(false);
                    }
                }
            }
            receiveCityTwoListAdapter.setList(reOrCityModels);
        }

    }


    /**
     * 获取国家及主要城市
     */
    private void NetRequest() {
        // Even without a network the preselected cities are restored, so the grid still shows the
        // earlier choice.
        if (!isNetworkConnected()) {
            onNoNetWork();
            initSelectedCity();
            return;
        }

        showLoadingDialog();

        // The same request serves both modes; the response carries both the country and the
        // province lists.
        BaseRequestNew baseRequest = CreateBaseRequest.getCommons("getCountryAndCityAbroad", "");

        mSubscription.add(
                RetrofitUtils.getLoaderServer()
                        .getCountryAndCityAbroad(baseRequest)
                        .compose(RxTransformerHelper.applySchedulersResult(this, (code, desc) -> {
                            // On a server error the message is shown and the preselection is still
                            // restored, with no city data loaded.
                            showSimpleWran(desc);
                            initSelectedCity();
                        }))
                        .subscribe(data -> {
                            // Synthetic first group for the hot-city list; its first character is
                            // used by the sidebar and the floating header.
                            ReOrCountryModel model = new ReOrCountryModel();
                            model.setName("热门城市");
                            model.setFirstChar("热");
                            model.setNameEn("Popular Cities");
                            if (openType == openTypeInter) {
                                if (data != null && data.getCountryList() != null && data.getCountryList().size() > 0) {
                                    // The list is replaced only when the response has countries,
                                    // so an empty response keeps the current groups.
                                    reOrCountryModels = new ArrayList<>();
                                    if (data.getOutSidehotCityList() != null) { //国际热门城市
                                        binding.sidebarReceiveCity.setSlide();
                                        model.setCityList(data.getOutSidehotCityList());
                                        // Added before the countries, the hot group sits at
                                        // position 0 in the left list.
                                        reOrCountryModels.add(model);
                                    }
                                    reOrCountryModels.addAll(data.getCountryList());
                                    // The adapter was built with the earlier list object, so the
                                    // new list must be handed to it here.
                                    receiveCityOneListAdapter.setList(reOrCountryModels);
                                }
                            }else if (openType == openTypeDomestic){
                                if (data != null && data.getProvinceList() != null && data.getProvinceList().size() > 0) {
                                    // Domestic mode follows the same pattern, with provinces and
                                    // the domestic hot-city list.
                                    provinces = new ArrayList<>();
                                    if (data.getInSidehotCityList() != null) { //国内热门城市
                                        binding.sidebarReceiveCity.setSlide();
                                        model.setCityList(data.getInSidehotCityList());
                                        provinces.add(model);
                                    }
                                    provinces.addAll(data.getProvinceList());
                                    receiveCityOneListAdapter.setList(provinces);
                                }
                            }
                            // Restores the selection first; allCityLists is built last, which lets
                            // the text-change listener start resetting search results only once
                            // data exists.
                            initSelectedCity();
                            getAllCityLists(openType);
                        }, throwable -> throwable.printStackTrace())
        );
    }

    /**
     * 无网络提示
     */
    private void onNoNetWork() {
        // Only shows a warning; the caller restores the preselection itself.
        showSimpleWran("暂无网络");
    }

}
