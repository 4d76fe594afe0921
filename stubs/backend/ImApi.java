// Stand-in backend (stubs/backend): the IM area — what Tencent's IM service does for the app, kept here so two
// users of the stand-in can chat. The client side is the IM SDK stand-in (stubs/com/tencent/imsdk/v2/ImClient).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * IM area: paths {@code im/...}, all POST forms answering the usual {@code {code, msg, data}}.
 *
 * <p>An IM user is an account's IM id ({@link User#tengxuncode}). {@code im/login} takes the IM id and,
 * as the user's sig, one of that account's app tokens; it opens a session (a newer login ends the older
 * one: its next poll is refused with {@link #KICKED}). Every other call names {@code userID} and
 * {@code session}.
 *
 * <p>Messages are one-to-one ({@code to}) or to a group ({@code groupID}; members join with
 * {@code im/group/join}, a sender joins by sending). Each has a global sequence number; clients poll
 * {@code im/poll} with the last one they saw. Conversations, unread counts (messages from others after
 * the user's read mark), pins, deletions (hidden until a newer message), friends with remarks, the block
 * list and profiles (falling back to the account's nick and picture; the notice account "administrator"
 * is 系统通知) are kept per user.
 */
public final class ImApi implements Area {
    public static final int NOT_LOGGED_IN = 6014;
    public static final int KICKED = 70001;
    public static final int BAD_SIG = 70003;
    public static final int BLOCKED = 20007;
    /** A user counts as online while polling within this many milliseconds. */
    public static final long ONLINE_WINDOW_MS = 15_000;

    /** One message as stored. */
    public static final class Msg {
        public String msgID;
        public long seq;
        public String from;
        public String to;
        public String groupID;
        public long time;
        public int elemType;
        public String text;
        public String data;
        public String desc;
        public String ext;
        public String cloudCustomData;
        public final Map<String, String> localCustomData = new HashMap<>();
        public String videoPath;
        public String snapshotPath;
        public int snapshotWidth;
        public int snapshotHeight;
        public int duration;

        boolean involves(String user, Store s) {
            return groupID != null ? s.members(groupID).contains(user) || user.equals(from)
                    : user.equals(from) || user.equals(to);
        }

        String conversationFor(String user) {
            return groupID != null ? "group_" + groupID : "c2c_" + (user.equals(from) ? to : from);
        }
    }

    /** The IM area's state (one per server). Other areas may send system messages or manage groups with it. */
    public static final class Store {
        long seq;
        final List<Msg> messages = new ArrayList<>();
        final Map<String, String> sessions = new HashMap<>();
        final Map<String, Long> lastPoll = new HashMap<>();
        final Map<String, Map<String, Long>> readSeq = new HashMap<>();
        final Map<String, Map<String, Long>> deletedSeq = new HashMap<>();
        final Map<String, Set<String>> pinned = new HashMap<>();
        final Map<String, Map<String, Object>> profiles = new HashMap<>();
        {
            // the notice account has no app account behind it: its IM profile names it as the app does
            profiles.put("administrator", new HashMap<>(Map.of("nick", "系统通知")));
        }
        final Map<String, Map<String, String>> friends = new HashMap<>();
        final Map<String, Set<String>> blacklist = new HashMap<>();
        final Map<String, Set<String>> groups = new HashMap<>();
        final Map<String, String> groupNames = new HashMap<>();

        public Set<String> members(String groupID) {
            return groups.computeIfAbsent(groupID, k -> new LinkedHashSet<>());
        }

        public void joinGroup(String groupID, String user) {
            members(groupID).add(user);
        }

        public void quitGroup(String groupID, String user) {
            members(groupID).remove(user);
        }

        public void setGroupName(String groupID, String name) {
            groupNames.put(groupID, name);
        }

        public boolean isOnline(String user) {
            Long t = lastPoll.get(user);
            return t != null && sessions.containsKey(user) && System.currentTimeMillis() - t < ONLINE_WINDOW_MS;
        }

        /** Stores a message from {@code from} (any id, e.g. "administrator") and returns it. */
        public Msg send(String from, String to, String groupID, int elemType, String text, String dataBase64) {
            Msg m = new Msg();
            m.msgID = UUID.randomUUID().toString();
            m.from = from;
            m.to = groupID == null ? to : null;
            m.groupID = groupID;
            m.elemType = elemType;
            m.text = text;
            m.data = dataBase64;
            return add(m);
        }

        /** Sends custom JSON (the message data) from {@code from} to one user, as the IM service's admin API would. */
        public Msg sendCustom(String from, String to, String json) {
            return send(from, to, null, 2, null,
                    java.util.Base64.getEncoder().encodeToString(json.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        }

        Msg add(Msg m) {
            m.seq = ++seq;
            m.time = System.currentTimeMillis() / 1000;
            messages.add(m);
            return m;
        }

        long read(String user, String conv) {
            return readSeq.getOrDefault(user, Collections.emptyMap()).getOrDefault(conv, 0L);
        }
    }

    @Override
    public void register(BackendServer s) {
        s.route("im/login", this::login);
        s.route("im/logout", r -> {
            String u = me(r);
            r.server.store(Store.class, Store::new).sessions.remove(u);
            return null;
        });
        s.route("im/send", this::send);
        s.route("im/poll", this::poll);
        s.route("im/history", this::history);
        s.route("im/conversations", this::conversations);
        s.route("im/read", r -> {
            String u = me(r);
            Store st = store(r);
            String conv = r.opt("conversationID", "");
            Map<String, Long> marks = st.readSeq.computeIfAbsent(u, k -> new HashMap<>());
            if (!conv.isEmpty()) marks.put(conv, st.seq);
            else for (Msg m : st.messages) if (m.involves(u, st)) marks.put(m.conversationFor(u), st.seq); // no id: every conversation (markAllMessageAsRead)
            return null;
        });
        s.route("im/conversation/delete", r -> {
            String u = me(r);
            Store st = store(r);
            String conv = r.str("conversationID");
            st.deletedSeq.computeIfAbsent(u, k -> new HashMap<>()).put(conv, st.seq);
            st.readSeq.computeIfAbsent(u, k -> new HashMap<>()).put(conv, st.seq);
            st.pinned.getOrDefault(u, new HashSet<>()).remove(conv);
            return null;
        });
        s.route("im/conversation/pin", r -> {
            String u = me(r);
            Set<String> p = store(r).pinned.computeIfAbsent(u, k -> new HashSet<>());
            if (Boolean.parseBoolean(r.opt("pinned", "true"))) p.add(r.str("conversationID"));
            else p.remove(r.str("conversationID"));
            return null;
        });
        s.route("im/message/modify", this::modify);
        s.route("im/profile/set", r -> {
            String u = me(r);
            Map<String, Object> p = store(r).profiles.computeIfAbsent(u, k -> new HashMap<>());
            if (r.param("nick") != null) p.put("nick", r.param("nick"));
            if (r.param("face") != null) p.put("face", r.param("face"));
            if (r.param("level") != null) p.put("level", r.integer("level", 0));
            if (r.param("signature") != null) p.put("signature", r.param("signature"));
            return profile(r, u);
        });
        s.route("im/friend/add", r -> {
            String u = me(r);
            String f = r.str("friend");
            if (r.server.users.byImId(f) == null) throw new ApiError(30001, "用户不存在");
            Store st = store(r);
            st.friends.computeIfAbsent(u, k -> new LinkedHashMap<>()).putIfAbsent(f, "");
            if (r.integer("addType", 2) == 2) st.friends.computeIfAbsent(f, k -> new LinkedHashMap<>()).putIfAbsent(u, "");
            return Json.obj("userID", f, "resultCode", 0, "resultInfo", "OK");
        });
        s.route("im/friend/set", r -> {
            String u = me(r);
            Map<String, String> mine = store(r).friends.get(u);
            String f = r.str("friend");
            if (mine == null || !mine.containsKey(f)) throw new ApiError(30001, "不是好友");
            mine.put(f, r.opt("remark", ""));
            return null;
        });
        s.route("im/black/delete", r -> {
            String u = me(r);
            store(r).blacklist.getOrDefault(u, new HashSet<>()).removeAll(ids(r));
            return null;
        });
        s.route("im/group/join", r -> {
            store(r).joinGroup(r.str("groupID"), me(r));
            return null;
        });
        s.route("im/group/quit", r -> {
            store(r).quitGroup(r.str("groupID"), me(r));
            return null;
        });
    }

    private static Store store(Req r) {
        return r.server.store(Store.class, Store::new);
    }

    private static List<String> ids(Req r) {
        List<String> out = new ArrayList<>();
        for (String s : r.opt("ids", "").split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    /** The caller's IM id, checked against its session. */
    private static String me(Req r) {
        String u = r.opt("userID", null);
        String session = r.opt("session", null);
        if (u == null || session == null) throw new ApiError(NOT_LOGGED_IN, "IM 未登录");
        String current = store(r).sessions.get(u);
        if (current == null) throw new ApiError(NOT_LOGGED_IN, "IM 未登录");
        if (!current.equals(session)) throw new ApiError(KICKED, "帐号已在其它终端登录");
        return u;
    }

    private Object login(Req r) {
        String imId = r.str("userID");
        User account = r.server.users.byImId(imId);
        if (account == null) throw new ApiError(BAD_SIG, "IM 帐号不存在");
        User bySig = r.server.users.byToken(r.opt("userSig", null));
        if (bySig == null || bySig.id != account.id) throw new ApiError(BAD_SIG, "userSig 无效");
        Store st = store(r);
        String session = UUID.randomUUID().toString();
        st.sessions.put(imId, session);
        st.lastPoll.put(imId, System.currentTimeMillis());
        return Json.obj("session", session, "lastSeq", st.seq, "profile", profile(r, imId));
    }

    private Object send(Req r) {
        String u = me(r);
        Store st = store(r);
        String groupID = r.opt("groupID", null);
        String to = groupID == null ? r.str("to") : null;
        if (to != null) {
            if (r.server.users.byImId(to) == null && !"administrator".equals(to)) throw new ApiError(20003, "对方帐号不存在");
            if (st.blacklist.getOrDefault(to, Collections.emptySet()).contains(u)) throw new ApiError(BLOCKED, "对方已将你拉黑");
        } else {
            st.joinGroup(groupID, u);
        }
        Msg m = new Msg();
        m.msgID = UUID.randomUUID().toString();
        m.from = u;
        m.to = to;
        m.groupID = groupID;
        m.elemType = r.integer("elemType", 1);
        m.text = r.param("text");
        m.data = r.param("data");
        m.desc = r.param("desc");
        m.ext = r.param("ext");
        m.cloudCustomData = r.param("cloudCustomData");
        m.videoPath = r.param("videoPath");
        m.snapshotPath = r.param("snapshotPath");
        m.snapshotWidth = r.integer("snapshotWidth", 0);
        m.snapshotHeight = r.integer("snapshotHeight", 0);
        m.duration = r.integer("duration", 0);
        st.add(m);
        // sending marks the sender's own conversation read up to here
        st.readSeq.computeIfAbsent(u, k -> new HashMap<>()).put(m.conversationFor(u), m.seq);
        return json(r, m, u);
    }

    private Object poll(Req r) {
        String u = me(r);
        Store st = store(r);
        st.lastPoll.put(u, System.currentTimeMillis());
        long after = r.longValue("after", 0);
        JsonArray out = new JsonArray();
        for (Msg m : st.messages) {
            if (m.seq <= after || u.equals(m.from) || !m.involves(u, st)) continue;
            out.add(json(r, m, u));
            if (out.size() >= 100) break;
        }
        return out;
    }

    private Object history(Req r) {
        String u = me(r);
        Store st = store(r);
        String groupID = r.opt("groupID", null);
        String conv = groupID != null ? "group_" + groupID : "c2c_" + r.str("peer");
        int count = Math.max(1, r.integer("count", 20));
        long before = r.longValue("before", 0);
        JsonArray out = new JsonArray();
        for (int i = st.messages.size() - 1; i >= 0 && out.size() < count; i--) {
            Msg m = st.messages.get(i);
            if (before > 0 && m.seq >= before) continue;
            if (m.involves(u, st) && conv.equals(m.conversationFor(u))) out.add(json(r, m, u));
        }
        return out;
    }

    private Object conversations(Req r) {
        String u = me(r);
        Store st = store(r);
        boolean unreadOnly = Boolean.parseBoolean(r.opt("unreadOnly", "false"));
        int type = r.integer("type", 0);
        Map<String, Msg> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new HashMap<>();
        Map<String, Long> deleted = st.deletedSeq.getOrDefault(u, Collections.emptyMap());
        for (Msg m : st.messages) {
            if (!m.involves(u, st)) continue;
            String conv = m.conversationFor(u);
            if (m.seq <= deleted.getOrDefault(conv, 0L)) continue;
            last.put(conv, m);
            if (!u.equals(m.from) && m.seq > st.read(u, conv)) unread.merge(conv, 1, Integer::sum);
        }
        Set<String> pins = st.pinned.getOrDefault(u, Collections.emptySet());
        List<Map.Entry<String, Msg>> entries = new ArrayList<>(last.entrySet());
        entries.sort((a, b) -> {
            boolean pa = pins.contains(a.getKey()), pb = pins.contains(b.getKey());
            if (pa != pb) return pa ? -1 : 1;
            return Long.compare(b.getValue().seq, a.getValue().seq);
        });
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Msg> e : entries) {
            Msg m = e.getValue();
            boolean group = m.groupID != null;
            if (type == 1 && group || type == 2 && !group) continue;
            int n = unread.getOrDefault(e.getKey(), 0);
            if (unreadOnly && n == 0) continue;
            String peer = group ? null : (u.equals(m.from) ? m.to : m.from);
            JsonObject o = Json.obj("conversationID", e.getKey(), "type", group ? 2 : 1,
                    "userID", peer, "groupID", m.groupID, "unread", n, "pinned", pins.contains(e.getKey()),
                    "orderKey", m.seq, "last", json(r, m, u));
            if (group) {
                o.addProperty("showName", st.groupNames.getOrDefault(m.groupID, m.groupID));
            } else {
                JsonObject p = profile(r, peer);
                String remark = st.friends.getOrDefault(u, Collections.emptyMap()).get(peer);
                o.addProperty("showName", remark != null && !remark.isEmpty() ? remark : p.get("nick").getAsString());
                o.add("faceUrl", p.get("face"));
            }
            out.add(o);
        }
        return out;
    }

    private Object modify(Req r) {
        String u = me(r);
        Store st = store(r);
        String id = r.str("msgID");
        for (Msg m : st.messages) {
            if (!id.equals(m.msgID)) continue;
            if (!m.involves(u, st)) throw new ApiError(20001, "不能修改这条消息");
            if (r.param("cloudCustomData") != null) m.cloudCustomData = r.param("cloudCustomData");
            if (r.param("localCustomData") != null) m.localCustomData.put(u, r.param("localCustomData"));
            return json(r, m, u);
        }
        throw new ApiError(20001, "消息不存在");
    }

    /** A profile: the IM profile set with im/profile/set, else the account's nick and picture, else the id. */
    private static JsonObject profile(Req r, String imId) {
        Map<String, Object> p = store(r).profiles.getOrDefault(imId, Collections.emptyMap());
        User account = r.server.users.byImId(imId);
        Object nick = p.get("nick");
        if (nick == null || nick.toString().isEmpty()) nick = account != null && !account.nick.isEmpty() ? account.nick : imId;
        Object face = p.get("face");
        if (face == null) face = account != null ? account.pic : "";
        return Json.obj("userID", imId, "nick", nick, "face", face, "level", p.get("level"), "signature", p.get("signature"));
    }

    private static JsonObject json(Req r, Msg m, String viewer) {
        JsonObject p = profile(r, m.from);
        Store st = store(r);
        boolean read = m.groupID == null && viewer.equals(m.from) ? st.read(m.to, "c2c_" + m.from) >= m.seq
                : st.read(viewer, m.conversationFor(viewer)) >= m.seq;
        return Json.obj("msgID", m.msgID, "seq", m.seq, "from", m.from, "to", m.to, "groupID", m.groupID,
                "time", m.time, "elemType", m.elemType, "text", m.text, "data", m.data, "desc", m.desc, "ext", m.ext,
                "cloudCustomData", m.cloudCustomData, "localCustomData", m.localCustomData.get(viewer),
                "videoPath", m.videoPath, "snapshotPath", m.snapshotPath, "snapshotWidth", m.snapshotWidth,
                "snapshotHeight", m.snapshotHeight, "duration", m.duration,
                "nick", p.get("nick"), "face", p.get("face"), "read", read);
    }
}
