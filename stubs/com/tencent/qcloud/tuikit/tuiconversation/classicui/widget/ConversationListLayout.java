// Stand-in for TUIKit tuiconversation's ConversationListLayout (com.tencent.qcloud.tuikit.tuiconversation.classicui.widget): the RecyclerView of the conversation list.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

public class ConversationListLayout extends RecyclerView {
    private ConversationPresenter presenter;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConversationListLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setPresenter(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ConversationListAdapter getAdapter() {
        Adapter<?> a = super.getAdapter();
        return a instanceof ConversationListAdapter ? (ConversationListAdapter) a : null;
    }

    public void setOnConversationAdapterListener(OnConversationAdapterListener listener) {
        if (getAdapter() != null) getAdapter().setOnConversationAdapterListener(listener);
    }

    /** Fetches the list again (a user refresh). */
    public void reLoadConversation() {
        if (presenter != null) presenter.loadConversation(true);
    }
}
