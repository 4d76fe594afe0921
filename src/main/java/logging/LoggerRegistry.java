package logging;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The sinks {@link Logger} writes to (none until the application registers one). */
public final class LoggerRegistry {

    private static final LoggerRegistry INSTANCE = new LoggerRegistry();

    private final List<LogSink> sinks = new CopyOnWriteArrayList<>();

    private LoggerRegistry() {
    }

    public static LoggerRegistry getInstance() {
        return INSTANCE;
    }

    /** Adds a sink; the same sink object is only kept once. */
    public void register(LogSink sink) {
        if (sink != null && !sinks.contains(sink)) sinks.add(sink);
    }

    public void unregister(LogSink sink) {
        sinks.remove(sink);
    }

    void dispatch(int priority, String tag, String message, Throwable error) {
        for (LogSink s : sinks) s.log(priority, tag, message, error);
    }
}
