/*
 * Two callbacks, one per choice, each handing over an untyped value.
 */
package net.melbenix.drivier.interfaces;

/**
 * 确定 / 取消 回调
 */
public interface onSureAndCancleListener {

    void onSure(Object object);

    void onCancle(Object object);
}
