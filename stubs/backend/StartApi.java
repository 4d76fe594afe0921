// Stand-in backend (stubs/backend): the start flow after sign-up (entry fee, questionnaire) and youth mode.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
 * What a new account meets after completing its profile, and youth mode:
 * <ul>
 * <li>the entry fee ("front pay"): its settings (GET_FRONT_PAY_CONFIG), whether the caller may
 * enter (CHECK_FRONT_PAY: code 0 only when the fee is paid or not required) and an order for it
 * (FRONT_PAY_ORDER). The stand-in has no payment provider: an order stays unpaid until
 * {@link #markPaid} records the payment (as the provider's notice would), so the check holds;
 * <li>the onboarding questionnaire: the questions (GET_QUESTIONNAIRE), whether the caller still
 * has to answer (CHECK_QUESTIONNAIRE: 0 done or not required, 1002 open with data "true" when it
 * may be closed) and the answers (SUBMIT_ANSWER, JSON body), which are checked and kept;
 * <li>youth mode on and off with a password (APP_YOUTH_MODE_OPEN / APP_YOUTH_MODE_CLOSE), shown
 * as the profile's {@code teenagers} (1 on, 0 off).
 * </ul>
 * {@link #settings} holds the switches (no entry fee and no questionnaire by default).
 */
public final class StartApi implements Area {

    /** Server switches for the start flow. */
    public static final class Settings {
        /** 1: a new account pays the entry fee before entering. */
        public int frontPay = 0;
        public String frontMoney = "68";
        public String originallyMoney = "198";
        /** A new account answers the questionnaire before the entry fee. */
        public boolean questionnaireRequired = false;
        /** The questionnaire page may be closed without answering. */
        public boolean questionnaireClosable = true;
    }

    /** One question: single choice (choiceType 1) or several (2). */
    public static final class Question {
        public final int id;
        public final String title;
        public final int choiceType;
        public final Map<Integer, String> options = new LinkedHashMap<>();

        Question(int id, String title, int choiceType, String... options) {
            this.id = id;
            this.title = title;
            this.choiceType = choiceType;
            for (int i = 0; i < options.length; i++) this.options.put(id * 100 + i + 1, options[i]);
        }
    }

    /** Per-server state: orders, payments, answers. */
    static final class State {
        final Settings settings = new Settings();
        final List<Question> questions = new ArrayList<>();
        final Map<String, Long> orderOwner = new HashMap<>();
        final Set<Long> paid = new HashSet<>();
        final Map<Long, JsonArray> answers = new HashMap<>();
        /** Youth-mode passwords (MD5) by user id; kept here, not on the user, so no reply shows them. */
        final Map<Long, String> youthPass = new HashMap<>();

        State() {
            questions.add(new Question(1, "你希望在这里认识什么样的人？", 1, "聊得来的朋友", "同城玩伴", "认真恋爱", "先看看再说"));
            questions.add(new Question(2, "你的兴趣爱好有哪些？", 2, "旅行", "美食", "运动", "电影", "音乐", "游戏"));
            questions.add(new Question(3, "你通常什么时候有空聊天？", 1, "白天", "晚上", "周末", "随时"));
        }
    }

    /** CHECK_QUESTIONNAIRE code while the caller still has to answer. */
    public static final int QUESTIONNAIRE_OPEN = 1002;

    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(BackendServer s) {
        s.route(GET_FRONT_PAY_CONFIG, r -> {
            r.requireUser();
            Settings st = state(r.server).settings;
            return Json.obj("frontPay", st.frontPay, "frontMoney", st.frontMoney, "originallyMoney", st.originallyMoney);
        });
        s.route(CHECK_FRONT_PAY, r -> {
            User u = r.requireUser();
            State st = state(r.server);
            if (st.settings.frontPay == 1 && !st.paid.contains(u.id)) throw ApiError.fail("尚未完成支付");
            return Reply.of(0, "success", null);
        });
        s.route(FRONT_PAY_ORDER, this::frontPayOrder);
        s.route(GET_QUESTIONNAIRE, r -> {
            r.requireUser();
            return questionsJson(state(r.server));
        });
        s.route(CHECK_QUESTIONNAIRE, r -> {
            User u = r.requireUser();
            State st = state(r.server);
            if (!st.settings.questionnaireRequired || st.answers.containsKey(u.id)) return Reply.of(0, "success", null);
            return Reply.of(QUESTIONNAIRE_OPEN, "请先完成问卷",
                    String.valueOf(st.settings.questionnaireClosable));
        });
        s.route(SUBMIT_ANSWER, this::submitAnswer);
        s.route(APP_YOUTH_MODE_OPEN, r -> {
            User u = r.requireUser();
            String pass = md5(r.str("pass"));
            state(r.server).youthPass.put(u.id, pass.toLowerCase());
            u.teenagers = 1;
            return Reply.of(0, "青少年模式已开启", null);
        });
        s.route(APP_YOUTH_MODE_CLOSE, r -> {
            User u = r.requireUser();
            String pass = md5(r.str("pass"));
            String saved = state(r.server).youthPass.get(u.id);
            if (u.teenagers != 1 || saved == null) throw ApiError.fail("青少年模式未开启");
            if (!saved.equalsIgnoreCase(pass)) throw ApiError.fail("密码错误");
            u.teenagers = 0;
            state(r.server).youthPass.remove(u.id);
            return Reply.of(0, "青少年模式已关闭", null);
        });
    }

    public static Settings settings(BackendServer s) {
        return state(s).settings;
    }

    /** Records the entry fee of {@code userId} as paid (the payment provider's notice). */
    public static void markPaid(BackendServer s, long userId) {
        synchronized (s) {
            state(s).paid.add(userId);
        }
    }

    /** The answers kept for {@code userId} (as submitted), or null. */
    public static JsonArray answers(BackendServer s, long userId) {
        return state(s).answers.get(userId);
    }

    private static State state(BackendServer s) {
        return s.store(State.class, State::new);
    }

    private Object frontPayOrder(Req r) {
        User u = r.requireUser();
        State st = state(r.server);
        if (st.settings.frontPay != 1) throw ApiError.fail("无需支付");
        if (st.paid.contains(u.id)) throw ApiError.fail("已支付");
        String payType = r.str("payType");
        String order = "FP" + u.id + "_" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        switch (payType) {
            case "1":
                st.orderOwner.put(order, u.id);
                return Reply.of(0, "success", "app_id=stand-in&out_trade_no=" + order + "&total_amount=" + st.settings.frontMoney);
            case "2":
                st.orderOwner.put(order, u.id);
                return Reply.of(0, "success", Json.obj("partnerid", "stand-in", "prepayid", order,
                        "package", "Sign=WXPay", "packageX", "Sign=WXPay",
                        "noncestr", Long.toHexString(random.nextLong()),
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "unsigned"));
            case "4":
                st.orderOwner.put(order, u.id);
                return Reply.of(0, "success", Json.obj("mwebUrl", r.server.baseUrl() + "h5/pay.html?order=" + order));
            default:
                throw ApiError.fail("不支持的支付方式");
        }
    }

    private Object submitAnswer(Req r) {
        User u = r.requireUser();
        State st = state(r.server);
        JsonElement body = r.json();
        if (body == null || !body.isJsonObject()) throw ApiError.fail("提交内容格式不正确");
        JsonObject o = body.getAsJsonObject();
        JsonElement answers = o.get("answers");
        if (answers == null || !answers.isJsonArray()) throw ApiError.fail("请完成问卷");
        Map<Integer, Question> byId = new HashMap<>();
        for (Question q : st.questions) byId.put(q.id, q);
        Set<Integer> seen = new HashSet<>();
        for (JsonElement e : answers.getAsJsonArray()) {
            if (!e.isJsonObject()) throw ApiError.fail("提交内容格式不正确");
            JsonObject a = e.getAsJsonObject();
            Question q = a.has("questionId") ? byId.get(a.get("questionId").getAsInt()) : null;
            if (q == null) throw ApiError.fail("问题不存在");
            if (!seen.add(q.id)) throw ApiError.fail("问题重复");
            JsonArray ids = a.has("optionIds") && a.get("optionIds").isJsonArray() ? a.getAsJsonArray("optionIds") : new JsonArray();
            if (q.choiceType == 1 && ids.size() > 1) throw ApiError.fail("该问题只能选一项");
            for (JsonElement id : ids) {
                if (!q.options.containsKey(id.getAsInt())) throw ApiError.fail("选项不存在");
            }
        }
        st.answers.put(u.id, answers.getAsJsonArray().deepCopy());
        return Reply.of(0, "提交成功", null);
    }

    private static JsonArray questionsJson(State st) {
        JsonArray list = new JsonArray();
        for (Question q : st.questions) {
            JsonArray options = new JsonArray();
            for (Map.Entry<Integer, String> e : q.options.entrySet()) {
                options.add(Json.obj("id", e.getKey(), "optionText", e.getValue()));
            }
            list.add(Json.obj("id", q.id, "title", q.title, "choiceType", q.choiceType, "options", options));
        }
        return list;
    }

    private static String md5(String v) {
        if (v == null || !v.matches("[0-9a-fA-F]{32}")) throw ApiError.fail("密码格式不正确");
        return v;
    }
}
