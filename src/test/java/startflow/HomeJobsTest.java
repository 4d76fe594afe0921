package startflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.XBanner;
import com.tencent.imsdk.v2.ImClient;
import com.tencent.imsdk.v2.V2TIMManager;
import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.torteren.secondmoveliveproject.activity.mine.HomeNewPeopleFragment;
import com.torteren.secondmoveliveproject.activity.mine.HomeRecommendFragment;
import com.torteren.secondmoveliveproject.activity.mine.HomeVideoFragment;
import com.torteren.secondmoveliveproject.bean.NearbyPeopleBean;
import com.torteren.secondmoveliveproject.fragment.HomePageAnchorFragment;
import com.yuban.ybapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.adapter.BaseRecyclerAdapter;
import backend.HomeApi;
import backend.User;
import call.CallLauncher;
import call.CallManager;

/** The hub's home tab (J024–J027): banner, and the 新人 / 推荐 / 视频 lists from the stand-in's users. */
public class HomeJobsTest extends AppScreens {

    private MainActivity main;

    /** The hub as a signed-in man opens it (home tab). */
    private HomePageAnchorFragment openHome() throws Exception {
        main = hub();
        idle(2000);
        assertEquals(MainActivity.TAB_HOME, main.getCurrentTab());
        return find(main.getSupportFragmentManager(), HomePageAnchorFragment.class);
    }

    /** The rows a home tab's list shows. */
    private List<NearbyPeopleBean.DataBean> rows(HomePageAnchorFragment home, Class<? extends Fragment> tab) {
        RecyclerView list = find(home.getChildFragmentManager(), tab).getView().findViewById(R.id.recy_viewFans);
        return ((BaseRecyclerAdapter<NearbyPeopleBean.DataBean>) list.getAdapter()).getItems();
    }

    /** The nicks of the rows that start with {@code prefix}, in list order; every row is a woman, never the caller. */
    private static List<String> nicks(List<NearbyPeopleBean.DataBean> rows, String prefix, User me) {
        List<String> out = new ArrayList<>();
        for (NearbyPeopleBean.DataBean b : rows) {
            assertEquals(b.getUsernick(), 2, b.getUsersex());
            assertTrue(b.getUserid() != me.id);
            if (b.getUsernick().startsWith(prefix)) out.add(b.getUsernick());
        }
        return out;
    }

    /**
     * J024: the banner shows the state-2 banners (not the others); tapping one opens nothing. Her
     * unread message shows in the unread banner: her name and the unread count. Once 消息's 清空未读 has
     * marked it read, back on 首页 the banner's name and count are gone.
     */
    @Test
    public void homeShowsBanner() throws Exception {
        HomeApi.addBanner(server, 2, "http://img/a.png", 1, "");
        HomeApi.addBanner(server, 2, "http://img/b.png", 1, "");
        HomeApi.addBanner(server, 1, "http://img/other.png", 1, "");
        User her = person("U-晚晴", 2);
        User me = signIn("13600000024");
        ImClient herIm = new ImClient(); // her phone
        GroupJobsTest.imLogin(cb -> herIm.login(her.tengxuncode, server.users.issueToken(her), cb));
        try {
            herIm.send(V2TIMManager.getMessageManager().createTextMessage("在吗"), me.tengxuncode, null, null);
            HomePageAnchorFragment home = openHome();
            XBanner banner = home.getView().findViewById(R.id.xBanner);
            ViewPager pages = (ViewPager) banner.getChildAt(0);
            assertEquals(2, pages.getAdapter().getCount());
            pages.getChildAt(0).performClick();
            assertNull(shadowOf(main).getNextStartedActivity());

            View page = home.getView();
            idle(3000); // the tab asks for unread conversations 3 s after it shows
            TextView name = page.findViewById(R.id.tv_unread_name);
            await("her name in the unread banner", () -> "U-晚晴".equals(name.getText().toString()));
            assertEquals(View.VISIBLE, page.findViewById(R.id.fl_unread).getVisibility());
            TextView count = page.findViewById(R.id.tv_unread);
            assertEquals("1条未读消息", count.getText().toString());
            assertTrue(name.isShown() && count.isShown());

            main.findViewById(R.id.tv_tab_message).performClick();
            idle(1500);
            GiftJobsTest.find(main.getWindow().getDecorView(), R.id.rl_clearMessage, null).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_queren).performClick();
            idle(1500);
            await("her chat read", () -> main.tvUnread.getVisibility() == View.GONE);
            main.findViewById(R.id.tv_tab_home).performClick();
            await("the banner's name and count gone", () -> !name.isShown() && !count.isShown());
        } finally {
            V2TIMManager.getInstance().logout(null);
            herIm.logout(null);
        }
    }

    /** J025: 新人 lists completed women, newest first; men and unfinished profiles are left out. */
    @Test
    public void newcomersAreWomenNewestFirst() throws Exception {
        person("N-old", 2);
        person("N-man", 1);
        person("N-new", 2);
        person("N-unfinished", 2).iswanshan = 2;
        User me = signIn("13600000025");
        HomePageAnchorFragment home = openHome();
        assertEquals(List.of("N-new", "N-old"), nicks(rows(home, HomeNewPeopleFragment.class), "N-", me));
    }

    /** J026: 推荐 lists women, online ones first, then by charm. */
    @Test
    public void recommendedAreWomenOnlineFirst() throws Exception {
        User away = person("R-away", 2);
        away.charmvalue = 5000;
        away.lastSeen -= 3_600_000L;
        person("R-low", 2).charmvalue = 1000;
        person("R-high", 2).charmvalue = 2000;
        person("R-man", 1).charmvalue = 3000;
        User me = signIn("13600000026");
        HomePageAnchorFragment home = openHome();
        assertEquals(List.of("R-high", "R-low", "R-away"), nicks(rows(home, HomeRecommendFragment.class), "R-", me));
    }

    /** J027: 视频 lists women with a profile video; a call to one whose video calls are off is refused, else it starts. */
    @Test
    public void videoTabListsWomenWithVideoAndCalls() throws Exception {
        User open = person("V-open", 2);
        open.extra.put("video", "http://v/open.mp4");
        User closed = person("V-closed", 2);
        closed.extra.put("video", "http://v/closed.mp4");
        closed.extra.put("videoStatus", 2);
        person("V-novideo", 2);
        person("V-man", 1).extra.put("video", "http://v/man.mp4");
        User me = signIn("13600000027");
        me.extra.put("freetime", 1);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        HomePageAnchorFragment home = openHome();
        List<NearbyPeopleBean.DataBean> rows = rows(home, HomeVideoFragment.class);
        List<String> shown = nicks(rows, "V-", me);
        assertEquals(2, shown.size());
        assertTrue(shown.containsAll(List.of("V-open", "V-closed")));

        RecyclerView list = find(home.getChildFragmentManager(), HomeVideoFragment.class).getView().findViewById(R.id.recy_viewFans);
        clickVideo(list, shown.indexOf("V-closed"), rows);
        assertEquals("对方未开通视频通话", String.valueOf(ShadowToast.getTextOfLatestToast()));
        clickVideo(list, shown.indexOf("V-open"), rows);
        assertEquals(String.valueOf(open.id), CallLauncher.getCalleeUserId());
        assertEquals(CallManager.CALL_SCREEN, shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        CallManager.getInstance().release(); // no call left for later tests
    }

    private void clickVideo(RecyclerView list, int indexAmongMine, List<NearbyPeopleBean.DataBean> rows) throws Exception {
        int pos = 0;
        for (int i = 0, mine = -1; i < rows.size(); i++) {
            if (rows.get(i).getUsernick().startsWith("V-") && ++mine == indexAmongMine) pos = i;
        }
        list.scrollToPosition(pos);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.ll_video).performClick();
        idle(1500);
    }
}
