package app.video;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches the videos of the swipeable video pages ahead of time: each queued video (up to
 * {@link #MAX_BYTES}) is downloaded in the background into the app's cache; the player then asks
 * {@link #getPlayUrl(String)} and gets the local file once it is complete, else the web address.
 * Videos within {@link #PRELOAD_RANGE} pages of the shown one are kept loading; scrolling pauses
 * the downloads, coming to rest resumes those near the new page.
 */
public final class VideoPreloader {

    /** Videos larger than this are played from the network and not cached. */
    public static final long MAX_BYTES = 20L * 1024 * 1024;
    /** How many pages before/after the shown one are preloaded. */
    public static final int PRELOAD_RANGE = 2;

    private static VideoPreloader instance;

    private final File dir;
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "video-preload");
        t.setDaemon(true);
        return t;
    });
    /** url -> page position of the queued videos. */
    private final Map<String, Integer> tasks = new LinkedHashMap<>();
    private final Map<String, Future<?>> running = new LinkedHashMap<>();
    private boolean paused;

    private VideoPreloader(Context context) {
        dir = new File(context.getApplicationContext().getCacheDir(), "video-preload");
        dir.mkdirs();
    }

    public static synchronized VideoPreloader getInstance(Context context) {
        if (instance == null) {
            instance = new VideoPreloader(context);
        }
        return instance;
    }

    public static VideoPreloader newInstance(Context context) {
        return getInstance(context);
    }

    /** Queues the video of page {@code position} and starts fetching it unless paused. */
    public synchronized void addPreloadTask(String url, int position) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        tasks.put(url, position);
        if (!paused) {
            start(url);
        }
    }

    public void preload(String url, int position) {
        addPreloadTask(url, position);
    }

    /** Forgets the video and stops fetching it. */
    public synchronized void removePreloadTask(String url) {
        if (url == null) {
            return;
        }
        tasks.remove(url);
        Future<?> f = running.remove(url);
        if (f != null) {
            f.cancel(true);
        }
    }

    /** Scrolling: downloads wait until the pages come to rest. */
    public synchronized void onScrolling(int currentPosition, boolean reverse) {
        paused = true;
        for (Future<?> f : running.values()) {
            f.cancel(true);
        }
        running.clear();
    }

    /** At rest on {@code currentPosition}: fetches the queued videos near it. */
    public synchronized void onIdle(int currentPosition, boolean reverse) {
        paused = false;
        for (Map.Entry<String, Integer> e : tasks.entrySet()) {
            if (Math.abs(e.getValue() - currentPosition) <= PRELOAD_RANGE) {
                start(e.getKey());
            }
        }
    }

    /** The cached file's path when the whole video is here, else the address itself. */
    public String getPlayUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        File f = cacheFile(url);
        return f.isFile() ? f.getAbsolutePath() : url;
    }

    public String getProxyUrl(String url) {
        return getPlayUrl(url);
    }

    private void start(final String url) {
        if (running.containsKey(url) || cacheFile(url).isFile()) {
            return;
        }
        running.put(url, executor.submit(() -> {
            try {
                download(url);
            } finally {
                synchronized (VideoPreloader.this) {
                    running.remove(url);
                }
            }
        }));
    }

    private void download(String url) {
        File target = cacheFile(url);
        File part = new File(target.getPath() + ".part");
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException notHttp) {
            return;
        }
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null || body.contentLength() > MAX_BYTES) {
                return;
            }
            long total = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[16 * 1024];
                int n;
                while ((n = in.read(buf)) != -1) {
                    if (Thread.currentThread().isInterrupted()) {
                        return;
                    }
                    total += n;
                    if (total > MAX_BYTES) {
                        return;
                    }
                    out.write(buf, 0, n);
                }
            }
            if (!part.renameTo(target)) {
                part.delete();
            }
        } catch (Exception e) {
            // network trouble: the video is played from its address
        } finally {
            if (part.exists() && !target.isFile()) {
                part.delete();
            }
        }
    }

    private File cacheFile(String url) {
        return new File(dir, md5(url) + ".mp4");
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return Integer.toHexString(s.hashCode());
        }
    }
}
