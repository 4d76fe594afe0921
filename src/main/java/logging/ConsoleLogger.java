package logging;

import android.util.Log;

/** Writes log lines to the Android log (logcat). */
public class ConsoleLogger implements LogSink {

    @Override
    public void write(int priority, String tag, String message, Throwable error) {
        String text = error == null ? message : message + '\n' + Log.getStackTraceString(error);
        Log.println(priority, tag == null ? "App" : tag, text == null ? "" : text);
    }
}
