// Stand-in for TRTC's TRTCCloud (com.tencent.trtc): a call engine without media. It keeps the call's state (room,
// local audio/video on or off, which views show whom) and tells its listener when users enter or leave a room.
// Rooms are shared by every engine in this process; users in other processes join through the app's signalling
// (IM custom messages), which calls remoteUserEntered/remoteUserLeft here.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.device.TXDeviceManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TRTCCloud {
    private static TRTCCloud shared;
    private static final Map<String, CopyOnWriteArrayList<TRTCCloud>> ROOMS = new ConcurrentHashMap<>();

    private final TXDeviceManager deviceManager = new TXDeviceManager();
    private TRTCCloudListener listener;
    private String roomKey;
    private String userId;
    private boolean localAudio;
    private boolean localVideo;
    private boolean audioMuted;
    private final Set<String> remoteUsers = new LinkedHashSet<>();
    private final Map<String, TXCloudVideoView> remoteViews = new LinkedHashMap<>();
    private TXCloudVideoView localView;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (shared == null) shared = new TRTCCloud();
        return shared;
    }

    /** A separate engine (stand-in only), e.g. for a second user in a test. */
    public static TRTCCloud createInstance() {
        return new TRTCCloud();
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public TXDeviceManager getDeviceManager() {
        return deviceManager;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        exitRoom();
        userId = params.userId;
        roomKey = params.strRoomId != null && !params.strRoomId.isEmpty() ? params.strRoomId : String.valueOf(params.roomId);
        CopyOnWriteArrayList<TRTCCloud> members = ROOMS.computeIfAbsent(roomKey, k -> new CopyOnWriteArrayList<>());
        for (TRTCCloud other : members) {
            other.remoteUserEntered(userId);
            remoteUserEntered(other.userId);
        }
        members.add(this);
        // This stub always reports 1 to onEnterRoom, right after the room lists are updated; the
        // SDK reports the milliseconds that entering took, or a negative error code.
        post(() -> {
            if (listener != null) listener.onEnterRoom(1);
        });
    }

    public void exitRoom() {
        if (roomKey == null) return;
        CopyOnWriteArrayList<TRTCCloud> members = ROOMS.get(roomKey);
        if (members != null) {
            members.remove(this);
            for (TRTCCloud other : members) other.remoteUserLeft(userId);
            if (members.isEmpty()) ROOMS.remove(roomKey);
        }
        roomKey = null;
        remoteUsers.clear();
        remoteViews.clear();
        localAudio = false;
        localVideo = false;
        post(() -> {
            if (listener != null) listener.onExitRoom(0);
        });
    }

    /** A user entered this engine's room (from this process, or announced by signalling). */
    public void remoteUserEntered(String remoteUserId) {
        if (remoteUserId == null || !remoteUsers.add(remoteUserId)) return;
        post(() -> {
            if (listener != null) listener.onRemoteUserEnterRoom(remoteUserId);
        });
    }

    public void remoteUserLeft(String remoteUserId) {
        if (remoteUserId == null || !remoteUsers.remove(remoteUserId)) return;
        remoteViews.remove(remoteUserId);
        post(() -> {
            if (listener != null) listener.onRemoteUserLeaveRoom(remoteUserId, 0);
        });
    }

    public boolean isInRoom() {
        return roomKey != null;
    }

    public Set<String> getRemoteUsers() {
        return remoteUsers;
    }

    /**
     * This stub only records the view and flags local video as on; the SDK draws the camera
     * preview into the view.
     */
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        deviceManager.switchCamera(frontCamera);
        localVideo = true;
        localView = view;
        if (view != null) view.setUserId("");
    }

    public void stopLocalPreview() {
        localVideo = false;
        localView = null;
    }

    /**
     * Only a flag is set here, and the quality argument is ignored; the SDK starts capturing from
     * the microphone.
     */
    public void startLocalAudio(int quality) {
        localAudio = true;
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    public boolean isLocalAudioOn() {
        return localAudio && !audioMuted;
    }

    /**
     * The stream type is ignored and nothing is rendered; the view is only recorded and tagged
     * with the user id.
     */
    public void startRemoteView(String remoteUserId, int streamType, TXCloudVideoView view) {
        remoteViews.put(remoteUserId, view);
        if (view != null) view.setUserId(remoteUserId);
    }

    public void stopAllRemoteView() {
        remoteViews.clear();
    }

    private static void post(Runnable r) {
        Looper main = Looper.getMainLooper();
        if (main == null) r.run();
        else new Handler(main).post(r);
    }
}
