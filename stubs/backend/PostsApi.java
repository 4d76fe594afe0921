// Stand-in backend (stubs/backend): the publish checks of viewmodel.DestinyPoolViewModel and
// DynamicViewModel, destiny-pool bottles (APP_DESTINY_POOL_RELEASE), the zone's clock-ins and photo
// posts (APP_ZONE_DYNAMIC_RELEASE), and
// articles (viewmodel.ArticleViewModel).
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.*;

/**
 * Posts area. Texts are checked for length and a small list of banned words. Answering a
 * destiny-pool bottle costs {@link #REPLY_PRICE} diamonds, once per bottle owner. A zone's
 * clock-in is once a day per user and becomes one of the zone's posts. Articles keep their
 * comments (replies point at their top comment) and likes per user.
 */
public final class PostsApi implements Area {
    static final long REPLY_PRICE = 20;
    static final List<String> BANNED = List.of("赌博", "色情", "毒品", "诈骗");
    static final List<String> KINDS = List.of("情感", "生活", "旅行", "美食", "职场");

    static final class Article {
        long id, userId;
        final Map<String, String> fields = new LinkedHashMap<>();
        final Set<Long> likes = new HashSet<>();
        int browse;
        long createdAt = System.currentTimeMillis();
    }

    static final class Comment {
        long id, articleId, userId, parentId, superId;
        String content;
        final Set<Long> likes = new HashSet<>();
        long createdAt = System.currentTimeMillis();
    }

    /** A bottle thrown into the destiny pool: type 0 text, 1 image, 2 voice (its file in image). */
    static final class Bottle {
        long id, userId, circleId;
        String message, image;
        int type;
        boolean sync;
        long createdAt = System.currentTimeMillis();
    }

    static final class Store {
        final Set<String> replied = new HashSet<>();
        final List<Bottle> bottles = new ArrayList<>();
        long nextBottle = 1;
        /** zone owner → entries {userId, day, time, streak} of clock-ins and {userId, null, time, 0, message, image} of posts. */
        final Map<Long, List<Object[]>> zone = new LinkedHashMap<>();
        final Map<Long, Article> articles = new LinkedHashMap<>();
        final Map<Long, Comment> comments = new LinkedHashMap<>();
        long nextArticle = 1, nextComment = 1;
    }

    static Store store(Req r) {
        return r.server.store(Store.class, Store::new);
    }

    static void checkText(String text, int max) {
        if (text == null || text.isBlank()) throw ApiError.fail("请输入内容");
        if (text.length() > max) throw ApiError.fail("内容最多" + max + "个字");
        for (String w : BANNED) if (text.contains(w)) throw ApiError.fail("内容包含违规词语");
    }

    @Override
    public void register(BackendServer s) {
        s.route(POOL_CHECK, r -> {
            r.requireUser();
            checkText(r.opt("content", null), 500);
            return Reply.of(0, "可以发布", null);
        });
        s.route(POOL_REPLY, r -> {
            User u = r.requireUser();
            User owner = r.server.users.require(r.str("tengxuncode"));
            if (owner.id == u.id) throw ApiError.fail("不能回复自己");
            String key = u.id + ":" + owner.id;
            if (store(r).replied.contains(key)) return Reply.of(0, "已回复过，可继续聊天", null);
            if (u.diamonds < REPLY_PRICE) throw new ApiError(ApiError.NO_BALANCE, "钻石不足，请充值");
            u.diamonds -= REPLY_PRICE;
            owner.charmvalue += REPLY_PRICE;
            WalletApi.earned(r.server, owner, u, REPLY_PRICE, WalletApi.TEXT, "缘分池付费回复", null);
            store(r).replied.add(key);
            return Reply.of(0, "可以回复", null);
        });
        s.route(APP_DESTINY_POOL_RELEASE, r -> {
            User u = r.requireUser();
            Bottle b = new Bottle();
            b.message = r.opt("message", "").trim();
            b.image = r.opt("image", "").trim();
            b.type = r.integer("type", b.image.isEmpty() ? 0 : 1);
            if (b.type < 0 || b.type > 2) throw ApiError.fail("发布类型不正确");
            if (b.type != 0 && b.image.isEmpty()) throw ApiError.fail(b.type == 2 ? "请录制语音" : "请选择图片");
            if (b.type == 0 || !b.message.isEmpty()) checkText(b.message, 500);
            b.circleId = r.longValue("lon", 0);
            b.sync = r.integer("state", 0) == 1;
            b.userId = u.id;
            b.id = store(r).nextBottle++;
            store(r).bottles.add(b);
            return Reply.of(0, "发布成功", String.valueOf(b.id));
        });
        s.route(DYNAMIC_POST_CHECK, r -> {
            User u = r.requireUser();
            // Posts of accounts without real-name verification go to review: the screen warns first.
            return MatchApi.intOf(u.extra.get("isReal")) != 1;
        });
        s.route(ZONE_DYNAMICS, r -> {
            r.requireUser();
            User owner = r.server.users.require(r.str("tengxuncode"));
            List<Object[]> entries = new ArrayList<>(store(r).zone.getOrDefault(owner.id, List.of()));
            java.util.Collections.reverse(entries);
            List<Object> out = new ArrayList<>();
            int i = 0;
            for (Object[] e : entries) {
                User a = r.server.users.byId((Long) e[0]);
                out.add(Json.obj("id", ++i, "nick", a == null ? "" : a.nick, "pic", a == null ? "" : a.pic, "sex", a == null ? 0 : a.sex,
                        "message", e.length > 4 ? e[4] : "打卡第" + e[3] + "天", "image", e.length > 4 ? e[5] : "",
                        "fabuTime", Users.format((Long) e[2])));
            }
            return Req.slice(out, r.page(), 20);
        });
        s.route(ZONE_CLOCK_IN, r -> {
            User u = r.requireUser();
            User owner = r.server.users.require(r.str("tengxuncode"));
            String today = LocalDate.now().toString();
            List<Object[]> entries = store(r).zone.computeIfAbsent(owner.id, k -> new ArrayList<>());
            int streak = 0;
            for (Object[] e : entries) {
                if ((Long) e[0] != u.id || e[1] == null) continue;
                if (today.equals(e[1])) throw ApiError.fail("今天已经打过卡了");
                streak = (Integer) e[3];
            }
            String yesterday = LocalDate.now().minusDays(1).toString();
            boolean continued = false;
            for (Object[] e : entries) if ((Long) e[0] == u.id && yesterday.equals(e[1])) continued = true;
            int day = continued ? streak + 1 : 1;
            entries.add(new Object[]{u.id, today, System.currentTimeMillis(), day});
            return Reply.of(0, "打卡成功，第" + day + "天", day);
        });
        // A photo post in the zone of otherId (the partner's IM id), by a VIP (the screens check it too).
        s.route(APP_ZONE_DYNAMIC_RELEASE, r -> {
            User u = r.requireUser();
            User owner = r.server.users.require(r.str("otherId"));
            if (!u.isVip()) throw ApiError.fail("开通会员后才能发布");
            String message = r.opt("message", "");
            if (message.isEmpty()) throw ApiError.fail("请填写发布内容");
            String image = r.opt("image", "");
            if (image.isEmpty()) throw ApiError.fail("请拍摄照片");
            checkText(message, 200);
            List<Object[]> entries = store(r).zone.computeIfAbsent(owner.id, k -> new ArrayList<>());
            synchronized (entries) {
                entries.add(new Object[]{u.id, null, System.currentTimeMillis(), 0, message, image});
            }
            return Reply.of(0, "发布成功", null);
        });
        s.route(ARTICLE_TYPES, r -> {
            List<Object> out = new ArrayList<>();
            for (String t : KINDS) out.add(Json.obj("articleType", t));
            return out;
        });
        s.route(ARTICLE_PUBLISH, r -> {
            User u = r.requireUser();
            String type = r.str("articleType");
            if (!KINDS.contains(type)) throw ApiError.fail("请选择文章分类");
            String headline = r.str("headline");
            if (headline.length() > 50) throw ApiError.fail("标题最多50个字");
            checkText(r.opt("content", null), 5000);
            Article a = new Article();
            a.id = store(r).nextArticle++;
            a.userId = u.id;
            for (String k : List.of("articleType", "headline", "describe", "content", "image1")) a.fields.put(k, r.opt(k, ""));
            store(r).articles.put(a.id, a);
            return String.valueOf(a.id);
        });
        s.route(ARTICLE_DETAIL, r -> {
            User u = r.requireUser();
            Article a = article(r);
            if (r.opt("userId", null) == null) a.browse++;
            return articleJson(r, a, u);
        });
        s.route(ARTICLE_COMMENTS, r -> {
            User u = r.requireUser();
            Article a = article(r);
            List<Object> out = new ArrayList<>();
            for (Comment c : store(r).comments.values()) {
                if (c.articleId != a.id) continue;
                User au = r.server.users.byId(c.userId);
                Comment parent = store(r).comments.get(c.parentId);
                User pu = parent == null ? null : r.server.users.byId(parent.userId);
                out.add(Json.obj("id", String.valueOf(c.id), "parentId", String.valueOf(c.parentId), "superId", String.valueOf(c.superId),
                        "userId", String.valueOf(c.userId), "nick", au == null ? "" : au.nick, "userheads", au == null ? "" : au.pic,
                        "sex", au == null ? 0 : au.sex, "vipState", 0, "definition", au == null ? "" : au.definition,
                        "content", c.content, "replyNick", pu == null ? "" : pu.nick, "createTime", Users.format(c.createdAt),
                        "action", c.likes.contains(u.id) ? 1 : 0));
            }
            return Req.slice(out, r.page(), 20);
        });
        s.route(ARTICLE_COMMENT_ADD, r -> {
            User u = r.requireUser();
            Article a = article(r);
            checkText(r.opt("content", null), 500);
            Comment c = new Comment();
            c.parentId = r.longValue("parentId", 0);
            c.superId = r.longValue("superId", 0);
            if (c.parentId != 0) {
                Comment parent = store(r).comments.get(c.parentId);
                if (parent == null || parent.articleId != a.id) throw ApiError.fail("回复的评论不存在");
                c.superId = parent.superId == 0 ? parent.id : parent.superId;
            }
            c.id = store(r).nextComment++;
            c.articleId = a.id;
            c.userId = u.id;
            c.content = r.opt("content", "");
            store(r).comments.put(c.id, c);
            return String.valueOf(c.id);
        });
        s.route(ARTICLE_LIKE, r -> {
            User u = r.requireUser();
            Set<Long> likes;
            if (r.integer("type", 1) == 2) {
                Comment c = store(r).comments.get(r.longValue("id", -1));
                if (c == null) throw ApiError.fail("评论不存在");
                likes = c.likes;
            } else {
                likes = article(r).likes;
            }
            boolean like = r.integer("action", 1) == 1;
            if (like && !likes.add(u.id)) throw ApiError.fail("已经点过赞了");
            if (!like && !likes.remove(u.id)) throw ApiError.fail("还没有点赞");
            return likes.size();
        });
    }

    private static Article article(Req r) {
        Article a = store(r).articles.get(r.longValue("id", -1));
        if (a == null) throw ApiError.fail("文章不存在");
        return a;
    }

    private static JsonObject articleJson(Req r, Article a, User viewer) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : a.fields.entrySet()) o.addProperty(e.getKey(), e.getValue());
        User au = r.server.users.byId(a.userId);
        int comments = 0;
        for (Comment c : store(r).comments.values()) if (c.articleId == a.id) comments++;
        o.addProperty("id", String.valueOf(a.id));
        o.addProperty("userId", String.valueOf(a.userId));
        o.addProperty("nick", au == null ? "" : au.nick);
        o.addProperty("pic", au == null ? "" : au.pic);
        o.addProperty("sex", au == null ? 0 : au.sex);
        o.addProperty("definition", au == null ? "" : au.definition);
        o.addProperty("createTime", Users.format(a.createdAt));
        o.addProperty("browseCount", a.browse);
        o.addProperty("commentNum", comments);
        o.addProperty("laudCount", a.likes.size());
        o.addProperty("action", a.likes.contains(viewer.id) ? 1 : 0);
        return o;
    }
}
