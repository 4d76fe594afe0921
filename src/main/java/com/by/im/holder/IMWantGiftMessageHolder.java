/*
 * Renders an IMWantGiftMessageBean as a card with a fixed title, the requested gift name with an
 * optional count, and the gift image. A null payload is drawn as a tip of the extra string.
 */
package com.by.im.holder;

import android.view.View;

import com.by.im.message.IMWantGiftMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * Draws a {@link IMWantGiftMessageBean} in the chat list (registered with ClassicUIService in
 * BaseAppLication.initThirdPartySdks).
 */
public class IMWantGiftMessageHolder extends CardMessageHolder {
    public IMWantGiftMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void draw(TUIMessageBean msg) {
        IMWantGiftMessageBean bean = (IMWantGiftMessageBean) msg;
        IMWantGiftMessageBean.Data p = bean.getPayload();
        if (p == null) {
            showTip(msg.getExtra());
            return;
        }
        // The count is appended only for a non-empty giftsNum. For example, "Cake" with "2" gives
        // "Cake x2", and with "" it gives just "Cake".
        showCard("索要礼物", textOf(p.getGiftsName()) + (empty(p.getGiftsNum()) ? "" : " x" + p.getGiftsNum()), p.getImg());
    }

    private static String textOf(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
