package com.tencent.RxRetrofitHttp.utils;

import android.os.SystemClock;

/** Debounce for buttons: a second click within 500 ms of the last accepted one is a double click. */
public final class DoubleUtils {
    private static final long INTERVAL_MS = 500;
    private static long lastClick = Long.MIN_VALUE / 2;

    private DoubleUtils() {}

    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < INTERVAL_MS) return true;
        lastClick = now;
        return false;
    }
}
