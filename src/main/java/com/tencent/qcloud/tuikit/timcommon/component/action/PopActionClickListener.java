package com.tencent.qcloud.tuikit.timcommon.component.action;

/** Told when an entry of a conversation's long-press menu is chosen; data is the conversation. */
public interface PopActionClickListener {
    void onActionClick(int position, Object data);
}
