package app.video;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Preload bookkeeping for the video feeds and walls: which urls are queued at which list
 * position, and which of them are running (those ahead of the current position while the list
 * is idle, only the ones in the scroll direction while it scrolls). No media cache sits behind
 * it here, so play and proxy urls are the urls themselves.
 */
public class VideoPreloader {
    /** How many positions ahead of the current one are preloaded. */
    public static final int PRELOAD_AHEAD = 2;

    private static VideoPreloader instance;

    private final Context context;
    /** url -> task */
    private final Map<String, Task> tasks = new LinkedHashMap<>();

    /** One queued url. */
    public static final class Task {
        public final String url;
        public final int position;
        public boolean running;

        Task(String url, int position) {
            this.url = url;
            this.position = position;
        }
    }

    private VideoPreloader(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static synchronized VideoPreloader getInstance(Context context) {
        if (instance == null) instance = new VideoPreloader(context);
        return instance;
    }

    /** A preloader of its own (one screen's list), not the shared one. */
    public static VideoPreloader newInstance(Context context) {
        return new VideoPreloader(context);
    }

    public String getPlayUrl(String url) {
        return url;
    }

    public String getProxyUrl(String url) {
        return url;
    }

    /** Queues url at position and starts it at once. */
    public synchronized void preload(String url, int position) {
        addPreloadTask(url, position);
        Task t = tasks.get(url);
        if (t != null) t.running = true;
    }

    public synchronized void addPreloadTask(String url, int position) {
        if (url == null || url.isEmpty() || tasks.containsKey(url)) return;
        tasks.put(url, new Task(url, position));
    }

    public synchronized void removePreloadTask(String url) {
        if (url != null) tasks.remove(url);
    }

    /** The list stopped at currentPosition: run the tasks up to PRELOAD_AHEAD positions ahead. */
    public synchronized void onIdle(int currentPosition, boolean reverse) {
        for (Task t : tasks.values()) {
            int d = reverse ? currentPosition - t.position : t.position - currentPosition;
            t.running = d > 0 && d <= PRELOAD_AHEAD;
        }
    }

    /** The list scrolls: pause the tasks behind the scroll direction. */
    public synchronized void onScrolling(int currentPosition, boolean reverse) {
        for (Task t : tasks.values()) {
            if (reverse ? t.position >= currentPosition : t.position <= currentPosition) t.running = false;
        }
    }
}
