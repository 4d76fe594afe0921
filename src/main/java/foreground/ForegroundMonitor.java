package foreground;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Whether the app is in front (at least one started activity). The application reports the
 * changes; screens can ask {@link #isForeground()} or listen.
 */
public final class ForegroundMonitor {

    public interface Listener {
        void onForegroundChanged(boolean foreground);
    }

    private static volatile boolean foreground;
    private static final List<Listener> LISTENERS = new CopyOnWriteArrayList<>();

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

    public static void addListener(Listener l) {
        if (l != null) LISTENERS.add(l);
    }

    public static void removeListener(Listener l) {
        LISTENERS.remove(l);
    }

    private static void set(boolean value) {
        if (foreground == value) return;
        foreground = value;
        for (Listener l : LISTENERS) l.onForegroundChanged(value);
    }
}
