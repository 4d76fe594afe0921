/*
 * One user of the "today's friends" lists (circle recommend page, TodayFriendsActivity). An id of -1 marks the client-side "more" cell.
 */
package com.torteren.secondmoveliveproject.bean;

/**
 * Holder for one element of a friends list reply; each private field takes the JSON key of the
 * same name because nothing here renames a key, and a missing key leaves 0 in an int and null in a
 * String.
 */
public class TodayFriendBean {
    /**
     * Server user id; an element without this key leaves 0 here, which differs from the -1 set on
     * the client-made cell.
     */
    private int id;
    /**
     * Held as a String, while VideoWallBean and the visitor UserBean hold a key of the same name
     * as an int, so copying it between them needs a conversion.
     */
    private String tengxuncode;
    private String nick;
    private String pic;
    private int sex;
    private int onlinestatus;
    private String goddessLevel;
    private String definition;
    /**
     * The price arrives as text, so any arithmetic on it has to parse it first.
     */
    private String videoPrice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getOnlinestatus() {
        return onlinestatus;
    }

    public void setOnlinestatus(int onlinestatus) {
        this.onlinestatus = onlinestatus;
    }

    public String getGoddessLevel() {
        return goddessLevel;
    }

    public void setGoddessLevel(String goddessLevel) {
        this.goddessLevel = goddessLevel;
    }

    public String getDefinition() {
        return definition;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public String getVideoPrice() {
        return videoPrice;
    }

    public void setVideoPrice(String videoPrice) {
        this.videoPrice = videoPrice;
    }
}
