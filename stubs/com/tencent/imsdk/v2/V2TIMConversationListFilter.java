// Stand-in for Tencent IM SDK's V2TIMConversationListFilter (com.tencent.imsdk.v2): which conversations getConversationListByFilter returns.
package com.tencent.imsdk.v2;

public class V2TIMConversationListFilter {
    private boolean hasUnreadCount;
    private int conversationType = V2TIMConversation.V2TIM_UNKNOWN;

    public boolean getHasUnreadCount() {
        return hasUnreadCount;
    }

    public void setHasUnreadCount(boolean hasUnreadCount) {
        this.hasUnreadCount = hasUnreadCount;
    }

    public int getConversationType() {
        return conversationType;
    }
}
