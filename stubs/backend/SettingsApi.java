// Stand-in backend (stubs/backend): the profile editor (EditDataActivity and the screens it opens),
// the settings screens opened from the mine tab (FunctionSetActivity, SettingActivity,
// PrivateSettingActivity, ChargeSettingsActivity, MobileShowConfigActivity, SetSayHiActivity,
// GreetingActivity), help and feedback, the version check and the agreement/rule texts.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.*;

/**
 * Settings area. Profile fields live on the {@link User} (nick, sex, pic, birthday) and in its
 * {@code extra} under the names the profile beans read (mysign, xingxiang, biaoqianname, shengao,
 * tizhong, zhiyename, nianshouru, address, voiceSignature ...), so APP_getMessage and every
 * profile others see carry them. The pick lists (heights, weights, jobs, incomes, tags), the
 * prompts to read aloud, the help entries, the latest app version and the agreement texts are data
 * this store holds. Feedback is kept per user.
 */
public final class SettingsApi implements Area {
    static final int MAX_PHOTOS = 6, MAX_TAGS = 15, NICK_MAX = 8, SIGN_MAX = 50, FEEDBACK_MAX = 300, VOICE_MAX_SECONDS = 60;

    /** One pick-list option. */
    record Option(int id, String value) {
    }

    /** One help entry: its category (APP_helplist type), title and answer. */
    record Help(String type, String title, String content) {
    }

    /** One piece of feedback. */
    record Feedback(long userId, String text, List<String> images, long at) {
    }

    public static final class Store {
        final List<Option> heights = new ArrayList<>(), weights = new ArrayList<>(), incomes = new ArrayList<>();
        /** Job group name → {code, name} of its jobs. */
        final Map<String, List<String[]>> jobs = new LinkedHashMap<>();
        final List<Option> personality = new ArrayList<>(), interests = new ArrayList<>();
        final List<String> prompts = List.of("今天的阳光很好，我想和你分享一首喜欢的歌。",
                "如果可以，我想和你一起去看一次海边的日出。",
                "我喜欢安静的夜晚，也喜欢热闹的周末。");
        final List<Help> help = new ArrayList<>();
        final List<Feedback> feedback = new ArrayList<>();
        /** The newest release: version code, name, whether older versions must update, notes. */
        public int latestVerint = 429;
        public String latestVername = "4.2.9";
        public boolean forced;
        public String releaseNotes = "修复已知问题，提升稳定性。";
        /** Agreement key → HTML text. */
        final Map<String, String> texts = new LinkedHashMap<>();

        Store() {
            for (int cm = 150; cm <= 200; cm++) heights.add(new Option(cm, cm + "cm"));
            for (int kg = 40; kg <= 100; kg++) weights.add(new Option(kg, kg + "kg"));
            String[] inc = {"5万以下", "5-10万", "10-20万", "20-30万", "30-50万", "50万以上"};
            for (int i = 0; i < inc.length; i++) incomes.add(new Option(i + 1, inc[i]));
            jobs.put("IT/互联网", List.of(new String[]{"101", "程序员"}, new String[]{"102", "产品经理"}, new String[]{"103", "设计师"}));
            jobs.put("教育/医疗", List.of(new String[]{"201", "教师"}, new String[]{"202", "医生"}, new String[]{"203", "护士"}));
            jobs.put("其他", List.of(new String[]{"301", "自由职业"}, new String[]{"302", "学生"}));
            String[] p = {"温柔", "幽默", "直率", "文艺", "阳光", "安静", "独立", "可爱"};
            for (int i = 0; i < p.length; i++) personality.add(new Option(i + 1, p[i]));
            String[] q = {"旅行", "美食", "电影", "健身", "音乐", "摄影", "阅读", "游戏", "宠物", "舞蹈", "烘焙", "登山"};
            for (int i = 0; i < q.length; i++) interests.add(new Option(101 + i, q[i]));
            help.add(new Help("6", "如何修改资料？", "在“我的”页点击头像进入编辑资料，逐项修改后自动保存。"));
            help.add(new Help("6", "如何设置私信价格？", "在设置中打开收费设置，选择消息、语音、视频的价格。"));
            help.add(new Help("1", "充值未到账怎么办？", "请在钱包中查看订单状态，未支付的订单不会到账。"));
            help.add(new Help("2", "如何进行真人认证？", "在我的认证中选择真人认证，按提示完成拍摄。"));
            help.add(new Help("3", "如何举报骚扰用户？", "在对方主页右上角选择举报，填写原因后提交。"));
            texts.put("yonghuxieyi", "<h3>用户协议</h3><p>使用本应用即表示你同意遵守平台规则。</p>");
            texts.put("yinsixieyi", "<h3>隐私政策</h3><p>我们只在提供服务所需的范围内使用你的信息。</p>");
            texts.put("authagreement", "<h3>认证规则</h3><p>认证资料仅用于核实身份，审核通过后展示认证标识。</p>");
            texts.put("charmgreement", "<h3>收费规则</h3><p>设置价格后，对方与你私信或通话时按所设价格支付钻石。</p>");
            texts.put("invitegreement", "<h3>邀请规则</h3><p>好友通过你的邀请码注册后计入你的邀请。</p>");
            texts.put("wmagreement", "<h3>文明公约</h3><p>请文明交友，禁止发布违法违规内容。</p>");
            texts.put("platformconduct", "<h3>平台行为规范</h3><p>直播与互动须遵守平台行为规范。</p>");
            texts.put("liveservice", "<h3>直播服务协议</h3><p>开通直播即同意本服务协议。</p>");
            texts.put("livemanagement", "<h3>直播管理规范</h3><p>违反规范的直播间将被处理。</p>");
        }
    }

    public static Store store(BackendServer s) {
        return s.store(Store.class, Store::new);
    }

    static Store store(Req r) {
        return store(r.server);
    }

    static String str(User u, String key) {
        return TalentsApi.str(u.extra.get(key));
    }

    @Override
    public void register(BackendServer s) {
        // What the profile beans read that the account does not name the same way.
        s.users.decorators.add((u, o) -> {
            o.addProperty("birthday", u.birthday);
            if (!o.has("giftfunction")) o.addProperty("giftfunction", 1);
            if (!str(u, "voiceSignature").isEmpty())
                o.add("signatureDto", Json.obj("voiceUrl", str(u, "voiceSignature"), "status", "2", "seconds", str(u, "voiceSignatureSeconds")));
            if (!o.has("vipMap"))
                o.add("vipMap", Json.obj("isVip", u.isVip() ? "1" : "0", "vipEndDate", str(u, "vipEndDate")));
            if (!o.has("userAuthDtoList")) o.add("userAuthDtoList", Json.tree(AuthApi.rows(u)));
        });
        profile(s);
        settings(s);
        greetings(s);
        help(s);
        texts(s);
    }

    // ---- the profile editor -------------------------------------------------------------

    private void profile(BackendServer s) {
        s.route(APP_UPPIC_NEW, r -> {
            User u = r.requireUser();
            u.pic = r.str("image");
            return Reply.of(0, "头像修改成功", u.pic);
        });
        s.route(APP_upxingxiang, r -> {
            User u = r.requireUser();
            String pics = r.str("pic");
            List<String> list = new ArrayList<>(Arrays.asList(pics.split(",")));
            list.removeIf(String::isBlank);
            if (list.size() > MAX_PHOTOS) throw ApiError.fail("最多上传" + MAX_PHOTOS + "张形象照");
            String joined = String.join(",", list);
            u.extra.put("xingxiang", joined);
            return Reply.of(0, "上传成功", joined);
        });
        s.route(APP_delxxpic, r -> {
            User u = r.requireUser();
            String pic = r.str("pic");
            List<String> list = new ArrayList<>(Arrays.asList(str(u, "xingxiang").split(",")));
            if (!list.remove(pic)) throw ApiError.fail("照片不存在");
            u.extra.put("xingxiang", String.join(",", list));
            return Reply.of(0, "删除成功", null);
        });
        s.route(APP_upnick, r -> {
            User u = r.requireUser();
            String nick = r.opt("nick", "");
            if (nick.isEmpty()) throw ApiError.fail("昵称不能为空");
            if (nick.length() > NICK_MAX) throw ApiError.fail("昵称最多" + NICK_MAX + "个字");
            PostsApi.checkText(nick, NICK_MAX);
            for (User other : r.server.users.all())
                if (other.id != u.id && other.nick.equals(nick)) throw ApiError.fail("该昵称已被使用");
            u.nick = nick;
            return Reply.of(0, "修改成功", null);
        });
        s.route(APP_upsex, r -> {
            User u = r.requireUser();
            String sex = r.str("sex");
            if (!sex.equals("1") && !sex.equals("2")) throw ApiError.fail("参数有误");
            if (u.sex != 0) throw ApiError.fail("性别设置后不能修改");
            u.sex = Integer.parseInt(sex);
            return Reply.of(0, "修改成功", null);
        });
        s.route(APP_upmysign, r -> {
            User u = r.requireUser();
            String sign = r.opt("mysign", "");
            if (sign.isEmpty()) throw ApiError.fail("签名不能为空");
            if (sign.length() > SIGN_MAX) throw ApiError.fail("签名最多" + SIGN_MAX + "字");
            PostsApi.checkText(sign, SIGN_MAX);
            u.extra.put("mysign", sign);
            return Reply.of(0, "修改成功", null);
        });
        s.route(APP_upbirthday, r -> {
            User u = r.requireUser();
            LocalDate d;
            try {
                d = LocalDate.parse(r.str("birthday"));
            } catch (RuntimeException e) {
                throw ApiError.fail("请选择正确的生日");
            }
            if (d.isAfter(LocalDate.now().minusYears(18))) throw ApiError.fail("未满18周岁不能使用");
            u.birthday = d.toString();
            return Reply.of(0, "修改成功", null);
        });
        s.route(APP_saveaddress, r -> {
            User u = r.requireUser();
            // The ids name the CityJsonBean tree; the editor sends them empty when no tree is loaded.
            // They are kept; address is their names in that tree, as the editor shows them.
            String province = r.opt("provinceid", ""), city = r.opt("cityid", ""), area = r.opt("areaId", "");
            String address = DiscoveryApi.placeName(province, city, area);
            if (address == null) throw ApiError.fail("请选择城市");
            u.extra.put("provinceid", province);
            u.extra.put("cityid", city);
            u.extra.put("areaId", area);
            u.extra.put("address", address);
            return Reply.of(0, "修改成功", null);
        });
        s.route(APP_getShengao, r -> options(r, store(r).heights));
        s.route(APP_getTizhong, r -> options(r, store(r).weights));
        s.route(APP_getNianShouRu, r -> options(r, store(r).incomes));
        s.route(APP_upshengao, r -> pick(r, "shengao", store(r).heights, "请选择身高"));
        s.route(APP_uptizhong, r -> pick(r, "tizhong", store(r).weights, "请选择体重"));
        s.route(APP_upnianshouru, r -> pick(r, "nianshouru", store(r).incomes, "请选择年收入"));
        s.route(APP_getZhiYe, r -> {
            r.requireUser();
            List<Object> out = new ArrayList<>();
            store(r).jobs.forEach((group, list) -> {
                List<Object> rows = new ArrayList<>();
                for (String[] j : list) rows.add(Json.obj("code", j[0], "name", j[1]));
                out.add(Json.obj("name", group, "zhiyeList", rows));
            });
            return out;
        });
        s.route(APP_upzhiye, r -> {
            User u = r.requireUser();
            String code = r.opt("zhiyecode", "");
            if (code.isEmpty()) throw ApiError.fail("请选择职业");
            for (List<String[]> list : store(r).jobs.values())
                for (String[] j : list)
                    if (j[0].equals(code)) {
                        u.extra.put("zhiyename", j[1]);
                        return Reply.of(0, "修改成功", null);
                    }
            throw ApiError.fail("请选择职业");
        });
        s.route(APP_getBiaoqian, r -> {
            User u = r.requireUser();
            List<String> mine = Arrays.asList(str(u, "biaoqian").split(","));
            return Json.obj("gexing", tags(store(r).personality, mine), "xingqu", tags(store(r).interests, mine));
        });
        s.route(APP_upBiaoqian, r -> {
            User u = r.requireUser();
            String ids = r.opt("biaoqian", "");
            if (ids.isEmpty()) throw ApiError.fail("请选择标签");
            List<String> names = new ArrayList<>(), kept = new ArrayList<>();
            for (String id : ids.split(",")) {
                for (Option o : concat(store(r).personality, store(r).interests))
                    if (String.valueOf(o.id).equals(id.trim()) && !kept.contains(id.trim())) {
                        kept.add(id.trim());
                        names.add(o.value);
                    }
            }
            if (kept.isEmpty()) throw ApiError.fail("请选择标签");
            if (kept.size() > MAX_TAGS) throw ApiError.fail("最多选择" + MAX_TAGS + "个");
            u.extra.put("biaoqian", String.join(",", kept));
            u.extra.put("biaoqianname", String.join(",", names));
            return Reply.of(0, "保存成功", null);
        });
        s.route(APP_randomSignatureOne, r -> {
            List<String> p = store(r).prompts;
            return Json.obj("content", p.get(new Random().nextInt(p.size())));
        });
        s.route(APP_voiceSignature, r -> {
            User u = r.requireUser();
            String url = r.str("voiceUrl");
            int seconds = r.integer("seconds", 0);
            if (seconds < 1) throw ApiError.fail("录音时间太短");
            if (seconds > VOICE_MAX_SECONDS) throw ApiError.fail("录音最长" + VOICE_MAX_SECONDS + "秒");
            u.extra.put("voiceSignature", url);
            u.extra.put("voiceSignatureSeconds", String.valueOf(seconds));
            return Reply.of(0, "语音签名已保存", null);
        });
    }

    private static Object options(Req r, List<Option> list) {
        r.requireUser();
        List<Object> out = new ArrayList<>();
        for (Option o : list) out.add(Json.obj("id", o.id, "value", o.value));
        return out;
    }

    private static Reply pick(Req r, String key, List<Option> list, String missing) {
        User u = r.requireUser();
        int id = r.integer(key, -1);
        for (Option o : list)
            if (o.id == id) {
                u.extra.put(key, o.value);
                return Reply.of(0, "修改成功", null);
            }
        throw ApiError.fail(missing);
    }

    private static List<Object> tags(List<Option> list, List<String> mine) {
        List<Object> out = new ArrayList<>();
        for (Option o : list) out.add(Json.obj("id", o.id, "name", o.value, "isselect", mine.contains(String.valueOf(o.id)) ? 1 : 0));
        return out;
    }

    private static List<Option> concat(List<Option> a, List<Option> b) {
        List<Option> out = new ArrayList<>(a);
        out.addAll(b);
        return out;
    }

    // ---- privacy, charges, gifts ----------------------------------------------------------

    private static int flag(User u, String key, int def) {
        return MatchApi.intOf(u.extra.getOrDefault(key, def));
    }

    private static JsonObject privacy(User u) {
        return Json.obj("hiddenGuardMe", String.valueOf(flag(u, "hiddenGuardMe", 0)),
                "hiddenMyGuard", String.valueOf(flag(u, "hiddenMyGuard", 0)),
                "hiddenArea", String.valueOf(flag(u, "hiddenArea", 1)),
                "hiddenRank", String.valueOf(flag(u, "hiddenRank", 0)));
    }

    private void settings(BackendServer s) {
        s.route(APP_USERSETTING_GET, r -> privacy(r.requireUser()));
        s.route(APP_USERSETTING, r -> {
            User u = r.requireUser();
            String key = switch (r.str("type")) {
                case "1" -> "hiddenGuardMe";
                case "2" -> "hiddenMyGuard";
                case "5" -> "hiddenRank";
                default -> throw ApiError.fail("参数有误");
            };
            u.extra.put(key, flag(u, key, 0) == 1 ? 0 : 1);
            return Reply.of(0, "成功", privacy(u));
        });
        s.route(APP_AREA_UPDATE, r -> {
            User u = r.requireUser();
            int v = r.integer("value", 0);
            if (v < 1 || v > 3) throw ApiError.fail("参数有误");
            u.extra.put("hiddenArea", v);
            return Reply.of(0, "设置成功", privacy(u));
        });
        s.route(APP_UPDATE_STEALTH, r -> {
            User u = r.requireUser();
            // The privacy screen sends 2 to go invisible and 1 to be seen again.
            int v = r.integer("isStealth", -1);
            if (v != 1 && v != 2) throw ApiError.fail("参数有误");
            u.extra.put("isStealth", v);
            return Reply.of(0, v == 2 ? "已开启隐身" : "已关闭隐身", null);
        });
        s.route(SET_ANONYMOUS, r -> {
            User u = r.requireUser();
            int v = r.integer("state", -1);
            if (v != 0 && v != 1) throw ApiError.fail("参数有误");
            if (r.longValue("userId", u.id) != u.id) throw ApiError.fail("只能设置自己的账号");
            u.extra.put("anonymous", v);
            return Reply.of(0, v == 1 ? "已开启匿名" : "已关闭匿名", null);
        });
        s.route(APP_appshezhi_liwu, r -> {
            User u = r.requireUser();
            int v = r.integer("leixing", 0);
            if (v != 1 && v != 2) throw ApiError.fail("参数有误");
            u.extra.put("giftfunction", v);
            return Reply.of(0, v == 1 ? "已开启礼物功能" : "已关闭礼物功能", String.valueOf(v));
        });
        s.route(APP_explainAndSubsidy, r -> Json.obj(
                "fuli_desc", "新人女神前7天每接听1分钟视频额外获得补贴钻石。",
                "jinbi_desc", "对方按你设置的价格支付钻石，收益计入你的魅力值。"));
        s.route(APP_priceSetting, r -> {
            User u = r.requireUser();
            JsonObject user = r.server.users.toJson(u);
            user.addProperty("messagePrice", str(u, "messagePrice").isEmpty() ? "0" : str(u, "messagePrice"));
            user.addProperty("voicePrice", str(u, "voicePrice").isEmpty() ? "0" : str(u, "voicePrice"));
            user.addProperty("videoPrice", str(u, "videoPrice").isEmpty() ? "0" : str(u, "videoPrice"));
            user.addProperty("voiceStatus", flag(u, "voiceStatus", 1));
            user.addProperty("videoStatus", flag(u, "videoStatus", 1));
            JsonObject lists = new JsonObject();
            for (int type = 1; type <= 3; type++) lists.add(String.valueOf(type), Json.tree(priceTiers(type)));
            return Json.obj("explain", store(r).texts.get("charmgreement"), "user", user, "priceList", lists);
        });
        s.route(APP_saveMessagePrice, r -> {
            User u = r.requireUser();
            int type = r.integer("type", 0);
            if (type < 1 || type > 3) throw ApiError.fail("参数有误");
            String price = r.str("price");
            Map<String, Object> tier = null;
            for (Map<String, Object> t : priceTiers(type)) if (t.get("price").equals(price)) tier = t;
            if (tier == null) throw ApiError.fail("价格不在可选范围内");
            if (MatchApi.intOf(tier.get("charmLevel")) > charmLevel(u)) throw ApiError.fail("魅力等级不足，无法设置该价格");
            u.extra.put(type == 1 ? "messagePrice" : type == 2 ? "voicePrice" : "videoPrice", price);
            return Reply.of(0, "设置成功", null);
        });
        s.route(App_updateMessageStatus, r -> {
            User u = r.requireUser();
            String key = switch (r.str("type")) {
                case "1" -> "voiceStatus";
                case "2" -> "videoStatus";
                default -> throw ApiError.fail("参数有误");
            };
            int now = flag(u, key, 1) == 1 ? 0 : 1;
            u.extra.put(key, now);
            return Reply.of(0, now == 1 ? "已开启" : "已关闭", null);
        });
        s.route(APP_SHOW_MOBILE_RULE, r -> {
            User u = r.requireUser();
            int intimacy = r.integer("intimacyLook", -1);
            if (intimacy < 0) throw ApiError.fail("请输入亲密度");
            // 1 shows my phone/WeChat to others, 2 hides them (0: never set, shown).
            int wechat = r.integer("isLookWechat", 0), mobile = r.integer("isLookMobile", 0);
            if (mobile < 0 || mobile > 2 || wechat < 0 || wechat > 2) throw ApiError.fail("参数有误");
            boolean wasHidden = flag(u, "isLookMobile", 0) == 2;
            u.extra.put("intimacyLook", intimacy);
            u.extra.put("isLookWechat", wechat);
            u.extra.put("isLookMobile", mobile);
            String msg = wasHidden == (mobile == 2) ? "保存成功" : mobile == 2 ? "开启隐藏成功" : "关闭隐藏成功";
            return Reply.of(0, msg, null);
        });
        s.route(APP_ADD_UNLOCK_ZONE_GIFT, r -> {
            User u = r.requireUser();
            if (r.longValue("userId", u.id) != u.id) throw ApiError.fail("只能设置自己的账号");
            long gift = r.longValue("giftId", 0);
            if (gift <= 0) throw ApiError.fail("请选择礼物");
            u.extra.put("unlockGiftId", gift);
            return Reply.of(0, "保存成功", null);
        });
    }

    /** Charm level from charm value: one level per 1000. */
    static int charmLevel(User u) {
        return (int) (u.charmvalue / 1000);
    }

    /** The price tiers of a charge type (1 message, 2 voice, 3 video): free and the first price for all, higher prices need a higher charm level. */
    static List<Map<String, Object>> priceTiers(int type) {
        int[] prices = type == 1 ? new int[]{0, 2, 5, 10} : new int[]{0, 50, 100, 200};
        String[] names = {"免费", "初级", "中级", "高级"};
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < prices.length; i++)
            out.add(Json.map("id", type * 10 + i, "name", names[i], "price", String.valueOf(prices[i]),
                    "surfaceName", prices[i] == 0 ? "免费" : prices[i] + "钻石/" + (type == 1 ? "条" : "分钟"),
                    "charmLevel", Math.max(0, i - 1), "type", type));
        return out;
    }

    // ---- greetings -------------------------------------------------------------------------

    private void greetings(BackendServer s) {
        s.route(getSayHiList, r -> {
            User u = r.requireUser();
            Object set = u.extra.get("sayHi");
            return set == null ? new ArrayList<>() : set;
        });
        s.route(setSayHiDefault, r -> {
            User u = r.requireUser();
            JsonElement body = r.json();
            if (body == null || !body.isJsonArray()) throw ApiError.fail("参数有误");
            List<Object> set = new ArrayList<>();
            int texts = 0;
            for (JsonElement e : (JsonArray) body) {
                JsonObject g = e.getAsJsonObject();
                int type = g.has("sayType") ? g.get("sayType").getAsInt() : 1;
                String content = g.has("content") && !g.get("content").isJsonNull() ? g.get("content").getAsString().trim() : "";
                if (content.isEmpty()) continue;
                if (type != 2) {
                    texts++;
                    if (type == 1) PostsApi.checkText(content, 100);
                }
                set.add(Json.map("sayType", type, "content", content));
            }
            if (set.isEmpty() || ((Map<?, ?>) set.get(0)).get("sayType").equals(2) == false) throw ApiError.fail("请选择拍照交换图片");
            if (texts > 3) throw ApiError.fail("最多设置3条招呼");
            u.extra.put("sayHi", set);
            return Reply.of(0, "保存成功", null);
        });
        s.route(setSayHiDefaultSingle, r -> {
            User u = r.requireUser();
            String content = r.opt("content", "");
            if (content.isEmpty()) throw ApiError.fail("文字不能都为空");
            PostsApi.checkText(content, 100);
            u.extra.put("sayHiText", content);
            return Reply.of(0, "保存成功", null);
        });
    }

    // ---- help, feedback, version ------------------------------------------------------------

    private void help(BackendServer s) {
        s.route(APP_helplist, r -> {
            String title = r.opt("title", "");
            String type = r.opt("type", "");
            List<Object> out = new ArrayList<>();
            int id = 0;
            for (Help h : store(r).help) {
                id++;
                if (!title.isEmpty() ? h.title.contains(title) : h.type.equals(type))
                    out.add(Json.obj("id", id, "title", h.title, "content", h.content));
            }
            return out;
        });
        s.route(APP_appshezhi_yijian, r -> {
            User u = r.requireUser();
            String text = r.opt("neirong", "");
            if (text.isEmpty()) throw ApiError.fail("请输入你要反馈的意见");
            if (text.length() > FEEDBACK_MAX) throw ApiError.fail("最多输入" + FEEDBACK_MAX + "字");
            List<Req.Part> parts = r.files("image");
            if (parts.size() > 6) throw ApiError.fail("最多上传6张图片");
            List<String> urls = new ArrayList<>();
            for (Req.Part p : parts) urls.add(StaticApi.files(r.server).put(r.server, p.fileName, p.bytes, p.contentType));
            store(r).feedback.add(new Feedback(u.id, text, urls, System.currentTimeMillis()));
            return Reply.of(0, "反馈成功，感谢你的意见", String.valueOf(store(r).feedback.size()));
        });
        s.route(APP_appversion, r -> {
            r.requireUser();
            Store st = store(r);
            int verint = r.integer("verint", 0);
            if (verint >= st.latestVerint) return Reply.of(0, "已是最新版本", null);
            String url = r.server.baseUrl() + "files/app-" + st.latestVerint + ".apk";
            return Json.obj("content", st.releaseNotes, "updatestate", st.forced ? 1 : 2, "url", url, "urlnew", url,
                    "verint", String.valueOf(st.latestVerint), "vername", st.latestVername);
        });
    }

    /** Feedback a user sent, oldest first. */
    public static List<String> feedbackOf(BackendServer s, long userId) {
        List<String> out = new ArrayList<>();
        for (Feedback f : store(s).feedback) if (f.userId == userId) out.add(f.text);
        return out;
    }

    // ---- agreement and rule texts -----------------------------------------------------------

    private void texts(BackendServer s) {
        s.route(APP_yonghuxieyi, r -> Reply.of(0, "", Json.obj("yonghuxieyi", store(r).texts.get("yonghuxieyi"))));
        s.route(APP_yinsixieyi, r -> Reply.of(0, "", Json.obj("yinsixieyi", store(r).texts.get("yinsixieyi"))));
        s.route(APP_AUTHAGREEMENT, r -> Json.obj("authagreement", store(r).texts.get("authagreement")));
        s.route(APP_CHARMGREEMENT, r -> Json.obj("charmgreement", store(r).texts.get("charmgreement")));
        s.route(APP_INVITEGREEMENT, r -> Json.obj("invitegreement", store(r).texts.get("invitegreement")));
        s.route(APP_WMAGREEMENT, r -> Json.obj("text", store(r).texts.get("wmagreement")));
        s.route(APP_PLATFORMCONDUCTSTANDARD, r -> Json.obj("text", store(r).texts.get("platformconduct")));
        s.route(APP_LIVESERVICEAGREEMENT, r -> Json.obj("text", store(r).texts.get("liveservice")));
        s.route(APP_LIVEMANAGEMENTSTANDARD, r -> Json.obj("text", store(r).texts.get("livemanagement")));
    }
}
