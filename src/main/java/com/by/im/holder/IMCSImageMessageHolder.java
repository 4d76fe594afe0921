/*
 * Renders an image custom message as a card showing only the image at the payload's URL, or as a
 * tip line of the extra text when no payload is present.
 */
package com.by.im.holder;

import android.view.View;

import com.by.im.message.IMCSImageMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * Draws a {@link IMCSImageMessageBean} in the chat list (registered with ClassicUIService in
 * BaseAppLication.initThirdPartySdks).
 */
public class IMCSImageMessageHolder extends CardMessageHolder {
    public IMCSImageMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void draw(TUIMessageBean msg) {
        IMCSImageMessageBean bean = (IMCSImageMessageBean) msg;
        IMCSImageMessageBean.Data p = bean.getPayload();
        if (p == null) {
            showTip(msg.getExtra());
            return;
        }
        // Null title and body count as empty, so showCard hides both and the card holds just the
        // image; an empty URL hides the image as well.
        showCard(null, null, p.getUrl());
    }

    private static String textOf(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
