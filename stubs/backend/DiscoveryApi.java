// Stand-in backend (stubs/backend): discovery and matching around the home pages: user search and
// the city list (HomeSearchActivity), the beckon with its gift (APP_beckoningGift), the reported
// location (APP_updateWeiZhi), the same-city match, the scroll screen of the alternative home, the
// balance checks before a match or a call (APP_DIAMONDENOUGH, isHAVEBALANCE), the rankings and
// the recommended video wall.
package backend;

import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.*;

/**
 * Discovery area. Every diamond that moves from one user to another (a gift, a beckon) is kept as
 * a {@link Move}; the rankings sum them per period (today, this week, this month) and the scroll
 * screen shows the newest. A same-city match reaches the completed users of the other sex in the
 * caller's reported city; men pay the choice's price. A voice/video match costs
 * {@link #VOICE_MATCH_PRICE}/{@link #VIDEO_MATCH_PRICE} diamonds of balance; a call needs the
 * callee's price per minute, or free minutes.
 */
public final class DiscoveryApi implements Area {
    static final long VIDEO_MATCH_PRICE = 60, VOICE_MATCH_PRICE = 30;
    public static final int GIFT = 1, PAIRING = 5;

    /** Provinces and cities of the city picker: provinceid, province, cityid, city, areas. */
    static final String[][] CITIES = {
            {"11", "北京市", "1101", "北京市", "东城区,西城区,朝阳区,海淀区"},
            {"31", "上海市", "3101", "上海市", "黄浦区,徐汇区,浦东新区"},
            {"33", "浙江省", "3301", "杭州市", "上城区,西湖区,滨江区"},
            {"33", "浙江省", "3302", "宁波市", "海曙区,江北区"},
            {"44", "广东省", "4401", "广州市", "越秀区,海珠区,天河区"},
            {"44", "广东省", "4403", "深圳市", "福田区,南山区,宝安区"},
            {"51", "四川省", "5101", "成都市", "锦江区,武侯区,成华区"},
    };

    /** The id of the {@code i}th area of a city of {@link #CITIES}. */
    static String areaId(String[] city, int i) {
        return city[2] + String.format("%02d", i + 1);
    }

    /** A city of {@link #CITIES} and one of its areas (none if {@code areaId} is empty) by name, as the picker shows them (杭州市西湖区); null if the ids are not in the list. */
    static String placeName(String provinceId, String cityId, String areaId) {
        for (String[] c : CITIES) {
            if (!c[0].equals(provinceId) || !c[2].equals(cityId)) continue;
            if (areaId.isEmpty()) return c[3];
            String[] names = c[4].split(",");
            for (int i = 0; i < names.length; i++) if (areaId(c, i).equals(areaId)) return c[3] + names[i];
        }
        return null;
    }

    /** Same-city match choices: id, number of users reached, price in diamonds (men). */
    static final int[][] MATCH_NUMS = {{1, 10, 20}, {2, 20, 40}, {3, 50, 100}};

    /** Diamonds that moved from one user to another. */
    static final class Move {
        long from, to, diamonds, at = System.currentTimeMillis();
        int type, giftId, num;
        String giftPic = "";
    }

    /** One same-city match request. */
    static final class CityMatch {
        long userId, at = System.currentTimeMillis();
        int matchNumId;
        String text, city;
        final List<Long> reached = new ArrayList<>();
    }

    static final class Store {
        final List<Move> moves = new ArrayList<>();
        final List<CityMatch> cityMatches = new ArrayList<>();
        /** The last line each user sent with a same-city match. */
        final Map<Long, String> lastText = new HashMap<>();
    }

    static Store store(BackendServer s) {
        return s.store(Store.class, Store::new);
    }

    /**
     * Records diamonds moved from one user to another (gift: type 1, with the gift's id and count;
     * a pairing beckon: type 5). The one record of what moved between users: rankings, the TV wall,
     * guards, intimacy and gift walls read it.
     */
    public static void moved(BackendServer s, User from, User to, long diamonds, int type, String giftPic, int giftId, int num) {
        Move m = new Move();
        m.giftId = giftId;
        m.num = num;
        m.from = from.id;
        m.to = to.id;
        m.diamonds = diamonds;
        m.type = type;
        m.giftPic = giftPic == null ? "" : giftPic;
        synchronized (s) {
            store(s).moves.add(m);
        }
    }

    /** The gifts that moved, oldest first. */
    static List<Move> gifts(BackendServer s) {
        List<Move> out = new ArrayList<>();
        synchronized (s) {
            for (Move m : store(s).moves) if (m.type == GIFT) out.add(m);
        }
        return out;
    }

    @Override
    public void register(BackendServer s) {
        s.route(APP_searchUser, r -> {
            r.requireUser();
            String kw = r.opt("sousuo", "").trim();
            List<User> list = new ArrayList<>();
            if (!kw.isEmpty()) {
                User exact = r.server.users.find(kw);
                if (exact != null && exact.iswanshan == 1) list.add(exact);
                for (User g : r.server.users.all())
                    if (g.iswanshan == 1 && g != exact && g.nick.contains(kw)) list.add(g);
            }
            List<Object> out = new ArrayList<>();
            for (User g : Req.slice(list, r.page(), 20))
                out.add(Json.obj("id", g.id, "nick", g.nick, "pic", g.pic, "sex", g.sex, "usercode", g.usercode));
            return out;
        });
        s.route(APP_SEARCH_CITH_LIST, r -> {
            r.requireUser();
            Map<String, JsonObject> provinces = new LinkedHashMap<>();
            for (String[] c : CITIES) {
                JsonObject p = provinces.computeIfAbsent(c[0], k -> Json.obj("provinceid", c[0], "province", c[1], "citiesList", new ArrayList<>()));
                List<Object> areas = new ArrayList<>();
                String[] names = c[4].split(",");
                for (int i = 0; i < names.length; i++) areas.add(Json.obj("id", areaId(c, i), "name", names[i]));
                p.getAsJsonArray("citiesList").add(Json.obj("cityid", c[2], "city", c[3], "areaList", areas));
            }
            return Json.obj("list", new ArrayList<>(provinces.values()));
        });
        s.route(APP_beckoningGift, r -> {
            User u = r.requireUser();
            Reply reply = MatchApi.beckon(r, u, r.server.users.require(r.str("userid")));
            reply.json().add("data", Json.obj("svgaaddress", "", "diamonds", u.diamonds));
            return reply;
        });
        s.route(APP_updateWeiZhi, r -> {
            User u = r.requireUser();
            u.lon = r.str("lon");
            u.lat = r.str("lat");
            String city = r.opt("shi", "").trim();
            if (!city.isEmpty()) u.extra.put("city", city);
            return Reply.of(0, "success", null);
        });
        s.route(APP_GETSAMECITYSETTING, r -> {
            User u = r.requireUser();
            List<Object> nums = new ArrayList<>();
            for (int[] m : MATCH_NUMS) nums.add(Json.obj("id", String.valueOf(m[0]), "num", String.valueOf(m[1]), "price", String.valueOf(m[2])));
            return Json.obj("matchNums", nums, "textContent", store(r.server).lastText.getOrDefault(u.id, ""));
        });
        s.route(APP_SAMECITYMATCH, r -> {
            User u = r.requireUser();
            int[] choice = null;
            for (int[] m : MATCH_NUMS) if (String.valueOf(m[0]).equals(r.opt("matchNumId", ""))) choice = m;
            if (choice == null) throw ApiError.fail("请选择匹配人数");
            String text = r.opt("textContent", "").trim();
            if (text.isEmpty()) throw ApiError.fail("请输入想说的话");
            String city = TalentsApi.str(u.extra.get("city"));
            if (city.isEmpty()) throw ApiError.fail("请先开启定位");
            if (u.sex == 1) {
                if (u.diamonds < choice[2]) throw new ApiError(ApiError.NO_BALANCE, "钻石不足，请充值");
                u.diamonds -= choice[2];
            }
            CityMatch m = new CityMatch();
            m.userId = u.id;
            m.matchNumId = choice[0];
            m.text = text;
            m.city = city;
            for (User g : r.server.users.all())
                if (m.reached.size() < choice[1] && g.id != u.id && g.iswanshan == 1 && g.sex != u.sex && city.equals(TalentsApi.str(g.extra.get("city"))))
                    m.reached.add(g.id);
            store(r.server).cityMatches.add(m);
            store(r.server).lastText.put(u.id, text);
            return Reply.of(0, "已发送给同城" + m.reached.size() + "位用户", null);
        });
        s.route(APP_SCROLL_SCREEN, r -> {
            List<Object> out = new ArrayList<>();
            List<Move> moves = store(r.server).moves;
            for (int i = moves.size() - 1; i >= 0 && out.size() < 20; i--) {
                Move m = moves.get(i);
                if (m.type == 0) continue;
                User from = r.server.users.byId(m.from), to = r.server.users.byId(m.to);
                if (from != null && to != null)
                    out.add(Json.obj("type", m.type, "fromUserName", from.nick, "toUserName", to.nick,
                            "diamond", String.valueOf(m.diamonds), "giftPic", m.giftPic));
            }
            return out;
        });
        s.route(APP_DIAMONDENOUGH, r -> {
            User u = r.server.users.require(r.str("tengxuncode"));
            long price = "2".equals(r.opt("type", "1")) ? VIDEO_MATCH_PRICE : VOICE_MATCH_PRICE;
            if (u.diamonds < price) throw new ApiError(ApiError.NO_BALANCE, "钻石不足" + price + "，请先充值");
            return Reply.of(0, "余额充足", null);
        });
        s.route(isHAVEBALANCE, r -> {
            User u = r.requireUser();
            User callee = r.server.users.require(r.str("tengxuncode"));
            int free = MatchApi.intOf(u.extra.get("freetime"));
            boolean video = free > 0 || u.diamonds >= MatchApi.intOf(callee.extra.get("videoPrice"));
            boolean voice = free > 0 || u.diamonds >= MatchApi.intOf(callee.extra.get("voicePrice"));
            return Json.obj("free", String.valueOf(free), "isEnoughVideo", video ? "1" : "0", "isEnoughVoice", voice ? "1" : "0");
        });
        s.route(APP_RankList, r -> rank(r, r.opt("type", "2"), r.opt("secondType", "1")));
        s.route(APP_RECOMMEND_VIDEO_WALL_LIST, r -> {
            User u = r.requireUser();
            List<User> list = new ArrayList<>();
            for (User g : r.server.users.all())
                if (g.id != u.id && g.iswanshan == 1 && g.sex != u.sex && !TalentsApi.str(g.extra.get("video")).isEmpty()) list.add(g);
            list.sort(Comparator.comparing((User g) -> !TalentsApi.online(g)).thenComparingLong(g -> -g.lastSeen));
            List<Object> out = new ArrayList<>();
            for (User g : Req.slice(list, 1, 20)) {
                JsonObject o = Json.obj("id", g.id, "usercode", g.usercode, "nick", g.nick, "sex", g.sex, "age", g.age(),
                        "onlinestatus", TalentsApi.online(g) ? 1 : 2, "isBeckoning", MatchApi.beckoned(r, u.id, g.id) ? 1 : 0,
                        "video", TalentsApi.str(g.extra.get("video")), "videoPrice", String.valueOf(MatchApi.intOf(g.extra.get("videoPrice"))),
                        "voiceSignature", TalentsApi.str(g.extra.get("voiceSignature")),
                        "voiceSignatureSeconds", MatchApi.intOf(g.extra.get("voiceSignatureSeconds")));
                // The bean holds the IM id as a number: sent only when it is one.
                if (g.tengxuncode.matches("\\d{1,9}")) o.addProperty("tengxuncode", Integer.parseInt(g.tengxuncode));
                out.add(o);
            }
            return out;
        });
    }

    /** Start of the period: "1" today, "2" this week (from Monday), "3" this month. */
    private static long since(String period) {
        LocalDate today = LocalDate.now();
        LocalDate start = "3".equals(period) ? today.withDayOfMonth(1)
                : "2".equals(period) ? today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) : today;
        return start.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * A ranking: "2" women by diamonds received, "4" men by diamonds received, "3" by diamonds
     * sent, "6" by diamonds received (charm, any sex), "1" pairs by the diamonds between them
     * (intimacy), "5" families (none kept here). Users hiding their rank are left out.
     */
    private static List<Object> rank(Req r, String type, String period) {
        r.requireUser();
        long from = since(period);
        Map<String, long[]> totals = new LinkedHashMap<>();
        for (Move m : store(r.server).moves) {
            if (m.at < from) continue;
            String key;
            if ("1".equals(type)) key = Math.min(m.from, m.to) + ":" + Math.max(m.from, m.to);
            else if ("3".equals(type)) key = String.valueOf(m.from);
            else if ("2".equals(type) || "4".equals(type) || "6".equals(type)) key = String.valueOf(m.to);
            else continue;
            totals.computeIfAbsent(key, k -> new long[1])[0] += m.diamonds;
        }
        List<Map.Entry<String, long[]>> entries = new ArrayList<>(totals.entrySet());
        entries.sort(Comparator.comparingLong(e -> -e.getValue()[0]));
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, long[]> e : entries) {
            String[] ids = e.getKey().split(":");
            User a = r.server.users.byId(Long.parseLong(ids[0]));
            User b = ids.length > 1 ? r.server.users.byId(Long.parseLong(ids[1])) : null;
            if (a == null || hidden(a) || (b != null && hidden(b)) || (ids.length > 1 && b == null)) continue;
            if ("2".equals(type) && a.sex != 2 || "4".equals(type) && a.sex != 1) continue;
            String total = String.valueOf(e.getValue()[0]);
            JsonObject o = Json.obj("userId", a.id, "nick", a.nick, "pic", a.pic, "sex", a.sex, "yearOld", a.age(),
                    "medal", TalentsApi.str(a.extra.get("medal")), "isVip", a.isVip() ? "1" : "0",
                    "mySign", TalentsApi.str(a.extra.get("mysign")), "voiceSignature", TalentsApi.str(a.extra.get("voiceSignature")),
                    "voiceSignatureSeconds", MatchApi.intOf(a.extra.get("voiceSignatureSeconds")),
                    "totalMoney", total, "totalMeiLi", total, "totalIntimacy", total, "totalPrestige", total);
            if (b != null) {
                o.addProperty("userIdA", a.id);
                o.addProperty("nickA", a.nick);
                o.addProperty("picA", a.pic);
                o.addProperty("userIdB", b.id);
                o.addProperty("nickB", b.nick);
                o.addProperty("picB", b.pic);
            }
            out.add(o);
            if (out.size() >= 50) break;
        }
        return out;
    }

    private static boolean hidden(User u) {
        return "1".equals(TalentsApi.str(u.extra.get("hiddenRank")));
    }
}
