/*
 * Renders an IMExchangePicMessageBean as a card with a fixed title, the payload text as body and
 * the payload image. A missing payload falls back to a tip holding the message's extra string.
 */
package com.by.im.holder;

import android.view.View;

import com.by.im.message.IMExchangePicMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * Draws a {@link IMExchangePicMessageBean} in the chat list (registered with ClassicUIService in
 * BaseAppLication.initThirdPartySdks).
 */
public class IMExchangePicMessageHolder extends CardMessageHolder {
    public IMExchangePicMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void draw(TUIMessageBean msg) {
        IMExchangePicMessageBean bean = (IMExchangePicMessageBean) msg;
        IMExchangePicMessageBean.Data p = bean.getPayload();
        if (p == null) {
            showTip(msg.getExtra());
            return;
        }
        showCard("交换照片", textOf(p.getText()), p.getImage());
    }

    private static String textOf(Object o) {
        // String.valueOf keeps non-string values readable, and null becomes an empty string, so a
        // null field never shows as "null" in the card.
        return o == null ? "" : String.valueOf(o);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
