// Stand-in for TUIKit tuiconversation's ConversationLayout (com.tencent.qcloud.tuikit.tuiconversation.classicui.widget):
// the conversation screen's view — a ConversationListLayout bound to a ConversationPresenter.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

public class ConversationLayout extends FrameLayout {
    private final ConversationListLayout conversationList;
    private ConversationPresenter presenter;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConversationLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPresenter(ConversationPresenter presenter) {
        this.presenter = presenter;
        conversationList.setPresenter(presenter);
    }

    public ConversationPresenter getPresenter() {
        return presenter;
    }

    /** Gives the list its adapter and loads the conversations. */
    public void initDefault() {
        ConversationListAdapter adapter = conversationList.getAdapter();
        if (adapter == null) {
            adapter = new ConversationListAdapter();
            conversationList.setAdapter(adapter);
        }
        if (presenter != null) {
            presenter.setAdapter(adapter);
            presenter.loadConversation(false);
        }
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    public void deleteConversation(ConversationInfo conversation) {
        if (presenter != null) presenter.deleteConversation(conversation);
    }

    public void markConversationHidden(ConversationInfo conversation) {
        if (presenter != null) presenter.markConversationHidden(conversation);
    }

    /** The stand-in does not fold conversations, so there is no folded row to hide; the list is reloaded. */
    public void hideFoldedItem(boolean hide) {
        if (presenter != null) presenter.loadConversation(false);
    }
}
