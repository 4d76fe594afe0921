package startflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.torteren.secondmoveliveproject.activity.circle.CircleJoinActivity;
import com.torteren.secondmoveliveproject.activity.group.GroupJoinActivity;
import com.torteren.secondmoveliveproject.activity.group.GroupMemberActivity;
import com.torteren.secondmoveliveproject.activity.group.GroupNoticeActivity;
import com.torteren.secondmoveliveproject.activity.group.GroupSettingActivity;
import com.torteren.secondmoveliveproject.activity.zone.ReleaseDynamicSMActivity;
import com.torteren.secondmoveliveproject.activity.zone.ZbSMZoneActivity;
import com.torteren.secondmoveliveproject.base.BaseAppLication;
import com.torteren.secondmoveliveproject.bean.group.GroupInfoBean;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuban.ybapp.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import android.Manifest;


import com.tencent.imsdk.v2.ImClient;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.torteren.secondmoveliveproject.TXKit.chat.GroupChatActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.Orders;
import backend.User;

/** Groups and the private zone of jobs.md §2.4: J090, J091, J093–J096 (J092 is GroupScreensTest's). */
public class GroupJobsTest extends AppScreens {
    @Before
    public void consent() {
        ((BaseAppLication) app()).onPrivacyAgreed();
    }

    /** A group made by {@code owner}'s first settings save, as the stand-in answers it to {@code viewer}. */
    static GroupInfoBean group(User owner, User viewer, String... settings) throws Exception {
        String[] kv = new String[settings.length + 2];
        kv[0] = "minGroupName";
        kv[1] = owner.nick + "的店";
        System.arraycopy(settings, 0, kv, 2, settings.length);
        String shortId = ProfileJobsTest.sendFor(owner, BaseNetWorkAllApi.GROUP_UPDATE, kv).getAsJsonObject("data").get("shortId").getAsString();
        return info(viewer, shortId);
    }

    static GroupInfoBean info(User viewer, String shortId) throws Exception {
        JsonObject reply = ProfileJobsTest.sendFor(viewer, BaseNetWorkAllApi.GROUP_INFO, "shortId", shortId);
        return new Gson().fromJson(reply.get("data"), GroupInfoBean.class);
    }

    /** The group's chat, opened as 消息's group row opens it, once it has loaded the group. */
    static GroupChatActivity chatOf(GroupInfoBean g) throws Exception {
        GroupChatActivity chat = ChatExtrasJobsTest.open(GroupChatActivity.class, new Intent()
                .putExtra("chatType", 2).putExtra("chatId", g.id).putExtra("chatName", g.minGroupName));
        await("the group's info", () -> chat.groupInfo != null);
        return chat;
    }

    /** The group's settings, reached from its chat by the title's 设置. */
    static GroupSettingActivity settingsFromChat(GroupInfoBean g) throws Exception {
        GroupChatActivity chat = chatOf(g);
        chat.findViewById(R.id.tv_group_setting).performClick();
        return ProfileJobsTest.next(chat, GroupSettingActivity.class);
    }

    /** J094: from the group chat's settings the owner's 群公告 saves a new title and text to the group. */
    @Test
    public void ownerEditsNotice() throws Exception {
        User owner = signIn("13600009401");
        owner.nick = "G94";
        GroupInfoBean g = group(owner, owner);
        GroupSettingActivity settings = settingsFromChat(g);
        settings.findViewById(R.id.ll_notice).performClick();
        GroupNoticeActivity a = ProfileJobsTest.next(settings, GroupNoticeActivity.class);
        ChatExtrasJobsTest.type(a, R.id.edit_title, "营业时间");
        ChatExtrasJobsTest.type(a, R.id.edit_content, "每晚八点开店");
        a.findViewById(R.id.tv_submit).performClick();
        await("saved", a::isFinishing);
        assertEquals("公告更新成功", ChatExtrasJobsTest.toast());
        GroupInfoBean saved = info(owner, g.shortId);
        assertEquals("营业时间", saved.noticeTitle);
        assertEquals("每晚八点开店", saved.noticeContent);
    }

    /** J093: from the group chat's settings the owner opens the members and mutes one; the list shows the member muted, and each pull reloads it. */
    @Test
    public void ownerMutesAMember() throws Exception {
        User owner = signIn("13600009301");
        owner.nick = "G93";
        User member = ProfileJobsTest.person("G93-成员", 2);
        GroupInfoBean g = group(owner, owner);
        ProfileJobsTest.send(member, BaseNetWorkAllApi.GROUP_JOIN, "shortId", g.shortId);
        GroupSettingActivity settings = settingsFromChat(g);
        settings.findViewById(R.id.ll_member).performClick();
        GroupMemberActivity members = ProfileJobsTest.next(settings, GroupMemberActivity.class);
        RecyclerView common = members.findViewById(R.id.common_recycler);
        ProfileJobsTest.row(common, "G93-成员").findViewById(R.id.btn_action).performClick();
        View menu = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        ProfileJobsTest.row((RecyclerView) menu, "禁言").performClick();
        idle(1000);
        assertEquals("已禁言", ChatExtrasJobsTest.toast());
        ProfileJobsTest.row(common, "G93-成员").findViewById(R.id.btn_action).performClick();
        View again = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view);
        ProfileJobsTest.row((RecyclerView) again, "取消禁言");
        ShadowDialog.getLatestDialog().dismiss();
        // Pull to refresh, a new member joins, pull again: the second pull reloads and shows her.
        SmartRefreshLayout pull = members.findViewById(R.id.refresh_layout);
        assertTrue(pull.autoRefresh());
        idle(2000);
        ProfileJobsTest.send(ProfileJobsTest.person("G93-新人", 2), BaseNetWorkAllApi.GROUP_JOIN, "shortId", g.shortId);
        assertTrue(pull.autoRefresh());
        idle(2000);
        ProfileJobsTest.row(common, "G93-新人");
    }

    /**
     * J090: the chat of a group whose owner's circle takes his shop shows the sign panel; for a
     * member outside that circle 进入圈子 opens the circle's join page. A group of no circle shows none.
     */
    @Test
    public void groupOfACircleLeadsToIt() throws Exception {
        User owner = ProfileJobsTest.person("G90-圈主", 2);
        User me = signIn("13600009002");
        GroupInfoBean plain = group(owner, me, "isMoney", "1");
        ProfileJobsTest.send(me, BaseNetWorkAllApi.GROUP_JOIN, "shortId", plain.shortId);
        assertEquals(View.GONE, chatOf(plain).findViewById(R.id.cl_sign).getVisibility());
        String circle = ProfileJobsTest.sendFor(owner, BaseNetWorkAllApi.CIRCLE_CREATE, "minGroupName", "G90-圈", "societyByQuanzhu", "1")
                .getAsJsonObject("data").get("id").getAsString();
        GroupChatActivity chat = chatOf(plain);
        await("the sign panel", () -> chat.findViewById(R.id.cl_sign).getVisibility() == View.VISIBLE);
        chat.findViewById(R.id.tv_sign).performClick();
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals(CircleJoinActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(circle, next.getStringExtra("circle_id"));
    }

    /** J091: a free group is joined from its page. */
    @Test
    public void freeGroupIsJoined() throws Exception {
        User owner = ProfileJobsTest.person("G91-店主", 2);
        User me = signIn("13600009101");
        GroupInfoBean g = group(owner, me, "isMoney", "1");
        GroupJoinActivity a = ChatExtrasJobsTest.open(GroupJoinActivity.class, new Intent().putExtra("circle_id", g.shortId));
        idle(500);
        assertEquals("G91-店主的店", ProfileJobsTest.text(a, R.id.E));
        a.findViewById(R.id.C).performClick();
        await("joined", a::isFinishing);
        assertEquals("已申请加入店铺", ChatExtrasJobsTest.toast());
        assertEquals(2, info(me, g.shortId).isJoin);
    }

    /** Rule: a paid group's entry makes an order the Alipay stand-in leaves unpaid, so the user stays outside. */
    @Test
    public void paidGroupOrderStaysUnpaid() throws Exception {
        User owner = ProfileJobsTest.person("G91-付费店主", 2);
        User me = signIn("13600009102");
        GroupInfoBean g = group(owner, me, "isMoney", "2", "nanMoney", "15");
        GroupJoinActivity a = ChatExtrasJobsTest.open(GroupJoinActivity.class, new Intent().putExtra("circle_id", g.shortId));
        idle(500);
        assertEquals(View.VISIBLE, a.findViewById(R.id.A).getVisibility());
        assertEquals("15", ProfileJobsTest.text(a, R.id.A));
        a.findViewById(R.id.C).performClick();
        await("pay answer", () -> "支付失败".equals(ChatExtrasJobsTest.toast()));
        assertTrue(Orders.of(server).all.stream().anyMatch(o -> o.userId == me.id && !o.paid));
        assertFalse(Orders.of(server).paid(me.id, "group:" + g.id));
        assertEquals(1, info(me, g.shortId).isJoin);
    }

    /** The zone of a chat partner, as the chat opens it (her IM id). */
    static ZbSMZoneActivity zone(User partner) throws Exception {
        ZbSMZoneActivity z = ChatExtrasJobsTest.open(ZbSMZoneActivity.class, new Intent().putExtra("im_target_id", partner.tengxuncode));
        idle(500);
        return z;
    }

    /** J095: in a chat partner's zone I clock in for today; the zone's posts then list it, and a second clock-in today is refused. */
    @Test
    public void zoneClockIn() throws Exception {
        User her = ProfileJobsTest.person("Z95-她", 2);
        User me = signIn("13600009501");
        me.nick = "Z95-我";
        ZbSMZoneActivity z = zone(her);
        z.findViewById(R.id.btn_clock_in).performClick();
        await("clocked in", () -> "打卡成功，第1天".equals(ChatExtrasJobsTest.toast()));
        idle(500); // the zone reloads her card, which records no visit
        assertEquals("0", post("api/USER_PERSONAL_INFO", her).getAsJsonObject("data").get("visitorCount").getAsString());
        ZbSMZoneActivity again = zone(her);
        ProfileJobsTest.row(again.findViewById(R.id.recycler_view), "打卡第1天");
        again.findViewById(R.id.btn_clock_in).performClick();
        await("refused", () -> "今天已经打过卡了".equals(ChatExtrasJobsTest.toast()));
    }

    /** J096: a VIP publishes a photo post to a partner's zone (picked picture, uploaded); the zone lists it. */
    @Test
    public void zonePhotoPost() throws Exception {
        User her = ProfileJobsTest.person("Z96-她", 2);
        User me = signIn("13600009601");
        me.extra.put("isVip", 1);
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        ReleaseDynamicSMActivity a = ChatExtrasJobsTest.open(ReleaseDynamicSMActivity.class, new Intent().putExtra("im_target_id", her.tengxuncode));
        ChatExtrasJobsTest.type(a, R.id.edit_commit, "今天一起去看海");
        a.findViewById(R.id.rl_right).performClick();
        assertEquals("请拍摄照片", ChatExtrasJobsTest.toast());
        ChatExtrasJobsTest.pickPicture(a.findViewById(R.id.iv_image), "sea.png");
        a.findViewById(R.id.rl_right).performClick();
        await("published", a::isFinishing);
        ZbSMZoneActivity z = zone(her);
        ProfileJobsTest.row(z.findViewById(R.id.recycler_view), "今天一起去看海");
    }

    static void imLogin(java.util.function.Consumer<V2TIMCallback> login) throws Exception {
        AtomicReference<String> state = new AtomicReference<>();
        login.accept(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                state.set("ok");
            }

            @Override
            public void onError(int code, String desc) {
                state.set(code + " " + desc);
            }
        });
        await("IM login", () -> state.get() != null);
        assertEquals("ok", state.get());
    }

    /**
     * J090: a member joins a group on its page (加入); the owner's message brings the group's row,
     * named as the group, to 消息, whose tap opens the group chat: each message shows once, the
     * member's reply reaches the owner, and back in 消息 the row shows that reply.
     */
    @Test
    public void groupChat() throws Exception {
        User owner = ProfileJobsTest.person("G90-店主", 2);
        User me = signIn("13600009001");
        GroupInfoBean g = group(owner, me, "isMoney", "1");
        ImClient ownerIm = new ImClient();
        imLogin(cb -> ownerIm.login(owner.tengxuncode, server.users.issueToken(owner), cb));
        MainActivity main = ProfileJobsTest.hub(0); // signs me in to IM
        ActivityController<GroupChatActivity> chat = null;
        try {
            GroupJoinActivity join = Robolectric.buildActivity(GroupJoinActivity.class,
                    new Intent(app(), GroupJoinActivity.class).putExtra("circle_id", g.shortId)).setup().get();
            idle(500);
            join.findViewById(R.id.C).performClick();
            await("joined", join::isFinishing);
            assertEquals("已申请加入店铺", ChatExtrasJobsTest.toast());
            ownerIm.send(V2TIMManager.getMessageManager().createTextMessage("欢迎光临"), null, g.id, null);

            main.findViewById(R.id.tv_tab_message).performClick();
            idle(1500);
            RecyclerView list = (RecyclerView) GiftJobsTest.find(main.getWindow().getDecorView(), R.id.conversation_list, null);
            await("the group's row in 消息", () -> {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 4000);
                return ProfileJobsTest.has(list, "G90-店主的店");
            });
            // the join page, never paused here, opened the chat too when it reloaded; the row's tap is the one checked
            while (shadowOf(app()).getNextStartedActivity() != null) ;
            ProfileJobsTest.laidRow(list, "G90-店主的店").performClick();
            Intent next = shadowOf(app()).getNextStartedActivity();
            assertEquals(GroupChatActivity.class.getName(), next.getComponent().getClassName());
            chat = Robolectric.buildActivity(GroupChatActivity.class, next).setup();
            GroupChatActivity a = chat.get();
            await("owner's message", () -> shows(a.chatFragment.getShownMessages(), "欢迎光临"));
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            ((android.widget.EditText) a.findViewById(R.id.et_chat_input)).setText("我来了");
            a.findViewById(R.id.tv_chat_send).performClick();
            AtomicReference<List<V2TIMMessage>> seen = new AtomicReference<>();
            await("owner receives", () -> {
                ownerIm.history(null, g.id, 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> list) {
                        seen.set(list);
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
                List<V2TIMMessage> h = seen.get();
                return h != null && h.stream().anyMatch(m -> m.getTextElem() != null && "我来了".equals(m.getTextElem().getText())
                        && me.tengxuncode.equals(m.getSender()));
            });
            assertEquals(1, count(a.chatFragment.getShownMessages(), "欢迎光临"));
            assertEquals(1, count(a.chatFragment.getShownMessages(), "我来了"));
            chat.pause().stop().destroy(); // back in 消息 (全部): the group's row shows my reply as its last message
            chat = null;
            RecyclerView all = ((ConversationLayout) GiftJobsTest.find(main.getWindow().getDecorView(), R.id.conversation_layout, null)).getConversationList();
            await("my reply in the group's row", () -> ProfileJobsTest.has(ProfileJobsTest.laidRow(all, "G90-店主的店"), "我来了"));
        } finally {
            if (chat != null) chat.pause().stop().destroy();
            V2TIMManager.getInstance().logout(null);
            ownerIm.logout(null);
        }
    }

    static int count(List<TUIMessageBean> messages, String text) {
        int n = 0;
        for (TUIMessageBean m : messages) if (text.equals(m.getExtra())) n++;
        return n;
    }

    static boolean shows(List<TUIMessageBean> messages, String text) {
        for (TUIMessageBean m : messages) if (text.equals(m.getExtra())) return true;
        return false;
    }
}
