// Stand-in backend (stubs/backend): chat-side endpoints for viewmodel.ChatViewModel and
// viewmodel.RedPackViewModel: contact unlocking by a gift, red packets (send, look, open, expiry
// refund), each user's custom stickers and chat quick phrases (APP_EXPRESSIONSADD).
// TV_WALL: the latest gifts sent (sender and receiver names, gift picture) for the marquees.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.*;

/**
 * Chat area. Contact details (WeChat) of a user are unlocked by sending them a gift from the
 * catalogue below; the gift's diamonds move from sender to receiver (as charm). Red packets take
 * their diamonds from the sender at once; each opener gets a share (random split for types 1 and
 * 4, all of it for type 2, which only its receiver may open); after 24 hours the rest goes back.
 */
public final class ChatApi implements Area {
    /** Reply code: contact needs a gift first; data is the gift. */
    static final int NEED_GIFT = 1003;
    static final long PACKET_LIFE = 24 * 3600_000L;
    static final int WALL_SIZE = 20;

    /** The gift catalogue of the stand-in: id, name, price in diamonds. */
    static final Object[][] GIFTS = {{1, "玫瑰", 10}, {2, "爱心", 52}, {3, "钻戒", 520}};

    static final class Packet {
        long id, sender, receiver, groupOrChat;
        String content;
        int type, num;
        long total, left;
        long createdAt = System.currentTimeMillis();
        final Map<Long, Long> got = new LinkedHashMap<>();
        final Map<Long, Long> gotAt = new HashMap<>();
        boolean refunded;
    }

    static final class Store {
        final Map<Long, Packet> packets = new LinkedHashMap<>();
        /** "sender:receiver" pairs whose contact is unlocked. */
        final Set<String> unlocked = new HashSet<>();
        final Map<Long, List<JsonObject>> stickers = new HashMap<>();
        /** Each user's chat quick phrases, oldest first. */
        final Map<Long, List<String>> phrases = new HashMap<>();
        /** The TV wall: the latest gifts sent, newest first (at most WALL_SIZE). */
        final List<JsonObject> wall = new ArrayList<>();
        long nextPacket = 1, nextSticker = 1;
    }

    private final SecureRandom random = new SecureRandom();

    static Store store(Req r) {
        return r.server.store(Store.class, Store::new);
    }

    @Override
    public void register(BackendServer s) {
        s.route(CHAT_CHECK, r -> {
            User u = r.requireUser();
            User other = r.server.users.require(r.str("otherId"));
            if (other.id == u.id || store(r).unlocked.contains(u.id + ":" + other.id)) return Reply.of(0, "可以联系", null);
            return Reply.of(NEED_GIFT, "送一份礼物即可查看联系方式", gift(0));
        });
        s.route(CHAT_SEND_GIFT, r -> {
            User u = r.requireUser();
            User other = r.server.users.require(r.str("otherId"));
            if (other.id == u.id) throw ApiError.fail("不能给自己送礼物");
            Object[] g = find(r.integer("giftId", -1));
            long price = ((Number) g[2]).longValue();
            if (u.diamonds < price) throw new ApiError(ApiError.NO_BALANCE, "钻石不足，请充值");
            u.diamonds -= price;
            other.charmvalue += price;
            WalletApi.earned(r.server, other, u, price, WalletApi.GIFT, "收到礼物" + g[1], (String) g[1]);
            store(r).unlocked.add(u.id + ":" + other.id);
            String pic = gift(java.util.Arrays.asList(GIFTS).indexOf(g)).get("picture").getAsString();
            DiscoveryApi.moved(r.server, u, other, price, DiscoveryApi.GIFT, pic, ((Number) g[0]).intValue(), 1);
            List<JsonObject> wall = store(r).wall;
            synchronized (wall) {
                wall.add(0, Json.obj("type", 1, "giftPic", pic,
                        "fromUserName", u.nick, "toUserName", other.nick, "giftName", g[1]));
                while (wall.size() > WALL_SIZE) wall.remove(wall.size() - 1);
            }
            return Reply.of(0, "赠送成功", Json.obj("giftId", g[0], "diamonds", u.diamonds));
        });
        // The TV wall (home and circle marquees): the latest gifts, anyone may read it.
        s.route(TV_WALL, r -> {
            List<JsonObject> wall = store(r).wall;
            synchronized (wall) {
                return new ArrayList<>(wall);
            }
        });
        s.route(REDPACK_SEND, this::send);
        s.route(REDPACK_INFO, r -> {
            User u = r.requireUser();
            return info(r, packet(r), u);
        });
        s.route(REDPACK_OPEN, r -> {
            User u = r.requireUser();
            Packet p = packet(r);
            expire(r, p);
            if (p.got.containsKey(u.id)) throw ApiError.fail("你已经领过了");
            if (p.type == 2 && p.receiver != u.id) throw ApiError.fail("这是发给别人的红包");
            if (p.refunded) throw ApiError.fail("红包已过期");
            if (p.got.size() >= p.num || p.left <= 0) throw ApiError.fail("红包已被抢完");
            long share;
            int remaining = p.num - p.got.size();
            if (remaining == 1 || p.type == 2) share = p.left;
            else {
                long max = Math.max(1, (p.left / remaining) * 2 - 1);
                max = Math.min(max, p.left - (remaining - 1));
                share = 1 + (long) (random.nextDouble() * max);
                share = Math.min(share, p.left - (remaining - 1));
            }
            p.left -= share;
            p.got.put(u.id, share);
            p.gotAt.put(u.id, System.currentTimeMillis());
            u.diamonds += share;
            return Json.obj("price", String.valueOf(share), "diamonds", u.diamonds);
        });
        s.route(APP_EXPRESSIONSADD, r -> {
            User u = r.requireUser();
            String content = r.opt("content", "");
            if (content.trim().isEmpty()) throw ApiError.fail("请输入内容");
            if (content.length() > 30) throw ApiError.fail("最多输入30字");
            List<String> mine = store(r).phrases.computeIfAbsent(u.id, k -> new ArrayList<>());
            synchronized (mine) {
                if (mine.contains(content)) throw ApiError.fail("该常用语已添加");
                mine.add(content);
            }
            return Reply.of(0, "添加成功", null);
        });
        s.route(CHAT_IMAGE_LIST, r -> {
            User u = r.requireUser();
            return store(r).stickers.getOrDefault(u.id, new ArrayList<>());
        });
        s.route(CHAT_IMAGE_ADD, r -> {
            User u = r.requireUser();
            String url = r.str("url");
            List<JsonObject> mine = store(r).stickers.computeIfAbsent(u.id, k -> new ArrayList<>());
            for (JsonObject o : mine) if (o.get("url").getAsString().equals(url)) throw ApiError.fail("该表情已添加");
            if (mine.size() >= 100) throw ApiError.fail("最多添加100个表情");
            // A picture is shown at once (state 1); a gif waits for review (state 0).
            JsonObject o = Json.obj("id", store(r).nextSticker++, "url", url, "state", r.integer("type", 1) == 2 ? 0 : 1,
                    "width", r.opt("width", "0"), "height", r.opt("height", "0"));
            mine.add(o);
            return o;
        });
        s.route(CHAT_IMAGE_DELETE, r -> {
            User u = r.requireUser();
            Set<Long> ids = new HashSet<>();
            for (String id : r.str("ids").split(",")) {
                try {
                    ids.add(Long.parseLong(id.trim()));
                } catch (NumberFormatException e) {
                    throw ApiError.fail("表情编号有误");
                }
            }
            List<JsonObject> mine = store(r).stickers.getOrDefault(u.id, new ArrayList<>());
            int before = mine.size();
            mine.removeIf(o -> ids.contains(o.get("id").getAsLong()));
            if (mine.size() == before) throw ApiError.fail("没有可删除的表情");
            return before - mine.size();
        });
    }

    private Object send(Req r) {
        User u = r.requireUser();
        Packet p = new Packet();
        String giftId = r.opt("giftId", null);
        if (giftId != null) {
            Object[] g = find(Integer.parseInt(giftId));
            p.total = ((Number) g[2]).longValue();
            p.num = 1;
            p.type = 3;
        } else {
            p.total = r.longValue("price", 0);
            p.num = r.integer("num", 1);
            p.type = r.integer("packetsType", 1);
        }
        if (p.total <= 0) throw ApiError.fail("请设置钻石数");
        if (p.num <= 0) throw ApiError.fail("请设置红包个数");
        if (p.num > p.total) throw ApiError.fail("每个红包至少1钻石");
        if (p.type == 2) {
            p.receiver = r.server.users.require(r.str("otherId")).id;
            if (p.receiver == u.id) throw ApiError.fail("不能发给自己");
            p.num = 1;
        }
        if (u.diamonds < p.total) throw new ApiError(ApiError.NO_BALANCE, "钻石不足，请充值");
        u.diamonds -= p.total;
        p.left = p.total;
        p.sender = u.id;
        p.content = r.opt("content", "恭喜发财");
        p.id = store(r).nextPacket++;
        store(r).packets.put(p.id, p);
        return String.valueOf(p.id);
    }

    static JsonObject gift(int index) {
        Object[] g = GIFTS[index];
        return Json.obj("id", g[0], "giftname", g[1], "picture", "", "goldmoney", g[2], "status", 1);
    }

    static Object[] find(int id) {
        for (Object[] g : GIFTS) if (((Number) g[0]).intValue() == id) return g;
        throw ApiError.fail("礼物不存在");
    }

    private static Packet packet(Req r) {
        Packet p = store(r).packets.get(r.longValue("packetsId", -1));
        if (p == null) throw ApiError.fail("红包不存在");
        return p;
    }

    /** After its life a packet's rest goes back to the sender, once. */
    private static void expire(Req r, Packet p) {
        if (p.refunded || p.left <= 0 || System.currentTimeMillis() - p.createdAt < PACKET_LIFE) return;
        User s = r.server.users.byId(p.sender);
        if (s != null) s.diamonds += p.left;
        p.left = 0;
        p.refunded = true;
    }

    private static JsonObject info(Req r, Packet p, User viewer) {
        expire(r, p);
        User s = r.server.users.byId(p.sender);
        int state = p.got.containsKey(viewer.id) ? 2
                : (p.refunded || p.left <= 0 || p.got.size() >= p.num || (p.type == 2 && p.receiver != viewer.id)) ? 3 : 1;
        JsonArray details = new JsonArray();
        for (Map.Entry<Long, Long> e : p.got.entrySet()) {
            User g = r.server.users.byId(e.getKey());
            details.add(Json.obj("userId", e.getKey(), "nick", g == null ? "" : g.nick, "userheads", g == null ? "" : g.pic,
                    "price", String.valueOf(e.getValue()), "createTime", Users.format(p.gotAt.get(e.getKey()))));
        }
        return Json.obj("id", String.valueOf(p.id), "nick", s == null ? "" : s.nick, "userheads", s == null ? "" : s.pic,
                "content", p.content, "packetsType", p.type, "isGet", state, "num", p.num, "receiveNum", p.got.size(),
                "price", String.valueOf(p.total), "receivePrice", String.valueOf(p.got.getOrDefault(viewer.id, 0L)),
                "redPacketsDetails", details);
    }
}
