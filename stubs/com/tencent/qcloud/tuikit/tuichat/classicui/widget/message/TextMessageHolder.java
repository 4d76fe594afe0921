// Stand-in for TUIKit tuichat's text message holder (com.tencent.qcloud.tuikit.tuichat.classicui.widget.message): draws a message as its display text; also the fallback for types without a holder.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;

public class TextMessageHolder extends MessageContentHolder {
    public final TextView msgBodyText;

    public TextMessageHolder(View itemView) {
        super(itemView);
        msgBodyText = new TextView(itemView.getContext());
        int pad = dp(itemView.getContext(), 8);
        msgBodyText.setPadding(pad, pad, pad, pad);
        msgContentFrame.addView(msgBodyText);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        msgBodyText.setText(msg.getExtra());
    }
}
