// Stand-in for TUIKit tuiconversation's TUIConversationService (com.tencent.qcloud.tuikit.tuiconversation): hands the
// IM stand-in's conversation and message events to the registered ConversationEventListeners.
package com.tencent.qcloud.tuikit.tuiconversation;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils;
import com.tencent.qcloud.tuikit.tuiconversation.interfaces.ConversationEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TUIConversationService {
    private static final TUIConversationService INSTANCE = new TUIConversationService();

    private final List<ConversationEventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<String> known = new ArrayList<>();
    private boolean hooked;

    public static TUIConversationService getInstance() {
        return INSTANCE;
    }

    public void addConversationEventListener(ConversationEventListener listener) {
        hook();
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeConversationEventListener(ConversationEventListener listener) {
        listeners.remove(listener);
    }

    private synchronized void hook() {
        if (hooked) return;
        hooked = true;
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onConversationChanged(List<V2TIMConversation> conversationList) {
                List<ConversationInfo> infos = ConversationUtils.convertV2TIMConversationList(conversationList);
                List<ConversationInfo> fresh = new ArrayList<>();
                for (ConversationInfo i : infos) {
                    // known only grows, so each conversation id reaches onNewConversation at most
                    // once per process, on the first change event that lists it.
                    if (!known.contains(i.getConversationId())) {
                        known.add(i.getConversationId());
                        fresh.add(i);
                    }
                }
                for (ConversationEventListener l : listeners) {
                    if (!fresh.isEmpty()) l.onNewConversation(fresh);
                    l.onConversationChanged(infos);
                }
            }

            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                for (ConversationEventListener l : listeners) l.updateTotalUnreadMessageCount(totalUnreadCount);
            }
        });
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                String id = msg.getGroupID() != null ? "group_" + msg.getGroupID() : "c2c_" + msg.getUserID();
                for (ConversationEventListener l : listeners) l.onReceiveMessage(id, false);
            }
        });
    }
}
