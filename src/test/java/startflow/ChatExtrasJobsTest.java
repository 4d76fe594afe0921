package startflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.by.im.ui.AddCommonWordsActivity;
import com.by.im.ui.CreateGroupAdventureActivity;
import com.by.im.ui.CustomImageManagerActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.yuban.ybapp.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.User;

/** Chat extras of jobs.md §2.4: the group adventure red pack (J083), quick phrases (J085), stickers (J086), a wish shared to WeChat (J087). */
public class ChatExtrasJobsTest extends AppScreens {
    @Before
    public void consent() {
        ((BaseAppLication) app()).onPrivacyAgreed();
    }

    /** A screen opened over the hub (the signed-in user's MainActivity, which shows the app's toasts). */
    static <T extends Activity> T open(Class<T> type, Intent extras) throws Exception {
        ProfileJobsTest.hub(0);
        T a = Robolectric.buildActivity(type, extras.setClass(app(), type)).setup().get();
        idle(300);
        return a;
    }

    static String toast() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return AppScreens.toast();
    }

    /** An article card from a partner reads as an article: the key is the article bean's alone. */
    @Test
    public void articleCardReadsAsArticle() throws Exception {
        byte[] card = new org.json.JSONObject().put("businessID", "custom_article_message").put("title", "春日随笔").toString()
                .getBytes(java.nio.charset.StandardCharsets.UTF_8);
        assertEquals("[文章] 春日随笔", com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder.buildMessage(
                com.tencent.imsdk.v2.V2TIMManager.getMessageManager().createCustomMessage(card)).getExtra());
    }

    /** J085: a quick phrase typed on the chat's "add common words" page is stored by the stand-in; an empty one is refused on the page. */
    @Test
    public void quickPhraseIsAdded() throws Exception {
        signIn("13600008501");
        AddCommonWordsActivity a = open(AddCommonWordsActivity.class, new Intent());
        a.findViewById(R.id.rlRight).performClick();
        assertEquals("请输入内容", toast());
        type(a, R.id.edit_commit, "在吗？晚上一起吃饭");
        a.findViewById(R.id.rlRight).performClick();
        await("added", a::isFinishing);
        assertEquals("添加成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    /**
     * Taps {@code opener}, which opens the gallery picker, and answers as the picker does for one picked
     * picture (a small PNG). The picker ignores an open within 600 ms of the last one by the clock, which
     * each test sets back, so the last open time kept from an earlier test is cleared first.
     */
    static void pickPicture(android.view.View opener, String name) throws Exception {
        freshTapGuards();
        opener.performClick();
        java.io.File png = new java.io.File(app().getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(png.getPath());
        picked.setPath(png.getPath());
        picked.setWidth(4);
        picked.setHeight(4);
        java.util.ArrayList<LocalMedia> list = new java.util.ArrayList<>();
        list.add(picked);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(list);
    }

    static android.view.View cell(RecyclerView list, int i) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.getChildAt(i);
    }

    /** J086: a picture picked on the sticker page is uploaded and listed; selected in edit mode it is deleted after the confirm. */
    @Test
    public void customStickerAddedAndDeleted() throws Exception {
        signIn("13600008601");
        CustomImageManagerActivity a = open(CustomImageManagerActivity.class, new Intent());
        RecyclerView grid = a.findViewById(R.id.e);
        pickPicture(cell(grid, 0), "sticker.png");
        await("sticker listed", () -> grid.getAdapter().getItemCount() == 2);
        a.findViewById(R.id.g).performClick();
        cell(grid, 1).performClick();
        assertEquals("已选择1个表情", ProfileJobsTest.text(a, R.id.h));
        a.findViewById(R.id.f).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        await("sticker deleted", () -> grid.getAdapter().getItemCount() == 1);
    }

    /** J087: a wish with a picked picture is shared to WeChat ("心愿单"); an empty wish, then a missing picture, are refused first. */
    @Test
    public void wishIsSharedToWeChat() throws Exception {
        signIn("13600008701");
        android.content.pm.PackageInfo wechat = new android.content.pm.PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(wechat);
        shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO);
        com.torteren.secondmoveliveproject.activity.MainActivity chat = ProfileJobsTest.hub(0);
        androidx.activity.result.ActivityResultLauncher<Intent> camera = chat.getActivityResultRegistry().register("exchange",
                new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), r -> { });
        com.by.publish.ExchangePublisher p = new com.by.publish.ExchangePublisher(chat, camera, false);
        p.getDialog().show();
        p.getBinding().tvSubmit.performClick();
        assertEquals("请输入心愿", toast());
        p.getBinding().etContent.setText("想要一束花");
        p.getBinding().tvSubmit.performClick();
        assertEquals("请选择图片", toast());
        pickPicture(p.getBinding().ivImage, "wish.png");
        idle(500);
        p.getBinding().tvSubmit.performClick();
        Intent share = shadowOf(app()).getNextStartedActivity();
        assertEquals("com.tencent.mm", share.getPackage());
        assertEquals("心愿单", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("想要一束花"));
    }
}
