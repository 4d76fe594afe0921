package foreground;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Whether the app has a started activity. BaseAppLication calls onForeground when the count of
 * started activities goes from 0 to 1 and onBackground when it falls back to 0; others may read
 * {@link #isForeground()} or listen.
 */
public final class ForegroundMonitor {

    public interface Listener {
        void onForegroundChanged(boolean foreground);
    }

    private static volatile boolean foreground;
    private static final CopyOnWriteArrayList<Listener> LISTENERS = new CopyOnWriteArrayList<>();

    private ForegroundMonitor() {
    }

    public static void onForeground() {
        set(true);
    }

    public static void onBackground() {
        set(false);
    }

    public static boolean isForeground() {
        return foreground;
    }

    public static void addListener(Listener listener) {
        LISTENERS.addIfAbsent(listener);
    }

    private static void set(boolean value) {
        if (foreground == value) return;
        foreground = value;
        for (Listener l : LISTENERS) l.onForegroundChanged(value);
    }
}
