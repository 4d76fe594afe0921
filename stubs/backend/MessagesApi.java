// Stand-in backend (stubs/backend): the messages tab's side endpoints: system and platform notices
// (SystemMessageActivity, TerraceListActivity), call records, the
// quality and online lists of the tab (ThreeFragment, MessageThreeFragment), the match dialog's
// call check (APP_ISBLACK).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.*;

/**
 * Messages area. Notices are kept per kind (system, platform) and listed newest first, ten a
 * page. The quality list is the
 * women with a completed profile, by charm. A user is online when seen in the last ten minutes.
 */
public final class MessagesApi implements Area {
    public static final int SYSTEM = 1, PLATFORM = 2;
    static final int PAGE_SIZE = 10;

    static final class Store {
        final Map<Integer, List<Object>> notices = new HashMap<>();
        /** Ended calls: caller, callee, seconds, end time, type (2 video, 1 voice); oldest first. */
        final List<long[]> calls = new ArrayList<>();
        int nextNotice = 1;
    }

    /** A call room closed: both parties' call lists get it, with its length and whether it was a video call. */
    static void callEnded(BackendServer s, long caller, long callee, long seconds, boolean video) {
        store(s).calls.add(new long[]{caller, callee, seconds, System.currentTimeMillis(), video ? 2 : 1});
    }

    static Store store(BackendServer s) {
        return s.store(Store.class, Store::new);
    }

    /** Publishes a notice of {@code kind} (the stand-in has no admin pages). */
    public static void addNotice(BackendServer s, int kind, String title, String message, String image) {
        synchronized (s) {
            store(s).notices.computeIfAbsent(kind, k -> new ArrayList<>()).add(Json.obj("id", store(s).nextNotice++,
                    "title", title, "message", message, "image", image, "createtime", Users.format(System.currentTimeMillis())));
        }
    }

    @Override
    public void register(BackendServer s) {
        s.route(APP_appsystem, r -> notices(r, SYSTEM));
        s.route(APP_getpingtaiList, r -> notices(r, PLATFORM));
        s.route(GET_QUALITY_FEMALE_LIST, r -> {
            User u = r.requireUser();
            List<User> women = new ArrayList<>();
            for (User g : s.users.all()) if (g.id != u.id && g.sex == 2 && g.iswanshan == 1) women.add(g);
            women.sort(Comparator.comparingLong((User g) -> -g.charmvalue).thenComparingLong(g -> -g.lastSeen));
            List<Object> out = new ArrayList<>();
            for (User g : Req.slice(women, r.page(), Math.max(1, r.integer("pageSize", PAGE_SIZE))))
                out.add(Json.obj("id", g.id, "nick", g.nick, "pic", g.pic, "isReal", MatchApi.intOf(g.extra.get("isReal")),
                        "onlinestatus", TalentsApi.online(g) ? 1 : 2));
            return out;
        });
        // Called with a JSON array of IM ids (the message lists) or one user id (a profile).
        s.route(getUserOnLine, r -> {
            List<String> ids = new ArrayList<>();
            String raw = r.opt("ids", "").trim();
            if (raw.startsWith("[")) {
                for (JsonElement e : JsonParser.parseString(raw).getAsJsonArray()) ids.add(e.getAsString());
            } else {
                for (String id : raw.split(",")) if (!id.isBlank()) ids.add(id.trim());
            }
            JsonArray out = new JsonArray();
            for (String id : ids) {
                User g = s.users.find(id);
                if (g == null) continue;
                boolean hidden = MatchApi.intOf(g.extra.get("isinvisible")) == 1;
                out.add(Json.obj("userid", g.id, "tengxuncode", g.tengxuncode, "onlinestatus", TalentsApi.online(g) && !hidden ? 1 : 2,
                        "region", TalentsApi.str(g.extra.get("city"))));
            }
            return out;
        });
        // Despite its name: the caller's balance and free minutes and the matched user's call prices.
        s.route(APP_ISBLACK, r -> {
            User u = r.requireUser();
            User other = s.users.require(r.str("tengxuncode"));
            if (r.server.store(ImApi.Store.class, ImApi.Store::new).blacklist.getOrDefault(other.tengxuncode, java.util.Set.of()).contains(u.tengxuncode)) throw ApiError.fail("对方已将你拉黑");
            return Json.obj("diamonds", u.diamonds, "videoPrice", TalentsApi.str(other.extra.getOrDefault("videoPrice", "0")),
                    "voicePrice", TalentsApi.str(other.extra.getOrDefault("voicePrice", "0")),
                    "freetime", MatchApi.intOf(u.extra.get("freetime")), "otherId", other.id);
        });
        // My calls, newest first, each row showing the other party and the call's type (2 video, 1 voice).
        s.route(APP_CALL_LIST, r -> {
            User u = r.requireUser();
            List<Object> out = new ArrayList<>();
            List<long[]> calls = store(s).calls;
            for (int i = calls.size() - 1; i >= 0; i--) {
                long[] c = calls.get(i);
                if (c[0] != u.id && c[1] != u.id) continue;
                User g = s.users.byId(c[0] == u.id ? c[1] : c[0]);
                if (g == null) continue;
                out.add(Json.obj("userId", String.valueOf(u.id), "beiUserId", String.valueOf(g.id), "nick", g.nick, "pic", g.pic,
                        "sex", String.valueOf(g.sex), "yearOld", g.age(), "medal", "", "isVip", g.isVip() ? "1" : "0",
                        "onlinestatus", TalentsApi.online(g) ? 1 : 2, "intimacy", "0",
                        "createtime", Users.format(c[3]), "type", c[4], "seconds", c[2]));
            }
            return Req.slice(out, r.page(), 20);
        });
    }

    private static List<Object> notices(Req r, int kind) {
        r.requireUser();
        List<Object> all = new ArrayList<>(store(r.server).notices.getOrDefault(kind, List.of()));
        Collections.reverse(all);
        return Req.slice(all, r.page(), PAGE_SIZE);
    }
}
