package startflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;


import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBean;
import com.torteren.secondmoveliveproject.SqlitUtils.sqlitbean.UserDataBeanDao;
import com.torteren.secondmoveliveproject.activity.FollowersAndFansActivity;
import com.torteren.secondmoveliveproject.activity.dongtai.FriendsSetingActivity;
import com.torteren.secondmoveliveproject.activity.dongtai.InformantCenterTabAct;
import com.torteren.secondmoveliveproject.activity.dongtai.ReportActivity;
import com.torteren.secondmoveliveproject.activity.mine.BlacklistActivity;
import com.torteren.secondmoveliveproject.activity.mine.FriendsActivity;
import com.torteren.secondmoveliveproject.activity.mine.MineGuardActivity;
import com.torteren.secondmoveliveproject.activity.mine.SetingRemarkActivity;
import com.torteren.secondmoveliveproject.activity.mine.SettingActivity;
import com.torteren.secondmoveliveproject.activity.mine.VipNewActivity;
import com.torteren.secondmoveliveproject.activity.mine.VisitorActivity;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.fragment.homeTwo.PersonalDataFragment;
import com.torteren.secondmoveliveproject.fragment.circle.CircleRecommendFragment;
import com.torteren.secondmoveliveproject.bean.HotDynamicBean;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.yuban.ybapp.R;
import com.tencent.imsdk.v2.ImClient;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.ImApi;
import backend.User;

/** Profiles and the social graph (J044–J060): follows, remarks, blacklist, reports, visitors, guards. */
public class ProfileJobsTest extends AppScreens {
    /** The user agreed to the privacy terms at first launch, so the SDKs (image loader, IM) are started. */
    @Before
    public void consent() {
        ((BaseAppLication) app()).onPrivacyAgreed();
    }

    /** A request to the stand-in as {@code as} would send it from another device (setting the scene). */
    static void send(User as, String api, String... kv) throws Exception {
        JsonObject reply = sendFor(as, api, kv);
        assertEquals(reply.toString(), 0, reply.get("code").getAsInt());
    }

    /** Like {@link #send}, returning the reply. */
    static JsonObject sendFor(User as, String api, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + api).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", server.users.issueToken(as));
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The profile page as a user row opens it. */
    static PersonalDetailsActivity profile(User t) throws Exception {
        PersonalDetailsActivity a = Robolectric.buildActivity(PersonalDetailsActivity.class,
                new Intent(app(), PersonalDetailsActivity.class).putExtra("userid", t.id + "").putExtra("isSelfOrOther", "other"))
                .setup().get();
        // onResume asks for the profile and the relation twice: a late reply would undo a tap made before it.
        await("profile", () -> a.userData2 != null && a.otherUserData != null && httpIdle());
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** The activity the last click on {@code from} started, created and shown. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        T a = Robolectric.buildActivity(type, i).setup().get();
        idle(1500);
        return a;
    }

    static boolean has(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (has(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The row of {@code list} that shows {@code text}, bound as the list binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View row(RecyclerView list, String text) {
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder h = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(h, i);
            if (has(h.itemView, text)) return h.itemView;
        }
        throw new AssertionError("no row shows " + text);
    }

    static MainActivity hub(int tabId) throws Exception {
        MainActivity a = hub(new Intent(app(), MainActivity.class).putExtra("task", "home"));
        idle(500);
        if (tabId != 0) a.findViewById(tabId).performClick();
        idle(1500);
        return a;
    }

    /** J044: a row of my follow list (mine tab) opens her profile, which shows her and that I follow her. */
    @Test
    public void rowOpensProfile() throws Exception {
        User her = person("P44-她", 2);
        User me = signIn("13600044044");
        send(me, "api/APP_appguanzhuandfensi", "userid", her.id + "", "leixing", "1");
        MainActivity main = hub(R.id.tv_tab_mine);
        main.findViewById(R.id.rl_guanzhu).performClick();
        FollowersAndFansActivity lists = next(main, FollowersAndFansActivity.class);
        row((RecyclerView) lists.fragments.get(1).getView().findViewById(R.id.recy_fujinView), "P44-她").performClick();
        PersonalDetailsActivity p = next(lists, PersonalDetailsActivity.class);
        await("profile", () -> p.userData2 != null && p.otherUserData != null);
        assertEquals("已关注", text(p, R.id.tv_guanzhuBtn));
        assertEquals("P44-她", text(p, R.id.heard_text));
    }

    /** J044 → J121: her profile's circle card shows her circle and opens its join screen; for a member, the circle's home. */
    @Test
    public void circleCardOpensHerCircle() throws Exception {
        User her = person("P44-圈主", 2);
        String id = CircleJobsTest.circle(her, "她的圈44");
        User me = signIn("13600044045");
        PersonalDetailsActivity p = profile(her);
        View card = p.findViewById(R.id.cl_circle);
        assertTrue(card.isShown() && has(card, "她的圈44") && has(card, "加入"));
        card.performClick();
        assertEquals(id, next(p, com.torteren.secondmoveliveproject.activity.circle.CircleJoinActivity.class).getIntent().getStringExtra("circle_id"));
        post(com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.CIRCLE_JOIN, me, "groupId", id);
        PersonalDetailsActivity again = profile(her);
        assertTrue(has(again.findViewById(R.id.cl_circle), "进入"));
        again.findViewById(R.id.cl_circle).performClick();
        assertEquals(id, next(again, com.torteren.secondmoveliveproject.activity.circle.CircleDetailActivity.class).getIntent().getStringExtra("circle_id"));
    }

    /** J046: following from the profile, then unfollowing. */
    @Test
    public void followAndUnfollow() throws Exception {
        User her = person("P46-她", 2);
        signIn("13600046046");
        PersonalDetailsActivity p = profile(her);
        p.findViewById(R.id.tv_guanzhuBtn).performClick();
        await("follow", () -> text(p, R.id.tv_guanzhuBtn).equals("已关注"));
        assertEquals("关注成功", toast());
        p.findViewById(R.id.tv_guanzhuBtn).performClick();
        await("unfollow", () -> text(p, R.id.tv_guanzhuBtn).equals("关注TA"));
        assertEquals("已取消关注", toast());
    }

    /** Rule: a profile opened on yourself as "other" can't follow you. */
    @Test
    public void cannotFollowYourself() throws Exception {
        User me = signIn("13600046047");
        PersonalDetailsActivity p = profile(me);
        p.findViewById(R.id.tv_guanzhuBtn).performClick();
        await("refusal", () -> "不能关注自己".equals(toast()));
        assertEquals("关注TA", text(p, R.id.tv_guanzhuBtn));
    }

    /**
     * J048: the profile's ID copies to the clipboard; so does the account on the profile's data page
     * (nothing hosts that page: it is added to the profile with the data its code reads), which
     * shows her gift wall and verification badges.
     */
    @Test
    public void copyUserId() throws Exception {
        User her = person("P48-她", 2);
        her.extra.put("isReal", 1);
        User fan = person("P48-他", 1);
        fan.diamonds = 100;
        send(fan, "api/CHAT_SEND_GIFT", "otherId", her.id + "", "giftId", "1");
        send(fan, "api/CHAT_SEND_GIFT", "otherId", her.id + "", "giftId", "1");
        signIn("13600048048");
        PersonalDetailsActivity p = profile(her);
        p.findViewById(R.id.tv_account_id).performClick();
        ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(her.usercode, String.valueOf(cm.getText()));
        assertEquals("复制成功", toast());

        PersonalDataFragment data = new PersonalDataFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", p.userData2);
        data.setArguments(args);
        p.getSupportFragmentManager().beginTransaction().add(R.id.container, data).commitNow();
        await("gift wall", () -> data.giftList.size() == 1 && data.authList.size() > 0);
        assertEquals("x2", ((TextView) row((RecyclerView) data.getView().findViewById(R.id.recyc_liwu_view), 0).findViewById(R.id.tv_giftNum)).getText().toString());
        assertEquals("真人认证", data.authList.get(0).getAuthName());
        assertEquals(2, data.authList.get(0).getStatus());
        cm.setText("");
        data.getView().findViewById(R.id.tvCopyAccount).performClick();
        assertEquals(her.usercode, String.valueOf(cm.getText()));
        assertEquals("账号已复制", toast());
    }

    /** The signed-in row changed as another sign-in would leave it (sex, VIP flag). */
    static void signedInAs(String sex, String vip) {
        UserDataBean r = dao().queryBuilder().where(UserDataBeanDao.Properties.States.eq(1)).list().get(0);
        r.setSex(sex);
        r.setIsVip(vip);
        dao().update(r);
    }

    /** The settings page of a user, as the profile's "more" opens it. */
    static FriendsSetingActivity settings(PersonalDetailsActivity p) throws Exception {
        p.findViewById(R.id.rl_other).performClick();
        return next(p, FriendsSetingActivity.class);
    }

    /** J045: the voice signature plays from the profile. */
    @Test
    public void playVoiceSignature() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        User her = person("P45-她", 2);
        her.extra.put("voiceSignature", "http://v/p45.mp3");
        her.extra.put("voiceSignatureSeconds", 3);
        signIn("13600045045");
        PersonalDetailsActivity p = profile(her);
        assertEquals("3s", text(p, R.id.tvTimeLength));
        p.findViewById(R.id.rlVoiceSign).performClick();
        await("playing", () -> p.voicePlaying);
    }

    /** J047: a non-VIP sees the first photo, the others lead to the VIP page. */
    @Test
    public void photosBeyondFirstNeedVip() throws Exception {
        User her = person("P47-她", 2);
        her.extra.put("xingxiang", "http://img/p47a.png,http://img/p47b.png");
        User me = signIn("13600047047");
        hub(); // stores my profile
        PersonalDetailsActivity p = profile(her);
        RecyclerView photos = p.findViewById(R.id.recy_photo);
        assertEquals(2, photos.getAdapter().getItemCount());
        row(photos, 1).performClick();
        assertEquals(VipNewActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
    }

    /** J049: sharing to Weibo and QQ with neither app installed says so. */
    @Test
    public void shareProfileWithoutApps() throws Exception {
        User her = person("P49-她", 2);
        signIn("13600049049");
        PersonalDetailsActivity p = profile(her);
        p.findViewById(R.id.rlShare).performClick();
        p.popupView.findViewById(R.id.ll_weibo).performClick();
        assertEquals("请先安装微博客户端", toast());
        p.findViewById(R.id.rlShare).performClick();
        p.popupView.findViewById(R.id.ll_qq).performClick();
        idle(300);
        assertTrue(toast(), toast().startsWith("onError"));
    }

    /** J050: a remark set from the user's settings shows there and as the profile's title. */
    @Test
    public void remarkShowsOnProfile() throws Exception {
        User her = person("P50-她", 2);
        signIn("13600050050");
        PersonalDetailsActivity p = profile(her);
        FriendsSetingActivity set = settings(p);
        set.findViewById(R.id.ll_setRemark).performClick();
        SetingRemarkActivity remark = next(set, SetingRemarkActivity.class);
        ((EditText) remark.findViewById(R.id.edit_commit)).setText("小雨同学");
        remark.findViewById(R.id.tilt_right_tv).performClick();
        await("remark", () -> "备注成功".equals(toast()));
        assertEquals("小雨同学", text(set, R.id.tv_remark));
        assertEquals("小雨同学", text(settings(profile(her)), R.id.tv_remark));
    }

    /** Her IM client's text to {@code me}: 0 when it arrives, else the IM error code. */
    static int herMessage(ImClient herIm, User me) throws Exception {
        AtomicReference<Integer> result = new AtomicReference<>();
        herIm.send(V2TIMManager.getMessageManager().createTextMessage("在吗"), me.tengxuncode, null, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage m) {
                result.set(0);
            }

            @Override
            public void onError(int code, String desc) {
                result.set(code);
            }
        });
        await("her message", () -> result.get() != null);
        return result.get();
    }

    /** J051 + J052: blocking from the settings puts her in the blacklist (her messages are refused), where 移出 (mine tab → settings) takes her out and her messages arrive again. */
    @Test
    public void blockThenUnblock() throws Exception {
        User her = person("P51-她", 2);
        User me = signIn("13600051051");
        hub();
        FriendsSetingActivity set = settings(profile(her));
        set.findViewById(R.id.ll_laheiPeople).performClick();
        set.dialog.findViewById(R.id.tv_queren).performClick();
        await("blocked", () -> "拉黑成功".equals(toast()));
        ImClient herIm = GiftJobsTest.imOf(her);
        assertEquals(ImApi.BLOCKED, herMessage(herIm, me));

        SettingActivity settings = MineJobsTest.settings(me);
        settings.findViewById(R.id.ll_black).performClick();
        BlacklistActivity black = next(settings, BlacklistActivity.class);
        RecyclerView list = black.findViewById(R.id.recyview_blackList);
        await("list", () -> list.getAdapter().getItemCount() == 1);
        row(list, "P51-她").findViewById(R.id.tv_yichu).performClick();
        await("unblocked", () -> list.getAdapter().getItemCount() == 0);
        BlacklistActivity fresh = Robolectric.buildActivity(BlacklistActivity.class).setup().get();
        idle(1000);
        assertEquals(0, ((RecyclerView) fresh.findViewById(R.id.recyview_blackList)).getAdapter().getItemCount());
        assertEquals(0, herMessage(herIm, me));
        herIm.logout(null);
    }

    /** J053: a VIP turns invisible to one user; a non-VIP is sent to the VIP page. */
    @Test
    public void stealthNeedsVip() throws Exception {
        User her = person("P53-她", 2);
        User me = signIn("13600053053");
        FriendsSetingActivity set = settings(profile(her));
        set.findViewById(R.id.iv_stealth).performClick();
        assertEquals(VipNewActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());

        me.extra.put("isVip", 1);
        signedInAs("1", "1");
        FriendsSetingActivity vip = settings(profile(her));
        vip.findViewById(R.id.iv_stealth).performClick();
        await("invisible", () -> vip.stealth == 1);
        assertEquals(1, settings(profile(her)).stealth);
    }

    /** J054: hiding her posts takes them out of the circle tab's feed until undone. */
    @Test
    public void hideAndShowPosts() throws Exception {
        User her = person("P54-她", 2), other = person("P54-别人", 2);
        circlePost(her, "P54-她的帖子");
        circlePost(other, "P54-别人的帖子");
        signIn("13600054054");
        FriendsSetingActivity set = settings(profile(her));
        assertEquals(2, set.noLookDtState);
        set.findViewById(R.id.ll_fujingongneng).performClick();
        await("hidden", () -> set.noLookDtState == 1);
        assertEquals(List.of("P54-别人的帖子"), feed("P54-"));
        FriendsSetingActivity again = settings(profile(her));
        assertEquals(1, again.noLookDtState);
        again.findViewById(R.id.ll_fujingongneng).performClick();
        await("shown", () -> again.noLookDtState == 2);
        assertEquals(List.of("P54-别人的帖子", "P54-她的帖子"), feed("P54-"));
    }

    /** A post made in a circle of the author's own (the circle's id goes as lon). */
    static void circlePost(User author, String text) throws Exception {
        send(author, "api/CIRCLE_CREATE", "minGroupName", author.nick + "的圈");
        JsonObject list = sendFor(author, "api/CIRCLE_LIST", "type", "2");
        String id = list.getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        send(author, "api/APP_DYNAMIC_NEW", "type", "1", "message", text, "lon", id);
    }

    /** The circle tab's recommended feed, the posts whose text starts with {@code prefix}, sorted. */
    static List<String> feed(String prefix) throws Exception {
        MainActivity main = hub(R.id.tv_tab_circle);
        CircleRecommendFragment f = find(main.getSupportFragmentManager(), CircleRecommendFragment.class);
        await("feed", () -> !f.talentDynamicAdapter.getItems().isEmpty());
        List<String> out = new ArrayList<>();
        for (HotDynamicBean.DataBean b : f.talentDynamicAdapter.getItems()) if (b.getMessage().startsWith(prefix)) out.add(b.getMessage());
        Collections.sort(out);
        return out;
    }

    /** J055: a report with text and a picked picture is uploaded and stored. */
    @Test
    public void reportUser() throws Exception {
        User her = person("P55-她", 2);
        signIn("13600055055");
        FriendsSetingActivity set = settings(profile(her));
        set.findViewById(R.id.ll_report).performClick();
        ReportActivity report = next(set, ReportActivity.class);
        ((EditText) report.findViewById(R.id.edit_commit)).setText("冒充他人骗钱");
        pickPicture(report);
        assertTrue(report.findViewById(R.id.tv_queding).isEnabled());
        report.findViewById(R.id.tv_queding).performClick();
        await("sent", report::isFinishing);
        assertEquals("举报成功，我们会尽快处理", toast());
    }

    /** Rule: a report without text is not sent. */
    @Test
    public void emptyReportIsRefused() throws Exception {
        User her = person("P55-空", 2);
        signIn("13600055056");
        FriendsSetingActivity set = settings(profile(her));
        set.findViewById(R.id.ll_report).performClick();
        ReportActivity report = next(set, ReportActivity.class);
        report.findViewById(R.id.tv_queding).performClick();
        assertEquals("请输入举报内容", toast());
        assertTrue(!report.isFinishing());
    }

    private static void pickPicture(ReportActivity report) throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        RecyclerView grid = report.findViewById(R.id.recy_imageView);
        row(grid, 0).findViewById(R.id.iv_image).performClick();
        Intent picker = shadowOf(report).getNextStartedActivityForResult().intent;
        File png = new File(app().getCacheDir(), "evidence.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(report).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }

    /** J056: the report center lists my report (revoked there) and the report made against me. */
    @Test
    public void reportCenterRevoke() throws Exception {
        User her = person("P56-她", 2);
        User me = signIn("13600056056");
        send(me, "api/APP_addFeedback", "bjbid", her.id + "", "leixing", "3", "feedbacktype", "1", "message", "诈骗我200元", "img", "");
        send(her, "api/APP_addFeedback", "bjbid", me.id + "", "leixing", "3", "feedbacktype", "0", "message", "她骂我", "img", "");
        hub();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_report).performClick();
        InformantCenterTabAct center = next(settings, InformantCenterTabAct.class);
        RecyclerView mine = (RecyclerView) ((ViewGroup) center.getSupportFragmentManager().getFragments().get(0).getView()).findViewById(R.id.recycler_view);
        await("my report", () -> mine.getAdapter().getItemCount() == 1);
        View r = laidRow(mine, "诈骗我200元");
        assertTrue(has(r, "待处理") && has(r, "举报类型：诈骗"));
        assertTrue(r.findViewById(R.id.tvItemRevocationBtn).isShown());
        r.findViewById(R.id.tvItemRevocationBtn).performClick();
        await("revoked", () -> "撤销成功".equals(toast()));
        RecyclerView againstMe = (RecyclerView) center.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycler_view);
        View hers = laidRow(againstMe, "她骂我");
        assertTrue(has(hers, "举报类型：恶意骚扰"));
        assertFalse(hers.findViewById(R.id.tvItemRevocationBtn).isShown());
    }

    /** J057: my follows, my fans (followed back from the list) and my intimacy list from the mine tab. */
    @Test
    public void followsFansAndIntimacy() throws Exception {
        User a = person("P57-关注", 2), b = person("P57-粉丝", 2), c = person("P57-送礼", 2);
        c.diamonds = 100;
        User me = signIn("13600057057");
        send(me, "api/APP_appguanzhuandfensi", "userid", a.id + "", "leixing", "1");
        send(b, "api/APP_appguanzhuandfensi", "userid", me.id + "", "leixing", "1");
        send(c, "api/CHAT_SEND_GIFT", "otherId", me.id + "", "giftId", "2");
        MainActivity main = hub(R.id.tv_tab_mine);
        assertEquals("1", text(main, R.id.tv_guanzhuNum));
        assertEquals("1", text(main, R.id.tv_fensiNum));
        main.findViewById(R.id.rl_guanzhu).performClick();
        FollowersAndFansActivity lists = next(main, FollowersAndFansActivity.class);
        assertTrue(has(row((RecyclerView) lists.fragments.get(1).getView().findViewById(R.id.recy_fujinView), "P57-关注"), "P57-关注"));
        RecyclerView fans = lists.fragments.get(2).getView().findViewById(R.id.recy_fansView);
        View fan = row(fans, "P57-粉丝");
        assertTrue(has(fan, "+关注"));
        fan.findViewById(R.id.tv_isGuanZhu).performClick();
        await("followed back", () -> has(row(fans, "P57-粉丝"), "已关注"));
        View close = row((RecyclerView) lists.fragments.get(0).getView().findViewById(R.id.recy_fujinView), "P57-送礼");
        assertTrue(has(close, "52"));
    }

    /** J058: two users who follow each other are friends. */
    @Test
    public void friendsAreMutualFollows() throws Exception {
        User a = person("P58-互关", 2), b = person("P58-单向", 2);
        User me = signIn("13600058058");
        send(me, "api/APP_appguanzhuandfensi", "userid", a.id + "", "leixing", "1");
        send(a, "api/APP_appguanzhuandfensi", "userid", me.id + "", "leixing", "1");
        send(me, "api/APP_appguanzhuandfensi", "userid", b.id + "", "leixing", "1");
        FriendsActivity friends = Robolectric.buildActivity(FriendsActivity.class).setup().get();
        RecyclerView list = friends.findViewById(R.id.recy_fansView);
        await("friends", () -> list.getAdapter().getItemCount() == 1);
        row(list, "P58-互关");
    }

    /** The mine tab's visitors screen. */
    private VisitorActivity visitorScreen() throws Exception {
        MainActivity main = hub(R.id.tv_tab_mine);
        main.findViewById(R.id.rl_look_me).performClick();
        return next(main, VisitorActivity.class);
    }

    /** J059: who visited me (a non-VIP woman sees the count) and whom I visited, from the mine tab. */
    @Test
    public void visitors() throws Exception {
        User him = person("P59-看我", 1), other = person("P59-被看", 2);
        User me = signIn("13600059059", 2);
        signedInAs("2", "0");
        send(him, "api/USER_PROFILE", "userid", me.id + "");
        profile(other);
        VisitorActivity v = visitorScreen();
        View who = v.fragments.get(0).getView();
        await("count", () -> has(who, "哇，有1个人默默关注我"));
        RecyclerView visited = v.fragments.get(1).getView().findViewById(R.id.recy_fujinView);
        row(visited, "P59-被看");
    }

    /** J059: a non-VIP user with exactly two visitors sees both avatars. */
    @Test
    public void twoVisitorsShowTwoAvatars() throws Exception {
        User one = person("P59-访一", 1), two = person("P59-访二", 1);
        User me = signIn("13600059062", 2);
        signedInAs("2", "0");
        send(one, "api/USER_PROFILE", "userid", me.id + "");
        send(two, "api/USER_PROFILE", "userid", me.id + "");
        VisitorActivity v = visitorScreen();
        View who = v.fragments.get(0).getView();
        await("count", () -> has(who, "哇，有2个人默默关注我"));
        assertEquals(View.VISIBLE, who.findViewById(R.id.avatar2).getVisibility());
    }

    /** J059: a user I visited whose age is unknown shows it as unknown, not as 0. */
    @Test
    public void visitedUserWithoutAgeShowsUnknown() throws Exception {
        User other = person("P59-无龄", 2);
        signIn("13600059061", 2);
        signedInAs("2", "0");
        profile(other);
        VisitorActivity v = visitorScreen();
        RecyclerView visited = v.fragments.get(1).getView().findViewById(R.id.recy_fujinView);
        assertEquals("| 未知", ((TextView) row(visited, "P59-无龄").findViewById(R.id.tvAge)).getText().toString());
    }

    /** J060: my guard is whoever gave me most; whom I guard is whom I gave most. */
    @Test
    public void guards() throws Exception {
        User big = person("P60-大方", 1), small = person("P60-小气", 1), her = person("P60-她", 2);
        big.diamonds = 1000;
        small.diamonds = 100;
        User me = signIn("13600060060");
        me.diamonds = 100;
        send(small, "api/CHAT_SEND_GIFT", "otherId", me.id + "", "giftId", "1");
        send(big, "api/CHAT_SEND_GIFT", "otherId", me.id + "", "giftId", "3");
        send(me, "api/CHAT_SEND_GIFT", "otherId", her.id + "", "giftId", "2");
        MineGuardActivity g = Robolectric.buildActivity(MineGuardActivity.class).setup().get();
        idle(1500);
        View root = g.getWindow().getDecorView();
        assertTrue(has(root, "亲密度:520.0℃"));
        assertTrue(has(root, "P60-大方"));
        assertTrue(has(root, "P60-她"));
        assertTrue(!has(root, "P60-小气"));
    }

    /** The row at {@code position}, bound as the list binds it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder h = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(h, position);
        return h.itemView;
    }

    /** The laid-out row of {@code list} that shows {@code text} (for adapters that click by adapter position). */
    static View laidRow(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) if (has(list.getChildAt(i), text)) return list.getChildAt(i);
        throw new AssertionError("no row shows " + text);
    }
}
