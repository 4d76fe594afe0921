package common;

import android.os.SystemClock;

/**
 * Click throttle shared by the screens: a tap within 800 ms of the last accepted tap is a repeat
 * and should be ignored.
 */
public final class ClickGuard {
    private static final long MIN_INTERVAL_MS = 800;
    private static long lastClickTime;

    private ClickGuard() {
    }

    /** True when this tap comes less than 800 ms after the last accepted one (then ignore it). */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
