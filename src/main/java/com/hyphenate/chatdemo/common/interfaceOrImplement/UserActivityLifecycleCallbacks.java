package com.hyphenate.chatdemo.common.interfaceOrImplement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 记录打开的页面和应用前后台状态（有页面处于 resumed 即为前台）。
 */
public class UserActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Weak references, so a destroyed Activity can still be collected. remove() also drops cleared
     * entries.
     */
    private final List<WeakReference<Activity>> activityList = new ArrayList<>();
    private final List<WeakReference<Activity>> resumeActivity = new ArrayList<>();

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Newest first; current() and getActivityList rely on this order.
        activityList.add(0, new WeakReference<>(activity));
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Removed before re-adding, so an Activity appears only once.
        remove(resumeActivity, activity);
        resumeActivity.add(0, new WeakReference<>(activity));
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        remove(resumeActivity, activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        remove(activityList, activity);
        remove(resumeActivity, activity);
    }

    /** 应用是否在前台 */
    public boolean isFront() {
        // Needs a live page that is not finishing and at least one resumed entry. The resumed
        // entry may itself be a cleared reference.
        return current() != null && !resumeActivity.isEmpty();
    }

    /** 最近打开且仍存在的页面 */
    @Nullable
    public Activity current() {
        for (WeakReference<Activity> ref : activityList) {
            Activity activity = ref.get();
            // A finishing page is skipped, so the page beneath it counts as current.
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /** 仍存在的页面，最近打开的在前 */
    public List<Activity> getActivityList() {
        List<Activity> list = new ArrayList<>();
        for (WeakReference<Activity> ref : activityList) {
            Activity activity = ref.get();
            if (activity != null) {
                list.add(activity);
            }
        }
        return list;
    }

    private static void remove(List<WeakReference<Activity>> list, Activity activity) {
        Iterator<WeakReference<Activity>> iterator = list.iterator();
        while (iterator.hasNext()) {
            Activity item = iterator.next().get();
            // Cleared references are removed on every call, whichever Activity is passed.
            if (item == null || item == activity) {
                iterator.remove();
            }
        }
    }
}
