/*
 * Renders an IMPickUpMessageBean as a card with a fixed title, the payload text and the payload
 * icon. When the bean has no payload, the message's extra string is shown as a tip.
 */
package com.by.im.holder;

import android.view.View;

import com.by.im.message.IMPickUpMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * Draws a {@link IMPickUpMessageBean} in the chat list (registered with ClassicUIService in
 * BaseAppLication.initThirdPartySdks).
 */
public class IMPickUpMessageHolder extends CardMessageHolder {
    public IMPickUpMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void draw(TUIMessageBean msg) {
        IMPickUpMessageBean bean = (IMPickUpMessageBean) msg;
        IMPickUpMessageBean.Data p = bean.getPayload();
        // Without this check, the getters below would throw on a null payload.
        if (p == null) {
            showTip(msg.getExtra());
            return;
        }
        showCard("开撩", textOf(p.getText()), p.getIcon());
    }

    private static String textOf(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
