// Stand-in backend (stubs/backend): the wallet (balances, income, ledgers), recharge and VIP orders,
// withdrawals with their payout accounts, income conversion, the gold-coin exchange mall, nobility
// tiers and the dress-up shop (avatar frames, mounts).
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.*;

/**
 * Wallet area. Diamonds ({@link User#diamonds}) are bought with money or received; what a user pays
 * another (gift, beckon, paid reply) becomes the receiver's charm and as many gold coins of income
 * ({@link User#jinbi}, see {@link #earned}). Gold coins are withdrawn at {@link #GOLD_PER_YUAN} a yuan
 * to a bound account, converted to diamonds one for one, or spent in the exchange mall. Every move
 * is kept in a per-user ledger, and every record list and income figure is read from it. Recharge and
 * VIP are paid with money: they create an {@link Orders} order that stays unpaid, so nothing is
 * credited; an order confirmed paid is credited once when the wallet is next read.
 */
public final class WalletApi implements Area {
    static final String GOLD = "jinbi", CHARM = "meili", FREETIME = "freetime", CONVERT = "duihuan", RECHARGE = "chongzhi";
    /** Income categories of {@link #earned} (the female income page's rows). */
    public static final String TEXT = "text", CALL = "call", GIFT = "gift", SUBSIDY = "subsidy", OTHER = "other";
    static final int GOLD_PER_YUAN = 10;
    static final int RECHARGE_RATIO = 10;
    /** Recharge packages: id, yuan, diamonds given on top. */
    static final int[][] PACKAGES = {{1, 6, 0}, {2, 30, 20}, {3, 98, 100}};
    /** Withdrawal options: id, yuan. */
    static final int[][] CASH = {{1, 10}, {2, 50}, {3, 100}};
    /** Exchange mall: id, gold coins, diamonds. */
    static final int[][] EXCHANGE = {{1, 100, 10}, {2, 500, 55}, {3, 1000, 120}};
    /** VIP plans: id, name, months, price (yuan). */
    static final Object[][] VIP = {{1, "普通会员", 1, 30.0}, {2, "高级会员", 3, 78.0}, {8, "年度会员", 12, 238.0}};
    /** Nobility tiers: id, name, spending to reach (diamonds). */
    static final Object[][] NOBILITY = {{1, "骑士", 1000}, {2, "子爵", 5000}, {3, "伯爵", 20000}, {4, "公爵", 50000}};
    /** Shop goods: id, type (1 mount, 2 frame), name, price (diamonds), days. */
    static final Object[][] GOODS = {{1, 2, "星光头像框", 100, 7}, {2, 2, "玫瑰头像框", 300, 30},
            {11, 1, "白马座驾", 200, 7}, {12, 1, "跑车座驾", 800, 30}};

    static final class Entry {
        final String kind, text, category, other, pic;
        final long amount;
        final long at = System.currentTimeMillis();

        Entry(String kind, long amount, String text, String category, String other, String pic) {
            this.kind = kind;
            this.amount = amount;
            this.text = text;
            this.category = category;
            this.other = other;
            this.pic = pic;
        }
    }

    static final class Owned {
        final long id;
        final Object[] good;
        long until;
        boolean worn;

        Owned(long id, Object[] good) {
            this.id = id;
            this.good = good;
        }
    }

    static final class Store {
        final Map<Long, List<Entry>> ledger = new HashMap<>();
        final Map<Long, Map<String, String>> accounts = new HashMap<>();
        final Map<Long, List<Owned>> owned = new HashMap<>();
        final List<String> settled = new ArrayList<>();
        long nextOwned = 1;
    }

    static Store store(BackendServer s) {
        return s.store(Store.class, Store::new);
    }

    /** Records one move of a user's {@code kind} (positive in, negative out). */
    public static void record(BackendServer s, User u, String kind, long amount, String text) {
        add(s, u, new Entry(kind, amount, text, "", "", ""));
    }

    private static void add(BackendServer s, User u, Entry e) {
        store(s).ledger.computeIfAbsent(u.id, k -> new ArrayList<>()).add(e);
    }

    /**
     * {@code to} was paid {@code amount} diamonds' worth by {@code from} (its charm was raised by the
     * caller): the same in gold coins is {@code to}'s income, and both moves are recorded; a gift
     * ({@code giftName} not null) is also listed as sent and received.
     */
    public static void earned(BackendServer s, User to, User from, long amount, String category, String text, String giftName) {
        to.jinbi += amount;
        add(s, to, new Entry(CHARM, amount, text, category, from.nick, ""));
        add(s, to, new Entry(GOLD, amount, text, category, from.nick, ""));
        if (giftName != null) {
            add(s, to, new Entry("gift_in", amount, giftName, category, from.nick + "\n" + from.pic, ""));
            add(s, from, new Entry("gift_out", amount, giftName, category, to.nick + "\n" + to.pic, ""));
        }
    }

    @Override
    public void register(BackendServer s) {
        s.users.decorators.add((u, o) -> {
            Owned frame = worn(s, u, 2);
            o.addProperty("headWear", frame == null ? "" : pic(frame.good));
            o.addProperty("toushiSvga", frame == null ? "" : svga(frame.good));
        });
        s.route(APP_wallet_list, r -> {
            User u = settle(r);
            return Json.obj("zuanshi", String.valueOf(u.diamonds), "jinbi", String.valueOf(u.jinbi),
                    "meili", String.valueOf(u.charmvalue), "xianjin", yuan(u.jinbi), "duihuan", String.valueOf(u.jinbi));
        });
        s.route(APP_FEMALE_INCOME, r -> {
            User u = r.requireUser();
            LocalDate today = LocalDate.now();
            double week = 0;
            for (Entry e : entries(r, u, GOLD)) if (e.amount > 0 && !day(e).isBefore(today.minusDays(6))) week += e.amount;
            return Json.obj("todayIncome", income(r, u, today, null), "yesterdayIncome", income(r, u, today.minusDays(1), null),
                    "weekIncome", week, "dailyDetails", List.of(daily(r, u, "今天", today), daily(r, u, "昨天", today.minusDays(1))));
        });
        s.route(APP_getRechargeAmountList, r -> {
            User u = settle(r);
            List<Object> list = new ArrayList<>();
            for (int[] p : PACKAGES) list.add(Json.obj("id", p[0], "money", (double) p[1], "diamonds", p[1] * RECHARGE_RATIO,
                    "give", p[2], "name", p[1] * RECHARGE_RATIO + "钻石"));
            return Json.obj("yue", String.valueOf(u.diamonds), "rechargeRatio", String.valueOf(RECHARGE_RATIO), "list", list);
        });
        s.route(APP_diamondRecharge, r -> Reply.of(0, "下单成功", recharge(r, 2)));
        s.route(APP_alipay_diamondRecharge, r -> {
            JsonObject d = recharge(r, 1);
            // The app reads the Alipay order string from msg.
            return Reply.of(0, d.get("orderString").getAsString(), d.get("orderNo").getAsString());
        });
        s.route(GET_TOPUP_REMIND, r -> {
            User u = settle(r);
            int unpaid = 0;
            for (Orders.Order o : Orders.of(r.server).all) if (o.userId == u.id && !o.paid && o.item.startsWith("recharge:")) unpaid++;
            return Json.obj("isShow", unpaid > 0 ? 1 : 0,
                    "content", "你有" + unpaid + "笔充值订单尚未支付，支付完成后钻石才会到账。");
        });
        s.route(APP_COLLECTION_GET, r -> {
            Map<String, String> a = account(r, r.requireUser());
            return Json.obj("aliname", a.getOrDefault("aliname", ""), "aliphonenum", a.getOrDefault("aliphonenum", ""),
                    "bankcardname", a.getOrDefault("bankcardname", ""), "bankcard", a.getOrDefault("bankcard", ""));
        });
        s.route(APP_COLLECTION_UPDATE, r -> {
            User u = r.requireUser();
            String id = r.opt("userid", null);
            if (id != null && r.server.users.find(id) != u) throw ApiError.fail("只能修改自己的提现账户");
            Map<String, String> a = account(r, u);
            String aliname = r.opt("aliname", null), aliphone = r.opt("aliphonenum", null);
            String cardname = r.opt("bankcardname", null), card = r.opt("bankcard", null);
            if (aliname == null && aliphone == null && cardname == null && card == null) throw ApiError.fail("请填写提现账户");
            if ((aliname == null) != (aliphone == null)) throw ApiError.fail("请填写支付宝实名和账号");
            if ((cardname == null) != (card == null)) throw ApiError.fail("请填写持卡人和卡号");
            if (card != null && !card.replace(" ", "").matches("\\d{12,19}")) throw ApiError.fail("银行卡号格式不正确");
            if (aliname != null) {
                a.put("aliname", aliname);
                a.put("aliphonenum", aliphone);
            }
            if (card != null) {
                a.put("bankcardname", cardname);
                a.put("bankcard", card.replace(" ", ""));
            }
            return Reply.of(0, "保存成功", null);
        });
        s.route(APP_cashMoney, r -> {
            User u = r.requireUser();
            List<Object> list = new ArrayList<>();
            for (int[] c : CASH) list.add(Json.obj("id", c[0], "money", String.valueOf(c[1]), "gold", String.valueOf(c[1] * GOLD_PER_YUAN)));
            return Json.obj("withdrawMoney", yuan(u.jinbi), "list", list);
        });
        s.route(APP_addCash, r -> {
            User u = r.requireUser();
            int[] c = find(CASH, r.integer("id", -1), "提现金额不存在");
            String mode = r.str("mode");
            Map<String, String> a = account(r, u);
            String to;
            if (mode.equals("1")) to = a.get("bankcard") == null ? null : "银行卡" + tail(a.get("bankcard"));
            else if (mode.equals("2")) to = a.get("aliphonenum") == null ? null : "支付宝" + a.get("aliphonenum");
            else throw ApiError.fail("请选择提现方式");
            if (to == null) throw ApiError.fail(mode.equals("1") ? "请先绑定银行卡" : "请先绑定支付宝");
            long gold = (long) c[1] * GOLD_PER_YUAN;
            if (u.jinbi < gold) throw ApiError.fail("可提现金额不足");
            u.jinbi -= gold;
            record(r.server, u, GOLD, -gold, "提现" + c[1] + "元到" + to);
            return Reply.of(0, "提现申请已提交", null);
        });
        s.route(APP_duihuanDiamond, r -> {
            User u = r.requireUser();
            long money;
            try {
                money = Long.parseLong(r.str("money"));
            } catch (NumberFormatException e) {
                throw ApiError.fail("请输入整数");
            }
            if (money <= 0) throw ApiError.fail("请输入兑换数量");
            if (u.jinbi < money) throw ApiError.fail("可兑换收益不足");
            u.jinbi -= money;
            u.diamonds += money;
            record(r.server, u, GOLD, -money, "兑换" + money + "钻石");
            record(r.server, u, CONVERT, money, "收益兑换" + money + "钻石");
            return Reply.of(0, "兑换成功", null);
        });
        s.route(APP_EXCHANGELIST, r -> {
            User u = r.requireUser();
            List<Object> list = new ArrayList<>();
            for (int[] e : EXCHANGE) list.add(Json.obj("id", e[0], "image", "", "describe", e[2] + "钻石",
                    "diamondsStr", e[2] + "钻石", "goldCoinStr", e[1] + "金币"));
            return Json.obj("diamonds", String.valueOf(u.diamonds), "list", list);
        });
        s.route(APP_EXCHANGE, r -> {
            User u = r.requireUser();
            int[] e = find(EXCHANGE, r.integer("id", -1), "兑换商品不存在");
            if (u.jinbi < e[1]) throw ApiError.fail("金币不足");
            u.jinbi -= e[1];
            u.diamonds += e[2];
            add(r.server, u, new Entry("exchange", e[2], e[1] + "金币兑换" + e[2] + "钻石", "", String.valueOf(e[1]), ""));
            record(r.server, u, GOLD, -e[1], "兑换" + e[2] + "钻石");
            return Reply.of(0, "兑换成功", null);
        });
        s.route(APP_EXCHANGELOG, r -> {
            User u = r.requireUser();
            List<Object> out = new ArrayList<>();
            for (Entry e : newest(r, u, "exchange")) out.add(Json.obj("image", e.pic, "diamonds", String.valueOf(e.amount), "goldCoin", e.other));
            return Req.slice(out, r.page(), r.integer("pagesize", 10));
        });
        s.route(APP_jinbilist, r -> ledger(r, GOLD));
        s.route(APP_meililist, r -> ledger(r, CHARM));
        s.route(APP_freetimelist, r -> ledger(r, FREETIME));
        s.route(APP_chongzhi_caifulist, r -> {
            User u = settle(r);
            String kind = r.str("leixing").equals("3") ? CONVERT : RECHARGE;
            List<Object> out = new ArrayList<>();
            for (Entry e : newest(r, u, kind)) out.add(Json.obj("neirong", e.text, "qianshu", String.valueOf(e.amount), "time", Users.format(e.at)));
            return Req.slice(out, r.page(), 20);
        });
        s.route(APP_chongzhi_liwulist, r -> {
            User u = r.requireUser();
            String kind = r.str("leixing").equals("2") ? "gift_out" : "gift_in";
            List<Object> out = new ArrayList<>();
            for (Entry e : newest(r, u, kind)) {
                String[] who = e.other.split("\n", 2);
                out.add(Json.obj("mingzi", who[0], "touxiang", who.length > 1 ? who[1] : "", "liwu", e.text, "liwutupian", "",
                        "liwushuliang", 1, "meilishuliang", String.valueOf(e.amount), "shijian", Users.format(e.at)));
            }
            return Req.slice(out, r.page(), 20);
        });
        s.route(APP_VIP_LIST, r -> {
            User u = settle(r);
            JsonObject vip = vipState(r.server, u);
            List<Object> list = new ArrayList<>();
            for (Object[] p : VIP) list.add(Json.obj("id", p[0], "price", p[3], "strKey", p[1], "num", p[2],
                    "priceDay", String.format(Locale.ROOT, "%.2f", (Double) p[3] / days(p))));
            return Json.obj("user", Json.obj("pic", u.pic, "nick", u.nick, "isVip", vip.get("isVip").getAsString(),
                    "vipEndDate", vip.get("vipEndDate").getAsString()), "list", list);
        });
        s.route(APP_openVip, r -> {
            User u = r.requireUser();
            Object[] plan = null;
            for (Object[] p : VIP) if (String.valueOf(p[0]).equals(r.str("id"))) plan = p;
            if (plan == null) throw ApiError.fail("会员套餐不存在");
            String payType = r.str("payType");
            // payType 1 WeChat app, 4 WeChat H5, anything else Alipay.
            return Orders.of(r.server).create(u, "vip:" + plan[0], String.valueOf(plan[3]),
                    payType.equals("1") || payType.equals("4") ? 2 : 1);
        });
        s.route(APP_nobility_list, r -> {
            User u = r.requireUser();
            long spent = spent(r.server, u);
            List<Object> list = new ArrayList<>();
            for (Object[] n : NOBILITY) list.add(Json.obj("id", n[0], "name", n[1], "money", String.valueOf(n[2]),
                    "overNext", String.valueOf(Math.max(0, ((Integer) n[2]) - spent)), "xuanchuan", ""));
            return Json.obj("list", list);
        });
        s.route(APP_getHeadwear, r -> goods(r, 2));
        s.route(APP_getMounts, r -> goods(r, 1));
        s.route(APP_buyMountsOrHeadwear, r -> {
            User u = r.requireUser();
            int type = r.integer("type", 0);
            Object[] g = null;
            for (Object[] x : GOODS) if (String.valueOf(x[0]).equals(r.str("goodid")) && (Integer) x[1] == type) g = x;
            if (g == null) throw ApiError.fail("商品不存在");
            long price = (Integer) g[3];
            if (u.diamonds < price) throw new ApiError(ApiError.NO_BALANCE, "余额不足,请充值");
            u.diamonds -= price;
            List<Owned> mine = store(r.server).owned.computeIfAbsent(u.id, k -> new ArrayList<>());
            Owned o = null;
            for (Owned x : mine) if (x.good == g) o = x;
            if (o == null) mine.add(o = new Owned(store(r.server).nextOwned++, g));
            long now = System.currentTimeMillis();
            o.until = Math.max(o.until, now) + (Integer) g[4] * 86_400_000L;
            record(r.server, u, "zuanshi", -price, "购买" + g[2]);
            return Reply.of(0, "购买成功", null);
        });
        s.route(APP_getMyHeadwear, r -> {
            User u = r.requireUser();
            int type = r.integer("type", 2);
            List<Object> list = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (Owned o : owned(r.server, u, type)) {
                long days = (o.until - now + 86_399_999L) / 86_400_000L;
                list.add(Json.obj("id", o.id, "goodname", o.good[2], "goodpic", pic(o.good), "shengyutime", days + "天",
                        "state", o.worn ? 1 : 2, "svgaAddress", svga(o.good)));
            }
            return Json.obj("list", list);
        });
        s.route(APP_dressupDefault, r -> {
            User u = r.requireUser();
            int type = r.integer("type", 2);
            long id = r.longValue("dressupid", -1);
            List<Owned> mine = owned(r.server, u, type);
            Owned pick = null;
            for (Owned o : mine) if (o.id == id) pick = o;
            if (pick == null) throw ApiError.fail("未拥有该装扮或已过期");
            for (Owned o : mine) o.worn = o == pick;
            return Reply.of(0, "佩戴成功", null);
        });
        s.route(APP_cancelDefault, r -> {
            User u = r.requireUser();
            boolean any = false;
            for (Owned o : owned(r.server, u, r.integer("type", 2))) {
                any |= o.worn;
                o.worn = false;
            }
            if (!any) throw ApiError.fail("当前没有佩戴");
            return Reply.of(0, "已取消佩戴", null);
        });
    }

    // ---- orders -------------------------------------------------------------------------

    private static JsonObject recharge(Req r, int payType) {
        User u = r.requireUser();
        int[] p = find(PACKAGES, r.integer("id", -1), "充值档位不存在");
        double money;
        try {
            money = Double.parseDouble(r.str("money"));
        } catch (NumberFormatException e) {
            throw ApiError.fail("请输入充值金额");
        }
        // A package's own amount gets its extra diamonds; another amount gets the ratio alone.
        long diamonds = (long) (money * RECHARGE_RATIO) + (money == p[1] ? p[2] : 0);
        if (diamonds <= 0) throw ApiError.fail("充值金额太小");
        return Orders.of(r.server).create(u, "recharge:" + diamonds, String.valueOf(money), payType);
    }

    /** The caller, after crediting each recharge order of theirs confirmed paid since (once). */
    private static User settle(Req r) {
        User u = r.requireUser();
        Store st = store(r.server);
        for (Orders.Order o : Orders.of(r.server).all) {
            if (o.userId != u.id || !o.paid || !o.item.startsWith("recharge:") || st.settled.contains(o.orderNo)) continue;
            st.settled.add(o.orderNo);
            long d = Long.parseLong(o.item.substring("recharge:".length()));
            u.diamonds += d;
            record(r.server, u, RECHARGE, d, "充值" + o.money + "元");
        }
        return u;
    }

    /** VIP from paid VIP orders, each adding its plan's days from the later of its payment and the previous end. */
    static JsonObject vipState(BackendServer s, User u) {
        long end = 0;
        for (Orders.Order o : Orders.of(s).all) {
            if (o.userId != u.id || !o.paid || !o.item.startsWith("vip:")) continue;
            for (Object[] p : VIP) if (o.item.equals("vip:" + p[0])) end = Math.max(end, o.createdAt) + days(p) * 86_400_000L;
        }
        boolean vip = end > System.currentTimeMillis();
        return Json.obj("isVip", vip ? "1" : "0", "vipEndDate", vip ? Users.format(end) : "");
    }

    private static int days(Object[] plan) {
        int months = (Integer) plan[2];
        return months == 12 ? 365 : months * 30;
    }

    /** Diamonds spent on goods and money paid (as diamonds at the recharge ratio): the nobility measure. */
    private static long spent(BackendServer s, User u) {
        long total = 0;
        for (Entry e : store(s).ledger.getOrDefault(u.id, List.of())) if (e.kind.equals("zuanshi") && e.amount < 0) total -= e.amount;
        for (Entry e : store(s).ledger.getOrDefault(u.id, List.of())) if (e.kind.equals(RECHARGE)) total += e.amount;
        return total;
    }

    // ---- shop ---------------------------------------------------------------------------

    private static List<Object> goods(Req r, int type) {
        r.requireUser();
        List<Object> out = new ArrayList<>();
        for (Object[] g : GOODS) {
            if ((Integer) g[1] != type) continue;
            JsonObject o = Json.obj("id", g[0], "name", g[2], "imgurl", pic(g), "money", String.valueOf(g[3]), "day", String.valueOf(g[4]));
            if (type == 2) o.addProperty("svgaAddress", svga(g));
            out.add(o);
        }
        return Req.slice(out, r.page(), r.integer("pagesize", 20));
    }

    /** The user's unexpired goods of a type. */
    private static List<Owned> owned(BackendServer s, User u, int type) {
        List<Owned> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Owned o : store(s).owned.getOrDefault(u.id, List.of())) if ((Integer) o.good[1] == type && o.until > now) out.add(o);
        return out;
    }

    private static Owned worn(BackendServer s, User u, int type) {
        for (Owned o : owned(s, u, type)) if (o.worn) return o;
        return null;
    }

    private static String pic(Object[] g) {
        return "http://127.0.0.1/goods/" + g[0] + ".png";
    }

    private static String svga(Object[] g) {
        return "http://127.0.0.1/goods/" + g[0] + ".svga";
    }

    // ---- ledgers ------------------------------------------------------------------------

    private static List<Entry> entries(Req r, User u, String kind) {
        List<Entry> out = new ArrayList<>();
        for (Entry e : store(r.server).ledger.getOrDefault(u.id, List.of())) if (e.kind.equals(kind)) out.add(e);
        return out;
    }

    private static List<Entry> newest(Req r, User u, String kind) {
        List<Entry> out = entries(r, u, kind);
        java.util.Collections.reverse(out);
        return out;
    }

    /** A ledger as the detail lists read it: leixing 1 in, 2 out; newest first, 20 a page. */
    private static List<Object> ledger(Req r, String kind) {
        User u = r.requireUser();
        List<Object> out = new ArrayList<>();
        for (Entry e : newest(r, u, kind)) out.add(Json.obj("leixing", e.amount >= 0 ? 1 : 2, "neirong", e.text,
                "qianshu", String.valueOf(Math.abs(e.amount)), "source", e.other.isEmpty() ? e.text : e.other, "time", Users.format(e.at)));
        return Req.slice(out, r.page(), 20);
    }

    private static LocalDate day(Entry e) {
        return java.time.Instant.ofEpochMilli(e.at).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** Gold-coin income of one day, of one category or (null) all. */
    private static double income(Req r, User u, LocalDate d, String category) {
        double sum = 0;
        for (Entry e : entries(r, u, GOLD)) {
            if (e.amount > 0 && day(e).equals(d) && (category == null || category.equals(e.category))) sum += e.amount;
        }
        return sum;
    }

    private static JsonObject daily(Req r, User u, String title, LocalDate d) {
        return Json.obj("title", title, "date", String.format(Locale.ROOT, "%02d-%02d", d.getMonthValue(), d.getDayOfMonth()),
                "paidTextIncome", income(r, u, d, TEXT), "paidAudioVideoIncome", income(r, u, d, CALL),
                "giftIncome", income(r, u, d, GIFT), "subsidyIncome", income(r, u, d, SUBSIDY), "otherIncome", income(r, u, d, OTHER));
    }

    // ---- helpers ------------------------------------------------------------------------

    private static Map<String, String> account(Req r, User u) {
        return store(r.server).accounts.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
    }

    private static int[] find(int[][] table, int id, String missing) {
        for (int[] row : table) if (row[0] == id) return row;
        throw ApiError.fail(missing);
    }

    private static String yuan(long gold) {
        return String.format(Locale.ROOT, "%.2f", gold / (double) GOLD_PER_YUAN).replaceAll("\\.?0+$", "");
    }

    private static String tail(String card) {
        return "(" + card.substring(Math.max(0, card.length() - 4)) + ")";
    }
}
