/*
 * Renders an IMDestinyPoolMessageBean in the chat list as a card whose title prefixes the sent
 * text and whose body is the reply text. When the bean has no parsed payload, the message's extra
 * string is shown as a tip instead.
 */
package com.by.im.holder;

import android.view.View;

import com.by.im.message.IMDestinyPoolMessageBean;
import com.by.im.message.ImDestinyPoolMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * Draws a {@link IMDestinyPoolMessageBean} in the chat list (registered with ClassicUIService in
 * BaseAppLication.initThirdPartySdks).
 */
public class IMDestinyPoolMessageHolder extends CardMessageHolder {
    public IMDestinyPoolMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void draw(TUIMessageBean msg) {
        IMDestinyPoolMessageBean bean = (IMDestinyPoolMessageBean) msg;
        ImDestinyPoolMessage p = bean.getPayload();
        if (p == null) {
            showTip(msg.getExtra());
            return;
        }
        // The reply icon is used unless it is null or empty; in that case the send icon takes its
        // place.
        showCard("命运池: " + textOf(p.getSendText()), textOf(p.getReplyText()), empty(p.getReplyIcon()) ? p.getSendIcon() : p.getReplyIcon());
    }

    private static String textOf(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
