// Stand-in backend (stubs/backend): what the hub's mine and message-pool tabs load on open — the
// server config entries (GET_CONFIG: the mine page's banner list), a user's posts
// (APP_getTdongtai, written by APP_DYNAMIC_NEW) and the destiny pool's "matched" marquee
// (APP_DESTINY_POOL_MSG, from PostsApi's paid replies).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.*;

/**
 * Mine area. Config entries are strings under a key; the banner list is a JSON array of
 * {pic, jumpType, jumpUrl, name} and holds the limited-time tasks' banner (jumpType limit_task,
 * which opens LimitTaskAct; its picture is a placeholder kept in the file store). Posts are kept per
 * author, newest first in lists, 10 a page. The pool marquee names each pair joined by a paid
 * destiny-pool reply (replier, bottle owner).
 */
public final class MineApi implements Area {
    static final class Post {
        long id, userId, circleId, topAt;
        String message, image, videoCover, city = "", lat = "", lon = "";
        int imageType, seconds;
        final Set<Long> likes = new LinkedHashSet<>();
        long createdAt = System.currentTimeMillis();
    }

    static final class Store {
        final Map<String, String> config = new LinkedHashMap<>();
        final List<Post> posts = new ArrayList<>();
        long nextPost = 1;
    }

    static Store store(Req r) {
        return r.server.store(Store.class, Store::new);
    }

    @Override
    public void register(BackendServer s) {
        s.route(GET_CONFIG, r -> {
            r.requireUser();
            // The banner list is made on first asking: its picture's address needs the listening server.
            String value = store(r).config.computeIfAbsent(r.str("key"), k -> !k.equals("banner_config") ? null
                    : "[" + Json.obj("pic", StaticApi.files(r.server).put(r.server, "limit_task.png", bannerPicture(), "image/png"),
                    "jumpType", "limit_task", "jumpUrl", "", "name", "限时任务") + "]");
            if (value == null) throw ApiError.fail("配置不存在");
            return value;
        });
        s.route(APP_DYNAMIC_NEW, r -> {
            User u = r.requireUser();
            Post p = new Post();
            p.message = r.opt("message", "").trim();
            p.image = r.opt("image", "").trim();
            p.imageType = r.integer("imageType", 0);
            p.seconds = r.integer("seconds", 0);
            p.videoCover = r.opt("videoCover", "");
            p.city = r.opt("city", "");
            p.circleId = r.longValue("lon", 0); // the caller sends the picked circle's id as lon
            if (p.imageType == 0 || !p.message.isEmpty()) PostsApi.checkText(p.message, 500);
            if (p.imageType != 0 && p.image.isEmpty()) throw ApiError.fail("请选择图片");
            p.userId = u.id;
            p.id = store(r).nextPost++;
            store(r).posts.add(p);
            return Reply.of(0, "发布成功", null);
        });
        s.route(APP_getTdongtai, r -> {
            User me = r.requireUser();
            User author = r.server.users.require(r.str("userid"));
            List<Object> out = new ArrayList<>();
            List<Post> posts = new ArrayList<>(store(r).posts);
            java.util.Collections.reverse(posts);
            posts.sort(java.util.Comparator.comparingLong(p -> -p.topAt)); // pinned first (APP_DYNAMIC_TOP)
            for (Post p : posts) if (p.userId == author.id) out.add(FeedApi.row(r, p, me));
            return Req.slice(out, r.page(), 10);
        });
        s.route(APP_DESTINY_POOL_MSG, r -> {
            r.requireUser();
            List<Object> out = new ArrayList<>();
            for (String pair : PostsApi.store(r).replied) {
                String[] ids = pair.split(":");
                User replier = r.server.users.byId(Long.parseLong(ids[0]));
                User owner = r.server.users.byId(Long.parseLong(ids[1]));
                if (replier != null && owner != null) out.add(Json.obj("userNick", replier.nick, "otherNick", owner.nick));
            }
            return out;
        });
    }

    /** The limited-task banner's placeholder picture: a dark band with the word TASK on it, as a grey PNG. */
    static byte[] bannerPicture() {
        int[][] word = {
                {0b11111, 0b00100, 0b00100, 0b00100, 0b00100, 0b00100, 0b00100},
                {0b01110, 0b10001, 0b10001, 0b11111, 0b10001, 0b10001, 0b10001},
                {0b01111, 0b10000, 0b10000, 0b01110, 0b00001, 0b00001, 0b11110},
                {0b10001, 0b10010, 0b10100, 0b11000, 0b10100, 0b10010, 0b10001}};
        int scale = 4, w = 180, h = 60, x0 = (w - (word.length * 6 - 1) * scale) / 2, y0 = (h - 7 * scale) / 2;
        byte[][] px = new byte[h][w];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) px[y][x] = (byte) (y >= 6 && y < h - 6 && x >= 6 && x < w - 6 ? 70 : 235);
        }
        for (int c = 0; c < word.length; c++) {
            for (int gy = 0; gy < 7 * scale; gy++) {
                for (int gx = 0; gx < 5 * scale; gx++) {
                    if ((word[c][gy / scale] >> (4 - gx / scale) & 1) == 1) px[y0 + gy][x0 + c * 6 * scale + gx] = (byte) 255;
                }
            }
        }
        return Captcha.png(px);
    }
}
