/*
 * Stand-in for the JPush SDK's TagAliasCallback (cn.jpush, push service not available here): the
 * result of JPushInterface.setTags, code 0 meaning success.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
