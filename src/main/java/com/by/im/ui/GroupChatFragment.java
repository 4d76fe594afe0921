package com.by.im.ui;

import android.view.View;

import com.tencent.qcloud.tuikit.tuichat.bean.GroupChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;

/**
 * The group chat page inside GroupChatActivity: the group's history and new messages and a text
 * input (opening the group through its presenter joins the IM group). No call button in groups.
 */
public class GroupChatFragment extends BaseChatFragment<GroupChatPresenter> {

    public GroupChatFragment() {
        super(new GroupChatPresenter());
    }

    public void setChatInfo(GroupChatInfo chatInfo) {
        super.setChatInfo(chatInfo);
    }

    @Override
    protected void onChatViewCreated(View view) {
        chatLayout.inputLayout.tvCall.setVisibility(View.GONE);
    }
}
