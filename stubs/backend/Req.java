// Stand-in backend (stubs/backend): one parsed request (query, form, multipart or JSON body).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A request as a route sees it: every parameter from the query string and the body (form fields,
 * multipart text fields, top-level JSON values) in {@link #params}, uploaded files in
 * {@link #files}, a JSON body in {@link #json()}, and the caller's account by token.
 */
public final class Req {
    /** One uploaded file of a multipart body. */
    public static final class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final BackendServer server;
    public final String method;
    /** The path relative to the base URL, without a leading slash (e.g. {@code api/APP_login}). */
    public final String path;
    public final Headers headers;
    public final String remoteHost;
    public final Map<String, List<String>> params = new LinkedHashMap<>();
    public final Map<String, List<Part>> files = new LinkedHashMap<>();
    private JsonElement json;

    Req(BackendServer server, String method, String path, Headers headers, String remoteHost) {
        this.server = server;
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.remoteHost = remoteHost;
    }

    static Req parse(BackendServer server, HttpExchange ex, String path) throws IOException {
        Req r = new Req(server, ex.getRequestMethod(), path, ex.getRequestHeaders(),
                ex.getRemoteAddress() == null ? "" : ex.getRemoteAddress().getAddress().getHostAddress());
        r.addUrlEncoded(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = r.header("Content-Type");
        type = type == null ? "" : type;
        String lower = type.toLowerCase();
        if (body.length == 0) {
            return r;
        } else if (lower.startsWith("multipart/")) {
            r.addMultipart(body, boundaryOf(type));
        } else if (lower.contains("json")) {
            r.addJson(new String(body, StandardCharsets.UTF_8));
        } else {
            r.addUrlEncoded(new String(body, StandardCharsets.UTF_8));
        }
        return r;
    }

    // ---- reading parameters -------------------------------------------------------------

    /** The first value of a parameter, or null. */
    public String param(String name) {
        List<String> v = params.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    public List<String> all(String name) {
        List<String> v = params.get(name);
        return v == null ? Collections.emptyList() : v;
    }

    /** A parameter's value, or {@code def} when it is absent or blank. */
    public String opt(String name, String def) {
        String v = param(name);
        return v == null || v.trim().isEmpty() ? def : v.trim();
    }

    /** A parameter that must be present and not blank. */
    public String str(String name) {
        String v = opt(name, null);
        if (v == null) throw ApiError.fail("缺少参数 " + name);
        return v;
    }

    public int integer(String name, int def) {
        String v = opt(name, null);
        if (v == null) return def;
        try {
            return Integer.parseInt(v);
        } catch (NumberFormatException e) {
            throw ApiError.fail("参数 " + name + " 不是整数");
        }
    }

    public long longValue(String name, long def) {
        String v = opt(name, null);
        if (v == null) return def;
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            throw ApiError.fail("参数 " + name + " 不是整数");
        }
    }

    /** The first of several spellings that is present ({@code pageno}, {@code pageNo}, ...). */
    public String first(String... names) {
        for (String n : names) {
            String v = opt(n, null);
            if (v != null) return v;
        }
        return null;
    }

    /** The 1-based page number, under whichever spelling the endpoint uses (default 1). */
    public int page() {
        String v = first("pageno", "pageNo", "pageon", "page");
        try {
            return v == null ? 1 : Math.max(1, Integer.parseInt(v));
        } catch (NumberFormatException e) {
            throw ApiError.fail("页码不是整数");
        }
    }

    /** One page of {@code items}; an empty list past the end means "no more". */
    public static <T> List<T> slice(List<T> items, int page, int size) {
        int from = Math.min(items.size(), (page - 1) * size);
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }

    public List<Part> files(String name) {
        List<Part> v = files.get(name);
        return v == null ? Collections.emptyList() : v;
    }

    /** The request body when it was JSON (null otherwise). */
    public JsonElement json() {
        return json;
    }

    public String header(String name) {
        return headers == null ? null : headers.getFirst(name);
    }

    // ---- the caller ---------------------------------------------------------------------

    /** The caller's token: header {@code token}, then param {@code token}; null when anonymous. */
    public String token() {
        String t = clean(header("token"));
        return t != null ? t : clean(param("token"));
    }

    /** The caller's account, or null when anonymous or the token is unknown. */
    public User user() {
        String t = token();
        return t == null ? null : server.users.byToken(t);
    }

    /** The caller's account; a missing or bad token is refused with 1001. */
    public User requireUser() {
        String t = token();
        if (t == null) throw new ApiError(ApiError.BAD_TOKEN, "请先登录");
        User u = server.users.byToken(t);
        if (u == null) throw new ApiError(ApiError.BAD_TOKEN, "登录已失效，请重新登录");
        return u;
    }

    private static String clean(String t) {
        if (t == null) return null;
        t = t.trim();
        return t.isEmpty() || t.equals("null") ? null : t;
    }

    // ---- parsing ------------------------------------------------------------------------

    private void add(String name, String value) {
        params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
    }

    private void addUrlEncoded(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            add(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void addJson(String text) {
        try {
            json = JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw ApiError.fail("请求体不是 JSON");
        }
        if (json.isJsonObject()) {
            JsonObject o = json.getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                if (e.getValue().isJsonPrimitive() && !params.containsKey(e.getKey())) {
                    add(e.getKey(), e.getValue().getAsString());
                }
            }
        }
    }

    private static String boundaryOf(String contentType) {
        for (String piece : contentType.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                String b = p.substring(9);
                if (b.startsWith("\"") && b.endsWith("\"") && b.length() > 1) b = b.substring(1, b.length() - 1);
                return b;
            }
        }
        throw ApiError.fail("multipart 缺少 boundary");
    }

    private void addMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0) break;
            int next = indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            int contentEnd = next - 2; // CRLF before the next delimiter
            String head = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, contentEnd));
            String name = null, fileName = null, type = null;
            for (String line : head.split("\r\n")) {
                String l = line.toLowerCase();
                if (l.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    fileName = attr(line, "filename");
                } else if (l.startsWith("content-type:")) {
                    type = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            if (name != null) {
                if (fileName != null) {
                    files.computeIfAbsent(name, k -> new ArrayList<>()).add(new Part(name, fileName, type, content));
                } else {
                    add(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                if (v.startsWith("\"") && v.endsWith("\"") && v.length() > 1) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
