// Stand-in for Tencent IM SDK's V2TIMSDKListener (com.tencent.imsdk.v2): connection and account events; every method is a no-op to override.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    /** The same IM id logged in elsewhere (the stand-in server saw a newer login). */
    public void onKickedOffline() {
    }

    /** The server refused the user's sig while polling. */
    public void onUserSigExpired() {
    }

    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
    }

    public void onUserStatusChanged(List<V2TIMUserStatus> userStatusList) {
    }
}
