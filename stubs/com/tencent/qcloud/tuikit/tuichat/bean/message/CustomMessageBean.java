// Stand-in for TUIKit tuichat's CustomMessageBean (com.tencent.qcloud.tuikit.tuichat.bean.message): a custom message of a type no bean was registered for.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class CustomMessageBean extends TUIMessageBean {
    private String data;

    @Override
    public void onProcessMessage(V2TIMMessage message) {
        data = getCustomJson();
    }

    public String getData() {
        return data;
    }

    @Override
    public String onGetDisplayString() {
        V2TIMMessage m = getV2TIMMessage();
        String desc = m == null || m.getCustomElem() == null ? null : m.getCustomElem().getDescription();
        return desc != null && !desc.isEmpty() ? "[" + desc + "]" : "[自定义消息]";
    }
}
