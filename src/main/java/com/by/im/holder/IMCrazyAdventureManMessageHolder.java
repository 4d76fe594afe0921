/*
 * Renders this custom message type as a card with a fixed title, the payload's content as text and
 * no image. A message without a payload shows as a tip line of its extra text.
 */
package com.by.im.holder;

import android.view.View;

import com.by.im.message.IMCrazyAdventureManMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * Draws a {@link IMCrazyAdventureManMessageBean} in the chat list (registered with ClassicUIService in
 * BaseAppLication.initThirdPartySdks).
 */
public class IMCrazyAdventureManMessageHolder extends CardMessageHolder {
    public IMCrazyAdventureManMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void draw(TUIMessageBean msg) {
        IMCrazyAdventureManMessageBean bean = (IMCrazyAdventureManMessageBean) msg;
        IMCrazyAdventureManMessageBean.Data p = bean.getPayload();
        if (p == null) {
            showTip(msg.getExtra());
            return;
        }
        // The null image URL hides the image view, and a null content turns into an empty, hidden
        // body under the title.
        showCard("奇遇", textOf(p.getContent()), null);
    }

    private static String textOf(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
