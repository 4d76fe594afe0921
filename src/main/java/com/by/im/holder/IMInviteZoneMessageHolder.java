/*
 * Renders an IMInviteZoneMessageBean as a card built entirely from the payload's title, text and
 * image. A null payload is shown as a tip with the message's extra string.
 */
package com.by.im.holder;

import android.view.View;

import com.by.im.message.IMInviteZoneMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * Draws a {@link IMInviteZoneMessageBean} in the chat list (registered with ClassicUIService in
 * BaseAppLication.initThirdPartySdks).
 */
public class IMInviteZoneMessageHolder extends CardMessageHolder {
    public IMInviteZoneMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void draw(TUIMessageBean msg) {
        IMInviteZoneMessageBean bean = (IMInviteZoneMessageBean) msg;
        IMInviteZoneMessageBean.Data p = bean.getPayload();
        if (p == null) {
            showTip(msg.getExtra());
            return;
        }
        // Title and text pass through textOf, so a missing field shows as empty rather than
        // "null". The image is passed on unchanged, null included.
        showCard(textOf(p.getTitle()), textOf(p.getText()), p.getImage());
    }

    private static String textOf(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
