package net.melbenix.drivier.interfaces;

/**
 * 排序切换回调 state: 0 升序 1 降序
 */
public interface onOrderSortListener {

    void onLeftChange(int state);

    void onRightChange(int state);
}
