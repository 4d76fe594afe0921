/*
 * The bottle caught by APP_DESTINY_POOL_CATCH (the reply's data object): its sender (userid, IM id, nick, avatar), text and image.
 */
package com.torteren.secondmoveliveproject.bean;

/**
 * The caught bottle's sender and content. It has no code or msg of its own, because it is the data
 * object inside the reply.
 */
public class DestinyPoolBean {
    private int userid;
    /**
     * Held as a String here, while the post beans hold tengxuncode as an int.
     */
    private String tengxuncode;
    private String nick;
    private String pic;
    private String message;
    /**
     * Kept apart from message; either one stays null when the reply leaves it out.
     */
    private String image;

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getTengxuncode() {
        return tengxuncode;
    }

    public void setTengxuncode(String tengxuncode) {
        this.tengxuncode = tengxuncode;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
