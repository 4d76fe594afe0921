// Stand-in for the app's addition to TUIKit tuiconversation, MessageListUpdataEvent
// (com.tencent.qcloud.tuikit.tuiconversation): posted on EventBus by ConversationPresenter after each load of the
// conversation list (type 0, data = the list; refresh = the list was reloaded on purpose).
package com.tencent.qcloud.tuikit.tuiconversation;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.List;

public class MessageListUpdataEvent {
    public static final int TYPE_LIST = 0;

    public List<ConversationInfo> data;
    public boolean refresh;
    public int type;

    public MessageListUpdataEvent() {
    }

    public MessageListUpdataEvent(int type, List<ConversationInfo> data, boolean refresh) {
        this.type = type;
        this.data = data;
        this.refresh = refresh;
    }
}
