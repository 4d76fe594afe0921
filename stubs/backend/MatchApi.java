// Stand-in backend (stubs/backend): calls, matching, beckoning and people nearby, for
// viewmodel.CallViewModel, MatchViewModel, BeckonViewModel and HomeListViewModel.
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.*;

/**
 * Matching area. Call rooms pair a caller with a callee (a user in a room is busy; a user with
 * do-not-disturb on, extra isdisturb 2, takes no calls); a room asked for with no callee is a random
 * video match, whose partner gets the call invite by IM (and the cancel if the room closes before she
 * took it); the caller tells a direct call's kind (callType 1 video, 2 voice), which the call records show. The match queue pairs users of opposite
 * sex asking for the same kind ("1" video, "2" voice), a waiting user only while online in IM;
 * each of the pair gets an IM "custom_matching" message about the other (the match dialog's
 * result), and a rematch offers someone other than the partner last offered. Each automatic say-hi
 * (AI "1" or auto "2") sends the caller's greeting (setSayHiDefaultSingle) by IM to one IM-online
 * user of the other sex not yet greeted. A beckon costs {@link #BECKON_PRICE} diamonds, once per
 * pair; contacts are the beckon links. Nearby is by great-circle distance.
 */
public final class MatchApi implements Area {
    static final long BECKON_PRICE = 10;

    static final class Room {
        int id;
        long caller, callee;
        /** Video (callType 1, a random match's too) or voice (callType 2) call. */
        boolean video;
        /** A random match: the partner was picked and invited here. */
        boolean match;
        long createdAt = System.currentTimeMillis();
    }

    static final class Store {
        final Map<Integer, Room> rooms = new LinkedHashMap<>();
        final Map<String, Deque<Long>> queues = new HashMap<>();
        final Map<Long, Long> matchedWith = new HashMap<>();
        /** user → the partner their last match result offered. */
        final Map<Long, Long> offered = new HashMap<>();
        /** beckoner → the users they beckoned, in order. */
        final Map<Long, Set<Long>> beckons = new HashMap<>();
        int nextRoom = 100001;
        /** user → the users their automatic greeting reached. */
        final Map<Long, Set<Long>> greeted = new HashMap<>();
        /** user → seconds of the calls they ended or took part in. */
        final Map<Long, Long> callSeconds = new HashMap<>();
    }

    private final SecureRandom random = new SecureRandom();

    static Store store(Req r) {
        return r.server.store(Store.class, Store::new);
    }

    /** Whether {@code from} beckoned {@code to}. */
    public static boolean beckoned(Req r, long from, long to) {
        return store(r).beckons.getOrDefault(from, Set.of()).contains(to);
    }

    @Override
    public void register(BackendServer s) {
        s.route(CALL_ROOM_CREATE, r -> {
            User u = r.requireUser();
            User other = r.server.users.find(r.opt("otherId", null));
            // CallDialog's random match sends the caller's own ids: the partner is picked here and invited.
            boolean match = other == null;
            if (match && !u.tengxuncode.equals(r.str("tengxuncode"))) throw ApiError.fail("参数有误");
            if (match) other = partner(r, u);
            if (other.id == u.id) throw ApiError.fail("不能呼叫自己");
            checkCallable(other);
            for (Room room : store(r).rooms.values()) {
                if (room.caller == other.id || room.callee == other.id) throw ApiError.fail("对方忙线中");
                if (room.caller == u.id || room.callee == u.id) throw ApiError.fail("你正在通话中");
            }
            Room room = new Room();
            room.id = store(r).nextRoom++;
            room.caller = u.id;
            room.callee = other.id;
            room.video = !"2".equals(r.opt("callType", "1"));
            room.match = match;
            store(r).rooms.put(room.id, room);
            // the call signal the app's CallManager reads, pushed to the partner as the IM service's admin API does
            if (match) r.server.store(ImApi.Store.class, ImApi.Store::new).sendCustom(u.tengxuncode, other.tengxuncode,
                    Json.obj("businessID", "1v1_call", "action", "invite", "roomId", room.id, "callType", 1).toString());
            return Json.obj("roomId", room.id, "userSig", r.token());
        });
        s.route(CALL_ROOM_DELETE, r -> {
            User u = r.requireUser();
            Room room = store(r).rooms.get(r.integer("roomId", -1));
            if (room == null) throw ApiError.fail("房间不存在");
            if (room.caller != u.id && room.callee != u.id) throw ApiError.fail("不是你的通话");
            store(r).rooms.remove(room.id);
            long seconds = (System.currentTimeMillis() - room.createdAt) / 1000;
            store(r).callSeconds.merge(room.caller, seconds, Long::sum);
            store(r).callSeconds.merge(room.callee, seconds, Long::sum);
            // the partner of a random match was invited here: if she never took the call, she is told here that it ended
            User caller = r.server.users.byId(room.caller), callee = r.server.users.byId(room.callee);
            ImApi.Store im = r.server.store(ImApi.Store.class, ImApi.Store::new);
            if (room.match && caller != null && callee != null && !answered(im, room, caller, callee)) im.sendCustom(caller.tengxuncode,
                    callee.tengxuncode, Json.obj("businessID", "1v1_call", "action", "cancel", "roomId", room.id, "callType", 1).toString());
            MessagesApi.callEnded(r.server, room.caller, room.callee, seconds, room.video);
            return Json.obj("seconds", seconds);
        });
        s.route(CALL_REQUEST, r -> {
            User u = r.requireUser();
            User other = r.server.users.find(r.opt("otherId", null));
            if (other == null) other = r.server.users.require(r.str("usercode"));
            if (other.id == u.id) throw ApiError.fail("不能和自己聊天");
            checkCallable(other);
            return Json.obj("tengxuncode", other.tengxuncode, "nick", other.nick, "usercode", other.usercode);
        });
        s.route(MATCH_START, r -> {
            User u = r.requireUser();
            String type = type(r);
            Store st = store(r);
            Long partner = st.matchedWith.remove(u.id);
            if (partner != null) return true;
            Deque<Long> q = st.queues.computeIfAbsent(type, k -> new ArrayDeque<>());
            ImApi.Store im = r.server.store(ImApi.Store.class, ImApi.Store::new);
            for (Long waiting : q) {
                User w = r.server.users.byId(waiting);
                if (waiting != u.id && w != null && w.sex != u.sex && im.isOnline(w.tengxuncode)) {
                    q.remove(waiting);
                    st.matchedWith.put(waiting, u.id);
                    // each gets the result about the other, in the other's name (as the IM service's admin API sends it)
                    im.sendCustom(u.tengxuncode, w.tengxuncode, matchJson(u, type).toString());
                    im.sendCustom(w.tengxuncode, u.tengxuncode, matchJson(w, type).toString());
                    st.offered.put(w.id, u.id);
                    st.offered.put(u.id, w.id);
                    return Reply.of(0, "匹配成功", true);
                }
            }
            if (!q.contains(u.id)) q.add(u.id);
            return Reply.of(0, "正在匹配", false);
        });
        s.route(MATCH_RANDOM, r -> {
            User u = r.requireUser();
            List<User> candidates = new ArrayList<>();
            Long last = store(r).offered.get(u.id);
            for (User g : r.server.users.all())
                if (g.id != u.id && g.iswanshan == 1 && g.sex != u.sex && TalentsApi.online(g) && !"2".equals(TalentsApi.str(g.extra.get("isdisturb")))
                        && !Long.valueOf(g.id).equals(last))
                    candidates.add(g);
            if (candidates.isEmpty()) throw ApiError.fail("暂时没有可匹配的用户");
            User g = candidates.get(random.nextInt(candidates.size()));
            store(r).offered.put(u.id, g.id);
            return matchJson(g, type(r));
        });
        s.route(MATCH_AUTO_SAY_HI, r -> {
            User u = r.requireUser();
            String state = r.str("state");
            if (!state.equals("1") && !state.equals("2")) throw ApiError.fail("参数有误");
            String text = TalentsApi.str(u.extra.get("sayHiText"));
            if (text.isEmpty()) throw ApiError.fail("请先设置招呼语");
            Set<Long> greeted = store(r).greeted.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
            User best = latestOnline(r, g -> g.sex != u.sex && !greeted.contains(g.id));
            if (best == null) return Reply.of(0, "暂无可打招呼的用户", null);
            greeted.add(best.id);
            r.server.store(ImApi.Store.class, ImApi.Store::new).send(u.tengxuncode, best.tengxuncode, null, 1, text, null);
            return Reply.of(0, "已向" + best.nick + "打招呼", null);
        });
        s.route(MATCH_VIDEO_WALL, r -> {
            User u = r.requireUser();
            String kw = r.opt("keyword", null);
            List<User> list = new ArrayList<>();
            for (User g : r.server.users.all()) {
                if (g.id == u.id || g.iswanshan != 1) continue;
                if (kw != null && !g.nick.contains(kw) && !g.usercode.equals(kw)) continue;
                list.add(g);
            }
            list.sort(Comparator.comparing((User g) -> TalentsApi.str(g.extra.get("video")).isEmpty())
                    .thenComparing(g -> !TalentsApi.online(g)).thenComparing(g -> -g.lastSeen));
            List<Object> out = new ArrayList<>();
            for (User g : Req.slice(list, r.page(), 20))
                out.add(Json.obj("id", g.id, "usercode", g.usercode, "nick", g.nick, "sex", g.sex, "age", g.age(),
                        "onlinestatus", TalentsApi.online(g) ? 1 : 2, "isBeckoning", beckoned(r, u.id, g.id) ? 1 : 0,
                        "video", TalentsApi.str(g.extra.get("video")), "videoPrice", TalentsApi.str(g.extra.getOrDefault("videoPrice", "0")),
                        "voiceSignature", TalentsApi.str(g.extra.get("voiceSignature")),
                        "voiceSignatureSeconds", intOf(g.extra.get("voiceSignatureSeconds"))));
            return out;
        });
        s.route(BECKON, r -> {
            User u = r.requireUser();
            return beckon(r, u, r.server.users.require(r.str("userid")));
        });
        s.route(BECKON_LINKMEN, r -> {
            User u = r.requireUser();
            int type = r.integer("type", 1);
            Set<Long> ids = new LinkedHashSet<>();
            Store st = store(r);
            if (type == 1 || type == 3) ids.addAll(st.beckons.getOrDefault(u.id, Set.of()));
            Set<Long> fans = new LinkedHashSet<>();
            for (Map.Entry<Long, Set<Long>> e : st.beckons.entrySet()) if (e.getValue().contains(u.id)) fans.add(e.getKey());
            if (type == 2) ids.addAll(fans);
            if (type == 3) ids.retainAll(fans);
            List<Object> out = new ArrayList<>();
            for (Long id : ids) {
                User g = r.server.users.byId(id);
                if (g == null) continue;
                int intimacy = (beckoned(r, u.id, id) ? 10 : 0) + (beckoned(r, id, u.id) ? 10 : 0);
                out.add(Json.obj("id", g.id, "nick", g.nick, "pic", g.pic, "tengxuncode", g.tengxuncode,
                        "ismoney", intOf(g.extra.get("videoPrice")) > 0 ? 1 : 0, "qinmidu", String.valueOf(intimacy),
                        "onlinestatus", TalentsApi.online(g) ? 1 : 2));
            }
            return Req.slice(out, r.page(), 20);
        });
        s.route(HOME_NEARBY, r -> {
            User u = r.requireUser();
            double[] me = pos(u);
            List<User> list = new ArrayList<>();
            for (User g : r.server.users.all()) if (g.id != u.id && g.iswanshan == 1) list.add(g);
            list.sort(Comparator.comparingDouble(g -> distance(me, pos(g))));
            List<Object> out = new ArrayList<>();
            for (User g : Req.slice(list, r.page(), 20)) {
                double d = distance(me, pos(g));
                out.add(Json.obj("userid", g.id, "usernick", g.nick, "usericon", g.pic, "usersex", g.sex, "age", g.age(),
                        "usercode", g.usercode, "imId", g.tengxuncode, "onlinestatus", TalentsApi.online(g) ? 1 : 2,
                        "juli", Double.isInfinite(d) ? "" : String.format(java.util.Locale.ROOT, "%.1fkm", d),
                        "qianming", TalentsApi.str(g.extra.get("mysign")), "isBeckoning", beckoned(r, u.id, g.id) ? 1 : 0));
                // The bean holds the IM id (texcode) as a number: sent only when it is one.
                if (g.tengxuncode.matches("\\d{1,9}")) ((JsonObject) out.get(out.size() - 1)).addProperty("texcode", Long.parseLong(g.tengxuncode));
            }
            return out;
        });
    }

    /** {@code u} beckons {@code other} (BECKON and APP_beckoningGift): once per pair, for BECKON_PRICE diamonds. */
    static Reply beckon(Req r, User u, User other) {
        if (other.id == u.id) throw ApiError.fail("不能对自己心动");
        Set<Long> mine = store(r).beckons.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
        if (mine.contains(other.id)) throw ApiError.fail("已经心动过了");
        if (u.diamonds < BECKON_PRICE) throw new ApiError(ApiError.NO_BALANCE, "钻石不足，请充值");
        u.diamonds -= BECKON_PRICE;
        other.charmvalue += BECKON_PRICE;
        WalletApi.earned(r.server, other, u, BECKON_PRICE, WalletApi.OTHER, "收到心动", null);
        mine.add(other.id);
        boolean pair = beckoned(r, other.id, u.id);
        DiscoveryApi.moved(r.server, u, other, BECKON_PRICE, pair ? DiscoveryApi.PAIRING : 0, null, 0, 0);
        return Reply.of(0, pair ? "你们互相心动了" : "心动成功", Json.obj("diamonds", u.diamonds));
    }

    /** The match result about {@code g} (custom_matching), as the match dialog reads it. */
    private static JsonObject matchJson(User g, String type) {
        return Json.obj("businessID", "custom_matching", "chatID", g.tengxuncode, "name", g.nick, "icon", g.pic,
                "video", TalentsApi.str(g.extra.get("video")), "age", g.age(),
                "videoPrice", intOf(g.extra.get("videoPrice")), "voicePrice", intOf(g.extra.get("voicePrice")),
                "onlinestatus", 1, "type", Integer.parseInt(type));
    }

    private static String type(Req r) {
        String t = r.opt("type", "1");
        if (!t.equals("1") && !t.equals("2")) throw ApiError.fail("匹配类型有误");
        return t;
    }

    /**
     * The random match's partner: a user of the other sex with a finished profile, online in IM (so the
     * invite reaches them), not in a room and not on do-not-disturb; the most recently active first.
     */
    private static User partner(Req r, User u) {
        User best = latestOnline(r, g -> g.id != u.id && g.sex != u.sex && g.iswanshan == 1
                && !"2".equals(TalentsApi.str(g.extra.get("isdisturb"))) && !inRoom(store(r), g.id));
        if (best == null) throw ApiError.fail("暂时没有可匹配的用户");
        return best;
    }

    /** The most recently active user online in IM for whom {@code ok} holds, or null. */
    private static User latestOnline(Req r, java.util.function.Predicate<User> ok) {
        ImApi.Store im = r.server.store(ImApi.Store.class, ImApi.Store::new);
        User best = null;
        for (User g : r.server.users.all())
            if (ok.test(g) && im.isOnline(g.tengxuncode) && (best == null || g.lastSeen >= best.lastSeen)) best = g;
        return best;
    }

    /** Whether the callee took the room's call: her call signal "accept" for the room went to the caller by IM. */
    private static boolean answered(ImApi.Store im, Room room, User caller, User callee) {
        for (ImApi.Msg m : im.messages) {
            if (m.data == null || !callee.tengxuncode.equals(m.from) || !caller.tengxuncode.equals(m.to)) continue;
            JsonObject signal;
            try {
                signal = com.google.gson.JsonParser.parseString(new String(java.util.Base64.getDecoder().decode(m.data),
                        java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException notJson) {
                continue;
            }
            if (signal.has("businessID") && signal.has("action") && signal.has("roomId") && "1v1_call".equals(signal.get("businessID").getAsString())
                    && "accept".equals(signal.get("action").getAsString()) && room.id == signal.get("roomId").getAsInt()) return true;
        }
        return false;
    }

    /** Whether {@code userId} is the caller or the callee of an open room. */
    static boolean inRoom(Store st, long userId) {
        for (Room room : st.rooms.values()) if (room.caller == userId || room.callee == userId) return true;
        return false;
    }

    private static void checkCallable(User other) {
        if ("2".equals(TalentsApi.str(other.extra.get("isdisturb")))) throw ApiError.fail("对方开启了免打扰");
    }

    static int intOf(Object o) {
        try {
            return o == null ? 0 : (int) Double.parseDouble(o.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double[] pos(User u) {
        return pos(u.lat, u.lon);
    }

    /** A point from its latitude and longitude text, or null when either is not a number. */
    static double[] pos(String lat, String lon) {
        try {
            return new double[]{Double.parseDouble(lat), Double.parseDouble(lon)};
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Kilometres between two points; unknown positions are infinitely far. */
    static double distance(double[] a, double[] b) {
        if (a == null || b == null) return Double.POSITIVE_INFINITY;
        double la1 = Math.toRadians(a[0]), la2 = Math.toRadians(b[0]);
        double dLa = la2 - la1, dLo = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
