package chat;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

/**
 * Opens the one-to-one chat screen ("ChatActivity" through TUICore) for a conversation row. The
 * rows for the "administrator" account (system notices) come here from the home page, the message
 * list and the conversation list (helper.AdministratorHelper, conversation.AdminConversationHelper).
 */
public final class ChatLauncher {
    public static final String ADMINISTRATOR_ID = "administrator";
    /** The name shown for the administrator's chat when the row carries none. */
    public static final String ADMINISTRATOR_NAME = "系统通知";

    private ChatLauncher() {
    }

    public static void startChat(Activity activity, ConversationInfo info) {
        if (info == null || TextUtils.isEmpty(info.getId())) return;
        String name = info.getShowName();
        if (TextUtils.isEmpty(name)) {
            name = ADMINISTRATOR_ID.equals(info.getId()) ? ADMINISTRATOR_NAME : info.getId();
        }
        Bundle bundle = new Bundle();
        bundle.putString("chatId", info.getId());
        bundle.putString("chatName", name);
        bundle.putInt("chatType", info.isGroup() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
        if (info.getIconUrl() != null) bundle.putString("faceUrl", info.getIconUrl());
        bundle.putBoolean("isTopChat", info.isTop());
        if (info.getDraftText() != null) bundle.putString("draftText", info.getDraftText());
        TUICore.startActivity(activity, info.isGroup() ? "GroupChatActivity" : "ChatActivity", bundle);
    }
}
