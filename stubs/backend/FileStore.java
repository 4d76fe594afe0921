// Stand-in backend (stubs/backend): files kept in memory and served under files/ (uploads, SVGA, ...).
package backend;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Stored files, each served at {@code <base>files/<n>/<name>} with its Content-Length. */
public final class FileStore {
    static final class Stored {
        final byte[] bytes;
        final String type;

        Stored(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    private final Map<String, Stored> files = new HashMap<>();
    private int next = 1;

    /** Keeps a file and returns its absolute URL on this server. */
    public String put(BackendServer s, String name, byte[] bytes, String type) {
        String safe = name == null || name.isEmpty() ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "files/" + (next++) + "/" + URLEncoder.encode(safe, StandardCharsets.UTF_8);
        files.put(path, new Stored(bytes, type == null ? guessType(safe) : type));
        return s.baseUrl() + path;
    }

    /** Whether {@code url} names a file kept here. */
    public boolean holds(BackendServer s, String url) {
        return url != null && url.startsWith(s.baseUrl()) && files.containsKey(url.substring(s.baseUrl().length()));
    }

    Stored get(String path) {
        return files.get(path);
    }

    static String guessType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }
}
