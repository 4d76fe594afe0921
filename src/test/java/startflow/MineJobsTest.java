package startflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.activity.mine.EditDataActivity;
import com.yuban.ybapp.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.User;

/** My page's profile editor and settings (J146–J164), each from the mine tab as the user goes. */
public class MineJobsTest extends AppScreens {

    /** A signed-in user agreed to the privacy terms before: the SDKs (images, IM) are started. */
    @Before
    public void agreed() {
        ((BaseAppLication) app()).onPrivacyAgreed();
    }

    // ---- steps through the app's screens ---------------------------------------------------

    /** The hub on its mine tab, for a signed-in user of the given sex. */
    static MainActivity mineTab(User me) throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class).putExtra("task", "home")).setup().get();
        idle(500);
        a.findViewById(R.id.tv_tab_mine).performClick();
        idle(1500);
        return a;
    }

    /** The screen {@code from} started last, built and shown (as the system would). */
    static <T extends Activity> T opened(Activity from, Class<T> type) throws Exception {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), i);
        assertEquals(type.getName(), i.getComponent().getClassName());
        T a = Robolectric.buildActivity(type, i).setup().get();
        idle(1000);
        return a;
    }

    /** The profile editor, opened from the mine tab's "more info" arrow. */
    static EditDataActivity editData(User me) throws Exception {
        MainActivity main = mineTab(me);
        main.findViewById(R.id.iv_more_info).performClick();
        return opened(main, EditDataActivity.class);
    }

    /** Returns a screen's result to the screen that opened it for a result. */
    static void returnResult(Activity caller, Activity done) {
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(started, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    /** The shown view whose text is {@code text} (its clickable parent when it has one). */
    static View view(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null)
            if (p.hasOnClickListeners()) return p;
        return v;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** Taps the row showing {@code text} in the dialog shown last. */
    static void tapInDialog(String text) throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        idle(200);
        view(d.getWindow().getDecorView(), text).performClick();
        idle(500);
    }

    static void awaitToast(String text) throws Exception {
        await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A small picture in the app's cache, as a camera or picker leaves one. */
    static File picture(String name) throws Exception {
        File f = new File(app().getCacheDir(), name);
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        return f;
    }

    // ---- the profile editor ------------------------------------------------------------------

    /** J146: a photo taken with the camera becomes my avatar on the stand-in and on the editor. */
    @Test
    public void avatarFromCamera() throws Exception {
        User me = signIn("13600014601");
        EditDataActivity edit = editData(me);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        edit.findViewById(R.id.ll_head).performClick();
        tapInDialog("拍照");
        Intent camera = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("j146.jpg"))));
        awaitToast("头像修改成功");
        assertTrue(me.pic.startsWith(server.baseUrl() + "files/"));
    }
}
