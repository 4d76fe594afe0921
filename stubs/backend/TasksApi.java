// Stand-in backend (stubs/backend): the task centre (TaskCenterActivity, LimitTaskAct), the sign-in
// calendar of the old mine pages (APP_SIGN_RECORD, APP_qiandao, the reminder switch) and the old
// invite pages and team list (InviteActivity, InviteFriendsActivity, MyTeamActivity).
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.ToLongBiFunction;

import static com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.*;

/**
 * Tasks. Each task's progress is read from what the user did in the other areas: the profile
 * (completed with an avatar), posts (MineApi), verifications submitted (AuthApi), IM messages sent
 * today (ImApi), today's sign-in (ProfileApi) and call time (MatchApi). Novice tasks are done once,
 * daily tasks once a day, the limited task once. A completed task is claimed once per period: its
 * record id names (user, task, period), and the claim pays its diamonds into the wallet.
 * <p>Sign-in: the calendar and APP_qiandao use the streak and reward of ProfileApi's daily
 * sign-in (one a day). The reminder switch is kept per user (off at first).
 * <p>Invites: the invitees are the accounts registered with the caller's invitation code;
 * income is what the invite ledger (ScreensApi) credited to the inviter; the rank orders the
 * inviters by income, then by number of invitees.
 */
public final class TasksApi implements Area {

    /** One task of the centre; {@code progress} reads the user's current value from the other areas. */
    record Task(int id, String code, int taskType, String name, String desc, String conditionType, long target,
                int reward, String jumpType, ToLongBiFunction<Req, User> progress) {
    }

    static final int NOVICE = 1, DAILY = 2, LIMITED = 3;

    static final List<Task> TASKS = List.of(
            new Task(1, "profile", NOVICE, "完善个人资料", "上传头像并完善资料", "profile", 1, 10, "profile",
                    (r, u) -> u.iswanshan == 1 && !u.pic.isEmpty() ? 1 : 0),
            new Task(2, "first_dynamic", NOVICE, "发布第一条动态", "发布一条动态", "dynamic_count", 1, 10, "dynamic",
                    (r, u) -> MineApi.store(r).posts.stream().filter(p -> p.userId == u.id).count()),
            new Task(3, "real_auth", NOVICE, "真人认证", "提交真人认证", "real_auth", 1, 20, "real_auth",
                    (r, u) -> AuthApi.appIsReal(u) == 1 || AuthApi.appIsReal(u) == 2 ? 1 : 0),
            new Task(4, "identity_auth", NOVICE, "实名认证", "提交实名认证", "identity_auth", 1, 20, "identity_auth",
                    (r, u) -> {
                        int s = MatchApi.intOf(u.extra.get("realNameAuth"));
                        return s == 1 || s == 2 ? 1 : 0;
                    }),
            new Task(5, "check_in", DAILY, "每日签到", "每天签到一次", "check_in", 1, 2, "check_in",
                    (r, u) -> LocalDate.now().equals(ProfileApi.store(r).lastSignIn.get(u.id)) ? 1 : 0),
            new Task(6, "send_message", DAILY, "发送3条消息", "今天给好友发送3条消息", "message_count", 3, 5, "message",
                    (r, u) -> {
                        long dayStart = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
                        ImApi.Store im = r.server.store(ImApi.Store.class, ImApi.Store::new);
                        return im.messages.stream().filter(m -> u.tengxuncode.equals(m.from) && m.time >= dayStart).count();
                    }),
            new Task(7, "video_call_30", LIMITED, "视频通话满30分钟", "累计视频通话30分钟", "video_duration_minutes", 30, 50, "home",
                    (r, u) -> callSeconds(r, u) / 60));

    static final class Store {
        /** record id → "userId:taskId:period", and back. */
        final Map<Integer, String> records = new HashMap<>();
        final Map<String, Integer> recordIds = new HashMap<>();
        final Map<String, Long> claimedAt = new HashMap<>();
        final Map<Long, Boolean> alert = new HashMap<>();
    }

    static Store store(Req r) {
        return r.server.store(Store.class, Store::new);
    }

    static long callSeconds(Req r, User u) {
        return MatchApi.store(r).callSeconds.getOrDefault(u.id, 0L);
    }

    /** The period a task's claim belongs to: once for novice and limited tasks, the day for daily ones. */
    static String period(Task t) {
        return t.taskType == DAILY ? LocalDate.now().toString() : "once";
    }

    static int recordId(Store st, User u, Task t) {
        String key = u.id + ":" + t.id + ":" + period(t);
        return st.recordIds.computeIfAbsent(key, k -> {
            int id = st.records.size() + 1;
            st.records.put(id, k);
            return id;
        });
    }

    static JsonObject item(Req r, User u, Task t) {
        Store st = store(r);
        int rid = recordId(st, u, t);
        long current = Math.min(t.progress.applyAsLong(r, u), t.target);
        boolean completed = current >= t.target;
        boolean received = st.claimedAt.containsKey(st.records.get(rid));
        return Json.obj("id", t.id, "recordId", rid, "taskCode", t.code, "taskName", t.name, "taskDesc", t.desc,
                "taskPic", "", "taskType", t.taskType, "conditionType", t.conditionType, "conditionValue", t.target,
                "currentValue", String.valueOf(current), "targetValue", String.valueOf(t.target),
                "isCompleted", completed ? 1 : 0, "isReceived", received ? 1 : 0, "rewardType", 1,
                "rewardAmount", t.reward, "jumpType", t.jumpType, "jumpUrl", "", "needRealAuth", 0,
                "periodKey", period(t), "status", 1, "showFlag", 1, "activeFlag", 1, "sort", t.id);
    }

    static List<Object> items(Req r, User u, int taskType) {
        List<Object> out = new ArrayList<>();
        for (Task t : TASKS) if (t.taskType == taskType) out.add(item(r, u, t));
        return out;
    }

    /** The 7-day calendar: the day of the week-long cycle today's streak stands on, each day's reward. */
    static JsonObject signRecord(Req r, User u) {
        ProfileApi.Store ps = ProfileApi.store(r);
        int streak = ProfileApi.currentStreak(ps, u);
        boolean signedToday = LocalDate.now().equals(ps.lastSignIn.get(u.id));
        int inCycle = streak == 0 ? 0 : (streak - 1) % 7 + 1;
        int cycleStart = streak - inCycle;
        List<Object> days = new ArrayList<>();
        for (int d = 1; d <= 7; d++) {
            days.add(Json.obj("day", d, "giveDiamonds", String.valueOf(ProfileApi.signInDiamonds(cycleStart + d)),
                    "giveType", 1, "isSign", d <= inCycle ? 1 : 0));
        }
        int node = signedToday ? inCycle : inCycle % 7 + 1;
        return Json.obj("node", String.valueOf(node), "todaySigned", signedToday ? "1" : "0", "onDay", streak,
                "alert", store(r).alert.getOrDefault(u.id, false) ? "1" : "0", "list", days);
    }

    static List<User> invitees(Req r, User u) {
        List<User> out = new ArrayList<>();
        for (User g : r.server.users.all()) if (g.invitedBy == u.id) out.add(g);
        return out;
    }

    static BigDecimal income(Req r, User u) {
        BigDecimal total = BigDecimal.ZERO;
        for (BigDecimal v : ScreensApi.inviteLedger(r.server).byInviter.getOrDefault(u.id, new TreeMap<>()).values()) total = total.add(v);
        return total;
    }

    static String money(BigDecimal v) {
        return v.stripTrailingZeros().toPlainString();
    }

    static JsonObject inviteeRow(User g, String money) {
        return Json.obj("userid", g.id, "nick", g.nick, "pic", g.pic, "money", money, "supermoney", money,
                "appUser", Json.obj("nick", g.nick, "pic", g.pic));
    }

    @Override
    public void register(BackendServer s) {
        Map<String, String> config = s.store(MineApi.Store.class, MineApi.Store::new).config;
        config.putIfAbsent("task_rule", "新手任务每项可领取一次奖励；每日任务每天零点刷新，完成后当天可领取一次。奖励钻石直接进入钱包。");
        config.putIfAbsent("task_limit_rule", "限时任务：累计视频通话满30分钟可领取一次奖励，通话时长按挂断时结算。");

        s.route(APP_GET_USER_TASKS, r -> {
            User u = r.requireUser();
            Map<String, Object> data = new LinkedHashMap<>();
            if ("1".equals(r.opt("type", "0"))) {
                data.put("限时任务", items(r, u, LIMITED));
            } else {
                data.put("新手任务", items(r, u, NOVICE));
                data.put("每日任务", items(r, u, DAILY));
            }
            return data;
        });
        s.route(GET_TASK_PROGRESS, r -> {
            User u = r.requireUser();
            Task t = TASKS.stream().filter(x -> x.code.equals(r.str("taskCode"))).findFirst()
                    .orElseThrow(() -> ApiError.fail("任务不存在"));
            return t.conditionType.endsWith("_minutes") ? callSeconds(r, u) : t.progress.applyAsLong(r, u);
        });
        s.route(CLAIM_THE_TASK, r -> {
            User u = r.requireUser();
            Store st = store(r);
            String key = st.records.get(r.integer("recordId", -1));
            if (key == null || !key.startsWith(u.id + ":")) throw ApiError.fail("任务不存在");
            int taskId = Integer.parseInt(key.split(":")[1]);
            Task t = TASKS.stream().filter(x -> x.id == taskId).findFirst().orElseThrow();
            if (!key.endsWith(":" + period(t))) throw ApiError.fail("任务已过期");
            if (st.claimedAt.containsKey(key)) throw ApiError.fail("奖励已领取");
            if (t.progress.applyAsLong(r, u) < t.target) throw ApiError.fail("任务未完成");
            st.claimedAt.put(key, System.currentTimeMillis());
            u.diamonds += t.reward;
            return Reply.of(0, "领取成功，获得" + t.reward + "钻石", null);
        });

        s.route(APP_SIGN_RECORD, r -> signRecord(r, r.requireUser()));
        s.route(APP_qiandao, r -> {
            User u = r.requireUser();
            int[] done = ProfileApi.signIn(r, u);
            return Reply.of(0, "签到成功", Json.obj("message", "签到成功，获得" + done[1] + "钻石",
                    "messageNext", "明天签到可获得" + ProfileApi.signInDiamonds(done[0] + 1) + "钻石"));
        });
        s.route(APP_changeAlertStatus, r -> {
            User u = r.requireUser();
            boolean on = !store(r).alert.getOrDefault(u.id, false);
            store(r).alert.put(u.id, on);
            return Reply.of(0, on ? "已开启签到提醒" : "已关闭签到提醒", null);
        });

        s.route(APP_yaoqing, r -> {
            User u = r.requireUser();
            return Json.obj("yaoqingma", u.invitationcode,
                    "huodongguize", "<p>好友在注册时填写你的邀请码 " + u.invitationcode + "，即成为你邀请的好友。</p>",
                    "count", invitees(r, u).size(), "jiangjin", money(income(r, u)),
                    "rechargeInvite", 0, "giftInvite", 0, "subordinatereward", "0");
        });
        s.route(APP_INVITE1, r -> {
            User u = r.requireUser();
            List<Object> rows = new ArrayList<>();
            // The ledger keeps the inviter's commissions per day, not per invitee: each invitee row shows 0.
            for (User g : invitees(r, u)) rows.add(inviteeRow(g, "0"));
            return rows;
        });
        s.route(APP_INVITE2, r -> {
            User u = r.requireUser();
            List<Object> rows = new ArrayList<>();
            for (User g : invitees(r, u)) rows.add(inviteeRow(g, "0"));
            return rows;
        });
        s.route(APP_INVITE3, r -> {
            r.requireUser();
            Map<Long, Integer> counts = new HashMap<>();
            for (User g : r.server.users.all()) if (g.invitedBy != 0) counts.merge(g.invitedBy, 1, Integer::sum);
            List<User> inviters = new ArrayList<>();
            for (Long id : counts.keySet()) inviters.add(r.server.users.byId(id));
            inviters.sort(Comparator.comparing((User x) -> income(r, x)).reversed()
                    .thenComparing(x -> -counts.get(x.id)).thenComparingLong(x -> x.id));
            List<Object> rows = new ArrayList<>();
            for (User x : inviters.subList(0, Math.min(20, inviters.size()))) rows.add(inviteeRow(x, money(income(r, x))));
            return rows;
        });
        s.route(APP_lookTinfo, r -> {
            r.requireUser();
            User t = r.server.users.require(r.str("userid"));
            return ProfileApi.numericIds(Json.obj("id", t.id, "userid", t.id, "nick", t.nick, "pic", t.pic, "sex", t.sex,
                    "age", t.age(), "tengxuncode", t.tengxuncode, "usercode", t.usercode));
        });
        s.route(APP_tuandui, r -> {
            User u = r.requireUser();
            List<Object> rows = new ArrayList<>();
            for (User g : invitees(r, u)) {
                rows.add(Json.obj("id", g.id, "userId", g.id, "nick", g.nick, "pic", g.pic, "sex", g.sex,
                        "sign", TalentsApi.str(g.extra.get("mysign")), "medal", "", "isVip", g.isVip() ? "1" : "0",
                        "isReal", AuthApi.appIsReal(g), "voiceSignature", TalentsApi.str(g.extra.get("voiceSignature")),
                        "voiceSignatureSeconds", MatchApi.intOf(g.extra.get("voiceSignatureSeconds"))));
            }
            return Req.slice(rows, r.integer("pageNo", 1), 20);
        });
    }
}
