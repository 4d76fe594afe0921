package app.base;

import android.app.Activity;

import com.torteren.secondmoveliveproject.base.BaseAppLication;

import java.util.ArrayList;
import java.util.List;

/**
 * Closes every open screen (on logout or an expired session), using the application's list of
 * live activities ({@link BaseAppLication#activityStack}).
 */
public final class ActivityTracker {

    private ActivityTracker() {
    }

    /** Finishes every live activity that is not already finishing. */
    public static void finishAll() {
        List<Activity> open = BaseAppLication.activityStack;
        if (open == null) {
            return;
        }
        for (Activity a : new ArrayList<>(open)) {
            if (a != null && !a.isFinishing()) {
                a.finish();
            }
        }
    }

    public static void finishAllActivities() {
        finishAll();
    }
}
