// Stand-in backend (stubs/backend): H5 pages, stored files, and a debug view of sent SMS codes.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Non-endpoint paths: the agreement pages of {@code BaseNetWorkAllApi.HTML_*} under {@code h5/},
 * the {@link FileStore} under {@code files/}, and {@code debug/sms?phone=...}, which shows the
 * codes waiting for a phone (no SMS leaves this machine).
 */
public final class StaticApi implements Area {
    private static final Map<String, String> PAGES = Map.of(
            "h5/user_agreement.html", "用户协议",
            "h5/privacy_agreement.html", "隐私政策",
            "h5/recharge_agreement.html", "充值协议");

    public static FileStore files(BackendServer s) {
        return s.store(FileStore.class, FileStore::new);
    }

    @Override
    public void register(BackendServer s) {
        s.routePrefix("h5/", r -> {
            String title = PAGES.get(r.path);
            if (title == null) return Reply.status(404, "no such page");
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                    + "<body><h1>" + title + "</h1><p>" + title + "（本机替身服务器提供的页面）。</p></body></html>";
            return Reply.raw(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        });
        s.routePrefix("files/", r -> {
            FileStore.Stored f = files(r.server).get(r.path);
            return f == null ? Reply.status(404, "no such file") : Reply.raw(f.bytes, f.type);
        });
        // APP_UPLOAD: keeps every uploaded file part and answers their URLs in upload order.
        s.route(com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.APP_UPLOAD, r -> {
            r.requireUser();
            java.util.List<Object> stored = new java.util.ArrayList<>();
            for (java.util.List<Req.Part> parts : r.files.values()) {
                for (Req.Part part : parts) {
                    String url = files(r.server).put(r.server, part.fileName, part.bytes, part.contentType);
                    stored.add(Json.obj("url", url, "name", url));
                }
            }
            if (stored.isEmpty()) return Reply.of(1, "没有文件", null);
            return Reply.ok(stored);
        });
        s.route("debug/sms", r -> {
            String phone = r.str("phone");
            return Json.obj("phone", phone,
                    SmsCodes.GENERAL, r.server.codes.peek(phone, SmsCodes.GENERAL),
                    SmsCodes.LOGIN, r.server.codes.peek(phone, SmsCodes.LOGIN));
        });
    }
}
