/*
 * One user offered by the one-key greeting dialog; app.onekeyhi.RecommendUserAdapter shows the avatar and nick.
 */
package com.torteren.secondmoveliveproject.bean.onekeyHi;

public class RecommendHiUserBean {
    private String nick;
    private String pic;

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
}
