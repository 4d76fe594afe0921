// Stand-in backend (stubs/backend): the "my verifications" page (MyAuthenticationActivity), the
// real-name submission (ReallyAuthActivity) and the level rules page (GoddessLevelRuleActivity).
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
 * rows show the state their own submissions record.
 */
public final class AuthApi implements Area {

    static final class Store {
        /** ID number → account that verified with it. */
        final Map<String, Long> idOwners = new HashMap<>();
    }

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK = "10X98765432";

    @Override
    public void register(BackendServer s) {
        s.route(APP_AUTH_LIST, r -> Json.obj("list", rows(r.requireUser())));
        s.route(APP_realNameAuth, r -> {
            User u = r.requireUser();
            int state = MatchApi.intOf(u.extra.get("realNameAuth"));
            if (state == 2) throw ApiError.fail("你已完成实名认证");
            if (state == 1) throw ApiError.fail("认证审核中，请耐心等待");
            String name = r.str("realName").trim();
            String idNum = r.str("idNum").trim().toUpperCase();
            if (!name.matches("[\\u4e00-\\u9fa5·]{2,20}")) throw ApiError.fail("请输入正确的姓名");
            if (!validId(idNum)) throw ApiError.fail("请输入正确的身份证号");
            Store st = r.server.store(Store.class, Store::new);
            Long owner = st.idOwners.get(idNum);
            if (owner != null && owner != u.id) throw ApiError.fail("该身份证号已被其他账号认证");
            st.idOwners.put(idNum, u.id);
            u.extra.put("realName", name);
            u.extra.put("realNameAuth", 1);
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

    /** The verification rows of a user (also the profile's userAuthDtoList). */
    static List<Object> rows(User u) {
        int isReal = MatchApi.intOf(u.extra.get("isReal"));
        List<Object> list = new ArrayList<>();
        list.add(row("真人认证", "REAL_AUTH", isReal == 1 ? 2 : isReal == 2 ? 1 : 0));
        list.add(row("实名认证", "REAL_NAME_AUTH", MatchApi.intOf(u.extra.get("realNameAuth"))));
        list.add(row("资料完善", "WANSHAN_AUTH", u.iswanshan == 1 && !u.pic.isEmpty() ? 2 : 0));
        list.add(row("语音签名", "VOICE", TalentsApi.str(u.extra.get("voiceSignature")).isEmpty() ? 0 : 2));
        list.add(row("学历认证", "EDU_AUTH", MatchApi.intOf(u.extra.get("eduAuth"))));
        list.add(row("车辆认证", "CAR_AUTH", MatchApi.intOf(u.extra.get("carAuth"))));
        list.add(row("房产认证", "HOUSE_AUTH", MatchApi.intOf(u.extra.get("houseAuth"))));
        return list;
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
