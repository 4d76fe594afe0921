// Stand-in for Tencent IM SDK's V2TIMMessage (com.tencent.imsdk.v2): one message (text, custom JSON or video) as carried by the stand-in IM server.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMMessage implements Serializable {
    /**
     * Only four element types are defined here; the real SDK also has image, sound, file and other
     * types.
     */
    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_VIDEO = 5;

    /**
     * Only three send states exist here; the real SDK also has states for deleted, locally
     * imported and locally revoked messages.
     */
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    String msgID;
    long seq;
    String sender;
    String nickName;
    String faceUrl;
    /** The other party of a one-to-one message (the receiver if self sent it, else the sender). */
    String userID;
    String groupID;
    /** Seconds since the epoch, set by the server. */
    long timestamp;
    int elemType;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    V2TIMVideoElem videoElem;
    String cloudCustomData;
    String localCustomData;
    boolean self;
    int status = V2TIM_MSG_STATUS_SENDING;

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMVideoElem getVideoElem() {
        return videoElem;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String cloudCustomData) {
        this.cloudCustomData = cloudCustomData;
    }

    public String getLocalCustomData() {
        return localCustomData;
    }

    public void setLocalCustomData(String localCustomData) {
        this.localCustomData = localCustomData;
    }

    public boolean isSelf() {
        return self;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{" + msgID + " from " + sender + (groupID != null ? " in " + groupID : " with " + userID)
                + " type " + elemType + "}";
    }
}
