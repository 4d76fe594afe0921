package call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static startflow.AppScreens.await;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.tencent.imsdk.v2.ImClient;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.torteren.secondmoveliveproject.TXLive.call.RoomController;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.User;
import chat.ChatHelper;

/**
 * A one-to-one call between the app's user (Alice: the app's IM and CallManager) and a second user
 * (Bob: another IM client in this process, plus his own TRTC engine), on the IM and backend
 * stand-ins: Bob's invite opens Alice's call screen, Alice's entry sends "accept", Bob entering
 * the room connects the call and starts the timer, Bob's hang-up ends it; then Alice calls Bob,
 * whose "accept" connects the call, and Alice's hang-up reaches him.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallSignallingTest {
    private static BackendServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = BackendServer.launch(0);
        System.setProperty(ImClient.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static void login(String id, String sig, java.util.function.BiConsumer<String, V2TIMCallback> how) throws InterruptedException {
        final String[] result = new String[1];
        how.accept(sig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                result[0] = "ok";
            }

            @Override
            public void onError(int code, String desc) {
                result[0] = code + " " + desc;
            }
        });
        await(id + " login", () -> result[0] != null);
        assertEquals("ok", result[0]);
    }

    private static void send(ImClient from, String to, String action, int roomId) throws Exception {
        JSONObject json = new JSONObject()
                .put("businessID", CallManager.BUSINESS_ID).put("action", action)
                .put("roomId", roomId).put("callType", 1);
        V2TIMMessage m = V2TIMManager.getMessageManager().createCustomMessage(json.toString().getBytes(StandardCharsets.UTF_8));
        final boolean[] sent = new boolean[1];
        from.send(m, to, null, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                sent[0] = true;
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(action + ": " + code + " " + desc);
            }
        });
        await(action + " sent", () -> sent[0]);
    }

    @Test
    public void callIsInvitedAcceptedConnectedAndHungUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        User alice = server.users.create("13900000011");
        String aliceSig = server.users.issueToken(alice);
        User bob = server.users.create("13900000012");
        String bobSig = server.users.issueToken(bob);

        V2TIMManager.getInstance().initSDK(app, 0, new V2TIMSDKConfig());
        login("alice", aliceSig, (sig, cb) -> V2TIMManager.getInstance().login(alice.tengxuncode, sig, cb));
        ImClient bobIm = new ImClient();
        login("bob", bobSig, (sig, cb) -> bobIm.login(bob.tengxuncode, sig, cb));
        List<JSONObject> bobGot = new CopyOnWriteArrayList<>();
        bobIm.addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] data) {
                try {
                    bobGot.add(new JSONObject(new String(data, StandardCharsets.UTF_8)));
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        });

        // the app's lifecycle callbacks hand CallManager each activity
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        CallManager calls = CallManager.getInstance();
        calls.addActivity(screen);

        List<String> events = new CopyOnWriteArrayList<>();
        RoomController.getInstance().setListener(new RoomController.RoomListener() {
            @Override
            public void onInit(String userId, boolean isHost) {
                events.add("init " + userId + " " + isHost);
            }

            @Override
            public void onClose() {
                events.add("close");
            }

            @Override
            public void onTick(int seconds) {
                events.add("tick " + seconds);
            }
        });

        // 1. Bob calls Alice: her call screen opens for his room
        send(bobIm, alice.tengxuncode, CallManager.ACTION_INVITE, 4321);
        await("invite", () -> calls.roomId == 4321);
        assertEquals(bob.tengxuncode, calls.userId);
        assertEquals(bob.tengxuncode, calls.callId);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(CallManager.CALL_SCREEN, opened.getComponent().getClassName());

        // 2. the screen enters the room (camera and microphone granted): Bob hears "accept"
        calls.autoJoin = false;
        calls.enterRoom(alice.tengxuncode, true, true);
        assertTrue(calls.engine.isInRoom());
        await("accept", () -> !bobGot.isEmpty());
        assertEquals(CallManager.ACTION_ACCEPT, bobGot.get(0).getString("action"));
        assertEquals(4321, bobGot.get(0).getInt("roomId"));

        // 3. Bob's engine enters the same room: the call connects and the timer runs
        TRTCCloud bobEngine = TRTCCloud.createInstance();
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.userId = bob.tengxuncode;
        params.roomId = 4321;
        bobEngine.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
        await("connected", () -> calls.isInCall);
        assertEquals("4321", calls.activeCallId);
        assertTrue(events.contains("init " + bob.tengxuncode + " true"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(events.toString(), events.contains("tick 3"));

        // 4. Bob hangs up: Alice's call ends and the screen is told
        send(bobIm, alice.tengxuncode, CallManager.ACTION_HANGUP, 4321);
        await("hang-up", () -> events.contains("close"));
        assertFalse(calls.isCalling);
        assertFalse(calls.isInCall);
        assertFalse(calls.engine.isInRoom());
        assertNull(calls.userId);
        assertTrue(calls.autoJoin);
        bobEngine.exitRoom();

        // 5. Alice calls Bob: he gets the invite; his "accept" connects; her hang-up reaches him
        bobGot.clear();
        events.clear();
        List<String> results = new CopyOnWriteArrayList<>();
        calls.callResultListener = (roomId, sponsor) -> results.add(roomId + " " + sponsor);
        CallLauncher.startVideoCall(screen, String.valueOf(bob.id), bob.tengxuncode);
        await("invite to bob", () -> !bobGot.isEmpty());
        JSONObject invite = bobGot.get(0);
        assertEquals(CallManager.ACTION_INVITE, invite.getString("action"));
        assertEquals(calls.roomId, invite.getInt("roomId"));
        assertTrue(calls.isCalling);
        assertEquals(CallManager.CALL_SCREEN, shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        send(bobIm, alice.tengxuncode, CallManager.ACTION_ACCEPT, calls.roomId);
        await("bob accepted", () -> calls.isInCall);
        assertEquals(1, results.size());
        assertTrue(results.get(0).endsWith(" true"));
        RoomController.getInstance().exit();
        await("hang-up to bob", () -> bobGot.size() == 2);
        assertEquals(CallManager.ACTION_HANGUP, bobGot.get(1).getString("action"));
        assertFalse(calls.isCalling);

        // 6. the chat status with Bob: the call's messages make it an open chat; a stranger is not
        Boolean[] withBob = new Boolean[1];
        ChatHelper.checkChatStatus(canChat -> withBob[0] = canChat, bob.tengxuncode);
        await("chat status", () -> withBob[0] != null);
        assertTrue(withBob[0]);
        Boolean[] withStranger = new Boolean[1];
        ChatHelper.checkChatStatus(canChat -> withStranger[0] = canChat, "nobody");
        await("stranger status", () -> withStranger[0] != null);
        assertFalse(withStranger[0]);
        ChatHelper.addRecord(ChatHelper.ACCOST_GROUP_LIST, "nobody");
        Boolean[] afterRecord = new Boolean[1];
        ChatHelper.checkChatStatus(canChat -> afterRecord[0] = canChat, "nobody");
        await("recorded status", () -> afterRecord[0] != null);
        assertTrue(afterRecord[0]);

        RoomController.getInstance().setListener(null);
        calls.removeActivity(screen);
        V2TIMManager.getInstance().logout(null);
        bobIm.logout(null);
    }
}
