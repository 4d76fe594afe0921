package startflow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.torteren.secondmoveliveproject.activity.DynamicDetailsActivity;
import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.torteren.secondmoveliveproject.activity.dongtai.MyDynamicListActivity;
import com.torteren.secondmoveliveproject.activity.dongtai.CommentReplyActivity;
import com.torteren.secondmoveliveproject.activity.DynamicNotificationActivity;
import com.yuban.ybapp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import backend.Json;
import com.torteren.secondmoveliveproject.activity.article.PublishArticleActivity;
import com.torteren.secondmoveliveproject.activity.dongtai.ReleaseDynamicActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.torteren.secondmoveliveproject.activity.MessageFullActivity;
import com.torteren.secondmoveliveproject.activity.article.ArticleDetailActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import backend.User;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.torteren.secondmoveliveproject.activity.CommendListActivity;
import com.torteren.secondmoveliveproject.activity.VideoActivity;
import com.torteren.secondmoveliveproject.activity.dongtai.ReleaseDynamicNewActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Posts, feeds, articles and the message pool (J097–J117), from the hub's tabs through the app's screens. */
public class FeedJobsTest extends AppScreens {
    /** Publishes a text post as {@code as}; returns its id (the newest of the author's posts). */
    static String publish(User as, String text) throws Exception {
        assertEquals(0, post(BaseNetWorkAllApi.APP_DYNAMIC_NEW, as, "type", "1", "state", "1", "message", text).get("code").getAsInt());
        return post(BaseNetWorkAllApi.APP_getTdongtai, as, "userid", "" + as.id, "pageno", "1")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
    }

    /** The visible view whose text contains {@code text}, or null. */
    static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static View find(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text);
    }

    /** Opens the activity the last tap on {@code from} started, checking its class. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        T a = Robolectric.buildActivity(type, next).setup().get();
        idle(1000);
        return a;
    }

    /** The hub's mine tab, then 动态: my posts. */
    static MyDynamicListActivity myPosts() throws Exception {
        MainActivity hub = hub();
        idle(500);
        hub.findViewById(R.id.tv_tab_mine).performClick();
        idle(1500);
        hub.getTabFragment(MainActivity.TAB_MINE).getView().findViewById(R.id.rl_dongtaiMine).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(MyDynamicListActivity.class.getName(), next.getComponent().getClassName());
        MyDynamicListActivity list = Robolectric.buildActivity(MyDynamicListActivity.class, next).setup().get();
        idle(1000);
        return list;
    }

    /** From my posts, the detail of the post showing {@code text}. */
    static DynamicDetailsActivity detailOf(Activity list, String text) throws Exception {
        find(list, text).performClick();
        return next(list, DynamicDetailsActivity.class);
    }

    /** A signed-in user, the hub opened as after the login. */
    static User signedIn(String phone) throws Exception {
        User u = signIn(phone);
        ((BaseAppLication) app()).onPrivacyAgreed(); // consent was given before: the SDKs (image views...) start with the app
        hub(); // the login opens the hub, which stores the profile
        return u;
    }

    /** The row view at {@code pos} of a list. */
    static View row(Activity a, int listId, int pos) {
        return row((RecyclerView) a.findViewById(listId), pos);
    }

    /** The row view at {@code pos} of a list, scrolled to as the user would. */
    static View row(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertNotNull("no row " + pos + " of " + rv.getAdapter().getItemCount() + " in a list " + rv.getHeight() + " high", h);
        return h.itemView;
    }

    /** The showing dialog that shows {@code text}. */
    static android.app.Dialog shownDialog(String text) {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) return d;
        }
        throw new AssertionError("no dialog shows " + text);
    }

    /** Taps the view, or its nearest parent that takes taps. */
    static void tap(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** J108: the mine tab's 动态 lists my posts, newest first. */
    @Test
    public void myPostsListsMine() throws Exception {
        User me = signedIn("13610800001");
        publish(me, "第一条动态J108");
        publish(me, "第二条动态J108");
        MyDynamicListActivity list = myPosts();
        assertEquals(2, list.dataList.size());
        assertEquals("第二条动态J108", list.dataList.get(0).getMessage());
        assertNotNull(find(row(list, R.id.recyview_dynamicList, 0), "第二条动态J108"));
    }

    /** J100: a post's detail shows its author, text and comment count from the stand-in. */
    @Test
    public void postDetailShowsThePost() throws Exception {
        User me = signedIn("13610000001");
        me.nick = "看海的人";
        publish(me, "海边日落J100");
        DynamicDetailsActivity d = detailOf(myPosts(), "海边日落J100");
        assertEquals("海边日落J100", text(d, R.id.tv_messageFabu));
        assertEquals("看海的人", text(d, R.id.tv_name));
        assertEquals("0", text(d, R.id.tv_pinglunNum));
    }

    /** J101: liking a post in its detail counts my like; a second tap takes it back. */
    @Test
    public void likeAndUnlikeAPost() throws Exception {
        User me = signedIn("13610100001");
        String id = publish(me, "点赞测试J101");
        DynamicDetailsActivity d = detailOf(myPosts(), "点赞测试J101");
        d.findViewById(R.id.ll_dianZan).performClick();
        idle(800);
        assertEquals("1", text(d, R.id.tv_dianzhanNum));
        assertEquals(1, post(BaseNetWorkAllApi.APP_getDongtaiDetail, me, "dongtaiId", id).getAsJsonObject("data").get("givenum").getAsInt());
        d.findViewById(R.id.ll_dianZan).performClick();
        idle(800);
        assertEquals("0", text(d, R.id.tv_dianzhanNum));
    }

    /** J102: a comment typed under my post shows in its comment list and raises the count. */
    @Test
    public void commentOnAPost() throws Exception {
        User me = signedIn("13610200001");
        publish(me, "评论测试J102");
        DynamicDetailsActivity d = detailOf(myPosts(), "评论测试J102");
        d.findViewById(R.id.ll_pinglun).performClick();
        idle(100);
        type(d, R.id.edit_commit, "拍得真好");
        d.findViewById(R.id.tv_send_commit).performClick();
        idle(1500);
        assertNotNull(find(row(d, R.id.recy_gectcomm_view, 0), "拍得真好"));
        assertEquals("1", text(d, R.id.tv_pinglunNum));
    }

    /** J102: a comment sent after the second page of comments was loaded reloads page 1: each comment once, mine on top. */
    @Test
    public void commentAfterLoadMoreReloadsFirstPage() throws Exception {
        User me = signedIn("13610200002");
        String id = publish(me, "翻页评论J102");
        for (int i = 1; i <= 11; i++) post(BaseNetWorkAllApi.APP_dynamicallyComment, me, "dongtaiId", id, "message", "旧评论" + i);
        DynamicDetailsActivity d = detailOf(myPosts(), "翻页评论J102");
        assertTrue(((com.scwang.smart.refresh.layout.SmartRefreshLayout) d.findViewById(R.id.smartrefreshlayout)).autoLoadMore());
        idle(2000);
        assertEquals(11, d.commentList.size());
        d.findViewById(R.id.ll_pinglun).performClick();
        idle(100);
        type(d, R.id.edit_commit, "新评论J102");
        d.findViewById(R.id.tv_send_commit).performClick();
        idle(1500);
        assertEquals(10, d.commentList.size());
        assertEquals("新评论J102", d.commentList.get(0).getNeirong());
    }

    /** J105: deleting my comment (confirmed) removes it from the post. */
    @Test
    public void deleteMyComment() throws Exception {
        User me = signedIn("13610500001");
        String id = publish(me, "删评测试J105");
        post(BaseNetWorkAllApi.APP_dynamicallyComment, me, "dongtaiId", id, "message", "说错了J105");
        DynamicDetailsActivity d = detailOf(myPosts(), "删评测试J105");
        row(d, R.id.recy_gectcomm_view, 0).findViewById(R.id.tv_del).performClick();
        idle(200);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle(1500);
        assertNull(find(d, "说错了J105"));
        assertEquals(0, post(BaseNetWorkAllApi.APP_getDpinglunList, me, "dongtaiId", id).getAsJsonArray("data").size());
    }

    /** J106: deleting my post from my list's menu removes the row and the post. */
    @Test
    public void deleteMyPost() throws Exception {
        User me = signedIn("13610600001");
        publish(me, "留下的J106");
        publish(me, "要删的J106");
        MyDynamicListActivity list = myPosts();
        row(list, R.id.recyview_dynamicList, 0).findViewById(R.id.rl_moreOnclick).performClick();
        list.popupView.findViewById(R.id.ll_remove).performClick();
        idle(1000);
        assertEquals(1, list.dataList.size());
        assertEquals("留下的J106", list.dataList.get(0).getMessage());
        assertEquals(1, post(BaseNetWorkAllApi.APP_getTdongtai, me, "userid", "" + me.id).getAsJsonArray("data").size());
    }

    /** J103: a reply to a comment shows under it, and its replies page lists it. */
    @Test
    public void replyToAComment() throws Exception {
        User me = signedIn("13610300001");
        String id = publish(me, "回复测试J103");
        post(BaseNetWorkAllApi.APP_dynamicallyComment, me, "dongtaiId", id, "message", "第一条评论J103");
        DynamicDetailsActivity d = detailOf(myPosts(), "回复测试J103");
        find(d, "第一条评论J103").performClick();
        type(d, R.id.edit_commit, "回复一下J103");
        d.findViewById(R.id.tv_send_commit).performClick();
        idle(1500);
        find(d, "共1条回复").performClick();
        CommentReplyActivity replies = next(d, CommentReplyActivity.class);
        assertEquals("第一条评论J103", text(replies, R.id.comm_count));
        assertNotNull(find(replies, "回复一下J103"));
    }

    /** J104: liking a comment on its replies page counts once. */
    @Test
    public void likeAComment() throws Exception {
        User me = signedIn("13610400001");
        String id = publish(me, "赞评测试J104");
        post(BaseNetWorkAllApi.APP_dynamicallyComment, me, "dongtaiId", id, "message", "好评J104");
        String cid = post(BaseNetWorkAllApi.APP_getDpinglunList, me, "dongtaiId", id).getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        post(BaseNetWorkAllApi.APP_replyToComments, me, "commentid", cid, "message", "同意J104");
        DynamicDetailsActivity d = detailOf(myPosts(), "赞评测试J104");
        find(d, "共1条回复").performClick();
        CommentReplyActivity replies = next(d, CommentReplyActivity.class);
        replies.findViewById(R.id.ll_pinglunDZ).performClick();
        idle(1000);
        assertEquals("1", text(replies, R.id.tv_pinglunDZNum));
        assertEquals(1, post(BaseNetWorkAllApi.APP_getDpinglunList, me, "dongtaiId", id).getAsJsonArray("data").get(0).getAsJsonObject().get("num").getAsInt());
    }

    /** J107: 置顶 from my post's menu on the mine tab puts that post first. */
    @Test
    public void pinMyPost() throws Exception {
        User me = signedIn("13610700001");
        publish(me, "旧动态J107");
        publish(me, "新动态J107");
        MainActivity hub = hub();
        idle(500);
        hub.findViewById(R.id.tv_tab_mine).performClick();
        idle(2000);
        RecyclerView mine = hub.getTabFragment(MainActivity.TAB_MINE).getView().findViewById(R.id.recycler_view);
        View old = row(mine, 1);
        assertNotNull(find(old, "旧动态J107"));
        old.findViewById(R.id.iv_more).performClick();
        idle(200);
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "置顶"));
        idle(1500);
        assertNotNull(find(row(mine, 0), "旧动态J107"));
        assertEquals("旧动态J107", post(BaseNetWorkAllApi.APP_getTdongtai, me, "userid", "" + me.id).getAsJsonArray("data").get(0).getAsJsonObject().get("message").getAsString());
    }

    /** J110: my post's comment and like notices show who did it and what they wrote. */
    @Test
    public void notificationsOfMyPosts() throws Exception {
        User me = signedIn("13611000001");
        User fan = server.users.create("13611000002");
        fan.nick = "热心网友J110";
        String id = publish(me, "通知测试J110");
        post(BaseNetWorkAllApi.APP_dynamicallyComment, fan, "dongtaiId", id, "message", "来看看J110");
        post(BaseNetWorkAllApi.APP_updateDongtaiLike, fan, "dongtaiId", id, "type", "1");
        DynamicNotificationActivity a = Robolectric.buildActivity(DynamicNotificationActivity.class).setup().get();
        idle(1500);
        assertEquals(1, a.dataList.size());
        assertNotNull(find(a, "来看看J110"));
        assertNotNull(find(a, "赞了你的动态"));
    }

    /** A VIP member, as the stand-in keeps one (the purchase itself is another job). */
    static void vip(User u) {
        u.extra.put("isVip", 1);
    }

    /** Catches every message left in the pool (other tests' too), so a test's catch finds its own. */
    static void drainPool() throws Exception {
        User net = server.users.create(null);
        vip(net);
        while (post(BaseNetWorkAllApi.APP_DESTINY_POOL_CATCH, net).get("code").getAsInt() == 0) {
            // caught one
        }
    }

    /** A picture on the device, as the gallery picker returns it. */
    static LocalMedia picture(String name) throws Exception {
        java.io.File f = new java.io.File(app().getCacheDir(), name);
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia m = new LocalMedia();
        m.setPath(f.getAbsolutePath());
        m.setRealPath(f.getAbsolutePath());
        m.setMimeType("image/png");
        return m;
    }

    /** The user picks {@code media} in the gallery the screen opened. */
    static void pick(LocalMedia media) {
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new java.util.ArrayList<>(java.util.List.of(media)));
        idle0();
    }

    static void idle0() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** The hub's mine tab, then the publish button: the post editor. */
    static ReleaseDynamicNewActivity editor() throws Exception {
        MainActivity hub = hub();
        idle(500);
        hub.findViewById(R.id.tv_tab_mine).performClick();
        idle(1500);
        hub.getTabFragment(MainActivity.TAB_MINE).getView().findViewById(R.id.iv_release_dynamic).performClick();
        return next(hub, ReleaseDynamicNewActivity.class);
    }

    /** J097: a post with text and a picked picture is uploaded, published and shows in my posts. */
    @Test
    public void publishAPostWithAPicture() throws Exception {
        User me = signedIn("13609700001");
        freshTapGuards();
        ReleaseDynamicNewActivity e = editor();
        type(e, R.id.et_content, "今天的晚霞J097");
        row((RecyclerView) e.findViewById(R.id.rv_photos), 0).findViewById(R.id.add_button).performClick();
        pick(picture("sunset97.png"));
        e.findViewById(R.id.release).performClick();
        idle(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick(); // not real-name verified: posts go to review
        idle(3000);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(e.isFinishing());
        JsonObject mine = post(BaseNetWorkAllApi.APP_getTdongtai, me, "userid", "" + me.id).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("今天的晚霞J097", mine.get("message").getAsString());
        assertEquals(1, mine.getAsJsonArray("imageList").size());
    }

    /** Rules of publishing: blank text is refused on the screen, banned words by the stand-in. */
    @Test
    public void emptyPostAndBannedWordsAreRefused() throws Exception {
        User me = signedIn("13609700002");
        ReleaseDynamicNewActivity e = editor();
        e.findViewById(R.id.menu_voice).performClick(); // a voice post needs no picture
        type(e, R.id.et_content, "   ");
        e.findViewById(R.id.release).performClick();
        idle(300);
        assertEquals("请输入想发表的内容", ShadowToast.getTextOfLatestToast());
        type(e, R.id.et_content, "一起去赌博吧");
        e.findViewById(R.id.release).performClick();
        idle(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle(1500);
        assertEquals("内容包含违规词语", ShadowToast.getTextOfLatestToast());
        assertFalse(e.isFinishing());
        assertEquals(0, post(BaseNetWorkAllApi.APP_getTdongtai, me, "userid", "" + me.id).getAsJsonArray("data").size());
    }

    /** A like counts once per user: a second like (from a list shown before the first) is refused. */
    @Test
    public void aSecondLikeIsRefused() throws Exception {
        User me = signedIn("13610100002");
        String id = publish(me, "只赞一次J101");
        MyDynamicListActivity list = myPosts();
        post(BaseNetWorkAllApi.APP_updateDongtaiLike, me, "dongtaiId", id, "type", "1");
        row(list, R.id.recyview_dynamicList, 0).findViewById(R.id.ll_dianZan).performClick();
        idle(800);
        assertEquals("已经点过赞了", ShadowToast.getTextOfLatestToast());
        assertEquals(1, post(BaseNetWorkAllApi.APP_getDongtaiDetail, me, "dongtaiId", id).getAsJsonObject("data").get("givenum").getAsInt());
    }

    /** J099: the recommended feed lists everyone's posts, newest first; a tapped post opens its details. */
    @Test
    public void feedListsPostsNewestFirst() throws Exception {
        User me = signedIn("13609900001");
        User a = server.users.create("13609900002");
        String hers = publish(a, "山顶看日出J099");
        publish(me, "周末去露营J099");
        CommendListActivity feed = Robolectric.buildActivity(CommendListActivity.class).setup().get();
        idle(1500);
        java.util.List<com.torteren.secondmoveliveproject.bean.HotDynamicBean.DataBean> rows =
                ((app.adapter.DynamicAdapter2) ((RecyclerView) feed.findViewById(R.id.recy_hotView)).getAdapter()).items;
        assertEquals("周末去露营J099", rows.get(0).getMessage());
        assertEquals("山顶看日出J099", rows.get(1).getMessage());
        row(feed, R.id.recy_hotView, 1).performClick();
        DynamicDetailsActivity d = next(feed, DynamicDetailsActivity.class);
        assertEquals(hers, d.getIntent().getStringExtra("dongtaiId"));
        assertNotNull(find(d, "山顶看日出J099"));
    }

    /** J109: sharing a post to a WeChat friend hands its link to WeChat. */
    @Test
    public void sharePostToWeChat() throws Exception {
        User me = signedIn("13610900001");
        android.content.pm.PackageInfo wechat = new android.content.pm.PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(wechat);
        publish(me, "分享测试J109");
        DynamicDetailsActivity d = detailOf(myPosts(), "分享测试J109");
        d.findViewById(R.id.rlShare).performClick();
        idle0();
        d.wxPopupView.findViewById(R.id.ll_wixinfriend).performClick();
        Intent sent = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("小众搭子"));
    }

    /** J113: tapping a video post on my page plays the video full screen. */
    @Test
    public void playAVideoPost() throws Exception {
        User me = signedIn("13611300001");
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        String url = server.baseUrl() + "files/clip113.mp4";
        assertEquals(0, post(BaseNetWorkAllApi.APP_DYNAMIC_NEW, me, "type", "1", "message", "看视频J113", "imageType", "2",
                "image", url, "seconds", "12", "videoCover", "").get("code").getAsInt());
        MainActivity hub = hub();
        idle(500);
        hub.findViewById(R.id.tv_tab_mine).performClick();
        idle(2000);
        RecyclerView mine = hub.getTabFragment(MainActivity.TAB_MINE).getView().findViewById(R.id.recycler_view);
        row(mine, 0).findViewById(R.id.rl_video).performClick();
        VideoActivity v = next(hub, VideoActivity.class);
        assertEquals(url, v.getIntent().getStringExtra("video_url"));
        assertTrue(((xyz.doikki.videoplayer.player.VideoView) v.findViewById(R.id.player)).isPlaying());
        v.finish();
    }

    /** J114: a woman throws a message with a photo into the pool from the pool tab. */
    @Test
    public void throwAMessageIntoThePool() throws Exception {
        drainPool();
        User me = signIn("13611400001", 2);
        vip(me);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        freshTapGuards();
        shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        MainActivity hub = hub();
        idle(500);
        hub.findViewById(R.id.tv_tab_pool).performClick();
        idle(1500);
        hub.getTabFragment(MainActivity.TAB_POOL).getView().findViewById(R.id.iv_destiny).performClick();
        idle0();
        android.app.Dialog publish = ShadowDialog.getLatestDialog();
        ((EditText) publish.findViewById(R.id.et_content)).setText("有人一起看海吗J114");
        publish.findViewById(R.id.iv_image).performClick();
        pick(picture("sea114.png"));
        publish.findViewById(R.id.btn_publish).performClick();
        idle(3000);
        assertTrue(ShadowToast.showedToast("分享成功"));
        assertFalse(publish.isShowing());
        assertEquals("有人一起看海吗J114", post(BaseNetWorkAllApi.APP_DESTINY_POOL_CATCH, server.users.create(null)).getAsJsonObject("data").get("message").getAsString());
        hub.finish();
    }

    /** J115: a man catches that message on the pool tab; as a VIP he may answer it. */
    @Test
    public void catchAMessageFromThePool() throws Exception {
        drainPool();
        User me = signedIn("13611500001");
        vip(me);
        User her = server.users.create("13611500002");
        her.nick = "海边姑娘J115";
        post(BaseNetWorkAllApi.APP_DESTINY_POOL_RELEASE, her, "message", "今晚的月亮真圆J115", "image", server.baseUrl() + "files/moon.png");
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        MainActivity hub = hub();
        idle(500);
        hub.findViewById(R.id.tv_tab_pool).performClick();
        idle(1500);
        hub.getTabFragment(MainActivity.TAB_POOL).getView().findViewById(R.id.iv_destiny).performClick();
        idle(3000); // the catch animation runs 1.9 s before the message shows
        android.app.Dialog caught = shownDialog("海边姑娘J115");
        assertEquals("今晚的月亮真圆J115", ((TextView) caught.findViewById(R.id.et_message)).getText().toString());
        caught.findViewById(R.id.btn_confirm).performClick();
        idle0();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_send));
        // the same message is caught only once
        hub.getTabFragment(MainActivity.TAB_POOL).getView().findViewById(R.id.iv_destiny).performClick();
        idle(500);
        assertEquals("缘分池里暂时没有消息，稍后再来", ShadowToast.getTextOfLatestToast());
        hub.finish();
    }

    /** An empty pool: the man's catch shows the server's word and the catch picture goes away again. */
    @Test
    public void catchFromAnEmptyPoolHidesTheCatch() throws Exception {
        drainPool();
        User me = signedIn("13611500003");
        vip(me);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        MainActivity hub = hub();
        idle(500);
        hub.findViewById(R.id.tv_tab_pool).performClick();
        idle(1500);
        View pool = hub.getTabFragment(MainActivity.TAB_POOL).getView();
        pool.findViewById(R.id.iv_destiny).performClick();
        idle(500);
        assertEquals("缘分池里暂时没有消息，稍后再来", ShadowToast.getTextOfLatestToast());
        assertFalse(pool.findViewById(R.id.iv_catch).isShown());
        hub.finish();
    }

    /** J111: an article opened from its banner takes my comment and my like. */
    @Test
    public void commentAndLikeAnArticle() throws Exception {
        User me = signedIn("13611100001");
        User author = server.users.create("13611100002");
        String id = post(BaseNetWorkAllApi.ARTICLE_PUBLISH, author, "articleType", "旅行", "headline", "川西自驾J111",
                "describe", "十天路线", "content", "从成都出发……").get("data").getAsString();
        ArticleDetailActivity a = Robolectric.buildActivity(ArticleDetailActivity.class,
                new Intent(app(), ArticleDetailActivity.class).putExtra("article_id", id)).setup().get();
        idle(1500);
        assertNotNull(find(a, "川西自驾J111"));
        type(a, R.id.et_comment, "收藏了J111");
        a.findViewById(R.id.btn_send).performClick();
        idle(1500);
        assertTrue(ShadowToast.showedToast("评论成功"));
        assertEquals("1", text(a, R.id.tv_comment_count));
        a.findViewById(R.id.article_header).findViewById(R.id.iv_like).performClick();
        idle(1000);
        JsonObject article = post(BaseNetWorkAllApi.ARTICLE_DETAIL, me, "id", id, "userId", "" + me.id).getAsJsonObject("data");
        assertEquals(1, article.get("action").getAsInt());
    }

    /** The message plaza of a signed-in user, over the hub (which signs in to IM). */
    private MessageFullActivity plaza(User me) throws Exception {
        hub();
        MessageFullActivity p = Robolectric.buildActivity(MessageFullActivity.class).setup().get();
        idle(1000);
        return p;
    }

    /** J116: catching in the message plaza starts a chat with the message's sender. */
    @Test
    public void catchInTheMessagePlaza() throws Exception {
        drainPool();
        User me = signedIn("13611600001");
        User her = server.users.create("13611600002");
        her.nick = "夜跑搭子J116";
        post(BaseNetWorkAllApi.APP_DESTINY_POOL_RELEASE, her, "message", "周三晚上一起跑步J116");
        MessageFullActivity p = plaza(me);
        p.findViewById(R.id.catch_button).performClick();
        idle(1500); // the pull-to-refresh animation, then the catch
        com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout chats = p.findViewById(R.id.conversation_layout);
        await("the chat with the sender", () -> {
            for (com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo c : chats.getConversationList().getAdapter().getDataSource()) {
                if ("夜跑搭子J116".equals(c.getShowName())) return true;
            }
            return false;
        });
        V2TIMManager.getInstance().logout(null);
    }

    /** J117: a VIP publishes a text message in the plaza; it goes into the pool. */
    @Test
    public void publishInTheMessagePlaza() throws Exception {
        drainPool();
        User me = signIn("13611700001");
        vip(me);
        ((BaseAppLication) app()).onPrivacyAgreed();
        MessageFullActivity p = plaza(me);
        p.findViewById(R.id.publish_button).performClick();
        idle0();
        android.app.Dialog release = ShadowDialog.getLatestDialog();
        ((EditText) release.findViewById(R.id.et_content)).setText("找个饭搭子J117");
        release.findViewById(R.id.tv_publish).performClick();
        idle(1500);
        assertTrue(ShadowToast.showedToast("分享成功"));
        User other = server.users.create("13611700002");
        assertEquals("找个饭搭子J117", post(BaseNetWorkAllApi.APP_DESTINY_POOL_CATCH, other).getAsJsonObject("data").get("message").getAsString());
        V2TIMManager.getInstance().logout(null);
    }

    /** J098: the old editor (a VIP's) publishes a text post; it shows among my posts. */
    @Test
    public void publishFromTheOldEditor() throws Exception {
        User me = signIn("13609800001");
        vip(me);
        ((BaseAppLication) app()).onPrivacyAgreed();
        hub();
        ReleaseDynamicActivity e = Robolectric.buildActivity(ReleaseDynamicActivity.class).setup().get();
        idle(500);
        type(e, R.id.edit_commit, "老版本发的动态J098");
        e.findViewById(R.id.rl_right).performClick();
        idle(1500);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(e.isFinishing());
        assertEquals("老版本发的动态J098", post(BaseNetWorkAllApi.APP_getTdongtai, me, "userid", "" + me.id)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("message").getAsString());
    }

    /** J098: pictures picked in two turns in the old editor are all posted. */
    @Test
    public void oldEditorPostsThePicturesOfEveryPick() throws Exception {
        User me = signIn("13609800002");
        vip(me);
        ((BaseAppLication) app()).onPrivacyAgreed();
        hub();
        shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        ReleaseDynamicActivity e = Robolectric.buildActivity(ReleaseDynamicActivity.class).setup().get();
        idle(500);
        for (String name : new String[] {"left98.png", "right98.png"}) {
            row(e, R.id.recy_imageView, e.mediaList.size() - 1).findViewById(R.id.iv_image).performClick(); // the add cell
            Intent picker = shadowOf(e).getNextStartedActivityForResult().intent;
            shadowOf(e).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.parse("file://" + picture(name).getPath())));
            idle0();
        }
        type(e, R.id.edit_commit, "两次选的图J098");
        e.findViewById(R.id.rl_right).performClick();
        idle(3000);
        assertTrue(e.isFinishing());
        assertEquals(2, post(BaseNetWorkAllApi.APP_getTdongtai, me, "userid", "" + me.id)
                .getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonArray("imageList").size());
    }

    /** J112: an article with a category, title, text and a picture is published. */
    @Test
    public void publishAnArticle() throws Exception {
        User me = signedIn("13611200001");
        freshTapGuards();
        PublishArticleActivity a = Robolectric.buildActivity(PublishArticleActivity.class).setup().get();
        idle(500);
        a.findViewById(R.id.ll_article_type).performClick();
        idle(1000);
        tap(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "美食"));
        idle0();
        type(a, R.id.d, "成都小吃地图J112");
        type(a, R.id.c, "二十家老店");
        type(a, R.id.b, "第一家：钟水饺……");
        android.widget.GridView grid = a.findViewById(R.id.e);
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.img).performClick(); // the add tile
        pick(picture("food112.png"));
        idle(1000); // a second tap within ClickGuard's interval is dropped
        a.findViewById(R.id.tv_top_right).performClick();
        idle(3000);
        assertTrue(ShadowToast.showedToast("发布成功"));
        assertTrue(a.isFinishing());
    }
}
