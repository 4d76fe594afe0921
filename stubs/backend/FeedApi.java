// Stand-in backend (stubs/backend): the post feeds, a post's detail, likes, comments and replies,
// pinning and deleting, the comment/like notices of my posts, and catching destiny-pool bottles.
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

import static com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.*;

/**
 * Feed area, on MineApi's one post store (MineApi.Post: APP_DYNAMIC_NEW, APP_getTdongtai).
 * Comments belong to a post; a reply points at its top comment. A like counts once per user
 * (post or comment) and can be undone. Feeds: newest first, popular by likes and comments,
 * followed users (SocialApi's follows), nearby by distance to the viewer, by the author's
 * definition. A pool bottle (PostsApi) is caught once, by a user other than its thrower;
 * a user without VIP catches {@link #FREE_CATCHES} a day.
 */
public final class FeedApi implements Area {
    static final int FREE_CATCHES = 3;

    static final class Comment {
        long id, postId, userId, parentId;
        String text;
        final Set<Long> likes = new LinkedHashSet<>();
        long createdAt = System.currentTimeMillis();
    }

    static final class Store {
        final Map<Long, Comment> comments = new LinkedHashMap<>();
        long nextComment = 1;
        /** bottle id → the user who caught it. */
        final Map<Long, Long> caught = new HashMap<>();
        /** user id → {day, catches that day}. */
        final Map<Long, Object[]> catches = new HashMap<>();
        final Random random = new Random();
    }

    static Store store(Req r) {
        return r.server.store(Store.class, Store::new);
    }

    static int commentCount(Req r, MineApi.Post p) {
        int n = 0;
        for (Comment c : store(r).comments.values()) if (c.postId == p.id && c.parentId == 0) n++;
        return n;
    }

    /** One post as the feeds, the author's list and the detail read it (HotDynamicBean etc.). */
    static JsonObject row(Req r, MineApi.Post p, User viewer) {
        User a = r.server.users.byId(p.userId);
        String circleName = "";
        int joined = 1;
        if (p.circleId > 0) {
            CirclesApi.Circle c = CirclesApi.store(r).circles.get(p.circleId);
            if (c != null) {
                circleName = c.f("minGroupName");
                if (c.members.containsKey(viewer.id)) joined = 2;
            }
        }
        return Json.obj("id", p.id, "userid", a.id, "nick", a.nick, "pic", a.pic, "sex", a.sex, "age", a.age(),
                "phone", "", "tengxuncode", Long.parseLong(a.tengxuncode), "definition", a.definition,
                "isVip", a.isVip() ? 1 : 0, "isReal", MatchApi.intOf(a.extra.get("isReal")),
                "onlinestatus", System.currentTimeMillis() - a.lastSeen < 10 * 60_000L ? 1 : 2,
                "city", p.city, "message", p.message, "image", p.image,
                "imageList", p.image.isEmpty() ? List.of() : List.of(p.image.split(",")),
                "imageType", p.imageType, "seconds", p.seconds, "videoCover", p.videoCover,
                // a circle post carries the circle's id in lon and its name in lat
                "lon", p.circleId > 0 ? String.valueOf(p.circleId) : "", "lat", circleName,
                "isJoin", joined, "createtime", Users.format(p.createdAt), "fabuTime", Users.format(p.createdAt),
                "commentnum", commentCount(r, p), "givenum", p.likes.size(), "dzstate", p.likes.contains(viewer.id) ? 1 : 2,
                "guanzhuState", SocialApi.follows(r, viewer.id, a.id) ? 1 : 2, "isBeckoning", 0, "zhuanfa", 0,
                "isTop", p.topAt > 0 ? 2 : 1, "status", 1, "type", 1, "medal", "", "toushi", "");
    }

    static MineApi.Post post(Req r, String name) {
        long id = r.longValue(name, -1);
        for (MineApi.Post p : MineApi.store(r).posts) if (p.id == id) return p;
        throw ApiError.fail("动态不存在");
    }

    static Comment comment(Req r, String name) {
        Comment c = store(r).comments.get(r.longValue(name, -1));
        if (c == null) throw ApiError.fail("评论不存在");
        return c;
    }

    /** Newest first, filtered, then ordered by {@code order} (stable) and cut to one page. */
    private static List<Object> feed(Req r, User me, Predicate<MineApi.Post> keep, Comparator<MineApi.Post> order) {
        List<MineApi.Post> posts = new ArrayList<>(MineApi.store(r).posts);
        java.util.Collections.reverse(posts);
        posts.removeIf(p -> r.server.users.byId(p.userId) == null || SocialApi.hidesPostsOf(r, me.id, p.userId) || !keep.test(p));
        if (order != null) posts.sort(order);
        List<Object> out = new ArrayList<>();
        for (MineApi.Post p : Req.slice(posts, r.page(), r.integer("pagesize", 10))) out.add(row(r, p, me));
        return out;
    }

    private static double[] where(Req r, MineApi.Post p) {
        User a = r.server.users.byId(p.userId);
        for (String[] ll : new String[][]{{p.lat, p.circleId > 0 ? "" : p.lon}, {a.lat, a.lon}}) {
            try {
                return new double[]{Double.parseDouble(ll[0]), Double.parseDouble(ll[1])};
            } catch (RuntimeException ignored) {
                // no position here: try the author's
            }
        }
        return null;
    }

    @Override
    public void register(BackendServer s) {
        s.route(APP_ADDDONGTAI_NEW, r -> {
            User u = r.requireUser();
            MineApi.Post p = new MineApi.Post();
            p.message = r.opt("message", "").trim();
            PostsApi.checkText(p.message, 200);
            p.image = r.opt("image", "").trim();
            p.imageType = p.image.isEmpty() ? 0 : 1;
            p.videoCover = "";
            p.city = r.opt("city", "");
            p.lat = r.opt("lat", "");
            p.lon = r.opt("lon", "");
            p.userId = u.id;
            p.id = MineApi.store(r).nextPost++;
            MineApi.store(r).posts.add(p);
            return Reply.of(0, "发布成功", null);
        });
        Handler newest = r -> feed(r, r.requireUser(), p -> true, null);
        s.route(APP_dynamic_list, newest);
        s.route(DYNAMIC_LIST_NEW, r -> {
            User me = r.requireUser();
            switch (r.integer("type", 2)) {
                case 1: // popular: most likes and comments first
                    return feed(r, me, p -> true, Comparator.comparingInt(p -> -(p.likes.size() + commentCount(r, p))));
                case 3:
                    return feed(r, me, p -> SocialApi.follows(r, me.id, p.userId), null);
                default:
                    return feed(r, me, p -> true, null);
            }
        });
        s.route(APP_DYNAMIC_FOCUS_LIST, r -> {
            User me = r.requireUser();
            return feed(r, me, p -> SocialApi.follows(r, me.id, p.userId), null);
        });
        s.route(APP_NEARBYDYNAMICS, r -> {
            User me = r.requireUser();
            double[] here;
            try {
                here = new double[]{Double.parseDouble(me.lat), Double.parseDouble(me.lon)};
            } catch (RuntimeException e) {
                here = null;
            }
            double[] from = here;
            return feed(r, me, p -> p.userId != me.id, Comparator.comparingDouble(p -> MatchApi.distance(from, where(r, p))));
        });
        s.route(APP_CLASS_DYNAMIC_LIST, r -> {
            User me = r.requireUser();
            String kind = r.opt("definition", "");
            return feed(r, me, p -> kind.isEmpty() || kind.equals(r.server.users.byId(p.userId).definition), null);
        });
        s.route(APP_getDongtaiDetail, r -> {
            User me = r.requireUser();
            return row(r, post(r, "dongtaiId"), me);
        });
        s.route(APP_updateDongtaiLike, r -> {
            User me = r.requireUser();
            MineApi.Post p = post(r, "dongtaiId");
            boolean like = r.integer("type", 1) == 1;
            if (like && !p.likes.add(me.id)) throw ApiError.fail("已经点过赞了");
            if (!like && !p.likes.remove(me.id)) throw ApiError.fail("还没有点赞");
            return Reply.of(0, like ? "点赞成功" : "已取消点赞", null);
        });
        s.route(APP_dynamicallyComment, r -> {
            User me = r.requireUser();
            MineApi.Post p = post(r, "dongtaiId");
            return addComment(r, me, p.id, 0);
        });
        s.route(APP_replyToComments, r -> {
            User me = r.requireUser();
            Comment c = comment(r, "commentid");
            return addComment(r, me, c.postId, c.id);
        });
        s.route(APP_getDpinglunList, r -> {
            User me = r.requireUser();
            MineApi.Post p = post(r, "dongtaiId");
            List<Object> out = new ArrayList<>();
            for (Comment c : store(r).comments.values()) {
                if (c.postId != p.id || c.parentId != 0) continue;
                User a = r.server.users.byId(c.userId);
                List<Object> replies = new ArrayList<>();
                for (Comment h : replies(r, c)) replies.add(Json.obj("hfnick", r.server.users.byId(h.userId).nick, "hfneirong", h.text));
                out.add(Json.obj("id", c.id, "userId", a.id, "nick", a.nick, "pic", a.pic, "sex", a.sex, "neirong", c.text,
                        "createtime", Users.format(c.createdAt), "dzstate", c.likes.contains(me.id) ? 1 : 0,
                        "num", c.likes.size(), "hfcount", replies.size(), "hfList", replies));
            }
            java.util.Collections.reverse(out);
            return Req.slice(out, r.page(), 10);
        });
        s.route(APP_getDhuifuList, r -> {
            User me = r.requireUser();
            Comment c = comment(r, "commentid");
            User a = r.server.users.byId(c.userId);
            List<Object> list = new ArrayList<>();
            for (Comment h : replies(r, c)) {
                User ha = r.server.users.byId(h.userId);
                list.add(Json.obj("nick", ha.nick, "pic", ha.pic, "neirong", h.text, "createtime", Users.format(h.createdAt)));
            }
            return Json.obj("plimg", a.pic, "plname", a.nick, "pl", c.text, "plsex", a.sex,
                    "pldianzan", c.likes.contains(me.id) ? 1 : 2, "list", Req.slice(list, r.page(), 20));
        });
        s.route(APP_updatePinglunLike, r -> {
            User me = r.requireUser();
            Comment c = comment(r, "commentid");
            boolean like = r.integer("type", 1) == 1;
            if (like && !c.likes.add(me.id)) throw ApiError.fail("已经点过赞了");
            if (!like && !c.likes.remove(me.id)) throw ApiError.fail("还没有点赞");
            return Reply.of(0, like ? "点赞成功" : "已取消点赞", null);
        });
        s.route(APP_DEL_COMMENT, r -> {
            User me = r.requireUser();
            Comment c = comment(r, "id");
            MineApi.Post p = post(r, "dynamicId");
            if (c.postId != p.id) throw ApiError.fail("评论不存在");
            if (c.userId != me.id && p.userId != me.id) throw ApiError.fail("只能删除自己的评论");
            store(r).comments.values().removeIf(x -> x.id == c.id || x.parentId == c.id);
            return Reply.of(0, "删除成功", null);
        });
        s.route(APP_delDongtai, r -> {
            User me = r.requireUser();
            MineApi.Post p = post(r, "id");
            if (p.userId != me.id) throw ApiError.fail("只能删除自己的动态");
            MineApi.store(r).posts.remove(p);
            store(r).comments.values().removeIf(x -> x.postId == p.id);
            return Reply.of(0, "删除成功", null);
        });
        s.route(APP_DYNAMIC_TOP, r -> {
            User me = r.requireUser();
            MineApi.Post p = post(r, "id");
            if (p.userId != me.id) throw ApiError.fail("只能置顶自己的动态");
            boolean pin = r.integer("isTop", 2) == 2; // the app sends 2 to pin, 1 to unpin
            p.topAt = pin ? System.nanoTime() : 0;
            return Reply.of(0, pin ? "置顶成功" : "已取消置顶", null);
        });
        s.route(APP_DYNAMICALERT, r -> {
            User me = r.requireUser();
            List<MineApi.Post> mine = new ArrayList<>();
            for (MineApi.Post p : MineApi.store(r).posts) if (p.userId == me.id) mine.add(p);
            java.util.Collections.reverse(mine);
            List<Object> out = new ArrayList<>();
            for (MineApi.Post p : mine) {
                List<Object> comments = new ArrayList<>(), likes = new ArrayList<>();
                for (Comment c : store(r).comments.values()) {
                    if (c.postId != p.id || c.userId == me.id) continue;
                    User a = r.server.users.byId(c.userId);
                    comments.add(Json.obj("userId", a.id, "nick", a.nick, "pic", a.pic, "sex", a.sex, "neirong", c.text,
                            "createtime", Users.format(c.createdAt)));
                }
                for (long id : p.likes) {
                    User a = r.server.users.byId(id);
                    if (a != null && id != me.id) likes.add(Json.obj("userId", a.id, "nick", a.nick, "pic", a.pic, "sex", a.sex));
                }
                if (comments.isEmpty() && likes.isEmpty()) continue;
                String first = p.image.isEmpty() ? "" : p.image.split(",")[0];
                out.add(Json.obj("image", p.imageType == 2 ? p.videoCover : first, "commentList", comments, "dianzanList", likes));
            }
            return Req.slice(out, r.page(), 10);
        });
        s.route(APP_DESTINY_POOL_CATCH, r -> {
            User me = r.requireUser();
            Store st = store(r);
            String today = LocalDate.now().toString();
            Object[] day = st.catches.get(me.id);
            if (day == null || !today.equals(day[0])) st.catches.put(me.id, day = new Object[]{today, 0});
            if (!me.isVip() && (Integer) day[1] >= FREE_CATCHES) throw new ApiError(ApiError.NEED_VIP, "今日次数已用完，开通VIP可继续捞取");
            int type = r.integer("type", 0);
            List<PostsApi.Bottle> open = new ArrayList<>();
            for (PostsApi.Bottle b : PostsApi.store(r).bottles) {
                if (b.userId != me.id && !st.caught.containsKey(b.id) && (type == 0 || b.type == type)) open.add(b);
            }
            if (open.isEmpty()) throw ApiError.fail("缘分池里暂时没有消息，稍后再来");
            PostsApi.Bottle b = open.get(st.random.nextInt(open.size()));
            st.caught.put(b.id, me.id);
            day[1] = (Integer) day[1] + 1;
            User a = r.server.users.byId(b.userId);
            if (r.param("type") != null) {
                // the message plaza: a caught bottle opens a chat with its thrower (the plaza lists chats)
                r.server.store(ImApi.Store.class, ImApi.Store::new).send(a.tengxuncode, me.tengxuncode, null, 1, b.message, null);
            }
            return Json.obj("userid", a.id, "tengxuncode", a.tengxuncode, "nick", a.nick, "pic", a.pic,
                    "message", b.message, "image", b.image);
        });
    }

    private static List<Comment> replies(Req r, Comment top) {
        List<Comment> out = new ArrayList<>();
        for (Comment c : store(r).comments.values()) if (c.parentId == top.id) out.add(c);
        return out;
    }

    private static Reply addComment(Req r, User me, long postId, long parentId) {
        Comment c = new Comment();
        c.text = r.opt("message", "").trim();
        PostsApi.checkText(c.text, 200);
        c.postId = postId;
        c.parentId = parentId;
        c.userId = me.id;
        c.id = store(r).nextComment++;
        store(r).comments.put(c.id, c);
        return Reply.of(0, parentId == 0 ? "评论成功" : "回复成功", null);
    }
}
