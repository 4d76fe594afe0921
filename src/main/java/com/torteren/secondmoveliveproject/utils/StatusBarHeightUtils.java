package com.torteren.secondmoveliveproject.utils;

import android.content.Context;

/** Height of the system status bar, for screens drawn behind it. */
public final class StatusBarHeightUtils {

    private StatusBarHeightUtils() {
    }

    /** The status bar height in pixels (24 dp when the system does not say). */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return context.getResources().getDimensionPixelSize(id);
        }
        return (int) (24 * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
