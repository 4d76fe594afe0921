// Stand-in for Tencent IM SDK's V2TIMAdvancedMsgListener (com.tencent.imsdk.v2): whole messages as they arrive or change.
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    public void onRecvMessageModified(V2TIMMessage msg) {
    }
}
