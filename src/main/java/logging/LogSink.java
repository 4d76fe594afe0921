package logging;

/** Where {@link Logger} writes: one line with its level, tag and optional error. */
public interface LogSink {
    void write(int priority, String tag, String message, Throwable error);
}
