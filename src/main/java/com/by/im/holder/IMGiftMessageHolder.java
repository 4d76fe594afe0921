/*
 * Renders an IMGiftMessageBean as a card with a fixed title, the gift name plus an optional count
 * as body, and the gift image. With no payload, the extra string is shown as a tip.
 */
package com.by.im.holder;

import android.view.View;

import com.by.im.message.IMGiftMessageBean;
import com.by.im.message.ImGiftMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * Draws a {@link IMGiftMessageBean} in the chat list (registered with ClassicUIService in
 * BaseAppLication.initThirdPartySdks).
 */
public class IMGiftMessageHolder extends CardMessageHolder {
    public IMGiftMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void draw(TUIMessageBean msg) {
        IMGiftMessageBean bean = (IMGiftMessageBean) msg;
        ImGiftMessage p = bean.getPayload();
        if (p == null) {
            showTip(msg.getExtra());
            return;
        }
        // The count suffix is added only when giftsNum is non-empty. For example, name "Rose" with
        // num "3" gives "Rose x3", and with num null it gives just "Rose".
        showCard("礼物", textOf(p.getGiftsName()) + (empty(p.getGiftsNum()) ? "" : " x" + p.getGiftsNum()), p.getImg());
    }

    private static String textOf(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
