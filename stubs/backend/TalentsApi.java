// Stand-in backend (stubs/backend): the circles' talent side for viewmodel.CircleViewModel2:
// travel (city-guide) posts, chat talents, today's new users, recommended circles, the talents'
// posts (the posts made in a circle, from MineApi's post store), and unlocking a talent's WeChat.
package backend;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.*;

/**
 * Talents area. A travel post belongs to a circle and its author (a member); a circle whose
 * cityChatType is 2 asks for a paid order before members may post. A talent's WeChat is shown to
 * the talent, or to a user holding a paid order for it; otherwise the reply is 1002. Its price is
 * what the talent set (APP_UNLOCK_WCHAT), else the guide price.
 */
public final class TalentsApi implements Area {
    static final String[] TRAVEL_FIELDS = {"city", "guideType", "idleTime", "vehicle", "hobby", "guidePrice", "content",
            "multimediaType", "image", "videoCover", "releaseType", "cityGuideId"};

    static final class Travel {
        long id, userId, circleId;
        boolean closed;
        long createdAt = System.currentTimeMillis();
        final Map<String, String> fields = new LinkedHashMap<>();
    }

    static final class Store {
        final Map<Long, Travel> travels = new LinkedHashMap<>();
        long next = 1;
    }

    static Store store(Req r) {
        return r.server.store(Store.class, Store::new);
    }

    @Override
    public void register(BackendServer s) {
        s.route(TALENT_TRAVEL_LIST, r -> {
            User u = r.requireUser();
            CirclesApi.Circle c = CirclesApi.circle(r);
            List<Travel> list = new ArrayList<>();
            for (Travel t : store(r).travels.values()) if (t.circleId == c.id && !t.closed) list.add(t);
            list.sort(Comparator.comparing((Travel t) -> -t.createdAt));
            List<Object> out = new ArrayList<>();
            for (Travel t : Req.slice(list, r.page(), r.integer("pageSize", 20))) out.add(json(r, t));
            return out;
        });
        s.route(TALENT_CHAT_LIST, r -> {
            User u = r.requireUser();
            CirclesApi.Circle c = CirclesApi.circle(r);
            List<User> list = new ArrayList<>();
            for (Long m : c.members.keySet()) {
                User g = r.server.users.byId(m);
                if (g != null && g.id != u.id && g.sex != 0 && g.sex != u.sex) list.add(g);
            }
            list.sort(Comparator.comparing((User g) -> -g.lastSeen));
            List<Object> out = new ArrayList<>();
            for (User g : Req.slice(list, r.page(), r.integer("pageSize", 20))) {
                out.add(Json.obj("id", g.id, "tengxuncode", g.tengxuncode, "nick", g.nick, "pic", g.pic, "sex", g.sex,
                        "age", g.age(), "mysign", str(g.extra.get("mysign")), "definition", g.definition,
                        "xingxiang", str(g.extra.get("xingxiang")), "videoPrice", str(g.extra.getOrDefault("videoPrice", "0")),
                        "onlinestatus", online(g) ? 1 : 2, "status", 1, "isReal", str(g.extra.getOrDefault("isReal", "0")).equals("1") ? 1 : 0));
            }
            return out;
        });
        s.route(TALENT_TODAY_FRIENDS, r -> {
            User u = r.requireUser();
            LocalDate today = LocalDate.now();
            List<User> list = new ArrayList<>();
            for (User g : r.server.users.all()) {
                if (g.id == u.id || g.iswanshan != 1) continue;
                if (Instant.ofEpochMilli(g.createdAt).atZone(ZoneId.systemDefault()).toLocalDate().equals(today)) list.add(g);
            }
            list.sort(Comparator.comparing((User g) -> g.sex == u.sex).thenComparing(g -> -g.createdAt));
            List<Object> out = new ArrayList<>();
            for (User g : Req.slice(list, r.page(), 20))
                out.add(Json.obj("id", g.id, "tengxuncode", g.tengxuncode, "nick", g.nick, "pic", g.pic, "sex", g.sex,
                        "onlinestatus", online(g) ? 1 : 2, "goddessLevel", str(g.extra.get("goddessLevel")),
                        "definition", g.definition, "videoPrice", str(g.extra.getOrDefault("videoPrice", "0"))));
            return out;
        });
        s.route(TALENT_USERS, r -> {
            User u = r.requireUser();
            List<CirclesApi.Circle> list = new ArrayList<>(CirclesApi.store(r).circles.values());
            list.sort(Comparator.comparing((CirclesApi.Circle c) -> -c.members.size()).thenComparing(c -> -c.createdAt));
            List<Object> out = new ArrayList<>();
            for (CirclesApi.Circle c : Req.slice(list, r.page(), 10)) {
                User o = r.server.users.byId(c.owner);
                int posts = 0;
                for (CirclesApi.Post p : CirclesApi.store(r).posts.values()) if (p.circleId == c.id) posts++;
                out.add(Json.obj("id", c.id, "type", 1, "isJoin", c.members.containsKey(u.id) ? 2 : 1,
                        "minGroupName", c.f("minGroupName"), "groupHeads", c.f("groupHeads"), "trendsNum", posts,
                        "userNum", c.members.size(), "userNick", o == null ? "" : o.nick, "roleHeads", o == null ? "" : o.pic,
                        "onlinestatus", o != null && online(o) ? 1 : 2));
            }
            return out;
        });
        s.route(TALENT_DYNAMICS, r -> {
            User u = r.requireUser();
            List<MineApi.Post> list = new ArrayList<>(MineApi.store(r).posts);
            java.util.Collections.reverse(list); // newest first
            list.removeIf(p -> p.circleId == 0 || r.server.users.byId(p.userId) == null
                    || SocialApi.hidesPostsOf(r, u.id, p.userId)); // users whose posts I chose not to see
            if (r.integer("type", 1) != 1) list.sort(Comparator.comparing((MineApi.Post p) -> -p.likes.size()));
            List<Object> out = new ArrayList<>();
            for (MineApi.Post p : Req.slice(list, r.page(), r.integer("pageSize", 10))) {
                JsonObject o = FeedApi.row(r, p, u);
                o.addProperty("isBeckoning", MatchApi.beckoned(r, u.id, p.userId) ? 1 : 0);
                out.add(o);
            }
            return out;
        });
        s.route(TALENT_PAY, r -> {
            User u = r.requireUser();
            Orders orders = Orders.of(r.server);
            int payType = r.integer("payType", 1);
            if (r.integer("kind", 1) == 1) {
                CirclesApi.Circle c = CirclesApi.circle(r);
                if (!c.members.containsKey(u.id)) throw ApiError.fail("加入圈子后才能发布");
                return orders.create(u, "talent:circle:" + c.id + ":" + u.id, c.f("cityChatMoney"), payType);
            }
            User other = r.server.users.require(r.str("otherId"));
            if (other.id == u.id) throw ApiError.fail("不能购买自己的微信");
            return orders.create(u, "talent:wechat:" + other.id, str(other.extra.getOrDefault("wechatNumMoney", priceOf(r, other))), payType);
        });
        s.route(TALENT_TRAVEL_SAVE, r -> {
            User u = r.requireUser();
            long id = r.longValue("id", 0);
            Travel t;
            if (id > 0) {
                t = travel(r, id);
                if (t.userId != u.id) throw ApiError.fail("只能修改自己的攻略");
            } else {
                CirclesApi.Circle c = CirclesApi.circleById(r, r.str("groupId"));
                if (!c.members.containsKey(u.id)) throw ApiError.fail("加入圈子后才能发布");
                if (c.i("cityChatType") == 2 && c.owner != u.id
                        && !Orders.of(r.server).paid(u.id, "talent:circle:" + c.id + ":" + u.id))
                    throw new ApiError(ApiError.NO_BALANCE, "发布需要先付费");
                t = new Travel();
                t.id = store(r).next++;
                t.userId = u.id;
                t.circleId = c.id;
            }
            for (String k : TRAVEL_FIELDS) {
                String v = r.opt(k, null);
                if (v != null) t.fields.put(k, v);
            }
            if (t.fields.getOrDefault("city", "").isEmpty()) throw ApiError.fail("请选择城市");
            if (t.fields.getOrDefault("content", "").isEmpty()) throw ApiError.fail("请填写内容");
            store(r).travels.put(t.id, t);
            return json(r, t);
        });
        s.route(TALENT_TRAVEL_CONFIRM, r -> {
            User u = r.requireUser();
            Travel t = travel(r, r.longValue("id", -1));
            if (t.userId != u.id) throw ApiError.fail("只能操作自己的攻略");
            if (t.closed) throw ApiError.fail("攻略已结束");
            t.closed = true;
            return Reply.of(0, "已确认", null);
        });
        s.route(TALENT_TRAVEL_DETAIL, r -> {
            r.requireUser();
            return json(r, travel(r, r.longValue("id", -1)));
        });
        s.route(APP_UNLOCK_WCHAT, r -> {
            User u = r.requireUser();
            String id = r.opt("userId", null);
            if (id != null && !id.equals(String.valueOf(u.id))) throw ApiError.fail("只能设置自己的微信");
            u.extra.put("wechatNumMoney", CirclesApi.money(r.str("money")));
            return null;
        });
        s.route(TALENT_WECHAT, r -> {
            User u = r.requireUser();
            User other = r.server.users.require(r.str("otherId"));
            if (other.id != u.id && !Orders.of(r.server).paid(u.id, "talent:wechat:" + other.id))
                throw new ApiError(ApiError.NO_BALANCE, "解锁微信需要付费");
            if (other.wechatNum.isEmpty()) throw ApiError.fail("对方未填写微信");
            return Json.obj("wechatNum", other.wechatNum);
        });
    }

    private static String priceOf(Req r, User talent) {
        for (Travel t : store(r).travels.values())
            if (t.userId == talent.id && !t.closed && !t.fields.getOrDefault("guidePrice", "").isEmpty()) return t.fields.get("guidePrice");
        return "0";
    }

    static boolean online(User u) {
        return System.currentTimeMillis() - u.lastSeen < 10 * 60_000L;
    }

    static String str(Object o) {
        return o == null ? "" : o.toString();
    }

    private static Travel travel(Req r, long id) {
        Travel t = store(r).travels.get(id);
        if (t == null) throw ApiError.fail("攻略不存在");
        return t;
    }

    private static JsonObject json(Req r, Travel t) {
        JsonObject o = new JsonObject();
        for (String k : TRAVEL_FIELDS) {
            boolean number = k.equals("multimediaType") || k.equals("releaseType") || k.equals("cityGuideId");
            String v = t.fields.getOrDefault(k, number ? "0" : "");
            if (number) o.addProperty(k, Integer.parseInt(v.isEmpty() ? "0" : v));
            else o.addProperty(k, v);
        }
        User a = r.server.users.byId(t.userId);
        o.addProperty("id", t.id);
        o.addProperty("userId", String.valueOf(t.userId));
        o.addProperty("usercode", a == null ? "" : a.usercode);
        o.addProperty("tengxuncode", a == null ? "" : a.tengxuncode);
        o.addProperty("nick", a == null ? "" : a.nick);
        o.addProperty("headImage", a == null ? "" : a.pic);
        o.addProperty("sex", a == null ? 0 : a.sex);
        o.addProperty("age", a == null ? 0 : a.age());
        o.addProperty("groupId", String.valueOf(t.circleId));
        return o;
    }
}
