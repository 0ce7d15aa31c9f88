/*
 * Shows a ListView's data collapsed to its first two rows, with a tappable footer that expands it
 * to every row, and gives the ListView a fixed height equal to its full content after each data
 * change. The constructor builds the footer, a padded and centered TextView inside a FrameLayout,
 * adds it to the list, and wires its click to expand. setAdapterData replaces the data and
 * collapses again. getCount and updateFootView both read isExpand and the data size, and the
 * overridden notifyDataSetChanged re-measures the list so it can sit inside a scrolling parent.
 * Subclasses supply getView.
 */
package net.melbenix.drivier.bases;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 带"查看更多"底部的 Adapter：先显示前几条，点底部后展开全部
 * 须在 ListView.setAdapter 之前创建（构造时添加底部）
 */
public abstract class BaseFootviewAdapter<T> extends BaseAdapter {

    /**
     * 收起时显示的条数
     */
    private static final int SHOW_COUNT = 2;

    protected Context mContext;
    protected LayoutInflater inflater;
    /**
     * The caller's list is kept by reference. setAdapterData turns null into an empty list, so
     * this is never null.
     */
    private List<T> mDatas = new ArrayList<>();
    /**
     * Becomes true on a footer tap and returns to false only in setAdapterData, so once expanded
     * the list stays expanded until new data arrives.
     */
    private boolean isExpand = false;
    private TextView mFootView;
    private ListView mListView;

    public BaseFootviewAdapter(Context context, ListView listView) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.mListView = listView;
        mFootView = new TextView(context);
        mFootView.setGravity(Gravity.CENTER);
        // 12dp in pixels, truncated by the cast. At density 3.0 this is 36 px on each side; at
        // 2.625 it is 31.5, which becomes 31.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        mFootView.setPadding(padding, padding, padding, padding);
        // 底部包在 FrameLayout 中，隐藏文字时底部不占高度
        FrameLayout footer = new FrameLayout(context);
        footer.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        footer.addView(mFootView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        mFootView.setOnClickListener(v -> {
            isExpand = true;
            updateFootView();
            notifyDataSetChanged();
        });
        // Added with null data and isSelectable false, so the footer is not a selectable list
        // item. Only the TextView's own click listener reacts to taps on it.
        listView.addFooterView(footer, null, false);
        // The data is still empty here, so the footer starts hidden.
        updateFootView();
    }

    /**
     * 底部文字
     */
    public void setShowMore(String showMore) {
        // Only sets the text. Whether the footer shows is still decided by updateFootView.
        mFootView.setText(showMore);
    }

    public void setAdapterData(List<T> datas) {
        mDatas = datas == null ? new ArrayList<>() : datas;
        // A new data set always starts collapsed, even if the previous one had been expanded.
        isExpand = false;
        updateFootView();
        notifyDataSetChanged();
    }

    /**
     * 列表放在 ScrollView 中：数据变化后按全部行和底部的高度撑开列表
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        // Skips measuring while no adapter is attached, for example when setAdapterData runs
        // before ListView.setAdapter.
        if (mListView.getAdapter() == null) {
            return;
        }
        // Before the first layout pass getWidth() is 0, so the screen width is used instead.
        int width = mListView.getWidth() > 0 ? mListView.getWidth() : mContext.getResources().getDisplayMetrics().widthPixels;
        mListView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
        ViewGroup.LayoutParams params = mListView.getLayoutParams();
        // The measured height is written back as a fixed layout height, so the list shows every
        // row without scrolling itself.
        params.height = mListView.getMeasuredHeight();
        mListView.setLayoutParams(params);
    }

    private void updateFootView() {
        // With 5 rows and collapsed, the footer shows. With 2 rows nothing is hidden, so it is
        // gone. Once expanded, it is gone.
        mFootView.setVisibility(!isExpand && mDatas.size() > SHOW_COUNT ? TextView.VISIBLE : TextView.GONE);
    }

    @Override
    public int getCount() {
        // With 5 rows this gives 2 collapsed and 5 expanded. With 1 row it gives 1 either way.
        return isExpand ? mDatas.size() : Math.min(SHOW_COUNT, mDatas.size());
    }

    @Override
    public T getItem(int position) {
        // Checked against the whole list, not getCount, so a position past the collapsed rows
        // still returns its item.
        if (position < 0 || position >= mDatas.size()) {
            return null;
        }
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
