/*
 * Combines the user, message-list and navigator contracts into the single interface that
 * ChatNativeModule implements.
 */
package net.melbenix.drivier.IM.interfaces;

public interface IChatNativeModule extends IUser ,IMessageList,INavigator{
}
