package startflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.torteren.secondmoveliveproject.activity.mine.CardBagActivity;
import com.torteren.secondmoveliveproject.activity.mine.CharmDetailListActivity;
import com.torteren.secondmoveliveproject.activity.mine.DressUpMallActivity;
import com.torteren.secondmoveliveproject.activity.mine.ExchangeMallActivity;
import com.torteren.secondmoveliveproject.activity.mine.ExchangeRecordActivity;
import com.torteren.secondmoveliveproject.activity.mine.FreeTimeCallActivity;
import com.torteren.secondmoveliveproject.activity.mine.GoldDetailListActivity;
import com.torteren.secondmoveliveproject.activity.mine.MyDressUpActivity;
import com.torteren.secondmoveliveproject.activity.mine.VipNewActivity;
import com.torteren.secondmoveliveproject.activity.mine.MineNobilityActivity;
import com.torteren.secondmoveliveproject.activity.mine.VipActivity;
import com.torteren.secondmoveliveproject.dialog.FirstRechargeDialog;
import com.torteren.secondmoveliveproject.activity.mine.AccountDetailactivity;
import com.torteren.secondmoveliveproject.activity.mine.DiamondListActivity;
import com.torteren.secondmoveliveproject.activity.mine.fragment.ConversionRecordFragment;
import com.torteren.secondmoveliveproject.activity.mine.fragment.GiftsRecordFragment;
import com.torteren.secondmoveliveproject.activity.mine.fragment.PictureFrameFragment;
import org.robolectric.shadows.ShadowDialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.activity.mine.AddCardActivity;
import com.torteren.secondmoveliveproject.activity.mine.MoneyConversionActivity;
import com.torteren.secondmoveliveproject.activity.mine.MyWalletActivity;
import com.torteren.secondmoveliveproject.activity.mine.RechargeActivity;
import com.torteren.secondmoveliveproject.activity.mine.WithdrawDepositActivity;
import com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper;
import com.yuban.ybapp.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import backend.Orders;
import backend.User;

/** The wallet, payments, VIP and shop (J174–J189), each from the screen that opens it. */
public class WalletJobsTest extends AppScreens {
    /**
     * UserInfoHelper keeps the first application it saw for its context-free getters; each test
     * runs in a new application, so it is pointed at this one (as one run of the app has one).
     */
    @Before
    public void currentApplication() throws Exception {
        Field f = UserInfoHelper.class.getDeclaredField("appContext");
        f.setAccessible(true);
        f.set(null, app());
    }

    /** Signs in and keeps the profile the app caches at login (sex, verification, counts). */
    private static User me(String phone, int sex) {
        User u = signIn(phone);
        u.sex = sex;
        u.nick = "W" + phone.substring(phone.length() - 4);
        return u;
    }

    /** A man who sends {@code to} the gift of catalogue id {@code giftId} (its diamonds go to her). */
    private static void gift(User to, int giftId, String phone) throws Exception {
        User fan = server.users.create(phone);
        fan.nick = "fan" + phone.substring(phone.length() - 3);
        fan.diamonds = 1000;
        assertEquals(0, post(BaseNetWorkAllApi.CHAT_SEND_GIFT, fan, "otherId", String.valueOf(to.id), "giftId", String.valueOf(giftId))
                .get("code").getAsInt());
    }

    /** The hub's mine tab, then the row {@code rowId} on it; returns the screen that row opens. */
    private static <T extends Activity> T fromMine(int rowId, Class<T> screen) throws Exception {
        MainActivity main = hub(new Intent(app(), MainActivity.class));
        idle(300);
        tap(main, R.id.tv_tab_mine);
        idle(1000);
        main.findViewById(rowId).performClick();
        return follow(main, screen);
    }

    /** The screen {@code from} started last, built as Android would start it. */
    private static <T extends Activity> T follow(Activity from, Class<T> screen) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T a = Robolectric.buildActivity(screen, next).setup().get();
        idle(1000);
        return a;
    }

    /** A tap, then the main looper runs (ButterKnife lets the next tap through after that). */
    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    /** The mall's balance line (its rows use the same view id). */
    private static String balance(ExchangeMallActivity mall) {
        try {
            Field f = ExchangeMallActivity.class.getDeclaredField("tvAmount");
            f.setAccessible(true);
            return ((TextView) f.get(mall)).getText().toString();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Row {@code i} of a list, laid out as the screen shows it. */
    private static View row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list.getChildAt(i);
    }

    /** Waits for the toast {@code text}; a timeout names the toast shown last. */
    private static void awaitToast(String text) throws InterruptedException {
        try {
            await(text, () -> text.equals(toast()));
        } catch (AssertionError e) {
            throw new AssertionError("expected toast " + text + ", last was " + toast());
        }
    }

    /** J174: a woman's wallet shows the charm, gold and cash her gifts brought, today's gift income and 提现, not the men's recharge and card bag. */
    @Test
    public void walletShowsBalancesAndIncome() throws Exception {
        User me = me("13600001740", 2);
        hub();
        gift(me, 2, "13600001741");
        gift(me, 1, "13600001742");
        MyWalletActivity w = fromMine(R.id.ll_myWallet, MyWalletActivity.class);
        assertEquals("62", text(w, R.id.tv_meilizhi));
        assertEquals("62", text(w, R.id.tv_jinbi));
        assertEquals("≈6.2元", text(w, R.id.tv_ketixianMoney));
        assertEquals("62", text(w, R.id.tv_today_gold_coin_earnings));
        assertEquals("62", text(w, R.id.tv_gift_value));
        assertEquals("0", text(w, R.id.tv_yesterday_gold_coin_earnings));
        assertTrue(w.findViewById(R.id.tv_tixian).isShown() && w.findViewById(R.id.tv_today_gold_coin_earnings).isShown());
        assertFalse(w.findViewById(R.id.tv_chongzhi).isShown() || w.findViewById(R.id.ll_card_bag).isShown());
    }

    /** J175: a man's wallet offers 充值 (no earnings or 提现); a recharge by Alipay makes an order the pay stand-in leaves unpaid: "支付失败", no diamonds. */
    @Test
    public void rechargeOrderStaysUnpaid() throws Exception {
        User me = me("13600001750", 1);
        me.diamonds = 7;
        hub();
        MyWalletActivity w = fromMine(R.id.ll_myWallet, MyWalletActivity.class);
        assertFalse(w.findViewById(R.id.tv_tixian).isShown() || w.findViewById(R.id.tv_today_gold_coin_earnings).isShown());
        assertTrue(w.findViewById(R.id.tv_chongzhi).isShown());
        tap(w, R.id.tv_chongzhi);
        RechargeActivity r = follow(w, RechargeActivity.class);
        assertEquals("7", text(r, R.id.tv_zhuanshi));
        tap(r, R.id.ll_zhifubao);
        tap(r, R.id.tv_queding);
        awaitToast("支付失败");
        assertEquals(7, me.diamonds);
        Orders.Order o = Orders.of(server).all.get(Orders.of(server).all.size() - 1);
        assertEquals(me.id, o.userId);
        assertEquals("6.00", o.money);
        assertFalse(o.paid);
    }

    /** J177: with gold income and a bound Alipay account, a 10-yuan withdrawal takes 100 gold and is listed. */
    @Test
    public void withdrawIncome() throws Exception {
        User me = me("13600001770", 2);
        WithdrawDepositActivity d = withdrawalPage(me, "13600001771", "13600001772");
        assertEquals("¥10.4", text(d, R.id.tv_moneyAll));
        RecyclerView options = d.findViewById(R.id.recy_money_view);
        tap(row(options, 0).findViewById(R.id.ll_money_item));
        tap(d, R.id.llAliapy);
        tap(d, R.id.tv_queding);
        awaitToast("提现申请已提交");
        assertTrue(d.isFinishing());
        assertEquals(4, me.jinbi);
    }

    /** J177: a preset picked and then the amount field cleared still withdraws that preset (10 yuan, 100 gold). */
    @Test
    public void withdrawPresetAfterClearingField() throws Exception {
        User me = me("13600001775", 2);
        WithdrawDepositActivity d = withdrawalPage(me, "13600001776", "13600001777");
        tap(row(d.findViewById(R.id.recy_money_view), 0).findViewById(R.id.ll_money_item));
        type(d, R.id.et_money_shuru, "");
        tap(d, R.id.llAliapy);
        tap(d, R.id.tv_queding);
        awaitToast("提现申请已提交");
        assertTrue(d.isFinishing());
        assertEquals(4, me.jinbi);
    }

    /** A real-person verified woman with the gold of two gifts and a bound Alipay account, on the withdraw page. */
    private WithdrawDepositActivity withdrawalPage(User me, String giver1, String giver2) throws Exception {
        me.extra.put("isReal", 1); // real-person verified
        hub();
        gift(me, 2, giver1);
        gift(me, 2, giver2);
        post(BaseNetWorkAllApi.APP_COLLECTION_UPDATE, me, "aliname", "王小二", "aliphonenum", me.loginname);
        MyWalletActivity w = fromMine(R.id.ll_myWallet, MyWalletActivity.class);
        tap(w, R.id.tv_tixian);
        return follow(w, WithdrawDepositActivity.class);
    }

    /** J178: binding an Alipay account on the withdraw page's link saves it and hides that link. */
    @Test
    public void bindAlipayAccount() throws Exception {
        User me = me("13600001780", 2);
        hub();
        MyWalletActivity w = fromMine(R.id.ll_myWallet, MyWalletActivity.class);
        tap(w, R.id.tv_tixian);
        WithdrawDepositActivity d = follow(w, WithdrawDepositActivity.class);
        assertEquals(View.VISIBLE, d.findViewById(R.id.tvBindAli).getVisibility());
        tap(d, R.id.tvBindAli);
        AddCardActivity add = follow(d, AddCardActivity.class);
        type(add, R.id.etName, "李四");
        type(add, R.id.etAccount, "li4@example.com");
        tap(add, R.id.tvSaveAli);
        awaitToast("保存成功");
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        shadowOf(d).receiveResult(shadowOf(d).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        idle(1000);
        assertEquals(View.GONE, d.findViewById(R.id.tvBindAli).getVisibility());
    }

    /** J179: converting 30 of 62 income points gives 30 diamonds and leaves 32 shown. */
    @Test
    public void convertIncomeToDiamonds() throws Exception {
        User me = me("13600001790", 2);
        hub();
        gift(me, 2, "13600001791");
        gift(me, 1, "13600001792");
        MyWalletActivity w = fromMine(R.id.ll_myWallet, MyWalletActivity.class);
        tap(w, R.id.tv_duihuan);
        MoneyConversionActivity c = follow(w, MoneyConversionActivity.class);
        assertEquals("62", text(c, R.id.tv_moneyAll));
        type(c, R.id.et_money_shuru, "30");
        tap(c, R.id.tv_queding);
        await("conversion", () -> "32".equals(text(c, R.id.tv_moneyAll)));
        assertEquals(30, me.diamonds);
        assertEquals(32, me.jinbi);
    }
    /** J180: 100 gold coins buy the 10-diamond item (after the confirm dialog), and the record lists it. */
    @Test
    public void exchangeGoldForDiamonds() throws Exception {
        User me = me("13600001800", 2);
        hub();
        gift(me, 2, "13600001801");
        gift(me, 2, "13600001802");
        MyWalletActivity w = fromMine(R.id.ll_myWallet, MyWalletActivity.class);
        tap(w, R.id.tvExchange);
        ExchangeMallActivity mall = follow(w, ExchangeMallActivity.class);
        assertEquals("0", balance(mall));
        assertEquals("100金币", mall.exchangeList.get(0).getGoldCoinStr());
        RecyclerView items = mall.findViewById(R.id.recycler);
        tap(row(items, 0));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_payBuy));
        awaitToast("兑换成功");
        await("new balance", () -> "10".equals(balance(mall)));
        assertEquals(4, me.jinbi);
        tap(mall, R.id.tvRecord);
        ExchangeRecordActivity log = follow(mall, ExchangeRecordActivity.class);
        assertEquals(1, log.records.size());
        assertEquals("10", log.records.get(0).getDiamonds());
        assertEquals("100", log.records.get(0).getGoldCoin());
    }

    /** J181: the gold list shows the gift income and the conversion spent; the charm list the gift. */
    @Test
    public void goldAndCharmRecords() throws Exception {
        User me = me("13600001810", 2);
        hub();
        gift(me, 2, "13600001811");
        post(BaseNetWorkAllApi.APP_duihuanDiamond, me, "money", "20");
        MyWalletActivity w = fromMine(R.id.ll_myWallet, MyWalletActivity.class);
        tap(w, R.id.ll_jinbiXQ);
        Activity gold = follow(w, GoldDetailListActivity.class);
        assertTrue(shows(gold.getWindow().getDecorView(), "-20"));
        assertTrue(shows(gold.getWindow().getDecorView(), "+52"));
        tap(w, R.id.ll_itemMeLZ);
        CharmDetailListActivity charm = follow(w, CharmDetailListActivity.class);
        assertEquals(1, charm.dataList.size());
        assertEquals("52", charm.dataList.get(0).getQianshu());
    }

    /** J181 (bills): the bill page lists the gift received and from whom; the diamond page the income converted. */
    @Test
    public void giftAndConversionRecords() throws Exception {
        User me = me("13600001812", 2);
        hub();
        gift(me, 1, "13600001813");
        post(BaseNetWorkAllApi.APP_duihuanDiamond, me, "money", "5");
        MyWalletActivity w = fromMine(R.id.ll_myWallet, MyWalletActivity.class);
        tap(w, R.id.tilt_right_tv);
        AccountDetailactivity bills = follow(w, AccountDetailactivity.class);
        GiftsRecordFragment received = (GiftsRecordFragment) bills.getSupportFragmentManager().getFragments().get(0);
        assertEquals(1, received.dataList.size());
        assertEquals("fan813", received.dataList.get(0).getMingzi());
        assertEquals("玫瑰", received.dataList.get(0).getLiwu());
        tap(w, R.id.ll_zuanshimingX);
        DiamondListActivity diamonds = follow(w, DiamondListActivity.class);
        ConversionRecordFragment converted = null;
        for (Fragment f : diamonds.getSupportFragmentManager().getFragments()) {
            if (f instanceof ConversionRecordFragment) converted = (ConversionRecordFragment) f;
        }
        assertEquals("收益兑换5钻石", converted.dataList.get(0).getNeirong());
    }

    /** J182: the card bag counts the free call minute of today's sign-in, and its record lists it. */
    @Test
    public void cardBagAndFreeTimeRecords() throws Exception {
        User me = me("13600001820", 1);
        assertEquals(0, post(BaseNetWorkAllApi.SIGN_IN, me).get("code").getAsInt());
        hub();
        MyWalletActivity w = fromMine(R.id.ll_myWallet, MyWalletActivity.class);
        tap(w, R.id.ll_card_bag);
        CardBagActivity bag = follow(w, CardBagActivity.class);
        assertEquals("1", text(bag, R.id.tv_free_time_count));
        tap(bag, R.id.ll_free_time_call);
        FreeTimeCallActivity list = follow(bag, FreeTimeCallActivity.class);
        assertEquals(1, list.dataList.size());
        assertEquals("每日签到赠送", list.dataList.get(0).getNeirong());
    }

    /** J183: buying VIP with Alipay after ticking the agreement makes an unpaid order: "支付失败", still not VIP. */
    @Test
    public void buyVipStaysUnpaid() throws Exception {
        User me = me("13600001830", 1);
        hub();
        VipNewActivity vip = fromMine(R.id.ll_vip, VipNewActivity.class);
        assertEquals(3, vip.priceList.size());
        assertEquals("您尚未开通VIP会员", text(vip, R.id.tvVipStatus));
        tap(vip, R.id.tvOpen);
        assertEquals("请勾选充值购买协议", toast());
        tap(vip, R.id.iv_select_status);
        tap(vip, R.id.tvOpen);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_alipay));
        awaitToast("支付失败");
        Orders.Order o = Orders.of(server).all.get(Orders.of(server).all.size() - 1);
        assertEquals("vip:1", o.item);
        assertFalse(o.paid);
        assertEquals("0", post(BaseNetWorkAllApi.APP_VIP_LIST, me).getAsJsonObject("data").getAsJsonObject("user").get("isVip").getAsString());
    }

    /** J186: in the dress-up shop the first frame costs 100 diamonds; buying it leaves 50 and owns it. */
    @Test
    public void buyAvatarFrame() throws Exception {
        User me = me("13600001860", 1);
        me.diamonds = 150;
        hub();
        ((BaseAppLication) app()).onPrivacyAgreed(); // image SDKs start after consent, as at a later launch
        DressUpMallActivity mall = fromMine(R.id.ll_zhuangbanShop, DressUpMallActivity.class);
        PictureFrameFragment frames = (PictureFrameFragment) mall.fragments.get(0);
        assertEquals("星光头像框", frames.dataList.get(0).getName());
        tap(frames.getView().findViewById(R.id.tv_PayBuy));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_payBuy));
        awaitToast("购买成功");
        assertEquals(50, me.diamonds);
        assertEquals(1, post(BaseNetWorkAllApi.APP_getMyHeadwear, me, "type", "2").getAsJsonObject("data").getAsJsonArray("list").size());
    }

    /** J187: my frame, worn from "my dress-up", shows on my profile; tapping it again takes it off. */
    @Test
    public void wearAndTakeOffFrame() throws Exception {
        User me = me("13600001870", 1);
        me.diamonds = 300;
        assertEquals(0, post(BaseNetWorkAllApi.APP_buyMountsOrHeadwear, me, "goodid", "2", "type", "2").get("code").getAsInt());
        hub();
        ((BaseAppLication) app()).onPrivacyAgreed(); // image SDKs start after consent, as at a later launch
        DressUpMallActivity mall = fromMine(R.id.ll_zhuangbanShop, DressUpMallActivity.class);
        tap(mall, R.id.rl_right);
        MyDressUpActivity mine = follow(mall, MyDressUpActivity.class);
        RecyclerView owned = ((Fragment) mine.fragments.get(0)).getView().findViewById(R.id.recyview_react);
        assertTrue(shows(row(owned, 0), "玫瑰头像框"));
        tap(row(owned, 0).findViewById(R.id.rl_itemAll));
        await("worn", () -> server.users.toJson(me).get("headWear").getAsString().endsWith("/2.png"));
        idle(500);
        tap(row(owned, 0).findViewById(R.id.rl_itemAll));
        await("taken off", () -> server.users.toJson(me).get("headWear").getAsString().isEmpty());
    }
    /** J176: matching on the messages tab with under 100 diamonds opens the quick top-up; paying a package by Alipay fails unpaid. */
    @Test
    public void quickTopUpBeforeMatch() throws Exception {
        User me = me("13600001760", 1);
        hub();
        MainActivity main = hub(new Intent(app(), MainActivity.class));
        idle(300);
        tap(main, R.id.tv_tab_message);
        idle(1000);
        tap(main, R.id.ll_recommend);
        await("top-up dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_balance) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_balance)).getText().length() > 0);
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("0", ((TextView) d.findViewById(R.id.tv_balance)).getText().toString());
        tap(row(d.findViewById(R.id.rv_pay_type), 0));
        tap(row(d.findViewById(R.id.rv_jewel), 1));
        awaitToast("支付失败");
        assertEquals(0, me.diamonds);
        Orders.Order o = Orders.of(server).all.get(Orders.of(server).all.size() - 1);
        assertEquals("30.00", o.money);
        assertFalse(o.paid);
    }

    /** J184: the old VIP page, with the agreement ticked, orders the plain plan by Alipay: unpaid, "支付失败". */
    @Test
    public void oldVipPageOrderStaysUnpaid() throws Exception {
        User me = me("13600001840", 1);
        hub();
        VipActivity vip = Robolectric.buildActivity(VipActivity.class, new Intent(app(), VipActivity.class)).setup().get();
        idle(1000);
        tap(vip, R.id.tv_submit_price);
        assertEquals("请先勾选用户和隐私协议", toast());
        tap(vip, R.id.chckBox);
        tap(vip, R.id.tv_submit_price);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_alipay));
        awaitToast("支付失败");
        Orders.Order o = Orders.of(server).all.get(Orders.of(server).all.size() - 1);
        assertEquals(me.id, o.userId);
        assertEquals("vip:1", o.item);
        assertFalse(o.paid);
    }

    /** J184: on the old VIP page the premium tab's pay button orders the premium plan it shows (78 yuan). */
    @Test
    public void oldVipPagePremiumTabOrdersItsPlan() throws Exception {
        User me = me("13600001841", 1);
        hub();
        VipActivity vip = Robolectric.buildActivity(VipActivity.class, new Intent(app(), VipActivity.class)).setup().get();
        idle(1000);
        tap(vip, R.id.ll_gj);
        tap(vip, R.id.chckBox);
        tap(vip, R.id.iv_submit_price);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_alipay));
        awaitToast("支付失败");
        Orders.Order o = Orders.of(server).all.get(Orders.of(server).all.size() - 1);
        assertEquals(me.id, o.userId);
        assertEquals("vip:2", o.item);
        assertEquals("78.00", o.money);
    }

    /** J185: the nobility page shows the tiers and how much spending the first one still needs (after a 100-diamond buy). */
    @Test
    public void nobilityTiers() throws Exception {
        User me = me("13600001850", 1);
        me.diamonds = 100;
        assertEquals(0, post(BaseNetWorkAllApi.APP_buyMountsOrHeadwear, me, "goodid", "1", "type", "2").get("code").getAsInt());
        hub();
        MineNobilityActivity n = Robolectric.buildActivity(MineNobilityActivity.class, new Intent(app(), MineNobilityActivity.class)).setup().get();
        await("tiers", () -> n.levelList.size() == 4);
        assertEquals("您距下一爵位仅差900消费额", text(n, R.id.tvNobleContent));
        assertEquals("您未达到骑士等级", text(n, R.id.tv_guizuType));
    }

    /** J185: another tier's tab keeps the gap to the user's own next tier, the first one for a user with none. */
    @Test
    public void nobilityTabKeepsGap() throws Exception {
        me("13600001851", 1);
        hub();
        MineNobilityActivity n = Robolectric.buildActivity(MineNobilityActivity.class, new Intent(app(), MineNobilityActivity.class)).setup().get();
        await("tiers", () -> n.levelList.size() == 4);
        RecyclerView tabs = n.findViewById(R.id.recy_title);
        tabs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        tabs.layout(0, 0, 1080, 400);
        tap(tabs.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.hider_item));
        assertEquals("您未达到子爵等级", text(n, R.id.tv_guizuType));
        assertEquals("您距下一爵位仅差1000消费额", text(n, R.id.tvNobleContent));
    }

    /** J189: the first-recharge offer without an offer loaded says "数据异常"; its pay button reports the method and agreement. */
    @Test
    public void firstRechargeOffer() throws Exception {
        User me = me("13600001890", 1);
        hub();
        MainActivity main = hub(new Intent(app(), MainActivity.class));
        int[] chosen = {0};
        boolean[] agreed = {true};
        FirstRechargeDialog offer = new FirstRechargeDialog(main).setListener((type, ok) -> {
            chosen[0] = type;
            agreed[0] = ok;
        });
        offer.show();
        assertEquals("数据异常", toast());
        offer.getBinding().llWeChatPayBtn.performClick();
        offer.getBinding().tvPay.performClick();
        assertEquals(1, chosen[0]);
        assertEquals(offer.getBinding().cbAgreement.isChecked(), agreed[0]);
        offer.dismiss();
    }

    /** Rule: buying a frame with too few diamonds shows "余额不足,请充值", grants nothing, and "去充值" opens recharge. */
    @Test
    public void shortBalanceBuysNothing() throws Exception {
        User me = me("13600001861", 1);
        me.diamonds = 99;
        hub();
        ((BaseAppLication) app()).onPrivacyAgreed(); // image SDKs start after consent, as at a later launch
        DressUpMallActivity mall = fromMine(R.id.ll_zhuangbanShop, DressUpMallActivity.class);
        PictureFrameFragment frames = (PictureFrameFragment) mall.fragments.get(0);
        tap(frames.getView().findViewById(R.id.tv_PayBuy));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_payBuy));
        await("fail dialog", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_goumaiTS) != null);
        android.app.Dialog fail = ShadowDialog.getLatestDialog();
        assertEquals("余额不足,请充值", ((TextView) fail.findViewById(R.id.tv_goumaiTS)).getText().toString());
        assertEquals(99, me.diamonds);
        assertEquals(0, post(BaseNetWorkAllApi.APP_getMyHeadwear, me, "type", "2").getAsJsonObject("data").getAsJsonArray("list").size());
        tap(fail.findViewById(R.id.tv_GoChongzhi));
        assertEquals(RechargeActivity.class.getName(), shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
    }

    /** Rule: a withdrawal to an unbound method is refused, and so is one over the income. */
    @Test
    public void withdrawalNeedsAccountAndIncome() throws Exception {
        User me = me("13600001773", 2);
        me.extra.put("isReal", 1); // real-person verified
        hub();
        gift(me, 2, "13600001774");
        MyWalletActivity w = fromMine(R.id.ll_myWallet, MyWalletActivity.class);
        tap(w, R.id.tv_tixian);
        WithdrawDepositActivity d = follow(w, WithdrawDepositActivity.class);
        tap(row(d.findViewById(R.id.recy_money_view), 0).findViewById(R.id.ll_money_item));
        tap(d, R.id.llAliapy);
        tap(d, R.id.tv_queding);
        awaitToast("请先绑定支付宝");
        post(BaseNetWorkAllApi.APP_COLLECTION_UPDATE, me, "aliname", "赵六", "aliphonenum", "13600001773");
        tap(d, R.id.tv_queding);
        awaitToast("可提现金额不足");
        assertEquals(52, me.jinbi);
        assertFalse(d.isFinishing());
    }

    /** Rule: a recharge order credits its diamonds only once it is paid (set paid here, by the test), and only once. */
    @Test
    public void paidRechargeCreditsOnce() throws Exception {
        User me = me("13600001751", 1);
        hub();
        JsonObject order = post(BaseNetWorkAllApi.APP_alipay_diamondRecharge, me, "id", "2", "money", "30");
        assertEquals("0", text(fromMine(R.id.ll_myWallet, MyWalletActivity.class), R.id.tv_zhuanshi));
        Orders.of(server).markPaid(order.get("data").getAsString());
        assertEquals("320", text(fromMine(R.id.ll_myWallet, MyWalletActivity.class), R.id.tv_zhuanshi));
        assertEquals("320", text(fromMine(R.id.ll_myWallet, MyWalletActivity.class), R.id.tv_zhuanshi));
        assertEquals(320, me.diamonds);
    }
}
