// Stand-in for Tencent IM SDK's V2TIMMessageManager (com.tencent.imsdk.v2): creating, sending, fetching and changing messages through the stand-in IM server.
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.UUID;

public class V2TIMMessageManager {
    private final ImClient client;

    V2TIMMessageManager(ImClient client) {
        this.client = client;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        client.addAdvancedMsgListener(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        client.removeAdvancedMsgListener(listener);
    }

    private static V2TIMMessage fresh(int type) {
        V2TIMMessage m = new V2TIMMessage();
        m.msgID = UUID.randomUUID().toString();
        m.elemType = type;
        m.self = true;
        m.timestamp = System.currentTimeMillis() / 1000;
        return m;
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = fresh(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        m.textElem = new V2TIMTextElem();
        m.textElem.text = text;
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage m = fresh(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        m.customElem = new V2TIMCustomElem();
        m.customElem.data = data == null ? new byte[0] : data;
        m.customElem.description = description;
        m.customElem.extension = extension;
        return m;
    }

    /** duration in seconds. */
    public V2TIMMessage createVideoMessage(String videoFilePath, String type, int duration, String snapshotPath) {
        // Only the paths and the duration are kept: the type argument is unused, and snapshotWidth
        // and snapshotHeight stay 0, where the real SDK takes the snapshot size from the image
        // file.
        V2TIMMessage m = fresh(V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO);
        m.videoElem = new V2TIMVideoElem();
        m.videoElem.videoPath = videoFilePath;
        m.videoElem.snapshotPath = snapshotPath;
        m.videoElem.duration = duration;
        return m;
    }

    /** Sends to receiver (one-to-one) or groupID; priority, onlineUserOnly and offline push are ignored. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, Object offlinePushInfo, V2TIMValueCallback<V2TIMMessage> callback) {
        client.send(message, receiver, groupID, callback);
        return message.msgID;
    }

    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        client.history(userID, null, count, lastMsg, callback);
    }

    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        client.history(null, groupID, count, lastMsg, callback);
    }

    /** Stores the message's cloudCustomData on the server (and localCustomData with the user's copy). */
    public void modifyMessage(V2TIMMessage msg, V2TIMCompleteCallback<V2TIMMessage> callback) {
        client.modify(msg, callback);
    }

    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        client.markRead("c2c_" + userID, callback);
    }

    public void markGroupMessageAsRead(String groupID, V2TIMCallback callback) {
        client.markRead("group_" + groupID, callback);
    }

    /** Marks every conversation read, one-to-one and group. */
    public void markAllMessageAsRead(V2TIMCallback callback) {
        client.markRead("", callback);
    }
}
