package logging;

/** Where log lines go; {@link LoggerRegistry} holds the registered sinks. */
public interface LogSink {
    /** priority is an android.util.Log level (Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR). */
    void log(int priority, String tag, String message, Throwable error);
}
