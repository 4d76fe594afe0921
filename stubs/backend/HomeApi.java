// Stand-in backend (stubs/backend): the home page of MainActivity (HomePageAnchorFragment): its
// banner (APP_getBanner) and the user lists of its tabs 新人 (APP_appfujinren_list), 推荐
// (APP_RECOMMENTLIST) and 视频 (APP_VIDEO_LIST, with the call checks APP_USERCHATSTATUS and
// APP_whetherToMatchInTheVideo). Rows are NearbyPeopleBean.DataBean.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.*;

/**
 * Home area. Banners are kept per {@code state} (the place they show in; the home pages ask for
 * 2), in the order added. The user lists show other users with a completed profile of the gender
 * asked for (the opposite of the caller's when none is given): newcomers newest first, recommended
 * online first then by charm, the video tab only users with a profile video. A user's video call
 * is open unless their extra {@code videoStatus} is 2; a user in a call room or the match queue is
 * busy.
 */
public final class HomeApi implements Area {
    static final int PAGE_SIZE = 20;

    /** One banner: picture, kind (2 opens {@code urladdress} in the web view) and target. */
    public static final class Banner {
        int id;
        public String image = "", urladdress = "", usericon = "";
        public int leixing;
    }

    static final class Store {
        final Map<Integer, List<Banner>> banners = new HashMap<>();
        int nextBanner = 1;
    }

    static Store store(BackendServer s) {
        return s.store(Store.class, Store::new);
    }

    /** Adds a banner to the list of {@code state} (the stand-in has no admin pages). */
    public static Banner addBanner(BackendServer s, int state, String image, int leixing, String urladdress) {
        synchronized (s) {
            Banner b = new Banner();
            b.id = store(s).nextBanner++;
            b.image = image;
            b.leixing = leixing;
            b.urladdress = urladdress;
            store(s).banners.computeIfAbsent(state, k -> new ArrayList<>()).add(b);
            return b;
        }
    }

    @Override
    public void register(BackendServer s) {
        s.route(APP_getBanner, r -> {
            r.requireUser();
            List<Object> out = new ArrayList<>();
            for (Banner b : store(s).banners.getOrDefault(r.integer("state", -1), List.of()))
                out.add(Json.obj("id", b.id, "image", b.image, "leixing", b.leixing, "urladdress", b.urladdress, "usericon", b.usericon));
            return out;
        });
        s.route(APP_appfujinren_list, r -> r.param("lon") == null ? rows(r, people(r, false),
                Comparator.comparingLong((User g) -> -g.createdAt).thenComparingLong(g -> -g.id)) : nearby(r));
        s.route(APP_RECOMMENTLIST, r -> rows(r, people(r, false),
                Comparator.comparing((User g) -> !TalentsApi.online(g)).thenComparingLong(g -> -g.charmvalue).thenComparingLong(g -> -g.lastSeen)));
        s.route(APP_VIDEO_LIST, r -> rows(r, people(r, true),
                Comparator.comparing((User g) -> !TalentsApi.online(g)).thenComparingLong(g -> -g.lastSeen)));
        s.route(APP_USERCHATSTATUS, r -> {
            r.requireUser();
            User other = r.server.users.require(r.str("toUserId"));
            return Json.obj("videoStatus", status(other, "videoStatus"), "voiceStatus", status(other, "voiceStatus"));
        });
        s.route(APP_whetherToMatchInTheVideo, r -> {
            r.requireUser();
            User u = r.server.users.require(r.str("txCode"));
            MatchApi.Store m = MatchApi.store(r);
            boolean busy = MatchApi.inRoom(m, u.id);
            for (java.util.Deque<Long> q : m.queues.values()) busy |= q.contains(u.id);
            return Json.obj("jieguo", busy ? "2" : "1");
        });
    }

    /**
     * The nearby list (lon/lat sent): nearest first from the point sent, or from the caller's
     * stored location when the point is empty; each row's juli is the distance.
     */
    private static List<Object> nearby(Req r) {
        User u = r.requireUser();
        double[] at = MatchApi.pos(r.opt("lat", ""), r.opt("lon", ""));
        double[] me = at != null ? at : MatchApi.pos(u.lat, u.lon);
        List<Object> out = rows(r, people(r, false), Comparator.comparingDouble((User g) -> MatchApi.distance(me, MatchApi.pos(g.lat, g.lon))));
        for (Object o : out) {
            User g = r.server.users.byId(((JsonObject) o).get("userid").getAsLong());
            double d = MatchApi.distance(me, MatchApi.pos(g.lat, g.lon));
            ((JsonObject) o).addProperty("juli", Double.isInfinite(d) ? "" : String.format(java.util.Locale.ROOT, "%.1fkm", d));
        }
        return out;
    }

    /** "1" open, "2" closed (extra value, open unless set to 2). */
    private static String status(User u, String key) {
        return MatchApi.intOf(u.extra.get(key)) == 2 ? "2" : "1";
    }

    /** Other completed users of the gender asked for (default: not the caller's), with a video if asked. */
    private static List<User> people(Req r, boolean withVideo) {
        User u = r.requireUser();
        int gender = r.integer("gender", u.sex == 1 ? 2 : 1);
        List<User> list = new ArrayList<>();
        for (User g : r.server.users.all()) {
            if (g.id == u.id || g.iswanshan != 1 || g.sex != gender) continue;
            if (withVideo && TalentsApi.str(g.extra.get("video")).isEmpty()) continue;
            list.add(g);
        }
        return list;
    }

    private static List<Object> rows(Req r, List<User> list, Comparator<User> order) {
        User u = r.requireUser();
        list.sort(order);
        List<Object> out = new ArrayList<>();
        for (User g : Req.slice(list, r.page(), PAGE_SIZE)) {
            JsonObject vip = Json.obj("isVip", g.isVip() ? "1" : "0",
                    "vipEndDate", TalentsApi.str(g.extra.get("vipEndDate")));
            JsonObject o = Json.obj("userid", g.id, "usernick", g.nick, "usericon", g.pic, "usersex", g.sex, "age", g.age(),
                    "onlinestatus", TalentsApi.online(g) ? 1 : 2, "qianming", TalentsApi.str(g.extra.get("mysign")),
                    "isBeckoning", MatchApi.beckoned(r, u.id, g.id) ? 1 : 0,
                    // isReal: 2 shows the real-person badge (the store's 1 = verified); status 1 the real-name one
                    "isReal", MatchApi.intOf(g.extra.get("isReal")) == 1 ? 2 : 0,
                    "status", MatchApi.intOf(g.extra.get("realNameAuth")) == 1 ? 1 : 0,
                    "vipMap", vip, "voiceSignature", TalentsApi.str(g.extra.get("voiceSignature")),
                    "voiceSignatureSeconds", TalentsApi.str(g.extra.get("voiceSignatureSeconds")),
                    "address", TalentsApi.str(g.extra.get("city")), "shengao", TalentsApi.str(g.extra.get("shengao")),
                    "zhiyename", TalentsApi.str(g.extra.get("zhiyename")), "medal", TalentsApi.str(g.extra.get("medal")),
                    // the caller's free call minutes: with none left the card offers chat instead of a call
                    "freetime", MatchApi.intOf(u.extra.get("freetime")));
            // The bean holds the user code and the IM id (texcode) as numbers: sent only when they are.
            if (g.usercode.matches("\\d{1,9}")) o.addProperty("usercode", Integer.parseInt(g.usercode));
            if (g.tengxuncode.matches("\\d{1,9}")) o.addProperty("texcode", Integer.parseInt(g.tengxuncode));
            out.add(o);
        }
        return out;
    }
}
