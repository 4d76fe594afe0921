// Stand-in for TUIKit tuichat's ChatPresenter (com.tencent.qcloud.tuikit.tuichat.presenter): the message list of
// one open chat — loads history, sends, and adds messages of this chat as they arrive.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.model.ChatProvider;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.ArrayList;
import java.util.List;

public abstract class ChatPresenter {
    /** Told whenever the message list changes (stand-in hook for the chat screen). */
    public interface MessageListListener {
        void onMessagesChanged(List<TUIMessageBean> messages);
    }

    protected final ChatProvider provider = new ChatProvider();
    protected final List<TUIMessageBean> messages = new ArrayList<>();
    protected ChatInfo chatInfo;
    private MessageListListener listener;

    private final V2TIMAdvancedMsgListener incoming = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (belongsHere(msg) && !holds(msg.getMsgID())) {
                messages.add(ChatMessageBuilder.buildMessage(msg));
                provider.markRead(chatInfo);
                changed();
            }
        }
    };

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        V2TIMManager.getMessageManager().addAdvancedMsgListener(incoming);
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public void setMessageListListener(MessageListListener listener) {
        this.listener = listener;
    }

    protected boolean belongsHere(V2TIMMessage msg) {
        if (chatInfo == null) return false;
        return chatInfo.isGroup() ? chatInfo.getId().equals(msg.getGroupID())
                : msg.getGroupID() == null && chatInfo.getId().equals(msg.getUserID());
    }

    /** Whether the list already has the message with this id (a history load may have brought it). */
    private boolean holds(String msgID) {
        if (msgID == null) return false;
        for (TUIMessageBean m : messages) if (msgID.equals(m.getId())) return true;
        return false;
    }

    /** Loads the newest 20 messages and marks the chat read. */
    public void loadMessage(IUIKitCallback<List<TUIMessageBean>> callback) {
        provider.loadHistory(chatInfo, 20, null, new IUIKitCallback<List<TUIMessageBean>>() {
            @Override
            public void onSuccess(List<TUIMessageBean> data) {
                messages.clear();
                messages.addAll(data);
                provider.markRead(chatInfo);
                changed();
                if (callback != null) callback.onSuccess(data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (callback != null) callback.onError(module, errCode, errMsg);
            }
        });
    }

    /** Sends message to this chat; onlineUserOnly is not used by the stand-in. */
    public void sendMessage(TUIMessageBean message, boolean isRetry, boolean onlineUserOnly, IUIKitCallback<TUIMessageBean> callback) {
        if (!isRetry) {
            messages.add(message);
            changed();
        }
        provider.sendMessage(message, chatInfo, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean data) {
                changed();
                if (callback != null) callback.onSuccess(data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                changed();
                if (callback != null) callback.onError(module, errCode, errMsg);
            }
        });
    }

    public void destroy() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(incoming);
    }

    private void changed() {
        if (listener != null) listener.onMessagesChanged(messages);
    }
}
