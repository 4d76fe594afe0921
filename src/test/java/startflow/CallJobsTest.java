package startflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.by.im.ui.ChatFragment;
import com.google.gson.JsonObject;
import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.torteren.secondmoveliveproject.activity.mine.CallRecordsFragment;
import com.torteren.secondmoveliveproject.fragment.IMVideoSendGiftFragment;
import com.torteren.secondmoveliveproject.fragment.ThreeFragment;
import com.by.im.ui.SingleRoomActivity;
import com.tencent.imsdk.v2.ImClient;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.device.TXDeviceManager;
import com.torteren.secondmoveliveproject.TXKit.chat.ChatActivity;
import com.torteren.secondmoveliveproject.TXLive.service.CallService;
import com.torteren.secondmoveliveproject.activity.MainActivity;

import com.tencent.imsdk.v2.V2TIMManager;
import com.torteren.secondmoveliveproject.activity.PersonalDetailsActivity;
import com.yuban.ybapp.R;

import org.junit.After;
import org.junit.Test;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

import backend.GiftsApi;
import backend.User;
import call.CallLauncher;
import call.CallManager;

/** Calls (J071–J074, J079, J088, J089): the random match, from a profile, inside a chat, the call room, its gifts and records, the call service. */
public class CallJobsTest extends AppScreens {

    /** No call, no call-result listener of a tab and no IM session left for later tests. */
    @After
    public void releaseCall() {
        CallManager.getInstance().release();
        CallManager.getInstance().callResultListener = null;
        V2TIMManager.getInstance().logout(null);
    }

    private static void grantCallPermissions() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** The last call screen opened, for the system's part when it finishes. */
    private static ActivityController<SingleRoomActivity> screen;

    /** The call screen {@code started} names, opened, with camera and microphone granted as the system answers. */
    private static SingleRoomActivity callScreen(Intent started) throws Exception {
        assertEquals(CallManager.CALL_SCREEN, started.getComponent().getClassName());
        screen = Robolectric.buildActivity(SingleRoomActivity.class, started).setup();
        SingleRoomActivity a = screen.get();
        a.onRequestPermissionsResult(11, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle(1000);
        return a;
    }

    /** The other user's device sends a call signal (as CallManager's own signalling does). */
    private static void signal(ImClient from, User to, String action, int roomId) throws Exception {
        byte[] data = new JSONObject().put("businessID", CallManager.BUSINESS_ID).put("action", action)
                .put("roomId", roomId).put("callType", 1).toString().getBytes(StandardCharsets.UTF_8);
        boolean[] sent = new boolean[1];
        from.send(V2TIMManager.getMessageManager().createCustomMessage(data), to.tengxuncode, null, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                sent[0] = true;
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(action + ": " + desc);
            }
        });
        await(action + " sent", () -> sent[0]);
        idle(500);
    }

    /** Waits until the last call signal her phone got from me is {@code action} for {@code roomId}. */
    private static void awaitSignal(ImClient herIm, User me, String action, int roomId) throws Exception {
        JSONObject last = null;
        for (int i = 0; i < 40; i++) {
            last = new JSONObject(GiftJobsTest.lastCustomFrom(herIm, me));
            if (action.equals(last.getString("action")) && roomId == last.getInt("roomId")) return;
            idle(250);
        }
        throw new AssertionError("her phone's last call signal: " + last);
    }

    /** The stand-in's busy check of a user (as a profile asks it before a call): "1" free, "2" in a call. */
    private static String busy(User asker, User u) throws Exception {
        return post(BaseNetWorkAllApi.APP_whetherToMatchInTheVideo, asker, "txCode", u.tengxuncode).getAsJsonObject("data").get("jieguo").getAsString();
    }

    /** My call records page (the old tab's CallRecordsFragment, on the hub), laid out; returns its list. */
    private static RecyclerView callRecords(MainActivity host) throws Exception {
        CallRecordsFragment records = new CallRecordsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, records).commitNow();
        idle(1500);
        RecyclerView list = records.getView().findViewById(R.id.recy_fujinView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Taps the match panel and the match dialog's call button; returns the room of the call invite her phone got. */
    private static int match(ThreeFragment messages, ImClient herIm, User me) throws Exception {
        messages.getView().findViewById(R.id.ll_recommend).performClick();
        idle(1000);
        android.app.Dialog match = messages.matchDialog.getDialog();
        assertTrue(match.isShowing());
        match.findViewById(R.id.btn_call).performClick();
        idle(1000);
        JSONObject invite = new JSONObject(GiftJobsTest.lastCustomFrom(herIm, me));
        assertEquals(CallManager.ACTION_INVITE, invite.getString("action"));
        assertEquals(CallManager.getInstance().roomId, invite.getInt("roomId"));
        assertTrue(!match.isShowing());
        return invite.getInt("roomId");
    }

    /**
     * J071: a man taps the match panel on the messages tab and the call button of the match dialog: the stand-in
     * matches him with a woman online and sends her the call; her phone's accept opens the call screen with her
     * price. He hangs up, closes the match dialog and matches again: both are free, and the new call reaches her.
     * Nobody answers it: at the ring timeout her phone gets the cancel and the room closes; the next match reaches
     * her again, and closing the match dialog while it rings cancels it on her phone too, leaving both free.
     */
    @Test
    public void randomVideoMatch() throws Exception {
        User her = person("C71-Lan", 2);
        her.extra.put("videoPrice", "45");
        ImClient herIm = GiftJobsTest.imOf(her);
        User me = GiftJobsTest.signInWithIm("13600000071");
        me.diamonds = 100;
        hub();
        grantCallPermissions();
        MainActivity main = hub();
        idle(500);
        main.findViewById(R.id.tv_tab_message).performClick();
        idle(1500);
        ThreeFragment messages = (ThreeFragment) main.getTabFragment(MainActivity.TAB_MESSAGE);
        ShadowChoreographer.setPaused(true); // the match dialog's radar turns forever: a frame only as the clock moves
        int first = match(messages, herIm, me);
        CallManager calls = CallManager.getInstance();
        signal(herIm, me, CallManager.ACTION_ACCEPT, first); // her phone takes the call
        assertEquals(her.tengxuncode, calls.userId);
        SingleRoomActivity room = callScreen(shadowOf(main).getNextStartedActivity());
        assertEquals("45/分钟", ((TextView) room.findViewById(R.id.price_text)).getText().toString());
        room.findViewById(R.id.hang_up_button).performClick();
        idle(1000);
        assertEquals(CallManager.ACTION_HANGUP, new JSONObject(GiftJobsTest.lastCustomFrom(herIm, me)).getString("action"));
        assertTrue(room.isFinishing());
        screen.pause().stop().destroy(); // as the system does with the finished screen

        messages.getView().findViewById(R.id.ll_recommend).performClick(); // the hidden match dialog comes back
        idle(500);
        messages.matchDialog.getDialog().findViewById(R.id.iv_close).performClick();
        idle(500);
        int second = match(messages, herIm, me);
        assertTrue(second != first);

        idle(CallManager.RING_TIMEOUT_MS + 1000); // she does not answer
        awaitSignal(herIm, me, CallManager.ACTION_CANCEL, second);
        assertEquals(false, calls.isCalling);
        assertEquals("1", busy(her, me));
        assertEquals("1", busy(me, her));
        messages.getView().findViewById(R.id.ll_recommend).performClick();
        idle(500);
        messages.matchDialog.getDialog().findViewById(R.id.iv_close).performClick();
        idle(500);
        int third = match(messages, herIm, me);
        assertTrue(third != second);
        messages.getView().findViewById(R.id.ll_recommend).performClick(); // back to the ringing match dialog, and close it
        idle(500);
        messages.matchDialog.getDialog().findViewById(R.id.iv_close).performClick();
        idle(500);
        awaitSignal(herIm, me, CallManager.ACTION_CANCEL, third);
        assertEquals(0, calls.roomId);
        assertEquals(false, calls.engine.isInRoom());
        assertEquals("1", busy(her, me));
        assertEquals("1", busy(me, her));
        herIm.logout(null);
    }

    /**
     * J073, J079, J088: a man's 视频 on another man's profile is refused as same-sex; he taps 视频 on a woman's profile: the stand-in finds her video calls open, my balance
     * short of her price → recharge dialog; with enough diamonds the stand-in opens a room for the two and the call
     * reaches her. Once she has taken it, the call's gift panel (opened with the call's room and her) sends her a
     * rose (J079); he hangs up, and his call records list the call with its length (J088).
     */
    @Test
    public void videoCallFromProfile() throws Exception {
        User her = person("C73-Yue", 2);
        her.extra.put("videoPrice", "50");
        ImClient herIm = GiftJobsTest.imOf(her);
        User me = GiftJobsTest.signInWithIm("13600000073");
        me.diamonds = 20;
        hub();
        grantCallPermissions();
        PersonalDetailsActivity hisPage = GiftJobsTest.openProfile(person("C73-Lei", 1)); // a man's 视频 on a man's page
        hisPage.findViewById(R.id.llHeart).performClick();
        idle(1500);
        assertEquals("同性之间,禁止交流", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(hisPage).getNextStartedActivity());
        PersonalDetailsActivity profile = GiftJobsTest.openProfile(her);
        profile.findViewById(R.id.llHeart).performClick();
        idle(1500);
        assertNotNull(GiftJobsTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.cb_agreement, null));
        assertNull(shadowOf(profile).getNextStartedActivity());

        me.diamonds = 60;
        profile.findViewById(R.id.llHeart).performClick();
        idle(1500);
        assertEquals(String.valueOf(her.id), CallLauncher.getCalleeUserId());
        CallManager calls = CallManager.getInstance();
        int roomId = calls.roomId;
        JSONObject invite = new JSONObject(GiftJobsTest.lastCustomFrom(herIm, me));
        assertEquals(CallManager.ACTION_INVITE, invite.getString("action"));
        assertEquals(roomId, invite.getInt("roomId"));
        SingleRoomActivity room = callScreen(shadowOf(profile).getNextStartedActivity());
        signal(herIm, me, CallManager.ACTION_ACCEPT, roomId);
        assertTrue(calls.isInCall);

        IMVideoSendGiftFragment gifts = new IMVideoSendGiftFragment();
        gifts.roomId = String.valueOf(roomId); // what a call screen hosting it hands it: the room and the other party
        gifts.userId = CallLauncher.getCalleeUserId();
        View panel = GiftJobsTest.showPanel(room, gifts);
        GiftJobsTest.inRow(panel, "玫瑰", R.id.ll_giftXZLine).performClick();
        panel.findViewById(R.id.tv_sendFigt).performClick();
        idle(1500);
        assertEquals(50, me.diamonds);
        assertEquals(10, her.charmvalue);
        assertEquals(roomId, GiftsApi.received(server, her).get(0).roomId);

        Thread.sleep(1000); // the call goes on a while
        room.findViewById(R.id.hang_up_button).performClick();
        idle(1000);
        MainActivity host = hub();
        RecyclerView list = callRecords(host);
        View row = list.getChildAt(0);
        assertTrue(shows(row, "C73-Yue"));
        assertTrue(shows(row, "视频通话："));
        JsonObject listed = post(BaseNetWorkAllApi.APP_CALL_LIST, me, "pageno", "1").getAsJsonArray("data").get(0).getAsJsonObject();
        assertTrue(listed.get("seconds").getAsLong() >= 1);
        row.performClick();
        assertEquals(her.id + "", shadowOf(host).getNextStartedActivity().getStringExtra("userid"));
        herIm.logout(null);
    }

    /**
     * J074: in a chat the call button asks for camera and microphone: refused, nothing is offered and
     * nothing reaches her. Allowed, it offers video and voice with her prices; choosing voice starts a voice
     * call to her, which she takes. J088: after it and an unanswered video call, my call records list the
     * video call as 视频通话 and the voice call as 语音通话.
     */
    @Test
    public void chooseVoiceCallInChat() throws Exception {
        User her = GiftJobsTest.person("C74-Xin", 2);
        her.extra.put("videoPrice", "40");
        her.extra.put("voicePrice", "15");
        ImClient herIm = GiftJobsTest.imOf(her);
        User me = GiftJobsTest.signInWithIm("13600000074");
        hub();
        ChatActivity.startChat(app(), her.tengxuncode, her.nick);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(app()).getNextStartedActivity()).setup().get();
        idle(1500);
        ChatFragment.getChatLayout(chat.chatFragment).getInputLayout().tvCall.performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(chat).getNextStartedActivity().getAction()); // the system asks
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(chat).getLastRequestedPermission();
        int[] refused = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        chat.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused); // the system's answer: refused
        idle(500);
        assertNull(shadowOf(chat).getNextStartedActivity());
        assertNull(GiftJobsTest.lastCustomFrom(herIm, me));
        assertEquals(false, CallManager.getInstance().isCalling);

        grantCallPermissions();
        Thread.sleep(800); // the call button takes one tap in 800 ms
        ChatFragment.getChatLayout(chat.chatFragment).getInputLayout().tvCall.performClick();
        View choice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("40钻石/分钟", ((TextView) choice.findViewById(R.id.tv_video_price)).getText().toString());
        assertEquals("15钻石/分钟", ((TextView) choice.findViewById(R.id.tv_audio_price)).getText().toString());
        choice.findViewById(R.id.ll_audio).performClick();
        idle(500);
        assertEquals(String.valueOf(her.id), CallLauncher.getCalleeUserId());
        assertEquals(her.tengxuncode, CallManager.getInstance().userId);
        assertEquals(false, CallManager.getInstance().videoOn);
        SingleRoomActivity room = callScreen(shadowOf(chat).getNextStartedActivity());
        signal(herIm, me, CallManager.ACTION_ACCEPT, CallManager.getInstance().roomId);
        assertTrue(CallManager.getInstance().isInCall);
        room.findViewById(R.id.hang_up_button).performClick();
        idle(1000);
        screen.pause().stop().destroy();

        Thread.sleep(800);
        ChatFragment.getChatLayout(chat.chatFragment).getInputLayout().tvCall.performClick();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.ll_video).performClick();
        idle(500);
        room = callScreen(shadowOf(chat).getNextStartedActivity());
        room.findViewById(R.id.hang_up_button).performClick(); // before she answers
        idle(1000);
        screen.pause().stop().destroy();
        RecyclerView list = callRecords(hub());
        assertEquals(2, list.getChildCount());
        assertTrue(shows(list.getChildAt(0), "C74-Xin"));
        assertTrue(shows(list.getChildAt(0), "视频通话："));
        assertTrue(shows(list.getChildAt(1), "语音通话："));
        herIm.logout(null);
    }

    /**
     * J072: my call to her from her profile: the call room asks for camera and microphone; refused, it shows
     * "获取权限失败！" and enters no room, so her accept connects nothing and the call ends at the ring timeout
     * (her phone gets the cancel). Allowed, in the call room (accepted): her price and the timer show; camera,
     * mic and speaker switch on the engine; hang-up ends the call and tells her.
     */
    @Test
    public void controlCallRoom() throws Exception {
        User her = GiftJobsTest.person("C72-Mei", 2);
        her.extra.put("videoPrice", "50");
        User me = GiftJobsTest.signInWithIm("13600000072");
        me.diamonds = 60;
        hub();
        ImClient herIm = GiftJobsTest.imOf(her);
        PersonalDetailsActivity profile = GiftJobsTest.openProfile(her);
        profile.findViewById(R.id.llHeart).performClick();
        idle(1500);
        CallManager calls = CallManager.getInstance();
        int refusedRoom = calls.roomId;
        assertEquals(CallManager.ACTION_INVITE, new JSONObject(GiftJobsTest.lastCustomFrom(herIm, me)).getString("action"));
        screen = Robolectric.buildActivity(SingleRoomActivity.class, shadowOf(profile).getNextStartedActivity()).setup();
        SingleRoomActivity refused = screen.get();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(refused).getLastRequestedPermission();
        refused.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED}); // the system's answer: refused
        idle(500);
        assertEquals("获取权限失败！", ShadowToast.getTextOfLatestToast());
        signal(herIm, me, CallManager.ACTION_ACCEPT, refusedRoom); // her phone takes the call
        assertEquals(false, calls.engine.isInRoom());
        assertEquals(false, calls.isInCall);
        idle(CallManager.RING_TIMEOUT_MS + 1000);
        awaitSignal(herIm, me, CallManager.ACTION_CANCEL, refusedRoom);
        assertTrue(refused.isFinishing());
        screen.pause().stop().destroy();

        grantCallPermissions();
        profile.findViewById(R.id.llHeart).performClick();
        idle(1500);
        SingleRoomActivity room = callScreen(shadowOf(profile).getNextStartedActivity());
        assertEquals("50/分钟", ((TextView) room.findViewById(R.id.price_text)).getText().toString());
        signal(herIm, me, CallManager.ACTION_ACCEPT, calls.roomId);
        assertTrue(calls.isInCall);
        idle(2000);
        assertEquals(View.GONE, room.findViewById(R.id.hint_view).getVisibility());

        room.findViewById(R.id.camera_button).performClick();
        assertEquals(false, calls.engine.getDeviceManager().isFrontCamera());
        room.findViewById(R.id.audio_button).performClick();
        assertEquals(false, calls.engine.isLocalAudioOn());
        assertTrue(room.findViewById(R.id.audio_icon).isActivated());
        room.findViewById(R.id.speaker_button).performClick();
        assertEquals(TXDeviceManager.TXAudioRoute.TXAudioRouteEarpiece, calls.engine.getDeviceManager().getAudioRoute());
        room.findViewById(R.id.hang_up_button).performClick();
        idle(500);
        assertTrue(room.isFinishing());
        assertEquals(false, calls.isCalling);
        assertEquals(CallManager.ACTION_HANGUP, new JSONObject(GiftJobsTest.lastCustomFrom(herIm, me)).getString("action"));
    }

    /** J089: while a call runs (her call to me, taken on the call screen) the call service runs; her hang-up stops it. */
    @Test
    public void callServiceRunsWithCall() throws Exception {
        User her = GiftJobsTest.person("C89-Jing", 2);
        User me = GiftJobsTest.signInWithIm("13600000089");
        hub();
        grantCallPermissions();
        ImClient herIm = GiftJobsTest.imOf(her);
        MainActivity main = hub();
        idle(500);
        signal(herIm, me, CallManager.ACTION_INVITE, 7089);
        callScreen(shadowOf(main).getNextStartedActivity());
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(CallService.class.getName(), service.getComponent().getClassName());
        signal(herIm, me, CallManager.ACTION_HANGUP, 7089);
        assertEquals(false, CallManager.getInstance().isCalling);
        assertEquals(CallService.class.getName(), shadowOf(app()).getNextStoppedService().getComponent().getClassName());
    }
}
