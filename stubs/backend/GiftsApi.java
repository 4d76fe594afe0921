// Stand-in backend (stubs/backend): gifts in chats and call rooms (GiftBottomDialog,
// IM1V1GiftFragment, IMVideoSendGiftFragment): the catalogue, the count options, each user's
// backpack and the sends that move diamonds, backpack items and charm.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.*;

/**
 * Gifts area. The catalogue is ChatApi's; a gift of {@code num} pieces costs num × price
 * diamonds from the sender (a backpack gift costs num items of that backpack entry instead) and
 * adds num × price to the receiver's charm and to their gift records. A room gift goes to the
 * other party of a call room the sender is in.
 */
public final class GiftsApi implements Area {
    /** Count options: id, count, name. */
    static final Object[][] COUNTS = {{1, 1, "一心一意"}, {2, 10, "十全十美"}, {3, 99, "长长久久"}, {4, 520, "我爱你"}};

    /** One backpack entry: a number of pieces of one gift. */
    static final class Item {
        long id;
        int giftId, qty;
        long createdAt = System.currentTimeMillis();
    }

    /** One gift given: who to whom, which gift, how many, its diamonds. */
    public static final class Record {
        public long from, to, at = System.currentTimeMillis();
        public int giftId, num;
        public long value;
        public boolean backpack;
        public int roomId;
    }

    static final class Store {
        final Map<Long, List<Item>> backpacks = new HashMap<>();
        final List<Record> records = new ArrayList<>();
        long nextItem = 1;
    }

    static Store store(BackendServer s) {
        return s.store(Store.class, Store::new);
    }

    /** Puts {@code qty} pieces of a catalogue gift in a user's backpack (rewards and tasks do this). */
    public static void giveBackpack(BackendServer s, User u, int giftId, int qty) {
        synchronized (s) {
            gift(giftId);
            for (Item i : store(s).backpacks.computeIfAbsent(u.id, k -> new ArrayList<>())) {
                if (i.giftId == giftId) {
                    i.qty += qty;
                    return;
                }
            }
            Item i = new Item();
            i.id = store(s).nextItem++;
            i.giftId = giftId;
            i.qty = qty;
            store(s).backpacks.get(u.id).add(i);
        }
    }

    /** The gifts a user received, oldest first. */
    public static List<Record> received(BackendServer s, User u) {
        synchronized (s) {
            List<Record> out = new ArrayList<>();
            for (Record r : store(s).records) if (r.to == u.id) out.add(r);
            return out;
        }
    }

    @Override
    public void register(BackendServer s) {
        s.route(APP_giftnum_gift, r -> {
            User u = r.requireUser();
            List<Object> gifts = new ArrayList<>();
            for (Object[] g : ChatApi.GIFTS) gifts.add(giftJson(g));
            return Json.obj("diamonds", String.valueOf(u.diamonds), "jinbi", String.valueOf(u.jinbi),
                    "giftList", gifts, "fensiList", new ArrayList<>(), "guizuList", new ArrayList<>());
        });
        s.route(APP_giftnum_giftnum, r -> {
            r.requireUser();
            List<Object> list = new ArrayList<>();
            for (Object[] c : COUNTS) list.add(Json.obj("id", c[0], "num", c[1], "name", c[2]));
            return Json.obj("list", list);
        });
        s.route(APP_getMeKnapsack, r -> {
            User u = r.requireUser();
            List<Object> out = new ArrayList<>();
            for (Item i : store(s).backpacks.getOrDefault(u.id, List.of())) {
                if (i.qty <= 0) continue;
                JsonObject o = giftJson(gift(i.giftId));
                o.addProperty("id", i.id);
                o.addProperty("liwushuliang", i.qty);
                o.addProperty("createtime", Users.format(i.createdAt));
                out.add(o);
            }
            return out;
        });
        s.route(APP_1v1songli, r -> send(r, false, 0));
        s.route(APP_beibaosongli, r -> send(r, true, 0));
        s.route(APP_giftnum_roomsl, r -> send(r, false, room(r)));
        s.route(APP_beibaoroomsl, r -> send(r, true, room(r)));
    }

    /** The call room the caller is in, with the receiver as the other party. */
    private static int room(Req r) {
        User u = r.requireUser();
        MatchApi.Room room = MatchApi.store(r).rooms.get(r.integer("roomid", -1));
        User to = r.server.users.require(r.str("userid"));
        if (room == null) throw ApiError.fail("房间不存在");
        boolean pair = (room.caller == u.id && room.callee == to.id) || (room.callee == u.id && room.caller == to.id);
        if (!pair) throw ApiError.fail("对方不在此房间");
        return room.id;
    }

    private static Reply send(Req r, boolean backpack, int roomId) {
        User u = r.requireUser();
        User to = r.server.users.require(r.str("userid"));
        if (to.id == u.id) throw ApiError.fail("不能给自己送礼物");
        int num = count(r.integer("giftnumid", -1));
        Record rec = new Record();
        if (backpack) {
            Item item = null;
            for (Item i : store(r.server).backpacks.getOrDefault(u.id, List.of())) if (i.id == r.longValue("beibaoid", -1)) item = i;
            if (item == null || item.qty <= 0) throw ApiError.fail("背包里没有这个礼物");
            if (item.qty < num) throw ApiError.fail("背包礼物数量不足");
            item.qty -= num;
            rec.giftId = item.giftId;
        } else {
            rec.giftId = ((Number) gift(r.integer("giftid", -1))[0]).intValue();
        }
        rec.value = num * ((Number) gift(rec.giftId)[2]).longValue();
        if (!backpack) {
            if (u.diamonds < rec.value) throw new ApiError(ApiError.NO_BALANCE, "钻石不足，请充值");
            u.diamonds -= rec.value;
        }
        to.charmvalue += rec.value;
        rec.from = u.id;
        rec.to = to.id;
        rec.num = num;
        rec.backpack = backpack;
        rec.roomId = roomId;
        store(r.server).records.add(rec);
        Object[] g = gift(rec.giftId);
        DiscoveryApi.moved(r.server, u, to, rec.value, DiscoveryApi.GIFT, "", rec.giftId, num);
        WalletApi.earned(r.server, to, u, rec.value, WalletApi.GIFT, "收到礼物" + g[1], (String) g[1]);
        return Reply.of(0, "赠送成功", Json.obj("money", String.valueOf(rec.value)));
    }

    private static int count(int id) {
        for (Object[] c : COUNTS) if (((Number) c[0]).intValue() == id) return ((Number) c[1]).intValue();
        throw ApiError.fail("请选择赠送数量");
    }

    private static Object[] gift(int id) {
        for (Object[] g : ChatApi.GIFTS) if (((Number) g[0]).intValue() == id) return g;
        throw ApiError.fail("礼物不存在");
    }

    private static JsonObject giftJson(Object[] g) {
        return Json.obj("id", g[0], "giftname", g[1], "picture", "", "goldmoney", g[2], "svgaaddress", "", "gifteffects", "", "goumaifangshi", 1,
                "status", 1, "version", "1", "createtime", "");
    }
}
