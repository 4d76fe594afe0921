/*
 * Renders an IMMiniCircleMessageBean as a card whose title is a fixed prefix followed by the
 * circle name, with the payload text as body and the icon as image. A null payload becomes a tip
 * of the extra string.
 */
package com.by.im.holder;

import android.view.View;

import com.by.im.message.IMMiniCircleMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * Draws a {@link IMMiniCircleMessageBean} in the chat list (registered with ClassicUIService in
 * BaseAppLication.initThirdPartySdks).
 */
public class IMMiniCircleMessageHolder extends CardMessageHolder {
    public IMMiniCircleMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void draw(TUIMessageBean msg) {
        IMMiniCircleMessageBean bean = (IMMiniCircleMessageBean) msg;
        IMMiniCircleMessageBean.Data p = bean.getPayload();
        if (p == null) {
            showTip(msg.getExtra());
            return;
        }
        // A null name leaves only the prefix in the title, because textOf turns it into an empty
        // string.
        showCard("小圈子: " + textOf(p.getName()), textOf(p.getText()), p.getIcon());
    }

    private static String textOf(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
