package logging;

/** Where {@link Logger} writes; registered with {@link LoggerRegistry}. */
public interface LogSink {
    int DEBUG = 3;
    int INFO = 4;
    int WARN = 5;
    int ERROR = 6;

    void write(int level, String tag, String message, Throwable error);
}
