// Stand-in backend (stubs/backend): the caller's and other users' profiles for
// viewmodel.OtherUserViewModel and app.viewmodel.CertificationViewModel (visits, do-not-disturb,
// balance, verification request, attribute, profile video), the daily sign-in of
// app.viewmodel.SignInPresenter and the invite page of viewmodel.InviteViewModel.
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.*;

/**
 * Profile area. Viewing another user's profile records a visit. The daily sign-in pays
 * 5 diamonds per day of the streak (up to 7 days) plus a free call minute, and a chat coupon on
 * every 7th day. Invitees are the accounts registered with the caller's invitation code.
 */
public final class ProfileApi implements Area {
    static final String EMAIL = "[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}";

    static final class Store {
        /** target → visitor ids, newest last. */
        final Map<Long, List<long[]>> visits = new HashMap<>();
        final Map<Long, LocalDate> lastSignIn = new HashMap<>();
        final Map<Long, Integer> streak = new HashMap<>();
    }

    static Store store(Req r) {
        return r.server.store(Store.class, Store::new);
    }

    @Override
    public void register(BackendServer s) {
        s.route(USER_PROFILE, r -> {
            User u = r.requireUser();
            User t = target(r, u);
            if (t.id != u.id) store(r).visits.computeIfAbsent(t.id, k -> new ArrayList<>()).add(new long[]{u.id, System.currentTimeMillis()});
            return profile(r, t, u);
        });
        s.route(USER_RELATION, r -> {
            User u = r.requireUser();
            User t = target(r, u);
            JsonObject o = profile(r, t, u);
            int visited = 0;
            for (long[] v : store(r).visits.getOrDefault(t.id, List.of())) if (v[0] == u.id) visited++;
            o.addProperty("myVisits", visited);
            o.addProperty("beckonedMe", MatchApi.beckoned(r, t.id, u.id) ? 1 : 0);
            return o;
        });
        s.route(USER_PERSONAL_INFO, r -> {
            User u = r.requireUser();
            JsonObject o = numericIds(r.server.users.toJson(u));
            o.addProperty("isdisturb", MatchApi.intOf(u.extra.getOrDefault("isdisturb", 1)));
            o.addProperty("visitorCount", String.valueOf(store(r).visits.getOrDefault(u.id, List.of()).size()));
            o.addProperty("wechatNum", u.wechatNum);
            o.addProperty("wxPayState", 1);
            o.addProperty("isReal", AuthApi.appIsReal(u));
            return o;
        });
        s.route(USER_DISTURB, r -> {
            User u = r.requireUser();
            String state = r.str("isdisturb");
            if (!state.equals("1") && !state.equals("2")) throw ApiError.fail("参数有误");
            u.extra.put("isdisturb", Integer.parseInt(state));
            return state.equals("2");
        });
        s.route(USER_BALANCE, r -> Json.obj("diamonds", String.valueOf(r.requireUser().diamonds)));
        s.route(USER_AUTHENTICATION, r -> {
            User u = r.requireUser();
            int state = MatchApi.intOf(u.extra.get("isReal"));
            if (state == 1) throw ApiError.fail("你已完成实名认证");
            if (state == 2) throw ApiError.fail("认证审核中，请耐心等待");
            if (u.iswanshan != 1 || u.pic.isEmpty()) throw ApiError.fail("请先完善资料并上传头像");
            u.extra.put("isReal", 2);
            return Reply.of(0, "已提交认证，请等待审核", null);
        });
        s.route(USER_DEFINITION, r -> {
            User u = r.requireUser();
            String d = r.str("definition");
            if (d.length() > 10) throw ApiError.fail("属性最多10个字");
            u.definition = d;
            return Reply.of(0, "修改成功", null);
        });
        s.route(USER_VIDEO, r -> {
            User u = r.requireUser();
            List<Req.Part> parts = r.files("video");
            String uploaded = r.opt("video", "");
            if (parts.isEmpty() && !uploaded.isEmpty()) { // an address the app's uploader got back
                u.extra.put("video", uploaded);
                return Reply.of(0, "上传成功", uploaded);
            }
            if (parts.isEmpty()) {
                if (TalentsApi.str(u.extra.get("video")).isEmpty()) throw ApiError.fail("还没有视频");
                u.extra.remove("video");
                return Reply.of(0, "已删除视频", "");
            }
            Req.Part p = parts.get(0);
            if (p.bytes.length == 0) throw ApiError.fail("视频文件为空");
            String url = StaticApi.files(r.server).put(r.server, p.fileName, p.bytes, p.contentType);
            u.extra.put("video", url);
            return Reply.of(0, "上传成功", url);
        });
        s.route(SIGN_IN, r -> {
            User u = r.requireUser();
            int[] done = signIn(r, u);
            int streak = done[0], diamonds = done[1], coupons = done[2];
            return Reply.of(0, "签到成功，已连续签到" + streak + "天",
                    Json.obj("chatCoupons", coupons, "diamond", String.valueOf(diamonds), "freetime", 1, "limitedTask", streak == 1 ? 1 : 0));
        });
        s.route(INVITE_LIST, r -> {
            User u = r.requireUser();
            String kw = r.opt("keyword", null);
            boolean todayOnly = "2".equals(r.opt("type", "1"));
            LocalDate today = LocalDate.now();
            List<Object> list = new ArrayList<>();
            int todayCount = 0, total = 0;
            for (User g : r.server.users.all()) {
                if (g.invitedBy != u.id) continue;
                total++;
                boolean isToday = java.time.Instant.ofEpochMilli(g.createdAt).atZone(ZoneId.systemDefault()).toLocalDate().equals(today);
                if (isToday) todayCount++;
                if (todayOnly && !isToday) continue;
                if (kw != null && !g.nick.contains(kw) && !g.usercode.equals(kw)) continue;
                list.add(Json.obj("id", g.id, "nick", g.nick, "pic", g.pic, "sex", g.sex, "usercode", g.usercode,
                        "createtime", Users.format(g.createdAt)));
            }
            String email = TalentsApi.str(u.extra.get("inviteEmail"));
            String link = r.server.baseUrl() + "h5/invite.html?code=" + u.invitationcode;
            return Json.obj("todayIncome", String.valueOf(todayCount), "totalIncome", String.valueOf(total), "email", email,
                    "bindAuth", email.isEmpty() ? 1 : 0, "fromsAuth", total > 0 ? 1 : 0,
                    "ruleTxt", "邀请好友使用你的邀请码 " + u.invitationcode + " 注册即可建立邀请关系。",
                    "inviteUrlNan", link + "&sex=1", "inviteUrlNv", link + "&sex=2", "list", Req.slice(list, r.page(), 20));
        });
        s.route(INVITE_EMAIL, r -> {
            User u = r.requireUser();
            String email = r.str("email");
            if (!email.matches(EMAIL)) throw ApiError.fail("邮箱格式不正确");
            String last4 = r.opt("phone", null);
            if (last4 != null) {
                String phone = u.loginname == null ? "" : u.loginname;
                if (phone.length() < 4 || !phone.endsWith(last4) || last4.length() != 4) throw ApiError.fail("手机号后四位不正确");
            } else if (!TalentsApi.str(u.extra.get("inviteEmail")).isEmpty()) {
                throw ApiError.fail("修改邮箱需要验证手机号");
            }
            u.extra.put("inviteEmail", email);
            return Reply.of(0, "绑定成功", null);
        });
        s.route(INVITE_REPORT_TIME, r -> {
            User u = r.requireUser();
            LocalDate start = date(r.str("startTime")), end = date(r.str("endTime"));
            if (end.isBefore(start)) throw ApiError.fail("结束时间不能早于开始时间");
            if (TalentsApi.str(u.extra.get("inviteEmail")).isEmpty()) throw ApiError.fail("请先绑定邮箱");
            u.extra.put("inviteReport", start + "~" + end);
            return Reply.of(0, "设置成功", null);
        });
    }

    /** Diamonds the sign-in on day {@code streak} of a streak pays. */
    static int signInDiamonds(int streak) {
        return 5 * Math.min(streak, 7);
    }

    /** The caller signs in for today (once a day) and is paid; answers {streak, diamonds, coupons}. */
    static int[] signIn(Req r, User u) {
        Store st = store(r);
        LocalDate today = LocalDate.now();
        LocalDate last = st.lastSignIn.get(u.id);
        if (today.equals(last)) throw ApiError.fail("今天已经签到过了");
        int streak = today.minusDays(1).equals(last) ? st.streak.getOrDefault(u.id, 0) + 1 : 1;
        st.streak.put(u.id, streak);
        st.lastSignIn.put(u.id, today);
        int diamonds = signInDiamonds(streak);
        int coupons = streak % 7 == 0 ? 1 : 0;
        u.diamonds += diamonds;
        u.extra.put("freetime", MatchApi.intOf(u.extra.get("freetime")) + 1);
        WalletApi.record(r.server, u, WalletApi.FREETIME, 1, "每日签到赠送");
        u.extra.put("chatCoupons", MatchApi.intOf(u.extra.get("chatCoupons")) + coupons);
        return new int[]{streak, diamonds, coupons};
    }

    /** The streak that still counts today: days in a row up to today or yesterday, else 0. */
    static int currentStreak(Store st, User u) {
        LocalDate last = st.lastSignIn.get(u.id);
        LocalDate today = LocalDate.now();
        return today.equals(last) || today.minusDays(1).equals(last) ? st.streak.getOrDefault(u.id, 0) : 0;
    }

    private static LocalDate date(String s) {
        try {
            return LocalDate.parse(s.trim().replace('/', '-').replace('.', '-'));
        } catch (RuntimeException e) {
            throw ApiError.fail("日期格式不正确");
        }
    }

    private static User target(Req r, User self) {
        String id = r.opt("userid", null);
        return id == null ? self : r.server.users.require(id);
    }

    /**
     * The app's profile beans hold the IM id and user code as numbers; an IM id that is not a
     * number is left out and sent as {@code imId} instead (the stand-in's own ids are numeric).
     */
    static JsonObject numericIds(JsonObject o) {
        if (o.has("tengxuncode")) {
            String t = o.get("tengxuncode").getAsString();
            if (!t.matches("\\d{1,9}")) {
                o.remove("tengxuncode");
                o.addProperty("imId", t);
            }
        }
        return o;
    }

    private static JsonObject profile(Req r, User t, User viewer) {
        JsonObject o = numericIds(r.server.users.toJson(t));
        boolean unlocked = t.id == viewer.id || ChatApi.store(r).unlocked.contains(viewer.id + ":" + t.id);
        o.addProperty("wechatNum", unlocked ? t.wechatNum : "");
        o.addProperty("nanid", unlocked ? String.valueOf(viewer.id) : "");
        o.addProperty("nvid", unlocked ? String.valueOf(t.id) : "");
        o.addProperty("visitorCount", String.valueOf(store(r).visits.getOrDefault(t.id, List.of()).size()));
        o.addProperty("isBeckoning", MatchApi.beckoned(r, viewer.id, t.id) ? 1 : 0);
        o.addProperty("video", TalentsApi.str(t.extra.get("video")));
        SocialApi.relation(r, viewer, t, o);
        o.addProperty("isJoin", CirclesApi.cardJoin(r, t, viewer));
        // Whether her phone / WeChat may be shown in a private zone, and the intimacy it takes (her own settings).
        o.add("userSetting", Json.obj("isLookMobile", MatchApi.intOf(t.extra.get("isLookMobile")),
                "isLookWechat", MatchApi.intOf(t.extra.get("isLookWechat")), "intimacyLook", MatchApi.intOf(t.extra.get("intimacyLook"))));
        return o;
    }
}
