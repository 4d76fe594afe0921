/*
 * Renders an auto-match custom message as a card with a title chosen by match type, the user's
 * name and age as text, and the icon as image. It falls back to a tip line of the extra text when
 * there is no payload.
 */
package com.by.im.holder;

import android.view.View;

import com.by.im.message.IMAutoMatchMessageBean;
import com.by.im.message.ImAutoMatchMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * Draws a {@link IMAutoMatchMessageBean} in the chat list (registered with ClassicUIService in
 * BaseAppLication.initThirdPartySdks).
 */
public class IMAutoMatchMessageHolder extends CardMessageHolder {
    public IMAutoMatchMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void draw(TUIMessageBean msg) {
        IMAutoMatchMessageBean bean = (IMAutoMatchMessageBean) msg;
        ImAutoMatchMessage p = bean.getPayload();
        if (p == null) {
            showTip(msg.getExtra());
            return;
        }
        // Type 2 picks the voice-match title and any other type picks the video one. For example,
        // name "N" and age 25 give "N 25岁", and a null age leaves only the name.
        showCard(p.getType() == 2 ? "语音匹配" : "视频匹配", textOf(p.getName()) + (p.getAge() == null ? "" : " " + p.getAge() + "岁"), p.getIcon());
    }

    private static String textOf(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
