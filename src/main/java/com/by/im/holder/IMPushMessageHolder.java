/*
 * Renders an IMPushMessageBean as a card from its payload's title, content and image; the
 * payload's url is not used here. Without a payload, the message's extra string is drawn as a tip.
 */
package com.by.im.holder;

import android.view.View;

import com.by.im.message.IMPushMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * Draws a {@link IMPushMessageBean} in the chat list (registered with ClassicUIService in
 * BaseAppLication.initThirdPartySdks).
 */
public class IMPushMessageHolder extends CardMessageHolder {
    public IMPushMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void draw(TUIMessageBean msg) {
        // The cast relies on this holder being bound to IMPushMessageBean messages. Any other bean
        // type would throw ClassCastException here.
        IMPushMessageBean bean = (IMPushMessageBean) msg;
        IMPushMessageBean.Data p = bean.getPayload();
        if (p == null) {
            showTip(msg.getExtra());
            return;
        }
        showCard(textOf(p.getTitle()), textOf(p.getContent()), p.getImage());
    }

    private static String textOf(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
