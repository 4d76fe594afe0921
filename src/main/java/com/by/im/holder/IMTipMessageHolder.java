/*
 * Renders an IMTipMessageBean as a one-line tip of its payload text. When no payload was parsed,
 * the message's extra string is shown in the tip instead.
 */
package com.by.im.holder;

import android.view.View;

import com.by.im.message.IMTipMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * Draws a {@link IMTipMessageBean} in the chat list (registered with ClassicUIService in
 * BaseAppLication.initThirdPartySdks).
 */
public class IMTipMessageHolder extends CardMessageHolder {
    public IMTipMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void draw(TUIMessageBean msg) {
        IMTipMessageBean bean = (IMTipMessageBean) msg;
        IMTipMessageBean.Data p = bean.getPayload();
        // Both branches call showTip; only the source of the text differs.
        if (p == null) {
            showTip(msg.getExtra());
            return;
        }
        showTip(textOf(p.getText()));
    }

    private static String textOf(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
