package startflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.by.im.ui.AddCommonWordsActivity;
import com.tencent.imsdk.v2.ImClient;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.torteren.secondmoveliveproject.activity.MainActivity;
import com.torteren.secondmoveliveproject.fragment.HomePageAnchorFragment;
import com.yuban.ybapp.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.MessagesApi;
import call.CallLauncher;
import call.CallManager;
import com.torteren.secondmoveliveproject.dialog.MatchDialog;
import backend.User;

/** The messages tab's side screens and chat helpers (J063–J070, J075; J088 is in CallJobsTest). */
public class ChatJobsTest extends AppScreens {

    @After
    public void imLogout() {
        V2TIMManager.getInstance().logout(null);
    }

    /** The hub's messages tab, then a tap on {@code headerId} of its conversation header; returns the screen it starts. */
    private static Activity fromMessagesHeader(int headerId) throws Exception {
        MainActivity a = hub(new Intent(app(), MainActivity.class));
        idle(500);
        a.findViewById(R.id.tv_tab_message).performClick();
        idle(1500);
        GiftJobsTest.find(a.getWindow().getDecorView(), headerId, null).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        idle(1500);
        return screen;
    }

    private static RecyclerView laidOut(Activity a) {
        RecyclerView list = a.findViewById(R.id.recyview_message);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** J065: 系统消息 lists the system notices newest first; a row's 查看详情 opens its details. */
    @Test
    public void systemMessagesNewestFirst() throws Exception {
        MessagesApi.addNotice(server, MessagesApi.SYSTEM, "S65-old", "first", "");
        MessagesApi.addNotice(server, MessagesApi.SYSTEM, "S65-new", "second", "");
        MessagesApi.addNotice(server, MessagesApi.PLATFORM, "S65-platform", "not here", "");
        GiftJobsTest.signInWithIm("13600000065");
        Activity list = fromMessagesHeader(R.id.ll_systemMessage);
        RecyclerView rows = laidOut(list);
        View first = rows.getChildAt(0);
        assertTrue(GiftJobsTest.shows(first, "S65-new"));
        assertTrue(GiftJobsTest.shows(rows.getChildAt(1), "S65-old"));
        assertEquals(false, GiftJobsTest.shows(rows, "S65-platform"));
        first.findViewById(R.id.ll_lookXiangqing).performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals("second", details.getStringExtra("messageContent"));
    }

    /** J066: 平台活动 lists the platform notices newest first. */
    @Test
    public void platformNoticesNewestFirst() throws Exception {
        MessagesApi.addNotice(server, MessagesApi.PLATFORM, "P66-a", "a", "");
        MessagesApi.addNotice(server, MessagesApi.PLATFORM, "P66-b", "b", "");
        GiftJobsTest.signInWithIm("13600000066");
        RecyclerView rows = laidOut(fromMessagesHeader(R.id.ll_Terrace));
        assertTrue(GiftJobsTest.shows(rows.getChildAt(0), "P66-b"));
        assertTrue(GiftJobsTest.shows(rows.getChildAt(1), "P66-a"));
    }

    /**
     * J030 → J075 up to the result: I turn video auto-match on from the home tab of my hub, her phone
     * turns it on too (MATCH_START), the stand-in pairs us and my hub shows her in the match dialog.
     */
    private static MatchDialog matchedWith(User her) throws Exception {
        shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(ds -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0)); // the ringtone
        MainActivity hub = hub();
        find(hub.getSupportFragmentManager(), HomePageAnchorFragment.class).getView().findViewById(R.id.rl_RealVideo).performClick();
        idle(1000); // my phone asked and waits
        assertTrue(post(BaseNetWorkAllApi.MATCH_START, her, "type", "1").get("data").getAsBoolean()); // her phone: paired
        await("match shown", () -> hub.matchDialog != null && hub.matchDialog.getDialog().isShowing());
        return hub.matchDialog;
    }

    private static String shown(MatchDialog d, int id) {
        return ((android.widget.TextView) d.getDialog().findViewById(id)).getText().toString();
    }

    /** J030 → J075: both with auto-match on, my hub shows her name and price a minute; chat opens the chat with her. */
    @Test
    public void autoMatchShowsHer() throws Exception {
        User her = person("M75-Qing", 2);
        her.extra.put("videoPrice", "30");
        signIn("13600000075");
        MatchDialog d = matchedWith(her);
        assertEquals("M75-Qing", shown(d, R.id.tv_name));
        assertEquals("30/分钟", shown(d, R.id.tv_price));
        d.getDialog().findViewById(R.id.btn_chat).performClick();
        Intent chat = shadowOf(d.getActivity()).getNextStartedActivity();
        assertEquals(her.tengxuncode, chat.getStringExtra("chatId"));
        assertTrue(!d.getDialog().isShowing());
    }

    /** J075: rematch offers someone else; video asks the stand-in (APP_ISBLACK) and calls the one shown. */
    @Test
    public void autoMatchRematchAndVideoCall() throws Exception {
        User her = person("M75-Ying", 2);
        User me = signIn("13600007501");
        me.diamonds = 100;
        MatchDialog d = matchedWith(her);
        d.getDialog().findViewById(R.id.btn_rematch).performClick();
        await("another partner", () -> !shown(d, R.id.tv_name).equals("M75-Ying"));
        String other = shown(d, R.id.tv_name);
        d.getDialog().findViewById(R.id.btn_video_call).performClick();
        await("call to the one shown", () -> {
            User callee = CallLauncher.getCalleeUserId() == null ? null : server.users.byId(Long.parseLong(CallLauncher.getCalleeUserId()));
            return callee != null && other.equals(String.valueOf(callee.nick));
        });
        CallManager.getInstance().release(); // no call left for later tests
    }

    /** J075 rule: with fewer diamonds than her price a minute, video opens recharge and calls no one. */
    @Test
    public void autoMatchVideoShortBalance() throws Exception {
        User her = person("M75-Xue", 2);
        her.extra.put("videoPrice", "30");
        User me = signIn("13600007502");
        me.diamonds = 20;
        MatchDialog d = matchedWith(her);
        d.getDialog().findViewById(R.id.btn_video_call).performClick();
        await("recharge", () -> !d.getDialog().isShowing());
        assertTrue(GiftJobsTest.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.cb_agreement, null) != null);
        assertTrue(!String.valueOf(her.id).equals(CallLauncher.getCalleeUserId()));
    }

    /** J075: voice on a video match calls her by voice. */
    @Test
    public void autoMatchVoiceCall() throws Exception {
        User her = person("M75-Yun", 2);
        User me = signIn("13600007503");
        me.diamonds = 100;
        MatchDialog d = matchedWith(her);
        d.getDialog().findViewById(R.id.btn_voice_call).performClick();
        await("call to her", () -> String.valueOf(her.id).equals(CallLauncher.getCalleeUserId()));
        assertEquals(false, CallManager.getInstance().videoOn);
        CallManager.getInstance().release(); // no call left for later tests
    }

    private static MainActivity messagesTab() throws Exception {
        MainActivity a = hub(new Intent(app(), MainActivity.class));
        idle(500);
        a.findViewById(R.id.tv_tab_message).performClick();
        idle(1500);
        return a;
    }

    /** J069: the messages tab's do-not-disturb switch sets the state at the stand-in, and a second tap turns it back. */
    @Test
    public void doNotDisturbToggles() throws Exception {
        User me = GiftJobsTest.signInWithIm("13600000069");
        MainActivity a = messagesTab();
        View root = a.getWindow().getDecorView();
        android.widget.TextView status = (android.widget.TextView) GiftJobsTest.find(root, R.id.tv_disturb_status, null);
        GiftJobsTest.find(root, R.id.ll_disturb, null).performClick();
        idle(1000);
        int first = (Integer) me.extra.get("isdisturb");
        assertEquals(first == 1 ? "匹配中" : "匹配", status.getText().toString());
        GiftJobsTest.find(root, R.id.ll_disturb, null).performClick();
        idle(1000);
        assertEquals(3 - first, me.extra.get("isdisturb"));
        assertEquals(first == 1 ? "匹配" : "匹配中", status.getText().toString());
    }

    /** The messages tab's 优质女神 row: a refresh past the stand-in's last page shows the first page again. */
    @Test
    public void goddessRefreshPastLastPageStartsOver() throws Exception {
        for (int i = 0; i < 5; i++) person("G60-" + i, 2);
        User me = GiftJobsTest.signInWithIm("13600000601");
        MainActivity a = messagesTab();
        com.torteren.secondmoveliveproject.fragment.ThreeFragment messages =
                (com.torteren.secondmoveliveproject.fragment.ThreeFragment) a.getTabFragment(MainActivity.TAB_MESSAGE);
        int women = post(BaseNetWorkAllApi.GET_QUALITY_FEMALE_LIST, me, "pageNo", "1", "pageSize", "100000").getAsJsonArray("data").size();
        for (int i = 0; i < (women + 3) / 4; i++) { // the last tap asks for the page after the last
            messages.getView().findViewById(R.id.tv_message_goddess_excellence_refresh).performClick();
            idle(1000);
        }
        StringBuilder shown = new StringBuilder(), first = new StringBuilder();
        for (Object g : messages.goddessAdapter.getData())
            shown.append(((com.torteren.secondmoveliveproject.bean.GoddessExcellenceBean.DataBean) g).getId()).append(',');
        for (com.google.gson.JsonElement g : post(BaseNetWorkAllApi.GET_QUALITY_FEMALE_LIST, me, "pageNo", "1", "pageSize", "4").getAsJsonArray("data"))
            first.append(g.getAsJsonObject().get("id").getAsLong()).append(',');
        assertEquals(first.toString(), shown.toString());
    }

    /** J063: 未回复 lists the conversations with unread messages: hers, which I have not read. */
    @Test
    public void unreadConversationsTab() throws Exception {
        User me = GiftJobsTest.signInWithIm("13600000063");
        User her = GiftJobsTest.person("U63-Fang", 2);
        server.store(backend.ImApi.Store.class, backend.ImApi.Store::new).send(her.tengxuncode, me.tengxuncode, null, 1, "还在吗", null);
        MainActivity a = messagesTab();
        tab(a.getWindow().getDecorView(), "未回复").select();
        idle(1500);
        RecyclerView list = (RecyclerView) GiftJobsTest.find(a.getWindow().getDecorView(), R.id.conversation_list, null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        assertTrue(GiftJobsTest.shows(list, "U63-Fang"));
    }

    /** How many texts {@code im}'s user has from {@code from}. */
    private static int textsFrom(ImClient im, User from) throws Exception {
        int n = 0;
        for (V2TIMMessage m : GiftJobsTest.history(im, from)) if (m.getTextElem() != null) n++;
        return n;
    }

    /** J070: 匹配 → auto say-hi sends my greeting over IM at once and every 30 s, each to an online woman not yet greeted; a second tap stops it. */
    @Test
    public void autoSayHiGreets() throws Exception {
        User me = GiftJobsTest.signInWithIm("13600000070");
        assertEquals(0, post(com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.setSayHiDefaultSingle, me, "content", "你好呀").get("code").getAsInt()); // J160
        User one = GiftJobsTest.person("H70-Yi", 2), two = GiftJobsTest.person("H70-Er", 2);
        ImClient oneIm = GiftJobsTest.imOf(one), twoIm = GiftJobsTest.imOf(two);
        MainActivity a = messagesTab();
        View root = a.getWindow().getDecorView();
        GiftJobsTest.find(root, R.id.ll_auto_hi, null).performClick();
        android.app.Dialog pick = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        pick.findViewById(R.id.btn_auto_hi).performClick();
        idle(1000);
        android.widget.TextView label = (android.widget.TextView) GiftJobsTest.find(root, R.id.tv_auto_hi, null);
        assertEquals("匹配中", label.getText().toString());
        await("first greeting", () -> {
            try {
                return textsFrom(oneIm, me) + textsFrom(twoIm, me) == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        idle(30000);
        await("second greeting", () -> {
            try {
                return textsFrom(oneIm, me) == 1 && textsFrom(twoIm, me) == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        GiftJobsTest.find(root, R.id.ll_auto_hi, null).performClick();
        assertEquals("匹配", label.getText().toString());
        oneIm.logout(null);
        twoIm.logout(null);
    }

    /** The tab titled {@code title} in any tab bar under {@code v}. */
    private static com.google.android.material.tabs.TabLayout.Tab tab(View v, String title) {
        if (v instanceof com.google.android.material.tabs.TabLayout) {
            com.google.android.material.tabs.TabLayout t = (com.google.android.material.tabs.TabLayout) v;
            for (int i = 0; i < t.getTabCount(); i++) if (title.contentEquals(t.getTabAt(i).getText())) return t.getTabAt(i);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                com.google.android.material.tabs.TabLayout.Tab f = tab(((android.view.ViewGroup) v).getChildAt(i), title);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** J064: 联系人 → the second list holds who beckoned me; tapping her opens our chat. */
    @Test
    public void contactOpensChat() throws Exception {
        User me = GiftJobsTest.signInWithIm("13600000064");
        User her = GiftJobsTest.person("L64-Rui", 2);
        her.diamonds = 20;
        assertEquals(0, GiftJobsTest.post(com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi.BECKON, server.users.issueToken(her),
                "userid", me.id + "").get("code").getAsInt());
        MainActivity a = messagesTab();
        View root = a.getWindow().getDecorView();
        tab(root, "联系人").select();
        idle(500);
        GiftJobsTest.find(root, R.id.tab_second, null).performClick();
        idle(1500);
        // The two contact pages belong to the 联系人 page, not to the hub, so they come back with it.
        assertTrue(a.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof com.torteren.secondmoveliveproject.fragment.message.LinkmanListFragment));
        // her row in the contact pages (the home tab's 新人 list and the quality list show her too)
        View name = GiftJobsTest.textView(GiftJobsTest.find(root, R.id.view_pager, null), "L64-Rui");
        while (!(name.getParent() instanceof RecyclerView)) name = (View) name.getParent();
        name.performClick();
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(her.tengxuncode, chat.getStringExtra("chatId"));
    }

    /** J067: the messages header's 客服 opens the customer-service page in the web view. */
    @Test
    public void customerServiceOpensWebPage() throws Exception {
        GiftJobsTest.signInWithIm("13600000067");
        MainActivity a = messagesTab();
        GiftJobsTest.find(a.getWindow().getDecorView(), R.id.ll_service, null).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals("客服", web.getStringExtra("title"));
        assertEquals(com.torteren.secondmoveliveproject.utils.helper.ServiceLinkHelper.SERVICE_PAGE, web.getStringExtra("url"));
        assertTrue(web.getComponent().getClassName().endsWith("WebViewActivity"));
    }

    /** Lays out every list under {@code v} on a tall screen, so all their rows exist. */
    private static void laidOut(View v) {
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 4000);
        }
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) laidOut(((android.view.ViewGroup) v).getChildAt(i));
    }

    /** J068: 清空 asks to confirm and shows "清理中"; her unread message is then marked read: the loading closes and the tab's badge goes. */
    @Test
    public void clearMessagesConfirms() throws Exception {
        User me = GiftJobsTest.signInWithIm("13600000068");
        ImClient herIm = GiftJobsTest.imOf(GiftJobsTest.person("U68-Qing", 2));
        assertEquals(0, ProfileJobsTest.herMessage(herIm, me));
        MainActivity a = messagesTab();
        assertEquals("1", a.tvUnread.getText().toString());
        GiftJobsTest.find(a.getWindow().getDecorView(), R.id.rl_clearMessage, null).performClick();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("确认清空未读消息吗？", ((android.widget.TextView) confirm.findViewById(R.id.tv_content)).getText().toString());
        confirm.findViewById(R.id.tv_queren).performClick();
        assertTrue(!confirm.isShowing());
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing() && GiftJobsTest.shows(loading.getWindow().getDecorView(), "清理中"));
        idle(1500);
        await("cleared", () -> !loading.isShowing() && a.tvUnread.getVisibility() == View.GONE);
        herIm.logout(null);
    }
}
