// Stand-in backend (stubs/backend): a full response envelope when plain data is not enough.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

/**
 * The envelope {@code {code, msg, data, ...}}. A route returns one when it needs its own
 * {@code msg}, extra top-level keys ({@code count}, {@code page}, {@code desc}) or raw bytes
 * (a file or page, see {@link #raw}).
 */
public final class Reply {
    final JsonObject body;
    final byte[] raw;
    final String contentType;
    final int status;

    private Reply(JsonObject body, byte[] raw, String contentType, int status) {
        this.body = body;
        this.raw = raw;
        this.contentType = contentType;
        this.status = status;
    }

    public static Reply ok(Object data) {
        return of(0, "success", data);
    }

    public static Reply of(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        JsonElement d = data == null ? JsonNull.INSTANCE : Json.tree(data);
        o.add("data", d);
        return new Reply(o, null, "application/json; charset=utf-8", 200);
    }

    /** Bytes sent as they are (with a Content-Length), e.g. an image or an H5 page. */
    public static Reply raw(byte[] bytes, String contentType) {
        return new Reply(null, bytes, contentType, 200);
    }

    /** An HTTP error status with a plain-text body (unknown path, bad method). */
    public static Reply status(int status, String text) {
        return new Reply(null, text.getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/plain; charset=utf-8", status);
    }

    /** Adds a top-level key beside code/msg/data. */
    public Reply with(String key, Object value) {
        body.add(key, value == null ? JsonNull.INSTANCE : Json.tree(value));
        return this;
    }

    public Reply msg(String msg) {
        body.addProperty("msg", msg);
        return this;
    }

    public JsonObject json() {
        return body;
    }
}
