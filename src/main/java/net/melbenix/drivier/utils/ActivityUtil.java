/*
 * Holds one static list of open activities. getActivityList returns that live list, so callers
 * change it directly.
 */
package net.melbenix.drivier.utils;

import android.app.Activity;

import java.util.LinkedList;

/**
 * 当前打开的 Activity 列表（BaseActivity 创建时加入，销毁时移除）
 */
public class ActivityUtil {

    private static LinkedList<Activity> activityList = new LinkedList<>();

    public static LinkedList<Activity> getActivityList() {
        return activityList;
    }
}
