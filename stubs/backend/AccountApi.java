// Stand-in backend (stubs/backend): the account endpoints (codes, register, login, profile setup).
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.Map;

import static com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.*;

/**
 * Account area: image captcha, SMS codes, register, login by password / by SMS code / by carrier one-tap token,
 * token check, password reset and change, profile completion, random nicknames, phone and WeChat
 * binding, pay password, the caller's own account (APP_getMessage). Passwords arrive as MD5 hex of what the user typed.
 */
public final class AccountApi implements Area {
    private static final String PHONE = "1\\d{10}";
    private static final String MD5 = "[0-9a-fA-F]{32}";

    /**
     * The carrier's one-tap verification service: a one-tap token stands for the phone the SIM
     * belongs to. The one-tap SDK stand-in (or a test) gets a token with {@link #issue}; the
     * server redeems it once in APP_QUICK_LOGIN.
     */
    public static final class Carrier {
        private final Map<String, String> phoneByToken = new HashMap<>();
        private final SecureRandom random = new SecureRandom();

        public String issue(String phone) {
            if (phone == null || !phone.matches(PHONE)) throw new IllegalArgumentException("bad phone " + phone);
            String t = "ct" + Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
            phoneByToken.put(t, phone);
            return t;
        }

        String redeem(String token) {
            return token == null ? null : phoneByToken.remove(token);
        }
    }

    /** Third-party sign-ins (WeChat, QQ, ...) bound to accounts: "type:token" → user id. */
    static final class ThirdParty {
        final Map<String, Long> owner = new HashMap<>();
    }

    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(BackendServer s) {
        s.route(APP_vercode, r -> {
            Captcha c = captcha(r.server);
            return Reply.raw(c.png(c.issue(r.remoteHost)), "image/png");
        });
        s.route(APP_GetCode, r -> {
            String vercode = r.opt("vercode", null); // only the forgot-password screen sends one
            if (vercode != null) captcha(r.server).check(r.remoteHost, vercode);
            return sendCode(r, SmsCodes.GENERAL);
        });
        s.route(APP_SEND_LOGIN_CODE, r -> sendCode(r, SmsCodes.LOGIN));
        s.route(APP_Register, this::register);
        s.route(APP_login, this::login);
        s.route(APP_QUICK_LOGIN, this::quickLogin);
        s.route(APP_THIRDTOKENREGISTER, this::thirdTokenRegister);
        s.route(CHECK_TOKEN, r -> loginData(r.server.users, r.requireUser(), r.token()));
        s.route(APP_zhaohui_pass, this::resetPassword);
        s.route(APP_user_xiugai, this::changePassword);
        s.route(APP_completeMaterial, this::completeProfile);
        s.route(GET_RAND_NICK, r -> randomNick(r.server, r.integer("sex", 1)));
        s.route(APP_BIND_MOBILE, this::bindMobile);
        s.route(APP_BIND_WECHAT, this::bindWechat);
        s.route(APP_savezhifu, this::savePayPassword);
        s.route(APP_getMessage, r -> r.server.users.toJson(r.requireUser())); // the caller's own account
    }

    public static Captcha captcha(BackendServer s) {
        return s.store(Captcha.class, Captcha::new);
    }

    public static Carrier carrier(BackendServer s) {
        return s.store(Carrier.class, Carrier::new);
    }

    // ---- codes --------------------------------------------------------------------------

    private Object sendCode(Req r, String purpose) {
        String phone = phone(r, "loginname");
        r.server.codes.issue(phone, purpose);
        return Reply.of(0, "验证码已发送", null);
    }

    // ---- register and login -------------------------------------------------------------

    private Object register(Req r) {
        String phone = phone(r, "phone");
        String password = md5(r, "password");
        if (r.server.users.byPhone(phone) != null) throw ApiError.fail("该手机号已注册");
        User inviter = inviter(r.server, r.opt("invitationcode", null));
        r.server.codes.check(phone, SmsCodes.GENERAL, r.str("code"));
        User u = r.server.users.create(phone);
        u.passwordMd5 = password.toLowerCase();
        if (inviter != null) u.invitedBy = inviter.id;
        return Reply.of(0, "注册成功", null);
    }

    private Object login(Req r) {
        String phone = phone(r, "loginname");
        Users users = r.server.users;
        User u = users.byPhone(phone);
        String type = r.opt("loginType", "1");
        if (type.equals("1")) {
            String password = md5(r, "password");
            if (u == null) throw ApiError.fail("该手机号未注册");
            if (u.passwordMd5 == null) throw ApiError.fail("该账号未设置密码，请用验证码登录");
            if (!u.passwordMd5.equalsIgnoreCase(password)) throw ApiError.fail("密码错误");
        } else if (type.equals("2")) {
            r.server.codes.check(phone, SmsCodes.LOGIN, r.str("code"));
            if (u == null) u = users.create(phone); // a code login opens the account
        } else {
            throw ApiError.fail("不支持的登录方式");
        }
        return Reply.of(0, "登录成功", loginData(users, u, users.issueToken(u)));
    }

    private Object quickLogin(Req r) {
        String phone = carrier(r.server).redeem(r.opt("accessToken", null));
        if (phone == null) throw ApiError.fail("一键登录失败，请使用其他方式登录");
        Users users = r.server.users;
        User u = users.byPhone(phone);
        if (u == null) u = users.create(phone);
        return Reply.of(0, "登录成功", loginData(users, u, users.issueToken(u)));
    }

    /** Binds a third-party sign-in to the phone's account (made if needed) and signs it in. */
    private Object thirdTokenRegister(Req r) {
        String kind = r.str("thirdType");
        String third = r.str("thirdToken");
        String phone = phone(r, "loginname");
        r.server.codes.check(phone, SmsCodes.GENERAL, r.str("mobileCode"));
        Users users = r.server.users;
        ThirdParty links = r.server.store(ThirdParty.class, ThirdParty::new);
        User u = users.byPhone(phone);
        Long owner = links.owner.get(kind + ":" + third);
        if (owner != null && (u == null || owner != u.id)) throw ApiError.fail("该账号已绑定其他手机号");
        if (u == null) u = users.create(phone);
        links.owner.put(kind + ":" + third, u.id);
        return Reply.of(0, "绑定成功", loginData(users, u, users.issueToken(u)));
    }

    /** {@code {token, loginname, user}}, as LoginUserBean reads it. */
    public static JsonObject loginData(Users users, User u, String token) {
        return Json.obj("token", token, "loginname", u.loginname == null ? "" : u.loginname,
                "user", users.toJson(u));
    }

    // ---- passwords ----------------------------------------------------------------------

    private Object resetPassword(Req r) {
        String phone = phone(r, "loginname");
        String password = md5(r, "password");
        User u = r.server.users.byPhone(phone);
        if (u == null) throw ApiError.fail("该手机号未注册");
        r.server.codes.check(phone, SmsCodes.GENERAL, r.str("code"));
        u.passwordMd5 = password.toLowerCase();
        return Reply.of(0, "密码已重置", null);
    }

    private Object changePassword(Req r) {
        User u = r.requireUser();
        String old = md5(r, "password");
        String neu = md5(r, "newpassword");
        String sure = md5(r, "surepassword");
        if (u.passwordMd5 != null && !u.passwordMd5.equalsIgnoreCase(old)) throw ApiError.fail("原密码错误");
        if (!neu.equalsIgnoreCase(sure)) throw ApiError.fail("两次输入的新密码不一致");
        u.passwordMd5 = neu.toLowerCase();
        return Reply.of(0, "密码已修改", null);
    }

    private Object savePayPassword(Req r) {
        User u = r.requireUser();
        String pay = r.str("password");
        if (!pay.matches("\\d{6}")) throw ApiError.fail("支付密码须为6位数字");
        u.payPassword = pay;
        return Reply.of(0, "支付密码已设置", "");
    }

    // ---- profile ------------------------------------------------------------------------

    private Object completeProfile(Req r) {
        User u = r.requireUser();
        String nick = r.str("nicheng");
        if (nick.length() > 16) throw ApiError.fail("昵称不能超过16个字");
        for (User other : r.server.users.all()) {
            if (other != u && other.nick.equals(nick)) throw ApiError.fail("该昵称已被使用");
        }
        int sex = r.integer("sex", 0);
        if (sex != 1 && sex != 2) throw ApiError.fail("请选择性别");
        String birthday = r.str("shengri");
        try {
            if (LocalDate.parse(birthday).isAfter(LocalDate.now())) throw ApiError.fail("生日不能晚于今天");
        } catch (DateTimeParseException e) {
            throw ApiError.fail("生日格式应为 yyyy-MM-dd");
        }
        String code = r.opt("yaoqingma", null);
        User inviter = inviter(r.server, code);
        if (inviter == u) throw ApiError.fail("不能填写自己的邀请码");
        u.nick = nick;
        u.sex = sex;
        u.birthday = birthday;
        u.pic = r.opt("ossImage", u.pic);
        u.definition = r.opt("definition", u.definition);
        u.comeFrom = r.opt("comeFrom", u.comeFrom);
        String device = r.header("equipmentId");
        u.equipmentId = r.opt("equipmentId", device == null ? u.equipmentId : device);
        if (inviter != null && u.invitedBy == 0) u.invitedBy = inviter.id;
        u.iswanshan = 1;
        return Reply.of(0, "资料已完善", r.server.users.toJson(u));
    }

    private static final String[] ADJECTIVES = {"快乐的", "安静的", "温柔的", "勇敢的", "爱笑的", "追风的",
            "慢热的", "认真的", "可爱的", "孤独的", "清醒的", "热情的", "淡定的", "自由的", "好奇的", "晴天的"};
    private static final String[] MAN = {"少年", "大叔", "骑士", "船长", "旅人", "猎人", "书生", "老虎", "雄鹰", "阿哲"};
    private static final String[] WOMAN = {"少女", "姑娘", "仙子", "小猫", "月亮", "樱桃", "橘子", "云朵", "小鹿", "琪琪"};

    /** A nickname for the sex that nobody uses yet. */
    private Object randomNick(BackendServer s, int sex) {
        if (sex != 1 && sex != 2) throw ApiError.fail("请选择性别");
        String[] nouns = sex == 1 ? MAN : WOMAN;
        for (int tries = 0; tries < 200; tries++) {
            String nick = ADJECTIVES[random.nextInt(ADJECTIVES.length)] + nouns[random.nextInt(nouns.length)];
            if (tries >= 50) nick += random.nextInt(1000);
            boolean used = false;
            for (User u : s.users.all()) used |= u.nick.equals(nick);
            if (!used) return nick;
        }
        throw ApiError.fail("请稍后再试");
    }

    private Object bindMobile(Req r) {
        User u = r.requireUser();
        String phone = phone(r, "mobileNum");
        r.server.codes.check(phone, SmsCodes.GENERAL, r.str("code"));
        r.server.users.changePhone(u, phone);
        return Reply.of(0, "绑定成功", null);
    }

    private Object bindWechat(Req r) {
        User u = r.requireUser();
        u.wechatNum = r.str("wechatNum");
        return Reply.of(0, "绑定成功", null);
    }

    // ---- helpers ------------------------------------------------------------------------

    private static String phone(Req r, String name) {
        String phone = r.str(name);
        if (!phone.matches(PHONE)) throw ApiError.fail("手机号格式不正确");
        return phone;
    }

    private static String md5(Req r, String name) {
        String v = r.str(name);
        if (!v.matches(MD5)) throw ApiError.fail("密码格式不正确");
        return v;
    }

    private static User inviter(BackendServer s, String code) {
        if (code == null || code.trim().isEmpty()) return null;
        User u = s.users.byInvitationCode(code);
        if (u == null) throw ApiError.fail("邀请码无效");
        return u;
    }
}
