package logging;

import android.util.Log;

/** The app's logging calls; each line goes to every sink of {@link LoggerRegistry}. */
public final class Logger {

    private static final String DEFAULT_TAG = "App";

    private Logger() {
    }

    private static void write(int priority, String tag, String message, Throwable error) {
        for (LogSink sink : LoggerRegistry.getInstance().sinks()) {
            sink.write(priority, tag, message, error);
        }
    }

    public static void log(String message) {
        write(Log.DEBUG, DEFAULT_TAG, message, null);
    }

    public static void debug(String tag, String message) {
        write(Log.DEBUG, tag, message, null);
    }

    public static void info(String tag, String message) {
        write(Log.INFO, tag, message, null);
    }

    public static void error(String tag, String message) {
        write(Log.ERROR, tag, message, null);
    }

    public static void errorWithThrowable(String tag, String message, Throwable error) {
        write(Log.ERROR, tag, message, error);
    }

    public static void warnWithThrowable(String tag, String message, Throwable error) {
        write(Log.WARN, tag, message, error);
    }

    public static void logThrowable(Throwable error) {
        write(Log.ERROR, DEFAULT_TAG, error == null ? "" : String.valueOf(error.getMessage()), error);
    }
}
