/*
 * A ListView that grows a header above the first row when dragged down and a footer margin below
 * the last row when dragged up, each by 1/1.8 of the finger movement. On release, a header
 * stretched past its natural height starts a refresh, and a footer margin over 50 px starts a
 * load-more; the footer can also be tapped. The shared Scroller then animates whichever part
 * mScrollBack names back to its resting size through computeScroll. Callers must end each request
 * with stopRefresh or stopLoadMore, which reset the flags and hints so that a new request can
 * start.
 */
package net.melbenix.drivier.views.xlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Scroller;
import android.widget.TextView;

import net.melbenix.drivier.R;

/**
 * 下拉刷新、上拉（或点底部）加载更多的 ListView
 * 顶部始终有一个头部，所以条目的 position 比数据下标大 1
 */
public class XListView extends ListView {

    /**
     * Names which part the Scroller is animating. computeScroll writes the current value to the
     * header height or the footer margin accordingly.
     */
    private static final int SCROLL_BACK_HEADER = 0;
    private static final int SCROLL_BACK_FOOTER = 1;
    private static final int SCROLL_DURATION = 400;
    /**
     * Footer bottom margin, in pixels, beyond which releasing starts a load.
     */
    private static final int PULL_LOAD_MORE_DELTA = 50;
    /**
     * Finger movement is divided by this, so a 90 px drag stretches the header or footer by 50 px.
     */
    private static final float OFFSET_RADIO = 1.8f;

    /**
     * -1 means no gesture is in progress. onTouchEvent then takes the first event's raw y as the
     * starting point.
     */
    private float mLastY = -1;
    private Scroller mScroller;
    private int mScrollBack;
    private IXListViewListener mListViewListener;

    private View mHeaderContent;
    private TextView mHeaderHint;
    private ProgressBar mHeaderProgress;
    /**
     * Natural header height from the layout. It is the release threshold for refreshing and the
     * height held while refreshing.
     */
    private int mHeaderViewHeight;
    private boolean mEnablePullRefresh = true;
    private boolean mPullRefreshing = false;

    private View mFooterView;
    private View mFooterContent;
    private TextView mFooterHint;
    private ProgressBar mFooterProgress;
    private boolean mEnablePullLoad = false;
    private boolean mPullLoading = false;
    /**
     * Guards the one-time addFooterView in setAdapter.
     */
    private boolean mIsFooterReady = false;

    public XListView(Context context) {
        super(context);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWithContext(context);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initWithContext(context);
    }

    private void initWithContext(Context context) {
        mScroller = new Scroller(context);
        LayoutInflater inflater = LayoutInflater.from(context);

        View headerView = inflater.inflate(R.layout.xlistview_header, this, false);
        mHeaderContent = headerView.findViewById(R.id.xlistview_header_content);
        mHeaderHint = (TextView) headerView.findViewById(R.id.xlistview_header_hint_textview);
        mHeaderProgress = (ProgressBar) headerView.findViewById(R.id.xlistview_header_progressbar);
        // Read before the header is collapsed to 0, so the layout's declared height is kept as the
        // threshold.
        mHeaderViewHeight = mHeaderContent.getLayoutParams().height;
        setHeaderVisibleHeight(0);
        // Added as a non-selectable header in the constructor, so it comes before every row.
        addHeaderView(headerView, null, false);

        mFooterView = inflater.inflate(R.layout.xlistview_footer, this, false);
        mFooterContent = mFooterView.findViewById(R.id.xlistview_footer_content);
        mFooterHint = (TextView) mFooterView.findViewById(R.id.xlistview_footer_hint_textview);
        mFooterProgress = (ProgressBar) mFooterView.findViewById(R.id.xlistview_footer_progressbar);
        // The footer content stays hidden until setPullLoadEnable(true).
        mFooterContent.setVisibility(View.GONE);
        // Tapping the footer goes through the same guard as pulling to load.
        mFooterView.setOnClickListener(v -> startLoadMore());
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // 底部在第一次设置 adapter 时加入，保证在最后
        if (!mIsFooterReady) {
            mIsFooterReady = true;
            addFooterView(mFooterView, null, false);
        }
        super.setAdapter(adapter);
    }

    /**
     * 是否可以下拉刷新
     */
    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        if (!enable) {
            setHeaderVisibleHeight(0);
        }
    }

    /**
     * 是否可以加载更多（显示底部）
     */
    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (!mEnablePullLoad) {
            mFooterContent.setVisibility(View.GONE);
        } else {
            // Re-enabling clears a pending load flag and resets the hint.
            mPullLoading = false;
            mFooterContent.setVisibility(View.VISIBLE);
            setFooterState(false);
        }
    }

    /**
     * 结束刷新
     */
    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
            mHeaderProgress.setVisibility(View.GONE);
            mHeaderHint.setText("下拉刷新");
            // With mPullRefreshing now false, resetHeaderHeight animates the header back to 0.
            resetHeaderHeight();
        }
    }

    /**
     * 结束加载更多
     */
    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
            setFooterState(false);
        }
    }

    public void setXListViewListener(IXListViewListener l) {
        mListViewListener = l;
    }

    private void setHeaderVisibleHeight(int height) {
        ViewGroup.LayoutParams lp = mHeaderContent.getLayoutParams();
        // Clamped, so pushing up past closed never produces a negative height.
        lp.height = Math.max(0, height);
        mHeaderContent.setLayoutParams(lp);
    }

    private int getHeaderVisibleHeight() {
        return mHeaderContent.getLayoutParams().height;
    }

    private void updateHeaderHeight(float delta) {
        setHeaderVisibleHeight((int) delta + getHeaderVisibleHeight());
        if (mEnablePullRefresh && !mPullRefreshing) {
            // The hint changes once the stretch passes the natural height, the same threshold the
            // release check in onTouchEvent uses.
            mHeaderHint.setText(getHeaderVisibleHeight() > mHeaderViewHeight ? "松开刷新数据" : "下拉刷新");
        }
        // Keeping the selection at the top keeps the growing header in view.
        setSelection(0);
    }

    private void resetHeaderHeight() {
        int height = getHeaderVisibleHeight();
        if (height == 0) {
            return;
        }
        // While refreshing, a header at or below its natural height is left alone; only
        // overstretch is pulled back.
        if (mPullRefreshing && height <= mHeaderViewHeight) {
            return;
        }
        // A refreshing header settles at its natural height; otherwise it collapses to 0. For
        // example, a 150 px header with a 60 px natural height scrolls by -90 while refreshing.
        int finalHeight = mPullRefreshing ? mHeaderViewHeight : 0;
        mScrollBack = SCROLL_BACK_HEADER;
        // The Scroller animates only the y value, and computeScroll applies it as a height.
        mScroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
        invalidate();
    }

    private void setFooterState(boolean loading) {
        mFooterProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        mFooterHint.setText(loading ? "正在加载..." : "查看更多");
    }

    private int getFooterBottomMargin() {
        return ((LinearLayout.LayoutParams) mFooterContent.getLayoutParams()).bottomMargin;
    }

    private void setFooterBottomMargin(int margin) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mFooterContent.getLayoutParams();
        lp.bottomMargin = Math.max(0, margin);
        mFooterContent.setLayoutParams(lp);
    }

    private void updateFooterHeight(float delta) {
        int height = getFooterBottomMargin() + (int) delta;
        if (mEnablePullLoad && !mPullLoading) {
            // The hint uses the same 50 px threshold as the release check.
            mFooterHint.setText(height > PULL_LOAD_MORE_DELTA ? "松开载入更多" : "查看更多");
        }
        setFooterBottomMargin(height);
    }

    private void resetFooterHeight() {
        int bottomMargin = getFooterBottomMargin();
        // Only a stretched footer needs animating back to 0.
        if (bottomMargin > 0) {
            mScrollBack = SCROLL_BACK_FOOTER;
            mScroller.startScroll(0, bottomMargin, 0, -bottomMargin, SCROLL_DURATION);
            invalidate();
        }
    }

    private void startRefresh() {
        mPullRefreshing = true;
        mHeaderProgress.setVisibility(View.VISIBLE);
        mHeaderHint.setText("正在刷新...");
        if (mListViewListener != null) {
            mListViewListener.onRefresh();
        }
    }

    private void startLoadMore() {
        // Blocks a second request while one is pending, and ignores taps while loading is
        // disabled.
        if (!mEnablePullLoad || mPullLoading) {
            return;
        }
        mPullLoading = true;
        setFooterState(true);
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Handles a gesture whose DOWN this method did not receive, so the first delta is zero
        // instead of being measured from an old point.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // The header takes priority: at the top of the list, any downward move, or any
                // move while the header is already open, resizes the header, so pushing up shrinks
                // it again.
                if (mEnablePullRefresh && getFirstVisiblePosition() == 0
                        && (getHeaderVisibleHeight() > 0 || deltaY > 0)) {
                    updateHeaderHeight(deltaY / OFFSET_RADIO);
                } else if (mEnablePullLoad && getLastVisiblePosition() == getCount() - 1
                        && (getFooterBottomMargin() > 0 || deltaY < 0)) {
                    // Upward movement grows the footer margin, hence the sign flip. For example, a
                    // -90 px move adds 50 px.
                    updateFooterHeight(-deltaY / OFFSET_RADIO);
                }
                break;
            default:
                // Every other action, including UP and CANCEL, ends the gesture.
                mLastY = -1;
                if (getFirstVisiblePosition() == 0) {
                    // A refresh starts only if the header was pulled past its natural height and
                    // no refresh is already running.
                    if (mEnablePullRefresh && !mPullRefreshing && getHeaderVisibleHeight() > mHeaderViewHeight) {
                        startRefresh();
                    }
                    // Runs after startRefresh, so the header settles at its natural height instead
                    // of collapsing.
                    resetHeaderHeight();
                }
                if (getLastVisiblePosition() == getCount() - 1) {
                    if (mEnablePullLoad && getFooterBottomMargin() > PULL_LOAD_MORE_DELTA) {
                        startLoadMore();
                    }
                    // Animates the margin back to 0 whether or not a load started.
                    resetFooterHeight();
                }
                break;
        }
        // Every event is passed on, so normal list scrolling still happens alongside the
        // stretching.
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // Returns true while the animation runs. Each frame applies the current value and asks for
        // another frame until the animation ends.
        if (mScroller.computeScrollOffset()) {
            if (mScrollBack == SCROLL_BACK_HEADER) {
                setHeaderVisibleHeight(mScroller.getCurrY());
            } else {
                setFooterBottomMargin(mScroller.getCurrY());
            }
            postInvalidate();
        }
        super.computeScroll();
    }

    /**
     * 刷新、加载更多回调
     */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
