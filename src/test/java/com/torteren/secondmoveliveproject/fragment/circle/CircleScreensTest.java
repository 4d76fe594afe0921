/*
 * Runs two circle creation steps and the owner settings menu under Robolectric against the backend
 * server. EasyHttp is aimed at BaseNetWorkAllApi.baseUrlIP with a fresh user's token, since
 * uploads need a signed-in user. ImageUploadFragment and ContentFragment sit in one host activity.
 * Each is first shown failing validation without its required inputs, then given files written to
 * the cache dir, and its upload callback is awaited for server addresses. The settings test taps
 * the manage row and checks the started intent for the target class and the same circle in its
 * data extra.
 */
package com.torteren.secondmoveliveproject.fragment.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static startflow.AppScreens.await;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.tencent.RxRetrofitHttp.EasyHttp;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.torteren.secondmoveliveproject.activity.circle.CircleDetailSettingActivity;
import com.torteren.secondmoveliveproject.bean.circle.CircleBean;
import com.yuban.ybapp.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * J134 circle creation steps 1 and 3 and the owner's settings menu against the backend
 * stand-in: the head picture and the background pictures upload (APP_UPLOAD) and come back as
 * server addresses; a missing name or introduction stops the step; the settings rows hand the
 * circle on to the owner screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CircleScreensTest {
    private static BackendServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = BackendServer.shared();
    }

    /**
     * Writes the text as bytes under the app cache dir and returns the path; the bytes are not
     * image data and only give the upload a real file to send.
     */
    private static String tempFile(String name, String content) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), content.getBytes());
        return f.getPath();
    }

    @Test
    public void createStepsUploadTheirPictures() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EasyHttp.init(app);
        // uploads need a signed-in user
        com.tencent.RxRetrofitHttp.model.HttpHeaders headers = new com.tencent.RxRetrofitHttp.model.HttpHeaders();
        headers.put("token", server.users.issueToken(server.users.create("13900000041")));
        EasyHttp.getInstance().setBaseUrl(BaseNetWorkAllApi.baseUrlIP).setRetryCount(0).addCommonHeaders(headers);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImageUploadFragment image = new ImageUploadFragment();
        ContentFragment content = new ContentFragment();
        // commitNow attaches both fragments before returning, so requireView works on the
        // following lines.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, image).add(android.R.id.content, content).commitNow();

        // step 1: picture and name are both needed
        assertFalse(image.validate());
        image.setImagePath(tempFile("head.png", "png-bytes"));
        // A picture alone still fails checkInput because the name is empty.
        assertFalse(image.checkInput());
        ((EditText) image.requireView().findViewById(R.id.etCircleName)).setText("  跑步圈 ");
        // The name has padding on both sides, and getMinGroupName must return it trimmed.
        assertTrue(image.validate());
        assertEquals("跑步圈", image.getMinGroupName());

        AtomicReference<String> head = new AtomicReference<>();
        // The await below waits for the address the head upload reports through this callback.
        image.setCallback(new ImageUploadFragment.ImageUploadCallback() {
            @Override
            public void onUploadSuccess(String url) {
                head.set(url);
            }
        });
        await("head upload", () -> head.get() != null);
        // The address must lie under the server's files/ path; the address itself is the failure
        // message if not.
        assertTrue(head.get(), head.get().startsWith(BaseNetWorkAllApi.baseUrlIP + "files/"));

        // step 3: the introduction is needed; two pictures upload in order
        assertFalse(content.isValid());
        ((EditText) content.requireView().findViewById(R.id.etCircleContent)).setText("每周跑步");
        assertTrue(content.checkContent());
        // Two pictures are added in order, and the reported list must keep that order, bg1 then
        // bg2.
        content.addImagePath(tempFile("bg1.jpg", "one"));
        content.addImagePath(tempFile("bg2.jpg", "two"));
        AtomicReference<ArrayList<String>> images = new AtomicReference<>();
        AtomicReference<String> video = new AtomicReference<>();
        content.uploadFiles(new ContentFragment.ContentListener() {
            @Override
            public void onSuccess(ArrayList<String> imgs, String v) {
                images.set(imgs);
                video.set(v);
            }
        });
        await("media upload", () -> images.get() != null);
        assertEquals(2, images.get().size());
        assertTrue(images.get().get(0).endsWith("bg1.jpg"));
        assertTrue(images.get().get(1).endsWith("bg2.jpg"));
        // No video was added, so the reported video address is the empty string.
        assertEquals("", video.get());
        assertEquals("每周跑步", content.getContent());
    }

    @Test
    public void settingsRowsOpenTheOwnerScreensWithTheCircle() {
        Application app = RuntimeEnvironment.getApplication();
        CircleBean circle = new CircleBean();
        // Only the name is set, and it is the field read back from the forwarded bean.
        circle.setMinGroupName("跑步圈");
        CircleDetailSettingActivity activity = Robolectric.buildActivity(CircleDetailSettingActivity.class,
                new Intent(app, CircleDetailSettingActivity.class).putExtra("data", circle)).setup().get();
        activity.findViewById(R.id.tvManage).performClick();
        // Robolectric records the started intent instead of launching it, so its target and extras
        // can be read directly.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.torteren.secondmoveliveproject.activity.circle.CircleManageActivity",
                next.getComponent().getClassName());
        // The bean travels as the serializable data extra and must keep the same name.
        assertEquals("跑步圈", ((CircleBean) next.getSerializableExtra("data")).getMinGroupName());
    }
}
