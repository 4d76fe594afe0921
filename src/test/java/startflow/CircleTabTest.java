package startflow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.torteren.secondmoveliveproject.activity.DynamicDetailsActivity;
import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.torteren.secondmoveliveproject.activity.circle.CircleDetailActivity;
import com.torteren.secondmoveliveproject.activity.circle.MainCircleActivity;
import com.yuban.ybapp.R;

import backend.User;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.CircleDynamicAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The hub's circles tab (J118, J120, J121): my circles from the drawer, then a circle's home with its posts. */
public class CircleTabTest extends AppScreens {
    private MainActivity main;
    private ActivityController<MainActivity> hub;

    /** Signs in, makes a circle in the stand-in, opens the circles tab and its "created" shortcut. */
    private Activity myCircles(String token, String name) throws Exception {
        assertEquals(0, post(BaseNetWorkAllApi.CIRCLE_CREATE, token, "minGroupName", name).get("code").getAsInt());
        hub = hubController(new Intent(app(), MainActivity.class));
        MainActivity a = main = hub.get();
        a.findViewById(R.id.tv_tab_circle).performClick();
        idle(1000);
        assertEquals(MainActivity.TAB_CIRCLE, a.getCurrentTab());
        return drawer(R.id.circle_type_zero);
    }

    /** One of my circle lists, opened from the circles tab's drawer. */
    private Activity drawer(int entry) throws Exception {
        main.findViewById(entry).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainCircleActivity.class.getName(), next.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(MainCircleActivity.class, next).setup().get();
        idle(1000);
        return list;
    }

    /** J118: the tab's feed shows a post made in a circle, and a tap opens that post. */
    @Test
    public void circlesTabShowsMyCreatedCircles() throws Exception {
        User her = server.users.create("13700008803");
        assertEquals(0, post(BaseNetWorkAllApi.CIRCLE_CREATE, her, "minGroupName", "山野").get("code").getAsInt());
        String hers = post(BaseNetWorkAllApi.CIRCLE_LIST, her, "type", "2").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        assertEquals(0, post(BaseNetWorkAllApi.APP_DYNAMIC_NEW, her, "type", "1", "message", "山顶的日出J118", "lon", hers).get("code").getAsInt());
        Activity list = myCircles(server.users.issueToken(signIn("13700008801")), "周末登山");
        assertEquals("我创建的", ((TextView) list.findViewById(R.id.title_text)).getText().toString());
        assertNotNull(find(list.getWindow().getDecorView(), "周末登山"));
        RecyclerView feed = main.getTabFragment(MainActivity.TAB_CIRCLE).getView().findViewById(R.id.rv_dynamic);
        await("feed", () -> feed.getAdapter().getItemCount() == 1);
        FeedJobsTest.row(feed, 0).performClick();
        DynamicDetailsActivity detail = FeedJobsTest.next(main, DynamicDetailsActivity.class);
        assertTrue(shows(detail.getWindow().getDecorView(), "山顶的日出J118"));
    }

    /** J118: a post of the tab's feed is labelled with its own circle. */
    @Test
    public void feedPostShowsItsCircle() throws Exception {
        User her = server.users.create("13700008807");
        String hers = CircleJobsTest.circle(her, "海边118");
        assertEquals(0, post(BaseNetWorkAllApi.APP_DYNAMIC_NEW, her, "type", "1", "message", "看海J118", "lon", hers).get("code").getAsInt());
        signIn("13700008808");
        main = hubController(new Intent(app(), MainActivity.class)).get();
        main.findViewById(R.id.tv_tab_circle).performClick();
        idle(1000);
        RecyclerView feed = main.getTabFragment(MainActivity.TAB_CIRCLE).getView().findViewById(R.id.rv_dynamic);
        await("feed", () -> feed.getAdapter().getItemCount() == 1);
        try {
            assertEquals("小圈：海边118", ((TextView) FeedJobsTest.row(feed, 0).findViewById(R.id.tv_circle)).getText().toString());
        } finally { // the other tests of the tab expect only their own posts in the feed
            String id = "" + ((app.adapter.HotDynamicAdapter) feed.getAdapter()).getItems().get(0).getId();
            assertEquals(0, post(BaseNetWorkAllApi.APP_delDongtai, her, "id", id).get("code").getAsInt());
        }
    }

    /**
     * J120: each list of the drawer shows only its circles: created by me, joined, joined with a post since my last visit.
     * The tab's badge and the drawer count that number once the profile is reloaded (the mine tab), and go once the
     * circle is opened and the profile reloaded again (back on the hub).
     */
    @Test
    public void myCircleListsShowOnlyTheirOwn() throws Exception {
        User her = server.users.create("13700008804");
        String hills = CircleJobsTest.circle(her, "山野120"), chess = CircleJobsTest.circle(her, "城南棋社120");
        CircleJobsTest.circle(server.users.create("13700008805"), "夜跑团120");
        String token = server.users.issueToken(signIn("13700008806"));
        for (String id : new String[]{hills, chess}) {
            assertEquals(0, post(BaseNetWorkAllApi.CIRCLE_JOIN, token, "groupId", id).get("code").getAsInt());
            assertEquals(0, post(BaseNetWorkAllApi.CIRCLE_INFO, token, "groupId", id).get("code").getAsInt()); // a visit
        }
        assertEquals(0, post(BaseNetWorkAllApi.CIRCLE_DYNAMIC_PUBLISH, her, "groupId", hills, "content", "周六上山").get("code").getAsInt());
        String[] all = {"周末登山120", "山野120", "城南棋社120", "夜跑团120"};
        assertEquals(List.of("周末登山120"), showing(myCircles(token, "周末登山120"), all));
        Activity joined = drawer(R.id.circle_type_two);
        assertEquals("我加入的", ((TextView) joined.findViewById(R.id.title_text)).getText().toString());
        assertEquals(List.of("山野120", "城南棋社120"), showing(joined, all));
        Activity updated = drawer(R.id.circle_type_one);
        assertEquals("有更新", ((TextView) updated.findViewById(R.id.title_text)).getText().toString());
        assertEquals(List.of("山野120"), showing(updated, all));
        main.findViewById(R.id.tv_tab_mine).performClick(); // the mine tab reloads the profile
        idle(1500);
        main.findViewById(R.id.tv_tab_circle).performClick();
        View tab = main.getTabFragment(MainActivity.TAB_CIRCLE).getView();
        for (int badge : new int[]{R.id.tv_join_num, R.id.tv_drawer_join_num}) {
            assertEquals(View.VISIBLE, tab.findViewById(badge).getVisibility());
            assertEquals("1", ((TextView) tab.findViewById(badge)).getText().toString());
        }
        find(updated.getWindow().getDecorView(), "山野120").performClick(); // the visit that reads the news
        hub.pause().stop();
        Robolectric.buildActivity(CircleDetailActivity.class, shadowOf(updated).getNextStartedActivity()).setup();
        idle(1000);
        hub.restart().resume(); // back on the hub, whose mine tab reloads the profile
        idle(1500);
        assertEquals(View.GONE, tab.findViewById(R.id.tv_join_num).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.tv_drawer_join_num).getVisibility());
        assertEquals(List.of(), showing(drawer(R.id.circle_type_one), all));
    }

    @Test
    public void openingACircleShowsItsPosts() throws Exception {
        String token = server.users.issueToken(signIn("13700008802"));
        Activity list = myCircles(token, "读书小组");
        String id = post(BaseNetWorkAllApi.CIRCLE_LIST, token, "type", "2").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        assertEquals(0, post(BaseNetWorkAllApi.CIRCLE_DYNAMIC_PUBLISH, token, "groupId", id, "content", "今晚读完了第三章").get("code").getAsInt());
        find(list.getWindow().getDecorView(), "读书小组").performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CircleDetailActivity.class.getName(), next.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(CircleDetailActivity.class, next).setup().get();
        idle(2000);
        assertEquals("读书小组", ((TextView) detail.findViewById(R.id.w)).getText().toString());
        assertEquals("1条帖子", ((TextView) detail.findViewById(R.id.q)).getText().toString());
        // The placeholder layout gives the post list no height, so its rows are read from the adapter.
        CircleDynamicAdapter posts = (CircleDynamicAdapter) ((RecyclerView) detail.findViewById(R.id.o)).getAdapter();
        assertEquals(1, posts.getItemCount());
        assertEquals("今晚读完了第三章", posts.getList().get(0).getContent());
    }

    /** Those of {@code names} that a list shows. */
    private static List<String> showing(Activity list, String... names) {
        List<String> out = new ArrayList<>();
        for (String n : names) if (find(list.getWindow().getDecorView(), n) != null) out.add(n);
        return out;
    }

    /** The row (a view whose subtree shows {@code text}) nearest a RecyclerView, or the text view. */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) return v;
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
}
