// Stand-in part of Tencent IM SDK (com.tencent.imsdk.v2), no counterpart in the real SDK: the engine behind
// V2TIMManager. It carries messages through the backend stand-in's IM endpoints (stubs/backend/ImArea.java,
// paths "im/...") over HTTP, polls for new messages on a background thread while logged in, and calls the
// registered listeners on the main thread. V2TIMManager.getInstance() wraps one ImClient; a test can make a
// second one to act as another user in the same process.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImClient {
    /** The same setting the app's networking layer reads (a Java system property). */
    public static final String BASE_URL_PROPERTY = "ybapp.baseUrl";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    /** Error codes the stand-in server and this client use. */
    public static final int ERR_NOT_LOGGED_IN = 6014;
    public static final int ERR_NETWORK = 9508;
    public static final int ERR_KICKED = 70001;
    public static final int ERR_SIG_EXPIRED = 70003;

    private final String fixedBaseUrl;
    private volatile String loginUser;
    private volatile String userSig;
    private volatile String session;
    private volatile long lastSeq;
    private volatile Thread poller;
    /**
     * Messages from other users arrive only through HTTP polling at this interval, not pushed as
     * the SDK does, so a listener may hear of a message up to this long plus one request late.
     */
    private volatile long pollIntervalMs = 300;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "im-stand-in-worker");
        t.setDaemon(true);
        return t;
    });

    final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMAdvancedMsgListener> advancedMsgListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();

    /** A client that reads the server address from {@link #BASE_URL_PROPERTY} at each request. */
    public ImClient() {
        this(null);
    }

    public ImClient(String baseUrl) {
        this.fixedBaseUrl = baseUrl;
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener l) {
        if (l != null && !simpleMsgListeners.contains(l)) simpleMsgListeners.add(l);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener l) {
        simpleMsgListeners.remove(l);
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener l) {
        if (l != null && !advancedMsgListeners.contains(l)) advancedMsgListeners.add(l);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener l) {
        advancedMsgListeners.remove(l);
    }

    public void addConversationListener(V2TIMConversationListener l) {
        if (l != null && !conversationListeners.contains(l)) conversationListeners.add(l);
    }

    public void removeConversationListener(V2TIMConversationListener l) {
        conversationListeners.remove(l);
    }

    public void addIMSDKListener(V2TIMSDKListener l) {
        if (l != null && !sdkListeners.contains(l)) sdkListeners.add(l);
    }

    public void removeIMSDKListener(V2TIMSDKListener l) {
        sdkListeners.remove(l);
    }

    // ---------------------------------------------------------------- account

    public void login(String userID, String sig, V2TIMCallback callback) {
        run(callback, () -> {
            JsonObject data = post("im/login", params("userID", userID, "userSig", sig)).getAsJsonObject();
            stopPolling();
            loginUser = userID;
            userSig = sig;
            session = str(data, "session");
            lastSeq = data.has("lastSeq") ? data.get("lastSeq").getAsLong() : 0;
            startPolling();
            return null;
        });
    }

    public void logout(V2TIMCallback callback) {
        run(callback, () -> {
            String user = loginUser;
            stopPolling();
            if (user != null) {
                try {
                    post("im/logout", authed());
                } finally {
                    loginUser = null;
                    session = null;
                }
            }
            return null;
        });
    }

    // ---------------------------------------------------------------- messages

    /** Sends a message made by V2TIMMessageManager.create*; receiver is an IM id or null, groupID a group or null. */
    public void send(V2TIMMessage msg, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        call(callback, () -> {
            Map<String, String> p = authed();
            if (groupID != null && !groupID.isEmpty()) p.put("groupID", groupID);
            else p.put("to", receiver);
            p.put("elemType", String.valueOf(msg.elemType));
            if (msg.textElem != null) p.put("text", msg.textElem.text);
            if (msg.customElem != null) {
                p.put("data", b64(msg.customElem.data));
                if (msg.customElem.description != null) p.put("desc", msg.customElem.description);
                if (msg.customElem.extension != null) p.put("ext", b64(msg.customElem.extension));
            }
            if (msg.videoElem != null) {
                p.put("videoPath", msg.videoElem.videoPath);
                p.put("snapshotPath", msg.videoElem.snapshotPath);
                p.put("snapshotWidth", String.valueOf(msg.videoElem.snapshotWidth));
                p.put("snapshotHeight", String.valueOf(msg.videoElem.snapshotHeight));
                p.put("duration", String.valueOf(msg.videoElem.duration));
            }
            if (msg.cloudCustomData != null) p.put("cloudCustomData", msg.cloudCustomData);
            try {
                JsonObject o = post("im/send", p).getAsJsonObject();
                fill(msg, o, loginUser);
                msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
                notifyConversationsChanged();
            } catch (ImException e) {
                msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
                throw e;
            }
            return msg;
        });
    }

    /** Newest first, at most count, older than lastMsg when given. */
    public void history(String userID, String groupID, int count, V2TIMMessage lastMsg,
                        V2TIMValueCallback<List<V2TIMMessage>> callback) {
        call(callback, () -> {
            Map<String, String> p = authed();
            if (groupID != null) p.put("groupID", groupID);
            else p.put("peer", userID);
            p.put("count", String.valueOf(count));
            if (lastMsg != null) p.put("before", String.valueOf(lastMsg.seq));
            return messages(post("im/history", p));
        });
    }

    public void modify(V2TIMMessage msg, V2TIMCompleteCallback<V2TIMMessage> callback) {
        worker.execute(() -> {
            int code = 0;
            String desc = "";
            try {
                Map<String, String> p = authed();
                p.put("msgID", msg.msgID == null ? "" : msg.msgID);
                if (msg.cloudCustomData != null) p.put("cloudCustomData", msg.cloudCustomData);
                if (msg.localCustomData != null) p.put("localCustomData", msg.localCustomData);
                post("im/message/modify", p);
            } catch (ImException e) {
                code = e.code;
                desc = e.getMessage();
            }
            int c = code;
            String d = desc;
            if (callback != null) deliver(() -> callback.onComplete(c, d, msg));
            if (c == 0) {
                for (V2TIMAdvancedMsgListener l : advancedMsgListeners) deliver(() -> l.onRecvMessageModified(msg));
            }
        });
    }

    public void markRead(String conversationID, V2TIMCallback callback) {
        run(callback, () -> {
            Map<String, String> p = authed();
            p.put("conversationID", conversationID);
            post("im/read", p);
            notifyConversationsChanged();
            return null;
        });
    }

    // ---------------------------------------------------------------- conversations

    public void conversations(V2TIMConversationListFilter filter, long nextSeq, int count,
                              V2TIMValueCallback<V2TIMConversationResult> callback) {
        call(callback, () -> conversationsNow(filter, nextSeq, count));
    }

    V2TIMConversationResult conversationsNow(V2TIMConversationListFilter filter, long nextSeq, int count) throws ImException {
        Map<String, String> p = authed();
        if (filter != null) {
            p.put("unreadOnly", String.valueOf(filter.getHasUnreadCount()));
            p.put("type", String.valueOf(filter.getConversationType()));
        }
        JsonArray arr = post("im/conversations", p).getAsJsonArray();
        V2TIMConversationResult result = new V2TIMConversationResult();
        // Paging happens here on the client: each call fetches the whole list again and uses
        // nextSeq as a start index into it, with count 0 or less meaning all the rest. For
        // example, nextSeq 20 and count 10 over 25 entries gives entries 20 to 24.
        int from = (int) Math.max(0, nextSeq);
        int end = count <= 0 ? arr.size() : Math.min(arr.size(), from + count);
        for (int i = from; i < end; i++) result.conversationList.add(conversation(arr.get(i).getAsJsonObject()));
        return result;
    }

    public void conversationOp(String path, String conversationID, Map<String, String> extra, V2TIMCallback callback) {
        run(callback, () -> {
            Map<String, String> p = authed();
            p.put("conversationID", conversationID);
            if (extra != null) p.putAll(extra);
            post(path, p);
            notifyConversationsChanged();
            return null;
        });
    }

    public void totalUnread(V2TIMValueCallback<Long> callback) {
        call(callback, () -> {
            long total = 0;
            for (V2TIMConversation c : conversationsNow(null, 0, 0).conversationList) total += c.unreadCount;
            return total;
        });
    }

    // ---------------------------------------------------------------- users and friends

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        run(callback, () -> {
            Map<String, String> p = authed();
            if (info.nickName != null) p.put("nick", info.nickName);
            if (info.faceUrl != null) p.put("face", info.faceUrl);
            if (info.level >= 0) p.put("level", String.valueOf(info.level));
            if (info.selfSignature != null) p.put("signature", info.selfSignature);
            post("im/profile/set", p);
            for (V2TIMSDKListener l : sdkListeners) deliver(() -> l.onSelfInfoUpdated(info));
            return null;
        });
    }

    public void addFriend(V2TIMFriendAddApplication app, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        call(callback, () -> {
            Map<String, String> p = authed();
            p.put("friend", app.getUserID());
            p.put("addType", String.valueOf(app.getAddType()));
            JsonObject o = post("im/friend/add", p).getAsJsonObject();
            V2TIMFriendOperationResult r = new V2TIMFriendOperationResult();
            r.userID = str(o, "userID");
            r.resultCode = o.get("resultCode").getAsInt();
            r.resultInfo = str(o, "resultInfo");
            return r;
        });
    }

    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        run(callback, () -> {
            Map<String, String> p = authed();
            p.put("friend", info.getUserID());
            p.put("remark", info.getFriendRemark() == null ? "" : info.getFriendRemark());
            post("im/friend/set", p);
            notifyConversationsChanged();
            return null;
        });
    }

    public void simple(String path, Map<String, String> extra, V2TIMCallback callback) {
        run(callback, () -> {
            Map<String, String> p = authed();
            if (extra != null) p.putAll(extra);
            post(path, p);
            return null;
        });
    }

    // ---------------------------------------------------------------- polling

    private synchronized void startPolling() {
        Thread t = new Thread(this::pollLoop, "im-stand-in-poll-" + loginUser);
        t.setDaemon(true);
        poller = t;
        t.start();
    }

    private synchronized void stopPolling() {
        Thread t = poller;
        poller = null;
        if (t != null) t.interrupt();
    }

    private void pollLoop() {
        Thread me = Thread.currentThread();
        while (poller == me) {
            try {
                Map<String, String> p = authed();
                p.put("after", String.valueOf(lastSeq));
                List<V2TIMMessage> batch = messages(post("im/poll", p));
                if (poller != me) break;
                if (!batch.isEmpty()) {
                    for (V2TIMMessage m : batch) {
                        lastSeq = Math.max(lastSeq, m.seq);
                        dispatch(m);
                    }
                    notifyConversationsChanged();
                }
            } catch (ImException e) {
                // Only these two codes end the session. Then the login is cleared, every SDK
                // listener hears onKickedOffline or onUserSigExpired, and polling stops until
                // login runs again. Any other error, including network failures, is dropped and
                // retried after the sleep.
                if (e.code == ERR_KICKED || e.code == ERR_SIG_EXPIRED) {
                    if (poller == me) poller = null;
                    loginUser = null;
                    session = null;
                    for (V2TIMSDKListener l : sdkListeners) {
                        deliver(e.code == ERR_KICKED ? l::onKickedOffline : l::onUserSigExpired);
                    }
                    return;
                }
            }
            try {
                Thread.sleep(pollIntervalMs);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void dispatch(V2TIMMessage m) {
        V2TIMUserInfo userInfo;
        if (m.groupID != null) {
            V2TIMGroupMemberInfo g = new V2TIMGroupMemberInfo();
            g.userID = m.sender;
            g.nickName = m.nickName;
            g.faceUrl = m.faceUrl;
            userInfo = g;
        } else {
            userInfo = new V2TIMUserInfo();
            userInfo.userID = m.sender;
            userInfo.nickName = m.nickName;
            userInfo.faceUrl = m.faceUrl;
        }
        for (V2TIMSimpleMsgListener l : simpleMsgListeners) {
            if (m.groupID == null && m.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                deliver(() -> l.onRecvC2CTextMessage(m.msgID, userInfo, m.textElem.text));
            } else if (m.groupID == null && m.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                deliver(() -> l.onRecvC2CCustomMessage(m.msgID, userInfo, m.customElem.data));
            } else if (m.groupID != null && m.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                deliver(() -> l.onRecvGroupTextMessage(m.msgID, m.groupID, (V2TIMGroupMemberInfo) userInfo, m.textElem.text));
            } else if (m.groupID != null && m.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                deliver(() -> l.onRecvGroupCustomMessage(m.msgID, m.groupID, (V2TIMGroupMemberInfo) userInfo, m.customElem.data));
            }
        }
        for (V2TIMAdvancedMsgListener l : advancedMsgListeners) deliver(() -> l.onRecvNewMessage(m));
    }

    /** Fetches the list again and tells the conversation listeners (off the main thread). */
    void notifyConversationsChanged() {
        if (conversationListeners.isEmpty() || loginUser == null) return;
        try {
            List<V2TIMConversation> list = conversationsNow(null, 0, 0).conversationList;
            long total = 0;
            for (V2TIMConversation c : list) total += c.unreadCount;
            long t = total;
            for (V2TIMConversationListener l : conversationListeners) {
                deliver(() -> l.onConversationChanged(list));
                deliver(() -> l.onTotalUnreadMessageCountChanged(t));
            }
        } catch (ImException ignored) {
            // the next poll tries again
        }
    }

    // ---------------------------------------------------------------- wire

    private Map<String, String> authed() throws ImException {
        String user = loginUser;
        if (user == null) throw new ImException(ERR_NOT_LOGGED_IN, "not logged in");
        return params("userID", user, "session", session);
    }

    private static Map<String, String> params(String... kv) {
        Map<String, String> p = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) p.put(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return p;
    }

    private String baseUrl() {
        String b = fixedBaseUrl != null ? fixedBaseUrl : System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
        return b.endsWith("/") ? b : b + "/";
    }

    /** POSTs a form and returns {@code data} of the {code,msg,data} envelope, or throws with its code. */
    JsonElement post(String path, Map<String, String> params) throws ImException {
        StringBuilder body = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (body.length() > 0) body.append('&');
                body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setConnectTimeout(5000);
            c.setReadTimeout(15000);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int status = c.getResponseCode();
            InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
            String text = in == null ? "" : read(in);
            // ERR_NETWORK covers every transport-level failure here: an HTTP status of 400 or
            // more, an I/O error, or a reply that is not a JSON object. A refusal from the server
            // keeps the code from its envelope instead.
            if (status >= 400) throw new ImException(ERR_NETWORK, "HTTP " + status + " " + text);
            JsonObject env = JsonParser.parseString(text).getAsJsonObject();
            int code = env.has("code") ? env.get("code").getAsInt() : -1;
            if (code != 0) throw new ImException(code, env.has("msg") && !env.get("msg").isJsonNull() ? env.get("msg").getAsString() : "error");
            JsonElement data = env.get("data");
            return data == null ? JsonNull.INSTANCE : data;
        } catch (IOException | RuntimeException e) {
            throw new ImException(ERR_NETWORK, String.valueOf(e));
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream i = in) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = i.read(buf)) > 0) bos.write(buf, 0, n);
            return new String(bos.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private List<V2TIMMessage> messages(JsonElement arr) {
        List<V2TIMMessage> out = new ArrayList<>();
        if (arr == null || !arr.isJsonArray()) return out;
        for (JsonElement e : arr.getAsJsonArray()) {
            V2TIMMessage m = new V2TIMMessage();
            fill(m, e.getAsJsonObject(), loginUser);
            out.add(m);
        }
        return out;
    }

    static void fill(V2TIMMessage m, JsonObject o, String me) {
        m.msgID = str(o, "msgID");
        m.seq = o.has("seq") ? o.get("seq").getAsLong() : 0;
        m.sender = str(o, "from");
        m.nickName = str(o, "nick");
        m.faceUrl = str(o, "face");
        m.groupID = str(o, "groupID");
        String to = str(o, "to");
        m.self = me != null && me.equals(m.sender);
        m.userID = m.groupID != null ? null : (m.self ? to : m.sender);
        m.timestamp = o.has("time") ? o.get("time").getAsLong() : System.currentTimeMillis() / 1000;
        m.elemType = o.has("elemType") ? o.get("elemType").getAsInt() : 0;
        m.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        if (o.has("cloudCustomData")) m.cloudCustomData = str(o, "cloudCustomData");
        if (o.has("localCustomData")) m.localCustomData = str(o, "localCustomData");
        if (m.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            m.textElem = new V2TIMTextElem();
            m.textElem.text = str(o, "text");
        } else if (m.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            m.customElem = new V2TIMCustomElem();
            m.customElem.data = unb64(str(o, "data"));
            m.customElem.description = str(o, "desc");
            m.customElem.extension = unb64(str(o, "ext"));
        } else if (m.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
            m.videoElem = new V2TIMVideoElem();
            m.videoElem.videoPath = str(o, "videoPath");
            m.videoElem.snapshotPath = str(o, "snapshotPath");
            m.videoElem.snapshotWidth = o.has("snapshotWidth") ? o.get("snapshotWidth").getAsInt() : 0;
            m.videoElem.snapshotHeight = o.has("snapshotHeight") ? o.get("snapshotHeight").getAsInt() : 0;
            m.videoElem.duration = o.has("duration") ? o.get("duration").getAsInt() : 0;
        }
    }

    private V2TIMConversation conversation(JsonObject o) {
        V2TIMConversation c = new V2TIMConversation();
        c.conversationID = str(o, "conversationID");
        c.type = o.get("type").getAsInt();
        c.userID = str(o, "userID");
        c.groupID = str(o, "groupID");
        c.showName = str(o, "showName");
        c.faceUrl = str(o, "faceUrl");
        c.unreadCount = o.has("unread") ? o.get("unread").getAsInt() : 0;
        c.pinned = o.has("pinned") && o.get("pinned").getAsBoolean();
        if (o.has("last") && o.get("last").isJsonObject()) {
            c.lastMessage = new V2TIMMessage();
            fill(c.lastMessage, o.getAsJsonObject("last"), loginUser);
        }
        return c;
    }

    private static V2TIMUserFullInfo profile(JsonObject o) {
        V2TIMUserFullInfo u = new V2TIMUserFullInfo();
        u.userID = str(o, "userID");
        u.nickName = str(o, "nick");
        u.faceUrl = str(o, "face");
        u.level = o.has("level") && !o.get("level").isJsonNull() ? o.get("level").getAsInt() : -1;
        u.selfSignature = str(o, "signature");
        return u;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String b64(byte[] b) {
        return b == null ? "" : Base64.encodeToString(b, Base64.NO_WRAP);
    }

    private static byte[] unb64(String s) {
        return s == null || s.isEmpty() ? new byte[0] : Base64.decode(s, Base64.NO_WRAP);
    }

    // ---------------------------------------------------------------- async plumbing

    interface Work<T> {
        T run() throws ImException;
    }

    private <T> void call(V2TIMValueCallback<T> callback, Work<T> work) {
        worker.execute(() -> {
            try {
                T value = work.run();
                if (callback != null) deliver(() -> callback.onSuccess(value));
            } catch (ImException e) {
                if (callback != null) deliver(() -> callback.onError(e.code, e.getMessage()));
            }
        });
    }

    private void run(V2TIMCallback callback, Work<Void> work) {
        worker.execute(() -> {
            try {
                work.run();
                if (callback != null) deliver(callback::onSuccess);
            } catch (ImException e) {
                if (callback != null) deliver(() -> callback.onError(e.code, e.getMessage()));
            }
        });
    }

    private static Handler mainHandler;

    /** Runs r on the main thread, as the SDK calls its callbacks there. */
    static void deliver(Runnable r) {
        Looper main = Looper.getMainLooper();
        // With no main looper, the callback runs at once on the worker or poll thread, unlike the
        // SDK, which calls back on the main thread.
        if (main == null) {
            r.run();
            return;
        }
        synchronized (ImClient.class) {
            // The cached handler is rebuilt whenever the main looper differs from the one it was
            // made for, so posts always reach the current main looper.
            if (mainHandler == null || mainHandler.getLooper() != main) mainHandler = new Handler(main);
        }
        mainHandler.post(r);
    }

    /** A refusal from the IM server or a transport failure. */
    public static final class ImException extends Exception {
        public final int code;

        public ImException(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }
}
