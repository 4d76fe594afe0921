package logging;

import android.util.Log;

/** Writes log lines to Android's log (logcat). */
public class ConsoleLogger implements LogSink {

    @Override
    public void log(int priority, String tag, String message, Throwable error) {
        String text = message == null ? "" : message;
        if (error != null) text = text + '\n' + Log.getStackTraceString(error);
        Log.println(priority, tag == null ? Logger.DEFAULT_TAG : tag, text);
    }
}
