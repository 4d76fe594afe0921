// Stand-in for TUIKit tuiconversation's ConversationInfo (com.tencent.qcloud.tuikit.tuiconversation.bean): one row of the conversation list.
package com.tencent.qcloud.tuikit.tuiconversation.bean;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.io.Serializable;

public class ConversationInfo implements Serializable {
    private String id;
    private String conversationId;
    private String showName;
    private String iconUrl;
    private boolean group;
    private boolean top;
    private boolean markFold;
    private int unRead;
    private long lastMessageTime;
    private V2TIMMessage lastMessage;
    private TUIMessageBean lastTUIMessageBean;
    private String draftText;

    /** The IM id of the other user, or the group id. */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConversationId() {
        // With no conversation id set, one is built from the id in the IM SDK's form, e.g. group
        // id 88 gives group_88 and user id u1 gives c2c_u1; a null id gives null.
        return conversationId != null ? conversationId : id == null ? null : (group ? "group_" : "c2c_") + id;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public boolean isMarkFold() {
        return markFold;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    /** Seconds since the epoch. */
    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(V2TIMMessage lastMessage) {
        this.lastMessage = lastMessage;
    }

    public TUIMessageBean getLastTUIMessageBean() {
        return lastTUIMessageBean;
    }

    public void setLastTUIMessageBean(TUIMessageBean lastTUIMessageBean) {
        this.lastTUIMessageBean = lastTUIMessageBean;
    }

    public String getDraftText() {
        return draftText;
    }

    public void setDraftText(String draftText) {
        this.draftText = draftText;
    }

    @Override
    public String toString() {
        return "ConversationInfo{" + getConversationId() + ", " + getShowName() + ", unread " + unRead + "}";
    }
}
