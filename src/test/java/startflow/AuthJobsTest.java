/*
 * Robolectric tests drive the verification screens the way a user would, and check what each
 * submission records. Each test signs in a user, opens a screen from the verification list or
 * builds it directly, fills its fields, and feeds it photos or camera results. Those results are
 * injected through the shadow activity's result queue by the pick and camera helpers. The tests
 * then read back the signed-in User's extra map, and reload the list to see each row's label or
 * check mark. AuthApi.review moves a submission on from under review, so the list must be rebuilt
 * after it to show the new state.
 */
package startflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.util.FileUtil;
import com.tencent.qcloud.tuikit.tuichat.component.camera.CameraActivity;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBean;
import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.torteren.secondmoveliveproject.activity.mine.AutonymApproveActivity;
import com.torteren.secondmoveliveproject.activity.mine.CertificationAuditActivity;
import com.torteren.secondmoveliveproject.activity.mine.RealPersonAuthActivity;
import com.torteren.secondmoveliveproject.activity.mine.RealPersonManActivity;
import com.torteren.secondmoveliveproject.activity.mine.VideoRenzhengNewActivity;
import com.torteren.secondmoveliveproject.activity.mine.auth.AuthRuleActivity;
import com.torteren.secondmoveliveproject.activity.mine.auth.CarAuthActivity;
import com.torteren.secondmoveliveproject.activity.mine.auth.EduAuthActivity;
import com.torteren.secondmoveliveproject.activity.mine.auth.HouseAuthActivity;
import com.torteren.secondmoveliveproject.activity.mine.auth.MyAuthenticationActivity;
import com.torteren.secondmoveliveproject.activity.mine.auth.ReallyAuthActivity;
import com.yuban.ybapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import backend.AuthApi;
import backend.User;

/** Verification (J165–J173): the list of my verifications and each submission, kept under review by the stand-in. */
public class AuthJobsTest extends AppScreens {

    /** A picture the user has on the device (the picker returns it). */
    static File photo(File dir, String name) throws Exception {
        // FileOutputStream throws FileNotFoundException when the parent folder is missing, so the
        // folder is created first; mkdirs is harmless when it already exists.
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Writes a real, decodable 8×8 PNG rather than empty bytes, so a screen that decodes
            // or previews the pick gets a valid image while the file stays tiny.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** The picker (or system photo picker) the screen opened returns {@code f}. */
    static void pick(Activity a, File f) throws Exception {
        // Takes the head of the started-for-result queue, so it must follow the click that opened
        // the picker directly. If that click started nothing for result, the call returns null and
        // reading .intent throws NullPointerException.
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        // receiveResult finds the request code the screen used for that intent and calls its
        // onActivityResult with OK and a file Uri as the data.
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // Lets the work the result posts to the main looper run before the caller clicks again.
        idle(1500);
    }

    /** The camera screen the activity opened (its stand-in) offers the newest file the run put in its folder; OK returns it. */
    static void camera(Activity a, File shot) throws Exception {
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        // Fails early if the screen opened something other than the camera screen, before that
        // screen is built from the intent.
        assertEquals(CameraActivity.class.getName(), started.getComponent().getClassName());
        // Building the camera screen from the very intent the activity sent gives it the same
        // extras it would receive on a device.
        CameraActivity cam = Robolectric.buildActivity(CameraActivity.class, started).setup().get();
        // Found by its text through click below, so the camera layout needs no id here.
        click(cam.getWindow().getDecorView(), "OK");
        // The camera screen's own result code and data are handed back under the original request,
        // so the calling screen sees exactly what the camera set.
        shadowOf(a).receiveResult(started, shadowOf(cam).getResultCode(), shadowOf(cam).getResultIntent());
        idle(2000);
    }

    /**
     * Depth-first search of the view tree for a TextView (Buttons and EditTexts included) whose
     * whole text equals the given text. It returns what performClick returns, so a match with no
     * click listener yields false and the search moves on to the next sibling.
     */
    static boolean click(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (click(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The row of the verification list titled {@code title}. */
    static View row(MyAuthenticationActivity a, String title) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        // Robolectric does not lay out views by itself, so the list is measured and laid out at
        // 1080×4000 to make the RecyclerView bind its rows as children. Only rows that fit in
        // these 4000 pixels can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            // Assumes every bound row has a TextView with id tv_title; a row without one fails
            // with an exception instead of being skipped.
            if (((TextView) item.findViewById(R.id.tv_title)).getText().toString().equals(title)) return item;
        }
        // No bound row carried the title, so the test fails and names the title.
        throw new AssertionError("no row " + title);
    }

    static MyAuthenticationActivity authList() throws Exception {
        // A fresh list each call, so the rows reflect the user's state at that moment; the idle
        // lets the list's load finish.
        MyAuthenticationActivity a = Robolectric.buildActivity(MyAuthenticationActivity.class).setup().get();
        idle(1500);
        return a;
    }

    /** Taps a row of my verifications and opens the page it starts. */
    static <T extends Activity> T openFromList(String title, Class<T> page) throws Exception {
        // Granted first because, as J165 shows, a tap without camera permission shows a reason
        // dialog and starts no page.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        MyAuthenticationActivity list = authList();
        row(list, title).findViewById(R.id.ll).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        // Checks which page the row starts before building it from that intent, so its extras
        // reach it.
        assertEquals(page.getName(), next.getComponent().getClassName());
        T a = Robolectric.buildActivity(page, next).setup().get();
        idle(1000);
        return a;
    }

    static User signInAs(String phone, int sex) {
        // Sets the sex on the backend user and on every locally stored user row, so screens that
        // read either source agree. With 2, J167's row opens RealPersonAuthActivity, while J168's
        // plain sign-in opens RealPersonManActivity.
        User u = signIn(phone);
        u.sex = sex;
        for (UserDataBean row : dao().loadAll()) {
            row.setSex(String.valueOf(sex));
            dao().update(row);
        }
        return u;
    }

    /** J165: my page → 我的认证 lists each verification with its state; a row under review opens nothing, an open one its page; rules open. */
    @Test
    public void myVerificationsListAndOpen() throws Exception {
        User me = signIn("13600000165");
        // Values put before the hub opens, so the list loads them as this user's states for
        // education and real-person verification.
        me.extra.put("eduAuth", 1);
        me.extra.put("isReal", 1);
        MainActivity main = hub();
        idle(500);
        // Switches to the mine tab and waits for it before its verification button exists to be
        // clicked.
        main.findViewById(R.id.tv_tab_mine).performClick();
        idle(1500);
        main.findViewById(R.id.ll_mine_authentication_btn).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyAuthenticationActivity.class.getName(), next.getComponent().getClassName());
        MyAuthenticationActivity list = Robolectric.buildActivity(MyAuthenticationActivity.class, next).setup().get();
        idle(1500);
        // One row per kind of state: a label for a submission under review, a visible check mark,
        // and a label inviting the user to start.
        assertEquals("审核中", ((TextView) row(list, "学历认证").findViewById(R.id.go_auth)).getText().toString());
        assertEquals(View.VISIBLE, row(list, "真人认证").findViewById(R.id.already_img).getVisibility());
        assertEquals("去认证", ((TextView) row(list, "车辆认证").findViewById(R.id.go_auth)).getText().toString());

        row(list, "车辆认证").findViewById(R.id.ll).performClick(); // no camera permission yet: the reason dialog
        assertNull(shadowOf(list).getNextStartedActivity());
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        // Even with permission, the row under review starts nothing.
        row(list, "学历认证").findViewById(R.id.ll).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        row(list, "车辆认证").findViewById(R.id.ll).performClick();
        assertEquals(CarAuthActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        list.findViewById(R.id.btn_rule).performClick();
        assertEquals(AuthRuleActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    /** J166: real name and ID number go under review; the list shows 审核中. */
    @Test
    public void realNameGoesUnderReview() throws Exception {
        User me = signIn("13600000166");
        ReallyAuthActivity a = openFromList("实名认证", ReallyAuthActivity.class);
        ((EditText) a.findViewById(R.id.name_edit)).setText("张三");
        ((EditText) a.findViewById(R.id.id_num_edit)).setText("11010519491231002X");
        a.findViewById(R.id.submit_button).performClick();
        idle(1500);
        assertTrue(a.isFinishing());
        // Submission marks the real-name state 1 and stores the entered name on the user.
        assertEquals(1, me.extra.get("realNameAuth"));
        assertEquals("张三", me.extra.get("realName"));
        assertEquals("审核中", ((TextView) row(authList(), "实名认证").findViewById(R.id.go_auth)).getText().toString());
    }

    /** Rules of real name: the ID's check digit is verified; a second submission while one is under review is refused; the review moves it on. */
    @Test
    public void realNameRules() throws Exception {
        User me = signIn("13600001166");
        ReallyAuthActivity a = openFromList("实名认证", ReallyAuthActivity.class);
        ((EditText) a.findViewById(R.id.name_edit)).setText("李四");
        ((EditText) a.findViewById(R.id.id_num_edit)).setText("110105198001010017");
        a.findViewById(R.id.submit_button).performClick();
        idle(1500);
        // The first number is refused with this toast and the page stays open; the second differs
        // only in its final character.
        assertEquals("请输入正确的身份证号", toast());
        assertFalse(a.isFinishing());
        ((EditText) a.findViewById(R.id.id_num_edit)).setText("110105198001010016");
        a.findViewById(R.id.submit_button).performClick();
        idle(1500);
        assertTrue(a.isFinishing());

        // A second real-name submission through the ID card page while the first is still under
        // review.
        AutonymApproveActivity again = Robolectric.buildActivity(AutonymApproveActivity.class).setup().get();
        idle(1000);
        // Granted before the photo taps so each tap opens the picker instead of a permission
        // request.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ((EditText) again.findViewById(R.id.et_name)).setText("李四");
        ((EditText) again.findViewById(R.id.et_fenzheng)).setText("110105198001010016");
        again.findViewById(R.id.ll_shenfenz_zheng).performClick();
        pick(again, photo(app().getCacheDir(), "front2.png"));
        again.findViewById(R.id.ll_shenfenz_fan).performClick();
        pick(again, photo(app().getCacheDir(), "back2.png"));
        again.findViewById(R.id.tv_queding).performClick();
        idle(1500);
        // Refused with this toast; the page stays open and nothing is resubmitted.
        assertEquals("认证审核中，请耐心等待", toast());
        assertFalse(again.isFinishing());

        // Approval turns the list row into the check mark.
        AuthApi.review(me, "REAL_NAME_AUTH", true);
        assertEquals(View.VISIBLE, row(authList(), "实名认证").findViewById(R.id.already_img).getVisibility());
    }

    /** J167: a woman picks her photo, takes a selfie, and waits for review; the profile reads 审核中 (isReal 1) and the audit page holds her. */
    @Test
    public void realPersonWomanWaitsForReview() throws Exception {
        User me = signInAs("13600000167", 2);
        RealPersonAuthActivity a = openFromList("真人认证", RealPersonAuthActivity.class);
        // Submitting with no picture toasts; the picture must be picked before the selfie.
        a.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请先上传图片", toast());
        idle(100); // ButterKnife takes the next click after the looper ran
        a.findViewById(R.id.personPic).performClick();
        pick(a, photo(app().getCacheDir(), "me.png"));
        a.findViewById(R.id.tvSubmit).performClick();
        // After the picked photo, submit opens the camera for the selfie; its OK result completes
        // the submission.
        camera(a, photo(new File(FileUtil.mediaDir(), "camera"), "selfie167.jpg"));
        assertTrue(a.isFinishing());
        // The user's own extra holds 2 while the server's JSON view of the same user reports 1;
        // both are checked.
        assertEquals(2, me.extra.get("isReal"));
        // Both the picked photo and the selfie are uploaded, and each stored value is a URL under
        // the server's files path.
        assertTrue(String.valueOf(me.extra.get("realPic")).startsWith(server.baseUrl() + "files/"));
        assertTrue(String.valueOf(me.extra.get("realImage")).startsWith(server.baseUrl() + "files/"));
        assertEquals(1, server.users.toJson(me).get("isReal").getAsInt());
        assertEquals("审核中", ((TextView) row(authList(), "真人认证").findViewById(R.id.go_auth)).getText().toString());
    }

    /** J168: a man takes a selfie; it is uploaded and submitted, the page closes with the stand-in's answer. */
    @Test
    public void realPersonManSubmitsSelfie() throws Exception {
        User me = signIn("13600000168");
        RealPersonManActivity a = openFromList("真人认证", RealPersonManActivity.class);
        // Unlike J167, submit goes straight to the camera with no picked photo.
        a.findViewById(R.id.tvSubmit).performClick();
        camera(a, photo(new File(FileUtil.mediaDir(), "camera"), "selfie168.jpg"));
        assertTrue(a.isFinishing());
        // The page closes with RESULT_OK for whoever started it.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("已提交认证，请等待审核", toast());
        assertEquals(2, me.extra.get("isReal"));
    }

    /** J169: school, degree and two photos go under review with what was sent. */
    @Test
    public void educationGoesUnderReview() throws Exception {
        User me = signIn("13600000169");
        EduAuthActivity a = openFromList("学历认证", EduAuthActivity.class);
        ((EditText) a.findViewById(R.id.et_school)).setText("北京大学");
        ((EditText) a.findViewById(R.id.et_education)).setText("本科");
        a.findViewById(R.id.iv_front_photo).performClick();
        pick(a, photo(app().getCacheDir(), "diploma.png"));
        a.findViewById(R.id.iv_hand_photo).performClick();
        pick(a, photo(app().getCacheDir(), "hand.png"));
        a.findViewById(R.id.btn_submit).performClick();
        idle(1500);
        assertTrue(a.isFinishing());
        // Education under review is state 1, and the sent fields are kept in a map under
        // eduAuthData.
        assertEquals(1, me.extra.get("eduAuth"));
        assertEquals("北京大学", ((Map<?, ?>) me.extra.get("eduAuthData")).get("school"));
    }

    /** J170: a car's brand and two photos go under review; without the photos the page asks for them. */
    @Test
    public void carGoesUnderReview() throws Exception {
        User me = signIn("13600000170");
        CarAuthActivity a = openFromList("车辆认证", CarAuthActivity.class);
        ((EditText) a.findViewById(R.id.et_car_brand)).setText("红旗 H9");
        // Brand alone is not enough: the first missing photo is asked for by toast.
        a.findViewById(R.id.btn_submit).performClick();
        assertEquals("请上传行驶证正面照片", toast());
        a.findViewById(R.id.iv_front_photo).performClick();
        pick(a, photo(app().getCacheDir(), "licence.png"));
        a.findViewById(R.id.iv_hand_photo).performClick();
        pick(a, photo(app().getCacheDir(), "hand.png"));
        a.findViewById(R.id.btn_submit).performClick();
        idle(1500);
        assertTrue(a.isFinishing());
        // Car under review is state 1, with the brand kept in the carAuthData map.
        assertEquals(1, me.extra.get("carAuth"));
        assertEquals("红旗 H9", ((Map<?, ?>) me.extra.get("carAuthData")).get("carBrand"));
    }

    /** J171: a house deed's two photos go under review; the review's rejection lets the user submit again. */
    @Test
    public void houseGoesUnderReview() throws Exception {
        User me = signIn("13600000171");
        HouseAuthActivity a = openFromList("房产认证", HouseAuthActivity.class);
        a.findViewById(R.id.img_front).performClick();
        pick(a, photo(app().getCacheDir(), "deed.png"));
        a.findViewById(R.id.img_back).performClick();
        pick(a, photo(app().getCacheDir(), "hand.png"));
        a.findViewById(R.id.btn_submit).performClick();
        idle(1500);
        assertTrue(a.isFinishing());
        // House under review is state 1.
        assertEquals(1, me.extra.get("houseAuth"));
        // Rejection returns the row to the label that invites a new submission.
        AuthApi.review(me, "HOUSE_AUTH", false);
        assertEquals("去认证", ((TextView) row(authList(), "房产认证").findViewById(R.id.go_auth)).getText().toString());
    }

    /** J172: the old video page shows its text, records (a clip the run supplies) and uploads it; the video waits for review. */
    @Test
    public void videoVerificationUploads() throws Exception {
        User me = signIn("13600000172");
        // Camera, audio and storage permissions granted so the page records and reads the clip
        // without asking.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File clip = new File(new File(FileUtil.mediaDir(), "camera"), "clip172.mp4");
        clip.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(clip)) {
            // 2048 zero bytes: the file only has to exist; its video facts come from the shadow
            // registrations below.
            out.write(new byte[2048]);
        }
        // Metadata is keyed by the path's DataSource, so the page must open exactly this path.
        // Duration 5000 ms and a frame at time 0 make the retriever answer as for a 5-second clip.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(clip.getPath()), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(clip.getPath()), 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        VideoRenzhengNewActivity a = Robolectric.buildActivity(VideoRenzhengNewActivity.class).setup().get();
        idle(1000);
        assertTrue(((TextView) a.findViewById(R.id.tv_renzShuoming)).getText().toString().contains("短视频"));
        a.findViewById(R.id.rl_line_image).performClick();
        // The page's record button opens the camera screen, whose OK result hands back the clip.
        camera(a, clip);
        a.findViewById(R.id.tv_queding).performClick();
        idle(2000);
        assertTrue(a.isFinishing());
        assertEquals("上传成功，请等待审核", toast());
        // A video under review reads 0 in videostate, and its uploaded URL is stored under video.
        assertEquals(0, me.extra.get("videostate"));
        assertTrue(String.valueOf(me.extra.get("video")).startsWith(server.baseUrl() + "files/"));
    }

    /** J173: name, ID number and both sides of the ID card go under review; a missing side is asked for. */
    @Test
    public void idCardPhotosGoUnderReview() throws Exception {
        User me = signIn("13600000173");
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        AutonymApproveActivity a = Robolectric.buildActivity(AutonymApproveActivity.class).setup().get();
        idle(1000);
        assertTrue(((TextView) a.findViewById(R.id.tv_shimingrenzShuoming)).getText().toString().contains("身份证"));
        ((EditText) a.findViewById(R.id.et_name)).setText("王五");
        ((EditText) a.findViewById(R.id.et_fenzheng)).setText("110105199002020034");
        a.findViewById(R.id.ll_shenfenz_zheng).performClick();
        pick(a, photo(app().getCacheDir(), "front.png"));
        // Only the front side picked: submit toasts for the back, and the page stays open.
        a.findViewById(R.id.tv_queding).performClick();
        assertEquals("请上传身份证反面", toast());
        // The page takes the next click only after the looper has run, as in J167.
        idle(100);
        a.findViewById(R.id.ll_shenfenz_fan).performClick();
        pick(a, photo(app().getCacheDir(), "back.png"));
        a.findViewById(R.id.tv_queding).performClick();
        idle(2000);
        assertTrue(a.isFinishing());
        // Submitted with both sides, real name is under review as state 1, and the back side is
        // stored as an uploaded URL.
        assertEquals(1, me.extra.get("realNameAuth"));
        assertTrue(String.valueOf(me.extra.get("idCardBack")).startsWith(server.baseUrl() + "files/"));
    }
}
