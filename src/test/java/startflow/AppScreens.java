package startflow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tencent.RxRetrofitHttp.shardpreferences.SharedPreferencesUtils;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBean;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBeanDao;
import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.torteren.secondmoveliveproject.utils.Md5Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.User;

/** What the start-up job tests share: the stand-in on loopback and the main looper run in steps. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppScreens {
    static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.shared();
    }

    /**
     * Taps start fresh and leave nothing behind. ButterKnife lets one click through until the main
     * looper runs its re-enable post, which a looper reset between tests drops; the double-tap guards
     * (the app's DoubleUtils and ClickGuard, the picture picker's) keep their last tap's time on a
     * clock that restarts with each test, so a later test's first taps would be dropped.
     */
    @Before
    @After
    public void freshTaps() throws Exception {
        freshTapGuards();
    }

    /** The phone as a first start left it: location allowed, so the hub does not ask again (J032's test asks). */
    @Before
    public void locationAllowed() {
        shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static void freshTapGuards() throws Exception {
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        String[][] guards = {{"com.tencent.RxRetrofitHttp.utils.DoubleUtils", "lastClick"},
                {"common.ClickGuard", "lastClickTime"}, {"com.luck.picture.lib.utils.DoubleUtils", "lastClickTime"}};
        for (String[] g : guards) {
            Field last = Class.forName(g[0]).getDeclaredField(g[1]);
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        }
    }

    /** Runs the main looper until {@code done} holds; fails after 10 s. */
    public static void await(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** No request is running on the app's HTTP workers: each reply has been posted to the main looper. */
    static boolean httpIdle() {
        try {
            Field workers = Class.forName("com.tencent.RxRetrofitHttp.request.Transport").getDeclaredField("WORKERS");
            workers.setAccessible(true);
            return ((java.util.concurrent.ThreadPoolExecutor) workers.get(null)).getActiveCount() == 0;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper over {@code ms} of clock while HTTP replies arrive from OkHttp threads. */
    static void idle(long ms) throws Exception {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(1, ms / 50)));
            Thread.sleep(10);
        }
    }

    /** Another account on the stand-in, its profile completed. */
    static User person(String nick, int sex) {
        User u = server.users.create(null);
        u.nick = nick;
        u.sex = sex;
        u.iswanshan = 1;
        return u;
    }

    /** The first fragment of {@code type} in {@code fm} or its children's managers. */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** Whether {@code v} or a view inside it shows a text containing {@code text}. */
    static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The latest toast's text ("null" when none was shown). */
    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** A stand-in account signed in on the device as a login leaves it: DB row (States 1) and SP token; the hub does the rest. */
    public static User signIn(String phone) {
        return signIn(phone, 1);
    }

    static User signIn(String phone, int sex) {
        User u = server.users.create(phone);
        u.passwordMd5 = Md5Utils.md5("oldpass1");
        u.iswanshan = 1;
        u.sex = sex;
        String token = server.users.issueToken(u);
        UserDataBean row = new UserDataBean();
        row.setStates(1);
        row.setToken(token);
        row.setUserId((int) u.id);
        row.setTengxuncode(Integer.parseInt(u.tengxuncode));
        row.setUsercode(u.usercode);
        row.setLoginname(phone);
        row.setSex(String.valueOf(u.sex));
        dao().insert(row);
        SharedPreferencesUtils.saveString(app(), "token", token);
        return u;
    }

    /** The hub as a login opens it, once its tabs show (the account is ready: profile, userType, IM). */
    static MainActivity hub(Intent intent) throws Exception {
        return hubController(intent).get();
    }

    /** The same with its controller, to take the hub through its lifecycle as other screens cover and uncover it. */
    static ActivityController<MainActivity> hubController(Intent intent) throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, intent).setup();
        await("the hub's tabs", () -> c.get().getCurrentTab() >= 0);
        return c;
    }

    public static MainActivity hub() throws Exception {
        return hub(new Intent(app(), MainActivity.class));
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static UserDataBeanDao dao() {
        return DaoMaster.newDevSession(app(), "USER_DATA_BEAN").getUserDataBeanDao();
    }

    private static final HttpClient http = HttpClient.newHttpClient();

    /** A form POST to the stand-in as {@code token}'s user, as the app's EasyHttp sends it (another user's doing). */
    static JsonObject post(String path, String token, String... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            if (form.length() > 0) form.append('&');
            form.append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], StandardCharsets.UTF_8));
        }
        HttpRequest b = HttpRequest.newBuilder(URI.create(server.baseUrl() + path)).header("token", token)
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form.toString())).build();
        return JsonParser.parseString(http.send(b, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    static JsonObject post(String path, User as, String... kv) throws Exception {
        return post(path, server.users.issueToken(as), kv);
    }
}
