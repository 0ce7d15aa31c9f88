package net.melbenix.drivier.interfaces;

/**
 * Description：自定义Scroll监听接口
 */
public interface MyOnScrollListener {

    /**
     * 带参数的监听
     * */
	public void onScroll(int scrollY);

    /**
     * 带参数的监听
     * */
    public void onCurrentY(int currentY);

}
