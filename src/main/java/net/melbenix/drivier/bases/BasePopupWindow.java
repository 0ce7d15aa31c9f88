/*
 * Base for popups shown centered over an Activity's window, full screen unless a size is given.
 * The constructor calls the subclass hooks in a fixed order, ending with initLayout. It runs
 * before the subclass's own field initializers, so these hooks can't rely on them. showPopupWindow
 * shows the window and replays the show animation on the animated view. Every way of closing
 * passes through the PopupWindow's dismiss listener, which forwards to the optional
 * OnDismissListener: dismiss, a click on the dismiss view, the back key while focusable, or an
 * outside touch while outsideTouchable.
 */
package net.melbenix.drivier.bases;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.PopupWindow;

import net.melbenix.drivier.interfaces.BasePopup;

/**
 * 弹窗基类
 * 构造时依次：保存 mContext，取得 getPopupView()，创建 PopupWindow，给 getClickToDismissView() 设置关闭，最后调用 initLayout()
 */
public abstract class BasePopupWindow implements BasePopup {

    protected Activity mContext;
    protected View mPopupView;
    protected View mAnimaView;
    protected View mDismissView;
    protected PopupWindow mPopupWindow;
    protected Animation curAnima;
    private OnDismissListener mOnDismissListener;

    public BasePopupWindow(Activity context) {
        this(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public BasePopupWindow(Activity context, int w, int h) {
        mContext = context;
        mPopupView = getPopupView();
        // Lets the content view take focus from touch, so its fields and keys work inside the
        // focusable window.
        mPopupView.setFocusableInTouchMode(true);
        mPopupWindow = new PopupWindow(mPopupView, w, h);
        // An empty ColorDrawable background is what lets outside touches and the back key dismiss
        // the window.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // ADJUST_RESIZE shrinks the popup when the soft keyboard opens, so input fields stay
        // visible above it.
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The listener field is read only when the popup is dismissed, so setOnDismissListener
        // still works when called after construction.
        mPopupWindow.setOnDismissListener(() -> {
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss();
            }
        });
        // Assigned before getShowAnimation and initLayout, so both can use it.
        // getDefaultSlideFromBottomAnimationSet returns an empty set while this is null.
        mAnimaView = getAnimaView();
        mDismissView = getClickToDismissView();
        if (mDismissView != null) {
            mDismissView.setOnClickListener(v -> dismiss());
        }
        // Created once and reused for every show.
        curAnima = getShowAnimation();
        initLayout();
    }

    /**
     * 显示时的动画（作用于 getAnimaView()）
     */
    protected abstract Animation getShowAnimation();

    /**
     * 点击后关闭弹窗的 View，可为 null
     */
    protected abstract View getClickToDismissView();

    /**
     * 初始化控件，构造的最后一步调用
     */
    protected void initLayout() {
    }

    public void showPopupWindow() {
        // Returns without showing when there is no Activity or it is finishing.
        if (mContext == null || mContext.isFinishing()) {
            return;
        }
        mPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        if (curAnima != null && mAnimaView != null) {
            // Clearing first makes a second show restart the animation from its beginning.
            mAnimaView.clearAnimation();
            mAnimaView.startAnimation(curAnima);
        }
    }

    public void dismiss() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.mOnDismissListener = onDismissListener;
    }

    /**
     * 点击弹窗外部是否关闭
     */
    public void setOutSideEnable(boolean enable) {
        mPopupWindow.setOutsideTouchable(enable);
        // update() applies the new flag to a window that is already showing.
        mPopupWindow.update();
    }

    /**
     * 返回键是否关闭
     */
    public void setBackPressEnable(boolean enable) {
        // A non-focusable popup gets no back key, so back stops closing it. Its views also stop
        // taking input focus.
        mPopupWindow.setFocusable(enable);
        mPopupWindow.update();
    }

    /**
     * 弹窗进出动画样式
     */
    public void setAnimotionStyle(int animationStyle) {
        // Per PopupWindow, a new style applies on the next show or after update().
        mPopupWindow.setAnimationStyle(animationStyle);
    }

    /**
     * 设置页面背景透明度 0.0-1.0
     */
    public void backgroundAlpha(float bgAlpha) {
        if (mContext == null) {
            return;
        }
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        // 0.5f dims the whole Activity window to half opacity. Nothing here restores it, so
        // callers set it back to 1f themselves.
        lp.alpha = bgAlpha;
        mContext.getWindow().setAttributes(lp);
    }

    protected View getPopupViewById(int layoutId) {
        // Inflated with no parent, so the root element's layout params are dropped and the
        // PopupWindow's w and h decide the size.
        return LayoutInflater.from(mContext).inflate(layoutId, null);
    }

    protected Animation getDefaultScaleAnimation() {
        // Grows from nothing to full size around the view's center.
        Animation scaleAnimation = new ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(300);
        // fillAfter keeps the end state once the 300 ms run finishes.
        scaleAnimation.setFillAfter(true);
        return scaleAnimation;
    }

    protected Animation getDefaultAlphaAnimation() {
        Animation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(300);
        alphaAnimation.setFillAfter(true);
        return alphaAnimation;
    }

    /**
     * 从底部滑入（作用于 getAnimaView()）
     */
    protected AnimatorSet getDefaultSlideFromBottomAnimationSet() {
        AnimatorSet set = new AnimatorSet();
        if (mAnimaView != null) {
            // Slides up 250 px over 400 ms while fading from 0.4 to full opacity over 375 ms (250
            // * 3 / 2).
            set.playTogether(
                    ObjectAnimator.ofFloat(mAnimaView, "translationY", 250, 0).setDuration(400),
                    ObjectAnimator.ofFloat(mAnimaView, "alpha", 0.4f, 1).setDuration(250 * 3 / 2));
        }
        return set;
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
