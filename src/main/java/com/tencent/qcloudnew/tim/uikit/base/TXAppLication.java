package com.tencent.qcloudnew.tim.uikit.base;

import android.app.Activity;
import android.app.Application;

import com.tencent.qcloud.tuicore.TUIConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Base application of the IM kit; the app's BaseAppLication extends it. It keeps the instance for
 * {@link #getInstanceTX()}, hands the application context to the TUIKit parts, holds the "in a live
 * room" flag that call screens check, and a registry of activities to close together by tag.
 */
public class TXAppLication extends Application {
    private static TXAppLication instanceTX;
    /** Activities registered with {@link #addDestoryActivity}, by tag. */
    private static final Map<String, List<Activity>> destroyActivities = new LinkedHashMap<>();

    /** True while the user is in a live room; recording and calls are refused then. */
    public boolean isOnline;

    public static TXAppLication getInstanceTX() {
        return instanceTX;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instanceTX = this;
        TUIConfig.setAppContext(this);
    }

    /** Registers an activity to be closed by {@link #destoryActivity(String)} with the same tag. */
    public static void addDestoryActivity(Activity activity, String tag) {
        synchronized (destroyActivities) {
            List<Activity> list = destroyActivities.get(tag);
            if (list == null) {
                list = new ArrayList<>();
                destroyActivities.put(tag, list);
            }
            if (!list.contains(activity)) {
                list.add(activity);
            }
        }
    }

    /** Finishes every activity registered under tag that is still open, and forgets them. */
    public static void destoryActivity(String tag) {
        List<Activity> list;
        synchronized (destroyActivities) {
            list = destroyActivities.remove(tag);
        }
        if (list == null) {
            return;
        }
        for (Iterator<Activity> it = list.iterator(); it.hasNext(); ) {
            Activity a = it.next();
            if (!a.isFinishing()) {
                a.finish();
            }
        }
    }
}
