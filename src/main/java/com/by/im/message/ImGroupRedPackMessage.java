package com.by.im.message;

/**
 * The JSON of a group red packet (group_redPacket): the red-packet fields (packet id from the
 * backend, its kind, greeting) and the sender.
 */
public class ImGroupRedPackMessage extends RedPackPayload {
    private String nick;
    private String userheads;

    public ImGroupRedPackMessage() {
        super("group_redPacket");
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
