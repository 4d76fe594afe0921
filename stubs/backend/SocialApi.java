// Stand-in backend (stubs/backend): the social graph around profiles — follows, fans and friends,
// blacklist, hidden posts, per-user invisibility, remarks, reports, visitors (the visits
// ProfileApi records), guards and intimacy (the gifts DiscoveryApi records), a profile's gift wall and
// verification badges.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.*;

/**
 * Social area. Following is one-way; two users who follow each other are friends. Blocking,
 * hiding a user's posts and being invisible to a user are per pair, kept until undone. A report
 * is pending (1) until revoked by its author (4); 2 (handled) and 3 (rejected) are for the
 * operators. Intimacy between two users is the diamonds of the gifts that moved between them
 * (either way); a user's guard is whoever sent them the most, guarding since the first gift.
 */
public final class SocialApi implements Area {
    /** The report reasons, in the order the report screen offers them (feedbacktype is the index). */
    static final List<String> REASONS = List.of("恶意骚扰", "诈骗", "政治暴恐", "盗用侵权", "传播谣言", "其他");
    static final String[] STATES = {"", "待处理", "已处理", "已驳回", "已撤销"};

    static final class Report {
        long id, author, target, bjbid;
        int leixing, reason, state = 1;
        String img, message, contact;
        long createdAt = System.currentTimeMillis();
    }

    static final class Store {
        /** follower → followed, in the order followed. */
        final Map<Long, Set<Long>> follows = new HashMap<>();
        final Map<Long, Set<Long>> blocked = new HashMap<>();
        final Map<Long, Set<Long>> hiddenPosts = new HashMap<>();
        final Map<Long, Set<Long>> invisibleTo = new HashMap<>();
        /** "me:other" → remark. */
        final Map<String, String> remarks = new HashMap<>();
        final List<Report> reports = new ArrayList<>();
        long nextReport = 1;
    }

    static Store store(Req r) {
        return r.server.store(Store.class, Store::new);
    }

    private static Set<Long> set(Map<Long, Set<Long>> m, long id) {
        return m.computeIfAbsent(id, k -> new LinkedHashSet<>());
    }

    /** Whether {@code viewer} chose not to see {@code author}'s posts (for the feeds). */
    public static boolean hidesPostsOf(Req r, long viewer, long author) {
        return set(store(r).hiddenPosts, viewer).contains(author) || set(store(r).blocked, viewer).contains(author);
    }

    /** Whether {@code viewer} follows {@code author}. */
    static boolean follows(Req r, long viewer, long author) {
        return set(store(r).follows, viewer).contains(author);
    }

    /** The viewer-specific fields of another user's profile (USER_PROFILE / USER_RELATION). */
    static void relation(Req r, User viewer, User t, JsonObject o) {
        Store st = store(r);
        o.addProperty("guanzhuState", set(st.follows, viewer.id).contains(t.id) ? 1 : 2);
        o.addProperty("bgbeizhu", st.remarks.getOrDefault(viewer.id + ":" + t.id, ""));
        o.addProperty("notDongtaiState", set(st.hiddenPosts, viewer.id).contains(t.id) ? 1 : 2);
        o.addProperty("isinvisible", set(st.invisibleTo, viewer.id).contains(t.id) ? 1 : 0);
    }

    @Override
    public void register(BackendServer s) {
        // Every user's JSON carries the follow counts where the beans read them.
        s.users.decorators.add((u, o) -> {
            Store st = s.store(Store.class, Store::new);
            int fans = 0;
            for (Set<Long> f : st.follows.values()) if (f.contains(u.id)) fans++;
            o.addProperty("guanzhu", set(st.follows, u.id).size());
            o.addProperty("fansnum", fans);
        });
        s.route(APP_appguanzhuandfensi, r -> {
            User u = r.requireUser();
            User t = r.server.users.require(r.str("userid"));
            if (t.id == u.id) throw ApiError.fail("不能关注自己");
            Set<Long> mine = set(store(r).follows, u.id);
            if ("1".equals(r.str("leixing"))) {
                if (!mine.add(t.id)) throw ApiError.fail("已经关注过了");
                return Reply.of(0, "关注成功", null);
            }
            if (!mine.remove(t.id)) throw ApiError.fail("还没有关注TA");
            return Reply.of(0, "已取消关注", null);
        });
        s.route(APP_guanzhulist, r -> {
            User u = r.requireUser();
            List<Object> out = new ArrayList<>();
            for (long id : set(store(r).follows, u.id)) out.add(person(r, r.server.users.byId(id)));
            return Req.slice(out, r.page(), 20);
        });
        s.route(APP_fensilsit, r -> {
            User u = r.requireUser();
            List<Object> out = new ArrayList<>();
            for (Map.Entry<Long, Set<Long>> e : store(r).follows.entrySet()) {
                if (!e.getValue().contains(u.id)) continue;
                JsonObject o = person(r, r.server.users.byId(e.getKey()));
                o.addProperty("isGuanzhu", set(store(r).follows, u.id).contains(e.getKey()));
                out.add(o);
            }
            return Req.slice(out, r.page(), 20);
        });
        s.route(APP_FRIENDS_LIST, r -> {
            User u = r.requireUser();
            List<Object> out = new ArrayList<>();
            for (long id : set(store(r).follows, u.id)) {
                if (set(store(r).follows, id).contains(u.id)) out.add(person(r, r.server.users.byId(id)));
            }
            return out;
        });
        s.route(APP_REMARK, r -> {
            User u = r.requireUser();
            User t = r.server.users.require(r.str("userid"));
            String remark = r.opt("content", "");
            if (remark.length() > 20) throw ApiError.fail("备注最多20个字");
            if (remark.isEmpty()) store(r).remarks.remove(u.id + ":" + t.id);
            else store(r).remarks.put(u.id + ":" + t.id, remark);
            return Reply.of(0, "备注成功", null);
        });
        s.route(APP_STEALTH, r -> {
            User u = r.requireUser();
            User t = r.server.users.require(r.str("userid"));
            if (!u.isVip()) throw ApiError.fail("开通会员后才能对TA隐身");
            if ("1".equals(r.str("leixing"))) set(store(r).invisibleTo, u.id).add(t.id);
            else set(store(r).invisibleTo, u.id).remove(t.id);
            return Reply.of(0, "设置成功", null);
        });
        s.route(APP_applaheit_userlahei, r -> {
            User u = r.requireUser();
            User t = r.server.users.require(r.str("lhuserid"));
            if (t.id == u.id) throw ApiError.fail("不能拉黑自己");
            if (!set(store(r).blocked, u.id).add(t.id)) throw ApiError.fail("已在黑名单中");
            // the block reaches the IM service too, as the server's IM admin call does: her messages to me are refused
            r.server.store(ImApi.Store.class, ImApi.Store::new).blacklist.computeIfAbsent(u.tengxuncode, k -> new java.util.LinkedHashSet<>()).add(t.tengxuncode);
            return Reply.of(0, "拉黑成功", null);
        });
        s.route(APP_applaheit_userlist, r -> {
            User u = r.requireUser();
            List<Object> out = new ArrayList<>();
            for (long id : set(store(r).blocked, u.id)) {
                User b = r.server.users.byId(id);
                out.add(Json.obj("userid", b.id, "nick", b.nick, "pic", b.pic, "sex", b.sex,
                        "qianming", TalentsApi.str(b.extra.get("mysign")), "txcode", b.tengxuncode));
            }
            return Req.slice(out, r.page(), 20);
        });
        s.route(APP_qxuserlahei, r -> {
            User u = r.requireUser();
            User t = r.server.users.require(r.str("lhuserid"));
            if (!set(store(r).blocked, u.id).remove(t.id)) throw ApiError.fail("TA不在黑名单中");
            // and leaves the IM block list the block filled: her messages reach me again
            r.server.store(ImApi.Store.class, ImApi.Store::new).blacklist.getOrDefault(u.tengxuncode, new HashSet<>()).remove(t.tengxuncode);
            return Reply.of(0, "已移出黑名单", null);
        });
        s.route(APP_noLookUdongtai, r -> {
            User u = r.requireUser();
            User t = r.server.users.require(r.str("gbuserid"));
            if (t.id == u.id) throw ApiError.fail("不能屏蔽自己");
            set(store(r).hiddenPosts, u.id).add(t.id);
            return Reply.of(0, "已不看TA的动态", null);
        });
        s.route(APP_quxiaoNoLookUdongtai, r -> {
            User u = r.requireUser();
            set(store(r).hiddenPosts, u.id).remove(r.server.users.require(r.str("gbuserid")).id);
            return Reply.of(0, "已恢复查看TA的动态", null);
        });
        s.route(APP_addFeedback_list, r -> {
            r.requireUser();
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < REASONS.size(); i++) out.add(Json.obj("id", i, "name", REASONS.get(i)));
            return out;
        });
        s.route(APP_addFeedback, this::report);
        s.route(GET_MY_SUBMIT_COMPLAINT, r -> reports(r, true));
        s.route(GET_AGAINST_ME_LIST, r -> reports(r, false));
        s.route(REVKE_REPORT, r -> {
            User u = r.requireUser();
            long id = r.longValue("id", -1);
            for (Report p : store(r).reports) {
                if (p.id != id || p.author != u.id) continue;
                if (p.state != 1) throw ApiError.fail("该举报已" + STATES[p.state] + "，不能撤销");
                p.state = 4;
                return Reply.of(0, "撤销成功", null);
            }
            throw ApiError.fail("举报不存在");
        });
        s.route(APP_visitorLogPage, r -> {
            User u = r.requireUser();
            boolean whoVisitedMe = !"2".equals(r.opt("type", "1"));
            // Newest visit first, one row per person.
            Map<Long, Long> latest = new LinkedHashMap<>();
            List<long[]> all = new ArrayList<>();
            ProfileApi.store(r).visits.forEach((target, list) -> {
                for (long[] v : list) {
                    if (whoVisitedMe ? target == u.id : v[0] == u.id) all.add(new long[]{whoVisitedMe ? v[0] : target, v[1]});
                }
            });
            all.sort((a, b) -> Long.compare(b[1], a[1]));
            for (long[] v : all) latest.putIfAbsent(v[0], v[1]);
            List<Object> rows = new ArrayList<>();
            for (long id : latest.keySet()) {
                User p = r.server.users.byId(id);
                // A visitor who is invisible to me leaves no trace in my visitors.
                if (whoVisitedMe && set(store(r).invisibleTo, id).contains(u.id)) continue;
                rows.add(visitor(r, p, u));
            }
            return Json.obj("list", Req.slice(rows, r.page(), 20));
        });
        s.route(APP_IntimacyGuardList, r -> {
            User u = r.server.users.require(r.str("beiUserId"));
            Map<Long, long[]> pairs = new LinkedHashMap<>(); // other → {diamonds, first gift time}
            for (long[] g : gifts(r)) {
                long other = g[0] == u.id ? g[1] : g[1] == u.id ? g[0] : -1;
                if (other < 0) continue;
                long[] p = pairs.computeIfAbsent(other, k -> new long[]{0, g[4]});
                p[0] += g[3];
            }
            List<Map.Entry<Long, long[]>> sorted = new ArrayList<>(pairs.entrySet());
            sorted.sort((a, b) -> Long.compare(b.getValue()[0], a.getValue()[0]));
            List<Object> out = new ArrayList<>();
            for (Map.Entry<Long, long[]> e : sorted) out.add(guard(r, u, r.server.users.byId(e.getKey()), e.getValue()));
            return out;
        });
        s.route(APP_GUARDFORME, r -> {
            User u = r.requireUser();
            Map.Entry<Long, long[]> top = null;
            for (Map.Entry<Long, long[]> e : senders(r, u.id).entrySet()) {
                if (top == null || e.getValue()[0] > top.getValue()[0]) top = e;
            }
            if (top == null) return null;
            User g = r.server.users.byId(top.getKey());
            return Json.obj("userId", String.valueOf(g.id), "nick", g.nick, "pic", g.pic,
                    "intimacy", (double) top.getValue()[0], "days", days(top.getValue()[1]));
        });
        s.route(APP_MYGUARDINFO, r -> {
            User u = r.requireUser();
            // The users whose top sender I am, the one I gave most to first.
            Map<Long, long[]> mine = new LinkedHashMap<>();
            Set<Long> receivers = new HashSet<>();
            for (long[] g : gifts(r)) if (g[0] == u.id) receivers.add(g[1]);
            for (long rid : receivers) {
                Map<Long, long[]> senders = senders(r, rid);
                long[] me = senders.get(u.id);
                boolean top = true;
                for (Map.Entry<Long, long[]> e : senders.entrySet()) if (e.getKey() != u.id && e.getValue()[0] > me[0]) top = false;
                if (top) mine.put(rid, me);
            }
            List<Map.Entry<Long, long[]>> sorted = new ArrayList<>(mine.entrySet());
            sorted.sort((a, b) -> Long.compare(b.getValue()[0], a.getValue()[0]));
            List<Object> out = new ArrayList<>();
            for (Map.Entry<Long, long[]> e : sorted) out.add(guard(r, u, r.server.users.byId(e.getKey()), e.getValue()));
            return out;
        });
        s.route(APP_USERAUTHSTATUS, r -> {
            User t = r.server.users.require(r.str("userId"));
            return AuthApi.rows(t);
        });
        s.route(APP_getTgiftQiang, r -> {
            r.requireUser();
            User t = r.server.users.require(r.str("userid"));
            Map<Long, Integer> counts = new LinkedHashMap<>();
            for (long[] g : gifts(r)) if (g[1] == t.id) counts.merge(g[2], (int) g[5], Integer::sum);
            List<Object> wall = new ArrayList<>();
            for (Map.Entry<Long, Integer> e : counts.entrySet()) {
                JsonObject gift = ChatApi.gift(java.util.Arrays.asList(ChatApi.GIFTS).indexOf(ChatApi.find(e.getKey().intValue())));
                wall.add(Json.obj("picture", gift.get("picture").getAsString(), "giftname", gift.get("giftname").getAsString(),
                        "giftnum", e.getValue()));
            }
            return Json.obj("giftList", wall, "biaoqian", TalentsApi.str(t.extra.get("biaoqianname")), "age", String.valueOf(t.age()),
                    "xueli", TalentsApi.str(t.extra.get("education")), "address", TalentsApi.str(t.extra.get("city")),
                    "nianshouru", TalentsApi.str(t.extra.get("nianshouru")), "xingzuo", TalentsApi.str(t.extra.get("xingzuo")),
                    "shengao", TalentsApi.str(t.extra.get("shengao")), "zhiye", TalentsApi.str(t.extra.get("zhiyename")),
                    "accountNumber", t.usercode);
        });
    }

    private Object report(Req r) {
        User u = r.requireUser();
        Report p = new Report();
        p.message = r.opt("message", "");
        if (p.message.isEmpty()) throw ApiError.fail("请输入举报内容");
        if (p.message.length() > 200) throw ApiError.fail("最多输入200字");
        p.leixing = r.integer("leixing", 3);
        p.reason = r.integer("feedbacktype", 0);
        if (p.reason < 0 || p.reason >= REASONS.size()) throw ApiError.fail("请选择举报原因");
        p.bjbid = r.longValue("bjbid", -1);
        if (p.leixing == 3) {
            p.target = r.server.users.require(r.str("bjbid")).id;
        } else if (p.leixing == 1) {
            for (MineApi.Post post : MineApi.store(r).posts) if (post.id == p.bjbid) p.target = post.userId;
        }
        if (p.target == u.id) throw ApiError.fail("不能举报自己");
        p.img = r.opt("img", "");
        p.contact = r.opt("contact", "");
        p.author = u.id;
        p.id = store(r).nextReport++;
        store(r).reports.add(p);
        return Reply.of(0, "举报成功，我们会尽快处理", null);
    }

    private static Object reports(Req r, boolean mine) {
        User u = r.requireUser();
        List<Object> out = new ArrayList<>();
        List<Report> all = store(r).reports;
        for (int i = all.size() - 1; i >= 0; i--) {
            Report p = all.get(i);
            if (mine ? p.author != u.id : p.target != u.id || p.state == 4) continue;
            User a = r.server.users.byId(p.author), t = r.server.users.byId(p.target);
            out.add(Json.obj("id", p.id, "userid", p.author, "nick", a.nick, "bjbuserid", p.target, "bjbnick", t == null ? "" : t.nick,
                    "message", p.message, "img", p.img, "contact", p.contact, "createtime", Users.format(p.createdAt),
                    "state", p.state, "stateText", STATES[p.state], "feedbacktypeText", REASONS.get(p.reason)));
        }
        return Req.slice(out, r.page(), 20);
    }

    /** Every gift that moved: {sender, receiver, gift id, diamonds, time, count}, oldest first. */
    private static List<long[]> gifts(Req r) {
        List<long[]> out = new ArrayList<>();
        for (DiscoveryApi.Move m : DiscoveryApi.gifts(r.server)) out.add(new long[]{m.from, m.to, m.giftId, m.diamonds, m.at, m.num});
        return out;
    }

    /** Who sent gifts to {@code receiver}: sender → {diamonds, first gift time}. */
    private static Map<Long, long[]> senders(Req r, long receiver) {
        Map<Long, long[]> out = new LinkedHashMap<>();
        for (long[] g : gifts(r)) {
            if (g[1] != receiver) continue;
            out.computeIfAbsent(g[0], k -> new long[]{0, g[4]})[0] += g[3];
        }
        return out;
    }

    private static int days(long since) {
        return (int) ((System.currentTimeMillis() - since) / 86_400_000L) + 1;
    }

    private static JsonObject person(Req r, User p) {
        return Json.obj("userid", p.id, "usernick", p.nick, "usericon", p.pic, "usersex", p.sex,
                "qianming", TalentsApi.str(p.extra.get("mysign")), "isVip", p.isVip() ? "1" : "0");
    }

    private static JsonObject guard(Req r, User me, User g, long[] pair) {
        return Json.obj("userId", String.valueOf(g.id), "beiUserId", String.valueOf(me.id), "nick", g.nick, "pic", g.pic,
                "sex", String.valueOf(g.sex), "yearOld", g.age(), "medal", "", "isVip", g.isVip() ? "1" : "0",
                "onlinestatus", System.currentTimeMillis() - g.lastSeen < 10 * 60_000L ? 1 : 2,
                "intimacy", String.valueOf(pair[0]), "days", String.valueOf(days(pair[1])),
                "createtime", Users.format(pair[1]), "type", 1,
                "bgbeizhu", store(r).remarks.getOrDefault(me.id + ":" + g.id, ""));
    }

    private static JsonObject visitor(Req r, User p, User viewer) {
        JsonObject user = Json.obj("id", p.id, "nick", p.nick, "pic", p.pic, "sex", p.sex, "age", p.age(),
                "address", TalentsApi.str(p.extra.get("city")), "shengao", TalentsApi.str(p.extra.get("shengao")),
                "zhiyename", TalentsApi.str(p.extra.get("zhiyename")), "tengxuncode", Long.parseLong(p.tengxuncode),
                "onlinestatus", System.currentTimeMillis() - p.lastSeen < 10 * 60_000L ? 1 : 2, "status", 1,
                "voiceSignature", TalentsApi.str(p.extra.get("voiceSignature")),
                "voiceSignatureSeconds", MatchApi.intOf(p.extra.get("voiceSignatureSeconds")),
                "vipMap", Json.obj("isVip", p.isVip() ? "1" : "0"));
        return Json.obj("userid", p.id, "isBeckoning", MatchApi.beckoned(r, viewer.id, p.id) ? 1 : 0, "medal", "", "gustMedal", "",
                "gustpic", p.pic, "sign", TalentsApi.str(p.extra.get("mysign")), "user", user);
    }
}
