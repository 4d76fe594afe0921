/*
 * Renders an IMRedPackMessageBean as a card with no image: the title depends on the bean's state
 * and the body is the payload content. A null payload falls back to a tip of the extra string.
 */
package com.by.im.holder;

import android.view.View;

import com.by.im.message.IMRedPackMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * Draws a {@link IMRedPackMessageBean} in the chat list (registered with ClassicUIService in
 * BaseAppLication.initThirdPartySdks).
 */
public class IMRedPackMessageHolder extends CardMessageHolder {
    public IMRedPackMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void draw(TUIMessageBean msg) {
        IMRedPackMessageBean bean = (IMRedPackMessageBean) msg;
        IMRedPackMessageBean.Data p = bean.getPayload();
        if (p == null) {
            showTip(msg.getExtra());
            return;
        }
        // Null is passed as the image. A state of 2 or higher selects the longer title.
        showCard(bean.getState() >= 2 ? "红包 (已领取)" : "红包", textOf(p.getContent()), null);
    }

    private static String textOf(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
