package startflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;
import com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity;
import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.activity.RankActivity;
import com.torteren.secondmoveliveproject.activity.VideoOnlineMatchingActivity;
import com.torteren.secondmoveliveproject.activity.home.NearbyPeopleActivity;
import com.torteren.secondmoveliveproject.activity.RankRuleActivity;
import com.torteren.secondmoveliveproject.activity.RankRuleDetailActivity;
import com.torteren.secondmoveliveproject.activity.home.HomeSearchActivity;
import com.torteren.secondmoveliveproject.activity.mine.HomeNewPeopleFragment;
import com.torteren.secondmoveliveproject.bean.NearbyPeopleBean;
import com.torteren.secondmoveliveproject.fragment.HomePageAnchorFragment;
import com.torteren.secondmoveliveproject.fragment.RankFragment;
import com.torteren.secondmoveliveproject.fragment.SpecialCrowdHomeFragment;
import com.torteren.secondmoveliveproject.fragment.circle.CircleRecommendFragment;
import com.torteren.secondmoveliveproject.activity.TodayFriendsActivity;
import com.torteren.secondmoveliveproject.bean.TodayFriendBean;
import com.yuban.ybapp.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;

import app.adapter.BaseRecyclerAdapter;
import backend.DiscoveryApi;
import backend.ImApi;
import backend.User;

/** Home, discovery and matching (J028–J043): search, beckon, same-city match, rankings, matching, nearby. */
public class DiscoveryJobsTest extends AppScreens {

    private MainActivity main;

    /** A static that outlives a test: the profile cache's context. */
    @Before
    public void freshProfileCache() throws Exception {
        // the profile cache keeps the first application it saw; each test has its own
        Field context = Class.forName("com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper").getDeclaredField("appContext");
        context.setAccessible(true);
        context.set(null, null);
    }

    @org.junit.After
    public void animatorsBack() throws Exception {
        animatorScale(1f);
    }

    /** The animator duration scale (developer setting); 0 ends every animator at once. */
    private static void animatorScale(float scale) throws Exception {
        android.animation.ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, scale);
    }

    private HomePageAnchorFragment openHome() throws Exception {
        main = hub();
        idle(2000);
        return find(main.getSupportFragmentManager(), HomePageAnchorFragment.class);
    }

    /** Lays a list out so its rows exist, and returns the row at {@code pos}. */
    static View row(RecyclerView list, int pos) {
        list.scrollToPosition(pos);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The next screen the activity started, built and shown. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(type, intent).setup().get();
        idle(1000);
        return a;
    }

    private HomeSearchActivity openSearch() throws Exception {
        HomePageAnchorFragment home = openHome();
        home.getView().findViewById(R.id.ll_searchUser).performClick();
        return next(main, HomeSearchActivity.class);
    }

    /** J028: the search finds a user by nickname and opens their profile; the city filter goes back to home. */
    @Test
    public void searchUserAndPickCity() throws Exception {
        User found = person("Seeker-J028", 2);
        signIn("13600000028");
        HomeSearchActivity search = openSearch();
        ((EditText) search.findViewById(R.id.etSearch)).setText("Seeker-J0");
        search.findViewById(R.id.tvSearch).performClick();
        await("profile", () -> shadowOf(search).peekNextStartedActivity() != null);
        Intent profile = shadowOf(search).getNextStartedActivity();
        assertEquals(PersonalDetailsActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(String.valueOf(found.id), profile.getStringExtra("userid"));

        search.findViewById(R.id.tvAddress).performClick();
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        row(popup.findViewById(R.id.recy_left_sheng), 3).findViewById(R.id.tv_sf_or_City).performClick(); // 广东省
        row(popup.findViewById(R.id.recy_right_city), 1).findViewById(R.id.tv_sf_or_City).performClick(); // 深圳市
        popup.findViewById(R.id.tv_city_queding).performClick();
        assertEquals("深圳市", ((TextView) search.findViewById(R.id.tvAddress)).getText().toString());
        idle(100);
        search.findViewById(R.id.tvComplete).performClick();
        assertEquals("4403", shadowOf(search).getResultIntent().getStringExtra("cityCode"));
    }

    /** J028 rule: a keyword nobody matches finds no one. */
    @Test
    public void searchWithoutMatchSaysNotFound() throws Exception {
        signIn("13600002801");
        HomeSearchActivity search = openSearch();
        ((EditText) search.findViewById(R.id.etSearch)).setText("nobody-by-this-name");
        search.findViewById(R.id.tvSearch).performClick();
        await("toast", () -> "搜索的用户不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, shadowOf(search).getNextStartedActivity());
    }

    /** The home tab's 新人 list. */
    private RecyclerView newcomers(HomePageAnchorFragment home) {
        return find(home.getChildFragmentManager(), HomeNewPeopleFragment.class).getView().findViewById(R.id.recy_viewFans);
    }

    /** The 新人 row of {@code nick} on the home tab. */
    private View newcomerRow(HomePageAnchorFragment home, String nick) {
        RecyclerView list = newcomers(home);
        List<NearbyPeopleBean.DataBean> rows = ((BaseRecyclerAdapter<NearbyPeopleBean.DataBean>) list.getAdapter()).getItems();
        for (int i = 0; i < rows.size(); i++) if (nick.equals(rows.get(i).getUsernick())) return row(list, i);
        throw new AssertionError(nick + " not listed");
    }

    /** J029: the heart on a newcomer's card beckons her for the beckon price; the card then offers chat. */
    @Test
    public void beckonNewcomer() throws Exception {
        User her = person("Heart-J029", 2);
        User me = signIn("13600000029");
        me.diamonds = 25;
        HomePageAnchorFragment home = openHome();
        View card = newcomerRow(home, "Heart-J029");
        card.findViewById(R.id.rlHeart).performClick();
        await("beckoned", () -> card.findViewById(R.id.tvChat).getVisibility() == View.VISIBLE);
        assertEquals(15, me.diamonds);
        assertEquals(View.GONE, card.findViewById(R.id.rlHeart).getVisibility());
        // Scrolled away and back (the rows bound again), the card still offers chat.
        newcomers(home).getAdapter().notifyDataSetChanged();
        assertEquals(View.GONE, newcomerRow(home, "Heart-J029").findViewById(R.id.rlHeart).getVisibility());
        assertTrue(her.charmvalue >= 10);
    }

    /** J029 rule: with too few diamonds the beckon is refused and the recharge dialog opens. */
    @Test
    public void beckonWithShortBalanceOpensRecharge() throws Exception {
        person("Heart-J029-short", 2);
        User me = signIn("13600002901");
        me.diamonds = 5;
        View card = newcomerRow(openHome(), "Heart-J029-short");
        card.findViewById(R.id.rlHeart).performClick();
        await("recharge dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(5, me.diamonds);
        assertEquals(View.VISIBLE, card.findViewById(R.id.rlHeart).getVisibility());
    }

    /** J031: the same-city match dialog offers the stand-in's choices; a man pays the choice's price and reaches the women of his city. */
    @Test
    public void sameCityMatch() throws Exception {
        person("City-J031-a", 2).extra.put("city", "成都市");
        person("City-J031-b", 2).extra.put("city", "成都市");
        User me = signIn("13600000031");
        me.extra.put("city", "成都市"); // as the home page reported it (APP_updateWeiZhi)
        me.diamonds = 30;
        HomePageAnchorFragment home = openHome();
        home.getView().findViewById(R.id.rl_locdataing).performClick();
        Dialog dialog = matchDialog();
        assertEquals("10人（20钻石）", ((TextView) ((android.view.ViewGroup) dialog.findViewById(R.id.ll_items)).getChildAt(0)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_content)).setText("J031 一起吃火锅");
        dialog.findViewById(R.id.btn_confirm).performClick();
        await("reply", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已发送"));
        assertEquals("已发送给同城2位用户", ShadowToast.getTextOfLatestToast());
        assertEquals(10, me.diamonds);

        home.getView().findViewById(R.id.rl_locdataing).performClick();
        Dialog again = matchDialog();
        assertTrue(again != dialog);
        assertEquals("J031 一起吃火锅", ((EditText) again.findViewById(R.id.et_content)).getText().toString());
    }

    /** The same-city match dialog once it shows (after the loading dialog). */
    private static Dialog matchDialog() throws Exception {
        await("match dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ll_items) != null
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private RankActivity openRanks() throws Exception {
        openHome().getView().findViewById(R.id.rl_OnlineVideo).performClick();
        return next(main, RankActivity.class);
    }

    /** J038: the goddess day ranking sums the diamonds each woman received today; the podium opens a profile. */
    @Test
    public void goddessRanking() throws Exception {
        User giver = person("Rich-J038", 1);
        User first = person("Goddess-J038-a", 2), second = person("Goddess-J038-b", 2);
        DiscoveryApi.moved(server, giver, second, 600_000, DiscoveryApi.GIFT, "", 1, 1);
        DiscoveryApi.moved(server, giver, first, 500_000, DiscoveryApi.GIFT, "", 1, 1);
        DiscoveryApi.moved(server, giver, first, 400_000, DiscoveryApi.GIFT, "", 1, 1);
        signIn("13600000038");
        RankActivity ranks = openRanks();
        RankFragment goddessToday = null;
        for (RankFragment f : all(ranks.getSupportFragmentManager(), RankFragment.class))
            if ("0".equals(f.rankType) && "1".equals(f.secondType)) goddessToday = f;
        View page = goddessToday.getView();
        await("podium", () -> "Goddess-J038-a".equals(((TextView) page.findViewById(R.id.user_name1)).getText().toString()));
        assertEquals("900000", ((TextView) page.findViewById(R.id.tv_Quantity_first)).getText().toString());
        assertEquals("Goddess-J038-b", ((TextView) page.findViewById(R.id.user_name2)).getText().toString());
        page.findViewById(R.id.ll_rank1).performClick();
        Intent profile = shadowOf(ranks).getNextStartedActivity();
        assertEquals(String.valueOf(first.id), profile.getStringExtra("userid"));
    }

    /** J039: the rank page's help lists the rules; a rule opens its text. */
    @Test
    public void rankRules() throws Exception {
        signIn("13600000039");
        RankActivity ranks = openRanks();
        ranks.findViewById(R.id.rl_back_help).performClick();
        RankRuleActivity rules = next(ranks, RankRuleActivity.class);
        View rule = row(rules.findViewById(R.id.recycler), 2);
        assertEquals("富豪榜", ((TextView) rule.findViewById(R.id.tvContent)).getText().toString());
        rule.performClick();
        RankRuleDetailActivity detail = next(rules, RankRuleDetailActivity.class);
        assertTrue(((TextView) detail.findViewById(R.id.tvContent)).getText().toString().contains("送出的钻石"));
    }

    /** J030: the voice toggle starts auto-matching (label and animation) and a second tap stops it. */
    @Test
    public void toggleAutoMatch() throws Exception {
        signIn("13600000030");
        HomePageAnchorFragment home = openHome();
        View page = home.getView();
        page.findViewById(R.id.rl_dataing).performClick();
        idle(500);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_auto_match).getVisibility());
        assertEquals("语音匹配中...", ((TextView) page.findViewById(R.id.tv_auto_match)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_anim_audio).getVisibility());
        page.findViewById(R.id.rl_dataing).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.ll_auto_match).getVisibility());
    }

    /** J033: the real-person entry offers verification to an unverified user; its confirm opens the verification screen. */
    @Test
    public void realPersonEntry() throws Exception {
        signIn("13600000033");
        openHome().getView().findViewById(R.id.rl_signin).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals("com.torteren.secondmoveliveproject.activity.mine.RealPersonAuthActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** J034: the online notice opens the administrator's conversation, titled 系统通知, as its row in 消息 and the chat from the row are. */
    @Test
    public void officialNotices() throws Exception {
        User me = signIn("13600000034");
        server.store(ImApi.Store.class, ImApi.Store::new).send("administrator", me.tengxuncode, null, 1, "欢迎加入J034", null);
        try {
            openHome().getView().findViewById(R.id.ll_online_notify).performClick();
            ChatActivity chat = MineJobsTest.opened(main, ChatActivity.class);
            assertEquals("administrator", chat.getIntent().getStringExtra("chatId"));
            assertEquals("系统通知", ((TextView) chat.findViewById(R.id.tv_chat_title)).getText().toString());
            main.findViewById(R.id.tv_tab_message).performClick();
            RecyclerView all = ((ConversationLayout) GiftJobsTest.find(main.getWindow().getDecorView(), R.id.conversation_layout, null)).getConversationList();
            await("the notice's row in 消息", () -> {
                all.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                all.layout(0, 0, 1080, 4000);
                return ProfileJobsTest.has(all, "欢迎加入J034");
            });
            View row = ProfileJobsTest.laidRow(all, "欢迎加入J034");
            assertTrue(ProfileJobsTest.has(row, "系统通知"));
            row.performClick();
            ChatActivity fromRow = MineJobsTest.opened(main, ChatActivity.class);
            assertEquals("administrator", fromRow.getIntent().getStringExtra("chatId"));
            assertEquals("系统通知", ((TextView) fromRow.findViewById(R.id.tv_chat_title)).getText().toString());
        } finally {
            V2TIMManager.getInstance().logout(null); // leaves no conversation row to the next IM user
        }
    }

    /** The profile a login leaves cached (the match screen reads its IM id and free minutes). */
    private static void loggedIn(User u) {
        com.google.gson.JsonObject data = new com.google.gson.JsonObject();
        data.add("user", server.users.toJson(u));
        com.google.gson.JsonObject reply = new com.google.gson.JsonObject();
        reply.addProperty("code", 0);
        reply.add("data", data);
        com.torteren.secondmoveliveproject.utils.helper.UserInfoHelper.saveLoginJson(app(), reply.toString());
    }

    private VideoOnlineMatchingActivity openMatching(User me) throws Exception {
        loggedIn(me);
        VideoOnlineMatchingActivity a = Robolectric.buildActivity(VideoOnlineMatchingActivity.class,
                new Intent(app(), VideoOnlineMatchingActivity.class).putExtra("type", "2")).setup().get();
        idle(2500);
        return a;
    }

    /** J037: video matching with enough diamonds starts: the timer runs and the match is asked for. */
    @Test
    public void videoMatching() throws Exception {
        User me = signIn("13600000037");
        me.diamonds = 100;
        VideoOnlineMatchingActivity a = openMatching(me);
        assertEquals("视频搭子", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) a.findViewById(R.id.tv_match_time)).getText().toString().startsWith("00:0"));
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        a.finish();
    }

    /** J037 rule: a match without the match price in diamonds is refused, and the recharge dialog opens. */
    @Test
    public void videoMatchingWithShortBalance() throws Exception {
        User me = signIn("13600003701");
        me.diamonds = 10;
        VideoOnlineMatchingActivity a = openMatching(me);
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(10, me.diamonds);
        a.finish();
    }

    /** J043: the nearby list sorts people by distance from the location the phone reported. */
    @Test
    public void nearbyByDistance() throws Exception {
        User near = person("Near-J043-near", 2);
        near.lat = "39.95";
        near.lon = "116.40";
        User far = person("Near-J043-far", 2); // the newer one
        far.lat = "31.23";
        far.lon = "121.47"; // Shanghai
        User me = signIn("13600000043");
        me.lat = "39.90";
        me.lon = "116.40"; // Beijing, as APP_updateWeiZhi stored it
        hub();
        NearbyPeopleActivity a = Robolectric.buildActivity(NearbyPeopleActivity.class,
                new Intent(app(), NearbyPeopleActivity.class)).setup().get();
        RecyclerView list = a.findViewById(R.id.recyview_nearby);
        await("nearby rows", () -> list.getAdapter().getItemCount() > 0);
        List<NearbyPeopleBean.DataBean> rows = ((BaseRecyclerAdapter<NearbyPeopleBean.DataBean>) list.getAdapter()).getItems();
        List<String> mine = new java.util.ArrayList<>();
        for (NearbyPeopleBean.DataBean b : rows) if (b.getUsernick().startsWith("Near-J043")) mine.add(b.getUsernick() + " " + b.getJuli());
        assertEquals(List.of("Near-J043-near 5.6km", "Near-J043-far 1067.1km"), mine);
    }

    /** J043: a voice signature played on the nearby list; leaving the list then closes it cleanly. */
    @Test
    public void nearbyVoiceThenLeave() throws Exception {
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
        User her = person("Near-J043-voice", 2);
        her.lat = "39.90";
        her.lon = "116.40";
        her.extra.put("voiceSignature", "https://example.com/j043.mp3");
        User me = signIn("13600004302");
        me.lat = "39.90";
        me.lon = "116.40";
        hub();
        org.robolectric.android.controller.ActivityController<NearbyPeopleActivity> screen = Robolectric.buildActivity(NearbyPeopleActivity.class,
                new Intent(app(), NearbyPeopleActivity.class)).setup();
        RecyclerView list = screen.get().findViewById(R.id.recyview_nearby);
        await("nearby rows", () -> list.getAdapter().getItemCount() > 0);
        List<NearbyPeopleBean.DataBean> rows = ((BaseRecyclerAdapter<NearbyPeopleBean.DataBean>) list.getAdapter()).getItems();
        int i = 0;
        while (!"Near-J043-voice".equals(rows.get(i).getUsernick())) i++;
        row(list, i).findViewById(R.id.rlVoiceSign).performClick();
        idle(500);
        screen.pause().stop().destroy();
        assertEquals(null, screen.get().mediaPlayer);
    }

    /** A tab fragment of the old hub, shown in the hub's place (it has no host in the present tabs). */
    private <T extends Fragment> T hosted(T fragment) throws Exception {
        main = hub();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle(1500);
        return fragment;
    }

    /** J036: the alternative home's scroll screen shows the latest pairing; the dog opens the post editor. */
    @Test
    public void alternativeHomeScrollScreen() throws Exception {
        User a = person("Pair-J036-a", 1), b = person("Pair-J036-b", 2);
        DiscoveryApi.moved(server, a, b, 10, DiscoveryApi.PAIRING, null, 0, 0); // b had beckoned a, a beckoned back
        signIn("13600000036");
        animatorScale(0f); // its endless animations (galaxy, badge) stand still
        SpecialCrowdHomeFragment home = hosted(new SpecialCrowdHomeFragment());
        android.view.ViewGroup screen = home.getView().findViewById(R.id.bv_screen);
        StringBuilder shown = new StringBuilder(); // each line as it starts to fly (at this animator scale it lands at once)
        screen.setOnHierarchyChangeListener(new android.view.ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                shown.append(((TextView) child).getText()).append('\n');
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        idle(7000);
        assertTrue(shown.toString(), shown.indexOf("Pair-J036-a") >= 0 && shown.indexOf("Pair-J036-b") >= 0 && shown.indexOf("小众搭子") >= 0);
        home.getView().findViewById(R.id.iv_dog).performClick();
        assertEquals("com.torteren.secondmoveliveproject.activity.dongtai.ReleaseDynamicNewActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** J035: typing a circle's code on the alternative home opens the join page of a circle I am not in. */
    @Test
    public void joinByCode() throws Exception {
        User owner = person("Owner-J035", 2);
        com.google.gson.JsonObject made = post(com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.CIRCLE_CREATE,
                server.users.issueToken(owner), "minGroupName", "J035 读书会");
        assertEquals(made.toString(), 0, made.get("code").getAsInt());
        signIn("13600000035");
        animatorScale(0f); // its endless animations (galaxy, badge) stand still
        SpecialCrowdHomeFragment home = hosted(new SpecialCrowdHomeFragment());
        String code = null;
        for (int id = 1; code == null; id++) {
            com.google.gson.JsonObject info = post(com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.GROUP_INFO, server.users.issueToken(owner), "shortId", String.valueOf(100000 + id));
            if (info.get("code").getAsInt() == 0 && "J035 读书会".equals(info.getAsJsonObject("data").get("minGroupName").getAsString()))
                code = info.getAsJsonObject("data").get("shortId").getAsString();
        }
        ((EditText) home.getView().findViewById(R.id.getCodeTv)).setText(code);
        await("join page", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent join = shadowOf(main).getNextStartedActivity();
        assertEquals("com.torteren.secondmoveliveproject.activity.circle.CircleJoinActivity", join.getComponent().getClassName());
    }

    /** J040: the circle tab's "more" opens today's new users; a tap opens a profile. */
    @Test
    public void todaysFriends() throws Exception {
        User her = person("Today-J040", 2);
        User me = signIn("13600000040");
        loggedIn(me);
        main = hub();
        main.findViewById(R.id.tv_tab_circle).performClick();
        idle(1500);
        find(main.getSupportFragmentManager(), CircleRecommendFragment.class).getView().findViewById(R.id.tv_today_friends_more).performClick();
        TodayFriendsActivity today = next(main, TodayFriendsActivity.class);
        RecyclerView list = today.findViewById(R.id.recycler_view);
        await("friends", () -> list.getAdapter().getItemCount() > 0);
        List<TodayFriendBean> friends = ((app.adapter.FriendListAdapter) list.getAdapter()).getFriends();
        int pos = -1;
        for (int i = 0; i < friends.size(); i++) if ("Today-J040".equals(friends.get(i).getNick())) pos = i;
        row(list, pos).performClick();
        Intent profile = shadowOf(today).getNextStartedActivity();
        assertEquals(String.valueOf(her.id), profile.getStringExtra("userid"));
    }

    /** The phone's last fix in Android's LocationManager, and its address in the Geocoder. */
    private static void phoneAt(double lat, double lon, String province, String city) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app().getSystemService(LocationManager.class)).simulateLocation(fix);
        Address address = new Address(Locale.CHINA);
        address.setAdminArea(province);
        address.setLocality(city);
        DeviceGeocoder.addresses = List.of(address);
    }

    /**
     * The device's Geocoder: Robolectric's ShadowGeocoder keeps its answer per instance, and the
     * location stand-in makes its own Geocoder, so this one answers every instance.
     */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        static List<Address> addresses = List.of();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return addresses.subList(0, Math.min(maxResults, addresses.size()));
        }
    }

    /** A phone that has not allowed location yet (AppScreens' phones have). */
    private static void locationNotAllowed() {
        shadowOf(app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The system's answer to the hub's request for the location permissions. */
    private void answerLocationRequest(int result) {
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                List.of(asked.requestedPermissions));
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app()).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{result, result});
    }

    /**
     * J032: the hub asks for the location permissions; once they are granted the home tab locates
     * the phone, shows its city and reports the fix, which the stand-in keeps for the nearby lists.
     */
    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void reportLocation() throws Exception {
        User me = signIn("13600000032");
        phoneAt(30.66, 104.06, "四川省", "成都市");
        locationNotAllowed();
        HomePageAnchorFragment home = openHome();
        answerLocationRequest(PackageManager.PERMISSION_GRANTED);
        TextView city = home.getView().findViewById(R.id.tv_address);
        await("city shown", () -> "成都市".equals(city.getText().toString()));
        await("stored location", () -> "成都市".equals(me.extra.get("city")));
        assertEquals("30.66", me.lat);
        assertEquals("104.06", me.lon);
    }

    /** J032 rule: with the location permissions denied, the phone is not located and nothing is reported. */
    @Test
    @Config(shadows = DeviceGeocoder.class)
    public void locationDenied() throws Exception {
        User me = signIn("13600003201");
        phoneAt(30.66, 104.06, "四川省", "成都市");
        locationNotAllowed();
        HomePageAnchorFragment home = openHome();
        String before = ((TextView) home.getView().findViewById(R.id.tv_address)).getText().toString();
        answerLocationRequest(PackageManager.PERMISSION_DENIED);
        idle(1500);
        assertEquals(before, ((TextView) home.getView().findViewById(R.id.tv_address)).getText().toString());
        assertEquals("", me.lat);
        assertEquals(null, me.extra.get("city"));
    }

    /** J041: the circle tab's talent "more" lists the talents' circles; a circle I am not in opens its join page. */
    @Test
    public void cityTalents() throws Exception {
        User talent = person("Talent-J041", 2);
        com.google.gson.JsonObject made = post(com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.CIRCLE_CREATE, server.users.issueToken(talent),
                "minGroupName", "J041 city walk");
        assertEquals(0, made.get("code").getAsInt());
        // the list puts the largest circles first: members make this one lead whatever other tests made
        for (int i = 0; i < 12; i++) post(com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.CIRCLE_JOIN,
                server.users.issueToken(person("J041-m" + i, 1)), "id", made.getAsJsonObject("data").get("id").getAsString());
        signIn("13600000041");
        main = hub();
        main.findViewById(R.id.tv_tab_circle).performClick();
        idle(1500);
        find(main.getSupportFragmentManager(), CircleRecommendFragment.class).getView().findViewById(R.id.tv_talent_more).performClick();
        com.torteren.secondmoveliveproject.activity.TalentActivity talents = next(main, com.torteren.secondmoveliveproject.activity.TalentActivity.class);
        RecyclerView list = talents.findViewById(R.id.recycler_view);
        await("talents", () -> list.getAdapter().getItemCount() > 0);
        List<com.torteren.secondmoveliveproject.bean.RecommendCityTalentUserBean> rows = ((app.adapter2.TalentAdapter) list.getAdapter()).getList();
        int pos = -1;
        for (int i = 0; i < rows.size(); i++) if ("Talent-J041".equals(rows.get(i).getUserNick())) pos = i;
        row(list, pos).performClick();
        assertEquals("com.torteren.secondmoveliveproject.activity.circle.CircleJoinActivity",
                shadowOf(talents).getNextStartedActivity().getComponent().getClassName());
    }

    static <T extends Fragment> List<T> all(FragmentManager fm, Class<T> type) {
        List<T> out = new java.util.ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) out.add(type.cast(f));
            if (f.isAdded()) out.addAll(all(f.getChildFragmentManager(), type));
        }
        return out;
    }
}
