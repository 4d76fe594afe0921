/*
 * Draws the same card as IMCrazyAdventureManMessageHolder, but for its own bean type: a fixed
 * title, the payload content as text and no image. It shows a tip line of the extra text when the
 * payload is missing.
 */
package com.by.im.holder;

import android.view.View;

import com.by.im.message.IMCrazyAdventureMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * Draws a {@link IMCrazyAdventureMessageBean} in the chat list (registered with ClassicUIService in
 * BaseAppLication.initThirdPartySdks).
 */
public class IMCrazyAdventureMessageHolder extends CardMessageHolder {
    public IMCrazyAdventureMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void draw(TUIMessageBean msg) {
        // The cast requires this holder to be registered for IMCrazyAdventureMessageBean; any
        // other bean type throws ClassCastException here.
        IMCrazyAdventureMessageBean bean = (IMCrazyAdventureMessageBean) msg;
        IMCrazyAdventureMessageBean.Data p = bean.getPayload();
        if (p == null) {
            showTip(msg.getExtra());
            return;
        }
        showCard("奇遇", textOf(p.getContent()), null);
    }

    private static String textOf(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
