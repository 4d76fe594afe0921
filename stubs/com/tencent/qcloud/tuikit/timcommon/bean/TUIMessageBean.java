// Stand-in for TUIKit timcommon's TUIMessageBean (com.tencent.qcloud.tuikit.timcommon.bean): one chat message as
// the UI sees it, wrapping the IM message. Custom message types subclass it and read their payload in
// onProcessMessage.
package com.tencent.qcloud.tuikit.timcommon.bean;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public abstract class TUIMessageBean implements Serializable {
    private V2TIMMessage v2TIMMessage;
    private String extra;

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    /** Sets the IM message and lets the subclass read it. */
    public void setCommonAttribute(V2TIMMessage message) {
        this.v2TIMMessage = message;
    }

    public void setV2TIMMessage(V2TIMMessage message) {
        setCommonAttribute(message);
        onProcessMessage(message);
        extra = onGetDisplayString();
    }

    /** Reads the payload of the message; called once the message is set. */
    public void onProcessMessage(V2TIMMessage message) {
    }

    /** Short text for the conversation list ("[礼物]" and the like). */
    public abstract String onGetDisplayString();

    public boolean needAsyncGetDisplayString() {
        return false;
    }

    public String getExtra() {
        return extra != null ? extra : onGetDisplayString();
    }

    public String getId() {
        return v2TIMMessage == null ? null : v2TIMMessage.getMsgID();
    }

    public String getSender() {
        return v2TIMMessage == null ? null : v2TIMMessage.getSender();
    }

    public String getNickName() {
        return v2TIMMessage == null ? null : v2TIMMessage.getNickName();
    }

    public String getFaceUrl() {
        return v2TIMMessage == null ? null : v2TIMMessage.getFaceUrl();
    }

    public String getUserId() {
        return v2TIMMessage == null ? null : v2TIMMessage.getUserID();
    }

    public String getGroupId() {
        return v2TIMMessage == null ? null : v2TIMMessage.getGroupID();
    }

    public boolean isGroup() {
        return v2TIMMessage != null && v2TIMMessage.getGroupID() != null;
    }

    public boolean isSelf() {
        return v2TIMMessage != null && v2TIMMessage.isSelf();
    }

    /** The JSON of a custom message (its data as UTF-8 text), or null. */
    public String getCustomJson() {
        if (v2TIMMessage == null || v2TIMMessage.getCustomElem() == null || v2TIMMessage.getCustomElem().getData() == null) {
            return null;
        }
        return new String(v2TIMMessage.getCustomElem().getData(), java.nio.charset.StandardCharsets.UTF_8);
    }
}
