/*
 * One member of a group: user id, nick, avatar, role, online flag (1) and mute state (state 1 = may speak, the member page then offers muting; 2 = muted).
 */
package com.torteren.secondmoveliveproject.bean.group;

public class GroupMember {
    private int userId;
    private String nick;
    private String pic;
    private int role;
    private int online;
    private int state;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public int getOnline() {
        return online;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
