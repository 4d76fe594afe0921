/*
 * One request to join a group: the applicant's nick and avatar and the request state (1 = waiting).
 */
package com.torteren.secondmoveliveproject.bean.group;

public class JoinGroupCheckBean {
    private String nick;
    private String pic;
    private int state;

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

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
