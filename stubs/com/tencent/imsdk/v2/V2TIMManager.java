// Stand-in for Tencent IM SDK's V2TIMManager (com.tencent.imsdk.v2): the IM entry point. Login, send and the
// listeners work for real through ImClient and the backend stand-in's IM endpoints (no Tencent service).
package com.tencent.imsdk.v2;

import android.content.Context;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager(new ImClient());
    private static final V2TIMConversationManager CONVERSATIONS = new V2TIMConversationManager(INSTANCE.client);
    private static final V2TIMMessageManager MESSAGES = new V2TIMMessageManager(INSTANCE.client);
    private static final V2TIMFriendshipManager FRIENDS = new V2TIMFriendshipManager(INSTANCE.client);

    final ImClient client;
    private Context context;
    private int sdkAppID;
    private V2TIMSDKConfig config;

    V2TIMManager(ImClient client) {
        this.client = client;
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATIONS;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGES;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDS;
    }

    /**
     * Stores the application context, sdkAppID and config and always answers true; unlike the real
     * SDK, nothing is set up here, and sdkAppID and config are never read again in this class.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        this.context = context == null ? null : context.getApplicationContext();
        this.sdkAppID = sdkAppID;
        this.config = config;
        return true;
    }

    public Context getContext() {
        return context;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        client.addIMSDKListener(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        client.removeIMSDKListener(listener);
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        client.login(userID, userSig, callback);
    }

    public void logout(V2TIMCallback callback) {
        client.logout(callback);
    }

    /** The IM id logged in, or null. */
    public String getLoginUser() {
        return client.getLoginUser();
    }

    /**
     * Never reports V2TIM_STATUS_LOGINING, which the real SDK gives while a login is under way;
     * only whether a user id is held counts.
     */
    public int getLoginStatus() {
        return client.getLoginUser() != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        client.addSimpleMsgListener(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        client.removeSimpleMsgListener(listener);
    }

    public String sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage m = MESSAGES.createTextMessage(text);
        client.send(m, userID, null, callback);
        return m.msgID;
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage m = MESSAGES.createCustomMessage(customData);
        client.send(m, userID, null, callback);
        return m.msgID;
    }

    /**
     * The message argument is dropped here; only the groupID goes to the server.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        client.simple("im/group/join", java.util.Collections.singletonMap("groupID", groupID), callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        client.simple("im/group/quit", java.util.Collections.singletonMap("groupID", groupID), callback);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        client.setSelfInfo(info, callback);
    }
}
