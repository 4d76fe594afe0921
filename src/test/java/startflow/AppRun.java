/*
 * Drives the app from its launcher intent, moving from screen to screen by reading each activity's
 * next started intent, for up to six steps, and stopping at the hub. The show method builds each
 * screen, lets it settle and saves a picture of it. The keep method draws a view into a PNG named
 * with the shared shot counter. The idle method advances the main looper in 50 slices with short
 * real sleeps, so replies from background threads can arrive between slices.
 */
package startflow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.torteren.secondmoveliveproject.activity.login.LoginActivity;
import com.torteren.secondmoveliveproject.utils.Md5Utils;
import com.yuban.ybapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.BackendServer;
import backend.User;

/**
 * Runs the program (not part of the test suite): the backend stand-in on loopback, then the app
 * under Robolectric from its launcher intent. It prints each screen that shows, keeps a screenshot
 * of each in {@code target/screens/}, gives consent, and logs in with a registered account
 * ({@code -Dphone}, {@code -Dpassword}; the account is registered in the stand-in first).
 *
 * <pre>mvn -o -q test -Dtest=AppRun -Dsurefire.failIfNoSpecifiedTests=false</pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
    /**
     * A relative path, so it resolves against the working directory; it is created only when the
     * first picture is saved.
     */
    private final File screens = new File("target/screens");
    /**
     * Counts saved pictures; its zero-padded value prefixes each file name so the files sort in
     * the order the screens appeared.
     */
    private int shot;

    @Test
    public void run() throws Exception {
        BackendServer server = BackendServer.shared();
        System.out.println("[run] backend stand-in at " + server.baseUrl());
        // These defaults apply when the -D properties are not given.
        String phone = System.getProperty("phone", "13800001111");
        String password = System.getProperty("password", "secret12");
        // An account that already exists is left as it is, even if its stored password differs
        // from the one given.
        if (server.users.byPhone(phone) == null) {
            User u = server.users.create(phone);
            u.passwordMd5 = Md5Utils.md5(password);
            u.iswanshan = 1;
        }

        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = show(intent);
        // The loop ends early when a screen starts nothing (screen becomes null) or when the hub
        // is reached.
        for (int step = 0; step < 6 && screen != null; step++) {
            if (screen instanceof FragmentActivity) {
                DialogFragment consent = (DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager()
                        .findFragmentByTag("UserPolicyAndPrivacyDialog");
                // The consent fragment is looked up by tag and tapped only while its dialog is
                // actually showing.
                if (consent != null && consent.getDialog() != null && consent.getDialog().isShowing()) {
                    keep("consent dialog", consent.getDialog());
                    consent.getDialog().findViewById(R.id.tv_policy_agree).performClick();
                    System.out.println("[run] consent given");
                    // Lets work posted by the agree tap run before the next started intent is
                    // read.
                    idle(3000);
                }
            }
            if (screen instanceof LoginActivity) {
                screen.findViewById(R.id.tvCodeLogin).performClick();
                ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
                ((EditText) screen.findViewById(R.id.et_password)).setText(password);
                ((CheckBox) screen.findViewById(R.id.chckBox)).setChecked(true);
                // The picture is taken before the login tap so it shows the filled-in form.
                keep("login form", screen.getWindow().getDecorView());
                screen.findViewById(R.id.tv_login).performClick();
                System.out.println("[run] logging in as " + phone);
                idle(3000);
            }
            if (screen instanceof MainActivity) {
                System.out.println("[run] hub tab: " + ((MainActivity) screen).getCurrentTab());
                break;
            }
            // getNextStartedActivity removes the intent it returns, so each started screen is
            // opened once; null ends the walk.
            Intent next = shadowOf(screen).getNextStartedActivity();
            screen = next == null ? null : show(next);
        }
        System.out.println("[run] screenshots in " + screens.getAbsolutePath());
    }

    private Activity show(Intent intent) throws Exception {
        // The activity class comes from the intent's component; asSubclass throws if that class is
        // not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(type, intent).setup().get();
        // The pause lets the screen's first requests and posted work finish before its picture is
        // taken.
        idle(2500);
        System.out.println("[run] screen: " + type.getSimpleName());
        keep(type.getSimpleName(), a.getWindow().getDecorView());
        return a;
    }

    private void keep(String name, Dialog dialog) throws Exception {
        keep(name, dialog.getWindow().getDecorView());
    }

    private void keep(String name, View view) throws Exception {
        // Bitmap.createBitmap rejects a zero width or height, so views that have not been laid out
        // are skipped.
        if (view.getWidth() == 0 || view.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        screens.mkdirs();
        // For example, a third picture named "login form" is saved as 03-login-form.png.
        File file = new File(screens, String.format("%02d-%s.png", ++shot, name.replace(' ', '-')));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[run]   screenshot " + file.getName());
    }

    private static void idle(long ms) throws Exception {
        // The ms value is split into 50 looper steps: 3000 gives 50 steps of 60 ms, while 20 gives
        // 0 per step, raised to 1, so 50 ms in all. Each step also sleeps 10 ms of real time.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(1, ms / 50)));
            Thread.sleep(10);
        }
    }
}
