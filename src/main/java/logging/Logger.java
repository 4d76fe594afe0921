/*
 * Static front over LoggerRegistry: each method picks a level and tag and hands the line to
 * dispatch.
 */
package logging;

/**
 * The app's logging front: each call goes to every sink registered with {@link LoggerRegistry}
 * (nothing is written before one is registered).
 */
public final class Logger {
    /**
     * Tag used by log, by logThrowable and by ConsoleLogger when a call gives no tag.
     */
    static final String DEFAULT_TAG = "App";

    private Logger() {
    }

    public static void log(String message) {
        debug(DEFAULT_TAG, message);
    }

    public static void debug(String tag, String message) {
        LoggerRegistry.getInstance().dispatch(LogSink.DEBUG, tag, message, null);
    }

    public static void info(String tag, String message) {
        LoggerRegistry.getInstance().dispatch(LogSink.INFO, tag, message, null);
    }

    public static void error(String tag, String message) {
        LoggerRegistry.getInstance().dispatch(LogSink.ERROR, tag, message, null);
    }

    public static void errorWithThrowable(String tag, String message, Throwable error) {
        LoggerRegistry.getInstance().dispatch(LogSink.ERROR, tag, message, error);
    }

    public static void warnWithThrowable(String tag, String message, Throwable error) {
        LoggerRegistry.getInstance().dispatch(LogSink.WARN, tag, message, error);
    }

    public static void logThrowable(Throwable error) {
        // A null error logs an empty message; an error without a message logs the text "null"
        // through String.valueOf.
        LoggerRegistry.getInstance().dispatch(LogSink.ERROR, DEFAULT_TAG,
                error == null ? "" : String.valueOf(error.getMessage()), error);
    }
}
