package com.by.im.message;

import java.io.Serializable;

/**
 * The JSON of the red-packet-like chat messages (red packet, group red packet, crazy adventure for women and for
 * men): which red packet, the chosen type, and the text shown.
 */
public class RedPackPayload implements Serializable {
    private String businessID;
    private String content;

    protected RedPackPayload(String businessID) {
        this.businessID = businessID;
    }

    public String getBusinessID() {
        return businessID;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
