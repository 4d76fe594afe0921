// Stand-in for TUIKit tuiconversation's ConversationPresenter (com.tencent.qcloud.tuikit.tuiconversation.presenter):
// loads the conversation list from the IM stand-in into its adapter, reloads it when conversations change, and
// posts MessageListUpdataEvent (type 0) on EventBus after each load.
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserStatus;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuiconversation.MessageListUpdataEvent;
import com.tencent.qcloud.tuikit.tuiconversation.TUIConversationService;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.ConversationEventListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConversationPresenter {
    public static final int SHOW_TYPE_ALL = 0;
    public static final int SHOW_TYPE_ALL_WITH_FOLD = 1;

    private ConversationListAdapter adapter;
    private int showType;
    private ConversationEventListener eventListener;
    /** conversation id -> last message time when hidden; a newer message shows it again. */
    private final Map<String, Long> hidden = new HashMap<>();
    private List<ConversationInfo> current = new ArrayList<>();

    public void setAdapter(ConversationListAdapter adapter) {
        this.adapter = adapter;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    /** Reloads the list whenever the IM stand-in reports a conversation change. */
    public void setConversationListener() {
        if (eventListener != null) return;
        eventListener = new ConversationEventListener() {
            @Override
            public void deleteConversation(String chatId, boolean isGroup) {
                V2TIMManager.getConversationManager().deleteConversation((isGroup ? "group_" : "c2c_") + chatId, reloadAfter());
            }

            // This stub leaves clearing a chat's messages from the conversation list as an empty
            // body. TUIKit's presenter clears that chat's message history here.
            @Override
            public void clearConversationMessage(String chatId, boolean isGroup) {
            }

            @Override
            public void clearFoldMarkAndDeleteConversation(String conversationId) {
                V2TIMManager.getConversationManager().deleteConversation(conversationId, reloadAfter());
            }

            @Override
            public void setConversationTop(String chatId, boolean isChecked, IUIKitCallback<Void> callback) {
                for (ConversationInfo i : current) {
                    if (chatId != null && chatId.equals(i.getId())) {
                        pin(i, isChecked, callback);
                        return;
                    }
                }
            }

            @Override
            public boolean isTopConversation(String chatId) {
                for (ConversationInfo i : current) if (chatId != null && chatId.equals(i.getId())) return i.isTop();
                return false;
            }

            @Override
            public long getUnreadTotal() {
                long t = 0;
                for (ConversationInfo i : current) t += i.getUnRead();
                return t;
            }

            @Override
            public void updateTotalUnreadMessageCount(long count) {
            }

            // This stub ignores new-conversation, total-unread, user-status, typing, hidden-send,
            // last-message and sync events, unlike TUIKit's presenter, which updates its rows or
            // counts on them. Here rows change only when show runs after a reload, a change report
            // or a hide.
            @Override
            public void onNewConversation(List<ConversationInfo> conversationList) {
            }

            @Override
            public void onConversationChanged(List<ConversationInfo> conversationList) {
                show(conversationList, false);
            }

            @Override
            public void onConversationDeleted(List<String> conversationIDList) {
                loadConversation(true);
            }

            @Override
            public void onFriendRemarkChanged(String id, String remark) {
                loadConversation(true);
            }

            @Override
            public void onUserStatusChanged(List<V2TIMUserStatus> userStatusList) {
            }

            @Override
            public void refreshUserStatusFragmentUI() {
            }

            @Override
            public void onReceiveMessage(String conversationID, boolean isTypingMessage) {
            }

            @Override
            public void onMessageSendForHideConversation(String conversationID) {
            }

            @Override
            public void onConversationLastMessageBeanChanged(String conversationID, TUIMessageBean messageBean) {
            }

            @Override
            public void onSyncServerFinish() {
            }
        };
        TUIConversationService.getInstance().addConversationEventListener(eventListener);
    }

    public void destroy() {
        if (eventListener != null) TUIConversationService.getInstance().removeConversationEventListener(eventListener);
        eventListener = null;
    }

    /** Fetches the whole list (refresh: asked for by the user, so listeners re-read online states). */
    public void loadConversation(boolean refresh) {
        // Only the first page, of at most 100 conversations, is ever fetched, and the result's
        // next-seq and finished flags are not followed. TUIKit's presenter loads further pages as
        // the list scrolls.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                show(ConversationUtils.convertV2TIMConversationList(result.getConversationList()), refresh);
            }

            @Override
            public void onError(int code, String desc) {
                EventBus.getDefault().post(new MessageListUpdataEvent(MessageListUpdataEvent.TYPE_LIST, new ArrayList<>(), refresh));
            }
        });
    }

    private void show(List<ConversationInfo> all, boolean refresh) {
        List<ConversationInfo> visible = new ArrayList<>();
        for (ConversationInfo i : all) {
            Long hiddenAt = hidden.get(i.getConversationId());
            if (hiddenAt != null && i.getLastMessageTime() <= hiddenAt) continue;
            hidden.remove(i.getConversationId());
            visible.add(i);
        }
        current = visible;
        if (adapter != null) adapter.onDataSourceChanged(visible);
        EventBus.getDefault().post(new MessageListUpdataEvent(MessageListUpdataEvent.TYPE_LIST, visible, refresh));
    }

    public List<ConversationInfo> getConversationList() {
        return current;
    }

    /** Pins an unpinned conversation and unpins a pinned one. */
    public void setConversationTop(ConversationInfo info, IUIKitCallback<Void> callback) {
        pin(info, !info.isTop(), callback);
    }

    private void pin(ConversationInfo info, boolean top, IUIKitCallback<Void> callback) {
        V2TIMManager.getConversationManager().pinConversation(info.getConversationId(), top, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                info.setTop(top);
                loadConversation(false);
                if (callback != null) callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError("TUIConversation", code, desc);
            }
        });
    }

    public void deleteConversation(ConversationInfo info) {
        V2TIMManager.getConversationManager().deleteConversation(info.getConversationId(), reloadAfter());
    }

    /** Hides the row until a newer message arrives in it. */
    public void markConversationHidden(ConversationInfo info) {
        hidden.put(info.getConversationId(), info.getLastMessageTime());
        show(new ArrayList<>(current), false);
    }

    private V2TIMCallback reloadAfter() {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                loadConversation(false);
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
    }
}
