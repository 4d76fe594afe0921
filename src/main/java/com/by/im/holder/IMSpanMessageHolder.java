/*
 * Renders an IMSpanMessageBean as a tip rather than a card, with the first occurrence of the
 * payload name in the content tinted a fixed colour. draw reads the payload and colourName builds
 * the styled text. A null payload falls back to the message's extra string.
 */
package com.by.im.holder;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.by.im.message.IMSpanMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * Draws a {@link IMSpanMessageBean} in the chat list (registered with ClassicUIService in
 * BaseAppLication.initThirdPartySdks).
 */
public class IMSpanMessageHolder extends CardMessageHolder {
    /**
     * Opaque ARGB colour applied to the matched name.
     */
    private static final int NAME_COLOUR = 0xFFFF6A8B;

    public IMSpanMessageHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected void draw(TUIMessageBean msg) {
        IMSpanMessageBean bean = (IMSpanMessageBean) msg;
        IMSpanMessageBean.Data p = bean.getPayload();
        if (p == null) {
            showTip(msg.getExtra());
            return;
        }
        showTip(colourName(textOf(p.getContent()), p.getName()));
    }

    /** The content with the first occurrence of name coloured (as ImSpanHelper does with the wall colour). */
    private static CharSequence colourName(String content, String name) {
        // A null or empty name counts as no match. For example, content "Hi Amy" with name "Amy"
        // gives i = 3, so the span covers 3 to 6.
        int i = empty(name) ? -1 : content.indexOf(name);
        if (i < 0) {
            return content;
        }
        SpannableStringBuilder sb = new SpannableStringBuilder(content);
        // EXCLUSIVE_EXCLUSIVE stops the colour from spreading to text inserted at either edge of
        // the name.
        sb.setSpan(new ForegroundColorSpan(NAME_COLOUR), i, i + name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    private static String textOf(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
