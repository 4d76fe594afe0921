// Stand-in for TUIKit tuiconversation's ConversationEventListener (com.tencent.qcloud.tuikit.tuiconversation.interfaces):
// conversation events handed out by TUIConversationService, and requests other parts make of the list.
package com.tencent.qcloud.tuikit.tuiconversation.interfaces;

import com.tencent.imsdk.v2.V2TIMUserStatus;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

public interface ConversationEventListener {
    void deleteConversation(String chatId, boolean isGroup);

    void clearConversationMessage(String chatId, boolean isGroup);

    void clearFoldMarkAndDeleteConversation(String conversationId);

    void setConversationTop(String chatId, boolean isChecked, IUIKitCallback<Void> iuiKitCallBack);

    boolean isTopConversation(String chatId);

    long getUnreadTotal();

    void updateTotalUnreadMessageCount(long count);

    void onNewConversation(List<ConversationInfo> conversationList);

    void onConversationChanged(List<ConversationInfo> conversationList);

    void onConversationDeleted(List<String> conversationIDList);

    void onFriendRemarkChanged(String id, String remark);

    void onUserStatusChanged(List<V2TIMUserStatus> userStatusList);

    void refreshUserStatusFragmentUI();

    void onReceiveMessage(String conversationID, boolean isTypingMessage);

    void onMessageSendForHideConversation(String conversationID);

    void onConversationLastMessageBeanChanged(String conversationID, TUIMessageBean messageBean);

    void onSyncServerFinish();
}
