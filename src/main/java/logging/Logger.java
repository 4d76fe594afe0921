package logging;

import android.util.Log;

/** The app's log calls; every line goes to the sinks registered with {@link LoggerRegistry}. */
public final class Logger {

    public static final String DEFAULT_TAG = "ybapp";

    private Logger() {
    }

    public static void log(String message) {
        debug(DEFAULT_TAG, message);
    }

    public static void debug(String tag, String message) {
        LoggerRegistry.getInstance().dispatch(Log.DEBUG, tag, message, null);
    }

    public static void info(String tag, String message) {
        LoggerRegistry.getInstance().dispatch(Log.INFO, tag, message, null);
    }

    public static void error(String tag, String message) {
        LoggerRegistry.getInstance().dispatch(Log.ERROR, tag, message, null);
    }

    public static void errorWithThrowable(String tag, String message, Throwable error) {
        LoggerRegistry.getInstance().dispatch(Log.ERROR, tag, message, error);
    }

    public static void warnWithThrowable(String tag, String message, Throwable error) {
        LoggerRegistry.getInstance().dispatch(Log.WARN, tag, message, error);
    }

    public static void logThrowable(Throwable error) {
        LoggerRegistry.getInstance().dispatch(Log.ERROR, DEFAULT_TAG, error == null ? "" : error.toString(), error);
    }
}
