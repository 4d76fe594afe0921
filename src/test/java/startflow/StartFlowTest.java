/*
 * Drives the app's start path and some shared plumbing under Robolectric, against the `server`
 * backend and its user registry inherited from AppScreens. A class-level setup adds an echo route
 * that returns each request's headers and params, so a request test can read back what the HTTP
 * client attached. The main test walks through splash consent, password login and the hub, then
 * checks the IM sign-in and the hub's lists and screens. The other tests cover declining consent,
 * the permission-denial path, the TLS host check and picking a tab from intent extras. Tests pause
 * with idle or await between steps so queued work and replies land before the assertions.
 */
package startflow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.WindowManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.RxRetrofitHttp.callback.SimpleCallBack;
import com.tencent.RxRetrofitHttp.exception.ApiException;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.DaoMaster;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBean;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity;
import com.torteren.secondmoveliveproject.activity.BindWechatActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.activity.FunctionSetActivity;
import com.torteren.secondmoveliveproject.activity.mine.HomeNewPeopleFragment;
import com.torteren.secondmoveliveproject.activity.mine.SettingActivity;
import com.torteren.secondmoveliveproject.fragment.HomePageAnchorFragment;
import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.torteren.secondmoveliveproject.activity.SplashActivity;
import com.torteren.secondmoveliveproject.fragment.MineFourFragmentNew;
import com.torteren.secondmoveliveproject.fragment.ThreeFragment;
import com.torteren.secondmoveliveproject.activity.login.LoginActivity;
import com.torteren.secondmoveliveproject.dialog.UserPolicyAndPrivacyDialog;
import com.torteren.secondmoveliveproject.utils.Md5Utils;
import com.yuban.ybapp.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import backend.BackendServer;
import backend.Json;
import backend.User;

/**
 * From the launcher: the consent dialog, agreement, the login screen (one-key login has no SIM
 * here), a password login of a registered account against the stand-in, and the hub.
 */
public class StartFlowTest extends AppScreens {
    /**
     * Runs once before any test, so the echo route exists for requestsCarryCommonHeadersAndToken.
     * That test then finds what was sent under data.headers and data.params of the reply.
     */
    @BeforeClass
    public static void routes() throws Exception {
        server.route("test/j023-headers", r -> Json.obj("headers", r.headers, "params", r.params));
    }

    /** J001, J005, J022: consent, a password login, the hub; the hub signs in to IM and stores userType and the profile (J025, J034, J047, J061 run on them). */
    @Test
    public void consentThenLoginThenHub() throws Exception {
        // The account the login form types. passwordMd5 holds Md5Utils.md5 of the same "secret12"
        // the form enters below.
        User u = server.users.create("13700001234");
        u.passwordMd5 = Md5Utils.md5("secret12");
        u.iswanshan = 1;
        u.sex = 1;
        // Two people are created so the home tab's newcomer list has rows. The later assertion
        // expects SF-乙 in row 0 and SF-甲 in row 1, which is the reverse of creation order.
        person("SF-甲", 2);
        User her = person("SF-乙", 2);
        // The extra "xingxiang" holds two comma-separated image addresses. The profile check below
        // expects a photo grid of exactly 2 items from it.
        her.extra.put("xingxiang", "http://img/sf1.png,http://img/sf2.png");

        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = c.get();
        // Gives the splash time to show the consent dialog before it is looked up by its tag; the
        // assertion message prints what was found instead.
        idle(2500);
        Fragment f = splash.getSupportFragmentManager().findFragmentByTag("UserPolicyAndPrivacyDialog");
        assertTrue(String.valueOf(f), f instanceof UserPolicyAndPrivacyDialog);
        ((DialogFragment) f).getDialog().findViewById(R.id.tv_policy_agree).performClick();
        idle(3000);
        // After agreement the splash must start LoginActivity. That started Intent is reused to
        // build the login screen, so its extras carry over.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<LoginActivity> lc = Robolectric.buildActivity(LoginActivity.class, next).setup();
        LoginActivity login = lc.get();
        login.findViewById(R.id.tvCodeLogin).performClick(); // to password mode
        ((EditText) login.findViewById(R.id.et_phone)).setText("13700001234");
        ((EditText) login.findViewById(R.id.et_password)).setText("secret12");
        ((CheckBox) login.findViewById(R.id.chckBox)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
        idle(3000);
        // The login screen must start MainActivity. Its intent goes to the hub helper, and the hub
        // must open on TAB_HOME.
        Intent hub = shadowOf(login).getNextStartedActivity();
        assertNotNull(hub);
        assertEquals(MainActivity.class.getName(), hub.getComponent().getClassName());
        MainActivity main = hub(hub);
        assertEquals(MainActivity.TAB_HOME, main.getCurrentTab());

        // the account as the hub leaves it: IM signed in as its IM id, userType and profile stored
        assertEquals(u.tengxuncode, V2TIMManager.getInstance().getLoginUser());
        // Lets the newcomer list load before its rows are read.
        idle(2000);
        RecyclerView newcomers = find(main.getSupportFragmentManager(), HomeNewPeopleFragment.class).getView().findViewById(R.id.recy_viewFans);
        assertTrue(shows(DiscoveryJobsTest.row(newcomers, 0), "SF-乙") && shows(DiscoveryJobsTest.row(newcomers, 1), "SF-甲"));
        main.findViewById(R.id.tv_tab_mine).performClick();
        idle(1000);
        // The mine tab's settings icon opens FunctionSetActivity, whose setting_layout opens
        // SettingActivity. opened(...) returns the started screen, and a false isFinishing means
        // it stayed open.
        main.getTabFragment(MainActivity.TAB_MINE).getView().findViewById(R.id.iv_set).performClick();
        FunctionSetActivity set = MineJobsTest.opened(main, FunctionSetActivity.class);
        set.findViewById(R.id.setting_layout).performClick();
        assertFalse(MineJobsTest.opened(set, SettingActivity.class).isFinishing());
        // 2 matches the two comma-separated images stored in her "xingxiang" extra.
        assertEquals(2, ProfileJobsTest.profile(her).<RecyclerView>findViewById(R.id.recy_photo).getAdapter().getItemCount());
        // J034, J061: chats opened from the hub stay open
        main.findViewById(R.id.tv_tab_home).performClick();
        // Two routes into a chat are checked. The first is the home fragment's ll_online_notify;
        // the second is a direct start with chatType 1, her IM id and her nick. Neither may finish
        // on its own.
        find(main.getSupportFragmentManager(), HomePageAnchorFragment.class).getView().findViewById(R.id.ll_online_notify).performClick();
        assertFalse(MineJobsTest.opened(main, ChatActivity.class).isFinishing());
        main.startActivity(new Intent(main, ChatActivity.class).putExtra("chatType", 1).putExtra("chatId", her.tengxuncode).putExtra("chatName", her.nick));
        assertFalse(MineJobsTest.opened(main, ChatActivity.class).isFinishing());
    }

    /** J001: declining closes the app without starting anything; the dialog comes back next launch. */
    @Test
    public void declineClosesAndAsksAgain() throws Exception {
        // The dialog must show on both launches, so a decline stores no consent. The "launch "
        // message tells which pass failed.
        for (int launch = 0; launch < 2; launch++) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            idle(2500);
            DialogFragment f = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("UserPolicyAndPrivacyDialog");
            assertNotNull("launch " + launch, f);
            f.getDialog().findViewById(R.id.tv_policy_disagree).performClick();
            idle(500);
            assertTrue(splash.isFinishing());
            // No started activity shows that declining leads nowhere, not even to the login
            // screen.
            assertNull(shadowOf(splash).getNextStartedActivity());
        }
    }

    /** J022: a missing permission shows its reason and asks; a denial offers the app's settings page. */
    @Test
    public void permissionReasonThenSettingsOnDenial() throws Exception {
        BindWechatActivity a = Robolectric.buildActivity(BindWechatActivity.class).setup().get();
        // FLAG_SECURE must be set on the screen's window; the AND is nonzero only when that bit is
        // present.
        assertNotEquals(0, a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        // The camera is not granted at this point. The check therefore returns false, shows
        // permissionDialog with its reason, and requests CAMERA alone.
        assertFalse(a.checkCameraPermission());
        assertTrue(a.permissionDialog.getDialog().isShowing());
        ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);

        // Feeding back the recorded requestCode with PERMISSION_DENIED stands for the user's
        // refusal. The reason dialog must close, and a new dialog becomes the latest one.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(a.permissionDialog.getDialog().isShowing());
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        android.widget.TextView go = tip.findViewById(R.id.tv_confirm);
        assertEquals("去设置", go.getText().toString());
        go.performClick();
        // tv_confirm must open the app-details settings page, addressed by "package:" plus the
        // app's own package name.
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + a.getPackageName(), settings.getDataString());

        // Once the shadow application grants CAMERA, the same check returns true without asking.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertTrue(a.checkCameraPermission());
    }

    /** J023: every request of a screen carries the common headers and the signed-in user's token. */
    @Test
    public void requestsCarryCommonHeadersAndToken() throws Exception {
        User u = server.users.create("13700005678");
        String token = server.users.issueToken(u);
        // The token reaches requests only through this stored row. The test writes no other token,
        // yet expects it in both the Token header and the token parameter.
        UserDataBean row = new UserDataBean();
        row.setStates(1);
        row.setToken(token);
        new DaoMaster(new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "USER_DATA_BEAN")
                .getWritableDatabase()).newSession().getUserDataBeanDao().insert(row);
        Robolectric.buildActivity(BindWechatActivity.class).setup();

        // A one-element array lets the anonymous callback hand back the body. Errors are stored as
        // "error ..." text, which then fails the JSON parse instead of leaving the wait to time
        // out.
        String[] body = new String[1];
        EasyHttp.post("test/j023-headers").execute(new SimpleCallBack<String>() {
            @Override public void onSuccess(String s) { body[0] = s; }
            @Override public void onError(ApiException e) { body[0] = "error " + e.getMessage(); }
        });
        // Polls up to 500 times at 10 ms each, about 5 seconds, and stops as soon as a callback
        // fills body[0]. If none does, body[0] stays null and the parse throws.
        for (int i = 0; i < 500 && body[0] == null; i++) idle(10);
        JsonObject data = JsonParser.parseString(body[0]).getAsJsonObject().getAsJsonObject("data");
        JsonObject headers = data.getAsJsonObject("headers");
        // Each header comes back as a JSON array of strings, hence the bracketed expected text.
        assertEquals("[\"Android\"]", headers.get("Platform").toString());
        assertEquals("[\"429\"]", headers.get("Version").toString());
        assertEquals("[\"com.yuban.ybapp\"]", headers.get("Appname").toString());
        assertEquals("[\"" + token + "\"]", headers.get("Token").toString());
        assertEquals("[\"" + token + "\"]", data.getAsJsonObject("params").get("token").toString());
    }

    /** J023 rule: the requests' TLS host check passes the base address's own host, not a part of it. */
    @Test
    public void hostCheckWantsTheWholeHost() {
        // The matcher is built from the base URL, and verify is given a host with a null session.
        // The exact host passes. host.substring(1) drops the first character, so "ab.cd" would
        // become "b.cd", and that must fail; a suffix of the host is not accepted.
        BaseAppLication.HostnameMatcher check = new BaseAppLication.HostnameMatcher(BaseNetWorkAllApi.baseUrlIP);
        String host = java.net.URI.create(BaseNetWorkAllApi.baseUrlIP).getHost();
        assertTrue(check.verify(host, null));
        assertFalse(check.verify(host.substring(1), null));
    }

    /** The hub of a signed-in user: the "task" extra picks the messages or home tab; the bar switches tabs. */
    @Test
    public void hubTabsFollowExtras() throws Exception {
        signIn("13700009999");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("task", "chat");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, i).setup();
        MainActivity a = c.get();
        // await polls until getCurrentTab is non-negative, which means a tab has been chosen; the
        // "chat" extra must pick TAB_MESSAGE.
        await("the hub's tabs", () -> a.getCurrentTab() >= 0);
        assertEquals(MainActivity.TAB_MESSAGE, a.getCurrentTab());
        assertTrue(a.getTabFragment(MainActivity.TAB_MESSAGE) instanceof ThreeFragment);
        // newIntent delivers "home" to the running hub. Switching must hide the messages fragment
        // rather than drop it, which is why isHidden is checked.
        c.newIntent(new Intent().putExtra("task", "home"));
        assertEquals(MainActivity.TAB_HOME, a.getCurrentTab());
        assertTrue(a.getTabFragment(MainActivity.TAB_MESSAGE).isHidden());
        a.findViewById(R.id.tv_tab_mine).performClick();
        assertEquals(MainActivity.TAB_MINE, a.getCurrentTab());
        assertTrue(a.getTabFragment(MainActivity.TAB_MINE) instanceof MineFourFragmentNew);
        idle(1500); // the tabs' lists arrive before the hub is made anew
        // The hub must survive being made anew after the tab switches; any exception here fails
        // the test.
        c.recreate();
    }
}
