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
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import backend.User;

/** Circles and city talents (jobs.md §2.6, J119–J144), each from its opener through the app's screens. */
public class CircleJobsTest extends AppScreens {
    private static final HttpClient http = HttpClient.newHttpClient();

    /** Another user's form POST to the stand-in (what that user did on their own phone). */
    static JsonObject post(String path, User as, String... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            if (form.length() > 0) form.append('&');
            form.append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        }
        HttpRequest b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path)).header("token", server.users.issueToken(as))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form.toString())).build();
        return JsonParser.parseString(http.send(b, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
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

    /** The screen {@code from} started last, opened. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> cls) throws Exception {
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

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The mine tab's function settings → my circles (CircleActivity). */
    static CircleActivity myCircles() throws Exception {
        MainActivity hub = open(MainActivity.class, new Intent(app(), MainActivity.class).putExtra("task", "home"));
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
        signIn("13611900002");
        CircleActivity mine = myCircles();
        mine.findViewById(R.id.iv_search).performClick();
        CircleSearchActivity search = next(mine, CircleSearchActivity.class);
        type(search, R.id.et_search, "山野徒步119");
        search.findViewById(R.id.tv_search).performClick();
        await("search result", () -> find(search, "山野徒步119") != null);
    }
}
