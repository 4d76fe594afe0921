package foreground;

/**
 * Whether the app is in front of the user: the application reports the first started activity
 * ({@link #onForeground()}) and the last stopped one ({@link #onBackground()}).
 */
public final class ForegroundMonitor {

    private static volatile boolean foreground;

    private ForegroundMonitor() {
    }

    public static void onForeground() {
        foreground = true;
    }

    public static void onBackground() {
        foreground = false;
    }

    public static boolean isForeground() {
        return foreground;
    }
}
