/*
 * Sink that maps each level to the matching android.util.Log call.
 */
package logging;

import android.util.Log;

/** Writes log lines to android.util.Log (logcat; standard out under Robolectric). */
public class ConsoleLogger implements LogSink {
    @Override
    public void write(int level, String tag, String message, Throwable error) {
        // A null tag becomes DEFAULT_TAG and a null message becomes empty before logging.
        String t = tag == null ? Logger.DEFAULT_TAG : tag;
        String m = message == null ? "" : message;
        switch (level) {
            case ERROR:
                Log.e(t, m, error);
                break;
            case WARN:
                Log.w(t, m, error);
                break;
            case INFO:
                Log.i(t, m, error);
                break;
            // Any level other than the three above, including DEBUG, is written at debug.
            default:
                Log.d(t, m, error);
                break;
        }
    }
}
