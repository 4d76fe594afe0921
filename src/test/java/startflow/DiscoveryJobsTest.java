package startflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.torteren.secondmoveliveproject.activity.RankActivity;
import com.torteren.secondmoveliveproject.activity.RankRuleActivity;
import com.torteren.secondmoveliveproject.activity.RankRuleDetailActivity;
import com.torteren.secondmoveliveproject.activity.home.HomeSearchActivity;
import com.torteren.secondmoveliveproject.activity.mine.HomeNewPeopleFragment;
import com.torteren.secondmoveliveproject.bean.NearbyPeopleBean;
import com.torteren.secondmoveliveproject.fragment.HomePageAnchorFragment;
import com.torteren.secondmoveliveproject.fragment.RankFragment;
import com.yuban.ybapp.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import backend.DiscoveryApi;
import backend.User;

/** Home, discovery and matching (J028–J043): search, beckon, same-city match, rankings, matching, nearby. */
public class DiscoveryJobsTest extends AppScreens {

    private MainActivity main;

    /** ClickGuard's last tap survives the clock reset between tests; a new test starts with none. */
    @Before
    public void noLastTap() throws Exception {
        Field last = Class.forName("common.ClickGuard").getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    private HomePageAnchorFragment openHome() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2000);
        return find(main.getSupportFragmentManager(), HomePageAnchorFragment.class);
    }

    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    static User person(String nick, int sex) {
        User u = server.users.create(null);
        u.nick = nick;
        u.sex = sex;
        u.iswanshan = 1;
        return u;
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

    /** The 新人 row of {@code nick} on the home tab. */
    private View newcomerRow(HomePageAnchorFragment home, String nick) {
        RecyclerView list = find(home.getChildFragmentManager(), HomeNewPeopleFragment.class).getView().findViewById(R.id.recy_viewFans);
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
        View card = newcomerRow(openHome(), "Heart-J029");
        card.findViewById(R.id.rlHeart).performClick();
        await("beckoned", () -> card.findViewById(R.id.tvChat).getVisibility() == View.VISIBLE);
        assertEquals(15, me.diamonds);
        assertEquals(View.GONE, card.findViewById(R.id.rlHeart).getVisibility());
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
        DiscoveryApi.moved(server, giver, second, 600_000, DiscoveryApi.GIFT, "");
        DiscoveryApi.moved(server, giver, first, 500_000, DiscoveryApi.GIFT, "");
        DiscoveryApi.moved(server, giver, first, 400_000, DiscoveryApi.GIFT, "");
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

    static <T extends Fragment> List<T> all(FragmentManager fm, Class<T> type) {
        List<T> out = new java.util.ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) out.add(type.cast(f));
            if (f.isAdded()) out.addAll(all(f.getChildFragmentManager(), type));
        }
        return out;
    }
}
