package com.by.im.message;

import java.io.Serializable;

/**
 * The JSON of a group red packet (group_redPacket): the packet id from the backend, its kind, greeting, and the sender.
 */
public class ImGroupRedPackMessage implements Serializable {
    private String businessID = "group_redPacket";
    private String redId;
    private String selectType;
    private String content;
    private String nick;
    private String userheads;

    public String getBusinessID() {
        return businessID;
    }

    public String getRedId() {
        return redId;
    }

    public void setRedId(String redId) {
        this.redId = redId;
    }

    public String getSelectType() {
        return selectType;
    }

    public void setSelectType(String selectType) {
        this.selectType = selectType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getUserheads() {
        return userheads;
    }

    public void setUserheads(String userheads) {
        this.userheads = userheads;
    }
}
