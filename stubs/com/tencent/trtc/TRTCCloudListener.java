// Stand-in for TRTC's TRTCCloudListener (com.tencent.trtc): room events of a call; every method is a no-op to override.
package com.tencent.trtc;

public abstract class TRTCCloudListener {
    public void onEnterRoom(long result) {
    }

    public void onExitRoom(int reason) {
    }

    public void onRemoteUserEnterRoom(String userId) {
    }

    public void onRemoteUserLeaveRoom(String userId, int reason) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {
    }

    public void onUserAudioAvailable(String userId, boolean available) {
    }

    public void onError(int errCode, String errMsg, android.os.Bundle extraInfo) {
    }
}
