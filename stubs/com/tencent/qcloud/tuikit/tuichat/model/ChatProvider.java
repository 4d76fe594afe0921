// Stand-in for TUIKit tuichat's ChatProvider (com.tencent.qcloud.tuikit.tuichat.model): sends and fetches a chat's messages through the IM stand-in.
package com.tencent.qcloud.tuikit.tuichat.model;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatProvider {
    public static final String MODULE = "TUIChat";

    public void sendMessage(TUIMessageBean message, ChatInfo chatInfo, IUIKitCallback<TUIMessageBean> callback) {
        boolean group = chatInfo.isGroup();
        // The priority, onlineUserOnly and offlinePushInfo arguments are fixed here at 0, false
        // and null. In the IM SDK's sendMessage, true as the fifth argument delivers only to
        // receivers who are online, and the sixth carries the offline push settings.
        V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), group ? null : chatInfo.getId(),
                group ? chatInfo.getId() : null, 0, false, null, new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage m) {
                        message.setV2TIMMessage(m);
                        if (callback != null) callback.onSuccess(message);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        if (callback != null) callback.onError(MODULE, code, desc);
                    }
                });
    }

    /** Up to count messages older than last (null: the newest), oldest first. */
    public void loadHistory(ChatInfo chatInfo, int count, TUIMessageBean last, IUIKitCallback<List<TUIMessageBean>> callback) {
        V2TIMMessage lastMsg = last == null ? null : last.getV2TIMMessage();
        V2TIMValueCallback<List<V2TIMMessage>> cb = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> list) {
                List<TUIMessageBean> out = new ArrayList<>();
                for (V2TIMMessage m : list) out.add(ChatMessageBuilder.buildMessage(m));
                Collections.reverse(out);
                if (callback != null) callback.onSuccess(out);
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(MODULE, code, desc);
            }
        };
        if (chatInfo.isGroup()) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), count, lastMsg, cb);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), count, lastMsg, cb);
        }
    }

    public void markRead(ChatInfo chatInfo) {
        V2TIMCallback ignore = null;
        if (chatInfo.isGroup()) V2TIMManager.getMessageManager().markGroupMessageAsRead(chatInfo.getId(), ignore);
        else V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), ignore);
    }
}
