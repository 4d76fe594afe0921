// Stand-in for TUIKit tuichat's TextMessageBean (com.tencent.qcloud.tuikit.tuichat.bean.message): a text message.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class TextMessageBean extends TUIMessageBean {
    private String text;

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        text = message.getTextElem() == null ? "" : message.getTextElem().getText();
    }

    public String getText() {
        return text;
    }

    @Override
    public String onGetDisplayString() {
        return text;
    }
}
