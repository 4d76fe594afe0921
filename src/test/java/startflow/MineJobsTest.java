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

    /** What the media picker hands back: the file at {@code f}. */
    static void pick(File f) {
        LocalMedia m = new LocalMedia();
        m.setPath(f.getAbsolutePath());
        m.setRealPath(f.getAbsolutePath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(m);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
    }

    /** The list laid out on a phone-sized area, so its rows exist as on the screen. */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    static void grantMedia() {
        shadowOf(app()).grantPermissions("android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
    }

    /** J147: a picked photo joins my photo wall on the stand-in; removing it takes it off again. */
    @Test
    public void photoWallAddAndRemove() throws Exception {
        User me = signIn("13600014701");
        EditDataActivity edit = editData(me);
        grantMedia();
        RecyclerView wall = edit.findViewById(R.id.recy_image);
        laidOut(wall).getChildAt(0).findViewById(R.id.iv_image).performClick();
        pick(picture("j147.jpg"));
        await("photo stored", () -> !String.valueOf(me.extra.get("xingxiang")).isEmpty() && me.extra.get("xingxiang") != null);
        await("count shown", () -> shows(laidOut(wall).getRootView(), "个人形象照片(1/6)"));
        idle(300);
        laidOut(wall).getChildAt(0).findViewById(R.id.iv_remove).performClick();
        awaitToast("删除成功");
        assertEquals("", me.extra.get("xingxiang"));
    }

    /** J148: height from the wheel and job from the two-level list are stored and shown. */
    @Test
    public void heightAndJob() throws Exception {
        User me = signIn("13600014801");
        EditDataActivity edit = editData(me);
        edit.findViewById(R.id.ll_height).performClick();
        tapInDialog("确定");
        await("height stored", () -> "150cm".equals(me.extra.get("shengao")));
        edit.findViewById(R.id.ll_work).performClick();
        idle(300);
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        view(popup, "程序员").performClick();
        popup.findViewById(R.id.tv_city_queding).performClick();
        await("job stored", () -> "程序员".equals(me.extra.get("zhiyename")));
        assertEquals("150cm", ((TextView) edit.findViewById(R.id.tv_height)).getText().toString());
        assertEquals("程序员", ((TextView) edit.findViewById(R.id.tv_work)).getText().toString());
    }

    /** J149: a new nickname typed on its screen is stored and comes back to the editor. */
    @Test
    public void nickname() throws Exception {
        User me = signIn("13600014901");
        EditDataActivity edit = editData(me);
        edit.findViewById(R.id.ll_nicheng).performClick();
        Activity name = opened(edit, com.torteren.secondmoveliveproject.activity.mine.AmentNameActivity.class);
        ((EditText) name.findViewById(R.id.edit_commit)).setText("青柠微凉");
        name.findViewById(R.id.tilt_right_tv).performClick();
        await("saved", name::isFinishing);
        returnResult(edit, name);
        assertEquals("青柠微凉", me.nick);
        assertEquals("青柠微凉", ((TextView) edit.findViewById(R.id.tv_name)).getText().toString());
    }

    /** J150: a signature written from the mine tab is stored and shown on my page. */
    @Test
    public void signatureFromMinePage() throws Exception {
        User me = signIn("13600015001");
        MainActivity main = mineTab(me);
        main.findViewById(R.id.tv_sign).performClick();
        Activity sign = opened(main, com.torteren.secondmoveliveproject.activity.mine.EditQianMingActivity.class);
        ((EditText) sign.findViewById(R.id.edit_commit)).setText("慢慢来，比较快");
        sign.findViewById(R.id.tilt_right_tv).performClick();
        await("saved", sign::isFinishing);
        assertEquals("慢慢来，比较快", me.extra.get("mysign"));
        assertTrue(shows(mineTab(me).getWindow().getDecorView(), "慢慢来，比较快"));
    }

    /** J151: tags picked from the stand-in's lists are stored and listed on the editor. */
    @Test
    public void tags() throws Exception {
        User me = signIn("13600015101");
        EditDataActivity edit = editData(me);
        edit.findViewById(R.id.ll_biaoqian).performClick();
        Activity tags = opened(edit, com.torteren.secondmoveliveproject.activity.EditlAbelActivity.class);
        await("tags listed", () -> shows(tags.getWindow().getDecorView(), "温柔"));
        view(tags.getWindow().getDecorView(), "温柔").performClick();
        idle(200);
        view(tags.getWindow().getDecorView(), "旅行").performClick();
        idle(200);
        tags.findViewById(R.id.tilt_right_tv).performClick();
        await("saved", tags::isFinishing);
        returnResult(edit, tags);
        idle(300);
        assertEquals("温柔,旅行", me.extra.get("biaoqianname"));
        assertTrue(shows(laidOut(edit.findViewById(R.id.recy_biaoqingView)), "旅行"));
    }

    /** J152: a picked clip is uploaded and becomes my video wall; removing it clears it. */
    @Test
    public void videoWall() throws Exception {
        User me = signIn("13600015201");
        EditDataActivity edit = editData(me);
        grantMedia();
        edit.findViewById(R.id.iv_video_add).performClick();
        pick(picture("j152.mp4"));
        await("video stored", () -> String.valueOf(me.extra.get("video")).startsWith(server.baseUrl() + "files/"));
        await("remove offered", () -> edit.findViewById(R.id.iv_remove_video).getVisibility() == View.VISIBLE);
        edit.findViewById(R.id.iv_remove_video).performClick();
        await("removed", () -> edit.findViewById(R.id.iv_remove_video).getVisibility() == View.GONE);
        assertTrue(!me.extra.containsKey("video"));
    }

    /** J153: the voice-signature recorder shows a sentence to read from the stand-in (recording needs a microphone). */
    @Test
    public void voiceSignaturePrompt() throws Exception {
        User me = signIn("13600015301");
        EditDataActivity edit = editData(me);
        edit.findViewById(R.id.tvRecordVoice).performClick();
        Activity rec = opened(edit, com.torteren.secondmoveliveproject.activity.mine.auth.VoiceRecordActivity.class);
        await("prompt", () -> ((TextView) rec.findViewById(R.id.tvContent)).getText().toString().contains("。"));
    }
}
