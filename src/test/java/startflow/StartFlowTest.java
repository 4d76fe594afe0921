package startflow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.CheckBox;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.torteren.secondmoveliveproject.activity.SplashActivity;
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

import java.time.Duration;

import backend.BackendServer;
import backend.User;

@RunWith(RobolectricTestRunner.class)
/**
 * From the launcher: the consent dialog, agreement, the login screen (one-key login has no SIM
 * here), a password login of a registered account against the stand-in, and the hub.
 */
public class StartFlowTest {
    static BackendServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = BackendServer.shared();
    }

    static void idle(long ms) throws Exception {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(1, ms / 50)));
            Thread.sleep(10);
        }
    }

    @Test
    public void consentThenLoginThenHub() throws Exception {
        User u = server.users.create("13700001234");
        u.passwordMd5 = Md5Utils.md5("secret12");
        u.iswanshan = 1;

        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = c.get();
        idle(2500);
        Fragment f = splash.getSupportFragmentManager().findFragmentByTag("UserPolicyAndPrivacyDialog");
        assertTrue(String.valueOf(f), f instanceof UserPolicyAndPrivacyDialog);
        ((DialogFragment) f).getDialog().findViewById(R.id.tv_policy_agree).performClick();
        idle(3000);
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
        Intent hub = shadowOf(login).getNextStartedActivity();
        assertNotNull(hub);
        assertEquals(MainActivity.class.getName(), hub.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, hub).setup().get();
        idle(500);
        assertEquals(MainActivity.TAB_HOME, main.getCurrentTab());
    }
}
