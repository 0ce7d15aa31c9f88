/*
 * Subclass of JPushMessageReceiver with no overrides, so every callback keeps the library's
 * default behavior.
 */
package net.melbenix.drivier.manager;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushManagerReceiver  extends JPushMessageReceiver{
}
