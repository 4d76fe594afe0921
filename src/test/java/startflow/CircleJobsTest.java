package startflow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.torteren.secondmoveliveproject.activity.circle.CircleActivity;
import com.torteren.secondmoveliveproject.activity.circle.CircleSearchActivity;
import com.yuban.ybapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.torteren.secondmoveliveproject.activity.circle.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import backend.Orders;
import backend.User;

/** Circles and city talents (jobs.md §2.6, J119–J144), each from its opener through the app's screens. */
public class CircleJobsTest extends AppScreens {
    /** Signed in, the hub opened as after the login (it stores the profile). */
    static User me(String phone) throws Exception {
        User u = signIn(phone);
        u.nick = "用户" + phone.substring(7);
        hub();
        return u;
    }

    /** A circle made by {@code owner}; its id. */
    static String circle(User owner, String name, String... kv) throws Exception {
        String[] all = new String[kv.length + 2];
        all[0] = "minGroupName";
        all[1] = name;
        System.arraycopy(kv, 0, all, 2, kv.length);
        JsonObject r = post(BaseNetWorkAllApi.CIRCLE_CREATE, owner, all);
        assertEquals(r.toString(), 0, r.get("code").getAsInt());
        return r.getAsJsonObject("data").get("id").getAsString();
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        idle(1000);
        return a;
    }

    /**
     * Statics that outlive a test's application: the toast helper's context and the gallery's
     * double-tap guard (its clock restarts with each test).
     */
    @org.junit.Before
    public void freshStatics() throws Exception {
        com.torteren.secondmoveliveproject.utils.ToastUtils.init(app());
    }

    /** The screen {@code from} started last, opened. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> cls) throws Exception {
        try {
            await("a screen started from " + from.getClass().getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        } catch (AssertionError e) {
            fail("nothing started from " + from);
        }
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, i);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return open(cls, i);
    }

    /** The view showing {@code text} (the row holding it when it sits in a list). */
    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = find(g.getChildAt(i), text);
                if (hit == null) continue;
                return g instanceof androidx.recyclerview.widget.RecyclerView ? g.getChildAt(i) : hit;
            }
        }
        return null;
    }

    static View find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    /** await, telling the last toast when it times out. */
    static void awaitShowing(String what, java.util.function.BooleanSupplier done) throws Exception {
        try {
            await(what, done);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " (last toast: " + toast() + ")");
        }
    }

    /** The mine tab's function settings → my circles (CircleActivity). */
    static CircleActivity myCircles() throws Exception {
        MainActivity hub = hub(new Intent(app(), MainActivity.class).putExtra("task", "home"));
        hub.findViewById(R.id.tv_tab_mine).performClick();
        idle(1000);
        hub.findViewById(R.id.iv_set).performClick();
        Activity settings = next(hub, com.torteren.secondmoveliveproject.activity.FunctionSetActivity.class);
        settings.findViewById(R.id.circle_layout).performClick();
        return next(settings, CircleActivity.class);
    }

    /** J119: a circle another user made is found by its name from my circles' search. */
    @Test
    public void searchFindsAnotherUsersCircle() throws Exception {
        circle(server.users.create("13611900001"), "山野徒步119");
        me("13611900002");
        CircleActivity mine = myCircles();
        mine.findViewById(R.id.iv_search).performClick();
        CircleSearchActivity search = next(mine, CircleSearchActivity.class);
        type(search, R.id.et_search, "山野徒步119");
        search.findViewById(R.id.tv_search).performClick();
        await("search result", () -> list(search, R.id.recycler_view).getItemCount() == 1);
        assertTrue(shows(row(search.findViewById(R.id.recycler_view), 0), "山野徒步119"));
    }

    /** A circle's home as its list row opens it. */
    static CircleDetailActivity detail(String id) throws Exception {
        return open(CircleDetailActivity.class, new Intent(app(), CircleDetailActivity.class).putExtra("circle_id", id));
    }

    /** The owner's settings menu of a circle's home, then one of its rows. */
    static <T extends Activity> T ownerScreen(String id, int row, Class<T> cls) throws Exception {
        CircleDetailActivity home = detail(id);
        home.findViewById(R.id.f).performClick();
        Activity menu = next(home, CircleDetailSettingActivity.class);
        menu.findViewById(row).performClick();
        return next(menu, cls);
    }

    static RecyclerView.Adapter<?> list(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter();
    }

    /** J122: a free circle found by search is joined from its join page, which hands on to the circle's home. */
    @Test
    public void joinAFreeCircleFromSearch() throws Exception {
        circle(server.users.create("13612200001"), "城南夜跑122", "isMoney", "1");
        User me = me("13612200002");
        CircleSearchActivity search = open(CircleSearchActivity.class, new Intent(app(), CircleSearchActivity.class));
        type(search, R.id.et_search, "城南夜跑122");
        search.findViewById(R.id.tv_search).performClick();
        await("search result", () -> list(search, R.id.recycler_view).getItemCount() == 1);
        row(search.findViewById(R.id.recycler_view), 0).performClick();
        CircleJoinActivity join = next(search, CircleJoinActivity.class);
        assertEquals("城南夜跑122", ((TextView) join.findViewById(R.id.tv_name)).getText().toString());
        join.findViewById(R.id.btn_pay).performClick();
        await("joined", join::isFinishing);
        assertEquals(CircleDetailActivity.class.getName(), shadowOf(join).getNextStartedActivity().getComponent().getClassName());
    }

    /** J122 (paid): the order is made and stays unpaid, so the pay step fails and the circle is not joined. */
    @Test
    public void paidCircleStaysUnjoinedWhileItsOrderIsUnpaid() throws Exception {
        String id = circle(server.users.create("13612200003"), "摄影私房122", "isMoney", "2", "moneyNum", "30");
        User me = me("13612200004");
        CircleJoinActivity join = open(CircleJoinActivity.class, new Intent(app(), CircleJoinActivity.class).putExtra("circle_id", id));
        assertEquals("30", ((TextView) join.findViewById(R.id.tv_money)).getText().toString());
        // Alipay (pay type 1) is preselected
        join.findViewById(R.id.btn_pay).performClick();
        await("pay answer", () -> "支付失败".equals(toast()));
        assertFalse(join.isFinishing());
        assertEquals(1, Orders.of(server).all.stream().filter(o -> o.userId == me.id && !o.paid && o.money.startsWith("30")).count());
        assertEquals("该圈子需付费加入", post(BaseNetWorkAllApi.CIRCLE_JOIN, me, "groupId", id).get("msg").getAsString());
    }

    /** J131: the owner sees who opened the circle's home. */
    @Test
    public void ownerSeesWhoVisitedTheCircle() throws Exception {
        User guest = server.users.create("13613100001");
        guest.nick = "来访者131";
        User owner = me("13613100002");
        String id = circle(owner, "茶友会131");
        post(BaseNetWorkAllApi.CIRCLE_INFO, guest, "groupId", id);
        CircleDetailActivity home = detail(id);
        home.findViewById(R.id.d).performClick();
        LookAtMeActivity visitors = next(home, LookAtMeActivity.class);
        await("visitor row", () -> find(visitors, "来访者131") != null);
    }

    /** J137: the owner's notice is stored and shown again from a fresh load of the circle. */
    @Test
    public void ownerUpdatesTheNotice() throws Exception {
        User owner = me("13613700001");
        String id = circle(owner, "羽毛球137");
        CircleManageActivity manage = ownerScreen(id, R.id.tvManage, CircleManageActivity.class);
        manage.findViewById(R.id.notice_item).performClick();
        CircleNoticeActivity notice = next(manage, CircleNoticeActivity.class);
        type(notice, R.id.notice_title, "周六约球");
        type(notice, R.id.notice_content, "早上九点体育馆");
        notice.findViewById(R.id.submit_button).performClick();
        await("saved", () -> "公告更新成功".equals(toast()));
        CircleManageActivity again = ownerScreen(id, R.id.tvManage, CircleManageActivity.class);
        again.findViewById(R.id.notice_item).performClick();
        CircleNoticeActivity shown = next(again, CircleNoticeActivity.class);
        assertEquals("早上九点体育馆", ((TextView) shown.findViewById(R.id.notice_content)).getText().toString());
    }

    /** J137 (greeting): the greeting needs its image; once picked it is stored and comes back. */
    @Test
    public void ownerSetsTheGreeting() throws Exception {
        User owner = me("13613700002");
        String id = circle(owner, "花艺137");
        CircleGreetingActivity hi = ownerScreen(id, R.id.tvGreeting, CircleGreetingActivity.class);
        hi.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择图片", toast());
        hi.findViewById(R.id.iv_image).performClick();
        File pic = new File(app().getCacheDir(), "hi137.png");
        Files.write(pic.toPath(), "png".getBytes());
        LocalMedia m = new LocalMedia();
        m.setRealPath(pic.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(m);
        hi.new PictureSelectCallback().onResult(picked); // what the gallery hands back
        idle(500);
        await("uploaded", () -> hi.selectedContent != null && !hi.selectedContent.isEmpty());
        hi.findViewById(R.id.btn_save).performClick();
        await("saved", () -> "设置成功".equals(toast()));
        CircleGreetingActivity again = ownerScreen(id, R.id.tvGreeting, CircleGreetingActivity.class);
        await("greeting loaded", () -> hi.selectedContent.equals(again.selectedContent));
    }

    /** J138: the price to unlock my WeChat is saved with the circle's switch. */
    @Test
    public void ownerSetsTheWechatUnlockPrice() throws Exception {
        User owner = me("13613800001");
        String id = circle(owner, "咖啡馆138");
        CircleWChatSetActivity set = ownerScreen(id, R.id.tvWechatSet, CircleWChatSetActivity.class);
        set.findViewById(R.id.wechat_switch).performClick();
        type(set, R.id.money_input, "20");
        set.findViewById(R.id.confirm_button).performClick();
        await("saved", set::isFinishing);
        assertEquals("20", owner.extra.get("wechatNumMoney"));
        CircleWChatSetActivity again = ownerScreen(id, R.id.tvWechatSet, CircleWChatSetActivity.class);
        assertTrue(((TextView) again.findViewById(R.id.money_input)).getText().toString().startsWith("20"));
        assertEquals(1, again.getCircleBean().getIsLookWechat());
    }

    /** J141: the owner's orders list only paid entries: an unpaid join order is not there until billing says paid. */
    @Test
    public void ownerOrdersListPaidEntriesOnly() throws Exception {
        User owner = me("13614100001");
        String id = circle(owner, "私教课141", "isMoney", "2", "moneyNum", "50");
        User buyer = server.users.create("13614100002");
        String orderNo = post(BaseNetWorkAllApi.CIRCLE_PAY, buyer, "groupId", id, "payType", "1", "kind", "1")
                .getAsJsonObject("data").get("orderNo").getAsString();
        CircleOrderActivity orders = ownerScreen(id, R.id.tvOrder, CircleOrderActivity.class);
        assertEquals(0, list(orders, R.id.recycler_view).getItemCount());
        Orders.of(server).all.stream().filter(o -> o.orderNo.equals(orderNo)).forEach(o -> o.paid = true); // billing says paid (test only)
        CircleOrderActivity paid = ownerScreen(id, R.id.tvOrder, CircleOrderActivity.class);
        await("order row", () -> list(paid, R.id.recycler_view).getItemCount() == 1);
    }

    /** A list row as the app's adapter builds and binds it (placeholder lists are not laid out). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View row(RecyclerView rv, int pos) {
        RecyclerView.Adapter a = rv.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(rv, a.getItemViewType(pos));
        a.bindViewHolder(h, pos);
        return h.itemView;
    }

    static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = firstList(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }

    /** A circle with one post by its owner; the post's id. */
    static String postIn(User owner, String circleId, String text) throws Exception {
        JsonObject r = post(BaseNetWorkAllApi.CIRCLE_DYNAMIC_PUBLISH, owner, "groupId", circleId, "content", text);
        assertEquals(r.toString(), 0, r.get("code").getAsInt());
        return r.get("data").getAsString();
    }

    static app.adapter2.CircleDynamicAdapter posts(CircleDetailActivity home) throws Exception {
        app.adapter2.CircleDynamicAdapter posts = (app.adapter2.CircleDynamicAdapter) list(home, R.id.o);
        await("posts", () -> posts.getItemCount() > 0);
        return posts;
    }

    /** J123: a member likes a post on the circle's home, then takes the like back. */
    @Test
    public void memberLikesAndUnlikesAPost() throws Exception {
        User owner = server.users.create("13612300001");
        String id = circle(owner, "骑行123", "isMoney", "1");
        postIn(owner, id, "周日环湖");
        me("13612300002");
        CircleDetailActivity home = detail(id);
        app.adapter2.CircleDynamicAdapter posts = posts(home);
        row(home.findViewById(R.id.o), 0).findViewById(R.id.like_layout).performClick();
        await("liked", () -> posts.getList().get(0).getLaudCount() == 1 && posts.getList().get(0).getAction() == 1);
        row(home.findViewById(R.id.o), 0).findViewById(R.id.like_layout).performClick();
        await("unliked", () -> posts.getList().get(0).getLaudCount() == 0 && posts.getList().get(0).getAction() == 0);
    }

    /** J123: likes tapped on two posts before either answer arrives each count on their own post. */
    @Test
    public void twoQuickLikesCountOnTheirOwnPosts() throws Exception {
        User owner = server.users.create("13612300003");
        String id = circle(owner, "徒步123", "isMoney", "1");
        postIn(owner, id, "第一帖");
        postIn(owner, id, "第二帖");
        me("13612300004");
        CircleDetailActivity home = detail(id);
        app.adapter2.CircleDynamicAdapter posts = posts(home);
        await("two posts", () -> posts.getItemCount() == 2);
        row(home.findViewById(R.id.o), 0).findViewById(R.id.like_layout).performClick();
        row(home.findViewById(R.id.o), 1).findViewById(R.id.like_layout).performClick();
        await("both liked", () -> posts.getList().get(0).getAction() == 1 && posts.getList().get(1).getAction() == 1);
        assertEquals(1, posts.getList().get(0).getLaudCount());
        assertEquals(1, posts.getList().get(1).getLaudCount());
    }

    /** J124: the owner pins a member's post from its "more" menu; the reloaded list shows it pinned. */
    @Test
    public void ownerPinsAPost() throws Exception {
        User owner = me("13612400001");
        String id = circle(owner, "钓鱼124", "isMoney", "1");
        User member = server.users.create("13612400002");
        post(BaseNetWorkAllApi.CIRCLE_JOIN, member, "groupId", id);
        postIn(member, id, "今天上鱼了");
        CircleDetailActivity home = detail(id);
        app.adapter2.CircleDynamicAdapter posts = posts(home);
        row(home.findViewById(R.id.o), 0).findViewById(R.id.operate_button).performClick();
        View menu = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        row(firstList(menu), 0).performClick(); // 置顶
        await("pinned", () -> posts.getItemCount() == 1 && posts.getList().get(0).getIsTop() == 2);
    }

    static View dialogView() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d == null ? new View(app()) : d.getWindow().getDecorView();
    }

    /** J126: a member asks for the owner's WeChat; it costs the owner's price, the order stays unpaid, so it stays hidden. */
    @Test
    public void ownersWechatStaysHiddenWhileUnpaid() throws Exception {
        User owner = server.users.create("13612600001");
        String id = circle(owner, "爵士乐126", "isMoney", "1", "isLookWechat", "1", "wechatNum", "wx_owner126", "wechatNumMoney", "15");
        User me = me("13612600002");
        post(BaseNetWorkAllApi.CIRCLE_JOIN, me, "groupId", id);
        CircleDetailActivity home = detail(id);
        home.findViewById(R.id.l).performClick();
        await("price dialog", () -> find(dialogView(), "查看微信需要15元") != null);
        dialogView().findViewById(R.id.btn_confirm).performClick();
        row(firstList(dialogView()), 0).performClick(); // 支付宝
        await("pay answer", () -> "支付失败".equals(toast()));
        assertEquals("", post(BaseNetWorkAllApi.CIRCLE_INFO, me, "groupId", id).getAsJsonObject("data").get("wechatNum").getAsString());
    }

    /** J144: a city talent's WeChat asks for payment; the order stays unpaid, so it stays hidden. */
    @Test
    public void talentsWechatStaysHiddenWhileUnpaid() throws Exception {
        User talent = server.users.create("13614400001");
        talent.sex = 2;
        talent.nick = "导游小满144";
        talent.wechatNum = "wx_talent144";
        String circleId = circle(talent, "古城漫游144");
        JsonObject travel = post(BaseNetWorkAllApi.TALENT_TRAVEL_SAVE, talent, "groupId", circleId, "city", "大理",
                "content", "带你逛古城", "guidePrice", "18");
        User me = me("13614400002");
        TravelDetailActivity page = open(TravelDetailActivity.class, new Intent(app(), TravelDetailActivity.class)
                .putExtra("travel_id", travel.getAsJsonObject("data").get("id").getAsInt()));
        await("talent shown", () -> "导游小满144".contentEquals(((TextView) page.findViewById(R.id.tv_nick)).getText()));
        page.findViewById(R.id.btn_get_wechat).performClick();
        await("pay dialog", () -> find(dialogView(), "支付方式") != null);
        row(firstList(dialogView()), 0).performClick(); // 支付宝
        await("pay answer", () -> "支付失败".equals(toast()));
        assertEquals(1002, post(BaseNetWorkAllApi.TALENT_WECHAT, me, "otherId", String.valueOf(talent.id)).get("code").getAsInt());
        assertNull(find(page, "wx_talent144"));
    }

    /** J132: the guard ranking puts the most active member first; buying a year's guard (chosen from its row) makes an order at the year's price that stays unpaid. */
    @Test
    public void guardRankingAndUnpaidGuardOrder() throws Exception {
        User owner = server.users.create("13613200001");
        String id = circle(owner, "书法132", "isMoney", "1", "guardState", "1", "vipMonth", "10", "vipYear", "100", "vipEternity", "999");
        User active = server.users.create("13613200002");
        active.nick = "勤奋的墨132";
        post(BaseNetWorkAllApi.CIRCLE_JOIN, active, "groupId", id);
        postIn(active, id, "临帖一张");
        User me = me("13613200003");
        me.nick = "守护者132";
        post(BaseNetWorkAllApi.CIRCLE_JOIN, me, "groupId", id);
        CircleDetailActivity home = detail(id);
        home.findViewById(R.id.h).performClick();
        CircleGuardListActivity guards = next(home, CircleGuardListActivity.class);
        await("ranking", () -> "勤奋的墨132".contentEquals(((TextView) guards.findViewById(R.id.tv_nick1)).getText()));
        assertEquals("10", ((TextView) guards.findViewById(R.id.tv_number1)).getText().toString());
        // Opened with the circle's id alone, the screen loads the circle and then the same ranking.
        CircleGuardListActivity byId = open(CircleGuardListActivity.class, new Intent(app(), CircleGuardListActivity.class).putExtra("circle_id", id));
        await("ranking by id", () -> "勤奋的墨132".contentEquals(((TextView) byId.findViewById(R.id.tv_nick1)).getText()));
        guards.findViewById(R.id.tv_donate).performClick();
        CircleGuardVipBuyActivity buy = next(guards, CircleGuardVipBuyActivity.class);
        View year = buy.findViewById(R.id.ll_vip2);
        assertTrue(year.isShown() && shows(year, "12个月") && shows(year, "￥100"));
        year.performClick();
        buy.findViewById(R.id.btn_buy).performClick();
        find(dialogView(), "支付宝").performClick();
        await("pay answer", () -> "支付失败".equals(toast()));
        assertEquals(1, Orders.of(server).all.stream().filter(o -> o.userId == me.id && o.item.endsWith(":guard") && !o.paid && o.money.startsWith("100")).count());
    }

    /** J130: the owner funds the sign-in jackpot from their diamonds and sets the rewards; the page shows the jackpot again. */
    @Test
    public void ownerSetsTheSignInTask() throws Exception {
        User owner = me("13613000001");
        owner.diamonds = 100;
        String id = circle(owner, "晨读打卡130");
        CircleSignInSettingActivity set = ownerScreen(id, R.id.tvSignInSet, CircleSignInSettingActivity.class);
        type(set, R.id.b, "60");
        type(set, R.id.c, "5");
        type(set, R.id.d, "8");
        set.findViewById(R.id.f).performClick(); // an image a day
        set.findViewById(R.id.l).performClick();
        await("saved", () -> "设置成功".equals(toast()));
        assertEquals(40, owner.diamonds);
        CircleSignInSettingActivity again = ownerScreen(id, R.id.tvSignInSet, CircleSignInSettingActivity.class);
        await("jackpot shown", () -> "60".contentEquals(((TextView) again.findViewById(R.id.k)).getText()));
        assertEquals("5", ((TextView) again.findViewById(R.id.c)).getText().toString());
    }

    /** J140: the owner's edit button on a circle on trial shows posts and members against the upgrade targets and the days left. */
    @Test
    public void ownerSeesTheUpgradeTargets() throws Exception {
        User owner = me("13614000001");
        String id = circle(owner, "围棋140", "isMoney", "1");
        post(BaseNetWorkAllApi.CIRCLE_JOIN, server.users.create("13614000002"), "groupId", id);
        postIn(owner, id, "本周对局复盘");
        CircleDetailActivity home = detail(id);
        home.findViewById(R.id.x).performClick();
        CircleUpdateActivity up = next(home, CircleUpdateActivity.class);
        assertEquals("1/", ((TextView) up.findViewById(R.id.j)).getText().toString());
        assertEquals("10", ((TextView) up.findViewById(R.id.k)).getText().toString());
        assertEquals("2/", ((TextView) up.findViewById(R.id.l)).getText().toString());
        assertEquals("6", ((TextView) up.findViewById(R.id.g)).getText().toString()); // days left of 7
    }

    /** J128: a member writes a post from the circle home's "more" menu; the home lists it. */
    @Test
    public void memberPublishesAPost() throws Exception {
        String id = circle(server.users.create("13612800001"), "露营128", "isMoney", "1", "trendsFreeLimits", "1");
        CircleReleaseDynamicActivity write = memberWritesAPost(id, "13612800002");
        write.findViewById(R.id.C).performClick();
        assertEquals("请输入提交内容", toast());
        type(write, R.id.b, "湖边营地看星星");
        write.findViewById(R.id.C).performClick();
        await("published", write::isFinishing);
        app.adapter2.CircleDynamicAdapter posts = posts(detail(id));
        assertEquals("湖边营地看星星", posts.getList().get(0).getContent());
    }

    /** J139: the owner renames the circle through the profile steps; an empty name stops the first step. */
    @Test
    public void ownerRenamesTheCircle() throws Exception {
        User owner = me("13613900001");
        String id = circle(owner, "旧名字139", "isMoney", "1", "groupHeads", server.baseUrl() + "files/h139.png");
        CircleModifyProfileNewActivity edit = ownerScreen(id, R.id.tvModifyProfile, CircleModifyProfileNewActivity.class);
        type(edit, R.id.etCircleName, "");
        edit.findViewById(R.id.next_button).performClick();
        assertEquals("请输入圈子名称", toast());
        type(edit, R.id.etCircleName, "新名字139");
        edit.findViewById(R.id.next_button).performClick();
        idle(300);
        edit.findViewById(R.id.next_button).performClick();
        idle(300);
        type(edit, R.id.etCircleContent, "每周一次城市漫步");
        edit.findViewById(R.id.next_button).performClick();
        await("saved", () -> "修改成功".equals(toast()));
        assertEquals("新名字139", ((TextView) detail(id).findViewById(R.id.w)).getText().toString());
    }

    /** J128: a post with a photo is published with the uploaded photo. */
    @Test
    public void memberPublishesAPostWithAPhoto() throws Exception {
        String id = circle(server.users.create("13612800003"), "晨光128", "isMoney", "1", "trendsFreeLimits", "1");
        CircleReleaseDynamicActivity write = memberWritesAPost(id, "13612800004");
        shadowOf(app()).grantPermissions("android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.CAMERA");
        row(write.findViewById(R.id.y), 0).findViewById(R.id.iv_image).performClick();
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked("p128.png"));
        type(write, R.id.b, "营地的清晨");
        write.findViewById(R.id.C).performClick();
        await("published", write::isFinishing);
        app.adapter2.CircleDynamicAdapter posts = posts(detail(id));
        assertEquals("营地的清晨", posts.getList().get(0).getContent());
        assertTrue(posts.getList().get(0).getImage().contains("http"));
    }

    /** A new member of the circle opens the post editor from the circle home's "more" menu. */
    private CircleReleaseDynamicActivity memberWritesAPost(String circleId, String phone) throws Exception {
        post(BaseNetWorkAllApi.CIRCLE_JOIN, me(phone), "groupId", circleId);
        CircleDetailActivity home = detail(circleId);
        home.findViewById(R.id.e).performClick();
        find(dialogView(), "发布帖子").performClick();
        return next(home, CircleReleaseDynamicActivity.class);
    }

    /** A post's detail page, opened from its row on the circle's home. */
    static CircleDynamicDetailActivity postPage(String circleId) throws Exception {
        CircleDetailActivity home = detail(circleId);
        posts(home);
        row(home.findViewById(R.id.o), 0).performClick();
        return next(home, CircleDynamicDetailActivity.class);
    }

    /** J127: a member reads a post and comments on it; it is listed under the post after the author's own comment. */
    @Test
    public void memberCommentsOnAPost() throws Exception {
        User owner = server.users.create("13612700001");
        owner.nick = "版主127";
        String id = circle(owner, "烘焙127", "isMoney", "1");
        String postId = postIn(owner, id, "戚风蛋糕的配方");
        post(BaseNetWorkAllApi.CIRCLE_COMMENT_ADD, owner, "id", postId, "content", "烤箱要预热"); // the post's author comments too
        User me = me("13612700002");
        post(BaseNetWorkAllApi.CIRCLE_JOIN, me, "groupId", id);
        CircleDynamicDetailActivity page = postPage(id);
        await("post shown", () -> "戚风蛋糕的配方".contentEquals(((TextView) page.findViewById(R.id.tv_content)).getText()));
        page.findViewById(R.id.tv_comment).performClick();
        ((EditText) dialogView().findViewById(R.id.et_content)).setText("学到了，周末试试");
        dialogView().findViewById(R.id.tv_send).performClick();
        app.adapter2.CircleCommentAdapter comments = (app.adapter2.CircleCommentAdapter) list(page, R.id.rv_comment);
        await("comment listed", () -> comments.getItemCount() == 2);
        assertEquals("烤箱要预热", comments.getList().get(0).getContent()); // listed with its text like any other
        assertEquals("学到了，周末试试", comments.getList().get(1).getContent());
    }

    /** J125: a paid post stays locked: paying for it makes an order that stays unpaid. */
    @Test
    public void paidPostStaysLockedWhileUnpaid() throws Exception {
        String id = circle(server.users.create("13612500001"), "私房菜125", "isMoney", "1");
        User cook = server.users.create("13612500003");
        post(BaseNetWorkAllApi.CIRCLE_JOIN, cook, "groupId", id);
        post(BaseNetWorkAllApi.CIRCLE_DYNAMIC_PUBLISH, cook, "groupId", id, "content", "秘制红烧肉",
                "video", server.baseUrl() + "files/v125.mp4", "isMoney", "1", "moneyNum", "6");
        User me = me("13612500002");
        post(BaseNetWorkAllApi.CIRCLE_JOIN, me, "groupId", id);
        CircleDynamicDetailActivity page = postPage(id);
        await("locked", () -> page.findViewById(R.id.tv_pay).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.tv_pay).performClick();
        row(firstList(dialogView()), 0).performClick(); // 支付宝
        await("pay answer", () -> "支付失败".equals(toast()));
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_pay).getVisibility());
        assertEquals(1, Orders.of(server).all.stream().filter(o -> o.userId == me.id && o.item.startsWith("dynamic:") && !o.paid).count());
    }

    /** J133: a member pays for the circle's city-talent access; the order stays unpaid. */
    @Test
    public void cityTalentAccessOrderStaysUnpaid() throws Exception {
        String id = circle(server.users.create("13613300001"), "城市漫游133", "isMoney", "1", "cityChatType", "3", "cityChatMoney", "12");
        User me = me("13613300002");
        post(BaseNetWorkAllApi.CIRCLE_JOIN, me, "groupId", id);
        CircleDetailActivity home = detail(id);
        home.findViewById(R.id.t).performClick();
        row(firstList(dialogView()), 0).performClick(); // 支付宝
        await("pay answer", () -> "支付失败".equals(toast()));
        assertEquals(1, Orders.of(server).all.stream().filter(o -> o.userId == me.id && o.item.startsWith("talent:circle:") && !o.paid && o.money.startsWith("12")).count());
    }

    /** J142: the invite on a post copies the circle's link with my invite code. */
    @Test
    public void inviteCopiesTheCircleLink() throws Exception {
        User owner = server.users.create("13614200001");
        String id = circle(owner, "手作142", "isMoney", "1");
        postIn(owner, id, "本周作品");
        me("13614200002");
        CircleDynamicDetailActivity page = postPage(id);
        page.findViewById(R.id.btn_invite).performClick();
        dialogView().findViewById(R.id.btn_copy_link).performClick();
        assertEquals("邀请码已复制", toast());
        android.content.ClipboardManager cm = (android.content.ClipboardManager) app().getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertTrue(cm.getText().toString().contains("groupId=" + id + "&inviteCode="));
        assertNull(find(dialogView(), "分享图片"));
    }

    /** J142: the circle's poster (opened with its bean, as no screen opens it) is drawn with its QR code and saved to the gallery. */
    @Test
    public void posterIsSavedToTheGallery() throws Exception {
        String id = circle(server.users.create("13614200003"), "海报142", "isMoney", "1");
        User me = me("13614200004");
        com.torteren.secondmoveliveproject.bean.circle.CircleBean bean = new com.google.gson.Gson().fromJson(
                post(BaseNetWorkAllApi.CIRCLE_INFO, me, "groupId", id).get("data"), com.torteren.secondmoveliveproject.bean.circle.CircleBean.class);
        shadowOf(app()).grantPermissions("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        org.robolectric.shadows.ShadowContentResolver gallery = shadowOf(app().getContentResolver());
        // the test's fresh media store numbers the poster, its first picture, 1
        gallery.registerOutputStream(android.net.Uri.withAppendedPath(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), png);
        CircleCreateImageActivity poster = open(CircleCreateImageActivity.class, new Intent(app(), CircleCreateImageActivity.class).putExtra("data", bean));
        assertTrue(shows(poster.findViewById(R.id.layout_content), "海报142"));
        View content = poster.findViewById(R.id.layout_content);
        int width = content.getWidth(), height = content.getHeight();
        poster.findViewById(R.id.tv_save).performClick();
        assertEquals("保存成功", toast());
        assertTrue(poster.isFinishing());
        android.graphics.Bitmap saved = android.graphics.BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());
        assertEquals(height, saved.getHeight());
        assertEquals(width, saved.getWidth());
    }

    /** A picture the gallery hands back (what PictureSelector's result listener receives). */
    static ArrayList<LocalMedia> picked(String name) throws Exception {
        File pic = new File(app().getCacheDir(), name);
        Files.write(pic.toPath(), "png".getBytes());
        LocalMedia m = new LocalMedia();
        m.setRealPath(pic.getPath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(m);
        return list;
    }

    /** J143: the owner publishes their city-talent profile from the circle's home; each field and a photo are needed. */
    @Test
    public void ownerPublishesCityTalentProfile() throws Exception {
        User me = me("13614300001");
        String id = circle(me, "西湖向导143", "isMoney", "1", "displayCityChat", "1");
        CircleDetailActivity home = detail(id);
        home.findViewById(R.id.e).performClick();
        find(dialogView(), "发布城市达人").performClick();
        CircleReleaseTravelActivity form = next(home, CircleReleaseTravelActivity.class);
        form.findViewById(R.id.tv_publish).performClick();
        assertEquals("请设置坐标城市", toast());
        type(form, R.id.et_city, "杭州");
        type(form, R.id.et_guide_type, "徒步");
        type(form, R.id.et_idle_time, "周末");
        type(form, R.id.et_vehicle, "地铁");
        type(form, R.id.et_hobby, "茶");
        type(form, R.id.et_guide_price, "88");
        type(form, R.id.et_content, "带你走九溪");
        form.findViewById(R.id.tv_publish).performClick();
        assertEquals("请选择图片", toast());
        shadowOf(app()).grantPermissions("android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.CAMERA");
        row(form.findViewById(R.id.rv_photos), 0).findViewById(R.id.iv_image).performClick();
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked("t143.png"));
        form.findViewById(R.id.tv_publish).performClick();
        awaitShowing("published", form::isFinishing);
        JsonObject t = post(BaseNetWorkAllApi.TALENT_TRAVEL_LIST, me, "groupId", id).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("杭州", t.get("city").getAsString());
        assertTrue(t.get("image").getAsString().contains("http"));
    }

    /** J129: a member checks in with today's picture from the circle's sign-in list and is paid from the owner's jackpot. */
    @Test
    public void memberChecksInWithAPicture() throws Exception {
        User owner = server.users.create("13612900001");
        owner.diamonds = 50;
        String id = circle(owner, "晨跑打卡129", "isMoney", "1");
        post(BaseNetWorkAllApi.CIRCLE_SIGN_SETTING, owner, "groupId", id, "taskType", "1", "surplusDia", "30", "manDia", "5", "woManDia", "6");
        User me = me("13612900002");
        post(BaseNetWorkAllApi.CIRCLE_JOIN, me, "groupId", id);
        CircleDetailActivity home = detail(id);
        await("labels", () -> list(home, R.id.p).getItemCount() == 3);
        row(home.findViewById(R.id.p), 2).performClick(); // 签到
        CircleSignInListActivity signIns = next(home, CircleSignInListActivity.class);
        await("sign-in page", () -> signIns.findViewById(R.id.sign_in_button) != null);
        signIns.findViewById(R.id.sign_in_button).performClick();
        CircleSignInActivity checkIn = next(signIns, CircleSignInActivity.class);
        type(checkIn, R.id.et_content, "五公里完成");
        shadowOf(app()).grantPermissions("android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.CAMERA");
        row(checkIn.findViewById(R.id.rv_photos), 0).findViewById(R.id.iv_image).performClick();
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked("s129.png"));
        checkIn.findViewById(R.id.tv_submit).performClick();
        awaitShowing("reward", () -> me.diamonds == 5);
        await("result dialog", () -> find(dialogView(), "签到成功，获得5钻石") != null);
        // Opened without its circle, the list opens empty.
        open(CircleSignInListActivity.class, new Intent(app(), CircleSignInListActivity.class));
    }

    /** J135: the older creation flow (screen opened by its intent): pay model first, then the introduction. */
    @Test
    public void olderCreateFlowMakesAFreeCircle() throws Exception {
        User me = me("13613500001");
        CircleCreateModelActivity model = open(CircleCreateModelActivity.class, new Intent(app(), CircleCreateModelActivity.class)
                .putExtra("cover_url", server.baseUrl() + "files/c135.png").putExtra("circle_title", "老街摄影135"));
        model.findViewById(R.id.tv_free).performClick();
        model.findViewById(R.id.tv_submit).performClick();
        CircleCreateProfileActivity profile = next(model, CircleCreateProfileActivity.class);
        type(profile, R.id.et_content, "周末扫街，交流胶片");
        profile.findViewById(R.id.tv_submit).performClick();
        await("saved", profile::isFinishing);
        JsonObject made = post(BaseNetWorkAllApi.CIRCLE_LIST, me, "type", "2").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("老街摄影135", made.get("minGroupName").getAsString());
        assertEquals("周末扫街，交流胶片", made.get("content").getAsString());
        assertEquals(1, made.get("isMoney").getAsInt());
    }

    // ---- the rules the jobs rest on ----------------------------------------------------------

    /** Joining twice: a member who opens a circle's join page again is handed on to its home, still one membership. */
    @Test
    public void joiningTwiceHandsOnToTheHome() throws Exception {
        String id = circle(server.users.create("13619000001"), "再次加入190", "isMoney", "1");
        User me = me("13619000002");
        assertEquals(0, post(BaseNetWorkAllApi.CIRCLE_JOIN, me, "groupId", id).get("code").getAsInt());
        CircleJoinActivity join = open(CircleJoinActivity.class, new Intent(app(), CircleJoinActivity.class).putExtra("circle_id", id));
        await("handed on", join::isFinishing);
        assertEquals(CircleDetailActivity.class.getName(), shadowOf(join).getNextStartedActivity().getComponent().getClassName());
        assertEquals("你已在圈子中", post(BaseNetWorkAllApi.CIRCLE_JOIN, me, "groupId", id).get("msg").getAsString());
        assertEquals(2, post(BaseNetWorkAllApi.CIRCLE_INFO, me, "groupId", id).getAsJsonObject("data").get("memberNum").getAsInt());
    }

    /** A member has no owner's rights: the post menu offers no pin, and the notice screen is refused. */
    @Test
    public void memberLacksTheOwnersRights() throws Exception {
        String id = circle(server.users.create("13619000003"), "权限191", "isMoney", "1");
        User me = me("13619000004");
        post(BaseNetWorkAllApi.CIRCLE_JOIN, me, "groupId", id);
        postIn(me, id, "我的帖子");
        CircleDetailActivity home = detail(id);
        posts(home);
        row(home.findViewById(R.id.o), 0).findViewById(R.id.operate_button).performClick();
        RecyclerView menu = firstList(dialogView());
        assertEquals(1, menu.getAdapter().getItemCount());
        assertTrue(shows(row(menu, 0), "删除"));
        com.torteren.secondmoveliveproject.bean.circle.CircleBean bean = new com.google.gson.Gson().fromJson(
                post(BaseNetWorkAllApi.CIRCLE_INFO, me, "groupId", id).get("data"), com.torteren.secondmoveliveproject.bean.circle.CircleBean.class);
        CircleNoticeActivity notice = open(CircleNoticeActivity.class, new Intent(app(), CircleNoticeActivity.class).putExtra("data", bean));
        type(notice, R.id.notice_content, "我来发公告");
        notice.findViewById(R.id.submit_button).performClick();
        await("refused", () -> "没有权限".equals(toast()));
    }

    /** An empty circle name is refused by the stand-in when the older creation flow sends it. */
    @Test
    public void emptyCircleNameIsRefused() throws Exception {
        me("13619000005");
        CircleCreateModelActivity model = open(CircleCreateModelActivity.class, new Intent(app(), CircleCreateModelActivity.class)
                .putExtra("cover_url", server.baseUrl() + "files/c192.png").putExtra("circle_title", " "));
        model.findViewById(R.id.tv_submit).performClick();
        await("refused", () -> "请输入圈子名称".equals(toast()));
        assertNull(shadowOf(model).getNextStartedActivity());
    }

    /** J136: from the mine tab's create tip a user applies to become a circle master (platform, contact, intro video). */
    @Test
    public void userAppliesToBecomeCircleMaster() throws Exception {
        me("13613600001");
        MainActivity hub = hub(new Intent(app(), MainActivity.class).putExtra("task", "home"));
        hub.findViewById(R.id.tv_tab_mine).performClick();
        idle(1000);
        hub.findViewById(R.id.iv_tip_create_circle).performClick();
        dialogView().findViewById(R.id.btn_confirm).performClick();
        CircleMasterAuthenticationActivity apply = next(hub, CircleMasterAuthenticationActivity.class);
        type(apply, R.id.et_platform, "抖音 136136");
        type(apply, R.id.et_contact, "wx_master136");
        apply.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择视频", toast());
        // the gallery hands back a video whose first frame the decoder reads
        File video = new File(app().getCacheDir(), "m136.mp4");
        Files.write(video.toPath(), "mp4".getBytes());
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(video.getPath(), 0,
                android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888));
        android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).mkdirs();
        shadowOf(app()).grantPermissions("android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.CAMERA");
        apply.findViewById(R.id.iv_video).performClick();
        LocalMedia m = new LocalMedia();
        m.setRealPath(video.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(m);
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        apply.findViewById(R.id.tv_submit).performClick();
        await("submitted", () -> "提交成功，等待审核".equals(toast()));
    }
}
