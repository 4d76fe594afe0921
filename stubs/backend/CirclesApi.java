// Stand-in backend (stubs/backend): circles (communities) for viewmodel.CircleViewModel and
// viewmodel.Circle2ViewModel: create and edit, join, members and roles, posts, comments, likes,
// notices, visitors, guards, orders, search, the sign-in task and its jackpot, online members.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.*;

/**
 * Circles area. Roles: 2 owner, 3 admin, 4 assistant, 1 member. The owner and admins edit the
 * circle, its notice and members, pin and feature posts. A circle is free (isMoney 1) or paid
 * (isMoney 2, price moneyNum); a paid one is entered through an order, which stays unpaid in the
 * stand-in. The owner keeps a greeting set (an image first, then texts).
 */
public final class CirclesApi implements Area {
    static final int OWNER = 2, ADMIN = 3, ASSISTANT = 4, MEMBER = 1;
    /** Settings a circle's editor may change (CircleBean's own fields and the create screens' extra ones). */
    static final Set<String> EDITABLE = new HashSet<>(Arrays.asList(
            "minGroupName", "groupHeads", "groupBackground", "groupCoverImage", "groupVideo", "groupClass", "content",
            "type", "isShare", "isExplicit", "isOnlineLook", "isSignLook", "isMoney", "moneyNum", "cycleNum", "isOneDay",
            "displayCityChat", "chatLugSend", "cityChatType", "cityChatMoney", "cityExpert", "isLookWechat", "wechatNum",
            "wechatNumMoney", "guardState", "vipYear", "vipMonth", "vipEternity", "trendsPayLimits", "trendsFreeLimits",
            "trendsLimits", "trendsLabel", "societyByQuanzhu", "isMask", "url"));
    static final List<String> TAGS = List.of("交友", "旅行", "美食", "运动", "游戏", "读书", "音乐", "摄影", "宠物", "情感");
    /** The label tab that lists every post, and the label of sign-in posts (CircleSignInListActivity asks for it). */
    static final String ALL_POSTS = "全部", SIGN_IN = "签到";
    static final int UPGRADE_POSTS = 10, UPGRADE_MEMBERS = 10, TRIAL_LIMIT = 50, TRIAL_DAYS = 7;
    static final List<String> TOPICS = List.of("日常", "求助", "分享", "活动", "打卡");

    static final class Circle {
        long id;
        long owner;
        long createdAt = System.currentTimeMillis();
        final Map<String, Object> fields = new LinkedHashMap<>();
        final Map<Long, Integer> members = new LinkedHashMap<>();
        final Set<Long> blacklist = new HashSet<>();
        final Set<Long> noticeRead = new HashSet<>();
        final Set<Long> wechatBought = new HashSet<>();
        final List<JsonObject> greetings = new ArrayList<>();
        final List<long[]> visits = new ArrayList<>(); // {userId, time}
        final Map<Long, Long> lastSeen = new HashMap<>(); // every opener's last visit, the owner's too
        // sign-in task
        int taskType;
        long jackpot, paidOut, manDia, womanDia;
        final Map<Long, String> signedOn = new HashMap<>();

        String f(String k) {
            Object v = fields.get(k);
            return v == null ? "" : v.toString();
        }

        int i(String k) {
            try {
                return Integer.parseInt(f(k).trim());
            } catch (RuntimeException e) {
                return 0;
            }
        }
    }

    static final class Post {
        long id, circleId, userId;
        long createdAt = System.currentTimeMillis();
        final Map<String, Object> fields = new LinkedHashMap<>();
        final Set<Long> likes = new HashSet<>();
        int browse;
        int top, essence;
    }

    static final class Comment {
        long id, postId, userId, parentId;
        String content, image;
        long createdAt = System.currentTimeMillis();
        final Set<Long> likes = new HashSet<>();
    }

    static final class Store {
        final Map<Long, Circle> circles = new LinkedHashMap<>();
        final Map<Long, Post> posts = new LinkedHashMap<>();
        final Map<Long, Comment> comments = new LinkedHashMap<>();
        final Map<Long, Map<String, String>> masterApplications = new LinkedHashMap<>();
        long nextCircle = 1, nextPost = 1, nextComment = 1;
    }

    static Store store(Req r) {
        return r.server.store(Store.class, Store::new);
    }

    /** Whether {@code c} is one of the user's circles with a post by another since the user's last visit. */
    static boolean updated(Store st, Circle c, long userId) {
        return c.members.containsKey(userId) && st.posts.values().stream().anyMatch(p ->
                p.circleId == c.id && p.userId != userId && p.createdAt > c.lastSeen.getOrDefault(userId, 0L));
    }

    @Override
    public void register(BackendServer s) {
        // The mine tab's create tip: 2 no master application, 0 one under review (no one reviews here).
        s.users.decorators.add((u, o) -> o.addProperty("isSettled",
                s.store(Store.class, Store::new).masterApplications.containsKey(u.id) ? 0 : 2));
        // The circles tab's badge: how many of my circles have news (CIRCLE_LIST type 3), and 1 when any.
        s.users.decorators.add((u, o) -> {
            Store st = s.store(Store.class, Store::new);
            long news = st.circles.values().stream().filter(c -> updated(st, c, u.id)).count();
            o.addProperty("isJoinByTrendsNum", news);
            o.addProperty("isJoinByTrends", news > 0 ? 1 : 0);
        });
        // A profile's circle card (the person page, the mine tab): the first circle the user created.
        s.users.decorators.add((u, o) -> {
            Store st = s.store(Store.class, Store::new);
            Circle own = ownCircle(st, u.id);
            if (own == null) return;
            o.addProperty("minGroupId", String.valueOf(own.id));
            o.addProperty("minGroupName", own.f("minGroupName"));
            o.addProperty("groupHeads", own.f("groupHeads"));
            o.addProperty("trendsNum", postCount(st, own.id));
        });
        s.route(CIRCLE_MY_LIST, r -> {
            User u = r.requireUser();
            List<Circle> mine = new ArrayList<>();
            for (Circle c : store(r).circles.values()) if (c.members.containsKey(u.id)) mine.add(c);
            mine.sort(Comparator.comparing((Circle c) -> c.owner != u.id).thenComparing(c -> -c.createdAt));
            return toJson(r, mine, u);
        });
        s.route(CIRCLE_LIST, r -> {
            User u = r.requireUser();
            String type = r.opt("type", "0");
            String kw = r.opt("keyword", r.opt("content", null));
            List<Circle> all = new ArrayList<>();
            for (Circle c : store(r).circles.values()) {
                // The app's codes: 1 joined (not mine), 2 created by me, 3 mine with a post by another since my last visit.
                if (type.equals("1") && (!c.members.containsKey(u.id) || c.owner == u.id)) continue;
                if (type.equals("2") && c.owner != u.id) continue;
                if (type.equals("3") && !updated(store(r), c, u.id)) continue;
                if (kw != null && !c.f("minGroupName").contains(kw)) continue;
                all.add(c);
            }
            all.sort(Comparator.comparing((Circle c) -> -c.members.size()).thenComparing(c -> -c.createdAt));
            return toJson(r, Req.slice(all, r.page(), r.integer("pageSize", 20)), u);
        });
        s.route(CIRCLE_INFO, r -> {
            User u = r.requireUser();
            Circle c = circle(r);
            if (c.owner != u.id) c.visits.add(new long[]{u.id, System.currentTimeMillis()});
            c.lastSeen.put(u.id, System.currentTimeMillis());
            return json(r, c, u);
        });
        s.route(CIRCLE_CREATE, this::create);
        s.route(CIRCLE_UPDATE, r -> {
            User u = r.requireUser();
            Circle c = circle(r, "id", "groupId");
            requireManager(c, u);
            String name = r.opt("minGroupName", null);
            if (name != null) checkName(r, name, c);
            apply(r, c);
            return json(r, c, u);
        });
        s.route(CIRCLE_NOTICE_UPDATE, r -> {
            User u = r.requireUser();
            Circle c = circle(r, "id", "groupId");
            requireManager(c, u);
            c.fields.put("noticeTitle", r.opt("noticeTitle", ""));
            c.fields.put("noticeContent", r.str("noticeContent"));
            c.noticeRead.clear();
            c.noticeRead.add(u.id);
            return json(r, c, u);
        });
        s.route(CIRCLE_NOTICE_READ, r -> {
            User u = r.requireUser();
            circle(r).noticeRead.add(u.id);
            return null;
        });
        s.route(CIRCLE_GUARD_SETTING, r -> {
            User u = r.requireUser();
            Circle c = circle(r, "id", "groupId");
            if (c.owner != u.id) throw ApiError.fail("只有圈主可以设置守护");
            c.fields.put("guardState", r.integer("guardState", 0));
            for (String[] p : new String[][]{{"monthPrice", "vipMonth"}, {"yearPrice", "vipYear"}, {"foreverPrice", "vipEternity"}}) {
                String v = r.opt(p[0], null);
                if (v != null) c.fields.put(p[1], money(v));
            }
            return json(r, c, u);
        });
        s.route(CIRCLE_APPLY_MASTER, r -> {
            User u = r.requireUser();
            Store st = store(r);
            if (st.masterApplications.containsKey(u.id)) throw ApiError.fail("已提交申请，请等待审核");
            Map<String, String> a = new LinkedHashMap<>();
            for (String k : List.of("nick", "phone", "wechatNum", "platform", "definition", "video", "videoCover")) a.put(k, r.opt(k, ""));
            if (a.get("phone").isEmpty() && a.get("wechatNum").isEmpty()) throw ApiError.fail("请填写联系方式");
            a.put("state", "1");
            st.masterApplications.put(u.id, a);
            return null;
        });
        s.route(CIRCLE_TAGS, r -> TAGS);
        s.route(CIRCLE_TOPIC_TAGS, r -> {
            Set<String> topics = new LinkedHashSet<>(TOPICS);
            String gid = r.opt("groupId", null);
            for (Post p : store(r).posts.values()) {
                if (gid != null && !String.valueOf(p.circleId).equals(gid)) continue;
                for (String t : str(p.fields.get("trendsLabel")).split(",")) if (!t.isBlank()) topics.add(t.trim());
            }
            JsonArray a = new JsonArray();
            int i = 1;
            for (String t : topics) a.add(Json.obj("id", i++, "content", t));
            return a;
        });
        s.route(CIRCLE_JOIN, r -> {
            User u = r.requireUser();
            Circle c = circle(r);
            if (c.members.containsKey(u.id)) throw ApiError.fail("你已在圈子中");
            if (c.blacklist.contains(u.id)) throw ApiError.fail("你已被圈主拉黑");
            if (c.i("isMoney") == 2 && !Orders.of(r.server).paid(u.id, "circle:" + c.id + ":join"))
                throw ApiError.fail("该圈子需付费加入");
            if (json(r, c, u).get("groupState").getAsInt() == 0 && c.members.size() >= TRIAL_LIMIT) throw ApiError.fail("圈子人数已满");
            c.members.put(u.id, MEMBER);
            return json(r, c, u);
        });
        s.route(CIRCLE_PAY, r -> {
            User u = r.requireUser();
            Circle c = circle(r);
            int kind = r.integer("kind", 1);
            int payType = r.integer("payType", 1);
            String price;
            String item;
            if (kind == 2) {
                if (c.i("guardState") != 1) throw ApiError.fail("圈子未开启守护");
                String cycle = r.opt("cycle", "month");
                price = c.f(cycle.equals("year") || cycle.equals("2") ? "vipYear" : cycle.equals("forever") || cycle.equals("3") ? "vipEternity" : "vipMonth");
                item = "circle:" + c.id + ":guard";
            } else if (c.members.containsKey(u.id) || c.i("isMoney") != 2) {
                // The circle home's contact button: the owner's WeChat, at the owner's price.
                if (c.owner == u.id || c.wechatBought.contains(u.id) || Orders.of(r.server).paid(u.id, "circle:" + c.id + ":wechat"))
                    throw ApiError.fail("已解锁微信");
                if (c.i("isLookWechat") != 1) throw ApiError.fail("圈主未开放微信");
                com.google.gson.JsonElement wm = json(r, c, u).get("wechatNumMoney");
                if (wm == null || money(wm.getAsString()).equals("0")) throw ApiError.fail("圈主未设置价格");
                price = wm.getAsString();
                item = "circle:" + c.id + ":wechat";
            } else {
                price = c.f("moneyNum");
                item = "circle:" + c.id + ":join";
            }
            return Orders.of(r.server).create(u, item, price, payType);
        });
        s.route(CIRCLE_MEMBER_ROLE, r -> {
            User u = r.requireUser();
            Circle c = circle(r);
            if (c.owner != u.id) throw ApiError.fail("只有圈主可以设置身份");
            long m = member(r, c);
            if (m == c.owner) throw ApiError.fail("不能修改圈主的身份");
            int role = r.integer("role", MEMBER);
            if (role != MEMBER && role != ADMIN && role != ASSISTANT) throw ApiError.fail("身份有误");
            c.members.put(m, role);
            return Reply.of(0, "设置成功", null);
        });
        s.route(CIRCLE_MEMBER_BLACKLIST, r -> {
            User u = r.requireUser();
            Circle c = circle(r);
            requireManager(c, u);
            long m = r.server.users.require(r.str("memberId")).id;
            if (m == c.owner) throw ApiError.fail("不能拉黑圈主");
            if (r.integer("type", 1) == 1) {
                c.blacklist.add(m);
                c.members.remove(m);
                return Reply.of(0, "已拉黑", null);
            }
            if (!c.blacklist.remove(m)) throw ApiError.fail("该用户不在黑名单中");
            return Reply.of(0, "已移出黑名单", null);
        });
        s.route(CIRCLE_DYNAMIC_LIST, r -> {
            User u = r.requireUser();
            Circle c = circle(r);
            String label = r.opt("trendsLabel", null);
            String kind = r.opt("type", null);
            List<Post> list = new ArrayList<>();
            for (Post p : store(r).posts.values()) {
                if (p.circleId != c.id) continue;
                if (label != null && !label.equals(ALL_POSTS) && !str(p.fields.get("trendsLabel")).contains(label)) continue;
                if ("essence".equals(kind) && p.essence != 1) continue;
                list.add(p);
            }
            list.sort(Comparator.comparing((Post p) -> -p.top).thenComparing(p -> -p.createdAt));
            List<Object> out = new ArrayList<>();
            for (Post p : Req.slice(list, r.page(), r.integer("pageSize", 20))) out.add(postJson(r, p, u));
            return out;
        });
        s.route(CIRCLE_DYNAMIC_PUBLISH, r -> {
            User u = r.requireUser();
            String gid = r.opt("groupId", r.opt("lon", null));
            if (gid == null) throw ApiError.fail("请选择圈子");
            Circle c = circleById(r, gid);
            if (!c.members.containsKey(u.id)) throw ApiError.fail("加入圈子后才能发帖");
            String content = r.opt("content", "");
            String image = r.opt("image", ""), video = r.opt("video", ""), voice = r.opt("voice", "");
            if (content.isEmpty() && image.isEmpty() && video.isEmpty() && voice.isEmpty()) throw ApiError.fail("请输入内容");
            Store st = store(r);
            Post p = new Post();
            p.id = st.nextPost++;
            p.circleId = c.id;
            p.userId = u.id;
            for (String k : List.of("title", "content", "image", "video", "videoCover", "voice", "voiceTime", "videoTime",
                    "position", "lat", "lon", "trendstype", "trendsLabel", "multimediaType", "isMoney", "moneyNum")) {
                String v = r.opt(k, null);
                if (v != null) p.fields.put(k, v);
            }
            st.posts.put(p.id, p);
            return p.id;
        });
        s.route(CIRCLE_DYNAMIC_DETAIL, r -> postJson(r, post(r, "id"), r.requireUser()));
        s.route(CIRCLE_LIKE, r -> {
            User u = r.requireUser();
            Set<Long> likes = r.integer("type", 1) == 2 ? comment(r).likes : post(r, "id").likes;
            boolean like = r.integer("action", 1) == 1;
            if (like && !likes.add(u.id)) throw ApiError.fail("已经点过赞了");
            if (!like && !likes.remove(u.id)) throw ApiError.fail("还没有点赞");
            return like ? "1" : "0"; // the app reads it back with toString().toInt()
        });
        s.route(CIRCLE_DYNAMIC_BUY, r -> {
            User u = r.requireUser();
            Post p = post(r, "id");
            if (p.userId == u.id) throw ApiError.fail("不能购买自己的帖子");
            if (!"1".equals(str(p.fields.get("isMoney")))) throw ApiError.fail("该帖子免费查看");
            return Orders.of(r.server).create(u, "dynamic:" + p.id, str(p.fields.get("moneyNum")), r.integer("payType", 1));
        });
        s.route(CIRCLE_DYNAMIC_MARK, r -> {
            User u = r.requireUser();
            Post p = post(r, "id");
            requireManager(store(r).circles.get(p.circleId), u);
            int status = r.integer("status", 2) == 2 ? 1 : 0; // the app sends 2 to set, 1 to clear
            if ("essence".equals(r.str("field"))) p.essence = status;
            else p.top = status;
            return status;
        });
        s.route(CIRCLE_DYNAMIC_DELETE, r -> {
            User u = r.requireUser();
            Post p = post(r, "id");
            if (p.userId != u.id) requireManager(store(r).circles.get(p.circleId), u);
            store(r).posts.remove(p.id);
            store(r).comments.values().removeIf(c -> c.postId == p.id);
            return Reply.of(0, "已删除", null);
        });
        s.route(CIRCLE_BROWSE, r -> {
            r.requireUser();
            Post p = post(r, "trendsId");
            p.browse++;
            return p.browse;
        });
        s.route(CIRCLE_COMMENT_LIST, r -> {
            User u = r.requireUser();
            Post p = post(r, "id");
            List<Comment> list = new ArrayList<>();
            for (Comment c : store(r).comments.values()) if (c.postId == p.id) list.add(c);
            List<Object> out = new ArrayList<>();
            for (Comment c : Req.slice(list, r.page(), r.integer("pageSize", 20))) {
                User a = r.server.users.byId(c.userId);
                Comment parent = store(r).comments.get(c.parentId);
                User pa = parent == null ? null : r.server.users.byId(parent.userId);
                out.add(Json.obj("id", c.id, "userId", c.userId, "nick", a == null ? "" : a.nick, "pic", a == null ? "" : a.pic,
                        "content", c.content, "image", c.image, "replyNick", pa == null ? "" : pa.nick,
                        "createTime", Users.format(c.createdAt), "action", c.likes.contains(u.id) ? 1 : 0,
                        "superId", c.parentId == 0 ? 0 : rootOf(r, c)));
            }
            return out;
        });
        s.route(CIRCLE_COMMENT_ADD, r -> {
            User u = r.requireUser();
            Post p = post(r, "id");
            Comment c = new Comment();
            c.content = r.opt("content", "");
            c.image = r.opt("image", "");
            if (c.content.isEmpty() && c.image.isEmpty()) throw ApiError.fail("请输入评论内容");
            c.parentId = r.longValue("parentId", 0);
            if (c.parentId != 0) {
                Comment parent = store(r).comments.get(c.parentId);
                if (parent == null || parent.postId != p.id) throw ApiError.fail("回复的评论不存在");
            }
            c.id = store(r).nextComment++;
            c.postId = p.id;
            c.userId = u.id;
            store(r).comments.put(c.id, c);
            return c.id;
        });
        s.route(CIRCLE_VISITORS, r -> {
            User u = r.requireUser();
            List<Object> out = new ArrayList<>();
            if (r.integer("type", 1) == 1) {
                Circle c = circle(r);
                requireManager(c, u);
                List<long[]> v = new ArrayList<>(c.visits);
                java.util.Collections.reverse(v);
                Set<Long> seen = new LinkedHashSet<>();
                for (long[] e : v) seen.add(e[0]);
                for (Long id : seen) {
                    User g = r.server.users.byId(id);
                    if (g != null) out.add(Json.obj("gustid", g.id, "gustname", g.nick, "gustpic", g.pic));
                }
            } else {
                Map<Long, Long> last = new LinkedHashMap<>();
                for (Circle c : store(r).circles.values())
                    for (long[] e : c.visits) if (e[0] == u.id) last.merge(c.id, e[1], Math::max);
                List<Map.Entry<Long, Long>> es = new ArrayList<>(last.entrySet());
                es.sort(Map.Entry.comparingByValue(Comparator.reverseOrder()));
                for (Map.Entry<Long, Long> e : es) {
                    Circle c = store(r).circles.get(e.getKey());
                    out.add(Json.obj("groupId", String.valueOf(c.id), "minGroupName", c.f("minGroupName"), "groupHeads", c.f("groupHeads")));
                }
            }
            return Req.slice(out, r.page(), r.integer("pageSize", 20));
        });
        s.route(CIRCLE_GUARD_RANK, r -> {
            r.requireUser();
            Circle c = circle(r);
            // Intimacy with the circle: 10 a post, 2 a comment, 1 a like given inside it.
            Map<Long, Integer> score = new HashMap<>();
            for (Long m : c.members.keySet()) if (m != c.owner) score.put(m, 0);
            for (Post p : store(r).posts.values()) {
                if (p.circleId != c.id) continue;
                score.computeIfPresent(p.userId, (k, v) -> v + 10);
                for (Long l : p.likes) score.computeIfPresent(l, (k, v) -> v + 1);
                for (Comment cm : store(r).comments.values()) if (cm.postId == p.id) score.computeIfPresent(cm.userId, (k, v) -> v + 2);
            }
            List<Map.Entry<Long, Integer>> es = new ArrayList<>(score.entrySet());
            es.sort(Map.Entry.<Long, Integer>comparingByValue().reversed());
            List<Object> out = new ArrayList<>();
            for (Map.Entry<Long, Integer> e : es) {
                User g = r.server.users.byId(e.getKey());
                out.add(Json.obj("userId", g.id, "nick", g.nick, "pic", g.pic, "intimacy", String.valueOf(e.getValue())));
            }
            return out;
        });
        s.route(CIRCLE_ORDERS, r -> {
            User u = r.requireUser();
            Circle c = circle(r);
            if (c.owner != u.id) throw ApiError.fail("只有圈主可以查看订单");
            List<Object> out = new ArrayList<>();
            for (Orders.Order o : Orders.of(r.server).paidFor("circle:" + c.id + ":"))
                out.add(Json.obj("id", o.orderNo.hashCode() & 0x7fffffff, "type", o.item.endsWith(":guard") ? 2 : 1,
                        "money", Double.parseDouble(o.money), "createtime", Users.format(o.createdAt)));
            return Req.slice(out, r.page(), r.integer("pageSize", 20));
        });
        s.route(CIRCLE_SEARCH, r -> {
            User u = r.requireUser();
            String q = r.str("content");
            for (Circle c : store(r).circles.values())
                if (c.f("shortId").equals(q) || c.f("minGroupName").equals(q)) return json(r, c, u);
            return Json.obj("id", 0);
        });
        s.route(CIRCLE_SEARCH_USERS, r -> {
            r.requireUser();
            User found = r.server.users.byUserCode(r.str("content"));
            JsonArray users = new JsonArray();
            if (found != null) users.add(ProfileApi.numericIds(r.server.users.toJson(found)));
            return Json.obj("user", users);
        });
        s.route(CIRCLE_SIGN_SETTING, r -> {
            User u = r.requireUser();
            Circle c = circle(r);
            if (c.owner != u.id) throw ApiError.fail("只有圈主可以设置签到");
            long add = r.longValue("surplusDia", 0), man = r.longValue("manDia", 0), woman = r.longValue("woManDia", 0);
            if (add < 0 || man < 0 || woman < 0) throw ApiError.fail("钻石数不能为负");
            if (add > u.diamonds) throw new ApiError(ApiError.NO_BALANCE, "钻石不足");
            if (add + c.jackpot > 0 && (man == 0 && woman == 0)) throw ApiError.fail("请设置签到奖励");
            u.diamonds -= add;
            c.jackpot += add;
            c.manDia = man;
            c.womanDia = woman;
            c.taskType = r.integer("taskType", 1);
            return signInfo(r, c, u);
        });
        s.route(CIRCLE_SIGN_INFO, r -> signInfo(r, circle(r), r.requireUser()));
        s.route(CIRCLE_SIGN_IN, r -> {
            User u = r.requireUser();
            Circle c = circle(r);
            if (!c.members.containsKey(u.id)) throw ApiError.fail("加入圈子后才能签到");
            if (c.taskType == 0) throw ApiError.fail("圈子未开启签到");
            String today = LocalDate.now().toString();
            if (today.equals(c.signedOn.get(u.id))) throw ApiError.fail("今天已经签到过了");
            if (r.opt("content", "").isEmpty() && r.opt("sourceAddr", "").isEmpty()) throw ApiError.fail("请完成签到任务");
            long reward = Math.min(c.jackpot, u.sex == 2 ? c.womanDia : c.manDia);
            c.jackpot -= reward;
            c.paidOut += reward;
            u.diamonds += reward;
            c.signedOn.put(u.id, today);
            Store st = store(r);
            Post p = new Post();
            p.id = st.nextPost++;
            p.circleId = c.id;
            p.userId = u.id;
            p.fields.put("content", r.opt("content", ""));
            p.fields.put(c.taskType == 1 ? "image" : c.taskType == 2 ? "video" : "voice", r.opt("sourceAddr", ""));
            p.fields.put("trendsLabel", SIGN_IN);
            st.posts.put(p.id, p);
            return reward > 0 ? "签到成功，获得" + reward + "钻石" : "签到成功"; // the result dialog shows it
        });
        s.route(CIRCLE_SAY_HI_LIST, r -> {
            r.requireUser();
            return circle(r).greetings;
        });
        s.route(CIRCLE_SAY_HI_DEFAULT, r -> {
            User u = r.requireUser();
            if (r.json() == null || !r.json().isJsonArray() || r.json().getAsJsonArray().isEmpty()) throw ApiError.fail("请设置打招呼内容");
            List<JsonObject> set = new ArrayList<>();
            Circle c = null;
            for (com.google.gson.JsonElement e : r.json().getAsJsonArray()) {
                JsonObject g = e.getAsJsonObject();
                Circle of = circleById(r, g.has("groupId") ? g.get("groupId").getAsString() : "");
                if (c != null && of != c) throw ApiError.fail("只能设置一个圈子");
                c = of;
                int type = g.has("sayType") ? g.get("sayType").getAsInt() : 1;
                String content = g.has("content") && !g.get("content").isJsonNull() ? g.get("content").getAsString() : "";
                if (content.isBlank()) throw ApiError.fail("打招呼内容不能为空");
                set.add(Json.obj("sayType", type, "content", content, "groupId", String.valueOf(of.id),
                        "size", g.has("size") ? g.get("size").getAsInt() : 0));
            }
            requireManager(c, u);
            if (set.get(0).get("sayType").getAsInt() != 2) throw ApiError.fail("请选择图片");
            c.greetings.clear();
            c.greetings.addAll(set);
            return Reply.of(0, "设置成功", null);
        });
        s.route(CIRCLE_ONLINE_USERS, r -> {
            r.requireUser();
            Circle c = circle(r);
            List<Object> out = new ArrayList<>();
            for (Long m : c.members.keySet()) {
                User g = r.server.users.byId(m);
                if (g != null && System.currentTimeMillis() - g.lastSeen < 10 * 60_000L) out.add(Json.obj("id", g.id, "pic", g.pic));
            }
            return Req.slice(out, r.page(), r.integer("pageSize", 100));
        });
    }

    // ---- create ---------------------------------------------------------------------------

    private Object create(Req r) {
        User u = r.requireUser();
        String name = r.opt("minGroupName", "");
        checkName(r, name, null);
        Store st = store(r);
        int owned = 0;
        for (Circle c : st.circles.values()) if (c.owner == u.id) owned++;
        if (owned >= 5) throw ApiError.fail("最多创建5个圈子");
        Circle c = new Circle();
        c.id = st.nextCircle++;
        c.owner = u.id;
        c.fields.put("shortId", String.valueOf(100000 + c.id));
        c.fields.put("minGroupName", name);
        c.fields.put("type", 1);
        c.fields.put("isOnlineLook", 1);
        c.fields.put("isSignLook", 1);
        apply(r, c);
        if (c.i("isMoney") == 2 && money(c.f("moneyNum")).equals("0")) throw ApiError.fail("请设置入圈价格");
        c.members.put(u.id, OWNER);
        st.circles.put(c.id, c);
        return json(r, c, u);
    }

    private static void checkName(Req r, String name, Circle self) {
        if (name.isBlank()) throw ApiError.fail("请输入圈子名称");
        if (name.length() > 20) throw ApiError.fail("圈子名称最多20个字");
        for (Circle c : store(r).circles.values())
            if (c != self && c.f("minGroupName").equals(name)) throw ApiError.fail("圈子名称已存在");
    }

    private static void apply(Req r, Circle c) {
        for (String k : EDITABLE) {
            String v = r.opt(k, null);
            if (v == null) continue;
            c.fields.put(k, k.endsWith("Money") || k.equals("moneyNum") || k.startsWith("vip") ? money(v) : v);
        }
    }

    static String money(String v) {
        try {
            double d = Double.parseDouble(v.trim());
            if (d < 0) throw ApiError.fail("金额不能为负");
            return d == Math.floor(d) ? String.valueOf((long) d) : String.valueOf(d);
        } catch (NumberFormatException e) {
            throw ApiError.fail("金额有误");
        }
    }

    // ---- look-ups -------------------------------------------------------------------------

    static Circle circle(Req r, String... names) {
        String id = r.first(names.length == 0 ? new String[]{"groupId", "id"} : names);
        if (id == null) throw ApiError.fail("缺少参数 groupId");
        return circleById(r, id);
    }

    static Circle circleById(Req r, String id) {
        Circle c;
        try {
            c = store(r).circles.get(Long.parseLong(id.trim()));
        } catch (NumberFormatException e) {
            c = null;
        }
        if (c == null) throw ApiError.fail("圈子不存在");
        return c;
    }

    static Post post(Req r, String name) {
        Post p = store(r).posts.get(r.longValue(name, -1));
        if (p == null) throw ApiError.fail("帖子不存在或已删除");
        return p;
    }

    static Comment comment(Req r) {
        Comment c = store(r).comments.get(r.longValue("id", -1));
        if (c == null) throw ApiError.fail("评论不存在");
        return c;
    }

    static long member(Req r, Circle c) {
        User m = r.server.users.require(r.str("memberId"));
        if (!c.members.containsKey(m.id)) throw ApiError.fail("该用户不在圈子中");
        return m.id;
    }

    static void requireManager(Circle c, User u) {
        Integer role = c.members.get(u.id);
        if (role == null || (role != OWNER && role != ADMIN)) throw ApiError.fail("没有权限");
    }

    private static long rootOf(Req r, Comment c) {
        Comment cur = c;
        while (cur.parentId != 0 && store(r).comments.containsKey(cur.parentId)) cur = store(r).comments.get(cur.parentId);
        return cur.id;
    }

    static String str(Object o) {
        return o == null ? "" : o.toString();
    }

    /** The first circle {@code owner} created, or null. */
    static Circle ownCircle(Store st, long owner) {
        Circle own = null;
        for (Circle c : st.circles.values()) if (c.owner == owner && (own == null || c.id < own.id)) own = c;
        return own;
    }

    /** How many posts circle {@code circleId} holds. */
    static int postCount(Store st, long circleId) {
        int posts = 0;
        for (Post p : st.posts.values()) if (p.circleId == circleId) posts++;
        return posts;
    }

    /** The card's isJoin on {@code t}'s profile: 2 when {@code viewer} is in {@code t}'s own circle, else 1. */
    static int cardJoin(Req r, User t, User viewer) {
        Circle own = ownCircle(store(r), t.id);
        return own != null && own.members.containsKey(viewer.id) ? 2 : 1;
    }

    // ---- JSON -----------------------------------------------------------------------------

    private static List<Object> toJson(Req r, List<Circle> cs, User viewer) {
        List<Object> out = new ArrayList<>();
        for (Circle c : cs) out.add(json(r, c, viewer));
        return out;
    }

    static JsonObject json(Req r, Circle c, User viewer) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, Object> e : c.fields.entrySet()) o.add(e.getKey(), Json.tree(e.getValue()));
        Integer role = c.members.get(viewer.id);
        boolean bought = c.wechatBought.contains(viewer.id) || c.owner == viewer.id || Orders.of(r.server).paid(viewer.id, "circle:" + c.id + ":wechat");
        int posts = postCount(store(r), c.id);
        String notice = c.f("noticeContent");
        o.addProperty("id", c.id);
        o.addProperty("userId", c.owner);
        o.addProperty("role", role == null ? 0 : role);
        o.addProperty("isJoin", role == null ? 1 : 2);
        o.addProperty("isBuyWechat", bought ? 1 : 2);
        if (!o.has("wechatNumMoney")) o.addProperty("wechatNumMoney", "0");
        User owner = r.server.users.byId(c.owner);
        if (owner != null && owner.extra.containsKey("wechatNumMoney")) o.addProperty("wechatNumMoney", owner.extra.get("wechatNumMoney").toString());
        if (!bought) o.addProperty("wechatNum", "");
        o.addProperty("isUpNotice", !notice.isEmpty() && !c.noticeRead.contains(viewer.id) ? 1 : 0);
        o.addProperty("trendsNum", posts);
        o.addProperty("memberNum", c.members.size());
        o.addProperty("userNum", c.members.size());
        // A new circle is on trial (groupState 0) until it has UPGRADE_POSTS posts and
        // UPGRADE_MEMBERS members; until then it holds at most TRIAL_LIMIT members and is
        // dissolved when TRIAL_DAYS have passed (destroyTime: seconds left).
        boolean upgraded = posts >= UPGRADE_POSTS && c.members.size() >= UPGRADE_MEMBERS;
        o.addProperty("groupState", upgraded ? 1 : 0);
        o.addProperty("complianceTrends", UPGRADE_POSTS);
        o.addProperty("complianceUser", UPGRADE_MEMBERS);
        o.addProperty("countNum", TRIAL_LIMIT);
        o.addProperty("destroyTime", upgraded ? 0 : Math.max(0, (c.createdAt + TRIAL_DAYS * 86_400_000L - System.currentTimeMillis()) / 1000));
        o.addProperty("createDay", (System.currentTimeMillis() - c.createdAt) / 86_400_000L + 1);
        o.addProperty("taskType", c.taskType);
        o.addProperty("manDia", String.valueOf(c.manDia));
        o.addProperty("woManDia", String.valueOf(c.womanDia));
        // The circle home's label tabs (CircleDetailActivity): 1 all posts, 3 the city talents
        // (masked by the circle's isMask), and the sign-in posts, which open their own list.
        JsonArray labels = new JsonArray();
        labels.add(Json.obj("id", 1, "content", ALL_POSTS, "isMask", 0));
        labels.add(Json.obj("id", 3, "content", "城市达人", "isMask", c.i("isMask") == 1 ? 1 : 0));
        labels.add(Json.obj("id", 6, "content", SIGN_IN, "isMask", 0));
        o.add("trendsLabelNew", labels);
        return o;
    }

    static JsonObject postJson(Req r, Post p, User viewer) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, Object> e : p.fields.entrySet()) o.add(e.getKey(), Json.tree(e.getValue()));
        User a = r.server.users.byId(p.userId);
        Circle c = store(r).circles.get(p.circleId);
        boolean paid = "1".equals(str(p.fields.get("isMoney")));
        boolean bought = !paid || p.userId == viewer.id || Orders.of(r.server).paid(viewer.id, "dynamic:" + p.id);
        // Paid media is sent as it is: the app blurs it and locks it until isBuy is 1.
        o.addProperty("id", p.id);
        o.addProperty("userId", p.userId);
        o.addProperty("tengxuncode", a == null ? "" : a.tengxuncode);
        o.addProperty("nick", a == null ? "" : a.nick);
        o.addProperty("headImage", a == null ? "" : a.pic);
        o.addProperty("sex", a == null ? 0 : a.sex);
        Integer role = c == null ? null : c.members.get(p.userId);
        o.addProperty("role", role == null ? 0 : role);
        o.addProperty("groupId", String.valueOf(p.circleId));
        o.addProperty("isJoin", c != null && c.members.containsKey(viewer.id) ? 2 : 1);
        o.addProperty("isBuy", bought ? 1 : 0);
        o.addProperty("isTop", p.top == 1 ? 2 : 1);
        o.addProperty("isEssence", p.essence == 1 ? 2 : 1);
        o.addProperty("trendsState", 1);
        o.addProperty("createTime", Users.format(p.createdAt));
        o.addProperty("browseCount", p.browse);
        o.addProperty("laudCount", p.likes.size());
        o.addProperty("action", p.likes.contains(viewer.id) ? 1 : 0);
        return o;
    }

    static JsonObject signInfo(Req r, Circle c, User viewer) {
        int signed = 0;
        String today = LocalDate.now().toString();
        for (String d : c.signedOn.values()) if (d.equals(today)) signed++;
        int online = 0;
        for (Long m : c.members.keySet()) {
            User g = r.server.users.byId(m);
            if (g != null && System.currentTimeMillis() - g.lastSeen < 10 * 60_000L) online++;
        }
        long since = System.currentTimeMillis() - 86_400_000L;
        int visits = 0;
        for (long[] v : c.visits) if (v[1] >= since) visits++;
        boolean canSign = c.taskType != 0 && c.members.containsKey(viewer.id) && !today.equals(c.signedOn.get(viewer.id));
        return Json.obj("id", c.id, "groupId", String.valueOf(c.id), "taskType", c.taskType, "isSign", canSign ? 1 : 0,
                "updateTime", today, "visitNum", visits, "signinNum", signed, "onlineNum", online,
                "surplusDia", c.jackpot, "receiveDia", c.paidOut, "manDia", c.manDia, "woManDia", c.womanDia);
    }
}
