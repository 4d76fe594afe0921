package logging;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The sinks {@link Logger} writes to; the application registers them at start. */
public final class LoggerRegistry {

    private static final LoggerRegistry INSTANCE = new LoggerRegistry();

    private final List<LogSink> sinks = new CopyOnWriteArrayList<>();

    private LoggerRegistry() {
    }

    public static LoggerRegistry getInstance() {
        return INSTANCE;
    }

    public void register(LogSink sink) {
        if (sink != null && !sinks.contains(sink)) {
            sinks.add(sink);
        }
    }

    List<LogSink> sinks() {
        return sinks;
    }
}
