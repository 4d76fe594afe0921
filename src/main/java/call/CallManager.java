package call;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.RxRetrofitHttp.api.BaseNetWorkAllApi;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.torteren.secondmoveliveproject.TXLive.call.RoomController;
import com.torteren.secondmoveliveproject.TXLive.service.CallService;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import viewmodel.ApiCall;

/**
 * State of the one-to-one audio/video call over the TRTC engine ({@link #engine}), with the call
 * signalling carried by IM custom messages (businessID {@value #BUSINESS_ID}).
 * <ul>
 * <li>Calling someone ({@link CallLauncher}): {@link #invite} gets a room for the two from the server
 * (telling it video or voice), sends "invite" to the callee's IM id and opens the call screen, which
 * enters the room once camera and microphone are granted; no answer within {@link #RING_TIMEOUT_MS}
 * sends "cancel" and ends the call.</li>
 * <li>Being called: an "invite" while idle stores the room and the caller, and opens the call
 * screen ("busy" reply while in a call); the screen then calls {@link #enterRoom(String, boolean, boolean)},
 * which sends "accept".</li>
 * <li>Matching ({@code CallDialog}): the server creates the room and its signature;
 * {@link #enterRoom(String, String, int)} waits there for the matched user, whose "accept" names them;
 * no answer within {@link #RING_TIMEOUT_MS} ends it (the server tells her when her unanswered room closes).</li>
 * <li>When the other user is in the room (seen by the engine, or announced by "accept"),
 * {@link #callResultListener} and {@link RoomController} are told; "hangup" or the user leaving
 * ends it. The side that opened the room closes it at the server when the call ends ({@link #release}).</li>
 * </ul>
 * TRTC user ids are IM ids (tengxuncode). Java reads the public fields; Kotlin uses {@link #instance}.
 */
public class CallManager {
    private static final String TAG = "CallManager";
    public static final String BUSINESS_ID = "1v1_call";
    public static final String ACTION_INVITE = "invite";
    public static final String ACTION_ACCEPT = "accept";
    public static final String ACTION_BUSY = "busy";
    public static final String ACTION_CANCEL = "cancel";
    public static final String ACTION_HANGUP = "hangup";
    public static final long RING_TIMEOUT_MS = 60_000;
    /** The call screen (started by name, so this class does not depend on it). */
    public static final String CALL_SCREEN = "com.by.im.ui.SingleRoomActivity";

    public interface CallResultListener {
        /** The other user is in the room; sponsor is true on the side that created or sent the call. */
        void onCallResult(String roomId, boolean sponsor);
    }

    public static final CallManager instance = new CallManager();

    public static CallManager getInstance() {
        return instance;
    }

    /** The call engine (shared TRTC instance). */
    public final TRTCCloud engine;
    /** IM id of the other user of the call; null while nobody is known. */
    public String userId;
    /** Own IM id in the current room. */
    public String selfId;
    public int roomId;
    /** IM id of the user whose invite this device accepted (callee side); null when this side called. */
    public String callId;
    /** Room of the call that is connected (both users in it); empty otherwise. */
    public String activeCallId;
    public String userSig;
    /** True from entering a room until the call ends. */
    public boolean isCalling;
    /** True while both users are in the room. */
    public boolean isInCall;
    /** True when this side created the room or sent the invite. */
    public boolean sponsor;
    public boolean audioOn = true;
    public boolean videoOn = true;
    /** Whether an incoming invite opens the call screen (the open screen sets it false; release sets it back). */
    public boolean autoJoin = true;
    /** Random matching is open (the matching dialog may be shown). */
    public boolean matchOpen = true;
    public CallResultListener callResultListener;
    /** IM id of the other user whose "accept" came before this side entered the room; seen on entering. */
    private String accepted;
    /** Marks the room request of the current outgoing call; cleared when the call ends. */
    private Object pendingCall;

    private final List<Activity> activities = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable ringTimeout = this::onRingTimeout;
    private boolean signallingRegistered;

    private CallManager() {
        engine = TRTCCloud.sharedInstance(V2TIMManager.getInstance().getContext());
        engine.setListener(new TRTCCloudListener() {
            @Override
            public void onRemoteUserEnterRoom(String remoteUserId) {
                onPeerEntered(remoteUserId);
            }

            @Override
            public void onRemoteUserLeaveRoom(String remoteUserId, int reason) {
                onPeerLeft(remoteUserId);
            }
        });
    }

    // ---- activities (BaseAppLication's lifecycle callbacks) ----

    public void addActivity(Activity activity) {
        registerSignalling();
        if (activity != null && !activities.contains(activity)) activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    // ---- calling ----

    /**
     * Calls the IM user calleeId: the server opens a room for the two (or refuses: busy, do not
     * disturb), then the invite goes out, this side enters the room and the call screen opens.
     */
    public void invite(Context context, String calleeId, boolean video) {
        if (TextUtils.isEmpty(calleeId)) return;
        registerSignalling();
        roomId = 0;
        userId = calleeId;
        callId = null;
        sponsor = true;
        videoOn = video;
        audioOn = true;
        isCalling = true;
        Map<String, Object> params = new HashMap<>();
        params.put("otherId", calleeId);
        params.put("callType", video ? 1 : 2); // as in the invite: 1 video, 2 voice
        final Object call = new Object();
        pendingCall = call;
        ApiCall.post(BaseNetWorkAllApi.CALL_ROOM_CREATE, params, (body, err) -> {
            JSONObject room = null;
            String msg = err;
            try {
                JSONObject reply = new JSONObject(String.valueOf(body));
                msg = reply.optString("msg");
                if (reply.optInt("code", -1) == 0) room = reply.getJSONObject("data");
            } catch (JSONException ignored) {
            }
            if (call != pendingCall) { // the call ended before the room came back
                if (room != null) ApiCall.post(BaseNetWorkAllApi.CALL_ROOM_DELETE, Collections.singletonMap("roomId", room.optInt("roomId")), (b, e) -> kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            if (room == null) {
                com.tencent.qcloud.tuicore.util.ToastUtil.toastShortMessage(msg);
                release();
                return kotlin.Unit.INSTANCE;
            }
            roomId = room.optInt("roomId");
            userSig = room.optString("userSig");
            send(calleeId, ACTION_INVITE, video);
            main.removeCallbacks(ringTimeout);
            main.postDelayed(ringTimeout, RING_TIMEOUT_MS);
            openCallScreen(context);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Enters {@link #roomId} as selfId (the call screen, once camera and microphone are granted). */
    public void enterRoom(String selfId, boolean audioOn, boolean videoOn) {
        this.selfId = selfId;
        this.audioOn = audioOn;
        this.videoOn = videoOn;
        if (!engine.isInRoom()) {
            TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
            params.userId = selfId;
            params.userSig = userSig;
            params.roomId = roomId;
            engine.enterRoom(params, videoOn ? TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL : TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL);
            if (accepted != null) engine.remoteUserEntered(accepted);
        }
        isCalling = true;
        Context app = V2TIMManager.getInstance().getContext();
        if (app != null) CallService.start(app); // kept in the foreground while the call runs
        if (audioOn) engine.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH);
        if (!sponsor && !TextUtils.isEmpty(callId)) send(callId, ACTION_ACCEPT, videoOn);
    }

    /** Enters the room the server created for a match and waits there for the matched user. */
    public void enterRoom(String selfId, String userSig, int roomId) {
        registerSignalling();
        this.userSig = userSig;
        this.roomId = roomId;
        this.sponsor = true;
        this.userId = null;
        this.callId = null;
        enterRoom(selfId, true, true);
        main.removeCallbacks(ringTimeout);
        main.postDelayed(ringTimeout, RING_TIMEOUT_MS);
    }

    public void startLocalPreview(TXCloudVideoView view) {
        if (videoOn) engine.startLocalPreview(engine.getDeviceManager().isFrontCamera(), view);
    }

    public void startRemoteView(String remoteUserId, TXCloudVideoView view) {
        if (TextUtils.isEmpty(remoteUserId) || view == null) return;
        engine.startRemoteView(remoteUserId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, view);
    }

    /** Front (true) or back camera. */
    public void setCameraEnabled(boolean front) {
        engine.getDeviceManager().switchCamera(front);
    }

    /** Leaves the call: tells the other user, leaves the room and clears the call state. */
    public void hangUp() {
        String peer = userId;
        if (!TextUtils.isEmpty(peer)) send(peer, isInCall ? ACTION_HANGUP : ACTION_CANCEL, videoOn);
        release();
    }

    /** Leaves the room, closes it at the server when this side opened it, and clears the call state (no message to the other user). */
    public void release() {
        main.removeCallbacks(ringTimeout);
        if (sponsor && roomId != 0) ApiCall.post(BaseNetWorkAllApi.CALL_ROOM_DELETE, Collections.singletonMap("roomId", roomId), (body, err) -> kotlin.Unit.INSTANCE);
        RoomController.Companion.getInstance().stopTimer();
        engine.stopLocalPreview();
        engine.stopLocalAudio();
        engine.stopAllRemoteView();
        engine.exitRoom();
        Context app = V2TIMManager.getInstance().getContext();
        if (app != null) CallService.stop(app);
        userId = null;
        callId = null;
        accepted = null;
        pendingCall = null;
        activeCallId = null;
        roomId = 0;
        userSig = null;
        isCalling = false;
        isInCall = false;
        sponsor = false;
        audioOn = true;
        videoOn = true;
        autoJoin = true;
    }

    // ---- room events ----

    private void onPeerEntered(String remoteUserId) {
        if (remoteUserId == null) return;
        main.removeCallbacks(ringTimeout);
        userId = remoteUserId;
        isInCall = true;
        activeCallId = String.valueOf(roomId);
        if (callResultListener != null) callResultListener.onCallResult(activeCallId, sponsor);
        RoomController.Companion.getInstance().onPeerJoined(remoteUserId, true);
    }

    private void onPeerLeft(String remoteUserId) {
        if (remoteUserId == null || !remoteUserId.equals(userId)) return;
        release();
        RoomController.Companion.getInstance().onClosed();
    }

    private void onRingTimeout() {
        if (isInCall) return;
        hangUp();
        RoomController.Companion.getInstance().onClosed();
    }

    // ---- signalling ----

    private synchronized void registerSignalling() {
        if (signallingRegistered) return;
        signallingRegistered = true;
        V2TIMManager.getInstance().addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                String from = sender == null ? null : sender.getUserID();
                main.post(() -> onSignal(from, customData));
            }
        });
    }

    /** Handles one signalling message from the IM user from; other custom messages are ignored. */
    void onSignal(String from, byte[] data) {
        if (from == null || data == null) return;
        JSONObject json;
        try {
            json = new JSONObject(new String(data, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return;
        }
        if (!BUSINESS_ID.equals(json.optString("businessID"))) return;
        String action = json.optString("action");
        int room = json.optInt("roomId");
        // a random match's sponsor knows the partner the server invited only from her answers
        boolean peer = from.equals(userId) || (userId == null && sponsor);
        switch (action) {
            case ACTION_INVITE:
                if (isCalling || isInCall) {
                    send(from, ACTION_BUSY, json.optInt("callType") == 1, room);
                    return;
                }
                roomId = room;
                userId = from;
                callId = from;
                sponsor = false;
                videoOn = json.optInt("callType") == 1;
                if (autoJoin) openCallScreen(getTopActivity());
                break;
            case ACTION_ACCEPT:
                if (room != roomId || !peer) return;
                if (engine.isInRoom()) engine.remoteUserEntered(from);
                else accepted = from; // this side enters once camera and microphone are granted
                break;
            case ACTION_BUSY:
            case ACTION_CANCEL:
            case ACTION_HANGUP:
                if (room != roomId || !peer) return;
                if (engine.getRemoteUsers().contains(from)) {
                    engine.remoteUserLeft(from); // onPeerLeft ends the call
                } else {
                    boolean wasInvite = !sponsor;
                    release();
                    if (wasInvite) RoomController.Companion.getInstance().onPeerJoined(from, false);
                    else RoomController.Companion.getInstance().onClosed();
                }
                break;
            default:
                break;
        }
    }

    private void send(String to, String action, boolean video) {
        send(to, action, video, roomId);
    }

    private void send(String to, String action, boolean video, int room) {
        JSONObject json = new JSONObject();
        try {
            json.put("businessID", BUSINESS_ID);
            json.put("action", action);
            json.put("roomId", room);
            json.put("callType", video ? 1 : 2);
        } catch (JSONException e) {
            return;
        }
        V2TIMManager.getInstance().sendC2CCustomMessage(json.toString().getBytes(StandardCharsets.UTF_8), to,
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage message) {
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Log.w(TAG, action + " to " + to + ": " + code + " " + desc);
                    }
                });
    }

    private void openCallScreen(Context context) {
        Context c = context != null ? context : V2TIMManager.getInstance().getContext();
        if (c == null) return;
        Intent intent = new Intent().setClassName(c, CALL_SCREEN);
        if (!(c instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            c.startActivity(intent);
        } catch (RuntimeException e) {
            Log.w(TAG, "call screen: " + e);
        }
    }
}
