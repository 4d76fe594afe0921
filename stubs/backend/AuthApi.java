// Stand-in backend (stubs/backend): the "my verifications" page (MyAuthenticationActivity), the
// verification submissions (real name, real person, video, education, car, house) and the level
// rules page (GoddessLevelRuleActivity).
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.*;

/**
 * Verifications. Each row of APP_AUTH_LIST has a status: 0 not started, 1 under review, 2 done.
 * Real-person verification is the profile's {@code isReal} (ProfileApi: 2 under review, 1 done);
 * real-name verification is submitted here with a name and a mainland ID number, whose check digit
 * (GB 11643) is verified; one ID number serves one account. The stand-in has no identity
 * provider, so a submission stays under review. Profile completion is done once the profile is
 * complete with an avatar; the voice signature once one is recorded; education, car and house
 * rows show the state their own submissions record. Every submission needs its pictures (files
 * this server stored), is kept with what was sent and stays under review; there is no reviewer:
 * only {@link #review} moves a state on (to done, or to 3 = rejected, which may submit again).
 * The profile (APP_getMessage, USER_PERSONAL_INFO) carries the states the way the app reads them:
 * {@code isReal} 1 under review, 2 done, and the rows of this list as {@code userAuthDtoList}.
 */
public final class AuthApi implements Area {

    static final class Store {
        /** ID number → account that verified with it. */
        final Map<String, Long> idOwners = new HashMap<>();
    }

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK = "10X98765432";

    /** The kinds {@link #review} knows, by their list name, and the user value each keeps its state in. */
    private static final Map<String, String> STATE_KEYS = Map.of("REAL_AUTH", "isReal", "REAL_NAME_AUTH", "realNameAuth",
            "EDU_AUTH", "eduAuth", "CAR_AUTH", "carAuth", "HOUSE_AUTH", "houseAuth", "VIDEO", "videostate");

    /**
     * The review the server's staff would make: a submission under review of {@code kind}
     * (REAL_AUTH, REAL_NAME_AUTH, EDU_AUTH, CAR_AUTH, HOUSE_AUTH, VIDEO) passes or is rejected.
     */
    public static void review(User u, String kind, boolean pass) {
        String key = STATE_KEYS.get(kind);
        int state = MatchApi.intOf(u.extra.get(key));
        if (kind.equals("REAL_AUTH")) {
            if (state != 2) throw new IllegalStateException("no real-person verification under review");
            u.extra.put(key, pass ? 1 : 3);
        } else if (kind.equals("VIDEO")) {
            if (TalentsApi.str(u.extra.get("video")).isEmpty() || state != 0) throw new IllegalStateException("no video under review");
            u.extra.put(key, pass ? 1 : 2);
            u.extra.put("shipinAuth", pass ? 2 : 3);
        } else {
            if (state != 1) throw new IllegalStateException("no " + kind + " under review");
            u.extra.put(key, pass ? 2 : 3);
        }
    }

    /**
     * The verification rows of a user, as APP_AUTH_LIST and a profile's badges (APP_USERAUTHSTATUS)
     * show them: status 0 not started, 1 under review, 2 done, 3 rejected.
     */
    static List<Object> rows(User u) {
        List<Object> list = new ArrayList<>();
        list.add(row("真人认证", "REAL_AUTH", appIsReal(u)));
        list.add(row("实名认证", "REAL_NAME_AUTH", MatchApi.intOf(u.extra.get("realNameAuth"))));
        list.add(row("资料完善", "WANSHAN_AUTH", u.iswanshan == 1 && !u.pic.isEmpty() ? 2 : 0));
        list.add(row("语音签名", "VOICE", TalentsApi.str(u.extra.get("voiceSignature")).isEmpty() ? 0 : 2));
        list.add(row("学历认证", "EDU_AUTH", MatchApi.intOf(u.extra.get("eduAuth"))));
        list.add(row("车辆认证", "CAR_AUTH", MatchApi.intOf(u.extra.get("carAuth"))));
        list.add(row("房产认证", "HOUSE_AUTH", MatchApi.intOf(u.extra.get("houseAuth"))));
        return list;
    }

    /** The real-person state as the app reads it (0 none, 1 under review, 2 done, 3 rejected); the store keeps 2 = under review, 1 = done. */
    public static int appIsReal(User u) {
        int s = MatchApi.intOf(u.extra.get("isReal"));
        return s == 1 ? 2 : s == 2 ? 1 : s;
    }

    /** Refuses a second submission while one is under review or done (state 1 / 2 of the list). */
    private static void open(User u, String key, String doneMsg) {
        int state = MatchApi.intOf(u.extra.get(key));
        if (state == 2) throw ApiError.fail(doneMsg);
        if (state == 1) throw ApiError.fail("认证审核中，请耐心等待");
    }

    /** A picture parameter that must name a file this server stored. */
    private static String picture(Req r, String name, String missing) {
        String url = r.opt(name, "");
        if (!StaticApi.files(r.server).holds(r.server, url)) throw ApiError.fail(missing);
        return url;
    }

    /** A file part that must be there and not empty; it is stored and its URL returned. */
    private static String filePart(Req r, String name, String missing) {
        List<Req.Part> parts = r.files(name);
        if (parts.isEmpty() || parts.get(0).bytes.length == 0) throw ApiError.fail(missing);
        Req.Part p = parts.get(0);
        return StaticApi.files(r.server).put(r.server, p.fileName, p.bytes, p.contentType);
    }

    /** Checks a real name and ID number and binds the number to the caller (one account per number). */
    private static void realName(Req r, User u, String name, String idNum) {
        if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) throw ApiError.fail("请输入正确的姓名");
        if (!validId(idNum)) throw ApiError.fail("请输入正确的身份证号");
        Store st = r.server.store(Store.class, Store::new);
        Long owner = st.idOwners.get(idNum);
        if (owner != null && owner != u.id) throw ApiError.fail("该身份证号已被其他账号认证");
        st.idOwners.put(idNum, u.id);
        u.extra.put("realName", name);
        u.extra.put("realNameAuth", 1);
    }

    @Override
    public void register(BackendServer s) {
        s.users.decorators.add((u, o) -> {
            o.addProperty("isReal", appIsReal(u));
            o.add("userAuthDtoList", Json.tree(rows(u)));
        });
        s.route(APP_AUTH_LIST, r -> Json.obj("list", rows(r.requireUser())));
        s.route(APP_realNameAuth, r -> {
            User u = r.requireUser();
            open(u, "realNameAuth", "你已完成实名认证");
            realName(r, u, r.str("realName").trim(), r.str("idNum").trim().toUpperCase());
            return Reply.of(0, "已提交认证，请等待审核", null);
        });
        s.route(APP_renzheng_getShiming, r -> {
            r.requireUser();
            return Json.obj("shimingrenzheng", "<p>请填写与身份证一致的姓名和身份证号，并上传身份证正面、反面照片。</p>"
                    + "<p>提交后进入人工审核，审核通过即完成实名认证；一个身份证号只能认证一个账号。</p>");
        });
        s.route(APP_renzheng_save, r -> {
            User u = r.requireUser();
            open(u, "realNameAuth", "你已完成实名认证");
            String name = r.opt("xingming", ""), idNum = r.opt("idcard", "").toUpperCase();
            if (name.isEmpty()) throw ApiError.fail("请输入姓名");
            if (idNum.isEmpty()) throw ApiError.fail("请输入身份证号");
            String front = filePart(r, "zhengimg", "请上传身份证正面");
            String back = filePart(r, "fanimg", "请上传身份证反面");
            realName(r, u, name, idNum);
            u.extra.put("idCardFront", front);
            u.extra.put("idCardBack", back);
            return Reply.of(0, "已提交认证，请等待审核", null);
        });
        s.route(APP_REALAUTH, r -> {
            User u = r.requireUser();
            int state = MatchApi.intOf(u.extra.get("isReal"));
            if (state == 1) throw ApiError.fail("你已完成真人认证");
            if (state == 2) throw ApiError.fail("认证审核中，请耐心等待");
            String selfie = picture(r, "realPic", "请先上传图片");
            String image = r.opt("image", "");
            if (!image.isEmpty()) image = picture(r, "image", "请先上传图片");
            u.extra.put("realPic", selfie);
            u.extra.put("realImage", image);
            u.extra.put("isReal", 2);
            return Reply.of(0, "已提交认证，请等待审核", null);
        });
        s.route(APP_renzheng_getShipin, r -> {
            r.requireUser();
            return Json.obj("shipinrenzheng", "<p>请录制一段本人正脸、清晰的短视频，视频将用于真人认证和视频墙展示。</p>"
                    + "<p>提交后进入人工审核，审核期间可重新录制替换。</p>");
        });
        s.route(APP_saveshipin, r -> {
            User u = r.requireUser();
            if (MatchApi.intOf(u.extra.get("shipinAuth")) == 2) throw ApiError.fail("你已完成视频认证");
            String url = filePart(r, "image", "请先录制视频");
            u.extra.put("video", url);
            u.extra.put("videostate", 0);
            u.extra.put("shipinAuth", 1);
            return Reply.of(0, "上传成功，请等待审核", url);
        });
        s.route(APP_eduAuth, r -> {
            User u = r.requireUser();
            open(u, "eduAuth", "你已完成学历认证");
            String school = r.opt("school", ""), education = r.opt("education", "");
            if (school.isEmpty()) throw ApiError.fail("毕业院校不能为空");
            if (education.isEmpty()) throw ApiError.fail("学历不能为空");
            String image = picture(r, "image", "请上传毕业证书照片");
            String image2 = picture(r, "image2", "请上传手持毕业证书照片");
            u.extra.put("eduAuthData", Json.map("school", school, "education", education, "image", image, "image2", image2));
            u.extra.put("eduAuth", 1);
            return Reply.of(0, "已提交认证，请等待审核", null);
        });
        s.route(APP_carAuth, r -> {
            User u = r.requireUser();
            open(u, "carAuth", "你已完成车辆认证");
            String brand = r.opt("carBrand", "");
            if (brand.isEmpty()) throw ApiError.fail("品牌/型号不能为空");
            String image = picture(r, "image", "请上传行驶证正面照片");
            String image2 = picture(r, "image2", "请上传手持行驶证照片");
            u.extra.put("carAuthData", Json.map("carBrand", brand, "image", image, "image2", image2));
            u.extra.put("carAuth", 1);
            return Reply.of(0, "已提交认证，请等待审核", null);
        });
        s.route(APP_houseAuth, r -> {
            User u = r.requireUser();
            open(u, "houseAuth", "你已完成房产认证");
            String image = picture(r, "image", "请上传房产证正面照片");
            String image2 = picture(r, "image2", "请上传手持房产证照片");
            u.extra.put("houseAuthData", Json.map("image", image, "image2", image2));
            u.extra.put("houseAuth", 1);
            return Reply.of(0, "已提交认证，请等待审核", null);
        });
        s.route(GET_RULES, r -> {
            r.requireUser();
            return Json.obj("levelRuleTitle", "等级规则",
                    "levelRules", "男用户等级按累计消费的钻石计算，女神等级按累计收益的钻石计算；等级越高，展示的标识越醒目。",
                    "scoreRuleTitle", "积分规则",
                    "scoreRules", "每消费或收益1钻石计1积分，积分累计后自动升级，不会因提现或消费而降低。");
        });
    }

    private static Object row(String name, String nameEn, int status) {
        return Json.obj("authName", name, "authNameEn", nameEn, "logo", "", "status", status);
    }

    /** 18 characters: 17 digits and the GB 11643 check character (digit or X), birth date plausible. */
    static boolean validId(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int month = Integer.parseInt(id.substring(10, 12)), day = Integer.parseInt(id.substring(12, 14));
        if (month < 1 || month > 12 || day < 1 || day > 31) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        return ID_CHECK.charAt(sum % 11) == id.charAt(17);
    }
}
