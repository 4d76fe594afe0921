// Stand-in for Tencent IM SDK's V2TIMConversationManager (com.tencent.imsdk.v2): the conversation list kept by the stand-in IM server.
package com.tencent.imsdk.v2;

import java.util.Collections;

public class V2TIMConversationManager {
    private final ImClient client;

    V2TIMConversationManager(ImClient client) {
        this.client = client;
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        client.addConversationListener(listener);
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        client.removeConversationListener(listener);
    }

    /** nextSeq is the offset of the page (0 first); pinned conversations come first, then newest. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        client.conversations(null, nextSeq, count, callback);
    }

    public void getConversationListByFilter(V2TIMConversationListFilter filter, long nextSeq, int count,
                                            V2TIMValueCallback<V2TIMConversationResult> callback) {
        client.conversations(filter, nextSeq, count, callback);
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        client.totalUnread(callback);
    }

    /** Marks every message of the conversation read (the timestamps and seq are not used). */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence,
                                                    V2TIMCallback callback) {
        client.markRead(conversationID, callback);
    }

    public void deleteConversation(String conversationID, V2TIMCallback callback) {
        client.conversationOp("im/conversation/delete", conversationID, null, callback);
    }

    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        client.conversationOp("im/conversation/pin", conversationID,
                Collections.singletonMap("pinned", String.valueOf(isPinned)), callback);
    }
}
