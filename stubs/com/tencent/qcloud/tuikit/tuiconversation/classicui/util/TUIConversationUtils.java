// Stand-in for TUIKit tuiconversation's TUIConversationUtils (com.tencent.qcloud.tuikit.tuiconversation.classicui.util):
// opens the chat screen for a row ("GroupChatActivity" or "ChatActivity" through TUICore, with the chat extras).
package com.tencent.qcloud.tuikit.tuiconversation.classicui.util;

import android.os.Bundle;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class TUIConversationUtils {
    public static void startChatActivity(ConversationInfo info) {
        if (info == null) return;
        Bundle b = new Bundle();
        b.putString("chatId", info.getId());
        b.putString("chatName", info.getShowName());
        b.putInt("chatType", info.isGroup() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
        b.putString("faceUrl", info.getIconUrl());
        b.putBoolean("isTopChat", info.isTop());
        if (info.getDraftText() != null) b.putString("draftText", info.getDraftText());
        if (info.isGroup()) b.putString("groupName", info.getShowName());
        TUICore.startActivity(info.isGroup() ? "GroupChatActivity" : "ChatActivity", b);
    }
}
