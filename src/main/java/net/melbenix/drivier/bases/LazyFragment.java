/*
 * Inflates a data-binding layout and tells subclasses when the fragment becomes visible (lazyLoad)
 * or stops being visible (onInvisible). There are two sources: setUserVisibleHint for ViewPager
 * pages and onHiddenChanged for show/hide, plus a check in onCreateView. mView, from BaseFragment,
 * serves as the flag that the view exists. Both callbacks can run many times, once per visibility
 * change.
 */
package net.melbenix.drivier.bases;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 懒加载 Fragment：可见时调用 lazyLoad()，不可见时调用 onInvisible()
 * （ViewPager 中由 setUserVisibleHint，show/hide 时由 onHiddenChanged 触发；视图创建前不回调）
 */
public abstract class LazyFragment<T extends ViewDataBinding> extends BaseFragment {

    protected T binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        mView = binding.getRoot();
        // create runs before the first lazyLoad, so anything it sets up is ready when loading
        // starts.
        create(savedInstanceState);
        // Makes up for a hint that arrived before the view existed. A page already visible and not
        // hidden loads at once.
        if (getUserVisibleHint() && !isHidden()) {
            lazyLoad();
        }
        return mView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The binding is still null at this point. onCreateView makes the missed lazyLoad call
        // later.
        if (mView == null) {
            return;
        }
        if (isVisibleToUser) {
            lazyLoad();
        } else {
            onInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Same guard for show/hide calls that arrive before the view exists.
        if (mView == null) {
            return;
        }
        if (hidden) {
            onInvisible();
        } else {
            lazyLoad();
        }
    }

    /**
     * 可见时加载
     */
    protected abstract void lazyLoad();

    /**
     * 不可见时
     */
    protected abstract void onInvisible();
}
