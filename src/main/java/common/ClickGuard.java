package common;

import android.os.SystemClock;

/** Drops repeated taps: a tap within 800 ms of the last accepted one counts as a fast click. */
public final class ClickGuard {

    private static final long MIN_INTERVAL_MS = 800L;
    private static long lastClick;

    private ClickGuard() {
    }

    /** True when this tap follows the last accepted one too closely (ignore it). */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClick != 0 && now - lastClick < MIN_INTERVAL_MS) {
            return true;
        }
        lastClick = now;
        return false;
    }
}
