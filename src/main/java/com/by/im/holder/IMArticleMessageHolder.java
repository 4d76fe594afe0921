/*
 * Renders an article custom message as a card with title, content and cover image. When the
 * message has no parsed payload, it renders a tip line of the message's extra text instead.
 */
package com.by.im.holder;

import android.view.View;

import com.by.im.message.IMArticleMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * Draws a {@link IMArticleMessageBean} in the chat list (registered with ClassicUIService in
 * BaseAppLication.initThirdPartySdks).
 */
public class IMArticleMessageHolder extends CardMessageHolder {
    public IMArticleMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void draw(TUIMessageBean msg) {
        // The cast assumes that this holder is registered only for IMArticleMessageBean.
        IMArticleMessageBean bean = (IMArticleMessageBean) msg;
        IMArticleMessageBean.Data p = bean.getPayload();
        if (p == null) {
            showTip(msg.getExtra());
            return;
        }
        showCard(textOf(p.getTitle()), textOf(p.getContent()), p.getCover());
    }

    /**
     * Null becomes "", which showCard then hides; any other value goes through String.valueOf.
     */
    private static String textOf(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
