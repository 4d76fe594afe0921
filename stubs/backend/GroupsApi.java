// Stand-in backend (stubs/backend): groups (a user's shop / society) for
// viewmodel.GroupJoinViewModel: look-up by public number (circles too), preview, free and paid
// entry, invites, settings and notice, statistics, members, muting and removing.
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.*;

/**
 * Groups area. Each user may own one group, made by their first settings save. Roles: 2 owner,
 * 3 admin, 1 member. A paid group (isMoney 2; 1 is free) costs nanMoney for men and nvMoney for women; the
 * order stays unpaid in the stand-in. A public number that names no group may name a circle,
 * which is answered as type 1.
 */
public final class GroupsApi implements Area {
    static final class Group {
        long id, owner;
        String shortId;
        long createdAt = System.currentTimeMillis();
        final Map<String, String> fields = new LinkedHashMap<>();
        final Map<Long, Integer> members = new LinkedHashMap<>();
        final Set<Long> muted = new HashSet<>();
    }

    static final class Store {
        final Map<Long, Group> groups = new LinkedHashMap<>();
        long next = 1;
    }

    static Store store(Req r) {
        return r.server.store(Store.class, Store::new);
    }

    /** The IM state, where each group's chat (IM group id: the group's id) has its members and name. */
    private static ImApi.Store im(Req r) {
        return r.server.store(ImApi.Store.class, ImApi.Store::new);
    }

    @Override
    public void register(BackendServer s) {
        s.route(GROUP_INFO, r -> {
            User u = r.requireUser();
            String key = r.str("shortId");
            Group g = find(r, key);
            if (g != null) return json(r, g, u);
            for (CirclesApi.Circle c : CirclesApi.store(r).circles.values()) {
                if (c.f("shortId").equals(key) || String.valueOf(c.id).equals(key)) {
                    JsonObject o = Json.obj("id", String.valueOf(c.id), "shortId", c.f("shortId"), "type", 1,
                            "isJoin", c.members.containsKey(u.id) ? 2 : 1, "minGroupName", c.f("minGroupName"),
                            "groupHeads", c.f("groupHeads"), "content", c.f("content"), "isMoney", c.i("isMoney"),
                            "role", c.members.getOrDefault(u.id, 0));
                    return o;
                }
            }
            throw ApiError.fail("未找到该店铺");
        });
        s.route(GROUP_PREVIEW, r -> {
            User u = r.requireUser();
            Group g = require(r, r.str("groupId"));
            List<Object> users = new ArrayList<>();
            int online = 0;
            for (Long m : g.members.keySet()) {
                User x = r.server.users.byId(m);
                if (x == null) continue;
                boolean on = TalentsApi.online(x);
                if (on) online++;
                users.add(Json.obj("id", x.id, "nick", x.nick, "pic", x.pic, "sex", x.sex, "onlinestatus", on ? 1 : 2));
            }
            JsonObject jackpot = Json.obj("taskType", 0, "visitNum", 0, "signinNum", 0, "onlineNum", online,
                    "surplusDia", 0, "receiveDia", 0, "manDia", 0, "woManDia", 0);
            return Json.obj("allGroupUser", Req.slice(users, r.page(), 50), "rongMinGroupJackpot", jackpot, "signInList", new ArrayList<>());
        });
        s.route(GROUP_JOIN, r -> {
            User u = r.requireUser();
            Group g = require(r, r.str("shortId"));
            if (g.members.containsKey(u.id)) throw ApiError.fail("你已在店铺中");
            if ("2".equals(g.fields.get("isMoney")) && !Orders.of(r.server).paid(u.id, "group:" + g.id))
                throw ApiError.fail("该店铺需付费加入");
            g.members.put(u.id, 1);
            im(r).joinGroup(String.valueOf(g.id), u.tengxuncode);
            return json(r, g, u);
        });
        s.route(GROUP_PAY, r -> {
            User u = r.requireUser();
            Group g = require(r, r.str("shortId"));
            if (g.members.containsKey(u.id)) throw ApiError.fail("你已在店铺中");
            if (!"2".equals(g.fields.get("isMoney"))) throw ApiError.fail("该店铺免费加入");
            String price = g.fields.getOrDefault(u.sex == 2 ? "nvMoney" : "nanMoney", "0");
            return Orders.of(r.server).create(u, "group:" + g.id, price, r.integer("payType", 1));
        });
        s.route(GROUP_INVITE, r -> {
            User u = r.requireUser();
            Group g = require(r, r.str("groupId"));
            if (!g.members.containsKey(u.id)) throw ApiError.fail("加入店铺后才能邀请");
            return Json.obj("shortId", g.shortId, "inviteCode", u.invitationcode,
                    "text", "邀请你加入店铺「" + g.fields.getOrDefault("minGroupName", "") + "」，店铺ID：" + g.shortId);
        });
        s.route(GROUP_UPDATE, r -> {
            User u = r.requireUser();
            String id = r.first("groupId", "id", "societyId");
            Group g;
            if (id == null) {
                for (Group x : store(r).groups.values()) if (x.owner == u.id) throw ApiError.fail("你已有店铺");
                g = new Group();
                g.id = store(r).next++;
                g.owner = u.id;
                g.shortId = String.valueOf(500000 + g.id);
                g.members.put(u.id, 2);
                if (r.opt("minGroupName", "").isEmpty()) throw ApiError.fail("请填写店铺名称");
                store(r).groups.put(g.id, g);
                im(r).joinGroup(String.valueOf(g.id), u.tengxuncode);
            } else {
                g = require(r, id);
                Integer role = g.members.get(u.id);
                if (role == null || role < 2) throw ApiError.fail("没有权限");
            }
            for (String k : List.of("minGroupName", "groupHeads", "content", "isMoney", "nanMoney", "nvMoney", "noticeTitle", "noticeContent")) {
                String v = r.opt(k, null);
                if (v == null) continue;
                g.fields.put(k, k.endsWith("Money") ? CirclesApi.money(v) : v);
            }
            im(r).setGroupName(String.valueOf(g.id), g.fields.get("minGroupName"));
            if ("2".equals(g.fields.get("isMoney")) && "0".equals(g.fields.getOrDefault("nanMoney", "0"))
                    && "0".equals(g.fields.getOrDefault("nvMoney", "0"))) throw ApiError.fail("请设置入店价格");
            return json(r, g, u);
        });
        s.route(GROUP_STATISTICS, r -> {
            User u = r.requireUser();
            Group g = require(r, r.str("societyId"));
            if (g.owner != u.id) throw ApiError.fail("只有店主可以查看");
            List<Orders.Order> paid = Orders.of(r.server).paidFor("group:" + g.id);
            Set<Long> payers = new HashSet<>();
            double all = 0, yesterday = 0, week = 0;
            LocalDate today = LocalDate.now();
            for (Orders.Order o : paid) {
                payers.add(o.userId);
                double m = Double.parseDouble(o.money);
                all += m;
                LocalDate d = java.time.Instant.ofEpochMilli(o.createdAt).atZone(ZoneId.systemDefault()).toLocalDate();
                if (d.equals(today.minusDays(1))) yesterday += m;
                if (!d.isBefore(today.minusDays(7)) && d.isBefore(today)) week += m;
            }
            return Json.obj("allPayUser", String.valueOf(payers.size()), "userNum", String.valueOf(g.members.size()),
                    "directSaleMoney", fmt(all), "disMoney", "0", "yesterdayMoneyBySociety", fmt(yesterday),
                    "sevenDayMoneyBySociety", fmt(week));
        });
        s.route(GROUP_PAY_MEMBER_COUNT, r -> {
            r.requireUser();
            Group g = require(r, r.str("groupId"));
            Set<Long> payers = new HashSet<>();
            for (Orders.Order o : Orders.of(r.server).paidFor("group:" + g.id)) payers.add(o.userId);
            return payers.size();
        });
        s.route(GROUP_MEMBERS, r -> {
            User u = r.requireUser();
            Group g = require(r, r.str("groupId"));
            if (!g.members.containsKey(u.id)) throw ApiError.fail("你不在店铺中");
            List<Object> out = new ArrayList<>();
            for (Map.Entry<Long, Integer> e : g.members.entrySet()) {
                User x = r.server.users.byId(e.getKey());
                if (x != null) out.add(Json.obj("userId", x.id, "nick", x.nick, "pic", x.pic, "role", e.getValue(),
                        "online", TalentsApi.online(x) ? 1 : 0, "state", g.muted.contains(x.id) ? 2 : 1));
            }
            return out;
        });
        s.route(GROUP_MUTE, r -> {
            User u = r.requireUser();
            Group g = require(r, r.str("groupId"));
            long m = managed(r, g, u);
            if ("1".equals(r.opt("state", "0"))) {
                if (!g.muted.add(m)) throw ApiError.fail("该成员已被禁言");
                return Reply.of(0, "已禁言", null);
            }
            if (!g.muted.remove(m)) throw ApiError.fail("该成员未被禁言");
            return Reply.of(0, "已解除禁言", null);
        });
        s.route(GROUP_REMOVE, r -> {
            User u = r.requireUser();
            Group g = require(r, r.str("groupId"));
            long m = managed(r, g, u);
            g.members.remove(m);
            g.muted.remove(m);
            im(r).quitGroup(String.valueOf(g.id), r.server.users.byId(m).tengxuncode);
            return Reply.of(0, "已移出店铺", null);
        });
    }

    /** The member acted on by an owner or admin; the owner cannot be acted on. */
    private static long managed(Req r, Group g, User u) {
        Integer role = g.members.get(u.id);
        if (role == null || role < 2) throw ApiError.fail("没有权限");
        User m = r.server.users.require(r.str("memberId"));
        if (!g.members.containsKey(m.id)) throw ApiError.fail("该用户不在店铺中");
        if (m.id == g.owner || m.id == u.id) throw ApiError.fail("不能对该成员操作");
        return m.id;
    }

    private static String fmt(double d) {
        return String.format(java.util.Locale.ROOT, "%.2f", d);
    }

    private static Group find(Req r, String key) {
        for (Group g : store(r).groups.values())
            if (g.shortId.equals(key) || String.valueOf(g.id).equals(key)) return g;
        return null;
    }

    private static Group require(Req r, String key) {
        Group g = find(r, key);
        if (g == null) throw ApiError.fail("店铺不存在");
        return g;
    }

    /**
     * A group as {@code viewer} sees it. It belongs to a circle when its owner owns a circle whose
     * shop is the owner's (societyByQuanzhu 1): groupId is that circle's id and isJoinGroupId 2 when
     * the viewer is in the circle, else 1; a group of no circle has no groupId.
     */
    private static JsonObject json(Req r, Group g, User viewer) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> e : g.fields.entrySet()) o.addProperty(e.getKey(), e.getValue());
        Integer role = g.members.get(viewer.id);
        o.addProperty("id", String.valueOf(g.id));
        o.addProperty("shortId", g.shortId);
        for (CirclesApi.Circle c : CirclesApi.store(r).circles.values()) {
            if (c.owner != g.owner || c.i("societyByQuanzhu") != 1) continue;
            o.addProperty("groupId", String.valueOf(c.id));
            o.addProperty("isJoinGroupId", c.members.containsKey(viewer.id) ? 2 : 1);
            break;
        }
        o.addProperty("type", 2);
        o.addProperty("isJoin", role == null ? 1 : 2);
        o.addProperty("isMoney", "2".equals(g.fields.get("isMoney")) ? 2 : 1);
        o.addProperty("role", role == null ? 0 : role);
        return o;
    }
}
