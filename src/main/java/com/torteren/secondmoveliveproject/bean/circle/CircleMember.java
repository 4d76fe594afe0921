/*
 * One member of a circle: user id, nick, avatar and role (1 member, 2 owner, 3 admin, 4 ...).
 */
package com.torteren.secondmoveliveproject.bean.circle;

/**
 * The role is a plain int; check it by exact value, because the numbers do not follow rank: the
 * owner is 2 and the admin is 3, so a test such as role >= 2 would not mean "owner or above".
 */
public class CircleMember {
    private int userId;
    private String nick;
    private String pic;
    /**
     * An unset role reads 0, which is none of the listed values, so a member whose role was never
     * filled can be told apart from a real member.
     */
    private int role;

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
}
