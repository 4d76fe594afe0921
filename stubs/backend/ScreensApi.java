// Stand-in backend (stubs/backend): endpoints of the chat, contact and group screens.
package backend;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.TreeMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.*;

/**
 * Screens area: the customer-service contacts (APP_CONTACT_US, editable through
 * {@link Contacts}) and a user's base info by any of their ids (OTHER_USER_BASE_INFO: the chat
 * page asks by IM id for the partner's profile, video permission and call prices; prices and
 * permission come from the user's {@code extra} values when another area has set them), and a
 * group's management switches and join requests (GROUP_MANAGE_INFO/SAVE, GROUP_JOIN_APPLY,
 * GROUP_JOIN_CHECK_LIST, GROUP_JOIN_CHECK; see {@link Groups}), and the promoter's daily report
 * (APP_INVITE_DAILY: members who registered with my code per day, from the accounts, and the
 * commissions credited to me per day in {@link InviteLedger}).
 */
public final class ScreensApi implements Area {

    /** The customer-service contacts the server hands out. */
    public static final class Contacts {
        public final Map<String, String> values = new LinkedHashMap<>();

        Contacts() {
            values.put("wechat", "yb_kefu");
            values.put("qq", "800000000");
            values.put("phone", "400-000-0000");
            values.put("email", "service@example.com");
            values.put("workTime", "09:00-21:00");
        }
    }

    /** One join request: state 1 waiting, 2 accepted, 3 rejected. */
    public static final class JoinRequest {
        public final long id;
        public final String groupId;
        public final long userId;
        public int state = 1;

        JoinRequest(long id, String groupId, long userId) {
            this.id = id;
            this.groupId = groupId;
            this.userId = userId;
        }
    }

    /** Per group (by its id as the app sends it): the switches and the join requests. */
    public static final class Groups {
        public final Map<String, Map<String, Integer>> settings = new HashMap<>();
        public final List<JoinRequest> requests = new ArrayList<>();
        private long nextId = 1;

        public Map<String, Integer> settings(String groupId) {
            return settings.computeIfAbsent(groupId, g -> {
                Map<String, Integer> m = new LinkedHashMap<>();
                m.put("checkJoin", 0);
                m.put("muteAll", 0);
                m.put("allowInvite", 1);
                return m;
            });
        }

        /** Files a waiting request of user for groupId (one waiting request per user and group). */
        public JoinRequest apply(String groupId, long userId) {
            for (JoinRequest q : requests) {
                if (q.groupId.equals(groupId) && q.userId == userId && q.state == 1) return q;
            }
            JoinRequest q = new JoinRequest(nextId++, groupId, userId);
            requests.add(q);
            return q;
        }
    }

    /** Commissions credited to inviters (nothing in the app pays one yet). */
    public static final class InviteLedger {
        /** inviter id → (day → total). */
        public final Map<Long, TreeMap<LocalDate, java.math.BigDecimal>> byInviter = new HashMap<>();
    }

    public static InviteLedger inviteLedger(BackendServer s) {
        return s.store(InviteLedger.class, InviteLedger::new);
    }

    public static Groups groups(BackendServer s) {
        return s.store(Groups.class, Groups::new);
    }

    public static Contacts contacts(BackendServer s) {
        return s.store(Contacts.class, Contacts::new);
    }

    @Override
    public void register(BackendServer s) {
        s.route(APP_CONTACT_US, r -> {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, String> e : contacts(r.server).values.entrySet()) o.addProperty(e.getKey(), e.getValue());
            return o;
        });
        s.route(OTHER_USER_BASE_INFO, r -> baseInfo(r.server.users, r.server.users.require(r.str("userid"))));
        s.route(APP_INVITE_DAILY, this::inviteDaily);
        s.route(GROUP_MANAGE_INFO, r -> {
            r.requireUser();
            return Json.tree(groups(r.server).settings(r.str("groupId")));
        });
        s.route(GROUP_MANAGE_SAVE, r -> {
            r.requireUser();
            Map<String, Integer> m = groups(r.server).settings(r.str("groupId"));
            for (String key : new String[]{"checkJoin", "muteAll", "allowInvite"}) {
                int v = r.integer(key, m.get(key));
                if (v != 0 && v != 1) throw ApiError.fail("参数错误 " + key);
                m.put(key, v);
            }
            return Reply.ok(Json.tree(m)).msg("修改成功");
        });
        s.route(GROUP_JOIN_APPLY, r -> {
            User me = r.requireUser();
            String groupId = r.str("groupId");
            Groups g = groups(r.server);
            if (g.settings(groupId).get("checkJoin") != 1) throw ApiError.fail("该群无需审核");
            return Json.obj("id", g.apply(groupId, me.id).id, "state", 1);
        });
        s.route(GROUP_JOIN_CHECK_LIST, r -> {
            r.requireUser();
            String groupId = r.str("groupId");
            List<JsonObject> out = new ArrayList<>();
            for (JoinRequest q : groups(r.server).requests) {
                if (!q.groupId.equals(groupId)) continue;
                User u = r.server.users.byId(q.userId);
                out.add(Json.obj("id", q.id, "userId", q.userId, "nick", u == null ? "" : u.nick,
                        "pic", u == null ? "" : u.pic, "state", q.state));
            }
            return Json.array(out);
        });
        s.route(GROUP_JOIN_CHECK, r -> {
            r.requireUser();
            long id = r.longValue("id", -1);
            int state = r.integer("state", 0);
            if (state != 2 && state != 3) throw ApiError.fail("参数错误 state");
            for (JoinRequest q : groups(r.server).requests) {
                if (q.id == id) {
                    if (q.state != 1) throw ApiError.fail("该申请已处理");
                    q.state = state;
                    return Reply.ok(null).msg(state == 2 ? "已通过" : "已拒绝");
                }
            }
            throw ApiError.fail("申请不存在");
        });
    }

    private Object inviteDaily(Req r) {
        User me = r.requireUser();
        TreeMap<LocalDate, int[]> members = new TreeMap<>();
        for (User u : r.server.users.all()) {
            if (u.invitedBy == me.id) {
                LocalDate day = Instant.ofEpochMilli(u.createdAt).atZone(ZoneId.systemDefault()).toLocalDate();
                members.computeIfAbsent(day, k -> new int[1])[0]++;
            }
        }
        TreeMap<LocalDate, java.math.BigDecimal> income =
                inviteLedger(r.server).byInviter.getOrDefault(me.id, new TreeMap<>());
        java.util.TreeSet<LocalDate> days = new java.util.TreeSet<>(members.keySet());
        days.addAll(income.keySet());
        List<JsonObject> rows = new ArrayList<>();
        for (LocalDate day : days.descendingSet()) {
            int[] n = members.get(day);
            java.math.BigDecimal money = income.getOrDefault(day, java.math.BigDecimal.ZERO);
            rows.add(Json.obj("date", day.toString(), "newMembers", n == null ? 0 : n[0],
                    "income", money.stripTrailingZeros().toPlainString()));
        }
        int page = Math.max(1, r.integer("pageno", 1));
        return Json.array(Req.slice(rows, page, 30));
    }

    /** The user's profile plus the call fields the chat and call screens read. */
    static JsonObject baseInfo(Users users, User u) {
        JsonObject o = users.toJson(u);
        putDefault(o, u, "videoPrice", "0");
        putDefault(o, u, "voicePrice", "0");
        putDefault(o, u, "messagePrice", "0");
        putDefault(o, u, "isCanVideo", 1);
        putDefault(o, u, "noVideoReason", "");
        return o;
    }

    private static void putDefault(JsonObject o, User u, String key, Object def) {
        if (o.has(key)) return;
        Object v = u.extra.getOrDefault(key, def);
        o.add(key, Json.tree(v));
    }
}
