// Stand-in for TUIKit tuichat's GroupChatPresenter (com.tencent.qcloud.tuikit.tuichat.presenter): the presenter of a group chat (joins the IM group when opened).
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;

public class GroupChatPresenter extends ChatPresenter {
    @Override
    public void setChatInfo(ChatInfo chatInfo) {
        super.setChatInfo(chatInfo);
        if (chatInfo != null && chatInfo.getId() != null) {
            V2TIMManager.getInstance().joinGroup(chatInfo.getId(), "", null);
        }
    }
}
