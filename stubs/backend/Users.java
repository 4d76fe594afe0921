// Stand-in backend (stubs/backend): the account store and the session tokens.
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiConsumer;

/** Every account, looked up by id, IM id, user code or phone, and the tokens that sign them in. */
public final class Users {
    private final Map<Long, User> byId = new LinkedHashMap<>();
    private final Map<String, User> byImId = new HashMap<>();
    private final Map<String, User> byUserCode = new HashMap<>();
    private final Map<String, User> byPhone = new HashMap<>();
    private final Map<String, User> byInviteCode = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private long nextId = 10001;

    /**
     * Adds computed values to a user's JSON (follower counts, VIP state, ...). Later areas append
     * theirs; each gets the user and the object being built.
     */
    public final List<BiConsumer<User, JsonObject>> decorators = new ArrayList<>();

    /** A new account for this phone (may be null); the phone must not be taken. */
    public User create(String phone) {
        if (phone != null && byPhone.containsKey(phone)) throw ApiError.fail("该手机号已注册");
        long id = nextId++;
        String invite = Long.toString(id * 7919 + 1_000_000L, 36).toUpperCase();
        // The app keeps the IM id as a number (LoginUserBean, the local user table), so it is
        // numeric text here too (9 digits, as the home tab's unread banner expects), distinct from
        // the user code (800000 + id) and the user id.
        User u = new User(id, String.valueOf(100000000 + id), String.valueOf(800000 + id), invite);
        u.loginname = phone;
        byId.put(id, u);
        byImId.put(u.tengxuncode, u);
        byUserCode.put(u.usercode, u);
        byInviteCode.put(invite, u);
        if (phone != null) byPhone.put(phone, u);
        return u;
    }

    public User byId(long id) {
        return byId.get(id);
    }

    public User byPhone(String phone) {
        return phone == null ? null : byPhone.get(phone);
    }

    public User byImId(String imId) {
        return imId == null ? null : byImId.get(imId);
    }

    public User byUserCode(String usercode) {
        return usercode == null ? null : byUserCode.get(usercode);
    }

    public User byInvitationCode(String code) {
        return code == null ? null : byInviteCode.get(code.trim().toUpperCase());
    }

    /** A user named any of the three ways: IM id, user code, or numeric id. */
    public User find(String any) {
        if (any == null) return null;
        String s = any.trim();
        User u = byImId.get(s);
        if (u == null) u = byUserCode.get(s);
        if (u == null && s.matches("\\d{1,18}")) u = byId.get(Long.parseLong(s));
        return u;
    }

    /** Like {@link #find}, refusing an unknown user. */
    public User require(String any) {
        User u = find(any);
        if (u == null) throw ApiError.fail("用户不存在");
        return u;
    }

    /** Moves an account to another phone (binding); the new phone must be free. */
    public void changePhone(User u, String phone) {
        User other = byPhone.get(phone);
        if (other != null && other != u) throw ApiError.fail("该手机号已绑定其他账号");
        if (u.loginname != null) byPhone.remove(u.loginname);
        u.loginname = phone;
        byPhone.put(phone, u);
    }

    public Collection<User> all() {
        return byId.values();
    }

    // ---- tokens -------------------------------------------------------------------------

    public String issueToken(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.id);
        return t;
    }

    public User byToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        User u = id == null ? null : byId.get(id);
        if (u != null) u.lastSeen = System.currentTimeMillis();
        return u;
    }

    public void revokeToken(String token) {
        tokens.remove(token);
    }

    // ---- JSON ---------------------------------------------------------------------------

    /** The user as the login reply and the profile beans read it. */
    public JsonObject toJson(User u) {
        JsonObject o = Json.obj(
                "id", u.id,
                "userid", u.id,
                "tengxuncode", u.tengxuncode,
                "usercode", u.usercode,
                "loginname", u.loginname == null ? "" : u.loginname,
                "nick", u.nick,
                "sex", u.sex,
                "pic", u.pic,
                "shengri", u.birthday,
                "age", u.age(),
                "definition", u.definition,
                "invitationcode", u.invitationcode,
                "code", u.invitationcode, // the invite page reads the user's invite code as code
                "iswanshan", u.iswanshan,
                "userType", u.sex == 2 ? 2 : 1, // 2: charges for calls and greets first (women); 1 otherwise
                "states", 1, // account state: 1 is an active account (the app keeps it on its stored row)
                "teenagers", u.teenagers,
                "diamonds", u.diamonds,
                "jinbi", u.jinbi,
                "charmvalue", u.charmvalue,
                "lat", u.lat,
                "lon", u.lon,
                "onlinestatus", System.currentTimeMillis() - u.lastSeen < 10 * 60_000L ? 1 : 2,
                "createtime", format(u.createdAt),
                "endonlinetime", format(u.lastSeen));
        for (Map.Entry<String, Object> e : u.extra.entrySet()) o.add(e.getKey(), Json.tree(e.getValue()));
        for (BiConsumer<User, JsonObject> d : decorators) d.accept(u, o);
        return o;
    }

    public static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
