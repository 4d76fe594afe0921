package com.by.im.message;

import java.io.Serializable;

/**
 * The JSON of a reply to a destiny-pool post (Custom_PoolrReply_Message): the author's post and image, and the reply's text and image.
 */
public class ImDestinyPoolMessage implements Serializable {
    private String businessID = "Custom_PoolrReply_Message";
    private String sendText;
    private String sendIcon;
    private String replyText;
    private String replyIcon;

    public String getBusinessID() {
        return businessID;
    }

    public String getSendText() {
        return sendText;
    }

    public void setSendText(String sendText) {
        this.sendText = sendText;
    }

    public String getSendIcon() {
        return sendIcon;
    }

    public void setSendIcon(String sendIcon) {
        this.sendIcon = sendIcon;
    }

    public String getReplyText() {
        return replyText;
    }

    public void setReplyText(String replyText) {
        this.replyText = replyText;
    }

    public String getReplyIcon() {
        return replyIcon;
    }

    public void setReplyIcon(String replyIcon) {
        this.replyIcon = replyIcon;
    }
}
