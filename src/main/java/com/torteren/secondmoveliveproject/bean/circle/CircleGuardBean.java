/*
 * One guard of a circle (guard rank): nick, avatar and intimacy.
 */
package com.torteren.secondmoveliveproject.bean.circle;

/**
 * intimacy is a String, so a ranking that sorts it as text puts "9" after "10"; parse it to a
 * number before comparing guards.
 */
public class CircleGuardBean {
    private String nick;
    private String pic;
    private String intimacy;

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

    public String getIntimacy() {
        return intimacy;
    }

    public void setIntimacy(String intimacy) {
        this.intimacy = intimacy;
    }
}
