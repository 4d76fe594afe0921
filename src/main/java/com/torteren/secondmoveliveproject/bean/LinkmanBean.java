/*
 * One contact of the linkman lists (BeckonViewModel.loadLinkmen): nick, avatar, IM id, intimacy (qinmidu), online state and whether chatting costs (ismoney 1).
 */
package com.torteren.secondmoveliveproject.bean;

/**
 * Flat contact row; nick, pic, tengxuncode and onlinestatus can be set from outside, while ismoney
 * and qinmidu have getters only.
 */
public class LinkmanBean {
    private String nick;
    private String pic;
    private String tengxuncode;
    /**
     * An int, so an unfilled row reads 0, the same as an explicit 0.
     */
    private int ismoney;
    /**
     * Kept as text, so ordering contacts by it compares characters and puts "10" before "9".
     */
    private String qinmidu;
    private int onlinestatus;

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

    public String getTengxuncode() {
        return tengxuncode;
    }

    public void setTengxuncode(String tengxuncode) {
        this.tengxuncode = tengxuncode;
    }

    public int getIsmoney() {
        return ismoney;
    }

    public String getQinmidu() {
        return qinmidu;
    }

    public int getOnlinestatus() {
        return onlinestatus;
    }

    public void setOnlinestatus(int onlinestatus) {
        this.onlinestatus = onlinestatus;
    }
}
