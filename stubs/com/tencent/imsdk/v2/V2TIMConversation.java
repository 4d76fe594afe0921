// Stand-in for Tencent IM SDK's V2TIMConversation (com.tencent.imsdk.v2): one conversation ("c2c_<userID>" or "group_<groupID>") as the stand-in IM server lists it.
package com.tencent.imsdk.v2;

import java.io.Serializable;

/**
 * This stub has only these getters; Tencent IM's class also offers others, such as getGroupType
 * and getRecvOpt.
 */
public class V2TIMConversation implements Serializable {
    public static final int V2TIM_UNKNOWN = 0;
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    String conversationID;
    int type;
    String userID;
    String groupID;
    String showName;
    String faceUrl;
    int unreadCount;
    V2TIMMessage lastMessage;
    boolean pinned;
    String draftText;

    public String getConversationID() {
        return conversationID;
    }

    public int getType() {
        return type;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getShowName() {
        return showName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public boolean isPinned() {
        return pinned;
    }

    public String getDraftText() {
        return draftText;
    }
}
