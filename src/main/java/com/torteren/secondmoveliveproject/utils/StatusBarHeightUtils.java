package com.torteren.secondmoveliveproject.utils;

import android.content.Context;
import android.content.res.Resources;

/** The status bar's height in px, for screens drawn under a transparent status bar. */
public final class StatusBarHeightUtils {

    /** Used when the system doesn't say (24 dp, the platform default). */
    public static final int DEFAULT_DP = 24;

    private StatusBarHeightUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            int h = res.getDimensionPixelSize(id);
            if (h > 0) return h;
        }
        return Math.round(DEFAULT_DP * res.getDisplayMetrics().density);
    }
}
