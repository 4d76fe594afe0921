/*
 * Keeps one process-wide list of log sinks: register adds a non-null sink once, unregister drops
 * it, and dispatch hands each call to every sink in the order they were registered.
 */
package logging;

import java.util.concurrent.CopyOnWriteArrayList;

/** The sinks every {@link Logger} call goes to; BaseAppLication registers a {@link ConsoleLogger}. */
public final class LoggerRegistry {
    private static final LoggerRegistry INSTANCE = new LoggerRegistry();

    private final CopyOnWriteArrayList<LogSink> sinks = new CopyOnWriteArrayList<>();

    private LoggerRegistry() {
    }

    public static LoggerRegistry getInstance() {
        return INSTANCE;
    }

    public void register(LogSink sink) {
        if (sink != null) sinks.addIfAbsent(sink);
    }

    public void unregister(LogSink sink) {
        sinks.remove(sink);
    }

    void dispatch(int level, String tag, String message, Throwable error) {
        // The loop walks a snapshot of the list, so a sink added or removed meanwhile does not
        // disturb it.
        for (LogSink sink : sinks) sink.write(level, tag, message, error);
    }
}
